// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): hands on to the real Gson's default excluder.
package com.networkbench.com.google.gson.internal;

import java.lang.reflect.Field;

public final class Excluder {
    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return com.google.gson.internal.Excluder.DEFAULT.excludeClass(clazz, serialize);
    }

    public boolean excludeField(Field field, boolean serialize) {
        return com.google.gson.internal.Excluder.DEFAULT.excludeField(field, serialize);
    }
}
