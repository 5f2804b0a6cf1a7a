/*
 * Shows a map screen whose toolbar title is the city name from the CityMapBean passed under
 * "cityInfo", as CityIntroduceActivity sends it. The back button only finishes the screen.
 */
package com.telravio.privacy.ui.travel

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarevel.ActivityLookMapBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.telravio.privacy.ui.home.bean.CityMapBean

class LookMapActivity : AdBaseActivity<CityIntroduceViewModel,ActivityLookMapBinding>() {
    private val inputMethodManager by lazy { requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun getLayoutId(): Int = R.layout.activity_look_map


    override fun initDataObserver() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives a null bean, so the title is set to null text instead of failing.
        val cityInfo = intent.getParcelableExtra<CityMapBean>("cityInfo")
        mDataBinding.apply {
            toolbar.title.text = cityInfo?.cityName
            toolbar.back.setOnClickListener {
                onBackClick(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
