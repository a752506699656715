// Stand-in for Tingyun APM (com.networkbench): builds the client as given, with no monitoring added.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
