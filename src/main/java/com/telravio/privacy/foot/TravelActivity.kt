/*
 * Shows the user's saved travel entries in a vertical list and reloads them from the view model
 * each time the screen resumes. loadTrips asks the view model for DataType.TRAVEL items. When
 * items come back, it fills travelAdapter and shows the count; when none come back, it switches to
 * the empty state and starts a feed ad in flAd. The same travelAdapter instance is attached to rv2
 * in initView and is refilled by every load.
 */
package com.telravio.privacy.foot

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarevel.ActivityTravelBinding
import com.quarevel.DataType
import com.quarevel.R
import com.quarevel.TravelAdapter
import com.quarevel.AdapterItem
import com.quarevel.dp
import com.quarevel.hide
import com.quarevel.show
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.config.ProjectConfig
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.foot.viewmodel.TravelViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class TravelActivity : AdBaseActivity<TravelViewModel, ActivityTravelBinding>() {
    /**
     * Created once per activity; each load swaps its contents through setList, so rv2 keeps the
     * same adapter.
     */
    var travelAdapter: TravelAdapter = TravelAdapter()
    override fun getLayoutId() = R.layout.activity_travel
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TravelActivity::class.java))
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "我的足迹"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.rv2.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // A transparent 1dp divider spaces the rows without drawing a visible line.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireActivity()).size(dp(1))
                    .color(Color.TRANSPARENT)
                    .build()
            )
            adapter = travelAdapter

        }
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means the list and count reflect changes made while another screen was in
        // front.
        loadTrips()
    }

    private fun loadTrips() {
        mViewModel.loadItems(DataType.TRAVEL) {
            with(mDataBinding) {
                if (it.isNotEmpty()) {
                    ivEmpty.hide()
                    tvEmpty.hide()
                    flAd.hide()
                    tvTips.show()
                    rv2.show()
                    val list = arrayListOf<AdapterItem>()
                    // The count uses the fetched size before any placeholder is added, so 3 trips
                    // show "3次" while the list holds 4 rows.
                    tvCount.text = "${it.size}次"
                    // Only when this flag is false is a placeholder row added; otherwise the trips
                    // are shown unchanged.
                    if (!ProjectConfig.INSTANCE.getConfig().isMeehBlack) {
                        list.addAll(it)
                        // extra placeholder entry, placed second when there is more than one item
                        if (list.size <= 1) {
                            list.add(AdapterItem(0, FinancialCardInfoBean("", "", 1)))
                        } else {
                            list.add(1, AdapterItem(0, FinancialCardInfoBean("", "", 1)))
                        }
                    } else {
                        list.addAll(it)
                    }
                    travelAdapter.setList(list)
                } else {
                    // Empty state: the list is hidden and the ad container is shown and handed to
                    // adStartFeed.
                    tvEmpty.show()
                    tvTips.hide()
                    ivEmpty.show()
                    rv2.hide()
                    flAd.show()
                    (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
                }
            }
        }
    }

    /**
     * Gives the base class the toolbar's vStatusBar view as this screen's status bar view.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
