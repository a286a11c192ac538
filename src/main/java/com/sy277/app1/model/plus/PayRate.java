package com.sy277.app1.model.plus;

/**
 * How many CNY one unit of each currency is worth (MYR_CNY 1.55: 1 MYR = 1.55 CNY).
 */
public class PayRate {
    public double MYR_CNY;
    public double SGD_CNY;
    public double USD_CNY;
    public double THB_CNY;
    public double TWD_CNY;
    public double HKD_CNY;
    public double VND_CNY;
    public double IDR_CNY;
    public double PHP_CNY;
    public double BUK_CNY;
    public double LAK_CNY;
    public double BRL_CNY;
}
