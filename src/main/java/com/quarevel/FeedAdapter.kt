/*
 * Shows station rows and feed ad slots in one multi-type list, and loads an ad for at most one
 * on-screen slot at a time. Scroll and data-change listeners compute the visible position range
 * and find the first type-2 item in it with no cached view in viewModel.adMap. That item is
 * re-bound with payload 1, which asks the hosting AdBaseActivity for an ad. Rendered views are
 * stored in adMap under the adapter position as a string, and later bindings of that position
 * reuse them. registerScrollListeners needs the adapter already attached, because it uses
 * recyclerView.
 */
package com.quarevel

import kotlin.Unit
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LogUtil

/**
 * 支持 feed 广告加载的列表适配器, 已加载的广告视图缓存在 BaseViewModel.adMap 中。
 */
open class FeedAdapter(
    private val viewModel: BaseViewModel<*>,
) : BaseMultiItemQuickAdapter<StationListItem, BaseViewHolder>() {

    /**
     * Set while a payload-1 request is pending and cleared by its callback, so loadAdsInRange
     * starts no second request meanwhile.
     */
    private var adLoading = false
    /**
     * Visible range recorded by updateVisibleRange on each scroll; an ad that finishes rendering
     * is attached only if its position lies inside it.
     */
    private var firstVisible = 0
    private var lastVisible = 0

    init {
        // 1 -> station row
        addItemType(1, R.layout.item_home_station)
        // 2 -> feed item
        addItemType(2, R.layout.i9)
    }

    /**
     * True while the scroll state is idle, so onScrolled also triggers loading then.
     */
    private var idle = false

    /**
     * Lets the data observer schedule only one delayed load, on the first onChanged after
     * registration.
     */
    private var needsVisibleUpdate = true

    /**
     * Returns without loading when no layout manager is set.
     */
    private fun loadVisibleFeeds() {
        val lm = recyclerView.layoutManager ?: return
        val (start, end) = findVisibleRange(lm)
        loadAdsInRange(start, end)
    }

    /**
     * For a staggered grid, takes the smallest first position and the largest last position over
     * all spans, e.g. firsts [4, 3] and lasts [9, 10] give 3 to 10. Any other layout manager gives
     * -1 to -1, which loadAdsInRange ignores.
     */
    private fun findVisibleRange(lm: RecyclerView.LayoutManager): Pair<Int, Int> {
        var first = -1
        var last = -1
        when (lm) {
            is LinearLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }

            is StaggeredGridLayoutManager -> {
                val spans = lm.spanCount
                val firstArray = IntArray(spans)
                val lastArray = IntArray(spans)
                lm.findFirstVisibleItemPositions(firstArray)
                lm.findLastVisibleItemPositions(lastArray)
                first = firstArray[0]
                last = lastArray[0]
                for (i in 1 until spans) {
                    if (first > firstArray[i]) first = firstArray[i]
                }
                for (i in 1 until spans) {
                    if (last < lastArray[i]) last = lastArray[i]
                }
            }
        }
        return first to last
    }

    /**
     * A view cached in feedMap under id is moved into container; otherwise, only when
     * isRequestLoadAd is set, an ad is requested from the host, which must be an AdBaseActivity.
     * retryCallback runs after reuse, render or failure, but not when nothing is cached and no
     * request is made.
     */
    private fun loadFeed(
        context: Context, container: FrameLayout, id: String, feedMap: MutableMap<String, View>,
        isRequestLoadAd: Boolean = false, retryCallback: () -> Unit = {}
    ) {
        // Emptying and hiding first keeps a recycled holder from showing another position's ad.
        container.removeAllViews()
        container.hide()
        LogUtil.INSTANCE.d("feed_tag", "====================")
        LogUtil.INSTANCE.d("feed_tag", "id:$id")
        val feedItemViewFromMap = feedMap[id]
        if (feedItemViewFromMap != null) {
            LogUtil.INSTANCE.d("feed_tag", "feedView不是null")
            (feedItemViewFromMap.parent as? ViewGroup)?.removeView(feedItemViewFromMap)
            container.show()
            container.addView(feedItemViewFromMap)
            retryCallback()
        } else if (isRequestLoadAd) {
            LogUtil.INSTANCE.d("feed_tag", "请求广告")
            (context as AdBaseActivity<*, *>).adStartFeed(container, object : ViewCallback {
                override fun onRenderSuccess(
                    view: View,
                    nativeSelfPoint: Float,
                    nativeSelfPoint1: Float
                ) {
                    super.onRenderSuccess(view, nativeSelfPoint, nativeSelfPoint1)
                    LogUtil.INSTANCE.d(
                        "feed_tag",
                        "id:$id,first:${this@FeedAdapter.firstVisible},last:${this@FeedAdapter.lastVisible}"
                    )
                    val first = this@FeedAdapter.firstVisible
                    val last = this@FeedAdapter.lastVisible
                    // Ids come from layout positions; a non-numeric id counts as 0. Example: id
                    // "7" with visible range 5 to 12 is attached now, while with 20 to 30 it is
                    // only cached.
                    val id1 = id.toIntOrNull() ?: 0
                    if (first <= id1 && id1 <= last) {
                        container.removeAllViews()
                        container.show()
                        container.addView(view)
                    }
                    // Cached even when off screen, so the next binding of that position shows it
                    // without a new request.
                    feedMap[id] = view
                    retryCallback()
                }

                override fun onAdLoadedFail() {
                    super.onAdLoadedFail()
                    retryCallback()
                }
            }, "", false)
        }
    }

    private fun loadAdsInRange(start: Int, end: Int) {
        // Negative bounds mean no visible item or an unsupported layout manager; a bound past the
        // data size skips the whole pass.
        if (start < 0 || end < 0) return
        if (start >= data.size) return
        if (end >= data.size) return
        var adPosition = -1
        // 查找第一个尚未准备广告的 feed 广告位置
        for (position in start..end) {
            val item = getItem(position)

            // The scan stops at the first type-2 item whose position has no view in adMap.
            if (item.itemType == 2) {
                val feedView = viewModel.adMap[position.toString()]
                if (feedView == null) {
                    adPosition = position
                    // 一次只加载一个
                    break
                }
            }
        }
        // Re-binding with payload 1 routes to the payload overload of convert, which starts the
        // request.
        if (adPosition > 0 && !adLoading) {
            notifyItemChanged(adPosition, 1)
        }
    }

    private fun setVisibleRange(start: Int, end: Int) {
        firstVisible = start; lastVisible = end
    }

    private fun updateVisibleRange() {
        val lm = recyclerView.layoutManager ?: return
        val (first, last) = findVisibleRange(lm)
        setVisibleRange(first, last)
    }

    /**
     * A full bind of a type-2 item only reuses a cached ad and never requests one, since
     * isRequestLoadAd keeps its false default.
     */
    override fun convert(holder: BaseViewHolder, item: StationListItem) {
        if (holder.itemViewType == 1) {
            holder.setText(R.id.text_station_name, item.station?.stationName)
            holder.setText(R.id.text_distance, item.station?.distance)
        }
        if (holder.itemViewType == 2) {
            val feedAdContainer = holder.getView<FrameLayout>(R.id.kj)
            // layoutPosition is the adMap key, so cached ads follow positions, not items.
            val pos = holder.layoutPosition

            LogUtil.INSTANCE.d("feed_tag", "position:$pos")
            loadFeed(context, feedAdContainer, pos.toString(), viewModel.adMap)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: StationListItem,
        payloads: List<Any>
    ) {
        // Payload 1 is the ad-load request from loadAdsInRange; other payloads and an empty
        // payload list go to the base implementation.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (payload) {
                    1 -> {
                        val feedAdContainer = holder.getView<FrameLayout>(R.id.kj)
                        val pos = holder.layoutPosition
                        LogUtil.INSTANCE.d("feed_tag", "position:$pos")
                        // Cleared again by the callback after reuse, render or failure.
                        adLoading = true
                        loadFeed(context, feedAdContainer, pos.toString(), viewModel.adMap, true) {
                            adLoading = false
                        }
                    }

                    else -> super.convert(holder, item, payloads)
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    fun registerScrollListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Recorded for onScrolled, which loads only while idle.
                idle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadVisibleFeeds()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (idle) loadVisibleFeeds()
                // Visible range is refreshed after every scroll, idle or not.
                updateVisibleRange()
            }
        })
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (needsVisibleUpdate) {
                    // The load runs 1000 ms later on the list's message queue.
                    recyclerView.postDelayed({ loadVisibleFeeds() }, 1000)
                    needsVisibleUpdate = false
                }
            }
        })
    }

    fun refreshFeeds() {
        loadVisibleFeeds()
    }

    /**
     * Replaces the data and then checks the visible slots for a missing ad.
     */
    fun setFeedItems(list: List<StationListItem>) {
        setList(list)
        loadVisibleFeeds()
    }
}
