/*
 * Gives JsBridge a listener whose resume callback does nothing.
 */
package com.telravio.privacy.ui.subway;

import com.quarevel.JsBridge;

public final class WebJsListener implements JsBridge.Listener {
    WebJsListener() {
    }

    @Override
    public void resume() {
    }
}
