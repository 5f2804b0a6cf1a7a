/*
 * Loads splash ads through the ad SDK and shows them in a host container, using two flows that
 * share static state. showSplash drives a retry flow. It builds a SplashRequest keyed by a
 * sequence number, and scheduleRequest starts at most one load at a time, guarded by isRequesting.
 * processRequest then shows an ad from that request's own queue and arms a 3-second show timeout,
 * and notifyFinished runs the failure action and advances only while inFlight is still 0.
 * requestAndShow instead starts several loads at once and plays them one after another from the
 * shared adQueue, with showNextAd chaining on each close. resetAll returns the retry flow's
 * counters and flags to their start values.
 */
package com.quarevel;

import kotlin.text.StringsKt;
import com.quarevel.splash.SplashAdShower;
import com.quarevel.prefs.AdPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 *
 * 开屏广告助手
 *
 * 加载开屏广告、管理缓存与重试、跳转页面
 */
public final class SplashAdManager {

    static {
        // Runs once when the class is loaded; the returned value is discarded.
        TextDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 单例
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    //已重试次数
    public static final AtomicInteger retryCount = new AtomicInteger(0);

    //进行中检查
    public static final AtomicInteger inFlight = new AtomicInteger(0);

    //正在显示广告
    public static volatile boolean isShowing = false;

    //失败计数
    public static final AtomicInteger failCount = new AtomicInteger(0);

    //请求序列
    public static final AtomicInteger requestSeq = new AtomicInteger(0);

    //是否正在请求中
    public static final AtomicBoolean isRequesting = new AtomicBoolean(false);

    //是否正在展示中
    public static final AtomicBoolean isDisplaying = new AtomicBoolean(false);

    //广告队列
    public static final ConcurrentLinkedQueue<CSJSplashAd>  adQueue = new ConcurrentLinkedQueue<>();

    //锁对象
    public static final Object lock = new Object();


    //总共请求次数
    public static volatile int adCount = 0;

    //当前显示次数
    public static volatile int showCount = 0;

    //是否正在展示
    public static volatile boolean isLoading = false;

    //外部传入的回调函数
    public static volatile Function0<Unit> fallbackAction;
    /**
     * Invoked by the listeners that showNextAd and showNextQueued attach, once per shown ad rather
     * than once per batch; requestAndShow replaces it together with fallbackAction on each batch.
     */
    public static volatile Function0<Unit> showCallback;


    /**
     * 加载头条开屏广告
     *
     * 解析尺寸并发起 loadSplashAd 请求，渲染成功后挂上 SplashEventListener 并注册 ActivityRegistry 的 DestroyListener
     *
     * 结果通过 SplashAdCallback 回调给业务层
     */
    public static void loadSplashAd(FragmentActivity activity, String adId, SplashAdCallback callback, String from) {

        AdConfig2.disable();

        // A fresh UUID per call ties together the logs, the load report and the listeners created
        // below for this single load.
        final String requestId = UUID.randomUUID().toString();

        //请求
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        StringBuilder builder = new StringBuilder();
        StringBuilder requestPart = StringBuilderUtils.appendDecoded(new byte[]{}, new byte[]{}, builder, requestId);
        AdLogger.INSTANCE.info(StringBuilderUtils.appendDecoded(new byte[]{}, new byte[]{}, requestPart, adId)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(from).toString());

        // 请求广告上报
        InvitationCollector.reportLoadData(requestId, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId, 0);

        AdSlot adSlot;

        // 默认尺寸
        Application widthContext = AdAppManager.INSTANCE.getContext();
        // Each screen metric is read separately and falls back to a fixed default while no
        // application context is available: 360 dp by 773 dp, or 1080 by 1980 pixels.
        float width = widthContext != null ? ScreenUtils.widthDp(widthContext) : 360f;
        Application widthPxContext = AdAppManager.INSTANCE.getContext();
        int widthPx = widthPxContext != null ? ScreenUtils.widthPx(widthPxContext) : 1080;

        Application context = AdAppManager.INSTANCE.getContext();
        int heightPx1 = context != null ? ScreenUtils.heightPx(context) : 1980;
        Application context1 = AdAppManager.INSTANCE.getContext();
        // The dp height is derived from the pixel height read just above, so both describe the
        // same screen.
        float height = context1 != null ? ScreenUtils.heightDp(context1, heightPx1) : 773f;

        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + widthPx
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + heightPx1);

        // 构建广告槽位
        adSlot = new AdSlot.Builder()
                // 开屏广告id
                .setCodeId(adId)
                // 设置期望显示宽高
                .setExpressViewAcceptedSize(width, height)
                // 设置期望图片大小
                .setImageAcceptedSize(widthPx, heightPx1)
                // 媒体扩展参数
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        // 开屏广告是否使用摇一摇按钮
                        .setSplashShakeButton(true)
                        // 开屏广告是否预加载
                        .setSplashPreLoad(false)
                        // 广告是否静音播放
                        .setMuted(false)
                        // 开屏音量大小：0-1
                        .setVolume(1)
                        // 开启竞价结果通知
                        .setBidNotify(true)
                        .build())
                .build();

        // The last argument is the load timeout in milliseconds. A load success only logs;
        // listeners, reports and preloading wait for render success, when the ad can be shown.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                AdLogger.log(new StringBuilder().append(TextDecoder.decode(new byte[]{}, new byte[]{})), requestId, AdLogger.INSTANCE);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {

                // 参数判空
                Intrinsics.checkNotNull(csjAdError, StringDecoder.decode(new byte[]{}, new byte[]{}));

                AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

                // 加载失败
                SplashAdCallback splashCallback = callback;
                // The callback may be null, in which case the failure is only logged and then
                // reported with status -1 and the error code as text.
                if (splashCallback != null) {
                    splashCallback.onSplashLoadFail(csjAdError);
                }

                // 请求失败上报
                InvitationCollector.reportLoadData(requestId, -1, String.valueOf(csjAdError.getCode()), StringDecoder.decode(new byte[]{}, new byte[]{}), adId, 0);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告加载后渲染成功回调到该方法
                Intrinsics.checkNotNull(csjSplashAd, StringDecoder.decode(new byte[]{}, new byte[]{}));

                AdLogger.log(new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(requestId)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})), from, AdLogger.INSTANCE);

                //预加载全屏广告
                SplashAdShower fullScreenAdManager = SplashAdShower.INSTANCE;
                // Every render success also starts preloading of the full-screen and reward ads
                // for the same activity.
                fullScreenAdManager.preload(activity);

                //预加载激励广告
                RewardVideoManager.INSTANCE.preload(activity);

                // 获取流量方最终返回的广告 ECPM 信息(竞价和瀑布流)
                MediationAdEcpmInfo adEcpmInfo1 = csjSplashAd.getMediationManager().getBestEcpm();
                // With no best eCPM, the render report is skipped, but the listeners and callback
                // below are still set up.
                if (adEcpmInfo1 != null) {
                    float price = 0;
                    String ecpm = adEcpmInfo1.getEcpm();
                    if (ecpm != null) {
                        Intrinsics.checkNotNullExpressionValue(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A missing or non-numeric eCPM string leaves the price at 0; for example
                        // "12.7" parses to 12.7 and becomes 12 after the cast below.
                        Float floatOrNull = StringsKt.toFloatOrNull(ecpm);
                        price = floatOrNull != null ? floatOrNull : 0;
                    }
                    int cpmPrice = (int) price;

                    // 上报渲染成功信息
                    String state = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String sdkName = adEcpmInfo1.getSdkName();
                    // Status 1 marks render success; a null SDK name is sent as an empty string.
                    InvitationCollector.reportLoadData(requestId, 1, state, sdkName == null ? "" : sdkName, adId, cpmPrice);

                }

                // 广告事件监听（曝光/点击/关闭）
                csjSplashAd.setSplashAdListener(new SplashEventListener(requestId, from, activity, callback, adId, csjSplashAd));
                // 页面销毁时释放媒体管理器
                AdDialogManager.bindObserver(activity, new MediationDestroyListener(requestId, csjSplashAd));


                // The business callback runs only after the event listener and the destroy binding
                // are attached, so events from a show it triggers reach SplashEventListener.
                SplashAdCallback splashCallback = callback;
                if (splashCallback != null) {
                    splashCallback.onSplashRenderSuccess(csjSplashAd);
                }
            }

            // Render failure only logs and forwards to the callback; nothing is reported and no
            // listener is attached.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Intrinsics.checkNotNull(csjSplashAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNull(csjAdError, StringDecoder.decode(new byte[]{}, new byte[]{}));

                //渲染失败后的回调到该方法
                AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                SplashAdCallback splashCallback = callback;
                if (splashCallback != null) {
                    splashCallback.onSplashRenderFail(csjSplashAd, csjAdError);
                }
            }
        }, 3500); // 3500 表示广告超时时间，单位毫秒
    }


    /**
     * 展示开屏广告
     *
     * 次数不大于 0 时直接走 onFailure 并跳转，否则发起带重试的请求
     */
    public final void showSplash(FragmentActivity activity, ViewGroup container, Function0<Unit> onSuccess, Function0<Unit> onFailure, String from) {
        //获取广告次数
        int maxRetry = AdPrefs.INSTANCE.getPlayMode();

        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount.get()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + from);

        //广告次数不大于0 直接跳转
        if (maxRetry <= 0) {
            // A non-positive limit means no load is attempted at all; notifyFinished runs
            // onFailure and advances only for the first caller since inFlight was last reset.
            notifyFinished(activity, onFailure);

            return;
        }

        //是否正在展示广告
        if (isDisplaying.get()) {
            // A call while an ad is displayed is ignored outright; the running request keeps its
            // own flow.
            AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        synchronized (lock) {
            Unit unit = Unit.INSTANCE;
        }

        //是否正在请求广告
        if (isRequesting.get()) {
            // Only one load may be in flight across all requests, so an overlapping call simply
            // returns.
            AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        //获取当前重试次数
        int currentRetry = retryCount.get();
        //当前重试次数 >= 最大重试次数
        if (currentRetry >= maxRetry) {
            //清除请求标识
            isRequesting.set(false);

            //检查并发跳转
            if (inFlight.getAndIncrement() == 0) {
                // Mirrors notifyFinished: only the caller that found inFlight at 0 runs onFailure
                // and moves on. Later callers fall through to the warning below and return.
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (onFailure != null) {
                    onFailure.invoke();
                }

                //下一环
                AdConfig2.onActivityResumed(activity);

            }
            AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRetry);
            return;
        }

        //开始加载广告
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Incrementing requestSeq makes this request the current one. Any older SplashRequest then
        // fails isCurrentRequest, so its scheduled tasks and timeouts turn into no-ops.
        int requestId = requestSeq.incrementAndGet();

        // maxRetry is captured per request, while the retry counter it is compared with stays
        // global.
        SplashRequest request = new SplashRequest(activity, container, onSuccess, onFailure, from, requestId, maxRetry);

        //申请请求
        retryNow(this, request);
    }

    /**
     * 指定逻辑展示开屏
     */
    public final void requestAndShow(final FragmentActivity activity, ViewGroup container, Function0<Unit> onSuccess, Function0<Unit> onFailure, final String adId, String from) {

        // Each check throws if its argument is null; container, onFailure and from may be null.
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSuccess, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // One specific adId value routes to the retry flow of showSplash; any other ID uses the
        // batch flow below.
        if (Intrinsics.areEqual(adId, StringDecoder.decode(new byte[]{-36}, new byte[]{}))) {
            showSplash(activity, container, onSuccess, onFailure , from);

        } else {

            //获取广告次数
            int count = AdPrefs.INSTANCE.getMaxRetry();

            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + count
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + from );

            //广告次数不大于0 直接跳转
            if (count <= 0) {
                // With no ads allowed, onFailure runs and the flow advances directly; unlike
                // showSplash, this path does not consult inFlight.
                AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (onFailure != null) {
                    onFailure.invoke();
                }

                //下一环
                AdConfig2.onActivityResumed(activity);
            }else {
                //广告次数
                adCount = count;
                //当前显示次数
                showCount = 0;
                //是否正在展示
                isLoading = false;
                //清空队列
                adQueue.clear();

                // 外部传入的回调函数
                fallbackAction = onFailure;
                // The counters, flag and queue were reset just above, so showNextAd compares
                // showCount against this batch's adCount. Storing both actions in statics means a
                // new batch replaces the actions of an earlier one.
                showCallback = onSuccess;

                //加载次数
                for (int i = 0; i < count; i++) {
                    AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The count loads start back to back without waiting for one another, each
                    // with its own NextAdCallback and its own UUID from loadSplashAd.
                    loadSplashAd(activity, adId, new NextAdCallback(activity, container, adId, from), from);
                }

            }
        }
    }

    /*显示*/
    public static void showNextAd(final FragmentActivity activity, final ViewGroup container1, final String adId, final String from) {
        //正在显示广告中
        if (isLoading) {
            // isLoading stays true from the moment an ad is taken until its close callback, so a
            // call in between does nothing and only one ad is on screen at a time.
            return;
        }

        // 从队列中获取广告
        final CSJSplashAd adSplash = adQueue.poll();

        if (adSplash != null) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + (showCount + 1) + "");

            // 是否正在展示
            isLoading = true;
            // The container is cleared and the ad attached 300 ms later on the main thread.
            // Because the listener is set below, before that delay ends, the show event is not
            // missed.
            ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (container1 != null) {
                        container1.removeAllViews();
                    }
                    adSplash.showSplashView(container1);
                }
            }, 300L);
            adSplash.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public final void onSplashAdShow(CSJSplashAd ad) {
                    AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    //外部传入的回调函数
                    Function0<Unit> callback = getShowCallback();
                    if (callback != null) {

                        // Runs for every ad shown, so a batch of three may run the success action
                        // three times.
                        callback.invoke();
                    }
                }

                @Override
                public final void onSplashAdClick(CSJSplashAd ad) {
                    AdLogger.INSTANCE.error(TextDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    AdLogger.INSTANCE.info(TextDecoder.decode(new byte[]{}, new byte[]{}) + (showCount + 1)
                            + TextDecoder.decode(new byte[]{}, new byte[]{}));

                    // Closing counts the ad and frees the slot; the recursive call then takes the
                    // next queued ad or, if none is left, checks whether the batch is complete.
                    showCount++;

                    isLoading = false;

                    showNextAd(activity, container1, adId, from);
                }
            });
        } else {

            // 所有广告展示完成
            if (showCount >= adCount) {
                // Completion needs as many closes as loads were started. For example, with adCount
                // 3 and an empty queue after two closes, the call returns without acting.
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 广告展示完成
                SplashState.reset();

                // 调用外部传入的回调
                final Function0<Unit> fallback = fallbackAction;
                if (fallback != null) {
                    // The stored fallbackAction runs once the batch is done, and then the flow
                    // advances to the next step.
                    fallback.invoke();
                }

                //下一环
                AdConfig2.onActivityResumed(activity);
            }

        }
    }

    //显示广告
    public static final void showAdView(ViewGroup container, CSJSplashAd adSplash) {

        // Clears the container first so the ad view becomes its only child; a null container is
        // still handed to showSplashView.
        if (container != null) {
            container.removeAllViews();
        }

        adSplash.showSplashView(container);

    }

    //显示广告
    public static final void showAdInGroup(ViewGroup container, CSJSplashAd adSplash) {
        // Same steps as showAdView: clear the container if present, then attach the ad.
        if (container != null) {
            container.removeAllViews();
        }

        adSplash.showSplashView(container);
    }

    public static final Function0 getShowCallback() {
        return showCallback;
    }

    /**
     * 展示下一个广告
     */
    public static void showNextQueued(final FragmentActivity activity, final ViewGroup container2, final String adId, final String from) {
        // Unlike showNextAd, an empty queue returns here without the batch-completion check.
        if (isLoading) {
            return;
        }
        if (adQueue.isEmpty()) {
            return;
        }
        final CSJSplashAd adSplash = adQueue.poll();

        // The queue can be drained by another caller between isEmpty and poll; showNextAd then
        // handles the empty queue, including the completion check.
        if (adSplash == null) {
            AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showNextAd(activity, container2, adId, from);
            return;
        }

        // Set before the delayed show, so a second call within the 300 ms cannot take another ad.
        isLoading = true;
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + (showCount + 1)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        ThreadUtils.runOnMainThreadDelayed(new Runnable() {
            @Override
            public final void run() {
                if (container2 != null) {
                    container2.removeAllViews();
                }
                adSplash.showSplashView(container2);

            }
        }, 300L);
        adSplash.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public final void onSplashAdShow(CSJSplashAd ad) {
                AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}));

                //外部传入的回调函数
                Function0<Unit> callback = getShowCallback();
                if (callback != null) {

                    callback.invoke();
                }
            }

            @Override
            public final void onSplashAdClick(CSJSplashAd ad) {
                AdLogger.INSTANCE.error(TextDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
                AdLogger.INSTANCE.info(TextDecoder.decode(new byte[]{}, new byte[]{}) + (showCount + 1)
                        + TextDecoder.decode(new byte[]{}, new byte[]{}));
                // Same close handling as in showNextAd: count, release, then chain to the next ad
                // or to completion.
                showCount++;
                isLoading = false;
                showNextAd(activity, container2, adId, from);

            }
        });
    }

    public static final void runFunction(Function0 function) {
        // Throws if the function is null; otherwise runs it on the calling thread.
        Intrinsics.checkNotNull(function, StringDecoder.decode(new byte[]{}, new byte[]{}));
        function.invoke();
    }

    public static final void startLoad(SplashAdManager manager, FragmentActivity activity, String s, SplashAdListener createLoadTask, String slotKey) {

        // Passes s as the ad ID and slotKey as the source tag of loadSplashAd.
        loadSplashAd(activity, s, createLoadTask, slotKey);
    }

    public static final boolean isCurrentRequest(SplashAdManager manager, int requestId) {
        // A request stays current until showSplash or resetAll increments requestSeq; for example,
        // request 4 stops being current once the sequence reads 5.
        return requestSeq.get() == requestId;
    }

    //构建请求任务并立即或延迟执行
    public static void scheduleRequest(SplashRequest request, long delayMs) {
        // The task re-checks every condition when it runs, because with a delay the shared state
        // may have changed since scheduling.
        class RequestTask extends Lambda implements Function0 {


            @Override
            public final Object invoke() {
                // Stale or already finished requests are dropped without any callback.
                if (!isCurrentRequest(SplashAdManager.INSTANCE, request.getRequestId()) || request.getFinished().get()) {
                    return Unit.INSTANCE;
                }

                //已经达到最大重试次数
                if (getRetryCount().get() >= request.getMaxRetry()) {
                    // Out of retries: finish only when nothing is displayed and no loaded ad waits
                    // in the request queue; otherwise the display path still owns the request.
                    if (!getDisplayingFlag().get() && request.getAdQueue().isEmpty()) {
                        markRequestDone(SplashAdManager.INSTANCE, request);
                    }
                    return Unit.INSTANCE;
                }

                //已有加载在进行中
                if (!getRequestingFlag().compareAndSet(false, true)) {
                    // compareAndSet claims isRequesting, so a caller that loses only logs and
                    // returns, without rescheduling itself.
                    AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    SplashRequest pending = request;
                    synchronized (pending.getLock()) {
                        Unit unit = Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }

                // The listener from createLoadTask carries this request and a fresh LoadState into
                // the load that starts next.
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + getRetryCount().get() + "/" + request.getMaxRetry());

                //发起新的加载
                startLoad(SplashAdManager.INSTANCE, request.getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), createLoadTask(SplashAdManager.INSTANCE, request), request.getSlotKey());

                return Unit.INSTANCE;
            }

            RequestTask() {
                // Arity 0 matches the Function0 interface the task implements.
                super(0);
            }
        }
        RequestTask task = new RequestTask();
        Function0 function = task;
        // A positive delay posts the task to the main thread; zero or a negative delay runs it at
        // once on the caller's thread.
        if (delayMs > 0L) {
            ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                @Override
                public final void run() {
                    runFunction(function);
                }
            }, delayMs);
        } else {
            task.invoke();
        }
    }

    public static final void requestLater(SplashAdManager manager, SplashRequest request, long delayMs) {
        scheduleRequest(request, delayMs);
    }

    public static final void markRequestDone(SplashAdManager manager, SplashRequest request) {
        // compareAndSet on finished makes this teardown run at most once per request, even with
        // several callers. The request, display and showing flags are cleared before
        // notifyFinished.
        if (request.finished.compareAndSet(false, true)) {
            isRequesting.set(false);
            isDisplaying.set(false);
            isShowing = false;
            notifyFinished(request.getActivity(), request.onFailure);
        }
    }

    public static void notifyFinished(FragmentActivity activity, Function0 onFailure) {
        // getAndIncrement lets only the caller that sees 0 act, and inFlight keeps growing after
        // that. For example, calls that see 0, 1 and 2 act only on the first, until resetAll sets
        // the counter back to 0.
        if (inFlight.getAndIncrement() == 0) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (onFailure != null) {
                onFailure.invoke();
            }

            //下一环
            AdConfig2.onActivityResumed(activity);
        }
    }

    public static final AtomicInteger getRetryCount() {
        return retryCount;
    }

    public static final SplashAdListener createLoadTask(SplashAdManager manager, SplashRequest request) {

        // Each load gets a new LoadState, so per-load progress is never shared between attempts.
        LoadState state = new LoadState();
        return new SplashAdListener(request, state);
    }

    public static final AtomicInteger getFailCount() {
        return failCount;
    }

    public static final AtomicBoolean getRequestingFlag() {
        return isRequesting;
    }

    public static final AtomicBoolean getDisplayingFlag() {
        return isDisplaying;
    }

    public static void retryNow(SplashAdManager manager, SplashRequest request) {
        // Zero delay, so the task runs synchronously on the caller's thread.
        scheduleRequest(request, 0L);
    }

    public static final void processPending(SplashAdManager manager, SplashRequest request) {
        processRequest(request);
    }

    public static void processRequest(SplashRequest request) {
        int requestId = request.getRequestId();
        // Nothing happens for a stale or finished request, or while another ad is displayed.
        if (!isCurrentRequest(INSTANCE, requestId) || request.getFinished().get() || isDisplaying.get()) {
            return;
        }
        // Ads come from the request's own queue, not from the shared adQueue used by the batch
        // flow.
        CSJSplashAd adSplash = (CSJSplashAd) request.getAdQueue().poll();
        if (adSplash != null) {
            int currentAttempt;
            // attemptCount is bumped under the request lock and captured, so the timeout can tell
            // whether a newer attempt has replaced this one.
            synchronized (request.getLock()) {
                request.setAttemptCount(request.getAttemptCount() + 1);
                currentAttempt = request.getAttemptCount();
            }

            // 是否正在展示
            isDisplaying.set(true);
            // SplashEventListener clears isShowing through resetShowing when the ad reports a
            // show; if that has not happened within 3000 ms, onShowTimeout treats the attempt as
            // failed.
            isShowing = true;
            ViewGroup container = request.getContainer();
            if (container != null) {
                container.removeAllViews();
            }
            adSplash.showSplashView(request.getContainer());
            ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                @Override
                public final void run() {
                    onShowTimeout(request, currentAttempt);
                }
            }, 3000L);
            return;
        }
        // With no ad ready, a new load is scheduled only if retries remain and none is already
        // running; otherwise the request is finished once.
        if (getRetryCount().get() < request.getMaxRetry()) {
            if (isRequesting.get()) {
                synchronized (request.getLock()) {
                    Unit unit = Unit.INSTANCE;
                }
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                scheduleRequest(request, 0L);
            }
        } else if (request.finished.compareAndSet(false, true)) {
            // Same teardown as markRequestDone, guarded by the same compareAndSet on finished.
            isRequesting.set(false);
            isDisplaying.set(false);
            isShowing = false;
            notifyFinished(request.getActivity(), request.onFailure);
        }
    }

    public static final void onShowTimeout(SplashRequest request, int attemptNo) {

        Intrinsics.checkNotNull(request, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // All conditions must still hold: same request, same attempt, no show reported, and the ad
        // still marked as displayed.
        if (isCurrentRequest(INSTANCE, request.getRequestId()) && request.getAttemptCount() == attemptNo && isShowing && isDisplaying.get()) {
            int nowFail = failCount.incrementAndGet();
            AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + nowFail);

            // Only the first two consecutive timeouts give a retry back. For example, failCount 1
            // or 2 decrements retryCount, while 3 and later do not, so retries can run out; any
            // show resets failCount to 0.
            if (nowFail < 3) {
                while (true) {
                    int current = retryCount.get();
                    // The loop decrements without going below zero and tries again if another
                    // thread changed the value between get and compareAndSet.
                    if (current <= 0 || retryCount.compareAndSet(current, current - 1)) {
                        break;
                    }
                }
            }

            isShowing = false;
            isDisplaying.set(false);
            ViewGroup container = request.getContainer();
            if (container != null) {
                container.removeAllViews();
            }

            // The flags and container are cleared first, so the rescheduled task finds nothing
            // displayed.
            retryNow(INSTANCE, request);
        }
    }

    public static void resetAll() {
        // Bumping requestSeq first invalidates pending tasks and timeouts of the old request
        // before any counters are zeroed. Batch-flow state such as adQueue, showCount and
        // isLoading is left untouched.
        requestSeq.incrementAndGet();
        synchronized (lock) {
        }
        retryCount.set(0);
        inFlight.set(0);
        isShowing = false;
        failCount.set(0);
        isRequesting.set(false);
        isDisplaying.set(false);
    }

    public static final void resetShowing() {
        // Called on a show event, so a pending show timeout no longer matches its isShowing
        // condition.
        isShowing = false;
    }

    /**
     * Per-call state of the retry flow: settings fixed at construction, plus a private ad queue, a
     * lock, a once-only finished flag and an attempt counter.
     */
    public static final class SplashRequest{
        public final FragmentActivity activity;
        public final ViewGroup container;
        public final Function0<Unit> onSuccess;
        public final Function0<Unit> onFailure;
        public final String slotKey;
        public final int requestId;
        public final int maxRetry;
        public final ConcurrentLinkedQueue<CSJSplashAd> adQueue;
        public final Object lock;
        public final AtomicBoolean finished;
        /**
         * Incremented under the lock in processRequest; onShowTimeout compares it with the attempt
         * number captured when the ad was shown.
         */
        public int attemptCount;

        {
            // The instance initializer runs before the constructor body, so each request starts
            // with an empty queue and finished set to false.
            adQueue = new ConcurrentLinkedQueue<CSJSplashAd>();
            lock = new Object();
            finished = new AtomicBoolean(false);
        }

        public SplashRequest(FragmentActivity activity, ViewGroup container, Function0<Unit> onSuccess, Function0<Unit> onFailure, String slotKey, int requestId, int maxRetry) {
            // Throws if activity or onSuccess is null; container, onFailure and slotKey may be
            // null.
            Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(onSuccess, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.activity = activity;
            this.container = container;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
            this.slotKey = slotKey;
            this.requestId = requestId;
            this.maxRetry = maxRetry;


        }

        public final FragmentActivity getActivity() {
            return activity;
        }

        public final ViewGroup getContainer() {
            return container;
        }

        public final Function0<Unit> getOnSuccess() {
            return onSuccess;
        }

        public final String getSlotKey() {
            return slotKey;
        }

        public final int getRequestId() {
            return requestId;
        }

        public final int getMaxRetry() {
            return maxRetry;
        }

        public final ConcurrentLinkedQueue<CSJSplashAd> getAdQueue() {
            return adQueue;
        }

        public final Object getLock() {
            return lock;
        }

        public final AtomicBoolean getFinished() {
            return finished;
        }

        public final void setAttemptCount(int attemptCount) {
            this.attemptCount = attemptCount;
        }

        public final int getAttemptCount() {
            return attemptCount;
        }
    }

}
