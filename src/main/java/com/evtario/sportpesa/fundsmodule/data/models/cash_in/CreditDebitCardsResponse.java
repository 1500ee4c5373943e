package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answer of a card, EFT or Capitec cash-in: the payment provider's checkout address, the headers
 * and the form fields to post there. The provider answers the post with its payment page.
 */
public class CreditDebitCardsResponse {

    private String url;
    private List<CashInOutHeader> headers;
    private Map<String, String> params;

    public String getUrl() {
        return url;
    }

    public List<CashInOutHeader> getHeaders() {
        return headers != null ? headers : new ArrayList<>();
    }

    public Map<String, String> getParams() {
        return params != null ? params : new LinkedHashMap<>();
    }
}
