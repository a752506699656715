// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): makes adapters for the shaded Gson.
package com.networkbench.com.google.gson;

import com.networkbench.com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
