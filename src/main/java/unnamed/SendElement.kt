/*
 * Models a sender suspended on a channel while it offers one element. A receiver first calls
 * tryResumeSend, which claims the continuation and returns RESUME_TOKEN, and then calls
 * completeResumeSend to finish the resume. If the channel closes instead, resumeWithException
 * resumes the sender with the close's sendException.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal open class SendElement<E>(
    private val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Send() {
    override fun getElement(): E = element
    override fun resumeWithException(closed: Closed<*>) {
        continuation.resumeWithException(closed.sendException)
    }
    /**
     * Valid only after tryResumeSend returned non-null.
     */
    override fun completeResumeSend() = continuation.completeResume(RESUME_TOKEN)
    override fun tryResumeSend(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol? {
        // tryResume returns null when the continuation is already resumed or cancelled, so the
        // send cannot be matched; otherOp is ignored.
        continuation.tryResume(Unit, null) ?: return null
        return RESUME_TOKEN
    }
    override fun toString(): String = "$classSimpleName@$hexAddress(${getElement()})"
}

/**
 * A waiting send: the element it offers and how a receiver or a close resumes it.
 */
internal abstract class Send {
    abstract fun getElement(): Any?
    abstract fun resumeWithException(closed: Closed<*>)
    abstract fun completeResumeSend()
    abstract fun tryResumeSend(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol?
}

/**
 * A closed channel: what a send into it throws.
 */
internal interface Closed<E> {
    val sendException: Throwable
}

internal val RESUME_TOKEN = Sentinel("RESUME_TOKEN")

internal val Any.classSimpleName: String get() = this::class.java.simpleName

/**
 * Uses the identity hash, not hashCode, so overridden equality does not affect it.
 */
internal val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))
