/*
 * Shows route plans between the user's location and a destination as four tabs, each backed by a
 * RouteResultFragment built with a mode and a reversed flag. setupTabs builds one custom tab and
 * one fragment per transportTypes entry. A page callback and a tab listener keep the TabLayout and
 * the ViewPager2 in step. The right button flips isReversed, swaps the title and subtitle, and
 * replaces every fragment with one built for the new direction. fragments and transportTypes must
 * keep the same length and order, because the adapter looks up fragments by pager position and
 * counts pages from transportTypes.
 */
package com.telravio.privacy.ui.router.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quarevel.R
import com.quarevel.RouteResultFragment
import com.quarevel.RouterPlanTab
import com.quarevel.StationItemBinding
import com.quarevel.ShapeStyles.colorOf
import com.dramero.base.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.repository.bean.SearchDestinationBean

class RouterPlanActivity  : BusinessBaseActivity<BaseViewModel<*>, StationItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_router_plan
    }

    override fun initDataObserver() {
    }

    override fun statusBarMarginTopView(): View? {
        return mDataBinding.stationName
    }

    var destinationBean: SearchDestinationBean? =null
        private set
    var startBean: SearchDestinationBean? =null
        private set
    private var isReversed = false
    /**
     * 点击规则：默认从我的位置到目的地
     * 点击后各交通类型页面的数据反转,标题也要反转过来
     */
    override fun initView(savedInstanceState: Bundle?) {
        destinationBean = intent.getParcelableExtra(ARGUMENT_DESTINATION)
        startBean = intent.getParcelableExtra("start")
        mDataBinding.run {
            titleText.text ="我的位置"
            subtitleText.text =destinationBean?.name
        }
        bindPlanClickListeners()
        setupTabs()
    }

    /**
     * Each entry's third value becomes the tab tag and then the pager position, so it must match
     * the entry's place in the list. For example, the second entry has mode 3 and index 1, so
     * selecting its tab shows page 1, whose fragment was built with mode 3.
     */
    private val transportTypes = arrayListOf(
       RouterPlanTab("时间短",0,0),
       RouterPlanTab("步行少",3,1),
       RouterPlanTab("换乘少",2,2),
       RouterPlanTab("不坐地铁",5,3),
    )

    private var pagerAdapter: PlanPagerAdapter? = null
    /**
     * Filled once in setupTabs and rebuilt in full on each toggle; the adapter returns these
     * instances rather than creating new ones.
     */
    private val fragments = ArrayList<Fragment>()

    private fun setupTabs() {
        pagerAdapter = PlanPagerAdapter()
        mDataBinding.run {
            transportTypes.forEachIndexed { index, tab ->
                val tabView = LayoutInflater.from(this@RouterPlanActivity).inflate(R.layout.i1,null)
                tabView.findViewById<TextView>(com.quarevel.R.id.tv_tab).text = tab.title
                val customT = toolbar.newTab()
                    .setCustomView(tabView)
                customT.tag =tab.index
                toolbar.addTab(customT)
                fragments.add(RouteResultFragment.newInstance(tab.mode,isReversed))
            }
            viewPager.adapter = pagerAdapter
            // All four pages are kept alive, so switching tabs does not recreate fragments.
            viewPager.offscreenPageLimit =pagerAdapter?.itemCount ?: 1
            viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                // A pager swipe selects the matching tab. Selecting a tab that is already selected
                // goes to onTabReselected, which does nothing, so the two listeners do not keep
                // calling each other.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    toolbar.selectTab(toolbar.getTabAt(position),true)
                }
            })

            toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.view?.findViewById<TextView>(com.quarevel.R.id.tv_tab)?.let {
                        it.setTextColor(colorOf("#103772"))
                        it.typeface = Typeface.DEFAULT_BOLD
                    }
                    // Moves the pager to the tab's tag, which the loop above set from
                    // RouterPlanTab.index.
                    viewPager.currentItem =  tab?.tag as Int
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.findViewById<TextView>(com.quarevel.R.id.tv_tab)?.let {
                        it.setTextColor(colorOf("#999999"))
                        it.typeface = Typeface.DEFAULT
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    inner class PlanPagerAdapter : FragmentStateAdapter(this@RouterPlanActivity){
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = transportTypes.size
        /**
         * Ids come from each fragment's hashCode, so fragments rebuilt on a toggle get new ids.
         * FragmentStateAdapter then drops the old fragments on notifyDataSetChanged instead of
         * keeping them by position.
         */
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong()
        }
        /**
         * Must agree with getItemId: an id is valid only while its fragment is still in the list.
         */
        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }
    }

    companion object{
        const val ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION"
    }


    /**
     * 绑定规划页点击事件
     */
    private fun bindPlanClickListeners() {
        mDataBinding.run {
            leftButton.setOnClickListener {
                onBackClick()
            }
            rightButton.setOnClickListener {
                onToggleStartClick()
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onToggleStartClick() {
        // Each click flips the direction, so two clicks restore the default order from my location
        // to the destination.
        isReversed = !isReversed
        mDataBinding.run {
            if (isReversed) {
                titleText.text =destinationBean?.name
                subtitleText.text ="我的位置"
            } else {
                titleText.text ="我的位置"
                subtitleText.text =destinationBean?.name
            }
        }
        // The new fragments carry the new isReversed value into every mode. notifyDataSetChanged
        // then lets the adapter swap them in through their new hashCode ids.
        fragments.clear()
        for (i in transportTypes.indices) {
            fragments.add(RouteResultFragment.newInstance(transportTypes[i].mode, isReversed))
        }
        pagerAdapter?.notifyDataSetChanged()
    }
}
