/*
 * Feeds a list of IconItem entries into a RecyclerView, showing each as one text row whose look
 * the owning screen sets. The setters store padding, max lines, top margin, right alignment and a
 * background drawable in fields, and onBindViewHolder reads all of them on every bind. A change
 * therefore shows only on rows bound afterward, or once setSearchList calls notifyDataSetChanged.
 * Clicks go from each row's listener through handleItemClick to the callback built by
 * setOnItemClickListener.
 */
package com.synerel.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quarevel.IconItem
import com.quarevel.ItemClickCallback
import com.quarevel.R

/**
 * Every list replacement redraws all rows through notifyDataSetChanged, so the lint warning about
 * that call is silenced for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
class SearchAdapter(private var context: Context) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    /**
     * Padding is applied on every bind, so until setPadding is called the zero defaults replace
     * any padding the row layout defines.
     */
    private var paddingTop = 0
    private var paddingBottom = 0
    private var paddingLeft = 0
    private var paddingRight = 0
    /**
     * Applied to every row on bind; the default keeps each row to one line.
     */
    private var maxLines = 1
    /**
     * Zero means the layout's top margin is left alone; any other value replaces it on bind,
     * truncated to whole pixels.
     */
    private var topMargin = 0f
    private var rightAligned = false

    @DrawableRes
    private var itemBackgroundRes: Int = 0
    private var itemClickCallback: ItemClickCallback? = null
    /**
     * Held by reference, so the caller's later edits to the same list show only after
     * setSearchList or another notify call.
     */
    private var searchList: java.util.ArrayList<IconItem> = java.util.ArrayList()

    fun setItemBackgroundRes(@DrawableRes itemBackgroundRes: Int) {
        this.itemBackgroundRes = itemBackgroundRes
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    /**
     * Floats are truncated to whole pixels, so 12.9f becomes 12.
     */
    fun setPadding(left: Float, top: Float, right: Float, bottom: Float) {
        this.paddingLeft = left.toInt()
        this.paddingTop = top.toInt()
        this.paddingRight = right.toInt()
        this.paddingBottom = bottom.toInt()
    }

    fun setTopMargin(topMargin: Float) {
        this.topMargin = topMargin
    }

    fun setSearchList(list: java.util.ArrayList<IconItem>) {
        this.searchList = list
        notifyDataSetChanged()
    }

    /**
     * Wraps the lambda in an ItemClickCallback. A later call replaces the earlier callback, and
     * rows already bound use the new one because handleItemClick reads the field at click time.
     */
    fun setOnItemClickListener(click: (String, Int) -> Unit) {
        this.itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(text: String, position: Int) {
                click.invoke(text, position)
            }
        }
    }

    /**
     * 是否放在右边
     */
    fun setRightAligned(rightAligned: Boolean) {
        this.rightAligned = rightAligned
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val searchBean = searchList[position]
        val textView = holder.textView
        if (textView != null) {
            textView.text = searchBean.name

            if (itemBackgroundRes != 0) {
                textView.background = ContextCompat.getDrawable(context, itemBackgroundRes)
            }

            // The icon is drawn only when the item is checked and has one. The else branch clears
            // it so a recycled row does not keep a previous item's icon; the gap between icon and
            // text is 10 pixels.
            if (searchBean.isChecked && searchBean.icon != null) {
                textView.setCompoundDrawables(searchBean.icon, null, null, null)
                textView.compoundDrawablePadding = 10
            } else {
                textView.setCompoundDrawables(null, null, null, null)
            }

            // A count of zero selects the default text color; any other count is passed to
            // getColor as the color resource id.
            if (searchBean.count == 0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor))
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        searchBean.count
                    )
                )
            }

            // The listener captures the position from this bind, and setSearchList rebinds the
            // rows so the captured value follows the new list.
            textView.setOnClickListener {
                handleItemClick(this, searchBean, position, it)
            }

            // The cast needs the row TextView's parent to be a ConstraintLayout. Right alignment
            // pins its right edge to the parent, and UNSET releases it so a recycled row does not
            // keep an earlier setting.
            val params = textView.layoutParams as ConstraintLayout.LayoutParams
            if (rightAligned) {
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                params.rightToRight = ConstraintLayout.LayoutParams.UNSET
            }
            if (topMargin != 0f) {
                params.topMargin = topMargin.toInt()
            }
            // Reassigning the params makes the view request a new layout with the edited values.
            textView.layoutParams = params

            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            textView.maxLines = maxLines
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // Inflating against the parent keeps the root's layout params from the layout file.
        val inflate = LayoutInflater.from(context).inflate(R.layout.search_text, parent, false)
        return SearchViewHolder(inflate)
    }

    /**
     * textView is nullable because findViewById returns null when the inflated layout has no
     * R.id.textView; onBindViewHolder then binds nothing for that row.
     */
    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView? = itemView.findViewById(R.id.textView)
    }

    /**
     * The callback is read from the adapter at click time, so with no callback set the click is
     * ignored. A null item name throws at the !! before the callback runs.
     */
    private fun handleItemClick(
        adapter: SearchAdapter,
        searchBean: IconItem,
        position: Int,
        view: View
    ) {
        val itemClickCallback = adapter.itemClickCallback
        itemClickCallback?.onItemClick(searchBean.name!!, position)
    }
}
