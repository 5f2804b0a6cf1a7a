/*
 * Serializable value node holding a city name and an optional list of child nodes, so nodes can
 * nest into a tree. Equality and hashing use both the name and the child list, with a null list
 * allowed. ArrayList.equals compares the lists element by element, so the comparison recurses down
 * through every child.
 */
package com.quarevel;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CityTreeNode implements Serializable {
    private String cityName;
    /**
     * Null means no children. The reference is final, but the list's contents can still change,
     * which would change equals and hashCode.
     */
    private final ArrayList<CityTreeNode> child;

    public CityTreeNode(String str, ArrayList<CityTreeNode> arrayList) {
        // A non-null name is required because hashCode calls cityName.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "cityName");
        this.cityName = str;
        this.child = arrayList;
    }

    public CityTreeNode(String str, ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument bridge. When bit 2 of the mask is set, the supplied list is ignored and
        // null is used, so mask 2 gives no children and mask 0 keeps arrayList.
        this(str, (i & 2) != 0 ? null : arrayList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityTreeNode)) {
            return false;
        }
        CityTreeNode cityModel = (CityTreeNode) obj;
        if (!Intrinsics.areEqual(this.cityName, cityModel.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.child, cityModel.child)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.cityName.hashCode() * 31;
        ArrayList<CityTreeNode> arrayList = this.child;
        // Example: a name hash h with null children gives 31 * h, and with a list the list's hash
        // is added to that.
        return hashCode + (arrayList == null ? 0 : arrayList.hashCode());
    }

    @Override
    public String toString() {
        // The text labels the type as CityModel rather than CityTreeNode.
        return "CityModel(cityName=" + this.cityName + ", child=" + this.child + ')';
    }
}
