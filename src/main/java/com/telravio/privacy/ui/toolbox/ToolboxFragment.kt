package com.telravio.privacy.ui.toolbox

import android.os.Bundle
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.FragmentToolboxBinding
import com.quarevel.R
import com.telravio.privacy.ui.toolbox.viewmodel.ToolBoxFragmentViewModel

/** The toolbox tab (fragment_toolbox). */
class ToolboxFragment : BaseLazyFragment<ToolBoxFragmentViewModel, FragmentToolboxBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_toolbox

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
