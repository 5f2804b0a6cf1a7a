/*
 * Adapter that shows a list of CardItem rows: each row uses one layout and displays the item's
 * title and subtitle in two text views. The list passed to the constructor goes to the base
 * adapter and is also kept in items.
 */
package com.quarevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public final class NfcCardAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {
    private final ArrayList<CardItem> items;

    public NfcCardAdapter(ArrayList<CardItem> arrayList) {
        super(R.layout.oe, arrayList);
        this.items = arrayList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CardItem cardItem) {
        baseViewHolder.setText(R.id.aur, cardItem.getTitle());
        baseViewHolder.setText(R.id.axn, cardItem.getSubtitle());
    }
}
