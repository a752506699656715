/*
 * Measures, formats and deletes the contents of the app's whole cache directory, not a subfolder
 * inside it. Both size and deletion walk the directory tree recursively. Their public entry points
 * catch exceptions, log them and return 0 or false instead. formatSize turns a byte count into a
 * short string ending in K, M, G or T.
 */
package app.share2

import android.content.Context
import java.io.File
import java.math.BigDecimal
import logging.Logger

class GlideCacheUtil private constructor() {

    companion object {

        /**
         * 清理Glide图片缓存
         */
        fun clearGlideImageCache(context: Context): Boolean {
            try {
                return deleteRecursively(context.cacheDir)
            } catch (e: Exception) {
                Logger.errorWithThrowable("clearGlideImageCache", e)
            }
            return false
        }

        /**
         * Deletes children depth-first, so each directory is empty before its own delete. It stops
         * at the first child that cannot be deleted and leaves the rest in place. It then deletes
         * the given directory itself. A null listing throws, and clearGlideImageCache catches
         * that.
         */
        private fun deleteRecursively(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteRecursively(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            return dir?.delete() ?: false
        }

        //得到Glide图片缓存
        fun getGlideImageCacheSize(context: Context): Long {
            try {
                return calculateCacheSize(context.cacheDir)
            } catch (e: Exception) {
                Logger.errorWithThrowable("getGlideImageCache", e)
            }
            return 0
        }


        @Throws(Exception::class)
        fun calculateCacheSize(cacheFile: File?): Long {
            if (cacheFile == null) {
                return 0
            }
            var value = 0L
            try {
                // This throws for a plain file or an unreadable directory. The catch below then
                // returns whatever was summed up to that point.
                val fileList = cacheFile.listFiles()
                for (i in fileList.indices) {
                    value += (if (fileList[i].isDirectory) calculateCacheSize(fileList[i])
                    else fileList[i].length())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }

        /**
         * value is in bytes and scale is the number of decimal places. For example, 1536.0 with
         * scale 2 is 1.5 KB and gives "1.50K". Anything under 1024 bytes is reported as "0K".
         */
        fun formatSize(value: Double, scale: Int): String {
            val kiloByte = value / 1024.0
            if (kiloByte < 1) {
                return "0K"
            }
            val megaByte = kiloByte / 1024.0
            if (megaByte < 1) {
                return BigDecimal(kiloByte.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
            }
            val gigaByte = megaByte / 1024.0
            if (gigaByte < 1) {
                return BigDecimal(megaByte.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
            }
            val teraBytes = gigaByte / 1024.0
            if (teraBytes < 1) {
                return BigDecimal(gigaByte.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "G"
            }
            return BigDecimal(teraBytes).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"
        }

    }
}
