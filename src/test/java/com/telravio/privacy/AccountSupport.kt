package com.telravio.privacy

import android.content.ContextWrapper
import android.os.Bundle
import com.quarevel.NaviSettings
import com.quarevel.wxapi.WXEntryActivity
import com.telravio.privacy.ui.login.SmsLoginActivityViewModel
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs in by SMS as the login screen does. */
fun signIn(phone: String = "13800002222") {
    AppServerSetup.server
    SmsLoginActivityViewModel().login(phone, "2468")
    AppServerSetup.idleUntil { NaviSettings.INSTANCE.isLoggedIn() }
}

/** WeChat (package com.tencent.mm) answers the app's callback activity with an accepted sign-in. */
fun answerFromWeChat(code: String) {
    val app = RuntimeEnvironment.getApplication()
    // Only the package name is overridden, so the SDK sees the message as coming from WeChat's
    // package.
    val weChat = object : ContextWrapper(app) {
        override fun getPackageName() = "com.tencent.mm"
    }
    val answer = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
    SendAuth.Resp().apply { this.code = code; state = "login" }.toBundle(answer)
    MMessageActV2.send(weChat, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = WXEntryActivity::class.java.name
        token = "com.tencent.mm.openapi.token"
        bundle = answer
    })
    // The send only starts an intent; building WXEntryActivity from it runs that activity's create
    // and passes it the answer.
    Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
}
