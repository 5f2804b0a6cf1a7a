package com.telravio.privacy.ui.home

import android.os.Bundle
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.FragmentHomeBinding
import com.quarevel.R
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel

/** The home tab (fragment_home). */
class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
