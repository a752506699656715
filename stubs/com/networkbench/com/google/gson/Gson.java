// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): hands on to the real Gson on the class path.
package com.networkbench.com.google.gson;

import com.networkbench.com.google.gson.reflect.TypeToken;
import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class Gson {
    private final com.google.gson.Gson gson;
    private final Set<TypeAdapter<?>> generated = Collections.newSetFromMap(new IdentityHashMap<>());

    public Gson() {
        this(new com.google.gson.Gson());
    }

    public Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        com.google.gson.TypeAdapter<T> real = (com.google.gson.TypeAdapter<T>) gson.getAdapter(com.google.gson.reflect.TypeToken.get(type.getType()));
        // Each call wraps the adapter in a new object, so two calls for the same type give
        // different adapters, unlike Gson, which caches and returns the same one.
        return new TypeAdapter<T>() {
            public T read(JsonReader in) throws IOException {
                return real.read(in);
            }

            public void write(JsonWriter out, T value) throws IOException {
                real.write(out, value);
            }
        };
    }

    public static final class Internal {
        public static void addGeneratedTypeAdapter(Gson gson, TypeAdapter<?> adapter) {
            gson.generated.add(adapter);
        }

        public static boolean isGeneratedTypeAdapter(Gson gson, TypeAdapter<?> adapter) {
            return gson.generated.contains(adapter);
        }
    }
}
