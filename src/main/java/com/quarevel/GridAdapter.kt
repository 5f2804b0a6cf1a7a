/*
 * Binds a grid with two item types: type 0 holds a feed ad and type 1 holds business data of type
 * B, which subclasses bind. Both types are registered at construction, and the type-1 layout comes
 * from getItemLayoutRes. For type 0, the container is emptied when isMeehBlack is set in
 * ProjectConfig; otherwise the hosting AdBaseActivity fills it. createSpanSizeLookup lets ad items
 * take a full row.
 */
package com.quarevel

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.config.ProjectConfig

/**
 * 通用 GridAdapter 封装: 处理 0(广告) / 1(业务内容) 两种 item 类型。
 */
open class GridAdapter<B>() : BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>() {

    interface ItemBinder<B> {
        fun bind(holder: View, item: B, position: Int, itemType: Int)
    }


    init {
        initItemTypes()
    }

    protected fun initItemTypes() {
        addItemType(0, R.layout.hp)
        addItemType(1, getItemLayoutRes())
    }

    // 子类可覆盖提供不同业务布局
    open fun getItemLayoutRes(): Int = R.layout.hp

    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        when (item.itemType) {
            0 -> {
                if (ProjectConfig.INSTANCE.config.isMeehBlack) {
                    holder.itemView.findViewById<LinearLayout>(R.id.a_w).removeAllViews()
                } else {
                    (context as? AdBaseActivity<*, *>)?.let { activity ->
                        val container = holder.itemView.findViewById<LinearLayout>(R.id.a_w)
                        // A container that already has children and is not GONE is kept, so
                        // re-binding does not request another ad.
                        if (container.childCount > 0 && container.visibility != View.GONE) return@let
                        activity.adStartFeed(container)
                        container.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                // The cast to B is unchecked, so a wrong data type fails only where bindCustomItem
                // uses the value.
                @Suppress("UNCHECKED_CAST")
                bindCustomItem(holder, item.data as B)
            }
        }
    }

    // 子类覆盖: 业务内容绑定
    open fun bindCustomItem(holder: BaseViewHolder, data: B) {}

    // 工具: 创建占满一行的 SpanSizeLookup
    fun createSpanSizeLookup(spanCount: Int): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // Example: with spanCount 3, an ad item spans 3 columns and a content item spans 1.
            override fun getSpanSize(position: Int): Int =
                if (getItemViewType(position) == 0) spanCount else 1
        }
}
