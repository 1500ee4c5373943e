package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

/**
 * The submethods of one deposit method (the voucher kinds, or a mobile-money method's networks):
 * the balance and the submethods, each of which opens its deposit screen.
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

    @Override
    public void loadData() {
        presenter.setFundMethod((List<FundMethod>) (List<?>) methods, balance, false);
    }
}
