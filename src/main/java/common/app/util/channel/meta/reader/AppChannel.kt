package common.app.util.channel.meta.reader

import app.config2.AppInfo

object AppChannel {
    /** The app's channel id. */
    @JvmStatic fun channel(): String = AppInfo.getChannel()
}
