/*
 * Routes taps from PaymentMethodsFragment to the next funds screen. Each public method builds a
 * fragment from the calling fragment's currency, plus its depositType for the deposit paths. It
 * then passes the fragment to open, which pushes it on the navigator of the activity behind
 * fragmentPushListener.
 */
package app.core.modules.funds.ui.callbacks;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import java.util.List;

/**
 * Where a tap in the payment methods list leads: a method's submethods, its deposit screen, or the
 * detailed withdraw form.
 */
public final class FundMethodsHelper {

    private FundMethodsHelper() {
    }

    /**
     * The options list is passed on raw, together with the tapped method's id.
     */
    public static void showMethodOptions(PaymentMethodsFragment fragment, String methodId, List options) {
        open(fragment, DepositSubmethodsFragment.newInstance(options, methodId, fragment.depositType,
                fragment.currency));
    }

    public static void onFundMethodSelected(PaymentMethodsFragment fragment, FundMethod method) {
        open(fragment, WithdrawDepositAmountFragment.newDepositInstance(method, false, fragment.currency,
                fragment.depositType));
    }

    /**
     * The tapped item goes on untyped, and DetailedWithdrawFragment receives false and the
     * currency.
     */
    public static void onItemClick(PaymentMethodsFragment fragment, Object item) {
        open(fragment, DetailedWithdrawFragment.newInstance(item, false, fragment.currency));
    }

    /**
     * fragmentPushListener must be a BaseNavActivity, or the cast throws. A null navigator drops
     * the push silently, so the tap does nothing.
     */
    private static void open(PaymentMethodsFragment fragment, Fragment next) {
        FragmentNavigator navigator = ((BaseNavActivity) fragment.fragmentPushListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(next);
        }
    }
}
