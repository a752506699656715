/*
 * ValueCallback for String results that discards whatever value it receives.
 */
package webview.callback

import com.tencent.smtt.sdk.ValueCallback

object NoopValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // Do nothing
    }
}
