/*
 * Requests the device OAID from MdidSdkHelper and reports it through the constructor callback.
 * requestOaid calls initSdk, which registers this object as the listener; the SDK then calls
 * OnSupport. OnSupport forwards the id only when the device is supported and the id is non-empty.
 * The integer InitSdk returns is only logged and never used to retry.
 */
package app.oaid

import android.content.Context
import android.text.TextUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import logging.Logger

/**
 * Description: 获取oaid
 */
class OaidFetcher(
    private val oaidCallback: (String) -> Unit
) : IIdentifierListener {

    override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
        // Without a supplier there is no id to read, so the callback is skipped.
        if (idSupplier == null) return

        val result = idSupplier.oaid
        Logger.debug("OAID=========>$result")
        if (isSupport && !TextUtils.isEmpty(result)) {
            oaidCallback.invoke(result)
        }
    }

    fun initSdk(context: Context): Int {
        return MdidSdkHelper.InitSdk(context, true, this)
    }

    fun requestOaid(context: Context?) {
        System.currentTimeMillis()

        // A null context makes context!! throw, which is caught like any SDK error and becomes 0,
        // a value that none of the branches below match.
        val result: Int = try {
            initSdk(context!!)
        } catch (e: Exception) {
            Logger.errorWithTag(">>>>>>>>>>>>.", e.message)
            0
        }

        System.currentTimeMillis()

        // Result codes returned by MdidSdkHelper.InitSdk
        when (result) {
            1008614 -> Logger.errorWithTag(">>>>>>>>>>>>.", "获取接口是异步的，结果会在回调中返回")
            1008611 -> Logger.errorWithTag(">>>>>>>>>>>>.", "不支持的设备厂商")
            1008612 -> Logger.errorWithTag(">>>>>>>>>>>>.", "不支持的设备")
            1008613 -> Logger.errorWithTag(">>>>>>>>>>>>.", "载配置文件出错")
            1008615 -> Logger.errorWithTag(">>>>>>>>>>>>.", "反射调用出错")
        }

        Logger.errorWithTag(OaidFetcher::class.java.simpleName, "return value: $result")
    }
}
