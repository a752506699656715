// Stand-in for Tingyun APM's shaded Gson (com.networkbench.com.google.gson): the real Gson's naming strategy.
package com.networkbench.com.google.gson;

public interface FieldNamingStrategy extends com.google.gson.FieldNamingStrategy {
}
