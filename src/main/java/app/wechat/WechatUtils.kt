/*
 * Returns the config value under wechat_app_origin_id from OnlineConfigLoader; the result may be
 * null and the context is passed through unchecked.
 */
package app.wechat

import android.content.Context
import online.torranor.OnlineConfigLoader

/**
 * Description:
 * 微信相关
 */
object WechatUtils {

    fun getWechatAppOriginId(context: Context?): String? {
        return OnlineConfigLoader.getInstance().getConfig(
            context,
            "wechat_app_origin_id"
        )
    }
}
