/*
 * Maps each payment provider to a numeric id, a keyword string, an icon drawable and up to two
 * external id strings, and resolves those values from names or ids given as plain strings and
 * ints. Each lookup is a hand-written if/else chain over a chosen set of constants, so a constant
 * answers a lookup only if that chain names it; unmatched input gives 0 or null.
 * getIdByProviderName is the shared step: getInfoText and getWithdrawLimits turn a name into a
 * providerId through it, while getLimitsByProvider goes through the deposit external id instead.
 * The limit helpers scan the lists passed in and return a newly built default object instead of
 * null when nothing matches.
 */
package com.evtario.sportpesa.fundsmodule.utils;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public enum FundsProvider {

    /**
     * Each constant passes, in order, the provider id, keyword, icon resource, external id and
     * deposit external id. A null id here makes the matching by-name lookup return null for that
     * provider.
     */
    SAFARICOM(1, "safaricom", R.drawable.ic_safaricom, "10", "200"),
    AIRTEL(2, "airtel", R.drawable.ic_airtel, null, null),
    HALOPESA(3, "halopesa", R.drawable.ic_halopesa, "24", null),
    TIGOPESA(4, "tigopesa", R.drawable.ic_tigopesa, "23", null),
    PESALINK(5, "pesalink", R.drawable.ic_pesalink, null, null),
    VODACOM(6, "vodacom", R.drawable.ic_vodacom, "22", null),
    AIRTEL_MONEY(7, "airtel_money", R.drawable.ic_airtel_money, "21", null),
    TKASH(8, "tkash", R.drawable.ic_tkash, null, null),
    ZANTEL(9, "zantel", R.drawable.ic_zantel, "25", null),
    USSD(10, "ussd", R.drawable.ic_ussd, "102", null),
    CREDIT_DEBIT_CARDS(11, "paygate", R.drawable.ic_cdc, "101", "cdc"),
    ELECTRONIC_FUNDS_TRANSFER(12, "eft", R.drawable.ic_eft, "102", null),
    VOUCHER(13, "voucher", R.drawable.ic_voucher, null, null),
    FNB_EWALLET(14, "fnlewallet", 0, "104", null),
    BANK_TRANSFER(15, "bank_tr", 0, "103", null),
    MOBILE_MONEY(16, "MPesa", 0, "DPO", "1001"),
    VOUCHER1(17, "1voucher", R.drawable.ic_voucher, null, null),
    EASYLOAD(18, "easyload", R.drawable.ic_voucher, null, null),
    CAPITEC(19, "capitec", 0, "105", null),
    NETELLER(20, "neteller", 0, "15", "104"),
    SKRILL(21, "skrill", 0, "9", "103"),
    FLUTTERWAVE(22, "flutterwave", 0, null, null),
    ADYEN(23, "adyen", 0, null, null),
    MOBILEMONEYFLUTTERWAVE(24, "mobile_money", 0, "110", null),
    TRUSTLY(25, "trustly", 0, null, "105");

    /**
     * Matched with case-sensitive String.equals by each keyword lookup below, so the casing must
     * be exact: "MPesa" resolves but "mpesa" does not.
     */
    public String keyword;
    /**
     * Null for several constants. The two external-id lookups return it unchanged, so a null
     * result can mean either that no keyword matched or that the matched constant has no id.
     */
    public String externalProviderId;
    /**
     * getLimitsByProvider compares this to the string form of each DepositLimit id, so a null here
     * means no deposit limit can ever match that provider.
     */
    public String depositExternalProviderId;
    /**
     * getWithdrawLimits compares this with WithdrawLimit.getMobOperId(). No constant uses 0, so
     * the 0 that getIdByProviderName returns for an unknown name never equals a real provider.
     */
    public int providerId;
    /**
     * Drawable resource id, or 0 for constants declared without one.
     */
    public int icon;

    // Mobile money networks
    public static final String MTN_NTWRK_FLUTW = "MTN";
    public static final String VODAFONE_NTWRK_FLUTW = "VODAFONE";
    public static final String TIGO_NTWRK_FLUTW = "TIGO";


    /**
     * The argument order differs from the field order: the icon comes third and the external id
     * comes before the deposit external id, so swapping the last two strings in a constant would
     * silently change which lookup sees which value.
     */
    FundsProvider(int providerId, String keyword, int icon, String externalProviderId, String depositExternalProviderId) {
        this.providerId = providerId;
        this.keyword = keyword;
        this.icon = icon;
        this.externalProviderId = externalProviderId;
        this.depositExternalProviderId = depositExternalProviderId;
    }

    public String getDepositExternalProviderId() {
        return depositExternalProviderId;
    }

    public String getExternalProviderId() {
        return externalProviderId;
    }

    public int getIcon() {
        return icon;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getProviderId() {
        return providerId;
    }

    /**
     * Checks only 15 ids: the mobile, card, EFT, USSD and voucher providers. Any other id gives a
     * boxed 0, never null. For example, 7 gives AIRTEL_MONEY's icon, while 19 (CAPITEC) and 20
     * (NETELLER) both give 0.
     */
    public static Integer getIconWithProviderId(int id) {

        if (id == PESALINK.providerId) {
            return PESALINK.icon;
        } else if (id == SAFARICOM.providerId) {
            return SAFARICOM.icon;
        } else if (id == TKASH.providerId) {
            return TKASH.icon;
        } else if (id == AIRTEL.providerId) {
            return AIRTEL.icon;
        } else if (id == HALOPESA.providerId) {
            return HALOPESA.icon;
        } else if (id == TIGOPESA.providerId) {
            return TIGOPESA.icon;
        } else if (id == AIRTEL_MONEY.providerId) {
            return AIRTEL_MONEY.icon;
        } else if (id == VODACOM.providerId) {
            return VODACOM.icon;
        } else if (id == ZANTEL.providerId) {
            return ZANTEL.icon;
        } else if (id == USSD.providerId) {
            return USSD.icon;
        } else if (id == CREDIT_DEBIT_CARDS.providerId) {
            return CREDIT_DEBIT_CARDS.icon;
        } else if (id == ELECTRONIC_FUNDS_TRANSFER.providerId) {
            return ELECTRONIC_FUNDS_TRANSFER.icon;
        } else if (id == VOUCHER.providerId) {
            return VOUCHER.icon;
        } else if (id == VOUCHER1.providerId) {
            return VOUCHER1.icon;
        } else if (id == EASYLOAD.providerId) {
            return EASYLOAD.icon;
        } else {
            return 0;
        }
    }

    /**
     * This static overload of the instance getter resolves only six keywords: ussd, paygate, eft,
     * capitec, bank_tr and fnlewallet. Any other name, including safaricom, returns null. For
     * example, "paygate" gives "101". field must be non-null because equals is called on it.
     */
    public static String getExternalProviderId(String field) {
        if (field.equals(USSD.getKeyword())) {
            return USSD.getExternalProviderId();
        } else if (field.equals(CREDIT_DEBIT_CARDS.getKeyword())) {
            return CREDIT_DEBIT_CARDS.getExternalProviderId();
        } else if (field.equals(ELECTRONIC_FUNDS_TRANSFER.getKeyword())) {
            return ELECTRONIC_FUNDS_TRANSFER.getExternalProviderId();
        } else if (field.equals(CAPITEC.getKeyword())) {
            return CAPITEC.getExternalProviderId();
        } else if (field.equals(BANK_TRANSFER.getKeyword())) {
            return BANK_TRANSFER.getExternalProviderId();
        } else if (field.equals(FNB_EWALLET.getKeyword())) {
            return FNB_EWALLET.getExternalProviderId();
        } else {
            return null;
        }
    }

    /**
     * Resolves 17 keywords and returns null for the rest (neteller, skrill, flutterwave, adyen,
     * trustly, bank_tr, fnlewallet, mobile_money). A matched constant can still give null:
     * "airtel" returns AIRTEL's null id, while "halopesa" returns "24". name must be non-null.
     */
    public static String getExternalProviderIdByProviderName(String name) {
        if (name.equals(PESALINK.keyword)) {
            return PESALINK.externalProviderId;
        } else if (name.equals(SAFARICOM.keyword)) {
            return SAFARICOM.externalProviderId;
        } else if (name.equals(TKASH.keyword)) {
            return TKASH.externalProviderId;
        } else if (name.equals(AIRTEL.keyword)) {
            return AIRTEL.externalProviderId;
        } else if (name.equals(HALOPESA.keyword)) {
            return HALOPESA.externalProviderId;
        } else if (name.equals(TIGOPESA.keyword)) {
            return TIGOPESA.externalProviderId;
        } else if (name.equals(AIRTEL_MONEY.keyword)) {
            return AIRTEL_MONEY.externalProviderId;
        } else if (name.equals(VODACOM.keyword)) {
            return VODACOM.externalProviderId;
        } else if (name.equals(ZANTEL.keyword)) {
            return ZANTEL.externalProviderId;
        } else if (name.equals(USSD.keyword)) {
            return USSD.externalProviderId;
        } else if (name.equals(CREDIT_DEBIT_CARDS.keyword)) {
            return CREDIT_DEBIT_CARDS.externalProviderId;
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.keyword)) {
            return ELECTRONIC_FUNDS_TRANSFER.externalProviderId;
        } else if (name.equals(VOUCHER.keyword)) {
            return VOUCHER.externalProviderId;
        } else if (name.equals(VOUCHER1.keyword)) {
            return VOUCHER1.externalProviderId;
        } else if (name.equals(EASYLOAD.keyword)) {
            return EASYLOAD.externalProviderId;
        } else if (name.equals(MOBILE_MONEY.keyword)) {
            return MOBILE_MONEY.externalProviderId;
        } else if (name.equals(CAPITEC.keyword)) {
            return CAPITEC.externalProviderId;
        } else {
            return null;
        }
    }

    /**
     * Covers 15 keywords. A keyword outside the chain returns null whatever its constant holds:
     * "neteller" gives null even though NETELLER has a deposit id. For example, "safaricom" gives
     * "200" and "MPesa" gives "1001". The result feeds the id comparison in getLimitsByProvider.
     */
    public static String getDepositExternalProviderIdByProviderName(String name) {
        if (name.equals(PESALINK.keyword)) {
            return PESALINK.depositExternalProviderId;
        } else if (name.equals(SAFARICOM.keyword)) {
            return SAFARICOM.depositExternalProviderId;
        } else if (name.equals(TKASH.keyword)) {
            return TKASH.depositExternalProviderId;
        } else if (name.equals(AIRTEL.keyword)) {
            return AIRTEL.depositExternalProviderId;
        } else if (name.equals(HALOPESA.keyword)) {
            return HALOPESA.depositExternalProviderId;
        } else if (name.equals(TIGOPESA.keyword)) {
            return TIGOPESA.depositExternalProviderId;
        } else if (name.equals(AIRTEL_MONEY.keyword)) {
            return AIRTEL_MONEY.depositExternalProviderId;
        } else if (name.equals(VODACOM.keyword)) {
            return VODACOM.depositExternalProviderId;
        } else if (name.equals(ZANTEL.keyword)) {
            return ZANTEL.depositExternalProviderId;
        } else if (name.equals(USSD.keyword)) {
            return USSD.depositExternalProviderId;
        } else if (name.equals(CREDIT_DEBIT_CARDS.keyword)) {
            return CREDIT_DEBIT_CARDS.depositExternalProviderId;
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.keyword)) {
            return ELECTRONIC_FUNDS_TRANSFER.depositExternalProviderId;
        } else if (name.equals(VOUCHER.keyword)) {
            return VOUCHER.depositExternalProviderId;
        } else if (name.equals(MOBILE_MONEY.keyword)) {
            return MOBILE_MONEY.depositExternalProviderId;
        } else if (name.equals(CAPITEC.keyword)) {
            return CAPITEC.depositExternalProviderId;
        } else {
            return null;
        }
    }

    /**
     * Maps 20 keywords to their providerId and returns 0 for anything else, including neteller,
     * skrill, flutterwave, adyen and trustly. For example, "mobile_money" gives 24 and "MPesa"
     * gives 16, but "mpesa" gives 0. name must be non-null.
     */
    public static int getIdByProviderName(String name) {
        if (name.equals(PESALINK.keyword)) {
            return PESALINK.providerId;
        } else if (name.equals(SAFARICOM.keyword)) {
            return SAFARICOM.providerId;
        } else if (name.equals(TKASH.keyword)) {
            return TKASH.providerId;
        } else if (name.equals(AIRTEL.keyword)) {
            return AIRTEL.providerId;
        } else if (name.equals(HALOPESA.keyword)) {
            return HALOPESA.providerId;
        } else if (name.equals(TIGOPESA.keyword)) {
            return TIGOPESA.providerId;
        } else if (name.equals(AIRTEL_MONEY.keyword)) {
            return AIRTEL_MONEY.providerId;
        } else if (name.equals(VODACOM.keyword)) {
            return VODACOM.providerId;
        } else if (name.equals(ZANTEL.keyword)) {
            return ZANTEL.providerId;
        } else if (name.equals(USSD.keyword)) {
            return USSD.providerId;
        } else if (name.equals(CREDIT_DEBIT_CARDS.keyword)) {
            return CREDIT_DEBIT_CARDS.providerId;
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.keyword)) {
            return ELECTRONIC_FUNDS_TRANSFER.providerId;
        } else if (name.equals(VOUCHER.keyword)) {
            return VOUCHER.providerId;
        } else if (name.equals(VOUCHER1.keyword)) {
            return VOUCHER1.providerId;
        } else if (name.equals(EASYLOAD.keyword)) {
            return EASYLOAD.providerId;
        } else if (name.equals(FNB_EWALLET.keyword)) {
            return FNB_EWALLET.providerId;
        } else if (name.equals(CAPITEC.keyword)) {
            return CAPITEC.providerId;
        } else if (name.equals(BANK_TRANSFER.keyword)) {
            return BANK_TRANSFER.providerId;
        } else if (name.equals(MOBILE_MONEY.keyword)) {
            return MOBILE_MONEY.providerId;
        } else if (name.equals(MOBILEMONEYFLUTTERWAVE.keyword)) {
            return MOBILEMONEYFLUTTERWAVE.providerId;
        } else {
            return 0;
        }
    }

    /**
     * Returns two string resource ids, title at index 0 and description at index 1, with 0
     * standing in for a missing entry. If nothing matches, the list is empty. provider must be
     * non-null. paymentMethodId is read only when provider is "mobile_money", so it may be null
     * for any other provider.
     */
    public static List<Integer> getInfoText(String provider, String paymentMethodId) {
        List<Integer> list = new ArrayList<>();

        // The name is resolved again in each branch. An unknown name resolves to 0, which matches
        // no constant, so it falls through to the network-name checks below.
        if (getIdByProviderName(provider) == SAFARICOM.getProviderId()) {
            list.add(R.string.adf_safaricom_title);
            list.add(R.string.adf_safaricom_desc);
        } else if (getIdByProviderName(provider) == AIRTEL.getProviderId()) {
            list.add(R.string.adf_airtel_title);
            list.add(R.string.adf_airtel_desc);
        } else if (getIdByProviderName(provider) == PESALINK.getProviderId()) {
            // Pesalink has no title: index 0 holds 0 and the description stays at index 1, so the
            // list keeps its two-entry shape.
            list.add(0);
            list.add(R.string.adf_pesalink_desc);
        } else if (getIdByProviderName(provider) == VODACOM.getProviderId()) {
            list.add(R.string.adf_vodacom_title);
            list.add(R.string.adf_vodacom_desc);
        } else if (getIdByProviderName(provider) == AIRTEL_MONEY.getProviderId()) {
            list.add(R.string.adf_airtel_money_title);
            list.add(R.string.adf_airtel_money_desc);
        } else if (getIdByProviderName(provider) == TIGOPESA.getProviderId()) {
            list.add(R.string.adf_tigopesa_title);
            list.add(R.string.adf_tigopesa_desc);
        } else if (getIdByProviderName(provider) == HALOPESA.getProviderId()) {
            list.add(R.string.adf_halopesa_title);
            list.add(R.string.adf_halopesa_desc);
        } else if (getIdByProviderName(provider) == TKASH.getProviderId()) {
            list.add(R.string.adf_tkash_title);
            list.add(R.string.adf_tkash_desc);
        } else if (getIdByProviderName(provider) == ZANTEL.getProviderId()) {
            list.add(R.string.adf_zantel_title);
            list.add(R.string.adf_zantel_desc);
        } else if (getIdByProviderName(provider) == USSD.getProviderId()) {
            list.add(R.string.za_mastercard_title);
            list.add(R.string.za_mastercard_desc);
        } else if (getIdByProviderName(provider) == CREDIT_DEBIT_CARDS.getProviderId()) {
            list.add(R.string.za_cdc_title);
            list.add(R.string.za_cdc_desc);
        } else if (getIdByProviderName(provider) == ELECTRONIC_FUNDS_TRANSFER.getProviderId()) {
            list.add(R.string.za_eft_title);
            list.add(R.string.za_eft_desc);
        } else if (getIdByProviderName(provider) == FNB_EWALLET.getProviderId()) {
            list.add(R.string.za_fnb_ewallet_title);
            list.add(R.string.za_fnb_ewallet_desc);
        } else if (getIdByProviderName(provider) == EASYLOAD.getProviderId()) {
            list.add(R.string.za_easyload_title);
            list.add(R.string.za_easyload_desc);
        } else if (getIdByProviderName(provider) == VOUCHER1.getProviderId()) {
            list.add(R.string.za_voucher_title);
            list.add(R.string.za_voucher_desc);
        } else if (getIdByProviderName(provider) == CAPITEC.getProviderId()) {
            list.add(R.string.za_capitec_title);
            list.add(R.string.za_capitec_desc);
        }

        // Mobile money
        else if (provider.equalsIgnoreCase(TIGO_NTWRK_FLUTW)) {
            // Network names match case-insensitively, unlike keywords, so "tigo" and "TIGO" both
            // land here. The three network branches share one title and differ only in the
            // description.
            list.add(R.string.iom_mm_gh_title);
            list.add(R.string.iom_mm_tigo_desc);
        } else if (provider.equalsIgnoreCase(MTN_NTWRK_FLUTW)) {
            list.add(R.string.iom_mm_gh_title);
            list.add(R.string.iom_mm_mtn_desc);
        } else if (provider.equalsIgnoreCase(VODAFONE_NTWRK_FLUTW)) {
            list.add(R.string.iom_mm_gh_title);
            list.add(R.string.iom_mm_vodafone_desc);
        }
        //Rw and Zm
        else if (getIdByProviderName(provider) == MOBILEMONEYFLUTTERWAVE.getProviderId() && (paymentMethodId.equals("ZM") || paymentMethodId.equals("RW"))) {
            // Only the exact upper-case codes ZM or RW reach this branch. Any other code, such as
            // "zm" or "GH", for mobile_money yields an empty list.
            list.add(R.string.iom_mm_zm_rw_title);
            list.add(R.string.iom_mm_zm_rw_desc);
        }
        //Ug and Ke
        else if (getIdByProviderName(provider) == MOBILEMONEYFLUTTERWAVE.getProviderId() && (paymentMethodId.equals("UG") || paymentMethodId.equals("KE"))) {
            // For UG or KE the layout flips: the description sits at index 0 and 0 fills index 1,
            // so a caller reading index 0 as a title gets the description text.
            list.add(R.string.iom_mm_ug_desc);
            list.add(0);
        }

        return list;
    }

    /**
     * Lowercases provider, maps it to a deposit external id and returns the first limit whose id
     * string equals that value. A null list or no match returns a new DepositLimit, never null.
     * For example, "Safaricom" becomes "safaricom", then "200", and matches the limit with id 200.
     * provider must be non-null.
     */
    public static DepositLimit getLimitsByProvider(List<DepositLimit> list, String provider) {
        DepositLimit depositLimit = new DepositLimit();
        if (list != null) {
            for (DepositLimit dl : list) {
                // equals against a null lookup result is always false, so a provider without a
                // deposit id falls back to the default object.
                if (dl.getId()
                        .toString()
                        .equals(getDepositExternalProviderIdByProviderName(provider.toLowerCase()))) {
                    depositLimit = dl;
                    break;
                }
            }
        }
        return depositLimit;
    }

    /**
     * isProviderName picks the key. When true, provider is resolved through getIdByProviderName
     * and mobId is ignored; when false, mobId is used directly and provider is ignored. For
     * example, "tigopesa" resolves to 4 and matches the limit whose mobOperId is 4. The first
     * match wins, and null limits or no match return a new WithdrawLimit. limits.getLimits() must
     * be non-null.
     */
    public static WithdrawLimit getWithdrawLimits(WithdrawLimits limits,
                                                  int mobId,
                                                  String provider,
                                                  boolean isProviderName) {

        WithdrawLimit limit = new WithdrawLimit();
        if (limits != null) {
            for (WithdrawLimit withdrawLimit : limits.getLimits()) {
                if (isProviderName) {
                    if (withdrawLimit.getMobOperId() == getIdByProviderName(provider)) {
                        limit = withdrawLimit;
                        break;
                    }
                } else {
                    if (withdrawLimit.getMobOperId() == mobId) {
                        limit = withdrawLimit;
                        break;
                    }
                }
            }
        }
        return limit;
    }

    /**
     * limits must be non-null because it is iterated directly. Returns the first item whose
     * provider equals provider exactly and whose method name equals countryCode ignoring case, so
     * "gh" matches "GH".
     */
    public static WithdrawLimitIoM getWithdrawLimitsIOM(List<WithdrawLimitIoM> limits,
                                                        String provider,
                                                        String countryCode) {

        for (WithdrawLimitIoM item : limits) {
            if (item.getProvider().equals(provider) &&
                    item.getMethodNameIOM().equalsIgnoreCase(countryCode)) {
                return item;
            }
        }

        // Used when nothing matches, including for an empty list. The range is 1.0 to 20000.0, and
        // a new object is built on each call.
        WithdrawLimitIoM defaultLimit = new WithdrawLimitIoM();
        defaultLimit.setMinimumAmount(1.0);
        defaultLimit.setMaximumAmount(20000.0);
        return defaultLimit;
    }
}
