/*
 * Holds a list of AhInfo entries and a rate string. AhInfo is a plain bean with public fields and
 * matching getters and setters, and it does no validation. Its a_-prefixed fields mirror the
 * unprefixed display, exchange, market, name, name_en and symbol fields. It also carries a_ei, two
 * Stock references and a premium value.
 */
package com.lorneza.data;

import java.util.List;

public class AhList {
    /**
     * Null until setList is called, so getList can return null. The field is public, so callers
     * may also assign it directly and skip the setter.
     */
    public List<AhInfo> list;
    /**
     * Defaults to an empty string rather than null, but setRate accepts null and stores it as is.
     */
    public String rate = "";

    public List<AhInfo> getList() {
        return list;
    }

    public String getRate() {
        return rate;
    }

    public void setList(List<AhInfo> list) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through getList.
        this.list = list;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public static class AhInfo {
        public String a_display;
        public String a_ei;
        public String a_exchange;
        public String a_market;
        public String a_name;
        public String a_name_en;
        public String a_symbol;
        public String display;
        public String exchange;
        /**
         * hk_stock and hs_stock are separate references that start as null and are set
         * independently of each other.
         */
        public Stock hk_stock;
        public Stock hs_stock;
        public String market;
        public String name;
        public String name_en;
        /**
         * Defaults to 0.0, so an entry whose premium was never set cannot be told apart from one
         * with a real premium of zero.
         */
        public double premium = 0.0;
        public String symbol;

        public String getA_display() {
            return this.a_display;
        }

        public String getA_ei() {
            return this.a_ei;
        }

        public String getA_exchange() {
            return this.a_exchange;
        }

        public String getA_market() {
            return this.a_market;
        }

        public String getA_name() {
            return this.a_name;
        }

        public String getA_name_en() {
            return this.a_name_en;
        }

        public String getA_symbol() {
            return this.a_symbol;
        }

        public String getDisplay() {
            return this.display;
        }

        public String getExchange() {
            return this.exchange;
        }

        public Stock getHk_stock() {
            return this.hk_stock;
        }

        public Stock getHs_stock() {
            return this.hs_stock;
        }

        public String getMarket() {
            return this.market;
        }

        public String getName() {
            return this.name;
        }

        public String getName_en() {
            return this.name_en;
        }

        public double getPremium() {
            return this.premium;
        }

        public String getSymbol() {
            return this.symbol;
        }

        public void setA_display(String str) {
            this.a_display = str;
        }

        public void setA_ei(String str) {
            this.a_ei = str;
        }

        public void setA_exchange(String str) {
            this.a_exchange = str;
        }

        public void setA_market(String str) {
            this.a_market = str;
        }

        public void setA_name(String str) {
            this.a_name = str;
        }

        public void setA_name_en(String str) {
            this.a_name_en = str;
        }

        public void setA_symbol(String str) {
            this.a_symbol = str;
        }

        public void setDisplay(String str) {
            this.display = str;
        }

        public void setExchange(String str) {
            this.exchange = str;
        }

        public void setHk_stock(Stock stock) {
            this.hk_stock = stock;
        }

        public void setHs_stock(Stock stock) {
            this.hs_stock = stock;
        }

        public void setMarket(String str) {
            this.market = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setName_en(String str) {
            this.name_en = str;
        }

        public void setPremium(double premium) {
            this.premium = premium;
        }

        public void setSymbol(String str) {
            this.symbol = str;
        }
    }
}
