package com.soltetec.base.data.course

/**
 * 当前 lesson 数据位置枚举
 */
enum class PositionType {
    /**
     * Constant order sets the ordinal values, so reordering changes anything that relies on
     * ordinal.
     */
    FIRST, SINGLE, LAST, NORMAL;
}
