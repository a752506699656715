/*
 * Initializes MMKV under the app's files directory and registers this object as MMKV's handler and
 * content-change listener. On Android 4.4 the native library is loaded through ReLinker, and other
 * versions use MMKV's default loading. The MMKV log level follows the AppLog switch, so that
 * switch must be set before this runs. Both file-error callbacks ask MMKV to recover instead of
 * discarding data.
 */
package app.prefs2

import android.app.Application
import android.os.Build
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVContentChangeNotification
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

/**
 * mmkv 配置
 */
object MmkvSetup : MMKVHandler, MMKVContentChangeNotification {
    fun initialize(context: Application) {
        // A files directory ending in /files gives a root ending in /files/mmkv.
        val mmkvRoot: String = context.filesDir.absolutePath + "/mmkv"
        val mmkv = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) MMKV.initialize(mmkvRoot, MMKV.LibLoader { libName ->
            //修复兼容安卓4.4
            ReLinker.loadLibrary(context, libName)
        }) else MMKV.initialize(mmkvRoot)
        AppLog.Logger.log("mmkv初始化：$mmkv")
        MMKV.setLogLevel(if (AppLog.Logger.isEnabled()) MMKVLogLevel.LevelDebug else MMKVLogLevel.LevelNone)
        MMKV.registerHandler(this)
        MMKV.registerContentChangeNotify(this)
    }

    //捕获异常日志
    override fun mmkvLog(level: MMKVLogLevel?, file: String?, line: Int, function: String?, message: String?) {
        val contet = "<${file}:${line}::${function}> ${message}"
        AppLog.Logger.log("mmkvLog$contet")
    }

    /**
     * Returning true makes MMKV pass its log lines to mmkvLog instead of writing them itself.
     */
    override fun wantLogRedirecting(): Boolean {
        AppLog.Logger.log("wantLogRedirecting")
        return true
    }

    override fun onMMKVCRCCheckFail(mmapId: String?): MMKVRecoverStrategic {
        AppLog.Logger.log("onMMKVCRCCheckFail$mmapId")
        // OnErrorRecover asks MMKV to keep whatever data it can still read; the length-error
        // callback below makes the same choice.
        return MMKVRecoverStrategic.OnErrorRecover
    }

    override fun onMMKVFileLengthError(mmapId: String?): MMKVRecoverStrategic {
        AppLog.Logger.log("onMMKVFileLengthError$mmapId")
        return MMKVRecoverStrategic.OnErrorRecover
    }

    override fun onContentChangedByOuterProcess(mmapId: String?) {
        AppLog.Logger.log("onContentChangedByOuterProcess$mmapId")
    }
}
