// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the shared parser; nothing is parsed here, so init has nothing to set up.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
    }
}
