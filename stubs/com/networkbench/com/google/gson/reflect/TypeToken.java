// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): a type, resolved by the real Gson's TypeToken.
package com.networkbench.com.google.gson.reflect;

import java.lang.reflect.Type;

public class TypeToken<T> {
    private final com.google.gson.reflect.TypeToken<?> token;

    private TypeToken(Type type) {
        token = com.google.gson.reflect.TypeToken.get(type);
    }

    public static TypeToken<?> get(Type type) {
        return new TypeToken<Object>(type);
    }

    @SuppressWarnings("unchecked")
    public final Class<? super T> getRawType() {
        return (Class<? super T>) token.getRawType();
    }

    public final Type getType() {
        return token.getType();
    }
}
