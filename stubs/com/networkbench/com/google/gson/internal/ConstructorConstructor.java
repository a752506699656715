// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): hands on to the real Gson's constructor lookup.
package com.networkbench.com.google.gson.internal;

import com.networkbench.com.google.gson.reflect.TypeToken;
import java.util.Collections;

public final class ConstructorConstructor {
    private final com.google.gson.internal.ConstructorConstructor real = new com.google.gson.internal.ConstructorConstructor(Collections.emptyMap());

    @SuppressWarnings("unchecked")
    public <T> ObjectConstructor<T> get(TypeToken<T> type) {
        com.google.gson.internal.ObjectConstructor<?> c = real.get(com.google.gson.reflect.TypeToken.get(type.getType()));
        return () -> (T) c.construct();
    }
}
