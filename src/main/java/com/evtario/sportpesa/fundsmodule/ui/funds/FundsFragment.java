package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;

import org.parceler.Parcels;

import app.internal.core.common.data.config.AppConfigManager;
import app.internal.core.common.ui.base.BaseFragment;
import app.internal.core.common.ui.base.FundsPagerAdapter;
import app.internal.core.common.utils.StringUtils;
import app.internal.core.config.AppConfig;
import app.internal.core.funds.LayoutIds;
import app.internal.core.funds.StringIds;
import app.internal.core.funds.ViewIds;
import app.internal.core.funds.mvp.balance.BalancePresenter;
import app.internal.core.funds.mvp.balance.PaymentMethodsView;
import app.internal.core.funds.mvp.funds.AccountLimitsEndAction;
import app.internal.core.funds.mvp.funds.AccountLimitsStartAction;
import app.internal.core.funds.mvp.funds.AccountLimitsSubscriber;
import app.funds.limits.AnalyticsTracker;
import app.internal.core.funds.mvp.funds.CashOutLimitsEndAction;
import app.internal.core.funds.mvp.funds.CashOutLimitsStartAction;
import app.internal.core.funds.mvp.funds.CashOutLimitsSubscriber;
import app.funds.limits.DepositView;
import app.internal.core.funds.mvp.funds.TabSelectionHandler;
import app.internal.core.funds.mvp.funds.WithdrawLimitsEndAction;
import app.internal.core.funds.mvp.funds.WithdrawLimitsStartAction;
import app.internal.core.funds.mvp.funds.WithdrawLimitsSubscriber;
import app.internal.core.funds.ui.listeners.FundsTabSelectedListener;
import app.internal.core.funds.ui.listeners.ToolbarNavigationListener;

import java.util.List;

/**
 * Hosts the deposit and withdraw tabs. trackTabSelected treats position 0 as deposit, so the
 * deposit tab must be added to the adapter before the withdraw tab.
 */
@SuppressLint("NonConstantResourceId")
public class FundsFragment extends BaseFragment implements DepositView, PaymentMethodsView {

    public static l.h_2<BalanceResponse> balanceData;
    public FundsPagerAdapter pagerAdapter;
    public AnalyticsTracker fundsPresenter;
    public BalancePresenter balancePresenter;
    @BindView(ViewIds.tb_funds) public Toolbar tbFunds;
    @BindView(ViewIds.tl_top) public TabLayout tlTop;
    @BindView(ViewIds.viewPager) public ViewPager viewPager;

    public int initialTab = 0;

    public String accountId;
    public String accountToken;
    public boolean withdrawEnabled;

    public String unverifiedContent;

    /**
     * Sends an analytics event for the tab at position. Position 0 counts as deposit and any other
     * position as withdraw. A single-method tab also reports its method name, which stays empty
     * when there are no arguments or the wrapped object has another type.
     */
    public static void trackTabSelected(FundsFragment fragment, int position) {
        // position must be a valid index into the adapter's fragment list.
        Fragment tabFragment = fragment.pagerAdapter.fragments.get(position);

        if (tabFragment instanceof FundsListFragment) {
            fragment.fundsPresenter.trackEvent(
                    position == 0 ?
                            "Access_to_funds_deposit" :
                            "Access_to_funds_withdraw"
            );
            return;
        }

        if (tabFragment instanceof WithdrawDepositAmountFragment) {
            String paymentMethodName = "";

            Bundle args = tabFragment.getArguments();
            if (args != null) {
                Object obj = Parcels.unwrap(args.getParcelable("object"));

                // Each model gives its display name through a different getter.
                if (obj instanceof FundMethod)
                    paymentMethodName = ((FundMethod) obj).getProvider();
                else if (obj instanceof DepositLimitIoM)
                    paymentMethodName = ((DepositLimitIoM) obj).getMethodNameIOM();
                else if (obj instanceof WithdrawMethod)
                    paymentMethodName = ((WithdrawMethod) obj).getMethodNameIOM();
            }

            if (position == 0)
                fragment.fundsPresenter.trackEvent("Access_to_funds_deposit",
                        "Deposit_Method",
                        paymentMethodName
                );
            else
                fragment.fundsPresenter.trackEvent("Access_to_funds_withdraw",
                        "Withdraw_Method",
                        paymentMethodName
                );

            return;
        }

        if (tabFragment instanceof DepositInfoFragment) {
            String paymentMethodName = "";

            Bundle args = tabFragment.getArguments();
            if (args != null) {
                // Bundle.getString returns null when "title" is absent, so the tracked name can be
                // null here.
                paymentMethodName = args.getString("title");
            }

            // An info tab is tracked only at position 0. At any other position nothing is sent.
            if (position == 0)
                fragment.fundsPresenter.trackEvent("Access_to_funds_deposit",
                        "Deposit_Method",
                        paymentMethodName
                );
        }
    }

    public FundsFragment() {}

    /**
     * Pass 0 to open on the deposit tab. Other values select later tabs only once those tabs
     * exist.
     */
    public static FundsFragment newInstance( int id ) {
        FundsFragment fragment = new FundsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt( "id", id );

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public boolean[] getFeatureFlags() {
        return new boolean[] {
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_funds;
    }

    /**
     * Adds the deposit tab's fragment and starts the withdraw-limits load. The order of checks is:
     * unverified account, then no methods, then a single-method screen, then the full list. It
     * does not attach the adapter; showWithdrawTabs does that, so this must run first.
     */
    @Override
    public void showDepositTabs(List<?> items, boolean isMethods, boolean isSpinner,
                                boolean isUnverified) {
        // Once an adapter is attached the tab set is fixed, and later calls change nothing.
        if (viewPager.getAdapter() == null) {
            if (isUnverified) {
                Bundle bundle = new Bundle();
                Fragment fragment = new DepositUnverifiedFragment();
                bundle.putString("content", unverifiedContent);
                fragment.setArguments(bundle);
                String title = getString(StringIds.tab_deposit);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            } else if (!StringUtils.isNotEmpty(items)) {
                Bundle bundle = new Bundle();
                Fragment fragment = new NoDepositWithdrawAvailableFragment();
                bundle.putBoolean("any_bool", false);
                fragment.setArguments(bundle);
                String title = getString(StringIds.tab_deposit);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            } else if (isMethods) {
                // Only the first item is used. Any item that is not a FundMethod is cast to
                // DepositLimitIoM, so other types throw ClassCastException.
                Fund method = ((Fund) items.get( 0 ));
                String title;
                if (items.get(0) instanceof FundMethod) {
                    title = ((FundMethod) items.get(0)).getProvider();
                } else {
                    title = ((DepositLimitIoM) items.get(0)).getMethodNameIOM();
                }
                String paymentMethod;
                if (items.get(0) instanceof FundMethod) {
                    paymentMethod = ((FundMethod) items.get(0)).getKeyword();
                } else {
                    paymentMethod = ((DepositLimitIoM) items.get(0)).getProvider();
                }
                // In spinner mode only "safaricom" opens the amount screen directly; other methods
                // get an info screen. paymentMethod must be non-null for equals.
                if (isSpinner) {
                    if (paymentMethod.equals("safaricom")) {
                        Fragment fragment = WithdrawDepositAmountFragment.newInstance(method, true,
                                accountToken, accountId);
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.titles.add(tabTitle);
                    } else {
                        Fragment fragment = DepositInfoFragment.newInstance(title,
                                paymentMethod, false, false, isMethods,
                                "", "");
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.titles.add(tabTitle);
                    }
                } else {
                    // The voucher path casts the first item to FundMethod to read its submethods,
                    // so it needs a FundMethod.
                    if (paymentMethod.equals("voucher")) {
                        Fragment fragment = DepositSubmethodsFragment.newInstance(
                                ((FundMethod) items.get( 0 )).getSubmethods(),
                                method.getProvider(), accountId,
                                accountToken);
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.titles.add(tabTitle);
                    } else {
                        Fragment fragment = WithdrawDepositAmountFragment.newInstance(method, true,
                                false,accountToken, accountId);
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.titles.add(tabTitle);
                    }
                }
            } else {
                Fragment fragment = FundsListFragment.newInstance(true, false, items, accountId,
                        accountToken,
                        false);
                String title = getString(StringIds.tab_deposit);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            }

            // Withdraw limits are loaded from a source that depends on the app configuration
            AnalyticsTracker presenter = this.fundsPresenter;
            // The cash-out and default subscribers receive the configured withdraw methods. The
            // account-limits path does not use them.
            List<FundMethod> withdrawMethods =
                    ((AppConfigManager) presenter.configManager).getConfiguration().getWithdrawMethods();
            // Exactly one source runs. Cash-out limitations take precedence over account limits,
            // and the default API is used when neither applies.
            if (AppConfig.usesCashOutLimitations()) {
                presenter.limitsRepository.getCashOutLimitations()
                        .a(new CashOutLimitsStartAction(presenter))
                        .b(new CashOutLimitsEndAction(presenter))
                        .e(new CashOutLimitsSubscriber(presenter, withdrawMethods));
            } else if (AppConfig.usesAccountWithdrawLimits()) {
                presenter.fundsRepository.getAccountWithdrawLimits(
                        ((AppConfigManager) presenter.configManager).getUserId(),
                        ((AppConfigManager) presenter.configManager).getToken())
                        .a(new AccountLimitsStartAction(presenter))
                        .b(new AccountLimitsEndAction(presenter))
                        .e(new AccountLimitsSubscriber(presenter));
            } else {
                presenter.fundsRepository.api.getWithdrawLimits()
                        .f(l.w.a.a())
                        .d(l.r.b.a.a())
                        .a(new WithdrawLimitsStartAction(presenter))
                        .b(new WithdrawLimitsEndAction(presenter))
                        .e(new WithdrawLimitsSubscriber(presenter, withdrawMethods));
            }
        }
    }

    /**
     * Adds the withdraw tab and then attaches the adapter, which fixes the tab set. The deposit
     * tab must already be in the list so that it ends up at index 0.
     */
    @Override
    public void showWithdrawTabs(List<?> items, boolean isMethods, String paymentMethod,
                                 boolean isUnverified) {
        if (viewPager.getAdapter() == null) {
            if (isUnverified) {
                Fragment fragment = WithdrawUnverifiedFragment.newInstance(true);
                String title = getString(StringIds.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            } else if (!StringUtils.isNotEmpty(items)) {
                Bundle bundle = new Bundle();
                Fragment fragment = new NoDepositWithdrawAvailableFragment();
                // any_bool true selects the placeholder's withdraw wording and balance row.
                bundle.putBoolean("any_bool", true);
                fragment.setArguments(bundle);
                String title = getString(StringIds.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            } else if (isMethods) {
                // Only the first item decides the screen, and its keyword must be non-null. For
                // Flutterwave the first item is cast to WithdrawMethod to read its verification
                // fields.
                String type = items.get(0) instanceof FundMethod ?
                        ((FundMethod) items.get(0)).getKeyword() :
                        ((WithdrawMethod) items.get(0)).getKeyword();
                // Bank transfer, and Flutterwave when verification applies, use the detailed form
                if (type.equals("bank_tr") ||
                        (type.equalsIgnoreCase("flutterwave")
                                && (((WithdrawMethod) items.get(0)).getVerify() > 0  && ((WithdrawMethod) items.get(0)).getVerified() <= 1L))) {
                    Fragment fragment = DetailedWithdrawFragment.newInstance(
                            items.get( 0 ), isMethods, accountToken);
                    String title = getString(StringIds.tab_withdraw);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.titles.add(title);
                }
                 else {
                    Fragment fragment = WithdrawDepositAmountFragment.newInstance(items.get( 0 ),
                            true, true, accountToken, accountId);
                    String title = getString(StringIds.tab_withdraw);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.titles.add(title);
                }
            } else {
                Fragment fragment = FundsListFragment.newInstance(true, true, items, accountId,
                        accountToken, withdrawEnabled);
                String title = getString(StringIds.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(title);
            }

            // Attaching the adapter is what makes both show methods skip any later call.
            viewPager.setAdapter( pagerAdapter );
            // The listener is registered before the initial tab is chosen. initialTab must be a
            // valid index, because getTabAt returns null otherwise.
            tlTop.addOnTabSelectedListener( new FundsTabSelectedListener( this ) );
            tlTop.l(tlTop.getTabAt(initialTab), true);
        }
    }

    @Override
    public void setUnverifiedContent(String content) {
        unverifiedContent = content;
    }

    @Override
    public void setWithdrawEnabled(boolean enabled) {
        this.withdrawEnabled = enabled;
    }

    /**
     * In this view the values are an account id and token, not an amount. They are stored before
     * loadFunds because every tab fragment built afterwards receives them.
     */
    @Override
    public void showBalance(String accountId, String accountToken) {
        this.accountId = accountId;
        this.accountToken = accountToken;

        fundsPresenter.loadFunds();
    }

    @Override
    public void onTabChanged( int position ) {
        TabSelectionHandler.handleTabSelected( this , position );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "id" holds the index of the tab to open first
        if ( this.getArguments() != null ) {
            Bundle bundle = this.getArguments();
            if ( bundle.containsKey( "id" ) )
                initialTab = bundle.getInt( "id" );
        }

        balancePresenter.loadBalance();
    }

    /**
     * pagerAdapter, tbFunds, tlTop and viewPager are set up here. The show methods rely on them,
     * so they must run after the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater,container,savedInstanceState);

        tbFunds.setNavigationOnClickListener( new ToolbarNavigationListener( this ) );

        pagerAdapter = new FundsPagerAdapter(
                h6() );
        // Linked before any adapter exists. The TabLayout picks up the adapter once
        // showWithdrawTabs sets it.
        tlTop.setupWithViewPager(viewPager);
        pagerAdapter.refresh();

        return contentView;
    }
}
