package com.telravio.privacy.ui.home

import android.content.Intent
import android.os.Bundle
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.FragmentHomeBinding
import com.quarevel.NaviSettings
import com.quarevel.R
import com.telravio.privacy.event.SwitchCityEvent
import com.telravio.privacy.ui.home.activity.SelectCityActivity
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * The home tab (fragment_home): the chosen bus city, which opens the city list, and the stations
 * near the user (HomeVpFragment in the frame container).
 */
class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun regEvent(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleText.setOnClickListener {
            startActivity(Intent(requireContext(), SelectCityActivity::class.java))
        }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.c0, HomeVpFragment()).commit()
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        showCity()
    }

    /** Posted by the city list once a located city is chosen. */
    @Subscribe
    fun onSwitchCity(event: SwitchCityEvent) {
        showCity()
    }

    /** The chosen bus city; the screens fall back to Beijing (city id 73) while none is chosen. */
    private fun showCity() {
        mDataBinding.titleText.text = NaviSettings.INSTANCE.currentCity().ifEmpty { "北京市" }
    }
}
