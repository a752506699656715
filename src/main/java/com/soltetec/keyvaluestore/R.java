package com.soltetec.keyvaluestore;

/**
 * 资源文件
 *
 */
public final class R {
}
