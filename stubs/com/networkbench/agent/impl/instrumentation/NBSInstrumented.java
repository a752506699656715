// Stand-in for Tingyun APM (com.networkbench): marker the agent's build plugin put on instrumented classes.
package com.networkbench.agent.impl.instrumentation;

public @interface NBSInstrumented {
}
