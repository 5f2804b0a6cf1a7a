package com.quarevel

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dramero.base.util.Utils
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start-up as far as the ad code needs it, with the policy accepted. */
fun startAds(): Application {
    val app = RuntimeEnvironment.getApplication()
    Utils.init(app)
    MMKV.initialize(app)
    SdkSettings.INSTANCE.setAgreedPolicy(true)
    // Zero lets the ad SDK's loads succeed. A test that sets another failCode relies on this reset
    // before the next test.
    TTAdNative.failCode = 0
    return app
}

/** A screen with an empty ad container filling it. */
fun screenWithContainer(): Pair<FragmentActivity, FrameLayout> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val container = FrameLayout(activity)
    activity.setContentView(container)
    return activity to container
}

fun idle(millis: Long = 0) {
    // With no millis, only tasks already due run. idleFor also moves the clock on, so delayed
    // posts fire.
    if (millis == 0L) shadowOf(Looper.getMainLooper()).idle()
    else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
