package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File

object ImageFileSaver {
    /** Writes the bitmap as a PNG named after prefix and the time into the app's pictures folder. */
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, prefix: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return File(dir, "${prefix}_${System.currentTimeMillis()}.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
