/*
 * Shows a list of online or offline cameras, chosen by the isOnline extra that createIntent
 * writes. initView reads that flag once and gives it to both the view model and the adapter.
 * onResume asks the view model to load cameras, and initDataObserver pushes each emitted list into
 * the adapter. On the online list a help row is shown, and its callback returns RESULT_OK with
 * EXTRA_RESULT set to true before closing the screen.
 */
package com.tools.countdown.ui.monitor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityMonitorStatusBinding
import com.tools.countdown.ui.monitor.adapter.MonitorStatusAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorStatusViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.adSetTodayAdRewardClick
import unnamed.hide
import unnamed.setAdVisibilityByDate
import unnamed.show

class MonitorStatusActivity : BaseActivity<MonitorStatusViewModel, ActivityMonitorStatusBinding>() {
    /**
     * Created in initView and nullable, so the observer's safe calls do nothing if a list arrives
     * while it is still null.
     */
    private var adapter: MonitorStatusAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor_status
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
        with(mDataBinding) {
            viewModel.cameraListData.observe(this@MonitorStatusActivity) {
                adapter?.setDataList(it)
                // refreshRange is posted to the list's message queue, so it runs after this
                // observer call returns rather than inside it.
                recyclerView.post {
                    adapter?.refreshRange()
                }
            }
        }
    }

    override fun initView() {
        // A missing extra defaults to false, which gives the offline title and hides the help row.
        val isOnline = intent.getBooleanExtra("isOnline", false)
        mDataBinding.toolbar.tvTitle.text = if (isOnline) "在线设备" else "离线设备"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        viewModel.onlineMode = isOnline
        adapter = MonitorStatusAdapter(isOnline, viewModel)
        mDataBinding.apply {
            ivAd.setAdVisibilityByDate("toHelp")
            recyclerView.layoutManager = LinearLayoutManager(this@MonitorStatusActivity)
            // Color 0 is fully transparent, so items are separated by a blank gap of dp2px(10)
            // instead of a visible line.
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@MonitorStatusActivity)
                    .color(0)
                    .size(dp2px(10))
                    .build()
            )
            recyclerView.adapter = adapter
            if (isOnline) {
                llToHelp.show()
            } else {
                llToHelp.hide()
            }
            // The same "toHelp" key is used here and in setAdVisibilityByDate above.
            llToHelp.adSetTodayAdRewardClick("toHelp") {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("EXTRA_RESULT", true)
                })
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the list refreshes when the user returns from another
        // screen.
        viewModel.getCameraList()
    }

    companion object {
        fun createIntent(context: Context, isOnline: Boolean): Intent {
            return Intent(context, MonitorStatusActivity::class.java).apply {
                putExtra("isOnline", isOnline)
            }
        }
    }
}
