// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): hands on to the real Gson's Primitives.
package com.networkbench.com.google.gson.internal;

import java.lang.reflect.Type;

public final class Primitives {
    public static boolean isPrimitive(Type type) {
        return com.google.gson.internal.Primitives.isPrimitive(type);
    }
}
