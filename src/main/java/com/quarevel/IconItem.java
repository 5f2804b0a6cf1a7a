/*
 * Plain data holder for a list entry: a name, a drawable icon, a count and a checked flag, each
 * read through a getter; only the name has a setter.
 */
package com.quarevel;

import android.graphics.drawable.Drawable;

public final class IconItem {
    private String name;
    private Drawable icon;
    private int count;
    private boolean checked;

    public final String getName() {
        return this.name;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
