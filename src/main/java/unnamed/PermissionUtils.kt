/*
 * Shows a tips dialog, then runs a permission request through the activity's permissionBuilder and
 * routes its two outcomes. When permissions must be granted in system settings, the tips dialog is
 * dismissed and a denied dialog offers to open the app's settings page. When the request finishes,
 * the tips dialog is dismissed and the optional RequestCallback receives the grant flag and the
 * granted and denied lists. Three public request methods differ only in the permissions they ask
 * for and in the dialog texts, and each is paired with its own private settings and result
 * handlers, whose bodies match. isGranted and openAppSettings can also be called on their own.
 */
package unnamed

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Holds no state, because each request builds its own dialog and builder chain, so two requests
 * never share a tips dialog.
 */
object PermissionUtils {

    private fun openSettingsFromCamera(
        phoneDialog: Dialog,
        appCompatActivity: FragmentActivity,
        scope: ForwardScope,
        deniedList: MutableList<String>
    ) {
        // The tips dialog is dismissed before the denied dialog is shown over the same activity.
        phoneDialog.dismiss()
        // The settings page opens only from the agree action of the denied dialog.
        DialogUtils.showRequestDeniedDialog(
            appCompatActivity,
            onAgree = {
                openAppSettings(appCompatActivity)
            })
    }

    private fun reportCameraResult(
        phoneDialog: Dialog,
        requestCallback: RequestCallback?,
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        phoneDialog.dismiss()
        // With a null callback, the result is dropped once the dialog is closed.
        requestCallback?.onResult(allGranted, grantedList, deniedList)
    }

    /**
     * Returns true only for PERMISSION_GRANTED, so any other state gives false.
     */
    fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun openAppSettings(context: Context) {
        val intent = Intent()
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, while an Activity context needs no flag.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The URI package:<packageName> tells the app details screen which app to show.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    private fun openSettingsFromPermissions(
        permissionsDialog: Dialog,
        appCompatActivity: FragmentActivity,
        scope: ForwardScope,
        deniedList: MutableList<String>
    ) {
        permissionsDialog.dismiss()
        DialogUtils.showRequestDeniedDialog(
            appCompatActivity,
            onAgree = {
                openAppSettings(appCompatActivity)
            })
    }

    private fun openSettingsFromGeneral(
        permissionsDialog: Dialog,
        appCompatActivity: FragmentActivity,
        scope: ForwardScope,
        deniedList: MutableList<String>
    ) {
        permissionsDialog.dismiss()
        DialogUtils.showRequestDeniedDialog(
            appCompatActivity,
            onAgree = {
                openAppSettings(appCompatActivity)
            })
    }

    private fun reportGeneralResult(
        permissionsDialog: Dialog,
        requestCallback: RequestCallback?,
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        permissionsDialog.dismiss()
        requestCallback?.onResult(allGranted, grantedList, deniedList)
    }

    fun requestCameraAndMicrophone(
        appCompatActivity: FragmentActivity,
        permissions: MutableList<String>,
        requestCallback: RequestCallback?
    ) {
        // The dialog goes up before the request starts and stays open until one of the two
        // handlers dismisses it.
        val permissionsDialog = DialogUtils.showPermissionTipsDialog(
            appCompatActivity,
            "权限",
            "为了保证监控画面和声音正常录制，请允许使用相机和麦克凤权限。"
        )
        // The permissions come entirely from the caller's list, with nothing added here.
        appCompatActivity.permissionBuilder()
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                openSettingsFromPermissions(
                    permissionsDialog,
                    appCompatActivity,
                    scope,
                    deniedList
                )
            }
            .onResult { allGranted, grantedList, deniedList ->
                reportPermissionsResult(
                    permissionsDialog,
                    requestCallback,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    /**
     * Its body matches reportCameraResult and reportGeneralResult, and only
     * requestCameraAndMicrophone uses it.
     */
    private fun reportPermissionsResult(
        permissionsDialog: Dialog,
        requestCallback: RequestCallback?,
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        permissionsDialog.dismiss()
        requestCallback?.onResult(allGranted, grantedList, deniedList)
    }

    fun requestCamera(appCompatActivity: FragmentActivity, requestCallback: RequestCallback?) {
        // Asks for CAMERA alone, wrapped in a one-item list for the builder.
        val permissions = arrayListOf(CAMERA)
        val cameraDialog = DialogUtils.showPermissionTipsDialog(
            appCompatActivity,
            "权限",
            "获取相机权限是为了扫码连接摄像头"
        )
        appCompatActivity.permissionBuilder()
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                openSettingsFromCamera(
                    cameraDialog,
                    appCompatActivity,
                    scope,
                    deniedList
                )
            }
            .onResult { allGranted, grantedList, deniedList ->
                reportCameraResult(
                    cameraDialog,
                    requestCallback,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    /**
     * Takes any permission list and routes it through openSettingsFromGeneral and
     * reportGeneralResult.
     */
    fun requestPermissions(
        appCompatActivity: FragmentActivity,
        permissions: MutableList<String>,
        requestCallback: RequestCallback?
    ) {
        val permissionsDialog = DialogUtils.showPermissionTipsDialog(
            appCompatActivity,
            "相机权限",
            "获取相机权限是为了扫码连接设备"
        )
        // Both handlers close the same permissionsDialog, so whichever one the builder calls
        // removes the tips dialog.
        appCompatActivity.permissionBuilder()
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                openSettingsFromGeneral(
                    permissionsDialog,
                    appCompatActivity,
                    scope,
                    deniedList
                )
            }
            .onResult { allGranted, grantedList, deniedList ->
                reportGeneralResult(
                    permissionsDialog,
                    requestCallback,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }
}
