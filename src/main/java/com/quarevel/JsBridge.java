package com.quarevel;

import android.webkit.JavascriptInterface;

/**
 * The object a page's script reaches as window.webJs (addJavascriptInterface); its calls are passed
 * to the listener.
 */
public final class JsBridge {
    public interface Listener {
        void resume();
    }

    private final Listener listener;

    public JsBridge(Listener listener) {
        this.listener = listener;
    }

    /** Called by the page (webJs.resume()) once it is ready for resumeCity calls. */
    @JavascriptInterface
    public void resume() {
        // Runs on a WebView background thread, not the main thread, so the listener must switch
        // threads before touching views.
        listener.resume();
    }
}
