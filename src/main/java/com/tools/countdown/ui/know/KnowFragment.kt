/*
 * Runs a knowledge screen of seven clickable entries and a feed ad. initView maps each entry to a
 * destination by its position in a list. lazyLoadData and two EventBus handlers reload the ad in
 * flAd, passing the fragment's visibility, on first load and whenever the ad-removal flag changes.
 */
package com.tools.countdown.ui.know

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.monitor.lookphone.R
import com.tools.countdown.databinding.FragmentKnowBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.ui.know.activity.KnowDetailActivity
import com.tools.countdown.ui.monitor.activity.OfflineReasonActivity
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.UserManager
import unnamed.knowContentList
import unnamed.knowTitleList
import unnamed.loadFeedAd
import unnamed.singleClick

class KnowFragment : BaseLazyFragment<BaseViewModel<*>, FragmentKnowBinding>() {

    /**
     * 获取fragment布局id
     */
    override fun getLayoutId(): Int = R.layout.fragment_know

    /**
     * 初始化数据监听
     */
    override fun initDataObserver() {}

    /**
     * 初始化View
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(mDataBinding.vStatusBar).init()

        // 统一处理点击事件
        val clickViews = listOf(
            mDataBinding.llKnow0, mDataBinding.llKnow1, mDataBinding.llKnow2,
            mDataBinding.stv0, mDataBinding.stv1, mDataBinding.stv2, mDataBinding.stv3
        )
        
        // Index 1 (llKnow1) opens OfflineReasonActivity and index 2 (llKnow2) opens
        // TutorialActivity. Indices 0 and 3–6 open KnowDetailActivity with the matching
        // knowTitleList and knowContentList entries; for example, stv0 at index 3 uses item 3.
        // Both lists need at least seven items.
        clickViews.forEachIndexed { index, view ->
            view.singleClick {
                when (index) {
                    1 -> startActivity(Intent(requireContext(), OfflineReasonActivity::class.java))
                    2 -> startActivity(Intent(requireContext(), TutorialActivity::class.java))
                    else -> KnowDetailActivity.start(
                        requireContext(), 
                        knowTitleList[index], 
                        knowContentList[index]
                    )
                }
            }
        }
    }

    /**
     * As a property initializer, this registers during construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    private fun handleActivityResult(result: ActivityResult) {
        result.resultCode
    }

    override fun lazyLoadData() {
        mDataBinding.flAd.loadFeedAd( isFragmentVisible(), "KnowFragment")

    }

    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The flag is written before loadFeedAd runs, so any read of it inside that call sees the
        // new value.
        UserManager.setAdRemoved(true)
        mDataBinding.flAd.loadFeedAd( isFragmentVisible(), "KnowFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        UserManager.setAdRemoved(false)
        mDataBinding.flAd.loadFeedAd( isFragmentVisible(), "KnowFragment")
    }

}
