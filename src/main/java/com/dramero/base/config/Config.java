/*
 * Declares the hooks a host app supplies: ad-initialisation state, the token and version sent as
 * headers, request-map and response-body processing, common parameters and feature flags. The
 * network layer reads it through ProjectConfig.
 */
package com.dramero.base.config;

import java.util.HashMap;

public interface Config {

    /**
     * 广告是否初始化成功
     */
    boolean adIsInitialized();

    /**
     * 广告初始化成功
     */
    void setIsInitialized();

    /**
     * 请求使用的token
     */
    String getToken();

    /**
     * 版本号
     */
    String getVersion();

    /**
     * 计算签名前处理请求参数
     */
    HashMap<String, Object> beforeRequest(HashMap<String, Object> reqData, String url);

    /**
     * 返回参数进行解析
     */
    String beforeResponse(String responseData);

    /**
     * 添加公共参数
     */
    HashMap<String, Object> requestCommonParams(HashMap<String, Object> oldParams);

    /**
     * 是否显示广告图标
     */
    boolean isShowAdIcon();

    boolean isMeehBlack();

    boolean showWechat();

    boolean isAdFree();
}
