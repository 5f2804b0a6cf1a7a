/*
 * Looks up the province and city a vehicle plate belongs to by matching the plate's first two
 * characters against a list shared across instances of this screen. initView sets the title,
 * starts a feed ad unless the app is ad-free, fits the title bar under the status bar and then
 * wires the listeners. Typing toggles the clear icon, and the search button shows either the
 * result panel or the not-found panel. Any touch-down on the screen hides the soft keyboard first.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.quarevel.LicenseDataSource
import com.quarevel.ActivityLicensePlateBinding
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.repository.bean.LicenseBean

class LicensePlateActivity : AdBaseActivity<BaseViewModel<*>, ActivityLicensePlateBinding>() {

    companion object {


        /**
         * Held in the companion object, so it is loaded on first use and shared by every instance
         * of this screen.
         */
        private val licenses: List<LicenseBean> by lazy {
            LicenseDataSource.INSTANCE.loadLicenses()
        }

    }

    /**
     * Resolved lazily on the first touch-down, because the activity needs a context before it can
     * fetch the system service.
     */
    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun initListeners() {
        mDataBinding.let {
            it.ivBack.setOnClickListener {
                onBack()
            }

            it.etLicense.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field rather than s. Empty text hides the clear icon and any other
                    // text shows it.
                    if (it.etLicense.text.isEmpty()) {
                        it.ivClear.hide()
                    } else {
                        it.ivClear.show()
                    }
                }

            })

            it.ivClear.setOnClickListener { _ ->
                clearInput(it)
            }

            it.btnSearch.setOnClickListener { _ ->
                onSearch(it)
            }
        }
    }

    private fun onBack() {
        finish()
    }

    private fun clearInput(binding: ActivityLicensePlateBinding) {
        // Clearing the text fires afterTextChanged, which then hides the clear icon.
        binding.etLicense.text.clear()
    }

    private fun onSearch(binding: ActivityLicensePlateBinding) {
        val text = binding.etLicense.text.toString()
        // Blank input only shows a toast, and both panels keep whatever state they already had.
        if (text.isEmpty()) {
            ToastUtil.showShort("请输入车牌号")
            return
        }
        // One character cannot supply a two-character prefix, so it goes straight to not-found.
        // For example, input "京A12345" compares "京A" with each numberplate.
        if (text.length >= 2) {
            // 按车牌前两位匹配归属地
            val license = licenses.find { text.substring(0, 2) == it.numberplate }
            // No plate prefix matched, so the result panel is swapped for the tip. If several
            // entries match, find uses the first one.
            if (license == null) {
                showNotFound()
                return
            }
            binding.llEmpty.hide()
            binding.llSearchResult.show()
            // The result is shown as province-city, for example "X-Y" for an entry whose province
            // is X and whose city is Y.
            binding.tvResult.text = "${license.province}-${license.city}"
        } else {
            showNotFound()
        }
    }

    private fun showNotFound() {
        mDataBinding.let {
            // The tip text is set on every miss, so the empty panel always carries this message.
            it.tvTip.text = "请检查车牌是否正确"
            it.llEmpty.show()
            it.llSearchResult.hide()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 按下时收起软键盘
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // This runs before the event is passed on, so the tap still reaches its target after
            // the keyboard closes.
            inputMethodManager.hideSoftInputFromWindow(
                mDataBinding.etLicense.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_license_plate
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDataBinding.let {
            it.tvTitle.text = "车牌归属地查询"
            // The feed ad is loaded only when the config is not ad-free. Otherwise adContainer is
            // left untouched.
            if (!ProjectConfig.INSTANCE.getConfig().isAdFree) {
                adStartFeed(it.adContainer)
            }
            ImmersionBar.with(this)
                .titleBar(R.id.fw)
                .init()
            // Listeners are attached last, after the title and bar setup on the same binding.
            initListeners()
        }
    }

    override fun initDataObserver() {

    }
}
