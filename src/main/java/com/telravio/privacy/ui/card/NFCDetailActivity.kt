package com.telravio.privacy.ui.card

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarevel.CardItem
import com.quarevel.CardType
import com.quarevel.DimenUtil
import com.quarevel.EventBus
import com.quarevel.NfcCardAdapter
import com.quarevel.NfcCardInfoRepository
import com.quarevel.ActivityNfcDetailBinding
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.quarevel.ViewUtils
import com.quarevel.hide
import com.quarevel.show
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.event.RefreshCardListEvent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch

class NFCDetailActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityNfcDetailBinding>() {
    private var onlyDisplay:Boolean= false

    fun toJsonString(map: HashMap<*, *>): String {
        val gson = Gson()
        return gson.toJson(map)
    }
    companion object {
        private const val EXTRA_NFC_DATA = "NFC_DATA"
        private const val EXTRA_ONLY_DISPLAY = "ONLY_DISPLAY"
        private const val EXTRA_CARD_TYPE = "CARD_TYPE"

        fun start(context: Context, data: HashMap<String, String>, onlyDisplay:Boolean,cardType: CardType) {
            val intent = Intent(context, NFCDetailActivity::class.java).apply {
                putExtra(EXTRA_NFC_DATA, data)
                putExtra(EXTRA_ONLY_DISPLAY,onlyDisplay)
                putExtra(EXTRA_CARD_TYPE, cardType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 构建用于展示的卡片项列表。
     */
    private fun buildCardItems(map: HashMap<String, String>): ArrayList<CardItem> {
        // Order of rows: "卡片名称" first, "卡片ID" second, then every other key in the map's iteration
        // order, and "添加时间" last. Each of the three fixed keys appears at most once, because the
        // loop skips it.
        val items = ArrayList<CardItem>()
        val keys = map.keys.iterator()
        if (map.containsKey("卡片名称")) {
            items.add(CardItem("卡片名称", map["卡片名称"]!!))
        }
        if (map.containsKey("卡片ID")) {
            items.add(CardItem("卡片ID", map["卡片ID"]!!))
        }
        while (keys.hasNext()) {
            val key = keys.next()
            when (key) {
                "卡片ID",
                "添加时间",
                "卡片名称" -> continue
            }

            // The `!!` reads above are safe because `containsKey` is checked first. A key that is
            // present but maps to null still gets a row, shown as an empty string.
            val valueSement = map[key]?:""
            items.add(CardItem(key, valueSement))
        }
        if (map.containsKey("添加时间")) {
            items.add(CardItem("添加时间", map["添加时间"]!!))
        }
        return items
    }

    var cardData = HashMap<String, String>()

    override fun getLayoutId(): Int = R.layout.activity_nfc_detail
    override fun initDataObserver() {

    }
    override fun initView(savedInstanceState: Bundle?) {
        // The unchecked cast throws if the extra is missing or is not a HashMap. `start` always
        // puts a `HashMap<String, String>` under this key, so callers must launch through `start`.
        cardData = intent.getSerializableExtra(EXTRA_NFC_DATA) as HashMap<String, String>
        onlyDisplay = intent.getBooleanExtra(EXTRA_ONLY_DISPLAY,false)

        adStartFeed(mDataBinding.adContainer)
        mDataBinding.run {
            titleBar.titleText.text ="卡片详情"
            titleBar.backButton.setOnClickListener {
                finish()
            }
            // In display-only mode the add button is hidden, so the save flow below cannot be
            // reached.
            if (onlyDisplay){
                tvAdd.hide()
            }else{
                tvAdd.show()
            }
            if (ProjectConfig.config.isShowAdIcon) {
                ViewUtils.setDrawableIcon(tvAdd, R.drawable.u2)
            }
            // 配置RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(this@NFCDetailActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@NFCDetailActivity)
                    .size(DimenUtil.dpToPx(10))
                    .drawable(ColorDrawable(Color.TRANSPARENT))
                    .build()
            )
            val cardItems = buildCardItems(cardData)
            recyclerView.adapter = NfcCardAdapter(cardItems)
            tvAdd.setOnClickListener {
                startRewardVideoAD (false,null,{
                    PrivacyDialogs.showCardDialog(this@NFCDetailActivity){
                        cardType, cardName ->
                        var cardID =""
                        if(cardData.containsKey("卡片ID")){
                            cardID = cardData["卡片ID"] ?: ""
                        }
                        // The whole field map is stored as JSON. The card type comes from the
                        // dialog's choice, not from the `EXTRA_CARD_TYPE` extra.
                        val nfcCardInfoBean = NFCCardInfoBean(cardName,toJsonString(cardData),cardID, cardType.type)
                        // Toast, refresh event and `finish()` run only after `insert` returns. If
                        // `insert` throws, none of them happen. The coroutine is tied to this
                        // activity's lifecycle.
                        lifecycleScope.launch {
                            NfcCardInfoRepository.insert(nfcCardInfoBean)
                            ToastUtil.showShort("保存成功")
                            EventBus.getDefault().post(RefreshCardListEvent())
                            finish()
                        }
                    }
                })
            }
        }
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar
}
