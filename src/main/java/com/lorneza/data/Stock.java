package com.lorneza.data;

/**
 * A security as the quote data names it: name, symbol, market and exchange.
 */
public class Stock {
    public String name;
    public String symbol;
    public String market;
    public String exchange;
}
