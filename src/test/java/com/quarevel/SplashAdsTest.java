/*
 * Requests splash ads through SplashAds into a FrameLayout set as an activity's content, and reads
 * two flags set by the shown and finished callbacks. setUp initialises Utils and MMKV with the
 * application before writing the policy setting or making any ad call, and it builds a fresh
 * activity and container for each test. A failed load, or a user who has not agreed to the policy,
 * must reach finished without shown, and the container must stay empty. A second request, made
 * through showSplash after the first flow has ended, must still show an ad and then finish.
 */
package com.quarevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dramero.base.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import kotlin.Unit;

/** The splash ad as the splash screens ask for it: shown in their container, then over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdsTest {
    private FragmentActivity activity;
    private FrameLayout container;
    /**
     * Written by the callbacks and read after the looper runs; the second test clears both before
     * its second request.
     */
    private final boolean[] shown = {false};
    private final boolean[] finished = {false};

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.Companion.init(app);
        MMKV.initialize(app);
        // The user has accepted the privacy policy, so ads are no longer restricted
        SdkSettings.INSTANCE.setAgreedPolicy(true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        // failCode is static, so it is reset here so that it cannot carry a failure into the next
        // test.
        TTAdNative.failCode = 0;
    }

    /**
     * Each lambda returns Unit.INSTANCE because SplashAds takes Kotlin function types, which
     * expect a return value.
     */
    private void loadSplash() {
        SplashAds.loadSplash(activity, container, () -> {
            shown[0] = true;
            return Unit.INSTANCE;
        }, () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void failedLoadFinishesWithoutAd() {
        TTAdNative.failCode = 40001;
        loadSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(finished[0]);
        assertFalse(shown[0]);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void secondSplashOfTheProcessShowsToo() {
        loadSplash();
        // Four seconds covers both the splash being shown and its close about 3 s later, so the
        // first flow has fully ended before the second request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(finished[0]);

        // A hot start asks again with its scene: the first flow's counts must not hold it back
        shown[0] = false;
        finished[0] = false;
        // The last argument is the scene string of the hot start. idle() runs only the tasks that
        // are already due, so the ad must be shown, with one child in the container, before any
        // delay passes.
        SplashAds.showSplash(activity, container, () -> {
            shown[0] = true;
            return Unit.INSTANCE;
        }, () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        }, "-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown[0]);
        assertEquals(1, container.getChildCount());
        // The second splash then ends after the same 3 s as the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(finished[0]);
    }

    @Test
    public void restrictedUserGetsNoSplash() {
        SdkSettings.INSTANCE.setAgreedPolicy(false);
        // No idling follows, so the refusal must call finished synchronously from inside
        // loadSplash.
        loadSplash();

        assertTrue(finished[0]);
        assertFalse(shown[0]);
        assertEquals(0, container.getChildCount());
    }
}
