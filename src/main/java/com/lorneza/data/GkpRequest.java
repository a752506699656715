/*
 * Carries a stock code with an optional time window and sort type. The fields are public and are
 * also exposed through getters, setters and two constructors.
 */
package com.lorneza.data;

public class GkpRequest {
    public String stockCode;
    public long beginTime;
    public long endTime;
    public int sortType;

    public long getBeginTime() {
        return this.beginTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getSortType() {
        return this.sortType;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setStockCode(String str) {
        this.stockCode = str;
    }

    public GkpRequest(String str, long beginTime, long endTime, int sortType) {
        this.stockCode = str;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.sortType = sortType;
    }

    /**
     * Leaves beginTime, endTime and sortType at Java's default of zero, so an unset window looks
     * the same as an explicit zero.
     */
    public GkpRequest(String str) {
        this.stockCode = str;
    }
}
