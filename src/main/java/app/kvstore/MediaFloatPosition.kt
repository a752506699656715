/*
 * Persists the floating media view's Y coordinate through AppStorage, with static methods for Java
 * callers.
 */
package app.kvstore

/**
 * Description:
 * 浮窗Y值
 */
class MediaFloatPosition {

    companion object {

        @JvmStatic
        fun setMediaFloatY(value: Float) {
            AppStorage.getStorage().putFloat("mmkv_media_float_y_location", value)
        }

        @JvmStatic
        fun getMediaFloatY(): Float {
            // Returns 0f until a value has been saved.
            return AppStorage.getStorage().getFloat("mmkv_media_float_y_location", 0f)
        }
    }
}
