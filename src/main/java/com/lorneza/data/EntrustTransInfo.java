/*
 * Holds buy-side and sell-side lists of price levels, stamped with a time and a trading day.
 */
package com.lorneza.data;

import java.util.List;

public class EntrustTransInfo {
    public List<EntrustPriceLevelData> buyPriceLevels;
    public int fullFlag;
    public List<EntrustPriceLevelData> sellPriceLevels;
    public long time;
    public long tradingDay;
}
