/*
 * Runs the camera side of a TRTC room: the open button checks login, the server's remaining
 * duration, permissions and the cached duration, then shows a full-screen ad whose callback calls
 * startTrtc. startTrtc publishes the camera preview and microphone and starts two coroutine jobs:
 * a repeating usage report and a one-shot duration check that reschedules itself. While a room is
 * running, trtcCloud is non-null and serves as the running flag; stopMonitor is the single
 * teardown path, called from the button, from remote commands, from SDK errors and when the
 * duration reaches zero. TrtcListener forwards SDK callbacks back here, and EventBus subscribers
 * reload the feed ad or mute output while the screen is off.
 */
package com.tools.countdown.ui.monitor.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tools.countdown.databinding.FragmentCameraBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.RefreshAlbumEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.ScreenStatusEvent
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.viewmodel.CameraViewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CONSTANTS
import unnamed.DialogUtils
import unnamed.PermissionUtils
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.hide
import unnamed.loadFeedAd
import unnamed.setAdClickListenerDefault
import unnamed.show
import unnamed.showFullScreenAd

class CameraFragment : BaseLazyFragment<CameraViewModel, FragmentCameraBinding>() {

    /**
     * Non-null exactly between startTrtc and stopMonitor; the open button, onResume and
     * getTrtcCloud all use it to tell whether monitoring is running.
     */
    private var trtcCloud: TRTCCloud? = null
    /**
     * Taken from trtcCloud in startTrtc; the torch, focus and switch-camera handlers show a toast
     * instead of acting while it is null.
     */
    private var deviceManager: TXDeviceManager? = null

    /**
     * Endless loop started by startReport; only cancelReport, called from stopMonitor, or the end
     * of lifecycleScope stops it.
     */
    private var reportJob: Job? = null
    /**
     * Holds only the most recently scheduled duration check, because each check that finds time
     * left replaces it through startCountdown.
     */
    private var countdownJob: Job? = null

    /**
     * Mirrors the last value sent to enableCameraTorch; stopMonitor turns the torch off and resets
     * this flag.
     */
    private var torchOn = false
    /**
     * The user's microphone choice, kept apart from screenOff; audio is muted when either the
     * screen is off or this flag is false.
     */
    private var micOn = true

    /**
     * Its text form, "false" or "true", is the payload that sendCustomCmd sends when a remote user
     * enters.
     */
    private var sendFlag = false

    // 是否锁屏
    private var screenOff = false

    // 房间号
    private var roomId:Int = 0
    // 用户ID
    private lateinit var mUserId:String
    // appId
    private lateinit var mSdkAppId:String
    // 用户秘钥
    private lateinit var mUserSig:String

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera
    }

    /**
     * Room and credentials read here are read again by the open-button handler before each start,
     * so startTrtc uses the values current at that moment.
     */
    override fun initView() {
        roomId = UserInfoManager.getRoomId()
        mUserId = UserInfoManager.getDisplayName()
        mSdkAppId = UserInfoManager.getAdkAppId()
        mUserSig = UserInfoManager.getUserSig()
        // VIP users see the open-ad badge and others do not; resetUi repeats this rule, and
        // onResume also hides the badge while a room is running.
        if (UserManager.instance.isVip) mDataBinding.ivCameraOpenAd.show() else mDataBinding.ivCameraOpenAd.hide()
        initListener()
    }

    /**
     * The same feed-ad load is repeated from onResume and from the login, tab and ad-state events,
     * so the ad view follows the current visibility.
     */
    override fun lazyLoadData() {
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible, "CameraFragment")
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible, "CameraFragment")
    }

    /**
     * The removal flag is stored before the reload is called, so the reload runs after the new
     * state is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        UserManager.setFeedAdRemoved(true)
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible, "CameraFragment")
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible, "CameraFragment")
        if (UserManager.instance.isVip && trtcCloud ==null){
            mDataBinding.ivCameraOpenAd.show()
        }else{
            mDataBinding.ivCameraOpenAd.hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenStatusEvent(event: ScreenStatusEvent) {
        // Only a change of state makes SDK calls. Example: with micOn false and the screen turning
        // on, audio gets muteLocalAudio(false || true) = true and stays muted, while video is
        // unmuted.
        if (event.isScreenOff!=screenOff){
            screenOff = event.isScreenOff
            trtcCloud?.muteLocalAudio(screenOff || !micOn)
            trtcCloud?.muteLocalVideo(screenOff)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangedEvent(event: TabChangedEvent) {
        // Only a switch to tab position 1 reloads the ad; all other positions are ignored.
        if (event.position == 1) {
            mDataBinding.viewAd.loadFeedAd(isFragmentVisible, "CameraFragment")
        }
    }

    override fun regEvent(): Boolean  = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Mirror of onRemoveAdStartFeedEvent: the flag is cleared before the reload.
        UserManager.setFeedAdRemoved(false)
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible, "CameraFragment")
    }

    private fun initListener() {
        val binding = mDataBinding
        binding.llStart.setOnClickListener { onStartClick(it) }
        binding.tvPreviewStart.setOnClickListener { onPreviewClick(it) }
        binding.llSwitchCamera.setOnClickListener { onSwitchCameraClick(it) }
        binding.llRecord.setOnClickListener { onLocalRecordClick(binding, it) }
        binding.llFocus.setOnClickListener { onFocusClick(it) }
        binding.llTorch.setOnClickListener { onTorchClick(it) }
        // The open button toggles: with no trtcCloud it runs the start checks, otherwise it stops
        // monitoring.
        binding.llCameraOpen.setAdClickListenerDefault {
            roomId = UserInfoManager.getRoomId()
            mUserId = UserInfoManager.getDisplayName()
            mSdkAppId = UserInfoManager.getAdkAppId()
            mUserSig = UserInfoManager.getUserSig()
            if (getTrtcCloud() == null) { // 开始监控
                if (UserInfoManager.isAccountLoggedIn()) { // 已经登录
                    viewModel.getUserInfo {
                        // The server's duration of zero offers two ways out: buying a package, or
                        // watching a reward video that calls seeVideoDuration. Otherwise, when
                        // permissions are missing, checkPermissions requests them and returns
                        // false, so the user must tap again after granting them.
                        if (it.duration == 0) {
                            DialogUtils.showInsufficientTimeDialog(
                                requireActivity(),
                                onVipPositiveClick = {
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            DurationPackageActivity::class.java
                                        )
                                    )
                                },
                                onFeedPositiveClick = {
                                    val act = requireActivity() as BaseActivity<*, *>
                                    act.showRewardVideo(onReward = {
                                        viewModel.seeVideoDuration()
                                    })
                                }
                            )
                        } else if (checkPermissions()) {
                            // This is a second gate. The server duration was nonzero, but the
                            // cached duration can still block the start.
                            checkDuration {
                                // startTrtc runs only from the ad callback, so monitoring begins
                                // after showFullScreenAd invokes it.
                                showFullScreenAd(requireActivity()) {
                                    startTrtc()
                                }
                            }
                        }
                    }
                } else {
                    viewModel.requireLogin(requireActivity())
                }
            } else { // 停止监控
                // Same teardown as remote command "4", error -3301 and a zero-duration check.
                stopMonitor()
            }
        }
        // The cast requires MainActivity as host; any other activity would throw
        // ClassCastException here.
        binding.stvToHelp.setAdClickListenerDefault {
            (requireActivity() as MainActivity).switchToTab(2)
        }
        binding.llVoice.setAdClickListenerDefault {
            toggleMic()
        }
    }

    /**
     * Behaves the same as onPreviewClick: the QR code dialog for logged-in users, the login
     * request otherwise.
     */
    private fun onStartClick(view: View) {
        if (UserInfoManager.isAccountLoggedIn()) { // 已经登录
            DialogUtils.showQrCodeDialog(requireActivity())
        } else {
            viewModel.requireLogin(requireActivity())
        }
    }

    // 剩余时长为0时弹出时长不足弹窗，否则执行操作
    private fun checkDuration(action: () -> Unit) {
        // Reads the cached duration from UserInfoManager, not the server; the torch, focus and
        // switch-camera handlers all pass through here before acting.
        if (UserInfoManager.getDuration() == 0) {
            showPurchaseDialog()
        } else {
            action()
        }
    }

    private fun onTorchClick(view: View) {
        checkDuration {
            if (deviceManager != null) {
                // The flag is flipped before the SDK call, and the button's activated state then
                // follows the new value.
                torchOn = !torchOn
                deviceManager!!.enableCameraTorch(torchOn)
                if (torchOn) {
                    activateTorchUi()
                } else {
                    deactivateTorchUi()
                }
            } else {
                ToastUtils.showShort("请开启摄像端后点击")
            }
        }
    }

    private fun onFocusClick(view: View) {
        checkDuration {
            if (deviceManager!=null){
                // Each tap enables auto-focus again; nothing here ever turns it off.
                deviceManager!!.enableCameraAutoFocus(true)
            }else{
                ToastUtils.showShort("请开启摄像端后点击")
            }
        }
    }

    private fun onSwitchCameraClick(view: View) {
        checkDuration {
            if (deviceManager!=null){
                // Passes the opposite of the current facing, so each tap alternates between front
                // and back.
                deviceManager!!.switchCamera(!deviceManager!!.isFrontCamera)
            }else{
                ToastUtils.showShort("请开启摄像端后点击")
            }
        }
    }

    private fun onLocalRecordClick(binding: FragmentCameraBinding, view: View) {
        // Does nothing without a running room; the button's activated state is the only record of
        // whether a recording is in progress.
        trtcCloud?.let { cloud ->
            binding.llRecord.isActivated = !binding.llRecord.isActivated
            if (binding.llRecord.isActivated) {
                val recordDir = File(requireActivity().cacheDir, "video")
                if (!recordDir.exists()) recordDir.mkdirs()
                // Names the file from the current time in milliseconds, giving names of the form
                // r_<millis>.mp4 under cacheDir/video, so successive recordings do not share a
                // name.
                val recordFile = File(recordDir, "r_" + System.currentTimeMillis() + ".mp4")
                val params = TRTCCloudDef.TRTCLocalRecordingParams().apply {
                    filePath = recordFile.absolutePath
                }
                // The outcome arrives later through TrtcListener.onLocalRecordBegin and
                // onLocalRecordComplete, not from this call.
                cloud.startLocalRecording(params)
            } else {
                cloud.stopLocalRecording()
            }
        }
    }

    private fun activateTorchUi() {
        mDataBinding.llTorch.isActivated = true
    }

    private fun startReport() {
        // The first report is sent after one full DEFAULT_REPORT_TIME delay, not at start.
        reportJob = lifecycleScope.launch {
            // 定时上报
            while (true) {
                delay(CONSTANTS.DEFAULT_REPORT_TIME.toLong())
                viewModel.reportCameraDuration()
            }
        }
    }

    private fun startCountdown() {
        // One-shot: after DEFAULT_CHECK_TIME it fetches user info, and onDurationLoaded either
        // stops monitoring or calls this again, forming a chain.
        countdownJob = lifecycleScope.launch {
            delay(CONSTANTS.DEFAULT_CHECK_TIME.toLong())
            viewModel.getUserInfo { onDurationLoaded(it) }
        }
    }

    private fun checkPermissions(): Boolean {
        // Collects only the permissions not yet granted; storage permissions are checked only
        // below Android 11 (API R).
        var permissions = java.util.ArrayList<String>()
        // android 11系统不需要存储权限
        val needsStoragePermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        if (needsStoragePermission) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA)
        }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }
        // Returns true only when nothing is missing; after a request, onPermissionResult only
        // shows a toast on denial and never starts monitoring itself.
        if (permissions.isNotEmpty()) {
            PermissionUtils.requestCameraAndMicrophone(requireActivity(), permissions) { granted, _, _ ->
                onPermissionResult(granted)
            }
            return false
        }
        return true
    }

    private fun startTrtc() {
        val binding = mDataBinding
        // The duration check, online state and report loop start before the SDK is set up, and
        // stopMonitor undoes them in the same order.
        startCountdown()
        viewModel.changeOnlineState(true)
        startReport()
        trtcCloud = TRTCCloud.sharedInstance(requireContext())
        // The listener is set before enterRoom, so onEnterRoom reaches onRoomEntered, which
        // switches the UI to the recording state.
        trtcCloud?.setListener(TrtcListener(this))
        deviceManager = trtcCloud?.deviceManager

        val param = TRTCCloudDef.TRTCParams().apply {
            // toInt throws NumberFormatException if the stored app id is not numeric.
            sdkAppId = mSdkAppId.toInt()
            userId = mUserId
            roomId = this@CameraFragment.roomId
            userSig = mUserSig
        }

        val encParam = TRTCCloudDef.TRTCVideoEncParam().apply {
            enableAdjustRes = false
            videoResolution = 62
            videoResolutionMode = 1
        }

        trtcCloud?.startLocalPreview(false, binding.videoView)
        trtcCloud?.startLocalAudio(1)
        trtcCloud?.setVideoEncoderParam(encParam)
        // Preview, audio capture and encoder settings are applied before entering the room with
        // the given credentials.
        trtcCloud?.enterRoom(param, 0)
    }

    private fun stopMonitor() {
        // Safe to call more than once: with trtcCloud already null the SDK steps are skipped, but
        // the jobs are still cancelled and the offline state is still sent.
        cancelCountdown()
        viewModel.changeOnlineState(false)
        cancelReport()
        // A recording in progress ends with the monitoring, so the record button starts the next one.
        if (mDataBinding.llRecord.isActivated) onLocalRecordClick(mDataBinding, mDataBinding.llRecord)
        // Audio and preview are stopped and the room exited before the listener is removed;
        // resetUi is called directly below rather than through onRoomExited.
        trtcCloud?.let { cloud ->
            cloud.stopLocalAudio()
            cloud.stopLocalPreview()
            cloud.exitRoom()
            cloud.setListener(null)
        }
        deviceManager?.let { manager ->
            if (torchOn) {
                torchOn = false
                manager.enableCameraTorch(false)
                deactivateTorchUi()
            }
        }
        trtcCloud = null
        deviceManager = null
        resetUi()
        // Runs after the fields are cleared, so the next startTrtc obtains a fresh shared
        // instance.
        TRTCCloud.destroySharedInstance()
    }

    private class TrtcListener(fragment: CameraFragment) : TRTCCloudListener() {
        /**
         * Held weakly so that the SDK's shared instance does not keep the fragment alive; each
         * callback does nothing once the fragment is gone.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun onEnterRoom(result: Long) {
            fragmentRef.get()?.onRoomEntered()
        }

        override fun onExitRoom(reason: Int) {
            fragmentRef.get()?.onRoomExited()
        }

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle?) {
            fragmentRef.get()?.let { fragment ->
                ToastUtils.showShort("监控异常：$errMsg[$errCode]")
                // Only error -3301 stops monitoring; every other error only shows a toast.
                if (errCode == -3301) {
                    fragment.stopMonitor()
                }
            }
        }

        override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
            super.onLocalRecordBegin(errCode, storagePath)
            fragmentRef.get()?.notifyRecordBegin(errCode)
        }

        override fun onLocalRecording(duration: Long, storagePath: String?) {
            super.onLocalRecording(duration, storagePath)
        }

        override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
            super.onLocalRecordComplete(errCode, storagePath)
            fragmentRef.get()?.onLocalRecordComplete(errCode, storagePath)
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            // Any non-empty remote user entering triggers sendCustomCmd; the id is passed along,
            // but sendCustomCmdMsg itself takes no user id.
            if (!userId.isNullOrEmpty()) {
                fragmentRef.get()?.sendCustomCmd(userId)
            }
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message)
            message?.let {
                // The payload is decoded as UTF-8 and passed to handleCmd without checking cmdID.
                fragmentRef.get()?.handleCmd(String(it, Charsets.UTF_8))
            }
        }
    }

    private fun onRoomEntered() {
        showRecordingUi()
    }

    private fun showRecordingUi() {
        // Called when the room is entered: hides the preview placeholder, shows the controls, and
        // hides the open-ad badge regardless of VIP status.
        val binding = mDataBinding
        binding.ivPreview.hide()
        binding.sllOpt.show()
        binding.tvRecordStatus.text = "录制中"
        updateMicIcon()
        binding.ivCameraOpenAd.hide()
        binding.viewStatus.isActivated = true
    }

    private fun onRoomExited() {
        resetUi()
    }

    private fun resetUi() {
        // Undoes showRecordingUi; the open-ad badge is shown again only for VIP users.
        val binding = mDataBinding
        binding.ivPreview.show()
        binding.sllOpt.hide()
        binding.tvRecordStatus.text = "未录制"
        updateMicIcon()
        if (UserManager.instance.isVip) {
            binding.ivCameraOpenAd.show()
        } else {
            binding.ivCameraOpenAd.hide()
        }
        binding.viewStatus.isActivated = false
    }

    private fun deactivateTorchUi() {
        mDataBinding.llTorch.isActivated = false
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
    }

    private fun cancelReport() {
        reportJob?.cancel()
    }

    private fun toggleMic() {
        // Without a running room, only the flag and the icon change.
        micOn = !micOn
        trtcCloud?.muteLocalAudio(!micOn)
        updateMicIcon()
    }

    private fun updateMicIcon() {
        // The icon is chosen from micOn alone, not from screenOff.
        if (micOn) {
            mDataBinding.ivVoice.setImageResource(R.drawable.icon_voice_close)
        } else {
            mDataBinding.ivVoice.setImageResource(R.drawable.icon_voice_open)
        }
    }

    private fun onPreviewClick(view: View) {
        if (UserInfoManager.isAccountLoggedIn()) {
            DialogUtils.showQrCodeDialog(requireActivity())
        } else {
            viewModel.requireLogin(requireActivity())
        }
    }

    private fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
        handleRecordResult(errCode, storagePath)
    }

    private fun handleRecordResult(errCode: Int, storagePath: String?) {
        when (errCode) {
            0 -> {
                // A successful result with a path is saved through the view model; the success
                // toast and the album refresh event are posted only from the save callback.
                if (!storagePath.isNullOrEmpty()) {
                    viewModel.saveVideo(requireContext(), storagePath) {
                        ToastUtils.showShort("录制成功")
                        EventBus.getDefault().post(RefreshAlbumEvent())
                    }
                } else {
                    ToastUtils.showShort("录制失败：未找到录制文件")
                }
            }
            -3 -> {
                // Error code -3 gets its own message; every other nonzero code is shown as a
                // number.
                ToastUtils.showShort("录制失败：录制时间太短")
            }
            else -> {
                ToastUtils.showShort("录制失败：errorCode[$errCode]")
            }
        }
    }

    private fun notifyRecordBegin(errCode: Int) {
        showRecordResult(errCode)
    }

    private fun showRecordResult(errCode: Int) {
        // Reports only the start of a recording; completion is handled separately by
        // handleRecordResult.
        when (errCode) {
            0 -> ToastUtils.showShort("已开始录制")
            else -> ToastUtils.showShort("录制失败：errorCode[$errCode]")
        }
    }

    private fun sendCustomCmd(userId: String) {
        trtcCloud?.let { cloud ->
            val cmdId = 2
            val data = sendFlag.toString().toByteArray(Charsets.UTF_8)
            // The flags are reliable = false and ordered = true, with cmdId 2.
            cloud.sendCustomCmdMsg(cmdId, data, false, true)
        }
    }

    private fun handleCmd(cmd: String) {
        // "1" and "3" go through performClick, so remote commands pass the same duration and
        // deviceManager checks as a tap; "4" stops monitoring, and any other string is ignored.
        when (cmd) {
            "1" -> mDataBinding.llSwitchCamera.performClick()
            "3" -> mDataBinding.llFocus.performClick()
            "4" -> stopMonitor()
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            ToastUtils.showShort("未允许需要的权限，无法打开监控")
        }
    }

    /**
     * Exposes the running flag to callers outside this fragment.
     */
    fun getTrtcCloud(): TRTCCloud? = trtcCloud

    fun exitMonitorPublic() {
        stopMonitor()
    }

    // 时长查询结果
    private fun onDurationLoaded(it: CenterInfoBean) {
        // Example: a check that returns duration 0 stops monitoring and then offers the purchase
        // dialog; any other value schedules the next check.
        if (it.duration == 0) {
            stopMonitor()
            showPurchaseDialog()
        } else {
            startCountdown()
        }
    }

    private fun showPurchaseDialog() {
        // 时长不足弹窗
        val activity = requireActivity()
        // Offers the same two options as the open button's zero-duration dialog: buying a package
        // or earning time by watching a reward video.
        DialogUtils.showInsufficientTimeDialog(
            activity,
            onVipPositiveClick = {
                startActivity(
                    Intent(
                        requireContext(),
                        DurationPackageActivity::class.java
                    )
                )
            },
            onFeedPositiveClick = {
                val act = requireActivity() as BaseActivity<*, *>
                act.showRewardVideo(onReward = {
                    viewModel.seeVideoDuration()
                })

            }
        )

    }
}
