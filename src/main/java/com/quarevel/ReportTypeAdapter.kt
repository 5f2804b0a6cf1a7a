package com.quarevel

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.Unit

/**
 * The complaint's image grid: picked images, each with a delete mark that hands it to onRemove,
 * and the add tile.
 */
class ReportTypeAdapter(private val onRemove: (ReportMultiEntity) -> Unit) :
    BaseMultiItemQuickAdapter<ReportMultiEntity, BaseViewHolder>() {

    init {
        // These types must match ReportMultiEntity: 0 a picked image, 1 the add tile.
        addItemType(0, R.layout.item_report_image)
        addItemType(1, R.layout.item_report_add)
    }

    override fun convert(holder: BaseViewHolder, item: ReportMultiEntity) {
        // The add tile has nothing to bind; only image tiles get a picture and a delete mark.
        if (item.itemType == 0) {
            Glide.with(holder.itemView).load(item.realPath).into(holder.getView<ImageView>(R.id.iv_report_image))
            holder.getView<ImageView>(R.id.iv_report_delete).setOnClickListener { onRemove(item) }
        }
    }
}
