/*
 * Runs a keyword search that fans out to three lookups: bus lines through the view model, and bus
 * stations and points of interest through the AMap search services. Each lookup shows at most
 * three results. A counter is reset at the start of each search and bumped by every finished
 * lookup. When it reaches three, the loading dialog closes and the screen switches to the results
 * or an empty notice. Keywords are kept newest first, saved as JSON in NaviSettings and reloaded
 * in loadData. Tapping a result opens the real-time line, route or station detail screen, and
 * route screens open only when every requested permission is granted.
 */
package com.telravio.privacy.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarevel.ActivitySearchBinding
import com.quarevel.BusLineAdapter
import com.quarevel.KeywordAdapter
import com.quarevel.NaviSettings
import com.quarevel.PermissionHelper
import com.quarevel.PoiAdapter
import com.quarevel.R
import com.quarevel.StationAdapter
import com.quarevel.ShapeStyles
import com.quarevel.dp
import com.quarevel.gone
import com.quarevel.invisible
import com.quarevel.visible
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.LoadingUtils
import com.dramero.base.util.ToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.repository.bean.SearchDestinationBean
import com.telravio.privacy.ui.home.bean.CityBean
import com.telravio.privacy.ui.home.viewmodel.SearchActivityViewModel
import com.telravio.privacy.ui.realtime.RealtimeBusLineActivity
import com.telravio.privacy.ui.router.activity.RouterDestinationActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class SearchActivity : BusinessBaseActivity<SearchActivityViewModel, ActivitySearchBinding>() {
    /**
     * The last submitted keyword. search reads it, and the three "more" buttons pass it on, so it
     * must be set before search() runs.
     */
    private var keyword: String = ""
    /**
     * Counts the lookups that have finished for the current search. search() resets it, and
     * onSearchTaskDone acts when it equals 3.
     */
    private var searchCount: Int = 0
    /**
     * Search keywords, newest at index 0. After each change the whole list is written to
     * NaviSettings as JSON.
     */
    private var historyList: ArrayList<String> = ArrayList()
    val gson: Gson = Gson()

    /**
     * The four adapters are created in initView before initListeners runs, because the listeners
     * are attached to them there.
     */
    private lateinit var historyAdapter: KeywordAdapter
    private lateinit var busLineAdapter: BusLineAdapter
    private lateinit var stationtAdapter: StationAdapter
    private lateinit var destinationAdapter: PoiAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun statusBarView(): View {
        return mDataBinding.top
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.btnBack.setOnClickListener {
            onBackClick()
        }
        mDataBinding.rvDestination.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        destinationAdapter = PoiAdapter()
        mDataBinding.rvDestination.adapter = destinationAdapter

        mDataBinding.rvStation.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        stationtAdapter = StationAdapter(this@SearchActivity)
        mDataBinding.rvStation.adapter = stationtAdapter

        mDataBinding.rvBusLine.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Only the bus line list gets a 1dp divider between rows.
        mDataBinding.rvBusLine.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(1.dp)
                .color(ShapeStyles.colorOf("#F2F2F2"))
                .build()
        )
        busLineAdapter = BusLineAdapter()
        mDataBinding.rvBusLine.adapter = busLineAdapter

        mDataBinding.rvHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        historyAdapter = KeywordAdapter()
        mDataBinding.rvHistory.adapter = historyAdapter

        initListeners()
    }


    private fun initListeners() {
        with(mDataBinding) {
            btnSearch.setOnClickListener {
                // The keyword is trimmed. If nothing is left, only a toast is shown and no loading
                // dialog or search starts.
                val sKeyword = etKeyword.text.toString().trim()
                if (sKeyword.isEmpty()) {
                    ToastUtil.showShort("请输入搜索内容")
                    return@setOnClickListener
                }
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")


                // A repeated keyword is moved to the front instead of being added twice. Otherwise
                // the oldest entry is dropped only when there are more than 20. At 20 entries a
                // new keyword makes 21. At 21 the last entry is removed first, so the list stays
                // at 21.
                if (historyList.contains(sKeyword)) {
                    historyList.remove(sKeyword)
                } else if (historyList.size > 20) {
                    historyList.removeAt(historyList.size - 1)
                }
                historyList.add(0, sKeyword)
                NaviSettings.INSTANCE.setSearchHistory(gson.toJson(historyList))
                keyword = sKeyword
                search()
            }


            // Clears the list, the adapter and the stored value. loadData treats an empty stored
            // string as no history and skips parsing.
            imgDelete.setOnClickListener {
                historyList.clear()
                historyAdapter.setList(historyList)
                NaviSettings.INSTANCE.setSearchHistory("")
            }
            // The "more" screens get the last searched keyword, not what is currently typed in the
            // field.
            tvLineMore.setOnClickListener { startActivity(Intent(requireContext(), SearchBusLineMoreActivity::class.java).putExtra(SearchBusLineMoreActivity.ARGUMENT_KEYWORD, keyword)) }
            tvStationMore.setOnClickListener { startActivity(Intent(requireContext(), SearchStationMoreActivity::class.java).putExtra(SearchStationMoreActivity.ARGUMENT_KEYWORD, keyword)) }
            tvDestinationMore.setOnClickListener { startActivity(Intent(requireContext(), SearchDestinationMoreActivity::class.java).putExtra(SearchDestinationMoreActivity.ARGUMENT_KEYWORD, keyword)) }

            // Tapping a history entry repeats that search and moves the entry to the front. No
            // size check is needed, because the keyword is removed before it is added back.
            historyAdapter.setOnItemClickListener { adapter, view, position ->
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                keyword = adapter.data[position] as String
                if (historyList.contains(keyword)) {
                    historyList.remove(keyword)
                }
                historyList.add(0, keyword)
                NaviSettings.INSTANCE.setSearchHistory(gson.toJson(historyList))
                search()
            }

            // Both branches save the line through mViewModel.insert and open
            // RealtimeBusLineActivity only from that callback. When isShowAdIcon is set, this
            // happens only once the reward video's onShow callback fires.
            busLineAdapter.setOnItemClickListener(object : BusLineAdapter.OnItemClickListener {
                override fun onItemClick(bean: BusLineBean) {
                    if (ProjectConfig.INSTANCE.config.isShowAdIcon) {
                        startRewardVideoAD(onShow = {

                            mViewModel.insert(bean) {
                                var intent =
                                    Intent(
                                        requireContext(),
                                        RealtimeBusLineActivity::class.java
                                    )
                                intent.putExtra("ARGUMENT_BUS_LINE", bean)
                                startActivity(intent)
                            }
                        }
                        )
                    } else {
                        mViewModel.insert(bean) {
                            var intent =
                                Intent(
                                    requireContext(),
                                    RealtimeBusLineActivity::class.java
                                )
                            intent.putExtra("ARGUMENT_BUS_LINE", bean)
                            startActivity(intent)
                        }
                    }
                }
            })


            // The route screen opens only when every requested permission is granted. Partial or
            // denied grants do nothing. The destination is the POI title plus its latLonPoint
            // coordinates.
            destinationAdapter.setOnItemClickListener(object : PoiAdapter.OnItemClickListener {
                override fun onItemClick(item: PoiItemV2) {
                    PermissionHelper.requestPermissions(requireActivity()) { allGranted, granted, denied ->
                        if (allGranted) {
                            val intent = Intent(
                                this@SearchActivity,
                                RouterDestinationActivity::class.java
                            )
                            intent.putExtra(
                                "ARGUMENT_DESTINATION", SearchDestinationBean(
                                    item.title,
                                    LatLng(
                                        item.latLonPoint.latitude,
                                        item.latLonPoint.longitude
                                    )
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }
            })


            // A station without latlng is sent with coordinates 0.0, 0.0. The "more" action opens
            // the station's detail screen without any permission request.
            stationtAdapter.setCallback(object : StationAdapter.StationCallback {
                override fun onStationClicked(item: HomeStationBean) {
                    PermissionHelper.requestPermissions(requireActivity()) { allGranted, granted, denied ->
                        if (allGranted) {
                            val intent = Intent(
                                this@SearchActivity,
                                RouterDestinationActivity::class.java
                            )
                            intent.putExtra(
                                "ARGUMENT_DESTINATION",
                                SearchDestinationBean(
                                    item.stationName, LatLng(
                                        item.latlng?.latitude ?: 0.0,
                                        item.latlng?.longitude ?: 0.0
                                    )
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }

                override fun onMoreClicked(item: HomeStationBean) {
                    val intent = Intent(this@SearchActivity, StationBusLineDetailActivity::class.java)
                    intent.putExtra("ARGUMENT_STATION_BEAN", item)
                    startActivity(intent)
                }
            })
        }
    }




    private fun onBackClick() {
        finish()
    }

    /**
     * Every lookup calls this once per search. The dialog closes and the view changes only when
     * the third call arrives, in whatever order they finish. For example, stations report 1, POIs
     * report 2, and the bus line observer makes it 3. The empty-or-results choice reads adapter
     * counts, so a lookup that did not update its adapter counts with whatever that adapter
     * already held.
     */
    private fun onSearchTaskDone() {
        searchCount++
        if (searchCount == 3) {
            LoadingUtils.closeDialog()
            if (busLineAdapter.itemCount <= 0 && stationtAdapter.itemCount <= 0 && destinationAdapter.itemCount <= 0) {
                showEmptyResult()
            } else {
                showSearchResult()
            }
        }
    }

    /**
     * Restores the saved JSON list into historyList, then lets updateHistoryView choose between
     * the history list and the empty-history notice.
     */
    override fun loadData() {
        val history = NaviSettings.INSTANCE.getSearchHistory()
        if (history.isNotEmpty()) {
            historyList.addAll(gson.fromJson(history, object : TypeToken<java.util.ArrayList<String>>() {}.type))
            historyAdapter.setList(historyList)
        }
        updateHistoryView()
    }

    /**
     * The city code comes from the stored city JSON's cityid. It falls back to 73 when nothing is
     * stored or cityid is null.
     */
    private fun searchBusLines( keyword: String) {
        val data =  NaviSettings.INSTANCE.getThirdCityInfo()
        var lineSearchCityCode = 73
        if (data.isNotEmpty()) {
            val cityBean = Gson().fromJson(data, CityBean::class.java)
            lineSearchCityCode = cityBean.cityid?.toInt() ?: 73
        }

        // The callback is empty. Results arrive through the busLines observer in initDataObserver,
        // which also reports completion to onSearchTaskDone.
        mViewModel.loadBusLines(lineSearchCityCode,
            keyword
        ) {

        }

    }

    /**
     * If no AMap city code is stored, "010" is used. Page 0 is fetched with 6 stations, more than
     * the 3 shown, so stations removed by the filters below can be replaced.
     */
    private fun searchBusStations(keyword: String) {
        var cityCode =  NaviSettings.INSTANCE.getGaodeCityCode()
        if (cityCode.isEmpty()) {
            cityCode = "010"
        }
        val query = BusStationQuery(keyword, cityCode)
        query.pageSize = 6
        query.pageNumber = 0
        // 构造BusStationSearch类
        val busStationSearch = BusStationSearch(requireContext(), query)
        busStationSearch.setOnBusStationSearchListener(object :
            BusStationSearch.OnBusStationSearchListener {
            override fun onBusStationSearched(busStationResult: BusStationResult?, i: Int) {
                // Only result code 1000 changes the station list. Any other code leaves the
                // adapter and section as they were.
                if (i == 1000) {
                    if (busStationResult != null && busStationResult.pageCount > 0 && busStationResult.busStations?.size ?: 0 > 0) {
                        val stationBeans = ArrayList<HomeStationBean>()
                        for (busStation in busStationResult.busStations) {
                            // A station is kept only if it has at least one line that survives the
                            // filter. Lines whose name contains "停运" are dropped, as are lines
                            // missing an originating or terminal station.
                            if (busStation.busLineItems.isEmpty()) {
                                continue
                            }
                            val busLines = java.util.ArrayList<BusLineItem>()
                            for (busLineItem in busStation.busLineItems) {

                                val busitemName = busLineItem.busLineName
                                if (busitemName.contains("停运")) {
                                    continue
                                }
                                if (busLineItem.terminalStation.isNotEmpty() && busLineItem.originatingStation.isNotEmpty()) {
                                    busLines.add(busLineItem)
                                }

                            }
                            if (busLines.isEmpty()) {
                                continue
                            }
                            // The kept lines were already copied into busLines, so clearing the
                            // original list does not affect the bean built below.
                            busStation.busLineItems.clear()
                            stationBeans.add(
                                HomeStationBean(
                                    busStation.busStationName,
                                    "",
                                    false, busStation.latLonPoint,
                                    busLines, false
                                )
                            )
                        }
                        // Only the first three surviving stations are shown. For example, 5
                        // stations after filtering display 3.
                        if (stationBeans.size > 3) {
                            stationtAdapter.setList(stationBeans.subList(0, 3))
                        } else {
                            stationtAdapter.setList(stationBeans)
                        }
                        mDataBinding.layoutStation.visible()
                    } else {
                        // Fewer than one page or no stations hides the section and empties the
                        // adapter, so an old search's stations do not count towards the result.
                        mDataBinding.layoutStation.gone()
                        stationtAdapter.setList(null)
                    }
                }
                // Runs for every result code, so a failed station search still lets the counter
                // reach 3.
                onSearchTaskDone()
            }

        })
        busStationSearch.query = query
        busStationSearch.searchBusStationAsyn()
    }


    /**
     * Uses the same "010" fallback as the station search and asks for page 0 with 3 items and an
     * empty type filter.
     */
    private fun searchPois(keyword: String) {
        var cityCode = NaviSettings.INSTANCE.getGaodeCityCode()
        if (cityCode.isEmpty()) {
            cityCode = "010"
        }
        val poiQuery = PoiSearchV2.Query(keyword, "", cityCode)
        poiQuery.pageSize = 3
        poiQuery.pageNum = 0
        val poiSearch = PoiSearchV2(requireContext(), poiQuery)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, i: Int) {
                // onSearchTaskDone below runs for every result code, and the adapter is left as it
                // was when the code is not 1000 or the result is null.
                if (i == 1000) {
                    if (poiResult != null && poiResult.query != null) {// 搜索poi的结果
                        val poiItems = poiResult.pois // 取得第一页的poiitem数据，页数从数字0开始
                        // More than three items are cut to the first three. Three or fewer,
                        // including an empty list, are set as they are.
                        if (poiItems.isNotEmpty() && poiItems.size > 3) {
                            destinationAdapter.setList(poiItems.subList(0, 3))
                        } else {
                            destinationAdapter.setList(poiItems)
                        }
                    }
                }
                onSearchTaskDone()
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, i: Int) {}
        })
        poiSearch.searchPOIAsyn() //异步搜索
    }

    @SuppressLint("WrongConstant")
    private fun showSearchResult() {
        with(mDataBinding) {
            tvTitle.text = "搜索结果"
            imgDelete.invisible()
            imgDelete.gone()
            scrollView.visible()
            layoutEmpty.gone()
            layoutHistory.gone()
        }
    }

    @SuppressLint("WrongConstant")
    private fun showEmptyHistory() {
        with(mDataBinding) {
            tvTitle.text = "搜索历史"
            imgDelete.visible()
            layoutHistory.gone()
            scrollView.gone()


            layoutEmpty.visible()
            tvEmpty.text = "暂无搜索记录"

        }
    }

    @SuppressLint("WrongConstant")
    private fun showEmptyResult() {
        with(mDataBinding) {
            tvTitle.text = "搜索结果"
            imgDelete.invisible()
            layoutEmpty.visible()
            scrollView.gone()
            layoutHistory.gone()
            tvEmpty.text = "暂无数据"
        }
    }

    @SuppressLint("WrongConstant")
    private fun showHistory() {
        with(mDataBinding) {
            tvTitle.text = "搜索历史"
            imgDelete.visible()
            layoutHistory.visible()
            scrollView.gone()
            layoutEmpty.gone()
        }
    }

    /**
     * Chooses the layout from the adapter's item count, not from historyList. It is called only
     * from loadData.
     */
    private fun updateHistoryView() {
        if (historyAdapter.itemCount <= 0) {
            showEmptyHistory()
        } else {
            showHistory()
        }
    }

    /**
     * The counter must be zeroed before the three lookups start, because their callbacks may
     * arrive in any order and each adds one.
     */
    private fun search() {
        searchCount = 0
        searchBusLines( keyword);
        searchPois(keyword);
        searchBusStations(keyword);
    }

    override fun initDataObserver() {
        // Each emission counts as one finished lookup for onSearchTaskDone. An empty list hides
        // the lines section and clears the adapter. A longer list is cut to its first three
        // entries.
        mViewModel.busLines.observe(this@SearchActivity) {
            if (it.isEmpty()) {
                mDataBinding.layoutLines.gone()
                busLineAdapter.setList(null)
            } else {
                mDataBinding.layoutLines.visible()
                if (it.size > 3) {
                    busLineAdapter.setList(it.subList(0, 3))
                } else {
                    busLineAdapter.setList(it)
                }
            }


            onSearchTaskDone()

        }
    }
}
