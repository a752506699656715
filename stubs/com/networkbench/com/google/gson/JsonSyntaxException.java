// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): malformed JSON, like the real Gson's JsonSyntaxException.
package com.networkbench.com.google.gson;

public class JsonSyntaxException extends com.google.gson.JsonParseException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
