package com.soltetec.user.ui.userinfo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** Files for the avatar: the photo folder and the compressed copy that is uploaded. */
object MeFileUtil {
    fun ensureDirectory(path: String): File = File(path).apply { mkdirs() }

    /** Decodes the picked image at most 1024 px wide and writes it as JPEG (quality 80) to the cache folder. */
    fun compressImage(context: Context, uri: Uri?): File {
        val out = File(context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        uri?.let { context.contentResolver.openInputStream(it)?.use { s -> BitmapFactory.decodeStream(s, null, options) } }
        var sample = 1
        while ((options.outWidth + sample - 1) / sample > 1024) sample *= 2
        options.inSampleSize = sample
        options.inJustDecodeBounds = false
        val bitmap = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> BitmapFactory.decodeStream(s, null, options) } }
        out.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }
}
