/*
 * Shows the cityName, pyName and cityDes of the CityMapBean passed in the "cityInfo" extra, and
 * hands that same extra on unchanged to LookMapActivity from the map button. initView reads the
 * extra once and wires up the toolbar and the click handlers. loadData then passes adContainer to
 * adStartFeed.
 */
package com.telravio.privacy.ui.travel

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarevel.ActivityIntroduceBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.telravio.privacy.ui.home.bean.CityMapBean

class CityIntroduceActivity : AdBaseActivity<CityIntroduceViewModel,ActivityIntroduceBinding>() {
    private val inputMethodManager by lazy { requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun getLayoutId(): Int = R.layout.activity_introduce


    override fun initDataObserver() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is kept as a plain Parcelable so it can be forwarded as it is. Each cast below
        // throws if the extra is any type other than CityMapBean. A missing extra leaves all three
        // texts null.
        val cityInfo: Parcelable? = intent.getParcelableExtra("cityInfo")
        mDataBinding.apply {
            toolbar.title.text=""
            toolbar.title.setTextColor(Color.WHITE)
            toolbar.back.setImageResource(com.quarevel.R.drawable.icon_back_white)
            toolbar.back.setOnClickListener {
                onBackClick(it)
            }
            cityName.text = (cityInfo as CityMapBean?)?.cityName
            pyName.text = (cityInfo as CityMapBean?)?.pyName
            cityDes.text = (cityInfo as CityMapBean?)?.cityDes

            lookMap.setOnClickListener {
                onLookMapClick(cityInfo,it)
            }
        }
    }

    /**
     * Passes the Parcelable under the same "cityInfo" key that LookMapActivity reads, so both
     * screens must keep that key in step.
     */
    private fun onLookMapClick(cityInfo: Parcelable?, view: View) {
        val intent = Intent(requireContext(),LookMapActivity::class.java)
        intent.putExtra("cityInfo",cityInfo)
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * The base loading runs first, and only then is the feed ad placed into adContainer.
     */
    override fun loadData() {
        super.loadData()
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)

    }

}
