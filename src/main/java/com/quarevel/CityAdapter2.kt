/*
 * Shows each group of cities as one section: a header holding the group's first letter, hidden for
 * the hot-cities group, above a nested list of that group's cities. Clicks in the nested list
 * reach the listener registered through setOnCityClickListener. isGrid selects GridCityAdapter
 * with a one-column grid, or ListCityAdapter with a linear layout.
 */
package com.quarevel

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.privacy.ui.home.bean.CityBean
import java.util.Locale

class CityAdapter2 @JvmOverloads constructor(private val isGrid: Boolean = false) : BaseQuickAdapter<List<CityBean>, BaseDataBindingHolder<CityItemBinding>>(R.layout.`is`) {

    private var callback: OnCityClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<CityItemBinding>, item: List<CityBean>) {
        holder.dataBinding?.apply {
            // The group's first entry decides the header for the whole group, so each group must
            // be non-empty.
            val isHot = item[0].isHot ?: false
            // For example, pinyin "beijing" gives "b", which the next lines show as "B".
            val pinyin = if (isHot) "热门城市" else item[0].pinyin.substring(0, 1)
            if (isHot) tvTitle.hide() else tvTitle.show()
            tvTitle.text = pinyin.uppercase(Locale.getDefault())

            recyclerView.apply {
                // A new inner adapter is built on every bind, so the list and click listener below
                // are set again each time.
                adapter = if (isGrid) GridCityAdapter() else ListCityAdapter()
                layoutManager = if (!isGrid) {
                    LinearLayoutManager(context)
                } else {
                    GridLayoutManager(context, 1)
                }
                (adapter as BaseQuickAdapter<CityBean, *>).setList(item)
                (adapter as BaseQuickAdapter<CityBean, *>).setOnItemClickListener { adapter, _, position ->
                    val bean = adapter.data[position] as CityBean
                    // With no listener registered, the click is ignored.
                    callback?.onCityClick(bean)
                }
            }
        }
    }

    interface OnCityClickListener {
        fun onCityClick(bean: CityBean)
    }

    fun setOnCityClickListener(callback: OnCityClickListener) {
        this.callback = callback
    }
}
