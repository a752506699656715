// Stand-in for Tingyun APM (com.networkbench): trace hooks; no APM service runs here, so they record nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
