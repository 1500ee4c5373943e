/*
 * Describes one transaction record with its amount, balance, description, reference, tax and type
 * code; string getters pass through StringUtils.nullToEmpty and numeric ones through intOrZero or
 * doubleOrZero, so callers get values rather than nulls.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.math.BigDecimal;

public class TransactionResponse {
    private String Amount;
    private Double Balance;
    private Long Bet_ID;
    private Long User_ID;
    private Integer tt;
    private String Description;
    private String RefID;
    private BigDecimal td_utc;
    private String td;
    private String tax_amount;
    private String transactiondatetime;

    public String getAmount() {
        return StringUtils.nullToEmpty(Amount);
    }

    public double getBalance() {
        return StringUtils.doubleOrZero(Balance);
    }

    public String getDescription() {
        return StringUtils.nullToEmpty(Description);
    }

    public String getRefId() {
        return StringUtils.nullToEmpty(RefID);
    }

    public String getTaxes() {
        return StringUtils.nullToEmpty(tax_amount);
    }

    public long getTimestamp() {
        // A missing td_utc gives 0 without calling convertTimestamp; otherwise the BigDecimal is
        // truncated to a long first, so 1700000000.9 becomes 1700000000.
        return td_utc == null ? 0L : StringUtils.convertTimestamp(td_utc.longValue());
    }

    public int getTt() {
        return StringUtils.intOrZero(tt);
    }
}
