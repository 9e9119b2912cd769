/*
 * Runs the app's main screen: four fragment pages in a ViewPager2 with a custom bottom tab strip,
 * plus a startup chain of dialogs, ads and receivers driven by TaskChain. initView queues the
 * chain, builds the fragment list and adapter, and inflates one tab view per entry of tabs, so
 * tabs, fragments, adStateFlags and the tab strip's children all share one index. task handles
 * each queued step type, and its handlers move the chain on with TaskChain.nextTask. Tab changes
 * go through switchToTab, which updates the icons and sets the page; onPageSelected then posts
 * TabChangedEvent and calls onTabSwitched. Receivers registered in the CUSTOM_2 step are kept in
 * fields so onDestroy can release them.
 */
package com.tools.countdown.ui.main.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.ad.taskchain.listener.TaskChainListener
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.manager.AppInfo
import com.monitor.lookphone.R
import com.tools.countdown.bean.MainTabBean
import com.tools.countdown.databinding.ActivityMainBinding
import com.tools.countdown.event.RefreshAdInfoEvent
import com.tools.countdown.event.ShowMaskEvent
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.service.BatteryReceiver
import com.tools.countdown.service.NewScreenReceiver
import com.tools.countdown.service.ScreenReceiver
import com.tools.countdown.ui.know.KnowFragment
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.main.viewmodel.MainViewModel
import com.tools.countdown.ui.mine.fragment.MineFragment
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import com.tools.countdown.ui.monitor.fragment.CameraFragment
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdGate
import unnamed.DateUtil
import unnamed.DensityUtil
import unnamed.LoginGuard
import unnamed.MaskHelper
import unnamed.DialogUtils
import unnamed.PrivacyDialog
import unnamed.SpHelper
import unnamed.ToastUtil
import unnamed.UserManager

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), TaskChainListener {
    /**
     * Written to and read from the instance-state bundle under "bottom_position".
     */
    private var bottomPosition: Int = 0
    /**
     * Index of the page on screen, kept by onPageSelected and onTabSwitched; switchToTab compares
     * against it to skip reselecting the same tab.
     */
    private var currentPageIndex: Int = 0
    /**
     * One entry per page, in the same order as fragments; labels are hidden in createTabView, so
     * only the icons show the selection.
     */
    private val tabs = arrayListOf(
        MainTabBean(
            tabName = "监控",
            selectedIcon = R.drawable.ic_tab_1_select,
            defaultIcon = R.drawable.ic_tab_1_default
        ),
        MainTabBean(
            tabName = "我的相册",
            selectedIcon = R.drawable.ic_tab_2_select,
            defaultIcon = R.drawable.ic_tab_2_default
        ),
        MainTabBean(
            tabName = "我的相册",
            selectedIcon = R.drawable.ic_tab_3_select,
            defaultIcon = R.drawable.ic_tab_3_default
        ),
        MainTabBean(
            tabName = "我的",
            selectedIcon = R.drawable.ic_tab_4_select,
            defaultIcon = R.drawable.ic_tab_4_default
        )
    )

    /**
     * Per-tab marker for onTabSwitched, where 1 means the loading step already ran in this
     * foreground session; index 0 starts at 1, so the first onPageSelected for page 0 at launch
     * shows no loading.
     */
    private val adStateFlags = arrayListOf(1, 0, 0, 0)
    /**
     * Filled once in initView; the adapter hands out these same instances, which is why
     * switchToTab can cast fragments[1] to CameraFragment.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
    }

    companion object

    /**
     * Two ACTION_DOWN events less than 500 ms apart toggle the mask and consume the touch, and any
     * other touch returns false so it passes on. Because lastTouchTime is not updated on a toggle,
     * downs at 1000, 1300 and 1400 ms toggle twice, since both later taps are measured from 1000.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupMaskTouchListener() {
        mDataBinding.flMask.setOnTouchListener(object : View.OnTouchListener {
            private var lastTouchTime: Long = 0
            private val debounceInterval = 500

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTouchTime < debounceInterval) {
                        MaskHelper.toggle(mDataBinding.flMask)

                        return true
                    }
                    lastTouchTime = currentTime
                }
                return false
            }
        })
    }

    /**
     * Moves straight to page 1 with no same-page check or recording prompt; onPageSelected still
     * fires when the page actually changes.
     */
    private fun selectCameraTab() {
        mDataBinding.viewPager.setCurrentItem(1, false)
        updateTabIcons(1)
    }

    /**
     * Builds one cell of the tab strip. Position 0 starts with the selected icon and dark text to
     * match the initial page, and a click routes through switchToTab.
     */
    private fun createTabView(position: Int): View {
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null)
        val ivTab = tabView.findViewById<ImageView>(R.id.iv_tab)
        val tvName = tabView.findViewById<TextView>(com.jallenia.tools.R.id.tv_des)
        tvName.isGone = true
        tvName.text = tabs[position].tabName


        if (position == 0) {
            ivTab.setImageResource(tabs[position].selectedIcon)
            tvName.setTextColor(Color.parseColor("#FF131415"))
        } else {
            ivTab.setImageResource(tabs[position].defaultIcon)
            tvName.setTextColor(Color.parseColor("#FF999990"))

        }
        // A width of 0 with weight 1 splits the strip evenly, with a 10 dp gap after every cell
        // but the last.
        val param = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
            if (position != tabs.size - 1) {
                marginEnd = DensityUtil.dp2px(10)
            }
        }
        tabView.layoutParams = param
        tabView.setOnClickListener {
            switchToTab(position)
        }
        return tabView
    }

    /**
     * Builds the ordered step list for TaskChain from stored flags. Example: not VIP, not logged
     * in, guide not shown today, ads not blocked, privacy not yet accepted, tutorial not yet seen
     * and channel not "004" gives INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY, CUSTOM_2,
     * CUSTOM_3.
     */
    private fun runStartupTaskChain() {
        val hasShownPrivacy = SpHelper.get("is_accept_agreement", false) as Boolean
        val tasks = arrayListOf<TaskType>()
        // Holds the date string saved when the guide step's ad completes, and is compared with
        // today's formatted date.
        val touchGuideShownDate = SpHelper.get("IS_TOUCH_GUIDE_DIALOG", "")
        val hasShownTutorial = SpHelper.get("IS_OPEN_TUTORIAL_PAGE", false) as Boolean
        val currentDate = DateUtil.format(Date())
        // Also true in splash-only ad mode, which suppresses every interstitial step below.
        val isVipOrLogin = UserManager.getUserInfo().isVip() || SQAdManager.isOnlySplashAd() || UserManager.isLogin()

        if (!isVipOrLogin) tasks.add(TaskType.INTERSTITIAL_1)

        if (touchGuideShownDate != currentDate && !AdGate.isAdBlocked()) {
            tasks.add(TaskType.CUSTOM_1)
            if (!isVipOrLogin) tasks.add(TaskType.INTERSTITIAL_2)
        }

        if (!hasShownPrivacy) {
            tasks.add(TaskType.PRIVACY)
            // INTERSTITIAL_3 only applies when the guide was already shown today, so the guide
            // step and its INTERSTITIAL_2 were skipped.
            if (touchGuideShownDate == currentDate && !isVipOrLogin) {
                tasks.add(TaskType.INTERSTITIAL_3)
            }
        }

        // Receiver registration is queued on every launch, after any privacy step.
        tasks.add(TaskType.CUSTOM_2)

        if (!hasShownTutorial && AppInfo.getChannel() != "004") {
            tasks.add(TaskType.CUSTOM_3)
        }

        TaskChain.setTask(this, tasks, this)
        TaskChain.startTask(this)
    }

    /**
     * The chain is started before the pages exist; its steps only show dialogs, register receivers
     * or start activities.
     */
    override fun initView() {
        runStartupTaskChain()
        fragments.add(MonitorFragment())
        fragments.add(CameraFragment())
        fragments.add(KnowFragment())
        fragments.add(MineFragment())
        // Swiping is off so pages change only through the tab strip. Keeping all four pages
        // offscreen keeps every fragment alive while the user moves between tabs.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.offscreenPageLimit = fragments.size
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPageIndex = position
                EventBus.getDefault().post(TabChangedEvent(currentPageIndex))
                onTabSwitched(position)
            }
        })

        // The strip's children are added in tab order, and updateTabIcons later finds them by that
        // index.
        repeat(tabs.size) { mDataBinding.tabLayout.addView(createTabView(it)) }

        mDataBinding.viewPager.setCurrentItem(currentPageIndex)

        setupMaskTouchListener()

    }

    /**
     * Runs showLoading the first time each tab is entered per foreground session, and only after
     * the privacy agreement is accepted. Example: flags [1,0,0,0] with the agreement accepted, and
     * opening tab 2 shows loading and sets flag 2 to 1.
     */
    private fun onTabSwitched(position: Int) {
        currentPageIndex = position
        val hasShownPrivacy = SpHelper.get("is_accept_agreement", false) as Boolean

        if (hasShownPrivacy && (adStateFlags[position] == 0)) {
            adStateFlags[position] = 1
            showLoading()
        }
    }

    private var lastBackPressTime: Long = 0

    /**
     * A first press shows a hint and starts a 2-second window, and a second press inside it
     * finishes. Presses at 0 and 1500 ms exit, while a press at 2500 ms only shows the hint again.
     */
    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // elapsedRealtime is used so changes to the wall clock cannot shorten or stretch the
        // window.
        if (currentTime - lastBackPressTime > 2000) {  // 2000ms = 2秒
            ToastUtil.shortShow("再按一次退出应用")
            lastBackPressTime = currentTime
            return
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 恢复状态

        savedInstanceState?.let {
            if (it.containsKey("bottom_position")) {
                bottomPosition = it.getInt("bottom_position")
            }
        }
    }

    override fun taskComplete() {

    }

    /**
     * Dispatches one chain step. Each branch that wants the chain to go on calls
     * TaskChain.nextTask with its own type.
     */
    override fun task(type: TaskType) {
        when (type) {
            // The dialog cannot be dismissed. The chain waits until the user accepts, and the
            // acceptance is then stored under the same key that runStartupTaskChain and
            // onTabSwitched read.
            TaskType.PRIVACY -> {
                PrivacyDialog.showPrivacyDialog(
                    this,
                    cancelable = false,
                    loadAd = {
                        this@MainActivity.showAd(it, "main")
                    },
                    allowClick = {
                        SpHelper.put("is_accept_agreement", true)
                        TaskChain.nextTask(this@MainActivity, type)
                    })
            }

            // The first callback is the guide's accept path and the second moves on without an ad.
            // Only a completed ad stores today's date, so a failed ad leaves the guide queued
            // again on the next launch.
            TaskType.CUSTOM_1 -> {
                DialogUtils.showGuideDialog(this@MainActivity, {
                    if (AdGate.isLoggedInForAd()) {
                        showAdWithCallback(onComplete = {
                            SpHelper.put("IS_TOUCH_GUIDE_DIALOG", DateUtil.format(Date()))
                            viewModel.seeVideoDuration()
                            TaskChain.nextTask(this@MainActivity, type)
                        }, onFailed = { TaskChain.nextTask(this@MainActivity, type) })
                    } else {
                        // The chain moves on straight after this call and does not wait for any
                        // login screen to return.
                        LoginGuard.checkLogin(this) {
                            startActivity(Intent(this, SmsLoginActivity::class.java))
                        }
                        TaskChain.nextTask(this@MainActivity, type)
                    }
                }, {
                    TaskChain.nextTask(this@MainActivity, type)
                })
            }

            // Battery broadcasts are always registered. Screen on/off uses NewScreenReceiver on
            // Android O and later, and a dynamically registered ScreenReceiver otherwise, so only
            // one of the two screen fields is ever set.
            TaskType.CUSTOM_2 -> {
                batteryReceiver = BatteryReceiver()
                val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                registerReceiver(batteryReceiver, batteryFilter)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    newScreenReceiver = NewScreenReceiver(this)
                    newScreenReceiver?.registerListener()
                } else {
                    screenReceiver = ScreenReceiver()
                    val screenFilter = IntentFilter().apply {
                        addAction(Intent.ACTION_SCREEN_OFF)
                        addAction(Intent.ACTION_SCREEN_ON)
                    }
                    registerReceiver(screenReceiver, screenFilter)
                }
                TaskChain.nextTask(this@MainActivity, type)
            }

            // The tutorial flag is stored before launching, so this step is not queued on later
            // starts; this branch does not call nextTask.
            TaskType.CUSTOM_3 -> {
                SpHelper.put("IS_OPEN_TUTORIAL_PAGE", true)
                startActivity(Intent(this@MainActivity, TutorialActivity::class.java))
            }

            else -> {

            }
        }
    }

    private var screenReceiver: ScreenReceiver? = null

    private var batteryReceiver: BatteryReceiver? = null

    private var newScreenReceiver: NewScreenReceiver? = null

    /**
     * Null checks skip whatever CUSTOM_2 never created. Any exception from unregistering is caught
     * and printed, so destroy still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            batteryReceiver?.let {
                unregisterReceiver(it)
            }
            screenReceiver?.let {
                unregisterReceiver(it)
            }
            newScreenReceiver?.unregisterListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The mask is shown here and hidden again by a double tap in setupMaskTouchListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMaskEvent(event: ShowMaskEvent) {
        MaskHelper.show(mDataBinding.flMask)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAdInfoEvent(event: RefreshAdInfoEvent) {

    }

    /**
     * Empty codes are ignored, and only type 1 leads to a bind request through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        val code = event.code
        if (code.isNotEmpty()) {
            when (event.type) {
                1 -> {
                    viewModel.doBindWechat(event.code)
                }
            }
        }
    }

    /**
     * Public so other screens can start activities through it. An OK result whose extras hold
     * EXTRA_RESULT = true switches to page 2.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data // Intent
                data?.let { intent ->
                    if (intent.getBooleanExtra("EXTRA_RESULT", false)) {
                        switchToTab(2)
                    }
                }
            }

        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bottom_position",bottomPosition)
    }

    /**
     * AdGate.refresh runs on every resume, and the tab reset below only runs once per return from
     * the background.
     */
    override fun onResume() {
        super.onResume()
        AdGate.refresh()
        if (SQAdManager.isFromBack()) {
            // Coming back from the background re-arms every tab. The current tab is then re-run at
            // once, because no page-change callback will fire for it. The return counts once.
            adStateFlags.indices.forEach { adStateFlags[it] = 0 }
            onTabSwitched(currentPageIndex)
            SQAdManager.setFromBack(false)
        }

    }

    /**
     * Looks up each tab by child index, so it depends on the strip holding exactly tabs.size
     * children in tab order.
     */
    private fun updateTabIcons(targetSelected: Int) {
        repeat(tabs.size) { index ->
            val tabView = mDataBinding.tabLayout.getChildAt(index)
            val iv = tabView.findViewById<ImageView>(R.id.iv_tab)
            val tv = tabView.findViewById<TextView>(com.jallenia.tools.R.id.tv_des)
            if (index == targetSelected) {
                iv.setImageResource(tabs[index].selectedIcon)
                tv.setTextColor(Color.parseColor("#FF131415"))
            } else {
                iv.setImageResource(tabs[index].defaultIcon)
                tv.setTextColor(Color.parseColor("#FF999990"))
            }
        }
    }

    /**
     * Index 1 always goes through selectCameraTab. Any other index equal to the current page is
     * ignored unless force is set. Leaving page 1 while the camera fragment's TRTC cloud is
     * non-null asks for confirmation first. Example: current 1, target 3 with a live cloud shows
     * the dialog, and only "切换" stops monitoring and moves.
     */
    fun switchToTab(targetIndex: Int, force: Boolean = false) {
        if (targetIndex == 1) {
            selectCameraTab()
            return
        }
        if (targetIndex == currentPageIndex && !force) return
        if (currentPageIndex == 1) {
            val cameraFragment = fragments[1] as CameraFragment
            if (cameraFragment.getTrtcCloud() != null) {
                DialogUtils.showCommonDialog(
                    this,
                    "正在录像中,切换将停止录像",
                    title = "温馨提示",
                    negativeText = "取消",
                    positiveText = "切换",
                    onPositiveClick = {
                        (fragments[1] as CameraFragment).exitMonitorPublic()
                        updateTabIcons(targetIndex)
                        mDataBinding.viewPager.setCurrentItem(targetIndex, false)
                    })
                // Returning here leaves the page and icons unchanged until the user confirms, and
                // cancel keeps the camera page.
                return
            }
        }
        updateTabIcons(targetIndex)
        mDataBinding.viewPager.setCurrentItem(targetIndex, false)
    }
}
