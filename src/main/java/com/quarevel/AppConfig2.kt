package com.quarevel

/**
 * The app's build constants: its ids toward the server, the filing number and the web pages it
 * opens. Some callers name one value twice (icp() and primaryValue, getPolicyLink() and
 * privacyUrl); both names read the same constant. The pages live on the app's own server, whose
 * address comes from the "app.server" setting (see NetCoroutineHelper).
 */
object AppConfig2 {
    private const val APP_CLIENT = "android"
    private const val PROJECT_ID = "bus_guide"
    private const val WECHAT_APP_ID = "wx0000000000000000"

    /** 备案号 (placeholder until a real filing is configured) */
    const val primaryValue = "京ICP备00000000号-1"

    /** 备案查询页, followed by the filing number */
    const val emptyValue = "https://beian.miit.gov.cn/#/Integrated/recordQuery?keyword="

    val server: String get() = System.getProperty("app.server", "https://api.example/")

    /** 用户协议 */
    val serviceUrl: String get() = server + "h5/agreement.html"

    /** 隐私政策 */
    val privacyUrl: String get() = server + "h5/privacy.html"

    /** The Mine tab's agreement row */
    val secondaryValue: String get() = serviceUrl

    /** The Mine tab's privacy row */
    val suffixedValue: String get() = privacyUrl

    /** 个人信息收集清单 */
    val tertiaryValue: String get() = server + "h5/collected.html"

    /** 第三方信息共享清单 */
    val fallbackValue: String get() = server + "h5/shared.html"

    @JvmStatic
    fun getAppClient(): String = APP_CLIENT

    @JvmStatic
    fun getProjectId(): String = PROJECT_ID

    @JvmStatic
    fun getWeChatAppId(): String = WECHAT_APP_ID

    @JvmStatic
    fun getPolicyLink(): String = privacyUrl

    @JvmStatic
    fun getServiceLink(): String = serviceUrl

    fun icp(): String = primaryValue

    fun baseUrl(): String = emptyValue
}
