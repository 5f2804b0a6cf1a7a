/*
 * Builds Retrofit service proxies over OkHttp clients that share one 30 MB disk cache, the same
 * timeouts and the same interceptors. A single instance comes from Companion.getInstance, created
 * once through Holder. create picks the path: when the flag is exactly true, getRetrofit returns a
 * Retrofit cached per base URL and built by generateRetrofit; otherwise the shared builder from
 * the constructor takes the base URL and builds a new Retrofit. On each request, CacheInterceptor
 * sets the request's cache rules from connectivity, and CacheNetworkInterceptor rewrites responses
 * fetched from the network so that the cache keeps them.
 */
package com.dramero.base.net;

import kotlin.jvm.internal.Intrinsics;
import com.dramero.base.util.LogUtil;
import com.dramero.base.util.NetworkUtil;
import com.dramero.base.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitFactory {
    public static final Companion Companion = new Companion();
    private static final long TIME_OUT = 10;
    private static final String TAG = "RetrofitFactory";
    /**
     * Keyed by base URL only, and it holds only the Retrofit instances made for calls whose flag
     * was true.
     */
    private final ConcurrentHashMap<String,Retrofit> retrofitCache;
    /**
     * Handed to the constructor's client and to every client from generateRetrofit, so all of them
     * read and write the same cache directory.
     */
    private final Cache diskCache;
    /**
     * Its base URL is overwritten on each create call that does not take the cached path.
     */
    private Retrofit.Builder builder;

    public static final class Companion{
        private Companion(){}
        /**
         * Filled when this class initializes, which runs the RetrofitFactory constructor through
         * Holder.
         */
        private static final RetrofitFactory instance = Holder.INSTANCE.getRetrofitFactory();

        // Static, because Kotlin reads RetrofitFactory.Companion as this class, not the field.
        public static final RetrofitFactory getInstance() {
            return instance;
        }
    }
    private static final class Holder{
        public static final Holder INSTANCE = new Holder();
        private final RetrofitFactory retrofitFactory = new RetrofitFactory();

        public final RetrofitFactory getRetrofitFactory() {
            return retrofitFactory;
        }

    }
    private RetrofitFactory() {
        //设置缓存目录
        File cacheDir = new File(Utils.Companion.getApp().getExternalCacheDir(), "ok-cache");
        //设置缓存大小
        Cache cache = new Cache(cacheDir, 30 * 1024 * 1024);
        diskCache = cache;
        // Application interceptors run in the order added: the logger sees the request before
        // CacheInterceptor sets its cache rules, and RequestInterceptor runs last before the cache
        // lookup. The network interceptor runs only when a request actually goes out to the
        // network.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()//创建Builder
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)//设置写入超时时间
                .retryOnConnectionFailure(true)//连接失败时重试
        //日志拦截器
                .addInterceptor(new HttpLoggingInterceptor(message -> LogUtil.INSTANCE.e(TAG,message))
                        .setLevel(HttpLoggingInterceptor.Level.BASIC))

        //缓存拦截器
                .addInterceptor(new CacheInterceptor())

        //请求拦截器
                .addInterceptor(new RequestInterceptor())

        //判断缓存逻辑的拦截器
                .addNetworkInterceptor(new CacheNetworkInterceptor())
                .cache(cache)
                .build();
        // No base URL is set here; create sets one on this builder before each build.
        builder = new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(CustomConverterFactory.Companion.create());
        retrofitCache = new ConcurrentHashMap<>();
    }

    public static final class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Online, a cached response up to 10 s old may be used; offline, only the cache is
            // asked and any entry up to 30 days stale is accepted, with OkHttp answering 504 when
            // none fits.
            if (NetworkUtil.INSTANCE.isConnected()){
                request = request.newBuilder().cacheControl(new CacheControl.Builder().maxAge(10, TimeUnit.SECONDS).build()).build();
            } else {
                request = request.newBuilder().cacheControl(new CacheControl.Builder().onlyIfCached().maxStale(30, TimeUnit.DAYS).build()).build();
            }

            Response response;
            response = chain.proceed(request);
            response = response.newBuilder().build();
            return response;
        }
    }

    public static final class CacheNetworkInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Reached only after a real network fetch, so responses served from the cache never
            // pass here.
            Response response = chain.proceed(request);
            Response.Builder builder1 = response.newBuilder();
            builder1.removeHeader("Pragma");//清除头信息
            builder1.addHeader("Cache-Control", "max-age=60");
            response = builder1.build();
            return response;
        }
    }

    private Retrofit generateRetrofit(Boolean withRequestInterceptor,String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)//设置写入超时时间
                .retryOnConnectionFailure(true);//连接失败时重试
        //日志拦截器
        builder.addInterceptor(new HttpLoggingInterceptor(message -> LogUtil.INSTANCE.e(TAG,message))
                .setLevel(HttpLoggingInterceptor.Level.BASIC));

        //缓存拦截器
        builder.addInterceptor(new CacheInterceptor());

        //请求拦截器
        if (withRequestInterceptor != null ? withRequestInterceptor : false) {
            builder.addInterceptor(new RequestInterceptor());
        }

        //判断缓存逻辑的拦截器
        builder.addNetworkInterceptor(new CacheNetworkInterceptor())
                .cache(diskCache);
        OkHttpClient okHttpClient = builder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(CustomConverterFactory.Companion.create()).build();
        return retrofit;
    }

    private Retrofit getRetrofit(Boolean withRequestInterceptor,String baseUrl) {
        // A miss builds a Retrofit and stores it under baseUrl, so later calls with that URL reuse
        // the same client.
        Retrofit retrofit = retrofitCache.get(baseUrl);
        if (retrofit == null) {
            retrofit = generateRetrofit(withRequestInterceptor,baseUrl);
            retrofitCache.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public final <T> T create(Boolean withRequestInterceptor, String baseUrl, Class<T> clazz) {
        // Only an exact true takes the cached path; false or null build a fresh Retrofit from the
        // shared builder on every call.
        if (Intrinsics.areEqual(withRequestInterceptor, true)) return getRetrofit(withRequestInterceptor, baseUrl).create(clazz);
        builder.baseUrl(baseUrl);
        Retrofit retrofit = builder.build();
        return retrofit.create(clazz);
    }
}
