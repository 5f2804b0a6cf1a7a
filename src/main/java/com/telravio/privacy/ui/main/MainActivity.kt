/*
 * Builds the main screen from the tabs list. Each entry makes one ViewPager2 page and one inflated
 * tab view in shapeContainer. Both are created in the same order, so a tab view's child index
 * equals its page index. A tab tap moves the pager, and the pager's page-change callback calls
 * selectTab, so the icons follow the page whatever changed it. selectTab reads the tab views by
 * index, so it works only after initView has added them.
 */
package com.telravio.privacy.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quarevel.ActivityMainBinding
import com.quarevel.MineFragment
import com.quarevel.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.home.bean.HomeTabBean
import com.telravio.privacy.ui.toolbox.ToolboxFragment
import com.telravio.privacy.ui.travel.TravelFragment

/**
 * The main screen: the four tabs (home, travel, toolbox, mine) in a ViewPager2, switched from the
 * tab bar that HomeTabBean describes.
 */
class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The order here sets both the page order and the tab view order. The type string picks the
     * fragment, and the two icon strings are drawable resource names that are looked up at run
     * time.
     */
    private val tabs = listOf(
        HomeTabBean("home", "首页", "ic_tab_home", "ic_tab_home_selected"),
        HomeTabBean("travel", "出行", "ic_tab_travel", "ic_tab_travel_selected"),
        HomeTabBean("toolbox", "工具", "ic_tab_toolbox", "ic_tab_toolbox_selected"),
        HomeTabBean("mine", "我的", "ic_tab_mine", "ic_tab_mine_selected")
    )

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pager = mDataBinding.viewPager
        // Swiping is off, so the page changes only through the tab bar.
        pager.isUserInputEnabled = false
        // Keeping all four pages alive means switching tabs does not recreate a fragment.
        pager.offscreenPageLimit = tabs.size
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            // Any type other than the first three, including "mine", gets MineFragment.
            override fun createFragment(position: Int): Fragment = when (tabs[position].type) {
                "home" -> HomeFragment()
                "travel" -> TravelFragment()
                "toolbox" -> ToolboxFragment()
                else -> MineFragment()
            }
        }
        tabs.forEachIndexed { index, tab ->
            val item = LayoutInflater.from(this)
                .inflate(R.layout.item_home_tab_layout, mDataBinding.shapeContainer, false)
            item.findViewById<TextView>(R.id.tv_tab).text = tab.name
            // false switches without the scroll animation. The page callback then updates the
            // icons.
            item.setOnClickListener { pager.setCurrentItem(index, false) }
            mDataBinding.shapeContainer.addView(item)
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // Marks the first tab as chosen when the screen opens.
        selectTab(0)
    }

    /** Shows the selected icon on the chosen tab and the default icon on the others. */
    private fun selectTab(position: Int) {
        // Goes through every tab so the one chosen before is reset. For example, position 2 gives
        // tab 2 its _selected icon and isSelected true, and gives the other three their default
        // icon.
        tabs.forEachIndexed { index, tab ->
            val item = mDataBinding.shapeContainer.getChildAt(index)
            val icon = if (index == position) tab.selectedIcon else tab.defaultIcon
            item.isSelected = index == position
            // getIdentifier turns the icon name into a drawable id in this app's package.
            item.findViewById<ImageView>(R.id.iv_tab)
                .setImageResource(resources.getIdentifier(icon, "drawable", packageName))
        }
    }
}
