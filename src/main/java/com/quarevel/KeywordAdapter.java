/*
 * List adapter that shows each keyword string as the text of one data-bound row from R.layout.ip,
 * with no click handling of its own.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class KeywordAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemKeywordBinding>> {
    public KeywordAdapter() {
        super(R.layout.ip, null);
    }

    @Override
    @SuppressLint("")
    protected void convert(BaseDataBindingHolder<ItemKeywordBinding> holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemKeywordBinding binding = holder.getDataBinding();
        // Rows whose view has no data binding are skipped and keep their old text.
        if (binding != null) {
            binding.keywordView.setText(item);
        }
    }
}
