/*
 * Shows the detail screen for one station passed in through the intent: a map centred on the
 * station with a marker, a list of its bus lines, and a slide panel. Location updates go through
 * AdManager, and each fix fills in the line count and the distance. Tapping a line starts a lookup
 * by city and trimmed line name, then opens RealtimeBusLineActivity with the first matching
 * result. When ProjectConfig has the ad icon enabled, a reward video must finish before that
 * happens. The MapView lifecycle calls are forwarded from the matching activity callbacks, and
 * onCreate runs first in initView.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.BusLineAdapter2
import com.quarevel.NaviSettings
import com.quarevel.DimenUtil
import com.quarevel.AdManager
import com.quarevel.MapMarkerHelper
import com.quarevel.R
import com.quarevel.RouteFormatter
import com.quarevel.ShapeStyles
import com.quarevel.ActivityStationDetailBinding
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.LoadingUtils
import com.dramero.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.ui.home.bean.CityBean
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.telravio.privacy.ui.realtime.RealtimeBusLineActivity
import com.telravio.privacy.view.SlideLayout2
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class StationDetailActivity : AdBaseActivity<HomeFragmentViewModel, ActivityStationDetailBinding>(), AdManager.LocationListener {

     /**
      * Station read from the "bean" extra in initView; every later step uses safe calls, so a
      * missing extra leaves the title, map and list empty.
      */
     var mBean: HomeStationBean? = null
     var switchFlag = false

    /**
     * One adapter instance is kept so that both initView and the swap button can push the same
     * busLines list into it.
     */
    private val adapter = BusLineAdapter2()

    private fun disableZoomControls(view: MapView) {
        view.map.uiSettings.isZoomControlsEnabled = false
    }

    /**
     * Toggles on the panel's current visibility; the arrow icon is changed separately by the
     * listener set in initView.
     */
    private fun onToggleClick(binding: ActivityStationDetailBinding, view: View) {
        if (binding.slideLayout.isShow()) {
            binding.slideLayout.hidden()
        } else {
            binding.slideLayout.show()
        }
    }

    /**
     * Swaps the two ends of every line in place, so a second tap restores the first order; setList
     * is called again so the rows redraw from the changed objects.
     */
    private fun onSwapClick(view: View) {
        switchFlag = !switchFlag
        mBean?.busLines?.forEach { bean ->
            val tmp = bean.originatingStation
            bean.originatingStation = bean.terminalStation
            bean.terminalStation = tmp
        }

        adapter.setList(mBean?.busLines);
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Returning true asks the base activity to load an interstitial ad for this screen.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_station_detail
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View {
        return mDataBinding.top
    }

    override fun initView(savedInstanceState: Bundle?) {
        // AMap requires MapView.onCreate before its map is used, so this runs ahead of
        // disableZoomControls and the camera moves below.
        mDataBinding.mapView.onCreate(savedInstanceState)

        mBean = intent.getParcelableExtra("bean")
        // 禁用缩放控件
        disableZoomControls(mDataBinding.mapView)

        // This activity is passed as the listener, so fixes arrive in onLocationSuccess and errors
        // in the empty onLocationFailure.
        AdManager.Companion.getInstance().startSingleLocation(this, this, true);
        AdManager.Companion.getInstance().startLocation();

        with(mDataBinding) {
            toggleView.setOnClickListener { onToggleClick(this, it) }

            stationNameView.text = mBean?.stationName

            slideLayout.setListener(object : SlideLayout2.SlideLayoutListener {
                override fun onHidden() {
                    arrowView.setImageResource(R.drawable.a2s)
                }

                override fun onShown() {
                    arrowView.setImageResource(R.drawable.sd)
                }

                override fun onClick() {

                }
            })

            recyclerView.adapter = adapter;

            adapter.setList(mBean?.busLines);

            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@StationDetailActivity)
                    .size(DimenUtil.dpToPx(1))
                    .color(ShapeStyles.colorOf("#F2F2F2"))   // 设置分割线的颜色
                    .build()
            );

            adapter.setItemClickCallback(object : BusLineAdapter2.OnItemClickCallback {
                override fun onItemClicked(item: BusLineItem) {
                    LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")

                    // 只保留线路名中“路”之前的部分
                    var s: String = RouteFormatter.formatLineName(item.busLineName);
                    // The name is cut at the first "路"; for example, "12路快线" gives index 2 and s
                    // becomes "12", while a name with no "路" is kept whole.
                    val index = s.indexOf("路")

                    if (index != -1) {
                        s = s.substring(0, index)
                    }

                    // The lookup uses city id 73 unless the stored city info says otherwise.
                    var cityid = 73;

                    val json = NaviSettings.INSTANCE.thirdCityInfo;

                    if(json.length > 0){
                        // The stored city JSON is parsed only when it is non-empty, and a null
                        // cityid in it also falls back to 73.
                        cityid = Gson().fromJson(json, CityBean::class.java).cityid?.toInt()?: 73
                    }

                    // Every outcome below closes the loading dialog; an empty result and a result
                    // with no match both show the same toast.
                    mViewModel.loadBusLines(cityid, s) { list ->
                        if(list.isNotEmpty()){
                            var realBusLineBean: BusLineBean? = null;

                            // 取第一条站名包含在线路名中的线路
                            for (e in list) {
                                val staName = e.bus_staname
                                // The first entry in list order whose non-empty bus_staname occurs
                                // inside s wins; with s = "12", an entry named "12" matches, and
                                // so does one named "2".
                                if (!staName.isNullOrEmpty() && s.contains(staName)) {
                                    realBusLineBean = e;
                                    break
                                }
                            }

                            if(realBusLineBean != null){
                                LoadingUtils.closeDialog();

                                if(ProjectConfig.INSTANCE.config.isShowAdIcon){
                                    // The insert and the navigation run only inside onReward, so
                                    // nothing opens unless the reward callback fires; the loading
                                    // dialog is already closed at this point.
                                    startRewardVideoAD(onReward = {
                                        mViewModel.insert(realBusLineBean, {
                                            val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                            intent.putExtra("ARGUMENT_BUS_LINE", realBusLineBean)
                                            intent.putExtra("ARGUMENT_CURRENT_STATION", mBean?.stationName ?: "")
                                            startActivity(intent)
                                        })
                                    })
                                }else{
                                    // The insert comes first, and the activity is started from its
                                    // callback, so the line is saved before
                                    // RealtimeBusLineActivity opens.
                                    mViewModel.insert(realBusLineBean, {
                                        val intent = Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                        intent.putExtra("ARGUMENT_BUS_LINE", realBusLineBean)
                                        intent.putExtra("ARGUMENT_CURRENT_STATION", mBean?.stationName ?: "")
                                        startActivity(intent)
                                    })
                                }
                            }else{
                                LoadingUtils.closeDialog();
                                ToastUtil.showShort(requireContext().resources.getString(R.string.ag))
                            }
                        }else{
                            LoadingUtils.closeDialog();
                            ToastUtil.showShort(requireContext().resources.getString(R.string.ag))
                        }
                    }
                }
            })


            backButton.setOnClickListener { onBackClick(it) }
            swapButton.setOnClickListener { onSwapClick(it) }

            //更新UI
            mBean?.apply {
                mDataBinding.titleView.text = stationName ?: "未知站点";

                // The camera and the marker are only set up when the station has coordinates;
                // otherwise the map stays at its default view.
                latlng?.apply {
                    val destLatLng = LatLng(latitude, longitude)

                    // The zoom and the centre are applied as two separate camera moves, zoom level
                    // 15 first and then the station position.
                    mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(15f));
                    mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(destLatLng));

                    // 添加目的地标记
                    MapMarkerHelper.addMarker(
                        requireContext(),
                        mDataBinding.mapView,
                        destLatLng,
                        mBean?.stationName ?: "",
                        R.drawable.sg
                    )
                }
            }


        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The base activity's onDestroy runs first, and then the map releases its own resources.
        mDataBinding.mapView.onDestroy()
    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String,
        adCode: String
    ) {
        // This has no effect unless the station has coordinates. The label is built from the
        // number of bus lines and MapMarkerHelper.distance between the station (start) and the new
        // fix (destLatLng).
        mBean?.latlng?.apply {
            val destLatLng = LatLng(latitude, longitude)
            val start = LatLng(this.latitude, this.longitude)
            mDataBinding.lineCountView.text =  "共${mBean?.busLines?.size}公交  ${MapMarkerHelper.distance(start, destLatLng)}"
        }


    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {

    }


    /**
     * The map must be paused and resumed together with the activity, as the AMap MapView lifecycle
     * requires.
     */
    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    /**
     * The map state goes into the same bundle that initView later hands back to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }


}
