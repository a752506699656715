/*
 * Builds ShareSDK parameters for a web page or a local image and sends them straight to the named
 * platform, with the given listener set for the result. Link shares without an image fall back to
 * a default image file that defaultImagePath writes once into the cache folder.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import java.io.File

/** Shares a web page or an image to a ShareSDK platform (Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME). */
object ShareUtils {
    @JvmStatic
    fun shareLink(platformName: String, context: Context?, title: String?, text: String?, imageUrl: String?, url: String?,
                  listener: PlatformActionListener?) = share(platformName, listener, Platform.ShareParams().apply {
        setShareType(Platform.SHARE_WEBPAGE)
        setTitle(title)
        setText(text)
        // The url serves as both the title link and the page link.
        setTitleUrl(url)
        setUrl(url)
        // A null or empty imageUrl uses the default file; with a null context as well, no image is
        // set.
        if (imageUrl.isNullOrEmpty()) context?.let { setImagePath(defaultImagePath(it)) } else setImageUrl(imageUrl)
    })

    @JvmStatic
    fun shareImage(platformName: String, context: Context?, imagePath: String?, listener: PlatformActionListener?) =
        share(platformName, listener, Platform.ShareParams().apply {
            setShareType(Platform.SHARE_IMAGE)
            setImagePath(imagePath)
        })

    private fun share(platformName: String, listener: PlatformActionListener?, params: Platform.ShareParams) =
        ShareSDK.getPlatform(platformName).run {
            // The listener is set just before share is called, so it hears this share's result.
            setPlatformActionListener(listener)
            share(params)
        }

    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean = ShareSDK.getPlatform(Wechat.NAME).isClientValid

    /**
     * The share logo (ShareUtil.setLogo, an asset) or else the app icon, as a file in the cache
     * folder, written once; used when a share has no image.
     */
    @JvmStatic
    fun defaultImagePath(context: Context): String {
        val file = File(context.cacheDir, "share_default.png")
        // An existing file is reused as is, so a logo set later has no effect while the cached
        // file remains.
        if (!file.exists()) try {
            context.assets.open(ShareUtil.logo ?: "").use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: java.io.IOException) {
            val icon = context.packageManager.getApplicationIcon(context.applicationInfo)
            // Held at least 1 because a drawable with no intrinsic size reports -1, and
            // createBitmap needs positive sizes.
            val bitmap = Bitmap.createBitmap(icon.intrinsicWidth.coerceAtLeast(1), icon.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            icon.setBounds(0, 0, bitmap.width, bitmap.height)
            icon.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return file.path
    }
}
