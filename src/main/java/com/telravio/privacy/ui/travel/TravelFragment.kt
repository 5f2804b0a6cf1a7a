package com.telravio.privacy.ui.travel

import android.os.Bundle
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.FragmentTravelBinding
import com.quarevel.R

/** The travel tab (fragment_travel). */
class TravelFragment : BaseLazyFragment<TravelFragmentViewModel, FragmentTravelBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_travel

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
