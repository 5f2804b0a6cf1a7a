package com.telravio.privacy

import android.app.Application
import android.os.Build
import android.os.Looper
import com.dramero.base.config.AppInfo
import com.dramero.base.config.Config
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.Utils
import com.quarevel.AppConfig2
import com.quarevel.NaviSettings
import com.quarevel.common.CryptoUtil
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import server.AppServer

/**
 * What a test of a server call needs: the app's helpers hold the application, the server
 * stand-in listens on a loopback port that the app.server setting names, and the Config hooks do
 * what App's do. App is not in the build yet; once it is, tests run under it instead of AppHooks.
 */
object AppServerSetup {
    // One stand-in per Robolectric sandbox, on the port of the app.server setting (pom.xml), which
    // NetCoroutineHelper reads once, when it loads.
    val server: AppServer by lazy {
        AppServer.start(java.net.URI(System.getProperty("app.server")).port)
    }

    fun install(app: Application): AppServer {
        Utils.init(app)
        MMKV.initialize(app)
        ProjectConfig.INSTANCE.init(AppHooks)
        return server
    }

    /** Runs the main looper until done() holds; the answer comes back on it from the IO thread. */
    fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the server stand-in")
    }
}

/** The calls App makes in its Config hooks. */
private object AppHooks : Config {
    override fun adIsInitialized() = false
    override fun setIsInitialized() {}
    override fun getToken(): String = NaviSettings.INSTANCE.token
    override fun getVersion(): String = AppInfo.INSTANCE.versionName

    override fun beforeRequest(reqData: HashMap<String, Any>, url: String): HashMap<String, Any> {
        reqData["model"] = Build.MODEL
        return HashMap(reqData)
    }

    override fun beforeResponse(responseData: String): String = CryptoUtil.decrypt(responseData, "YOUR_AES_KEY_16B")

    override fun requestCommonParams(oldParams: HashMap<String, Any>): HashMap<String, Any> {
        oldParams["Authorization"] = NaviSettings.INSTANCE.token
        oldParams["token"] = NaviSettings.INSTANCE.token
        oldParams["version"] = AppInfo.INSTANCE.versionName
        oldParams["channel"] = AppInfo.INSTANCE.channel
        oldParams["AppClient"] = AppConfig2.getAppClient()
        oldParams["ProjectId"] = AppConfig2.getProjectId()
        return oldParams
    }

    override fun isShowAdIcon() = false
    override fun isMeehBlack() = false
    override fun showWechat() = true
    override fun isAdFree() = false
}
