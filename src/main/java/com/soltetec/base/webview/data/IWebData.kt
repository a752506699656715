package com.soltetec.base.webview.data

import android.os.Parcelable

/**
 * 基础功能 webView 数据的接口
 *
 */
interface IWebData : Parcelable {
    /**
     * 加载URL
     * @return String?
     */
    fun getUrl(): String?

    /**
     * 标题
     * @return String?
     */
    fun getTitle(): String?

    /**
     * 子标题
     * @return String?
     */
    fun getSubTitle(): String?

    /**
     * 右角操作
     * @return RightAction?
     */
    fun getRightAction(): RightAction?

    /**
     * 是否使用页面的标题（H5 传来（share））
     * @return Boolean
     */
    fun isShowH5Title(): Boolean

    /**
     * 设置是否使用页面的标题（H5 传来（share））
     * @param isShowH5Title Boolean
     */
    fun setShowH5Title(isShowH5Title: Boolean)

    /**
     * SensorsData 的数据
     * @return Map<String, Any?>?
     */
    fun getSensorData(): Map<String, Any?>?

    /**
     * 阅读文章的数据
     * @return Map<String, String>?
     */
    fun getSensorViewArticleData(): Map<String, String>?

    /**
     * 注入数据
     * @return String?
     */
    fun getInjectData(): String?

    /**
     * 本地保存参数
     * @return HashMap<String, Any>?
     */
    fun getParameterMap(): HashMap<String, Any>?

    /**
     * 是否可以刷新
     * @return Boolean
     */
    fun canRefresh(): Boolean

    /**
     * 是否可以分享
     * @return Boolean
     */
    fun isCanShare(): Boolean

    /**
     * 是否可以调整字体大小
     * @return Boolean
     */
    fun isCanResizeText(): Boolean
    /**
     * 数据类型
     * @return WebDataType?
     */
    fun getDataType(): WebDataType?
    /**
     * 分享
     * @return Share?
     */
    fun getShare(): Share?
    /**
     *other 其它扩展数据
     */
    fun getOtherData(): Map<String, Any>?
    /**
     * 是否加载本地的 H5
     * @return Boolean
     */
    fun hasLoadAsset(): Boolean

    /**
     * 是否有 text zoom，控制 H5 的显示字体大小
     * @return Boolean
     */
    fun hasTextZoom(): Boolean

    /**
     * 是否有主题，控制 H5 颜色
     * @return Boolean
     */
    fun hasTheme(): Boolean

    /**
     * 是否可以使用页面的 History
     * @return Boolean
     */
    fun canUsePageHistory(): Boolean

    /**
     * 是否需要 Token
     * @return Boolean
     */
    fun isNeedWithToken(): Boolean

    /**
     * 是否可以重新加载
     * @return Boolean
     */
    fun canReload(): Boolean
}
