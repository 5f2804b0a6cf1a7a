/*
 * Collects feedback text and contact details, checks that both are filled, and asks for
 * confirmation before FeedbackViewModel submits them. When the view model's success LiveData turns
 * true, the screen thanks the user and closes. A TextWatcher keeps a character counter current,
 * any touch-down hides the keyboard, and interstitial ads are turned off here.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarevel.ActivityFeedbackBinding
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.quarevel.SpanBuilder
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.ToastUtil
import com.telravio.privacy.ui.mine.viewmodel.FeedbackViewModel

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /**
     * Lazy, so the service is looked up on the first touch, when the activity already has a
     * context.
     */
    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.tvTitle.text = "意见反馈"
        mDataBinding.btnClose.setOnClickListener {
            finish()
        }
        mDataBinding.btnSubmit.setOnClickListener {
            // Null text becomes an empty string, so the empty checks below also catch it.
            val content = mDataBinding.etContent.text?.toString() ?: ""
            val contact = mDataBinding.etContact.text?.toString() ?: ""
            // Content is checked first, so when both fields are empty only the content toast
            // shows.
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入反馈的问题或建议")
                return@setOnClickListener
            }
            if (contact.isEmpty()) {
                ToastUtil.showShort("请输入联系方式")
                return@setOnClickListener
            }
            // The view model is called only from the dialog's confirm callback.
            PrivacyDialogs.showTextConfirmDialog(this, "确认提交吗？") {
                mViewModel.doCommitContent(content, contact)
            }
        }
        mDataBinding.tvTip1.text = SpanBuilder.build {
            SpanBuilder.appendText(this, "您的意见是我们最大的动力～")
        }
        mDataBinding.tvTip2.text = SpanBuilder.build {
            SpanBuilder.appendText(this, "您的联系方式有助于我们沟通解决问题，仅工作人员可见！")
        }
        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 500, so 42 typed characters gives "42/500"; this
                // line only displays the limit.
                mDataBinding.tvCount.text = "${mDataBinding.etContent.text.toString().length}/500"
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    /**
     * Each ACTION_DOWN hides the keyboard using the content field's window token before the event
     * is dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            inputMethodManager.hideSoftInputFromWindow(
                mDataBinding.etContent.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initDataObserver() {
        mViewModel.success.observe(this) {
            // A false value is ignored and the screen stays open.
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }
        }
    }
}
