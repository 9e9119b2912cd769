/*
 * Album screen that shows how many videos and screenshots exist and loads a feed ad into flAd.
 * Both entry rows open RecordingActivity through one result launcher, passing true for videos and
 * false for screenshots. The counts are fetched again on the first lazy load, on an OK result from
 * that activity, and on RefreshAlbumEvent. Two other events switch the start-feed-ad hidden flag
 * and then reload the ad.
 */
package com.tools.countdown.ui.album.fragment

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts

import com.jallenia.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.monitor.lookphone.R
import com.tools.countdown.databinding.FragmentAlbumBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.RefreshAlbumEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.ui.album.activity.RecordingActivity
import com.tools.countdown.ui.album.viewmodel.AlbumViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.FeedAdConfig
import unnamed.loadFeedAd

/**
 * 相册页
 */
class AlbumFragment : BaseLazyFragment<AlbumViewModel, FragmentAlbumBinding>() {


    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created.
     */
    private val recordingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results other than RESULT_OK, such as a cancel, leave the counts as they were.
            if (it.resultCode == Activity.RESULT_OK) {
                getData()
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(mDataBinding.statusBar)
            .init()

        mDataBinding.recordLayout.setOnClickListener {
            recordingLauncher.launch(RecordingActivity.createIntent(requireContext(), true))
        }
        mDataBinding.pictureLayout.setOnClickListener {
            recordingLauncher.launch(RecordingActivity.createIntent(requireContext(), false))
        }
    }

    override fun regEvent() = true

    override fun lazyLoadData() {
        getData()
        mDataBinding.flAd.loadFeedAd(isFragmentVisible(), "AlbumFragment")
    }

    /**
     * The two counts are requested independently, and each label updates when its own callback
     * fires. For example, a video count of 5 gives "视频录制（5）".
     */
    private fun getData() {
        viewModel.getVideoCount {
            mDataBinding.recordText.text = "视频录制（$it）"
        }
        viewModel.getPictureCount {
            mDataBinding.pictureText.text = "截图（$it）"
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAlbumEvent(event: RefreshAlbumEvent) {
        getData()
    }

    /**
     * The hidden flag is set before the reload so the ad load reads the new value; the add-event
     * handler below does the same with false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        FeedAdConfig.setStartFeedAdHidden(true)
        mDataBinding.flAd.loadFeedAd(isFragmentVisible(), "AlbumFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        FeedAdConfig.setStartFeedAdHidden(false)
        mDataBinding.flAd.loadFeedAd(isFragmentVisible(), "AlbumFragment")
    }


}
