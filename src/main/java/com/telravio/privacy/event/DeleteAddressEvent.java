/*
 * Immutable event holding one int type given at construction; nothing here defines its values.
 */
package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 删除地址
 */
@Keep
public final class DeleteAddressEvent {

    public DeleteAddressEvent(int type) {
        this.type = type;
    }

    private final int type;

    public final int getType() {
        return type;
    }
}
