/*
 * Carries the values an e-sports session needs: server URL, account, client and customer tokens,
 * currency, locale, communication channel and starting sport. Fields are private, have no setters
 * and are assigned only in the constructor, so each value is fixed once the object is built. Most
 * string getters pass their field through CollectionUtils.orEmpty instead of returning it raw.
 */
package com.evtario.sportpesa.data.params.esports;

import utils.CollectionUtils;

public class ESportsPayloadParams {

    private String gamingServerUrl;
    private String account;
    private String clientToken;
    private String customerToken;
    private int communication_channel;
    private String currencyCode;
    private String currencySymbol;
    private String site_locale;
    private String initialSportId;

    /**
     * The argument order differs from the field order: the currency pair comes before siteLocale,
     * which comes before communicationChannel. Positional callers must follow this signature, not
     * the field list.
     */
    public ESportsPayloadParams(String gamingServerUrl,
                                String account,
                                String clientToken,
                                String customerToken,
                                String currencyCode,
                                String currencySymbol,
                                String siteLocale,
                                int communicationChannel,
                                String initialSportId) {
        this.gamingServerUrl = gamingServerUrl;
        this.account = account;
        this.clientToken = clientToken;
        this.customerToken = customerToken;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.site_locale = siteLocale;
        this.communication_channel = communicationChannel;
        this.initialSportId = initialSportId;
    }

    public String getAccount() {
        return CollectionUtils.orEmpty(account);
    }

    public String getClientToken() {
        return CollectionUtils.orEmpty(clientToken);
    }

    /**
     * This is a primitive int, so it is returned directly with no fallback.
     */
    public int getCommunication_channel() {
        return communication_channel;
    }

    public String getCurrencyCode() {
        return CollectionUtils.orEmpty(currencyCode);
    }

    /**
     * Unlike the other string getters, this one skips orEmpty, so a null symbol given to the
     * constructor comes back as null.
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCustomerToken() {
        return CollectionUtils.orEmpty(customerToken);
    }

    public String getGamingServerUrl() {
        return CollectionUtils.orEmpty(gamingServerUrl);
    }

    public String getInitialSportId() {
        return CollectionUtils.orEmpty(initialSportId);
    }

    public String getSiteLocale() {
        return CollectionUtils.orEmpty(site_locale);
    }
}
