package com.soltetec.gliese.module.push;

/**
 * 标记接口，防止被混淆
 */
public interface INoproguard {
}
