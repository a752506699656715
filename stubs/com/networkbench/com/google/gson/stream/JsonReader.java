// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): the real Gson's reader.
package com.networkbench.com.google.gson.stream;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }
}
