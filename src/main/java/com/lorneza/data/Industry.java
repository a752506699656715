/*
 * Describes a sector-style entry by name, symbol, market, exchange and an upDown flag, and can be
 * passed between Android components as a Parcelable. Factory methods build it either from a Stock
 * or as fixed Hong Kong and US sector placeholders. upDown holds "1" for true and "0" for false,
 * and stays null when no direction is given.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Industry implements Parcelable {
    /**
     * Android uses this to rebuild instances from a parcel. Each instance is produced by the
     * Parcel constructor and reads fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<Industry> CREATOR = new Parcelable.Creator<Industry>() {

        @Override // android.os.Parcelable.Creator
        public Industry createFromParcel(Parcel parcel) {
            return new Industry(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Industry[] newArray(int i) {
            return new Industry[i];
        }
    };
    public String exchange;
    public String market;
    public String name;
    public String symbol;
    public String upDown;

    public int describeContents() {
        return 0;
    }

    public Industry() {
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSymbol(String str) {
        this.symbol = str;
    }

    public void setMarket(String str) {
        this.market = str;
    }

    public void setExchange(String str) {
        this.exchange = str;
    }

    public void setUpDown(String str) {
        this.upDown = str;
    }

    public String getExchange() {
        return this.exchange;
    }

    public String getMarket() {
        return this.market;
    }

    public String getName() {
        return this.name;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String getUpDown() {
        return this.upDown;
    }

    public String toString() {
        return "Industry{name='" + this.name + "', symbol='" + this.symbol + "', market='" + this.market + "', exchange='" + this.exchange + "', upDown='" + this.upDown + "'}";
    }

    /**
     * Joins symbol and market with a dot. For example, symbol "HKSECTOR" and market "HKSECTOR"
     * give "HKSECTOR.HKSECTOR". A null field appears as the text "null".
     */
    public String getCodeMarket() {
        return this.symbol + "." + this.market;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.symbol);
        parcel.writeString(this.market);
        parcel.writeString(this.exchange);
        parcel.writeString(this.upDown);
    }

    public Industry(Parcel parcel) {
        this.name = parcel.readString();
        this.symbol = parcel.readString();
        this.market = parcel.readString();
        this.exchange = parcel.readString();
        this.upDown = parcel.readString();
    }

    /**
     * Copies the four identifying fields from the stock. Passing true gives upDown "1", false
     * gives "0", and null leaves upDown null. A null stock throws NullPointerException.
     */
    public static Industry buildIndustry(Stock stock, Boolean bool) {
        Industry industry = new Industry();
        industry.name = stock.name;
        industry.exchange = stock.exchange;
        industry.market = stock.market;
        industry.symbol = stock.symbol;
        if (bool != null) {
            industry.upDown = bool.booleanValue() ? "1" : "0";
        }
        return industry;
    }

    /**
     * Builds the Hong Kong sector placeholder with fixed exchange, market and symbol values. True
     * picks the Chinese title of the rising list and false the falling list. Null picks the plain
     * sector title and leaves upDown null.
     */
    public static Industry buildHKPlaceIndustry(Boolean bool) {
        Industry industry = new Industry();
        industry.exchange = "HKEX";
        industry.market = "HKSECTOR";
        industry.symbol = "HKSECTOR";
        if (bool != null) {
            industry.name = bool.booleanValue() ? "港股板块涨幅榜" : "港股板块跌幅榜";
            industry.upDown = bool.booleanValue() ? "1" : "0";
        } else {
            industry.name = "港股板块";
        }
        return industry;
    }

    /**
     * Works like the Hong Kong builder but uses fixed US exchange, market and symbol values and
     * the matching Chinese US sector titles.
     */
    public static Industry buildUSPlaceIndustry(Boolean bool) {
        Industry industry = new Industry();
        industry.exchange = "US";
        industry.market = "USSECTOR";
        industry.symbol = "USSECTOR";
        if (bool != null) {
            industry.name = bool.booleanValue() ? "美股板块涨幅榜" : "美股板块跌幅榜";
            industry.upDown = bool.booleanValue() ? "1" : "0";
        } else {
            industry.name = "美股板块";
        }
        return industry;
    }
}
