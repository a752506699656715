/*
 * Routes a Share to WeChat friends, WeChat Moments or Sina Weibo through ShareSDK.
 * shareWithDownloadCode is the entry point: it notifies startListener and, when
 * imageWithDowloadCode is set, merges the callback image onto a background first, showing a
 * LoadingDialog meanwhile. shareByPlatform then picks a platform method, and each one prefers a
 * local image path over a link. Completions reach shareListener, which shows a toast and posts one
 * ShareEvent while the shared shareEventPending flag is set.
 */
package app.share2

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import app.config.ToastUtils
import app.router.miniprogram.MiniProgramShare
import app.share.ShareListenerAdapter
import app.share.ShareUtils
import app.net.result.DefaultResourceObserver
import app.ui.core.dialog.LoadingDialog
import app.ui.util.ColorUtil
import cn.sharesdk.framework.Platform
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.soltetec.base.data.event.ShareEvent
import com.soltetec.base.webview.data.Share
import com.soltetec.newstar.R
import com.soltetec.user.ui.share.ShareFragment
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus

class ShareHelper {

    /**
     * Passed to every ShareSDK call below, so completions on any platform are handled by
     * DefaultShareListener.
     */
    val shareListener: ShareListenerAdapter = DefaultShareListener()
    var startListener: OnShareStartListener? = null
    /**
     * Created lazily by showProgressDialog and then reused, so it stays tied to the first context
     * it was built with.
     */
    private var progressDialog: LoadingDialog? = null

    class DefaultShareListener : ShareListenerAdapter() {
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            ToastUtils.showToast("分享成功")

            // shareEventPending lives in the companion object, so all ShareHelper instances share
            // it. Clearing it here means only the first completion after it is set posts a
            // ShareEvent.
            if (shareEventPending) {
                EventBus.getDefault().post(ShareEvent())
                shareEventPending = false
            }
        }
    }

    /**
     * Re-encodes each query value by text replacement. Uri returns the decoded value, and the
     * literal "name=value" text is swapped for its URLEncoder form, so "?t=a b" becomes "?t=a+b".
     * Only pairs whose decoded form appears literally in the string change, and a null input
     * returns null.
     */
    fun encodeQueryParams(urlString: String?): String? {
        var result = urlString

        urlString?.let {
            val url = Uri.parse(it)
            url.queryParameterNames?.let { querySet ->
                if (querySet.isNotEmpty()) {
                    querySet.forEach { query ->
                        val value = url.getQueryParameter(query)
                        result = result?.replace(
                            "$query=$value",
                            "$query=" + URLEncoder.encode(value, "UTF-8")
                        )
                    }
                }
            }
        }
        return result
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun shareWithImageToWeibo(
        context: Context,
        title: String?,
        imageUrl: String?,
        targetUrl: String?,
        shareListener: ShareListenerAdapter
    ) {
        val oks = OnekeyShare()
        //关闭sso授权
        oks.disableSSOWhenAuthorize()
        val appName = context.getString(R.string.app_name)
        // Weibo receives the link inside the text: the encoded target URL is appended to the title
        // when it is non-empty.
        val finalTitle = encodeQueryParams(targetUrl)
        oks.setText(if (!finalTitle.isNullOrEmpty()) title + finalTitle else title)
        // Without an image URL, the default image path from ShareUtils is used instead.
        if (TextUtils.isEmpty(imageUrl)) {
            oks.setImagePath(ShareUtils.defaultImagePath(context))
        } else {
            oks.setImageUrl(imageUrl)
        }
        oks.setSite(appName)
        oks.setSiteUrl(targetUrl)
        oks.callback = shareListener

        //启动分享GUI
        oks.setPlatform(SinaWeibo.NAME)
        oks.show(context)
    }

    /**
     * Works like shareWithImageToWeibo but sets no image, so only the text and site fields are
     * posted.
     */
    fun shareLinkToWeibo(
        context: Context, title: String?,
        targetUrl: String?,
        shareListener: ShareListenerAdapter,
    ) {
        val oks = OnekeyShare()
        //关闭sso授权
        oks.disableSSOWhenAuthorize()
        val appName = context.getString(R.string.app_name)
        val finalTitle = encodeQueryParams(targetUrl)
        oks.setText(if (!finalTitle.isNullOrEmpty()) title + finalTitle else title)
        oks.setSite(appName)
        oks.setSiteUrl(targetUrl)
        oks.callback = shareListener

        //启动分享GUI
        oks.setPlatform(SinaWeibo.NAME)
        oks.show(context)
    }

    /**
     * 分享到微博
     */
    private fun shareToSinaWeibo(share: Share, context: Context?) {
        // The order of checks matters: a local imagePath wins, then the title-and-URL-only mode,
        // otherwise content plus image URL. context!! holds when this is reached from
        // shareWithDownloadCode, which returns early on a null context.
        if (!TextUtils.isEmpty(share.imagePath)) {
            ShareUtils.shareImage(SinaWeibo.NAME, context, share.imagePath, shareListener)
        } else if (share.isOnlyTitleAndUrl) {
            shareLinkToWeibo(context!!, share.title, share.url, shareListener)
        } else {
            shareWithImageToWeibo(
                context!!,
                share.content,
                share.imageUrl,
                share.url,
                shareListener
            )
        }
    }

    /**
     * 分享到微信好友
     */
    private fun shareToWechat(share: Share, context: Context?) {
        // A mini-program share goes to MiniProgramShare without shareListener.
        if (share.isMiniProgrameShare()) {
            MiniProgramShare.share(context, share)
        } else if (!TextUtils.isEmpty(share.imagePath)) {
            ShareUtils.shareImage(Wechat.NAME, context, share.imagePath, shareListener)
        } else {
            ShareUtils.shareLink(
                Wechat.NAME,
                context,
                share.title,
                share.content,
                share.imageUrl,
                share.url,
                shareListener
            )
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private fun shareToWechatMoments(share: Share, context: Context?) {
        if (!TextUtils.isEmpty(share.imagePath)) {
            ShareUtils.shareImage("WechatMoments", context, share.imagePath, shareListener)
        } else {
            ShareUtils.shareLink(
                WechatMoments.NAME,
                context,
                share.title,
                share.content,
                share.imageUrl,
                share.url,
                shareListener
            )
        }
    }

    /**
     * Maps the caller's platform code: 0 is WeChat friends, 1 is WeChat Moments and 2 is Sina
     * Weibo. Any other value shares nothing.
     */
    private fun shareByPlatform(platform: Int, share: Share, context: Context?) {
        when (platform) {
            0 -> shareToWechat(share, context)
            1 -> shareToWechatMoments(share, context)
            2 -> shareToSinaWeibo(share, context)
            else -> {
            }
        }
    }

    fun shareWithDownloadCode(
        share: Share,
        context: Context?,
        callback: ShareFragment.ImageCallback?,
        platform: Int
    ) {
        context ?: return
        startListener?.onShareStart()

        // The merge path needs a callback image and imageWithDowloadCode set. That image replaces
        // share.imagePath, is decoded and combined with the test_custom_background drawable.
        // Sharing then waits for the merged file path to arrive in onNext.
        if (callback != null && !TextUtils.isEmpty(callback.imagePath) && share.imageWithDowloadCode) {
            share.imagePath = callback.imagePath
            showProgressDialog(context)
            val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(share.imagePath)
            val backgroundBitmap =
                (ColorUtil.getDrawable(context, R.drawable.test_custom_background) as BitmapDrawable).bitmap
            ScreenshotUtils.mergeBitmapsToFile(context, bitmap, backgroundBitmap)
                .subscribeWith(object : DefaultResourceObserver<String?>() {
                    override fun onNext(imagePath: String) {
                        share.imagePath = imagePath
                        dismissProgressDialog()
                        shareByPlatform(platform, share, context)
                    }
                })
        } else {
            // This path shows no dialog, so the dismiss only closes one left over from an earlier
            // call.
            shareByPlatform(platform, share, context)
            dismissProgressDialog()
        }
    }

    /**
     * Called at the start of shareWithDownloadCode, after the null-context check and before any
     * image work.
     */
    interface OnShareStartListener {
        fun onShareStart()
    }

    fun showProgressDialog(context: Context) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(context)
        }
        progressDialog?.show()
    }


    companion object {

        var shareEventPending: Boolean = false
    }
}
