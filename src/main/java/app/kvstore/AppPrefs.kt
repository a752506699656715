/*
 * Reads and writes app-level strings (oaid, channel id) through AppStorage, with an empty string
 * returned when nothing is saved. The first open time is written through MmkvUtils under the same
 * store name instead of through AppStorage.
 */
package app.kvstore

/**
 * Description:
 * App设置相关
 */
class AppPrefs {

    companion object {

        fun setOaid(oaid: String) {
            AppStorage.getStorage().putString("key_oaid", oaid)
        }

        fun getOaid(): String {
            return AppStorage.getStorage().getString("key_oaid", "")
        }

        // 首次打开的时间
        fun setFirstOpenTime(firstOpenTime: String) {
            MmkvUtils.putString("com.soltetec.gliese", "key_first_open_time", firstOpenTime)
        }

        // 渠道id
        fun setChannelId(channelId: String) {
            AppStorage.getStorage().putString("key_channel_id", channelId)
        }

        fun getChannelId(): String {
            return AppStorage.getStorage().getString("key_channel_id", "")
        }
    }
}
