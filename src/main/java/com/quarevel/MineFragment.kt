/*
 * Shows the account page: a header whose avatar, name and footer follow the login state, rows that
 * open web pages, tip screens and dialogs, and a container for an ad feed. updateUserInfo is the
 * only code that redraws the header. It runs at the end of initView, whenever either view-model
 * LiveData emits, and on login and clear events from EventBus, which the base class subscribes
 * because regEvent returns true. onResume asks the view model for fresh info only while logged in,
 * and the result reaches the header through the observers set up in initDataObserver.
 */
package com.quarevel

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.ClearUserInformationEvent
import com.telravio.privacy.event.LoginSuccessEvent
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.login.OneKeyLoginActivity
import com.telravio.privacy.ui.login.WxLoginActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.activity.ReportActivity
import com.telravio.privacy.ui.mine.activity.UserActivity
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.telravio.privacy.ui.toolbox.activity.MineTipsActivity
import com.telravio.privacy.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseLazyFragment<MineFragmentViewModel, MineBinding>() {
    /**
     * Holds whatever the getQQ callback last passed to setRecordNumber; a tap on rowSecond before
     * that callback runs hands the dialog the initial value unchanged.
     */
    private var recordNumber = ""
    /**
     * Reads the login state from NaviSettings on every call rather than from any emitted LiveData
     * value, so each trigger gives the same header for the same state. When logged in, the remote
     * avatar falls back to t2 if it fails to load. When logged out, t2 is loaded directly and the
     * subtitle becomes a prompt whose click opens a login screen.
     */
    private fun updateUserInfo() {
        if (NaviSettings.INSTANCE.isLoggedIn()) {
            mDataBinding.footerText.show()
            mDataBinding.subtitleText.show()
            Glide.with(mDataBinding.avatarImage)
                .load(NaviSettings.INSTANCE.avatarUrl)
                .error(R.drawable.t2)
                .into(mDataBinding.avatarImage)
            mDataBinding.subtitleText.text = NaviSettings.INSTANCE.displayName
        } else {
            mDataBinding.footerText.hide()
            Glide.with(mDataBinding.avatarImage)
                .load(R.drawable.t2)
                .into(mDataBinding.avatarImage)
            mDataBinding.subtitleText.text = "立即登录"
        }
    }

    override fun initDataObserver() {
        // Both observers ignore the emitted value and only redraw; observing with the fragment as
        // owner stops delivery once it is destroyed.
        mViewModel.getCenterInfo().observe(this) {
            updateUserInfo()
        }
        mViewModel.getLoggedOut().observe(this) {
            updateUserInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent, so sectionRight gets a top margin to keep it from
        // being drawn underneath it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBarMarginTop(mDataBinding.sectionRight)
            .init()
        mDataBinding.labelFive.text = AppConstants.getSdkVersion()
        mDataBinding.sectionTop.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", AppConfig2.secondaryValue)
            startActivity(intent)
        }
        mDataBinding.sectionMiddle.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", AppConfig2.suffixedValue)
            startActivity(intent)
        }
        // The user's name opens the account screen, or, logged out, the login screen: WeChat
        // login where the app's config offers WeChat, one-tap login otherwise.
        mDataBinding.subtitleText.setOnClickListener {
            val screen = when {
                NaviSettings.INSTANCE.isLoggedIn() -> UserActivity::class.java
                ProjectConfig.INSTANCE.config.showWechat() -> WxLoginActivity::class.java
                else -> OneKeyLoginActivity::class.java
            }
            startActivity(Intent(requireContext(), screen))
        }
        mDataBinding.rowSecond.setOnClickListener {
            PrivacyDialogs.showCustomerServiceDialog(requireActivity(), recordNumber)
        }
        mDataBinding.rowSixth.setOnClickListener {
            // rowSixth and rowFourth each pass a different level to AppConstants, 2 here and 1
            // below, before opening their page.
            AppConstants.setLogLevel(2)
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", AppConfig2.tertiaryValue)
            startActivity(intent)
        }
        mDataBinding.rowFourth.setOnClickListener {
            AppConstants.setLogLevel(1)
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", AppConfig2.fallbackValue)
            startActivity(intent)
        }
        mDataBinding.rowThird.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        mDataBinding.rowFifth.setOnClickListener {
            startActivity(Intent(requireContext(), ReportActivity::class.java))
        }
        mDataBinding.rowFirst.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        mDataBinding.labelOne.setOnClickListener {
            startActivity(Intent(requireContext(), MineTipsActivity::class.java))
        }
        // labelTwo to labelFour send their own shown text as the title, plus types 1, 2 and 3;
        // labelOne sends neither extra, so MineTipsActivity falls back to its own defaults.
        mDataBinding.labelTwo.setOnClickListener {
            val intent = Intent(requireContext(), MineTipsActivity::class.java)
            intent.putExtra("title", mDataBinding.labelTwo.text.toString())
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        mDataBinding.labelThree.setOnClickListener {
            val intent = Intent(requireContext(), MineTipsActivity::class.java)
            intent.putExtra("title", mDataBinding.labelThree.text.toString())
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        mDataBinding.labelFour.setOnClickListener {
            val intent = Intent(requireContext(), MineTipsActivity::class.java)
            intent.putExtra("title", mDataBinding.labelFour.text.toString())
            intent.putExtra("type", 3)
            startActivity(intent)
        }
        mDataBinding.valueText.text = "备案号：${AppConfig2.primaryValue}"
        // Copy the filing number, then open its lookup page
        mDataBinding.valueText.setOnClickListener {
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("label", AppConfig2.primaryValue))
            ToastUtil.showShort("复制成功")

            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The address is plain concatenation of the two config strings, with no separator or
            // encoding added.
            intent.putExtra("url", AppConfig2.emptyValue + AppConfig2.primaryValue)
            startActivity(intent)
        }
        mDataBinding.actionButtonSecondary.setOnClickListener {
            // The listener itself does not redraw the header; a change shows only after a
            // view-model LiveData emits or an event arrives.
            mViewModel.clearLocalSession()
        }
        mDataBinding.actionButton.setOnClickListener {
            mViewModel.logoff()
        }
        mViewModel.getQQ {
            setRecordNumber(it)
        }
        // Draws the header once at setup, so it is correct before any LiveData emits.
        updateUserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Casts the host context to AdBaseActivity and has it load the feed into frameRoot; hosting
     * this fragment elsewhere would fail at the cast.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.frameRoot)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClear(event: ClearUserInformationEvent) {
        updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginSuccessEvent) {
        updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The flag is stored in ProjectConfig, so the removed state is kept beyond this fragment's
        // view.
        ProjectConfig.INSTANCE.setRemoveAdFeed(true)
        mDataBinding.frameRoot.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.INSTANCE.setRemoveAdFeed(false)
        mDataBinding.frameRoot.show()
        // The container is shown first and the feed is then requested again, since removal only
        // hid it.
        adStartFeed(mDataBinding.frameRoot)
    }

    override fun regEvent(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Logged-out users get no request, because their header does not depend on server data.
        if (NaviSettings.INSTANCE.isLoggedIn()) {
            mViewModel.getInfo()
        }
    }

    /**
     * Public, so code outside initView's callback can also set the number used by the dialog.
     */
    fun setRecordNumber(str: String) {
        recordNumber = str
    }
}
