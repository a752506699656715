/*
 * A Runnable that sets the given TextView's alpha to 0, used after the refresh message fade ends.
 */
package com.nortevio.arch

import android.widget.TextView

class HideTextRunnable(private val view: TextView) : Runnable {
    override fun run() {
        view.alpha = 0f
    }
}
