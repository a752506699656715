package com.nortevio.support.core.utils;

public final class R {

    public static final class string {

        public static final int app_is_on_background = 2131820628;
        public static final int app_name = 2131820629;
    }

    public static final class layout {

        public static final int toast_background = 2131493512;
    }

    public static final class drawable {

        public static final int toast_background = 2131231835;
    }
}
