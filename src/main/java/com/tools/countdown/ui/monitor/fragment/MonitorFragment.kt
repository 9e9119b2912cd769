/*
 * Shows the user's camera list with online and offline counts, an account header with remaining
 * duration, and entry points for adding a camera by QR scan, buying duration, device info, device
 * status lists and help. initView builds the adapter and click listeners, then getData asks
 * MonitorViewModel for the list, and the LiveData observers in initDataObserver push results into
 * the adapter and the count views. EventBus handlers for login, camera added, ad-flag changes and
 * refresh requests call getData again. When the fragment is hidden, getData only sets
 * needsRefresh, and the next onResume does the load. The scan launcher lives from onViewCreated to
 * onDestroyView, and a scan result is parsed as JSON before AddCameraActivity is started.
 */
package com.tools.countdown.ui.monitor.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.monitor.lookphone.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.databinding.FragmentMonitorBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.AddCameraEvent
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.RefreshMonitorEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.TimeUpdateStartFeed
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.monitor.activity.DeviceInfoActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.activity.MonitorStatusActivity
import com.tools.countdown.ui.monitor.activity.VideoCaptureActivity
import com.tools.countdown.ui.monitor.adapter.MonitorAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogUtils
import unnamed.DimenUtils
import unnamed.MonitorListener
import unnamed.OneKeyLogin
import unnamed.PermissionUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.TimeFormatter
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.WechatHelper
import unnamed.setLoginClickListener
import unnamed.hide
import unnamed.show
import unnamed.showAdWithPrompt

/**
 * The status and help handlers cast requireActivity() to MainActivity, and onItemClick casts it to
 * BaseActivity, so hosting this fragment in another activity makes those clicks throw
 * ClassCastException.
 */
class MonitorFragment : BaseLazyFragment<MonitorViewModel, FragmentMonitorBinding>() {

    /**
     * The click and result handlers here keep no state of their own; each reaches the fragment's
     * launcher, context and login helpers through the fragment parameter.
     */
    companion object {
        private fun onMonitorStatusOnlineClick(fragment: MonitorFragment, it: View) {
            // 获取 MainActivity 的 ActivityResultLauncher
            val launcher = (fragment.requireActivity() as MainActivity).activityResultLauncher
            // Going through MainActivity's launcher means the status screen's result returns to
            // the activity's callback, not to this fragment.
            launcher.launch(MonitorStatusActivity.createIntent(fragment.requireActivity(), true))
        }

        private fun onMonitorStatusOfflineClick(fragment: MonitorFragment, it: View) {
            // 获取 MainActivity 的 ActivityResultLauncher
            val launcher = (fragment.requireActivity() as MainActivity).activityResultLauncher
            // Same as the online handler but passes false; neither handler uses the clicked view.
            launcher.launch(MonitorStatusActivity.createIntent(fragment.requireActivity(), false))
        }

        /**
         * Only granted is checked; the denied lists are ignored, so a refusal ends with no message
         * and no scan.
         */
        private fun onPermissionResult(fragment: MonitorFragment, granted: Boolean, deniedPermissions: List<*>, showAgainPermissions: List<*>) {
            if (granted) {
                fragment.requireActivity().showAdWithPrompt {
                    // The scanner opens only after showAdWithPrompt runs its block, and the ?.
                    // skips the launch while scanLauncher is still null, before onViewCreated has
                    // run.
                    fragment.scanLauncher?.launch(ScanOptions().apply {
                        // Replaces the scanner's default capture screen with VideoCaptureActivity.
                        setCaptureActivity(VideoCaptureActivity::class.java)
                    })
                }
            }
        }

        private fun onCameraPermissionClick(fragment: MonitorFragment, it: View) {
            // Login is checked before asking for the camera permission, so a logged-out user is
            // sent to login and never sees the permission prompt.
            if (UserInfoManager.isAccountLoggedIn()) {
                PermissionUtils.requestCamera(fragment.requireActivity()) { granted, deniedPermissions, showAgainPermissions ->
                    onPermissionResult(fragment, granted, deniedPermissions, showAgainPermissions)
                }
            } else {
                fragment.requireLogin()
            }
        }

        private fun onDurationPackageClick(fragment: MonitorFragment, it: View) {
            fragment.startActivity(Intent(fragment.requireContext(), DurationPackageActivity::class.java))
        }

        /**
         * Switches MainActivity to the tab at index 2.
         */
        private fun onHelpTabClick(fragment: MonitorFragment, it: View) {
            (fragment.requireActivity() as MainActivity).switchToTab(2)
        }

        private fun onDeviceInfoClick(fragment: MonitorFragment, it: View) {
            fragment.startActivity(Intent(fragment.requireContext(), DeviceInfoActivity::class.java))
        }

        /**
         * Null or empty contents end here with no message.
         */
        private fun onScanResult(fragment: MonitorFragment, result: ScanIntentResult) {
            if (!result.contents.isNullOrEmpty()) {
                // Checks for both key names in the raw text before parsing, so other scanned codes
                // are ignored with no toast. The toast appears only when the keys are present but
                // the text is no JSON object or a value is not a non-empty string.
                if (result.contents.contains("SCAN_DEVICE_ID") && result.contents.contains("SCAN_USER_ID")) {
                    // runCatching turns a Gson parse failure into null. Example:
                    // {"SCAN_DEVICE_ID":"a1","SCAN_USER_ID":"u9"} yields two strings and starts
                    // AddCameraActivity, while {"SCAN_DEVICE_ID":"a1","SCAN_USER_ID":42} gives 42
                    // as a Double, so the as? String cast yields null and the failure toast
                    // appears.
                    val readBean = runCatching { Gson().fromJson(result.contents, HashMap::class.java) }.getOrNull()
                    val SCAN_DEVICE_ID = readBean?.get("SCAN_DEVICE_ID") as? String
                    val SCAN_USER_ID = readBean?.get("SCAN_USER_ID") as? String
                    if (!SCAN_DEVICE_ID.isNullOrEmpty() && !SCAN_USER_ID.isNullOrEmpty()) {
                        AddCameraActivity.start(fragment.requireContext(), SCAN_DEVICE_ID, SCAN_USER_ID)
                    } else {
                        ToastUtils.showShort("扫码失败")
                    }
                }
            }
        }
    }

    /**
     * Created in initView; the observers use ?. so a list that arrives before that is dropped.
     */
    private var adapter: MonitorAdapter? = null

    /**
     * Loads only while the fragment is visible. Example: an AddCameraEvent while another tab is
     * showing sets needsRefresh to true, and the load happens on the next onResume. A logged-in
     * user gets the server list through getCameraList, and a logged-out user gets initCameraList.
     */
    private fun getData() {
        if (isVisible) {
            // Cleared before loading, so a later onResume does not load the same data a second
            // time.
            needsRefresh = false
            if (UserInfoManager.isAccountLoggedIn()) {
                viewModel.getCameraList()
            } else {
                viewModel.initCameraList()
            }
        } else {
            needsRefresh = true
        }
    }

    /**
     * The avatar and nickname share the login click helper, and the other rows delegate to the
     * companion handlers.
     */
    private fun initListener() {
        mDataBinding.ivHead.setLoginClickListener(requireContext())
        mDataBinding.tvNickname.setLoginClickListener(requireContext())
        mDataBinding.llHelp.setOnClickListener {
            onHelpTabClick(this@MonitorFragment, it)
        }
        mDataBinding.flAdd.setOnClickListener {
            onCameraPermissionClick(this@MonitorFragment, it)
        }
        mDataBinding.llAddTime.setOnClickListener {
            onDurationPackageClick(this@MonitorFragment, it)
        }
        mDataBinding.llDeviceInfo.setOnClickListener {
            onDeviceInfoClick(this@MonitorFragment, it)
        }
        mDataBinding.llOnlineDevice.setOnClickListener {
            onMonitorStatusOnlineClick(this@MonitorFragment, it)
        }
        mDataBinding.llOfflineDevice.setOnClickListener {
            onMonitorStatusOfflineClick(this@MonitorFragment, it)
        }
    }

    // 扫码
    private var scanLauncher: ActivityResultLauncher<ScanOptions>? = null

    /**
     * Set true when getData runs while hidden, and cleared on the next visible load.
     */
    private var needsRefresh = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_monitor
    }

    /**
     * The observers use the fragment as lifecycle owner.
     */
    override fun initDataObserver() {
        viewModel.cameraListData.observe(this) {
            adapter?.setDataList(it)
            // Deferred with post so refreshRange runs after the list being handled has finished,
            // using the new list set just above.
            mDataBinding.recycleView.post {
                // post runs refreshRange on the RecyclerView's message queue, after the current
                // observer call has returned.
                adapter?.refreshRange()
            }
        }
        // 在线数量
        viewModel.normalCountData.observe(this) {
            mDataBinding.tvOnlineCount.text = "$it"
        }
        // 离线数量
        viewModel.offlineCountData.observe(this) {
            mDataBinding.tvOfflineCount.text = "$it"
        }
    }

    /**
     * One-click login is configured first, and getData runs last, so the adapter and listeners
     * exist by the time data arrives.
     */
    override fun initView() {
        setupOneClickLogin()
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        // Colour 0 is fully transparent, so the divider is only a 10dp gap between rows.
        mDataBinding.recycleView.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
            .color(0)
            .size(DimenUtils.dp(10))
            .build())
        adapter = MonitorAdapter(viewModel, object : MonitorListener {
            override fun onDelete(bean: CameraBean) {
                viewModel.delete(requireActivity(), bean)
            }

            // Same flow as the flAdd button except that the scanner opens directly, with no
            // showAdWithPrompt step.
            override fun onAdd() {
                if (UserInfoManager.isAccountLoggedIn()) {
                    PermissionUtils.requestCamera(requireActivity()) { granted, deniedPermissions, showAgainPermissions ->
                        if (granted) {
                            scanLauncher?.launch(ScanOptions().apply {
                                setCaptureActivity(VideoCaptureActivity::class.java)
                            })
                        }
                    }
                } else {
                    requireLogin()
                }
            }

            override fun onRename(bean: CameraBean) {
                viewModel.rename(requireActivity(), bean)
            }

            // User info is fetched before each open. A duration of exactly 0 shows the
            // insufficient-time dialog, and any other value opens MonitorActivity. The dialog's
            // first action opens the purchase screen, and the second calls seeVideoDuration once
            // showLoginGuard runs its block.
            override fun onItemClick(bean: CameraBean) {
                viewModel.getUserInfo {
                    if (it.duration == 0) {
                        // 显示无时间的弹框
                        DialogUtils.showInsufficientTimeDialog(requireActivity(), {
                            startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
                        },{
                            (requireActivity() as BaseActivity<*, *>).showLoginGuard {
                                viewModel.seeVideoDuration()
                            }
                        })
                    } else {
                        MonitorActivity.start(requireContext(), bean)
                    }
                }
            }
        })
        mDataBinding.recycleView.adapter = adapter
        // Called after the adapter is attached to the RecyclerView.
        adapter?.bindListeners()
        // Shows ivAddAd only when isAdFree is true; onTimeUpdate applies this same rule again
        // through updateAddAdVisibility.
        if (UserManager.getUserInfo().isAdFree) {
            mDataBinding.ivAddAd.show()
        } else {
            mDataBinding.ivAddAd.hide()
        }
        // In the code here, canAddTime is checked only at this point, so llAddTime stays as set
        // until the view is rebuilt.
        if (UserManager.getUserInfo().canAddTime()) {
            mDataBinding.llAddTime.show()
        } else {
            mDataBinding.llAddTime.hide()
        }

        initListener()
        getData()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * After login, both the camera list and the header (nickname, avatar, duration) are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        getData()
        updateCenterInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCameraEvent(event: AddCameraEvent) {
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // AddAdStartFeed clears the ad-free flag and RemoveAdStartFeed sets it.
        UserManager.setAdFree(false)
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the flag to true before reloading, the reverse of onAddAdStartFeedEvent.
        UserManager.setAdFree(true)
        getData()
    }

    /**
     * 状态数量刷新计数
     */
    private var main_time_update = 0

    // 计数达到该值时刷新一次状态数量
    private var main_time_update_limit = 9

    /**
     * The counter runs from 0 to 9 on visible ticks. Ticks 1 to 9 raise it to 9, and tick 10 finds
     * it equal to the limit, resets it and calls changeStatusCount, so counts refresh every tenth
     * tick. Any tick while hidden resets it to 0, so a refresh needs ten visible ticks in a row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeUpdateStartFeed) {
        // 只有在首页可见时，才进行后续的更新逻辑
        if (isVisible) {
            // Runs on every visible tick, so an isAdFree change from elsewhere shows within one
            // tick.
            updateAddAdVisibility()
            if (main_time_update == main_time_update_limit) {
                main_time_update = 0
                viewModel.changeStatusCount()
            } else {
                main_time_update++
            }
        } else {
            main_time_update =  0
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMonitorEvent(event: RefreshMonitorEvent) {
        getData()
    }

    /**
     * Kept empty; loading is driven by initView, the event handlers and onResume.
     */
    override fun lazyLoadData() {
    }

    /**
     * Counts and header refresh on every resume, but the list reloads only when a load was
     * deferred while the fragment was hidden.
     */
    override fun onResume() {
        super.onResume()
        viewModel.changeStatusCount()
        updateCenterInfo()
        if (needsRefresh) {
            getData()
        }
    }

    /**
     * When logged in, tvSTime is shown at once and its text is filled only when the getDuration
     * callback returns. When logged out, the header is redrawn straight from UserInfoManager with
     * no request.
     */
    private fun updateCenterInfo() {
        if (UserInfoManager.isAccountLoggedIn()) {
            // 显示用户信息
            viewModel.getUserInfo {
                // The callback argument is unused; updateUserInfo reads UserInfoManager directly.
                updateUserInfo()
            }
            // 显示时长
            viewModel.getDuration {
                mDataBinding.tvSTime.text = "剩余时长：${TimeFormatter.formatDuration(it.duration)}"
            }
            mDataBinding.tvSTime.show()
        } else {
            mDataBinding.tvSTime.hide()
            updateUserInfo()
        }
    }

    /**
     * Starts the one-key login token request; the block passed in opens SmsLoginActivity.
     */
    private fun requireLogin() {
        OneKeyLogin.requestLoginToken(requireContext()) {
            // 走验证码登录
            startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
        }
    }

    private fun updateUserInfo() {
        // Glide.with(this) ties the load to the fragment's lifecycle, and the default avatar shows
        // while the image loads.
        Glide.with(this).load(UserInfoManager.getAvatarUrl())
            .placeholder(R.drawable.ic_avatar_default)
            .into(mDataBinding.ivHead)
        if (UserInfoManager.isAccountLoggedIn()) {
            // 已登录
            mDataBinding.tvNickname.text = UserInfoManager.getDisplayName()
        } else {
            // 未登录
            mDataBinding.tvNickname.text = "点击登录"
        }
    }

    /**
     * The launcher is registered once per view creation and unregistered in onDestroyView, so each
     * new view gets its own launcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanLauncher = registerForActivityResult(ScanContract()) { result ->
            onScanResult(this@MonitorFragment, result)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scanLauncher?.unregister()
    }

    /**
     * Same rule as in initView, applied again on each visible time tick.
     */
    private fun updateAddAdVisibility() {
        if (UserManager.getUserInfo().isAdFree) {
            mDataBinding.ivAddAd.show()
        } else {
            mDataBinding.ivAddAd.hide()
        }
    }

    /**
     * 一键登录相关
     */
    private fun setupOneClickLogin() {
        // 一键登录
        OneKeyLogin.initAuth(
            requireContext(),
            UserManager.userModel.authSecret,
            { oauthInfo ->
                this.viewModel.doOneClickLogin(oauthInfo)
            },
            {
                WechatHelper().sendAuthRequest("login")
            }, {
                // 走验证码登录
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        )
        // Image settings take drawable names as strings, not resource ids. setPrivacyState(false)
        // starts the agreement box unchecked.
        val config = AuthUIConfig.Builder()
            .setAppPrivacyOne("《用户使用协议》", UserManager.getUserInfo().agreementUrl)
            .setAppPrivacyTwo("《隐私政策》", UserManager.getUserInfo().privacyUrl)
            .setAppPrivacyColor(Color.parseColor("#FF666666"), Color.parseColor("#FF0B57EB"))
            .setUncheckedImgPath("selector_denied")
            .setCheckedImgPath("selector_agreen")
            .setNavHidden(true)
            .setNavReturnImgPath("ic_login_back")
            .setNavReturnHidden(false)
            .setWebNavReturnImgPath("icon_back")
            .setLogoHidden(false)
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setSloganHidden(true)
            .setSwitchAccHidden(false)
            .setSwitchOffsetY(410)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxHeight(15)
            .setCheckBoxWidth(15)
            .setLogBtnWidth(260)
            .setLogBtnHeight(46)
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnBackgroundPath("ic_login_btn")
            .setSwitchAccText("其他手机号登录")
            .setStatusBarColor(0)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#FF333333"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("bg_login")
            .create()
        OneKeyLogin.setAuthUIConfig(config)

        initAuthRegisterView()
    }

    /**
     * Builds a full-size FrameLayout holding a vertical LinearLayout. The layout has the "other
     * login" text between two decorative drawables and the WeChat icon below it, anchored at the
     * bottom centre 113dp up. The frame goes to OneKeyLogin as the extra view on the login page.
     */
    private fun initAuthRegisterView() {
        val loginBtn = FrameLayout(requireContext())
        val sloganLeft = LinearLayout(requireContext())
        val tv = TextView(requireContext())
        tv.text = "其他登录方式"
        tv.setTextColor(Color.parseColor("#666666"))
        // setCompoundDrawables draws nothing for a drawable without bounds, so each one gets
        // bounds from its minimum size here; a null from getDrawable passes through as null.
        tv.setCompoundDrawables(
            ResourcesCompat.getDrawable(resources, R.drawable.shape_login_other_left, null)
                .apply {
                    this?.setBounds(
                        0,
                        0,
                        this.minimumWidth,
                        this.minimumHeight
                    )
                },
            null,
            ResourcesCompat.getDrawable(resources, R.drawable.shape_login_other_right, null)
                .apply {
                    this?.setBounds(
                        0,
                        0,
                        this.minimumWidth,
                        this.minimumHeight
                    )
                },
            null
        )
        // compoundDrawablePadding is in pixels, so this gap is 6px, not 6dp.
        tv.compoundDrawablePadding = 6
        val iv = ImageView(requireContext()).apply {
            setPadding(
                0,
                DimenUtils.dp(8),
                0,
                0,
            )
            setImageResource(R.drawable.ic_login_wx)
        }
        sloganLeft.addView(tv)
        sloganLeft.addView(iv)
        loginBtn.addView(sloganLeft)
        // These params are set after addView, so they replace whatever addView assigned.
        sloganLeft.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // CENTER (0x11) or BOTTOM (0x50) gives 0x51, because BOTTOM's vertical bits already
        // include CENTER_VERTICAL's. The result is centred horizontally and bottom-aligned.
        sloganLeft.gravity = Gravity.CENTER or Gravity.BOTTOM
        sloganLeft.orientation = LinearLayout.VERTICAL
        // The cast works because FrameLayout.LayoutParams extends MarginLayoutParams, and
        // reassigning layoutParams makes the margin take effect on the next layout.
        sloganLeft.layoutParams = sloganLeft.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            this.bottomMargin = DimenUtils.dp(113)
        }
        loginBtn.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val build = AuthRegisterViewConfig.Builder()
            .setView(loginBtn)
            .setRootViewId(0)
            .build()
        // Only the icon is bound as the WeChat trigger, so the text above it is not clickable for
        // login.
        OneKeyLogin.bindWxLoginView(authRegisterViewConfig = build, wxLoginView = iv) {
            WechatHelper().sendAuthRequest("login")
        }
    }
}
