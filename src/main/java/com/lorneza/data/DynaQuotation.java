/*
 * Holds one mutable quotation snapshot: prices, volumes, ratios, buy and sell lists, and optional
 * nested PreData, PostData and SectorSort objects. Each of the three copy methods refreshes an
 * existing instance in place from another instance. List fields are passed on by reference, so the
 * source and target share the same list objects afterwards. The nested objects are created lazily
 * and then overwritten field by field, so code holding a reference to them sees each update.
 */
package com.lorneza.data;

import java.util.List;

public class DynaQuotation {
    public double amount;
    public double avg;
    public List<Double> buyPriceList;
    public List<Long> buyVolumeList;
    public double cirStock;
    public double cirValue;
    public double committee;
    public double d;
    public double highestPrice;
    public double lastPrice;
    public double lowestPrice;
    public double np;
    public double p;
    public double peRatio;
    public double pes;
    /**
     * postData and preData start as null. The outer copy creates each one only when the source has
     * one.
     */
    public PostData postData;
    public PreData preData;
    public double ratio;
    public SectorSort sectorSort;
    public List<Double> sellPriceList;
    public List<Long> sellVolumeList;
    public double sharesOut;
    public double sharesOutTotalFloat;
    public long tickCount;
    public long time;
    public double totStock;
    public double totValue;
    public long tradingDay;
    public double turnoverRate;
    public long volume;
    public double wk52High;
    public double wk52Low;
    public double wp;
    public double z;

    /**
     * Has the same fields and copy logic as PreData, kept as a separate type.
     */
    public static class PostData {
        public double amount;
        public List<Double> buyPrice;
        public List<Long> buyVolume;
        public double highestPrice;
        public double lastPrice;
        public double lowestPrice;
        public double nextDayPreClosePrice;
        public double sa;
        public List<Double> sellPrice;
        public List<Long> sellVolume;
        public long time;
        public long tradingDay;
        /**
         * This volume is a double, while the outer DynaQuotation.volume is a long.
         */
        public double volume;

        /**
         * Copies all thirteen fields. The four lists are assigned by reference, so both objects
         * then share them. A null argument throws NullPointerException.
         */
        public void copy(PostData postData) {
            this.tradingDay = postData.tradingDay;
            this.time = postData.time;
            this.lastPrice = postData.lastPrice;
            this.nextDayPreClosePrice = postData.nextDayPreClosePrice;
            this.amount = postData.amount;
            this.highestPrice = postData.highestPrice;
            this.lowestPrice = postData.lowestPrice;
            this.volume = postData.volume;
            this.buyPrice = postData.buyPrice;
            this.sellPrice = postData.sellPrice;
            this.buyVolume = postData.buyVolume;
            this.sellVolume = postData.sellVolume;
            this.sa = postData.sa;
        }
    }

    public static class PreData {
        public double amount;
        public List<Double> buyPrice;
        public List<Long> buyVolume;
        public double highestPrice;
        public double lastPrice;
        public double lowestPrice;
        public double nextDayPreClosePrice;
        public double sa;
        public List<Double> sellPrice;
        public List<Long> sellVolume;
        public long time;
        public long tradingDay;
        public double volume;

        /**
         * Copies all thirteen fields. The buy and sell lists end up shared with the source rather
         * than duplicated. A null argument throws NullPointerException.
         */
        public void copy(PreData preData) {
            this.tradingDay = preData.tradingDay;
            this.time = preData.time;
            this.lastPrice = preData.lastPrice;
            this.nextDayPreClosePrice = preData.nextDayPreClosePrice;
            this.amount = preData.amount;
            this.highestPrice = preData.highestPrice;
            this.lowestPrice = preData.lowestPrice;
            this.volume = preData.volume;
            this.buyPrice = preData.buyPrice;
            this.sellPrice = preData.sellPrice;
            this.buyVolume = preData.buyVolume;
            this.sellVolume = preData.sellVolume;
            this.sa = preData.sa;
        }
    }

    /**
     * Overwrites nearly every field, even with zero or null values from the source. totStock is
     * copied along with cirStock and totValue. A null argument throws NullPointerException.
     */
    public void copy(DynaQuotation dynaQuotation) {
        this.tradingDay = dynaQuotation.tradingDay;
        this.time = dynaQuotation.time;
        this.highestPrice = dynaQuotation.highestPrice;
        this.lowestPrice = dynaQuotation.lowestPrice;
        this.lastPrice = dynaQuotation.lastPrice;
        this.volume = dynaQuotation.volume;
        this.amount = dynaQuotation.amount;
        this.committee = dynaQuotation.committee;
        this.ratio = dynaQuotation.ratio;
        this.tickCount = dynaQuotation.tickCount;
        // The target now points at the source's list objects, and a later change to one list is
        // seen through both quotations.
        this.buyPriceList = dynaQuotation.buyPriceList;
        this.buyVolumeList = dynaQuotation.buyVolumeList;
        this.sellPriceList = dynaQuotation.sellPriceList;
        this.sellVolumeList = dynaQuotation.sellVolumeList;
        this.avg = dynaQuotation.avg;
        this.wk52High = dynaQuotation.wk52High;
        this.wk52Low = dynaQuotation.wk52Low;
        this.peRatio = dynaQuotation.peRatio;
        this.pes = dynaQuotation.pes;
        this.sharesOut = dynaQuotation.sharesOut;
        this.sharesOutTotalFloat = dynaQuotation.sharesOutTotalFloat;
        this.cirStock = dynaQuotation.cirStock;
        this.totStock = dynaQuotation.totStock;
        this.totValue = dynaQuotation.totValue;
        this.cirValue = dynaQuotation.cirValue;
        this.turnoverRate = dynaQuotation.turnoverRate;
        this.np = dynaQuotation.np;
        this.wp = dynaQuotation.wp;
        this.z = dynaQuotation.z;
        this.d = dynaQuotation.d;
        this.p = dynaQuotation.p;
        // sectorSort is replaced only when the source has one, so an update without sector data
        // keeps the sector data already held here.
        SectorSort sectorSort2 = dynaQuotation.sectorSort;
        if (sectorSort2 != null) {
            this.sectorSort = sectorSort2;
        }
        // An existing preData is reused and filled in place rather than replaced. A source with
        // null preData leaves the current value untouched, which may be stale or null.
        if (dynaQuotation.preData != null) {
            if (this.preData == null) {
                this.preData = new PreData();
            }
            this.preData.copy(dynaQuotation.preData);
        }
        // Works like preData: postData is created on first need, updated in place afterwards, and
        // kept when the source has none.
        if (dynaQuotation.postData != null) {
            if (this.postData == null) {
                this.postData = new PostData();
            }
            this.postData.copy(dynaQuotation.postData);
        }
    }
}
