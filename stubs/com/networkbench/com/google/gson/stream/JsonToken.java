// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): the real Gson's token the code compares against.
package com.networkbench.com.google.gson.stream;

public final class JsonToken {
    public static final com.google.gson.stream.JsonToken NULL = com.google.gson.stream.JsonToken.NULL;
}
