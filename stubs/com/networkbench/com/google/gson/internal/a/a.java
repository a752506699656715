// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): builds the adapter an @Adapt annotation names.
package com.networkbench.com.google.gson.internal.a;

import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.annotations.Adapt;
import com.networkbench.com.google.gson.internal.ConstructorConstructor;
import com.networkbench.com.google.gson.reflect.TypeToken;

public final class a {
    public static TypeAdapter<?> a(Gson gson, ConstructorConstructor constructors, Adapt annotation) {
        return (TypeAdapter<?>) constructors.get(TypeToken.get(annotation.value())).construct();
    }
}
