package com.telravio.privacy.ui.ridecard

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.quarevel.ActivityLookRideCardBinding
import com.quarevel.R
import com.telravio.privacy.event.RefreshBusCardEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** One saved ride card, from the extras the list passes; 编辑 opens it in AddRideCardActivity's edit mode. */
class LookRideCardActivity : AdBaseActivity<BaseViewModel<*>, ActivityLookRideCardBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_look_ride_card

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.run {
            titleBar.titleText.text = "卡片详情"
            titleBar.backButton.setOnClickListener { finish() }
            // The same drawable stands in while loading and when the path is null or fails to
            // load.
            Glide.with(ivCardFront).load(intent.getStringExtra("cardFront")).centerCrop().error(R.drawable.rn).placeholder(R.drawable.rn).into(ivCardFront)
            Glide.with(ivCardBack).load(intent.getStringExtra("cardBack")).centerCrop().error(R.drawable.rn).placeholder(R.drawable.rn).into(ivCardBack)
            tvCardContent.text = intent.getStringExtra("cardContent")
            tvCardId.text = intent.getStringExtra("cardId")
            tvEdit.setOnClickListener {
                // Passes on every extra this screen got, the card's id among them, so the edit
                // screen opens this card.
                startActivity(Intent(this@LookRideCardActivity, AddRideCardActivity::class.java).putExtras(intent))
            }
        }
    }

    /** An edit was saved: this card's view is out of date, so it closes onto the reloaded list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBusCard(event: RefreshBusCardEvent) {
        // Finishing here also means the edited card is never shown with its old extras.
        finish()
    }
}
