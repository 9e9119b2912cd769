/*
 * Shows a RecyclerView list that mixes normal items with ad slots of item type 0, and loads a feed
 * ad into at most one empty slot at a time. Scroll events, the first data change and setDataList
 * compute the visible range. loadFeedInRange then finds the first ad slot with no cached view and
 * rebinds it with payload 1. That rebind asks the hosting activity for an ad and caches the
 * rendered view in the view model's map, keyed by the position string. Full binds only reattach
 * cached views. bindListeners must run after the adapter is attached to a RecyclerView.
 */
package com.tools.countdown.ui.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.google.gson.Gson
import com.monitor.lookphone.R
import unnamed.AdLogger
import unnamed.ViewUtils

/**
 * viewModel holds the shared map of rendered ad views, so ads survive holder recycling and
 * rebinding.
 */
open class BaseAdMultiItemQuickAdapter<T : MultiItemEntity> (private val viewModel: BaseViewModel<*>) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>() {
    init {
        // Any holder of type 0 is treated as an ad container that has an fl_ad FrameLayout.
        addItemType(0, R.layout.adapter_common_ad)
    }

    /**
     * Holds the range last seen by onScrolled; the render callback checks the ad's position
     * against it.
     */
    private var firstVisible: Int = 0
    private var lastVisible: Int = 0
    /**
     * While idle, onScrolled also rescans, which covers scrolls that are not drags.
     */
    private var scrollIdle: Boolean = false
    /**
     * Set while a payload-1 request is in flight and cleared by onRequestEnd, so no second rebind
     * starts meanwhile.
     */
    private var isLoadFeed: Boolean = false

    /**
     * Only the first onChanged triggers the delayed scan.
     */
    private var isRefresh = true

    private fun updateVisibleRange() {
        // Before a layout manager is set, nothing is scanned.
        val layoutManager = recyclerView.layoutManager ?: return

        val (first, last) = findVisibleRange(layoutManager)

        val msg = "visible range $first to $last "
        loadFeedInRange(first, last)
    }

    /**
     * Attaches the cached view for id if there is one. Otherwise it requests an ad, but only when
     * isRequest is true. onRequestEnd runs after a cached attach or when the request ends in any
     * way; with no cache and isRequest false it never runs.
     */
    private fun loadFeed(
        context: Context,
        adView: FrameLayout,
        id: String,
        feedViews: MutableMap<String, View>,
        isRequest: Boolean = false,
        onRequestEnd: () -> Unit = {}
    ) {
        // Clearing first keeps a recycled holder from showing another position's ad.
        adView.removeAllViews()
        ViewUtils.resetLayout(adView)

        AdLogger.log("feed_tag", "====================")
        AdLogger.log("feed_tag", "id:${id}")

        feedViews[id]?.apply {
            AdLogger.log("feed_tag", "feedView不是null")
            (parent as? ViewGroup)?.removeView(this)
            ViewUtils.prepareLayout(adView)
            adView.addView(this)

            onRequestEnd()
        } ?: run {
            if (isRequest) {
                // 未请求广告
                AdLogger.log("feed_tag", "请求广告")
                (context as BaseActivity<*, *>).loadFeedAd(
                    adView,
                    "",
                    false,
                    object : FeedAdListener {
                        override fun onRenderSuccess(feedView: View, width: Float, height: Float) {
                            super.onRenderSuccess(feedView, width, height)
                            AdLogger.log("feed_tag", "id:${id},first:${firstVisible},last:${lastVisible}")
                            // The ad is attached only if its slot is still on screen, e.g. id "5"
                            // attaches with range 3..8 but is only cached with range 10..15; a
                            // non-numeric id counts as 0.
                            if (firstVisible <= (id.toIntOrNull() ?: 0) && (id.toIntOrNull() ?: 0) <= lastVisible) {
                                adView.removeAllViews()
                                ViewUtils.prepareLayout(adView)
                                adView.addView(feedView)
                            }
                            // The view is cached either way, so a later full bind of that position
                            // can show it.
                            feedViews[id] = feedView

                            onRequestEnd()
                        }

                        override fun onRenderFail(adView: View) {
                            super.onRenderFail(adView)
                            onRequestEnd()
                        }

                        override fun onAdLoadedFail() {
                            super.onAdLoadedFail()
                            onRequestEnd()
                        }
                    })
            }
        }
    }

    /**
     * In a staggered grid each span reports its own bounds, so the range is the minimum of the
     * firsts to the maximum of the lasts, e.g. firsts [4,2] and lasts [9,11] give 2..11; any other
     * manager gives -1..-1.
     */
    private fun findVisibleRange(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
        return when (layoutManager) {
            is LinearLayoutManager -> {
                val fp = layoutManager.findFirstVisibleItemPosition()
                val lp = layoutManager.findLastVisibleItemPosition()
                fp to lp
            }
            is StaggeredGridLayoutManager -> {
                val first = IntArray(layoutManager.spanCount)
                val last = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(first)
                layoutManager.findLastVisibleItemPositions(last)
                val fp = first.fold(Int.MAX_VALUE) { a, b -> minOf(a, b) }
                val lp = last.fold(Int.MIN_VALUE) { a, b -> maxOf(a, b) }
                fp to lp
            }
            else -> -1 to -1
        }
    }

    /**
     * Call this once after attaching, because both listeners use recyclerView.
     */
    fun bindListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisibleRange()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollIdle) {
                    updateVisibleRange()
                }
                val lm = recyclerView.layoutManager ?: return
                val (first, last) = findVisibleRange(lm)
                // The range is recorded on every scroll step, so render callbacks compare against
                // the latest positions.
                setVisibleRange(first, last)
            }
        })

        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (isRefresh) {
                    // The delay gives layout time to place the first data, so the visible
                    // positions are real.
                    recyclerView.postDelayed({
                        updateVisibleRange()
                    }, 1000)
                    isRefresh = false
                }
            }
        })
    }

    fun setDataList(feedData: List<T>) {
        setList(feedData)
        updateVisibleRange()
    }

    private fun loadFeedInRange(first: Int, last: Int) {
        // Any negative or out-of-range bound stops the scan, e.g. -1 before layout or a range that
        // is stale after the data shrinks.
        if (first < 0 || last < 0 || first >= data.size || last >= data.size) return

        val msg = "loadFeed visible from $first, end $last"

        for (position in first..last) {
            val multiItemEntity = getItem(position)
            msg + "FeedAd:itemType:${multiItemEntity.itemType}"
            val feedView = viewModel.getFeedViews()[position.toString()]
            // Only ad slots with nothing cached under their position qualify.
            if (multiItemEntity.itemType == 0 && feedView == null) {
                // 进行广告加载或者刷新

                val adPosition = position

                msg + "loadFeed adPosition:${adPosition}"

                if (adPosition >= 0) {
                    // 进行广告加载或者刷新
                    // 如果当前位置还在loadFeed中，就不刷新
                    if(!isLoadFeed) {
                        // Payload 1 rebinds just this holder through the payload convert, which
                        // starts the request.
                        notifyItemChanged(adPosition, 1)
                    }
                }

                // The scan stops at the first empty ad slot, so at most one request is started per
                // scan; later scans reach the other slots.
                return
            }
        }
    }

    private fun setVisibleRange(first: Int, last: Int) {
        firstVisible = first
        lastVisible = last
    }

    /**
     * Payload 1 starts an ad request for this holder's slot; other payloads, or none, go to the
     * base implementation.
     */
    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        val payloadsJson = Gson().toJson(payloads)

        val msg = "loadFeed payloads:${payloadsJson}"
        if (payloads.isNotEmpty()) {
            loop@ for (payload in payloads) {
                when (payload) {
                    1 -> {
                        val adView = holder.getView<FrameLayout>(R.id.fl_ad)
                        val position = holder.layoutPosition
                        AdLogger.log("feed_tag", "position:${position}")
                        isLoadFeed = true

                        loadFeed(context, adView, position.toString(), viewModel.getFeedViews(), true) {
                            isLoadFeed = false
                        }
                    }
                    else -> {
                        super.convert(holder, item, payloads)
                    }
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * A full bind never requests an ad; new ads come only from payload rebinds.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        if (holder.itemViewType == 0) {
            val adView = holder.getView<FrameLayout>(R.id.fl_ad)
            val position = holder.layoutPosition
            AdLogger.log("feed_tag", "position:${position}")

            loadFeed(context, adView, position.toString(), viewModel.getFeedViews(), false)
        }
    }

    /**
     * Runs the same scan that the listeners use, for callers outside those events.
     */
    fun refreshRange() {
        updateVisibleRange()
    }
}
