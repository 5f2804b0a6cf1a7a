/*
 * Lets the user choose an address for one slot (home, company, school or another place) by keyword
 * search against the AMap POI service, from that slot's saved history, or from the device
 * location. The slot is an int code read from the starting intent. Typing only switches between
 * the history list and the search list; a search runs when the search button is pressed, and its
 * results arrive later in onPoiSearched. Every path ends the same way: the address is returned as
 * the activity result and posted as an AddressBeanEvent on the default EventBus, and then the
 * activity finishes. History is a JSON list in MMKV keyed by the slot code, held in homeList for
 * slot 0 and in otherList for every other slot.
 */
package com.telravio.privacy.ui.home.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarevel.ActivityLocationSearchBinding
import com.quarevel.AdManager
import com.quarevel.PermissionHelper
import com.quarevel.PoiSuggestAdapter
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import org.greenrobot.eventbus.EventBus
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.MMKVUtil
import com.didichuxing.doraemonkit.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.home.viewmodel.LocationSearchActivityViewModel

class LocationSearchActivity :
    AdBaseActivity<LocationSearchActivityViewModel, ActivityLocationSearchBinding>(),
    PoiSearchV2.OnPoiSearchListener, AdManager.LocationListener {

    companion object {

        /**
         * Extra keys: TYPE_SET_TYPE carries the slot code in and back out, and TYPE_RESULT_DATA
         * carries the chosen AddressBean back.
         */
        const val TYPE_RESULT_DATA = "TYPE_RESULT_DATA"
        const val TYPE_SET_TYPE = "TYPE_SET_TYPE"

        /**
         * Slot codes. Only 0, 1 and 4 get their own input hint in initView; every other code
         * shares the generic hint, and only 0 uses homeList.
         */
        const val TYPE_SET_HOME = 0
        const val TYPE_SET_COMPANY = 1
        const val TYPE_SET_CURRENT_LOCATION = 2
        const val TYPE_SET_DESTINATION = 3
        const val TYPE_SET_SCHOOL = 4
        const val TYPE_ALWAYS_ADDRESS1 = 5
        const val TYPE_ADD_ADDRESS1 = 6
        const val TYPE_ALWAYS_ADDRESS2 = 7
        const val TYPE_START = 8
        const val TYPE_END = 9

    }

    /**
     * Created in initView before bindListeners runs; if it were still null there, the safe call
     * would attach no click listener.
     */
    private var searchAdapter: PoiSuggestAdapter? = null
    /**
     * Trimmed input text, updated on every edit. Both the search button and onPoiSearched read it,
     * so results that arrive after the field has been emptied are dropped.
     */
    private var keyword = ""
    /**
     * Slot code from the intent, or 0 when it is absent. It also names the MMKV key, so slot 4
     * stores its history under "4".
     */
    private var type = 0

    /**
     * History for slot 0. otherList serves every other slot, so in any one screen only one of the
     * two lists is filled.
     */
    val homeList = arrayListOf<PoiItemV2>()

    val otherList = arrayListOf<PoiItemV2>()

    private val historyAdapter by lazy {
        PoiSuggestAdapter()
    }

    private var selectedAddress: AddressBean? = null

    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Page index for the POI query. Nothing here changes it, so only the first page of ten results
     * is fetched.
     */
    private var pageNum = 0

    override fun initDataObserver() {
    }

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_location_search

    /**
     * Parses the saved JSON for the current slot, appends it to that slot's list and shows it.
     * When nothing is saved, the history list shows the empty layout instead.
     */
    private fun loadHistory() {
        val string = MMKVUtil.INSTANCE.get(type.toString(), "")
        if (string.isNotEmpty()) {

            val result = GsonUtils.fromJson<List<PoiItemV2>>(
                string,
                object : TypeToken<MutableList<PoiItemV2>>() {}.type
            )

            if (type == 0) {
                homeList.addAll(result)
            } else {
                otherList.addAll(result)
            }

            historyAdapter.setList(if (type == 0) homeList else otherList)
        } else {
            historyAdapter.setEmptyView(R.layout.layout_empty_history)
            mDataBinding.btnClearHistory.visibility =
                if (homeList.isEmpty() && otherList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Depends on initView having already created searchAdapter.
     */
    private fun bindListeners() {
        searchAdapter?.setOnItemClickListener { adapter, view, position ->
            onSearchItemClick(adapter, view, position)
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }
    }

    /**
     * Joins cityName, adName and snippet with dashes, so "X", "Y" and "Z" give "X-Y-Z". The pick
     * is appended to the slot's history and saved before the result is sent, so it is listed the
     * next time this slot is opened.
     */
    private fun onSearchItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val poiItemV2 = adapter.data[position] as PoiItemV2
        val address =
            "${poiItemV2.cityName}-${poiItemV2.adName}-${poiItemV2.snippet}"

        val addressBean = AddressBean(
            poiItemV2.title,
            address,
            poiItemV2.latLonPoint.latitude,
            poiItemV2.latLonPoint.longitude,
            poiItemV2.poiId
        )

        if (type == 0) {
            homeList.add(poiItemV2)
        } else {
            otherList.add(poiItemV2)
        }

        saveHistory()

        val intent = Intent()
        intent.putExtra(TYPE_RESULT_DATA, addressBean)

        // The event ends with the slot code, so subscribers can tell which slot the address is
        // for.
        EventBus.getDefault().post(
            AddressBeanEvent(
                poiItemV2.title,
                address,
                poiItemV2.latLonPoint.latitude,
                poiItemV2.latLonPoint.longitude,
                poiItemV2.poiId,
                type
            )
        )

        intent.putExtra(TYPE_SET_TYPE, type)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Sends the result the same way as a search pick, but the item is already in history, so
     * nothing is appended or saved.
     */
    private fun onHistoryItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val poiItemV2 = adapter.data[position] as PoiItemV2
        val address =
            "${poiItemV2.cityName}-${poiItemV2.adName}-${poiItemV2.snippet}"

        val addressBean = AddressBean(
            poiItemV2.title,
            address,
            poiItemV2.latLonPoint.latitude,
            poiItemV2.latLonPoint.longitude,
            poiItemV2.poiId
        )

        val intent = Intent()
        intent.putExtra(TYPE_RESULT_DATA, addressBean)

        EventBus.getDefault().post(
            AddressBeanEvent(
                poiItemV2.title,
                address,
                poiItemV2.latLonPoint.latitude,
                poiItemV2.latLonPoint.longitude,
                poiItemV2.poiId,
                type
            )
        )

        intent.putExtra(TYPE_SET_TYPE, type)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Every touch-down anywhere in the window hides the soft keyboard first. The event is then
     * dispatched as usual, so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // 隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(
                mDataBinding.editLocation.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView(savedInstanceState: Bundle?) {

        type = intent.getIntExtra(TYPE_SET_TYPE, 0)

        val binding = mDataBinding

        binding.toolbar.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.toolbar.tvTitle.text = "修改地址"

        // The hint follows the slot code; codes other than 0, 1 and 4 get the generic hint.
        if (type == 0) {
            binding.editLocation.hint = "请输入家庭地址"
        } else if (type == 1) {
            binding.editLocation.hint = "请输入公司地址"
        } else if (type == 4) {
            binding.editLocation.hint = "请输入学校地址"
        } else {
            binding.editLocation.hint = "请输入常去地点"
        }

        binding.ivClear.setOnClickListener {
            onClearInputClick(binding, it)
        }
        binding.btnSearch.setOnClickListener {
            onSearchClick(it)
        }
        binding.editLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only switches which list is visible; no search runs while typing. Whitespace-only
            // input trims to empty and so counts as no input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = s.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    binding.recyclerViewHistory.hide()
                    binding.llHistory.hide()
                    binding.recyclerView.show()
                    binding.ivClear.show()
                } else {
                    binding.ivClear.hide()
                    binding.recyclerViewHistory.show()
                    binding.llHistory.show()
                    binding.recyclerView.hide()
                }
                // Recomputed on every edit, so the button reflects history loaded or cleared
                // earlier.
                mDataBinding.btnClearHistory.visibility =
                    if (homeList.isEmpty() && otherList.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnLocate.setOnClickListener {
            onLocateClick(it)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            searchAdapter = PoiSuggestAdapter()
            adapter = searchAdapter
        }
        binding.recyclerViewHistory.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = historyAdapter
        }

        binding.btnClearHistory.setOnClickListener {
            onClearHistoryClick(it)
        }

        // Runs after both adapters are attached, so loadHistory fills a list that is already on
        // screen.
        bindListeners()
        loadHistory()
        // The location client is set up on open and started by the locate button; onLocationSuccess
        // finishes the activity with the located address.
        startLocation()

    }

    /**
     * Passes this activity as the listener, so a location fix comes back through
     * onLocationSuccess.
     */
    private fun startLocation() {
        AdManager.Companion.getInstance().startSingleLocation(requireContext(), this, true)
    }

    /**
     * Builds a query with an empty category and the city code held by AdManager, ten results per
     * page. A new PoiSearchV2 is created for each press, and its results come back asynchronously
     * to onPoiSearched.
     */
    private fun searchPoi(keyword: String) {
        val query = PoiSearchV2.Query(keyword, "", AdManager.Companion.getInstance().cityCode)
        query.pageSize = 10
        query.pageNum = pageNum
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Acts only after the user confirms. It removes the slot's MMKV key and empties both the
     * adapter and the slot's list, so the next saveHistory starts from an empty list.
     */
    private fun onClearHistoryClick(view: View) {
        PrivacyDialogs.showTextConfirmDialog(this, "清空历史记录") {
            MMKVUtil.INSTANCE.delete(type.toString())
            historyAdapter.setList(ArrayList())

            if (type == 0) {
                homeList.clear()
            } else {
                otherList.clear()
            }

            historyAdapter.setEmptyView(R.layout.layout_empty_history)
            mDataBinding.btnClearHistory.visibility = View.GONE
        }
    }

    /**
     * setText("") fires the text watcher, which switches back to the history list.
     */
    private fun onClearInputClick(binding: ActivityLocationSearchBinding, view: View) {
        binding.editLocation.setText("")
        binding.ivClear.hide()
    }

    private fun onSearchClick(view: View) {
        searchPoi(keyword)
    }

    /**
     * Location starts only when the permission request reports success; a denial leaves the screen
     * unchanged.
     */
    private fun onLocateClick(view: View) {
        PermissionHelper.requestPermissions(requireActivity()) { success, grantedList, deniedList ->
            onPermissionResult(success, grantedList, deniedList)
        }
    }

    private fun onPermissionResult(success: Boolean, grantedList: List<*>, deniedList: List<*>) {
        if (success) {
            AdManager.Companion.getInstance().startLocation()
        }
    }

    /**
     * Handles only result code 1000 with a non-null query; any other code leaves the list as it
     * was. A non-empty result replaces the list, and the keyword is passed to the adapter with it;
     * an empty result clears the list and shows the empty-search layout.
     */
    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        if (rCode == 1000) {
            if (result == null || result.query == null) return
            // 有内容显示才会显示
            if (keyword.isNotEmpty()) {
                val pois = result.pois
                if (pois.isNotEmpty()) {
                    searchAdapter?.setList(pois)
                    searchAdapter?.setSearchWord(keyword)
                } else {
                    searchAdapter?.setList(ArrayList())
                    searchAdapter?.setEmptyView(R.layout.layout_empty_search)
                }
            }
        }
    }

    /**
     * Single-item lookups are never started here, so this callback has nothing to do.
     */
    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {

    }

    /**
     * The located address fills both the name and the address fields of the bean, and poiName goes
     * in the last field. The result then leaves the same way as a pick from a list.
     */
    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String,
        adCode: String
    ) {
        selectedAddress = AddressBean(
            address,
            address,
            latitude,
            longitude,
            poiName
        )
        // Writes the slot's list as it stands; the located address itself is not added to it.
        saveHistory()
        val intent = Intent()
        intent.putExtra(TYPE_RESULT_DATA, selectedAddress)
        // Posted as the picks from the lists are, so a caller that started the picker without
        // asking for a result (the home tab) hears of the located address too.
        EventBus.getDefault().post(AddressBeanEvent(address, address, latitude, longitude, poiName, type))
        intent.putExtra(TYPE_SET_TYPE, type)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Serialises the whole list for the current slot and overwrites the previous value under that
     * slot's key.
     */
    private fun saveHistory() {
        val json = GsonUtils.toJson(if (type == 0) homeList else otherList)
        MMKVUtil.INSTANCE.save(type.toString(), json)
    }

    /**
     * On failure the screen stays open and nothing is shown.
     */
    override fun onLocationFailure(errorCode: Int, errorInfo: String) {

    }
}
