// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): builds an instance of a type.
package com.networkbench.com.google.gson.internal;

public interface ObjectConstructor<T> {
    T construct();
}
