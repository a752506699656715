package app.core.util

import android.app.Activity
import android.os.Environment
import android.widget.Toast
import java.io.File
import java.net.URL

/** Saves an image, downloaded off the main thread, into the app's pictures folder and tells the user. */
object ImageSaver {
    @JvmStatic
    fun save(activity: Activity, url: String) {
        Thread {
            val saved = runCatching {
                val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
                File(dir.apply { mkdirs() }, "img_${System.currentTimeMillis()}.jpg").writeBytes(URL(url).readBytes())
            }.isSuccess
            activity.runOnUiThread {
                Toast.makeText(activity, if (saved) "图片已保存" else "保存失败", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }
}
