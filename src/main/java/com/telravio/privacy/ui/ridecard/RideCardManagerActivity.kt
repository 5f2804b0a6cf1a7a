/*
 * Lists the ride cards stored through BusCardInfoRepository and keeps the list current. Every
 * change path ends in loadCards, which queries all cards again and replaces the adapter's list.
 * Deleting goes through a confirm dialog, then the repository delete and a reload. Adding and
 * editing happen in other screens; because regEvent returns true, this screen receives
 * RefreshBusCardEvent and reloads on it.
 */
package com.telravio.privacy.ui.ridecard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dramero.base.base.AdBaseActivity
import com.quarevel.ActivityRideCardManagerBinding
import com.quarevel.BusCardInfoRepository
import com.quarevel.ItemBusCardBinding
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.telravio.privacy.db.table.RideBusCardInfoBean
import com.telravio.privacy.event.RefreshBusCardEvent
import com.telravio.privacy.ui.ridecard.viewmodel.BusCardViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The saved ride cards: a row opens the card, its button deletes it. */
class RideCardManagerActivity : AdBaseActivity<BusCardViewModel, ActivityRideCardManagerBinding>() {

    /**
     * Each row binds one stored card: its front image, its content text and its card id.
     */
    private val adapter = object : BaseQuickAdapter<RideBusCardInfoBean, BaseDataBindingHolder<ItemBusCardBinding>>(R.layout.item_bus_card) {
        override fun convert(holder: BaseDataBindingHolder<ItemBusCardBinding>, item: RideBusCardInfoBean) {
            holder.dataBinding?.apply {
                // Glide shows the rn drawable while loading and if the front image fails.
                Glide.with(avatar).load(item.cardFront).centerCrop().error(R.drawable.rn).placeholder(R.drawable.rn).into(avatar)
                nameText.text = item.cardContent
                timeText.text = item.cardId
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ride_card_manager

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleBar.titleText.text = "乘车卡"
        mDataBinding.titleBar.backButton.setOnClickListener { finish() }
        mDataBinding.addButton.setOnClickListener {
            startActivity(Intent(this, AddRideCardActivity::class.java))
        }
        adapter.setOnItemClickListener { _, _, position ->
            val card = adapter.getItem(position)
            // The extras AddRideCardActivity's edit mode reads, so the card screen can hand them on.
            startActivity(Intent(this, LookRideCardActivity::class.java).putExtra("id", card.id)
                .putExtra("cardFront", card.cardFront).putExtra("cardBack", card.cardBack)
                .putExtra("cardContent", card.cardContent).putExtra("cardId", card.cardId))
        }
        // Only the view with id axm in a row reports child clicks, and that click is the delete.
        adapter.addChildClickViewIds(R.id.axm)
        adapter.setOnItemChildClickListener { _, _, position ->
            val card = adapter.getItem(position)
            PrivacyDialogs.showNfcDeleteDialog(this) {
                // The repository calls run in the screen's lifecycle scope, so they are cancelled
                // if the screen is destroyed.
                lifecycleScope.launch {
                    // The delete finishes before the reload starts, because both run in order in
                    // the same coroutine.
                    BusCardInfoRepository.delete(card)
                    loadCards()
                }
            }
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        loadCards()
    }

    /**
     * Called at start, after a delete and on each refresh event. Each call launches its own query
     * and replaces the whole list.
     */
    private fun loadCards() {
        lifecycleScope.launch {
            val cards = BusCardInfoRepository.queryAll()
            adapter.setList(cards)
            // The empty text shows only when the query returns no cards.
            if (cards.isEmpty()) mDataBinding.tvEmpty.show() else mDataBinding.tvEmpty.hide()
        }
    }

    /**
     * Fired when a card is saved in another screen. Reloading here shows the change without
     * reopening this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBusCard(event: RefreshBusCardEvent) {
        loadCards()
    }
}
