/*
 * Copies a named asset image into storage and returns the destination path. It picks the
 * package-named folder on external storage when that storage is mounted, otherwise the app's
 * internal files directory. It then decodes the asset and re-encodes it as PNG at quality 100.
 * Errors are logged, not thrown.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import logging.Logger

/**
 * 将 assets 中的图片以 PNG 格式写入存储目录，返回目标文件路径
 */
@NBSInstrumented
object AssetFileCopier {

    fun getFilePath(context: Context, fileName: String): String? {
        var filePath: String? = null
        try {
            val outputDirPath: String
            val outputFilePath: String
            // External storage is used only when it is mounted and its root exists; for a package
            // a.b and file x.png the target is then <root>/a.b/x.png.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && Environment.getExternalStorageDirectory().exists()) {
                outputDirPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + context.packageName
                outputFilePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + context.packageName + File.separator + fileName
            } else {
                outputDirPath = context.filesDir.absolutePath
                outputFilePath = context.filesDir.absolutePath + File.separator + fileName
            }
            filePath = outputFilePath

            var inputStream: InputStream? = null
            var output: FileOutputStream? = null
            try {
                inputStream = context.assets.open(fileName)
                val dir = File(outputDirPath)
                dir.mkdirs()
                val outFile = File(outputFilePath)
                // An existing target is left untouched, so repeated calls return the same path
                // without decoding the asset again.
                if (!outFile.exists()) {
                    output = FileOutputStream(outFile)
                    NBSBitmapFactoryInstrumentation.decodeStream(inputStream).compress(Bitmap.CompressFormat.PNG, 100, output)
                }
            } catch (e: IOException) {
                // IO failures are only logged, and the method still goes on to return
                // outputFilePath.
                Logger.errorWithTag("getFilePath", e.message)
            } finally {
                inputStream?.close()
                output?.close()
            }
            Logger.debugWithTag("getFilePath", "Copy file into sd card:$outputFilePath")
            return outputFilePath
        } catch (e: Exception) {
            Logger.errorWithTagAndThrowable("getFilePath", "Copy file into sd card fail", e)
            return filePath
        }
    }
}
