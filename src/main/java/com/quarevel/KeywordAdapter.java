package com.quarevel;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class KeywordAdapter extends BaseAdapterCore<String, BaseDataBindingHolder<ItemKeywordBinding>> {
    public KeywordAdapter() {
        super(R.layout.ip, null, 2, null);
    }

    @Override
    @SuppressLint("")
    protected void convert(BaseDataBindingHolder<ItemKeywordBinding> holder, String item) {
        Intrinsics.checkParameter(holder, "holder");
        Intrinsics.checkParameter(item, "item");
        ItemKeywordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.keywordView.setText(item);
        }
    }
}
