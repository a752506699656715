/*
 * Loads the bundled bold font from assets on the first call, under a lock, and returns that cached
 * instance on every later call.
 */
package ui.font

import android.content.Context
import android.graphics.Typeface

class AppTypeface {

    companion object {
        private var typeface: Typeface? = null

        fun loadTypeface(context: Context): Typeface {
            synchronized(javaClass) {
                if (typeface == null) {
                    typeface = Typeface.createFromAsset(context.assets, "DIN Alternate Bold.ttf")
                }
                return typeface!!
            }
        }
    }
}
