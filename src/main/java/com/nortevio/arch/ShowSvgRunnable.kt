/*
 * A Runnable that sets the given SVGA view's alpha back to 1, used after the footer's fade-out
 * ends.
 */
package com.nortevio.arch

import com.opensource.svgaplayer.SVGAImageView

class ShowSvgRunnable(private val view: SVGAImageView) : Runnable {
    override fun run() {
        view.alpha = 1f
    }
}
