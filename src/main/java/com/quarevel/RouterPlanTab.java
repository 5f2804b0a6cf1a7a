/*
 * Immutable value holding a route-plan tab's title, mode and index, with equality, hashing and
 * text all built from those three fields.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;

public final class RouterPlanTab {
    private final String title;
    private final int mode;
    private final int index;

    public RouterPlanTab(String title, int mode, int index) {
        this.title = title;
        this.mode = mode;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another RouterPlanTab with the same title (compared null-tolerantly), mode
        // and index.
        if (this == other) {
            return true;
        } else if (other != null && other instanceof RouterPlanTab) {
            RouterPlanTab tab = (RouterPlanTab) other;
            if (!Intrinsics.areEqual((Object) (this.title), (Object) (tab.title))) {
                return false;
            } else if (this.mode != tab.mode) {
                return false;
            } else {
                return this.index == tab.index;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with the usual multiplier of 31. Unlike equals, it calls
        // title.hashCode(), so the title must be non-null for the tab to be hashed.
        return (this.title.hashCode() * 31 + Integer.hashCode(this.mode)) * 31 + Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return "RouterPlanTabBean(title=" + this.title + ", mode=" + this.mode + ", index=" + this.index + ")";
    }
}
