/*
 * Pairs a view type, used by a multi-type adapter to pick a layout, with the item's payload.
 * Equality and hashing combine both values, so two items match only when their type and their data
 * are both equal.
 */
package com.quarevel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItem implements MultiItemEntity {
    private final int itemType;
    private final Object data;

    public AdapterItem(int itemType, Object data) {
        // Null data throws here. hashCode relies on data never being null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public final Object getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdapterItem)) {
            return false;
        }
        AdapterItem adapterItem = (AdapterItem) o;
        if (getItemType() != adapterItem.getItemType()) {
            return false;
        } else if (!Intrinsics.areEqual(data, adapterItem.data)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, type 2 with a data hash of 10 gives 2 * 31 + 10 = 72.
        return Integer.hashCode(getItemType()) * 31 + data.hashCode();
    }

    @Override
    public String toString() {
        return "BaseAdapterBean(itemType=" + getItemType() + ", data=" + data + ")";
    }

}
