/*
 * Shows the cities loaded for DataType.LIGHT in a vertical list and rebuilds that list on every
 * resume. initView sets up the toolbar and the RecyclerView once, giving it the adapter held by
 * lightAdapter. loadCityList then switches the screen between the list, plus an ad entry unless
 * the config is ad-free, and an empty view whose flAd container is filled with a feed ad.
 */
package com.telravio.privacy.ui.light

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarevel.ActivityLightBinding
import com.quarevel.AdapterItem
import com.quarevel.DataType
import com.quarevel.DimenUtil
import com.quarevel.LightAdapter
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.config.ProjectConfig
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.ui.light.viewmodel.CityViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class LightActivity : AdBaseActivity<CityViewModel, ActivityLightBinding>() {
    private var adapter: LightAdapter = LightAdapter()

    /**
     * Backs onto the private adapter field, but rv2 keeps the instance it was given in initView,
     * so assigning a new adapter later does not change what is displayed.
     */
    var lightAdapter: LightAdapter
        get() = adapter
        set(value) {
            adapter = value
        }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "点亮城市"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }

        mDataBinding.rv2.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireActivity())
                    .size(DimenUtil.dpToPx(1)).color(0).build()
            )
            // Inside apply, adapter resolves to the RecyclerView's own property, the closest
            // receiver, not the activity's private field.
            adapter = lightAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after initView, so the list is rebuilt
        // each time the screen returns to the foreground.
        loadCityList()
    }

    private fun loadCityList() {
        mViewModel.loadCities(DataType.LIGHT) { cities ->
            mDataBinding.apply {
                if (cities.isNotEmpty()) {
                    tvTips.show()
                    ivEmpty.hide()
                    tvEmpty.hide()
                    flAd.hide()

                    rv2.show()

                    val list = arrayListOf<AdapterItem>()

                    // Counts only cities, so the ad entry added below is excluded: three cities
                    // show 3 while the adapter holds four items.
                    tvCount.text = cities.size.toString() + "座城市"

                    if (ProjectConfig.INSTANCE.config.isAdFree()) {
                        list.addAll(cities)
                    } else {
                        list.addAll(cities)

                        // Ad entry goes after the first city, or at the end of a shorter list
                        if (list.size <= 1) {
                            list.add(AdapterItem(0, FinancialCardInfoBean("", "", 1)))
                        } else {
                            list.add(1, AdapterItem(0, FinancialCardInfoBean("", "", 1)))
                        }
                    }

                    // Replaces the adapter's contents with the newly built list.
                    lightAdapter.setList(list)
                } else {
                    tvTips.hide()
                    tvEmpty.show()
                    ivEmpty.show()

                    rv2.hide()
                    // On the empty path the ad is loaded into flAd instead of into the list.
                    flAd.show()
                    (requireContext() as AdBaseActivity<*, *>).adStartFeed(flAd)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_light
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LightActivity::class.java))
        }
    }
}
