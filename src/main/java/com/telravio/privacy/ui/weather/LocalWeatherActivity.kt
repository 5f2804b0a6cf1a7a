/*
 * Shows travel weather for one city. initView reads the "cityName" and "areaId" extras, then asks
 * the view model for current and forecast weather by city name and for sunrise and sunset by area
 * id. Each callback fills its own bound views. A separate observer on the view model's loading
 * flag shows a thank-you toast and closes the screen once the flag turns true.
 */
package com.telravio.privacy.ui.weather

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarevel.ActivityWeatherBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.LogUtil
import com.dramero.base.util.ToastUtil

class LocalWeatherActivity : AdBaseActivity<LocalWeatherViewModel,ActivityWeatherBinding>() {
    private val inputMethodManager by lazy { requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun getLayoutId(): Int = R.layout.activity_weather


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun initDataObserver() {
        // Only a true value acts. A false value is ignored, so the screen stays open.
        mViewModel.loading.observe(this){
            if (it){
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }

        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Calling toString on a missing extra gives the four-letter text "null". That text is then
        // shown and sent to the view model as the city name, and the same holds for the area id.
        val cityName = intent.getStringExtra("cityName").toString()
        val areaId = intent.getStringExtra("areaId").toString()

        mDataBinding.apply {
            toolbar.title.text = "出行天气"
            toolbar.title.setTextColor(Color.WHITE)
            toolbar.back.setImageResource(com.quarevel.R.drawable.icon_back_white)
            toolbar.back.setOnClickListener {
                onBackClick(it)
            }

            mDataBinding.cityName.text = cityName

            mViewModel.getWeatherInfo(cityName){
                temperature.text = it.result?.realtime?.temperature
                info.text = it.result?.realtime?.info
                // Index 0 of future is the first forecast entry. A null result or a null future
                // list yields null text, but an empty list makes get(0) throw.
                futureTemperature.text = it.result?.future?.get(0)?.temperature
                direct.text = it.result?.realtime?.direct
                power.text = it.result?.realtime?.power
                humidity.text = it.result?.realtime?.humidity
                aqi.text = it.result?.realtime?.aqi
                val settingCity = it.result?.future?.get(0)?.temperature?:""
                if (settingCity.isNotEmpty() && settingCity.contains("/")){
                    val settingCityArr = settingCity.split("/")
                }

                date.text = it.result?.future?.get(0)?.date
                LogUtil.INSTANCE.i("天气信息${it.result?.city}${it.result?.realtime?.temperature}")
            }

            // Sunrise and sunset come from a separate request that is keyed by areaId rather than
            // by the city name.
            mViewModel.getSunriseAndSunset(areaId){
                sunrise.text = it.sunrise
                sunset.text = it.sunset
            }

        }

        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
