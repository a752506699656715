// Stand-in for Tingyun APM (com.networkbench): activity timing hooks; no APM service runs here, so they record nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityStartEndIns() {
    }

    public static void activityRestartBeginIns(String name) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String name) {
    }

    public static void activityResumeEndIns() {
    }
}
