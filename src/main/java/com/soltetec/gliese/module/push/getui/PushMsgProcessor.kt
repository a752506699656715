/*
 * Rewrites the url in a Getui push message's custom fields into an in-app route, then asks the
 * shared ShareViewModel to refresh. process picks the target by dataType: the home route, a web
 * route built from an article id, or a forwarded url that falls back to home when its route type
 * is not recognized. encodeParams builds the query string for the web route. The message object is
 * changed in place and also returned.
 */
package com.soltetec.gliese.module.push.getui

import android.content.Context
import android.text.TextUtils
import app.config2.AppInfo
import app.router.RouteType
import app.router.UriRouter
import app.viewmodel.ViewModelHelper
import app.web.bridge.WebViewLauncher
import com.nortevio.arch.ShareViewModel
import com.soltetec.base.webview.data.RightAction
import com.soltetec.gliese.module.push.GetuiMessage
import java.net.URLEncoder

class PushMsgProcessor {
    companion object {
        /**
         * 推送消息的 dataType 类型：
         * 1 跳转首页，2 跳转消息中的 url，3 根据 id 跳转详情页
         */
        const val FONT_PAGE = 1
        const val FORWARD_URL = 2
        const val TYPE_NEWS = 3

        /**
         * Prefix for every generated route, read from AppInfo once when the companion is
         * initialized; a result is YTX_SCHEMA followed by a RouteType value, plus a query for web
         * routes.
         */
        var YTX_SCHEMA = "ytx://" + AppInfo.getScheme()


        @JvmStatic
        fun process(context: Context, msg: GetuiMessage): GetuiMessage {
            // When customFields is null no routing happens, but the view model refresh below still
            // runs and the message is returned unchanged.
            msg.customFields?.let { customFields ->
                when (msg.customFields?.dataType) {
                    // dataType 1 ignores any url carried in the message and always opens the home
                    // route.
                    FONT_PAGE -> {
                        //跳转首页
                        msg.customFields?.url = YTX_SCHEMA +
                                RouteType.INDEX.value
                    }

                    // Type 3 needs an id; a null or empty id falls back to the home route instead
                    // of building a detail link.
                    TYPE_NEWS -> {
                        // 正常跳转详情页
                        /**
                         * type为3 : 基于 id 拼接出详情 Url
                         */
                        if (msg.customFields?.id == null || msg.customFields?.id!!.isEmpty()) {
                            //跳转首页
                            msg.customFields?.url = YTX_SCHEMA +
                                    RouteType.INDEX.value
                        } else {
                            // route 方式
                            val shareUrl = WebViewLauncher.buildArticleShareUrl(msg.customFields?.id!!, AppInfo.getShareBaseUrl())
                            // Query parameters for the web route; rightAction requests the
                            // text-resize action and source marks the visit as coming from a push.
                            val params = HashMap<String, String?>()
                            params.put("url", shareUrl)
                            params.put("title", msg.title)
                            params.put("rightAction", RightAction.TEXT_RESIZE.value)
                            params.put("content", msg.body)
                            params.put("shareTitle", msg.title)
                            params.put("source", "push") //表示来源于推送消息
                            // For example a title of "A B" ends up as title=A+B in the query,
                            // since URLEncoder encodes spaces as plus signs; empty values such as
                            // a missing body are left out.
                            msg.customFields?.url = YTX_SCHEMA + RouteType.WEB.value + "?" +
                                    encodeParams(params)
                        }
                    }

                    /**
                     * type为2 : 跳转 url 地址
                     */
                    FORWARD_URL -> {
                        var params = HashMap<String, String?>()
                        params.put("url", msg.customFields?.url)
                        params.put("title", msg.title)
                        params.put("content", msg.body)
                        params.put("shareTitle", msg.title)
                        // The url is normalized and stored before parsing, so even a url that
                        // cannot be parsed stays in its normalized form.
                        msg.customFields?.url = UriRouter.normalizeUrl(msg.customFields?.url)
                        val uri = UriRouter.parseUri(msg.customFields?.url)
                        // A null uri leaves the normalized url as the target; no home fallback is
                        // applied in that case.
                        if (uri != null) {
                            // The route type is looked up from the uri path alone.
                            val type = RouteType.fromValue(uri.path)
                            if (type != null) {
                                when (type) {
                                    // Each route type listed here keeps the normalized url as the
                                    // target; only types outside this list, and paths with no
                                    // RouteType, are sent to the home route.
                                    RouteType.INDEX -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.WEB -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.DRY_CARGO -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.DRY_CARGO_DETAIL -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.VIDEO_LIVE_DETAIL -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.VIDEO_PLAY_BACK -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.MICRO_CLASS -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.MICRO_CLASS_DETAIL -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.VOICE_BOOK -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.VOICE_BOOK_DETAIL -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.HOT_READ_LIST -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.CLASS_LIST -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.CLASS_LIST_DETAIL -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.MONEY_MANAGEMENT -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.WELFARE_LIST -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.CONVERSATION_LIST -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.INFORMATION_LIST -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.COLUMN_LIST -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.FEED_BACK -> {
                                        customFields?.url = customFields?.url
                                    }
                                    RouteType.VP_SERVICE -> {
                                        customFields?.url = customFields?.url
                                    }
                                    else -> {
                                        //跳转首页
                                        customFields?.url = YTX_SCHEMA +
                                                RouteType.INDEX.value
                                    }
                                }
                            } else {
                                //跳转首页
                                customFields?.url = YTX_SCHEMA +
                                        RouteType.INDEX.value
                            }
                        }
                    }

                    else -> {
                        //跳转首页
                        customFields?.url = YTX_SCHEMA +
                                RouteType.INDEX.value
                    }
                }
            }


            /**
             *  通知栏消息：也是需要更新列表的
             *  所有推送消息类型，均走此处
             */
            val viewModel = ViewModelHelper.createViewModel(context.applicationContext, ShareViewModel::class.java)
            // Runs for every message, whatever its dataType and even without custom fields; a null
            // view model is skipped.
            viewModel?.refresh()

            // The same object that was passed in, now carrying the rewritten url.
            return msg
        }


        /**
         * Joins the non-empty entries as key=value pairs separated by &, URL-encoding only the
         * values in UTF-8; keys are appended as they are.
         */
        private fun encodeParams(params: Map<String, String?>): String {
            var item: Map.Entry<String, String?>
            val sb = StringBuilder()
            // Pairs come out in HashMap iteration order, not in the order they were put, so
            // callers cannot rely on parameter order.
            for (entry in params) {
                item = entry
                val value = item.value
                // Null and empty values are dropped; each kept pair is written with a leading & so
                // every pair is handled the same way.
                if (!TextUtils.isEmpty(value)) {
                    sb.append("&" + item.key + "=" + URLEncoder.encode(value, "UTF-8"))
                }
            }
            // Removes the first &, e.g. "&url=x&title=y" becomes "url=x&title=y"; with no kept
            // pairs the result is an empty string.
            if (sb.isNotEmpty()) {
                sb.delete(0, 1)
            }
            return sb.toString()
        }
    }

}
