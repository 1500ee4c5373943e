package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.os.Bundle;

import java.util.List;

/**
 * The submethods of one deposit method (the voucher kinds, or a mobile-money method's networks):
 * the balance (loaded again each time the list shows) and the submethods, each of which opens its
 * deposit screen.
 */
public class DepositSubmethodsFragment extends FundsListFragment {

    public static DepositSubmethodsFragment newInstance(List<?> submethods, String title, String balance,
                                                        String currency) {
        DepositSubmethodsFragment fragment = new DepositSubmethodsFragment();
        Bundle args = arguments(false, false, submethods, balance, currency, false);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
}
