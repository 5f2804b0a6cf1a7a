/*
 * Settings object for downloads over OkHttp. create() returns a fresh instance whose private
 * fields start at the defaults given below, and callers read them only through the getters.
 * Strings and the client start null, every boolean flag starts false, and the hosts list starts
 * empty.
 */
package com.quarevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

public class DownloadConfig {

    public static DownloadConfig create() {
        return new DownloadConfig();
    }

    /**
     * retryCount and maxRetries are separate fields. maxRetries has no initializer, so it starts
     * at 0 while retryCount starts at 5.
     */
    private int retryCount = 5;
    /**
     * userAgent, baseUrl and cacheDir have no default, so their getters return null until
     * something assigns them.
     */
    private String userAgent;
    private int connectTimeout = 60 * 1000;
    private int readTimeout = 60 * 1000;
    private String baseUrl;
    private String cacheDir;
    // 5 MB
    private long cacheSize = 5 * 1024 * 1024;
    private int threadCount = 2;
    /**
     * getHosts hands out an unmodifiable view, so callers cannot add or remove hosts through it,
     * though the view still reflects later changes to this list.
     */
    private List<String> hosts = new ArrayList<>();
    private boolean verbose = false;
    private boolean secure = false;
    private boolean gzip = false;
    private boolean keepAlive = false;
    private OkHttpClient client = null;
    private boolean logEnabled = false;
    private int maxRetries;

    public int getReadTimeout() {
        return readTimeout;
    }

    public List<String> getHosts() {
        return Collections.unmodifiableList(hosts);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isGzip() {
        return gzip;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isSecure() {
        return secure;
    }
}
