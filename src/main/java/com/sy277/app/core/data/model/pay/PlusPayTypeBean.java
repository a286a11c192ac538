package com.sy277.app.core.data.model.pay;

/**
 * A payment method row of the PLUS purchase: its name and icon, its pay type code, the price in
 * CNY and as shown in its currency; some let the user choose the currency.
 */
public class PlusPayTypeBean {
    private final int name;
    private final int icon;
    private final int payType;
    private final int amount;
    private String amountString;
    private String currency;
    private final boolean needChooseCurrency;

    public PlusPayTypeBean(int name, int icon, int payType, int amount, String amountString, String currency) {
        this(name, icon, payType, amount, amountString, currency, false);
    }

    public PlusPayTypeBean(int name, int icon, int payType, int amount, String amountString, String currency,
                           boolean needChooseCurrency) {
        this.name = name;
        this.icon = icon;
        this.payType = payType;
        this.amount = amount;
        this.amountString = amountString;
        this.currency = currency;
        this.needChooseCurrency = needChooseCurrency;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getPayType() {
        return payType;
    }

    public int getAmount() {
        return amount;
    }

    public String getAmountString() {
        return amountString;
    }

    public void setAmountString(String amountString) {
        this.amountString = amountString;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean getNeedChooseCurrency() {
        return needChooseCurrency;
    }
}
