/*
 * Shows one remote camera's live video by joining the TRTC room whose id comes from the CameraBean
 * passed in the intent. initView reads the bean, enters the room and wires the buttons. After
 * that, RoomListener callbacks call startRemoteView and stopRemoteView, which switch the video
 * views and start or cancel the periodic report loop and the duration countdown. releaseTrtc tears
 * down the room and the shared SDK instance and resets the UI; it runs on destroy, on one specific
 * SDK error, or when the countdown finds no duration left. Buttons send custom commands 1, 3 and
 * 4, and a received command 2 changes how the video fills its view.
 */
package com.tools.countdown.ui.monitor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.databinding.ActivityMonitorBinding
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import unnamed.DialogUtils
import unnamed.TimeConstants
import unnamed.TrtcConfig
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class MonitorActivity : BaseActivity<MonitorViewModel, ActivityMonitorBinding>() {

    /**
     * Assigned in initView; the click handlers read it, so touching it before initView runs
     * throws.
     */
    private lateinit var cameraBean: CameraBean
    /**
     * Null before initTrtc and after releaseTrtc; every use goes through ?., so commands and mute
     * clicks do nothing once the session is released.
     */
    private var trtcCloud: TRTCCloud? = null
    private var deviceManager: TXDeviceManager? = null
    private var reportJob: Job? = null
    private var countdownJob: Job? = null
    /**
     * Empty means no remote video is shown; set by startRemoteView, cleared by stopRemoteView, and
     * used as the target of render changes.
     */
    private var remoteUserId = ""
    private var muted = false

    override fun initView() {
        // API 33 and up use the typed overload, older versions the generic one; either way !!
        // throws if the "DATA" extra is missing, which start in the companion avoids.
        cameraBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("DATA", CameraBean::class.java)!!
        } else {
            intent.getParcelableExtra<CameraBean>("DATA")!!
        }
        mDataBinding.toolbar.tvTitle.text = cameraBean.name
        initTrtc()
        initListener()
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun loadData() = Unit

    override fun initDataObserver() = Unit

    override fun getLayoutId() = R.layout.activity_monitor

    /**
     * releaseTrtc cancels the countdown again, so the earlier call only makes sure it stops even
     * if release fails first.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseCountdownJob()
        releaseTrtc()
    }

    private fun initListener() = with(mDataBinding) {
        toolbar.ivBack.setOnClickListener(::onBackClick)
        btnOffline.setOnClickListener(::onOfflineReasonClick)
        btnSendCmd1.setOnClickListener(::onSendCmd1Click)
        btnSendCmd3.setOnClickListener(::onSendCmd3Click)
        btnSendCmd4.setOnClickListener(::onSendCmd4Click)
        btnMute.setOnClickListener(::onMuteClick)
        btnInfo.setOnClickListener { onInfoClick(this@with, it) }
        btnDelete.setOnClickListener(::onDeleteClick)
    }

    private fun onDeleteClick(view: View) {
        viewModel.delete(this, cameraBean) { finish() }
    }

    private fun onInfoClick(binding: ActivityMonitorBinding, view: View) {
        // The callback gets the new name and shows it in the title without reloading the bean.
        viewModel.rename(this, cameraBean) { binding.toolbar.tvTitle.text = it }
    }

    private fun onMuteClick(view: View) {
        // Flips the flag first so the SDK call and the icon's activated state both get the new
        // value.
        muted = !muted
        trtcCloud?.muteAllRemoteAudio(muted)
        mDataBinding.ivMute.isActivated = muted
    }

    /**
     * Arguments are command id, payload, reliable = false, ordered = true; the payload text just
     * repeats the id.
     */
    private fun onSendCmd1Click(view: View) =
        trtcCloud?.sendCustomCmdMsg(1, "1".toByteArray(), false, true)

    private fun onSendCmd3Click(view: View) =
        trtcCloud?.sendCustomCmdMsg(3, "3".toByteArray(), false, true)

    // Only sent while a remote video stream is being shown
    private fun onSendCmd4Click(view: View) {
        if (remoteUserId.isNotEmpty()) {
            trtcCloud?.sendCustomCmdMsg(4, "4".toByteArray(), false, true)
        }
    }

    private fun onOfflineReasonClick(view: View) =
        startActivity(Intent(this, OfflineReasonActivity::class.java))

    private fun onBackClick(view: View) = finish()

    private fun initTrtc() {
        // The listener is set before enterRoom so the room's first callbacks already reach this
        // activity; the local preview is stopped because this screen only watches.
        trtcCloud = TRTCCloud.sharedInstance(applicationContext).also {
            it.setListener(RoomListener(this))
            deviceManager = it.deviceManager
            it.stopLocalPreview()
            it.enterRoom(
                TRTCCloudDef.TRTCParams().also { params ->
                    params.sdkAppId = TrtcConfig.getSdkAppId().toInt()
                    params.userId = TrtcConfig.getUserId()
                    params.roomId = cameraBean.room_id
                    params.userSig = TrtcConfig.getUserSig()
                }, 0
            )
        }
    }

    /**
     * The listener is cleared before the shared instance is destroyed, so no later SDK callback
     * reaches the activity; the UI and jobs are then reset the same way stopRemoteView resets
     * them.
     */
    private fun releaseTrtc() {
        trtcCloud?.also {
            it.stopLocalAudio()
            it.stopLocalPreview()
            it.exitRoom()
            it.setListener(null)
        }
        trtcCloud = null
        TRTCCloud.destroySharedInstance()
        mDataBinding.llCameraClosed.visible()
        mDataBinding.videoView.gone()
        mDataBinding.flVideo.gone()
        deactivateVideoButton()
        cancelReport()
        releaseCountdownJob()
    }

    /**
     * Only command 2 is acted on. A payload of exactly "true" gives fillMode 1, and any other
     * text, for example "TRUE", gives 0, applied to the big stream of the current remote user.
     */
    private fun updateRemoteRender(cmd: Int, str: String) {
        if (cmd == 2) trtcCloud?.setRemoteRenderParams(remoteUserId,
            TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
            TRTCCloudDef.TRTCRenderParams().also {
                it.fillMode = if (str == "true") 1 else 0
            })
    }

    /**
     * A nested class rather than an inner one, holding the activity weakly so the SDK singleton's
     * listener cannot keep a destroyed activity alive; once it is collected, callbacks are
     * dropped.
     */
    private class RoomListener(activity: MonitorActivity) : TRTCCloudListener() {

        private val activityRef = WeakReference(activity)

        override fun onEnterRoom(result: Long) {
            "ws===sdk callback onEnterRoom result=$result"
        }

        override fun onExitRoom(reason: Int) {
            "ws===sdk callback onExitRoom reason=$reason"
        }

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            // The error toast is shown only while the activity is still reachable, and only code
            // -3301 ends the session.
            activityRef.get()?.also {
                ToastUtils.showShort("监控异常：${errMsg}[${errCode}]")
                if (errCode == -3301) {
                    it.releaseTrtc()
                }
            }
        }

        override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
            super.onLocalRecordBegin(errCode, storagePath)
            "ws===onLocalRecordBegin errCode=$errCode storagePath=$storagePath"
        }

        override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
            super.onLocalRecordComplete(errCode, storagePath)
            "ws===onLocalRecordComplete errCode=$errCode storagePath=$storagePath"
        }

        override fun onLocalRecording(duration: Long, storagePath: String?) {
            super.onLocalRecording(duration, storagePath)
            "ws===onLocalRecording duration=$duration storagePath=$storagePath"
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdId: Int, seq: Int, message: ByteArray?) {
            super.onRecvCustomCmdMsg(userId, cmdId, seq, message)
            // A null payload is ignored; otherwise the bytes are decoded as UTF-8 before the
            // command id is checked.
            if (message != null) activityRef.get()?.updateRemoteRender(cmdId, String(message))
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            // Each availability change for a user starts or stops that user's view, so the latest
            // callback decides what is shown.
            if (available) activityRef.get()?.startRemoteView(userId)
            else activityRef.get()?.stopRemoteView(userId)
        }
    }

    /**
     * Records which user is shown, renders their big stream into videoView, reveals the video,
     * then starts the report and countdown jobs, each of which replaces any running copy of
     * itself.
     */
    private fun startRemoteView(userId: String) {
        remoteUserId = userId
        trtcCloud?.startRemoteView(
            userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, mDataBinding.videoView
        )
        mDataBinding.llCameraClosed.invisible()
        mDataBinding.videoView.visible()
        mDataBinding.flVideo.visible()
        activateVideoButton()
        startReport()
        startCountdown()
    }

    /**
     * Stops only the given user's stream; the jobs stop with the video, so reporting and duration
     * checks run only while video is visible.
     */
    private fun stopRemoteView(userId: String) {
        remoteUserId = ""
        trtcCloud?.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        mDataBinding.llCameraClosed.visible()
        mDataBinding.videoView.gone()
        mDataBinding.flVideo.gone()
        deactivateVideoButton()
        cancelReport()
        releaseCountdownJob()
    }

    private fun startReport() {
        // A video that comes back before it went away replaces the running report loop.
        reportJob?.cancel()
        // Runs in lifecycleScope, so it also ends when the activity is destroyed. The first report
        // comes after one full DEFAULT_REPORT_TIME, not at once.
        reportJob = lifecycleScope.launch {
            while (true) {
                delay(TimeConstants.DEFAULT_REPORT_TIME)
                viewModel.reportCameraDuration()
            }
        }
    }

    // Checks the remaining duration after a delay; leaves the room when none is left, otherwise schedules the next check
    private fun startCountdown() {
        // Each check launches a new job and overwrites countdownJob, so cancelling only ever stops
        // the most recent link in the chain; a second start replaces the running chain.
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            delay(TimeConstants.DEFAULT_CHECK_TIME)
            viewModel.getDuration {
                // Only a duration of exactly 0 ends viewing; any other value reschedules the check
                // after another DEFAULT_CHECK_TIME.
                if (it.duration == 0) {
                    // Releasing before the dialog opens means the stream and the jobs are already
                    // stopped while the user chooses a package.
                    releaseTrtc()
                    openPackagePage()
                } else {
                    startCountdown()
                }
            }
        }
    }

    private fun activateVideoButton() {
        // The activated state tracks whether remote video is currently shown.
        mDataBinding.btnActivate.isActivated = true
    }

    private fun deactivateVideoButton() {
        mDataBinding.btnActivate.isActivated = false
    }

    private fun cancelReport() {
        reportJob?.cancel()
    }

    private fun releaseCountdownJob() {
        countdownJob?.cancel()
    }

    private fun openPackagePage() {
        // The package page opens only through DialogUtils. The trailing block asks for a reward
        // video through performAction; only a watched one grants viewing time.
        DialogUtils.showInsufficientTimeDialog(this, { startActivity(Intent(this, DurationPackageActivity::class.java)) }) {
            performAction(onBind = { viewModel.seeVideoDuration() })
        }
    }

    companion object {
        /**
         * Puts the bean under "DATA", the same key initView reads.
         */
        fun start(context: Context, data: CameraBean) =
            context.startActivity(Intent(context, MonitorActivity::class.java).also {
                it.putExtra("DATA", data)
            })
    }
}
