/*
 * Immutable header name/value pair whose equality compares both strings, with TextUtils.equals
 * treating two nulls as equal.
 */
package com.quarevel;

import android.text.TextUtils;

public final class Header2 {

    private final String name;
    private final String value;

    public Header2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the header's name, like {@code "Content-Length"}.
     */
    public final String getName() {
        return name;
    }

    /**
     * Returns the header's value.
     */
    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Header2 content = (Header2) obj;
        return TextUtils.equals(name, content.name) && TextUtils.equals(value, content.value);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name*31+value, so equal headers hash alike and swapped name
        // and value usually differ.
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        // For example, name "Content-Length" and value "42" give
        // Header[name=Content-Length,value=42].
        return "Header[" + "name=" + name + "," + "value=" + value + "]";
    }
}
