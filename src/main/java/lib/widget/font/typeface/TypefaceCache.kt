package lib.widget.font.typeface

import android.content.Context
import android.graphics.Typeface

/** Typefaces loaded from the app's assets once each; the default typeface where an asset is missing. */
class TypefaceCache private constructor() {
    private val cache = HashMap<String, Typeface>()

    @Synchronized
    fun getTypeface(assetPath: String, context: Context): Typeface = cache.getOrPut(assetPath) {
        try {
            Typeface.createFromAsset(context.assets, assetPath)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
    }

    companion object {
        @JvmStatic val instance by lazy { TypefaceCache() }
    }
}
