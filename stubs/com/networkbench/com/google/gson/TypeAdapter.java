// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): an adapter over the shaded reader and writer.
package com.networkbench.com.google.gson;

import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;
}
