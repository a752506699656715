/*
 * Groups Entrust entries under one long price, with a total volume and a flag.
 */
package com.lorneza.data;

import java.util.List;

public class EntrustPriceLevelData {
    public List<Entrust> entrustList;
    public int fullFlag;
    public long price;
    public long totalVol;
}
