/*
 * List head node that cannot be removed: one override always throws IllegalStateException through
 * failRemove, and the other always returns false.
 */
package com.quarevel;

public class ListHead extends kotlinx.coroutines.internal.v {
    @Override
    public boolean Ǜ蝯军㦕ѩ() {
        return (Boolean) (Object) this.failRemove();
    }

    @Override
    public boolean Ǚﮧ쟏() {
        return false;
    }

    public final Void failRemove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
