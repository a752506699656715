// Stand-in for Tingyun APM (com.networkbench): a trace record type; nothing is traced here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
