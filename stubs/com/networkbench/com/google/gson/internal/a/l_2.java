// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): writes a value with the adapter of its runtime class where the declared type is Object or a type variable.
package com.networkbench.com.google.gson.internal.a;

import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.reflect.TypeToken;
import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class l_2<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public l_2(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> adapter = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable)) {
            adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(value.getClass()));
        }
        adapter.write(out, value);
    }
}
