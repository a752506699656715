/*
 * Names of JavaScript handlers the app calls in a web page.
 */
package com.soltetec.base.webview.data

/**
 * @property handlerName String
 */
enum class CallJSHandlerType(val handlerName: String) {
    ON_VISIBLE("ytx:enterReception");
}
