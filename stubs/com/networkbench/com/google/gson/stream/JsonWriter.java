// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): the real Gson's writer.
package com.networkbench.com.google.gson.stream;

import java.io.Writer;

public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer out) {
        super(out);
    }
}
