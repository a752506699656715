// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): hands on to the real Gson's type resolution.
package com.networkbench.com.google.gson.internal;

import java.lang.reflect.Type;

public final class $Gson$Types {
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return com.google.gson.internal.$Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
