/*
 * Maps numeric market-phase codes to constants with a display text, so a raw status value can be
 * turned into a label.
 */
package com.nortevio.ngt.quotation.data;

public enum MarketStatus {
    NO_OPEN(0, "未开盘"),    //未开盘
    CALL_AUCTION(1, "集合竞价"),    //集合竞价
    TRADING(2, "交易中"),   //交易中
    STOP(3, "休盘中"), //休盘
    OPEN(4, "已收盘"),//闭市
    CLOSE_MARKET(5, "已收盘");

    public int value;
    public String desc;

    MarketStatus(int code, String desc) {
        this.value = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns null for any code with no constant, such as 6, so
     * callers must check.
     */
    public static MarketStatus fromValue(int value) {
        for (MarketStatus marketStatus : MarketStatus.values()) {
            if (marketStatus.value == value) return marketStatus;
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }
}
