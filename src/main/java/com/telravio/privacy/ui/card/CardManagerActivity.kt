/*
 * Screen listing the NFC cards kept by NfcCardInfoRepository. It reads them in a lifecycle
 * coroutine and reloads after each delete and on each RefreshCardListEvent. An empty result shows
 * the empty layout instead of the list.
 */
package com.telravio.privacy.ui.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarevel.ActivityCardManagerBinding
import com.quarevel.CardType
import com.quarevel.ItemBankCardBinding
import com.quarevel.NfcCardInfoRepository
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.event.RefreshCardListEvent
import com.telravio.privacy.ui.card.viewmodel.BankViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The saved NFC cards: one row per card NFCDetailActivity stored; a row opens it, its button deletes it. */
class CardManagerActivity : BusinessBaseActivity<BankViewModel, ActivityCardManagerBinding>() {

    /**
     * Each row shows the card's name and its id.
     */
    private val adapter = object : BaseQuickAdapter<NFCCardInfoBean, BaseDataBindingHolder<ItemBankCardBinding>>(R.layout.item_bank_card) {
        override fun convert(holder: BaseDataBindingHolder<ItemBankCardBinding>, item: NFCCardInfoBean) {
            holder.dataBinding?.apply {
                label.text = item.cardName
                valueText.text = item.cardId
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_card_manager

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        adStartFeed(mDataBinding.adContainer)
        mDataBinding.titleBar.titleText.text = "NFC读卡"
        mDataBinding.titleBar.backButton.setOnClickListener { finish() }
        // The add button always starts reading with the transit card type.
        mDataBinding.addButton.setOnClickListener {
            startActivity(Intent(this, NFCEnterActivity::class.java).putExtra(NFCEnterActivity.CARD_TYPE, CardType.TRANSIT_CARD))
        }
        // card.type must match one CardType's type. If none does, first throws
        // NoSuchElementException.
        adapter.setOnItemClickListener { _, _, position ->
            val card = adapter.getItem(position)
            // The card's fields were stored as one JSON map; the detail screen shows them again.
            val data = Gson().fromJson<HashMap<String, String>>(card.cardDetail, object : TypeToken<HashMap<String, String>>() {}.type)
            NFCDetailActivity.start(this, data, true, CardType.values().first { it.type == card.type })
        }
        // Registering axm lets its clicks reach the child listener below instead of the row
        // listener.
        adapter.addChildClickViewIds(R.id.axm)
        adapter.setOnItemChildClickListener { _, _, position ->
            val card = adapter.getItem(position)
            // The card is deleted only once the dialog confirms. The reload runs in the same
            // coroutine after the delete, so the list already lacks the card.
            PrivacyDialogs.showNfcDeleteDialog(this) {
                lifecycleScope.launch {
                    NfcCardInfoRepository.delete(card)
                    loadCards()
                }
            }
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        loadCards()
    }

    /**
     * Runs on lifecycleScope, so a load still running when the screen is destroyed is cancelled.
     */
    private fun loadCards() {
        lifecycleScope.launch {
            val cards = NfcCardInfoRepository.queryAll()
            adapter.setList(cards)
            if (cards.isEmpty()) mDataBinding.emptyLayout.show() else mDataBinding.emptyLayout.hide()
        }
    }

    /**
     * Delivered on the main thread because loadCards touches the adapter and views. regEvent
     * returning true is what subscribes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCardList(event: RefreshCardListEvent) {
        loadCards()
    }
}
