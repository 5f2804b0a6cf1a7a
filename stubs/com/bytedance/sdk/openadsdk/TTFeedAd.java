// Stand-in for the Pangle/CSJ ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd):
// a placeholder row that reports its show when it is put on screen, and whose "×" is the dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The stub's feed ad is a gray 80 dp text row plus a "×" view, and render never fails. It posts
 * success with the layout-param constants MATCH_PARENT and WRAP_CONTENT as width and height, not
 * the ad's measured size.
 */
public final class TTFeedAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final LinearLayout adView;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context) {
        adView = new LinearLayout(context);
        TextView content = TTAdNative.placeholder(context, "广告");
        content.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        content.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        TextView close = TTAdNative.placeholder(context, "×");
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        adView.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        adView.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * The activity is ignored, because the stub shows no dislike dialog. Tapping "×" calls onShow
     * and then onSelected(0, "不感兴趣", false) directly.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        TTAdNative.post(() -> {
            if (renderListener != null) {
                // The size as layout params: the row fills the width and wraps its height
                renderListener.onRenderSuccess(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
        }, 0L);
    }

    public View getAdView() {
        return adView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
