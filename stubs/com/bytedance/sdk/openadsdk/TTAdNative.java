// Stand-in for the Pangle/CSJ ad SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative).
// The ad service can't be reached here: every load gives a plain placeholder ad, and the
// callbacks arrive on the main looper as the real SDK's do.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    /** Stand-in switch: a non-zero code makes the following loads fail with it; 0 lets them load. */
    public static int failCode;

    // How long a placeholder splash or video stays up before it closes
    static final long SHOW_MILLIS = 3000L;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored here, so a load never fails for taking too long; the real SDK gives
     * up once it has passed.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        int code = failCode;
        post(() -> {
            if (code != 0) {
                listener.onSplashLoadFail(new CSJAdError(code, "广告加载失败"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd();
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        }, 0L);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        int code = failCode;
        post(() -> {
            if (code != 0) {
                listener.onError(code, "广告加载失败");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        }, 0L);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        int code = failCode;
        post(() -> {
            if (code != 0) {
                listener.onError(code, "广告加载失败");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        }, 0L);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        int code = failCode;
        post(() -> {
            if (code != 0) {
                listener.onError(code, "广告加载失败");
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context)));
        }, 0L);
    }

    static void post(Runnable action, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }

    // The placeholder that stands where the ad's picture or video would be
    static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // Covers the screen with a placeholder video, then runs onEnd once the video is over
    static void showOver(Activity activity, Runnable onShow, Runnable onEnd) {
        View view = placeholder(activity, "广告");
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        post(onShow, 0L);
        post(() -> {
            remove(view);
            onEnd.run();
        }, SHOW_MILLIS);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
