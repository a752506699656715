package app.router.miniprogram

import android.content.Context
import app.config2.AppInfo
import com.soltetec.base.webview.data.Share
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Shares a page of the app's WeChat mini program (share.path; share.url for old WeChat versions) to a chat. */
object MiniProgramShare {
    /** The mini program's original id (gh_...), given by the WeChat platform. */
    private const val MINI_PROGRAM_ID = ""

    @JvmStatic
    fun share(context: Context?, share: Share) {
        context ?: return
        val program = WXMiniProgramObject().apply {
            webpageUrl = share.url
            userName = MINI_PROGRAM_ID
            path = share.path
        }
        val message = WXMediaMessage(program).apply {
            title = share.title
            description = share.content
        }
        WXAPIFactory.createWXAPI(context, AppInfo.appId(), true).sendReq(SendMessageToWX.Req().apply {
            transaction = "miniProgram${System.currentTimeMillis()}"
            this.message = message
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }
}
