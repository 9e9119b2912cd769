package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal open class SendElement<E>(
    private val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Send() {
    override fun getElement(): E = element
    override fun resumeWithException(closed: Closed<*>) {
        continuation.resumeWithException(closed.sendException)
    }
    override fun completeResumeSend() = continuation.completeResume(RESUME_TOKEN)
    override fun tryResumeSend(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol? {
        // A null from tryResume means the continuation is already resumed or cancelled, so this
        // send cannot be matched.
        continuation.tryResume(Unit, null) ?: return null
        return RESUME_TOKEN
    }
    override fun toString(): String = "$classSimpleName@$hexAddress(${getElement()})"
}
