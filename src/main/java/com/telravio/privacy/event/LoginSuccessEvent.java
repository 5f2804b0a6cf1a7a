package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 登录成功; type tells which login it was (0 the saved session, 1 one-tap login)
 */
@Keep
public final class LoginSuccessEvent {
    /**
     * The class comment names only 0 and 1; the value is not checked.
     */
    private final int type;

    public LoginSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
