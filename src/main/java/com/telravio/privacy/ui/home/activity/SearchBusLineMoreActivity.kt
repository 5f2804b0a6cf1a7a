/*
 * Shows the full list of bus lines that match a keyword passed in the intent, for the city saved
 * in navigation settings. initView reads the keyword and sets up the list, initDataObserver feeds
 * the view model's busLines into the adapter, and loadData asks the view model to load lines for
 * the city code and keyword. Tapping a line first runs the reward video, then has the view model
 * insert the line, then opens the realtime screen.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarevel.ActivitySearchBuslineMoreBinding
import com.quarevel.BusLineAdapter
import com.quarevel.NaviSettings
import com.quarevel.R
import com.google.gson.Gson
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.ui.home.bean.CityBean
import com.telravio.privacy.ui.home.viewmodel.SearchBusLineMoreActivityViewModel
import com.telravio.privacy.ui.realtime.RealtimeBusLineActivity

class SearchBusLineMoreActivity :
BusinessBaseActivity<SearchBusLineMoreActivityViewModel, ActivitySearchBuslineMoreBinding>() {

    private lateinit var busLineAdapter: BusLineAdapter
    private var keyword: String = ""
    companion object {
        const val ARGUMENT_KEYWORD = "ARGUMENT_KEYWORD"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_busline_more
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and that empty keyword is still passed to
        // loadBusLines.
        keyword = intent.getStringExtra(ARGUMENT_KEYWORD) ?: ""

        mDataBinding.apply {
            toolbar.tvTitle.text ="线路"
            toolbar.ivBack.setOnClickListener { finish() }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            busLineAdapter = BusLineAdapter()
            recyclerView.adapter = busLineAdapter

            // This must run after the adapter is created, because setupBusLineClick uses the
            // lateinit busLineAdapter.
            setupBusLineClick()
        }
    }

    private fun setupBusLineClick() {
        busLineAdapter.setOnItemClickListener(object : BusLineAdapter.OnItemClickListener {
            override fun onItemClick(item: BusLineBean) {
                // Opens the line after the reward video, saving it to history first
                startRewardVideoAD(onReward = {
                    mViewModel.insert(item){
                        // The line is passed on from inside the callback given to insert, under
                        // the same key name the realtime screen is opened with.
                        startActivity(Intent(requireContext(), RealtimeBusLineActivity::class.java).apply {
                            putExtra("ARGUMENT_BUS_LINE", item)
                        })
                    }
                })
            }
        })
    }

    override fun initDataObserver() {
        mViewModel.busLines.observe(this) { list ->
            busLineAdapter.setList(list)
        }
    }

    override fun loadData() {
        val cityInfo =NaviSettings.INSTANCE.getThirdCityInfo()
        // For example, saved JSON whose cityid is "12" gives 12, while an empty setting or a null
        // cityid gives 73.
        val code =  if(cityInfo.isNotEmpty()) {
            val cityBean = Gson().fromJson(cityInfo, CityBean::class.java)
            cityBean.cityid?.toInt() ?: 73
        } else 73
        mViewModel.loadBusLines(code, keyword)
    }
}
