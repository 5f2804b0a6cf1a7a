/*
 * Shows one URL full screen in a WebView built in code. start stores the URL under a private extra
 * key, and onCreate reads it back; when the extra is missing, onCreate passes an empty string
 * instead.
 */
package app.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The ad's web page: shows the page an ad links to (AdDialogManager.notifyUser).
 */
class WebPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String, newTask: Boolean) {
            val intent = Intent(context, WebPageActivity::class.java).putExtra(EXTRA_URL, url)
            if (newTask) {
                // Starting an activity from a context that is not an activity needs this flag;
                // callers choose it through newTask.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
