/*
 * Asks for runtime permissions through the activity's ActivityResultRegistry and reports the
 * outcome through one callback. permissions and onForwardToSettings set up the builder, and
 * onResult stores the callback and hands off to a PermissionRequestTask. When requestPermissions
 * gets its result, it sorts each permission into granted or denied, offers those denied for good
 * to the settings handler, and then ends through the task's finish, which calls the callback.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** The request chain the permission helpers use: permissions(...).onForwardToSettings { }.onResult { }. */
fun FragmentActivity.permissionBuilder() = PermissionBuilder(this)

/** Handed to onForwardToSettings with the permissions denied for good. */
class ForwardScope

fun interface RequestCallback {
    fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>)
}

/**
 * A task reaches the callback only through finish, which reports whatever the builder has gathered
 * by then.
 */
abstract class PermissionTask(protected val permissionBuilder: PermissionBuilder) {
    abstract fun request()
    abstract fun retryRequest(permissions: List<String>)
    fun finish() = permissionBuilder.finish()
}

class PermissionBuilder(val activity: FragmentActivity) {
    var permissions: Collection<String> = emptyList()
    /**
     * Granted permissions pile up across every result on this builder, while the denied set is
     * cleared at each result.
     */
    val grantedPermissions: MutableSet<String> = LinkedHashSet()
    private val deniedPermissions: MutableSet<String> = LinkedHashSet()
    private var forwardToSettings: ((ForwardScope, MutableList<String>) -> Unit)? = null
    private var callback: RequestCallback? = null

    fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

    fun onForwardToSettings(block: (ForwardScope, MutableList<String>) -> Unit) = apply { forwardToSettings = block }

    /** Starts the request; the callback gets the outcome. */
    fun onResult(callback: RequestCallback) {
        this.callback = callback
        PermissionRequestTask(this).request()
    }

    fun requestPermissions(permissions: Collection<String>, task: PermissionTask) {
        // The launch asks for all the given permissions at once, and the lambda runs when the
        // system dialog returns.
        activity.activityResultRegistry.register("permissionBuilder", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            deniedPermissions.clear()
            result.forEach { (permission, granted) ->
                if (granted) grantedPermissions.add(permission) else deniedPermissions.add(permission)
            }
            // Denied without a rationale to show: the system won't ask again, only settings can grant it.
            val forever = deniedPermissions.filterNot { activity.shouldShowRequestPermissionRationale(it) }
            if (forever.isNotEmpty()) forwardToSettings?.invoke(ForwardScope(), forever.toMutableList())
            // The settings handler has already been invoked here, so the callback comes after it.
            task.finish()
        }.launch(permissions.toTypedArray())
    }

    internal fun finish() {
        // Denied means requested but not granted, so for CAMERA and RECORD_AUDIO with only CAMERA
        // allowed the callback gets false, [CAMERA] and [RECORD_AUDIO].
        val denied = permissions.filterNot { it in grantedPermissions }.toMutableList()
        callback?.onResult(denied.isEmpty(), grantedPermissions.toMutableList(), denied)
    }
}
