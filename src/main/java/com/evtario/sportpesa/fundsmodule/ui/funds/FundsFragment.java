/*
 * Builds a funds screen with a deposit tab and a withdraw tab in a ViewPager, choosing each tab's
 * fragment from the payment methods and account state that the presenters report. The steps run as
 * a chain: onCreate asks for the balance, setBalance stores the account id and token and requests
 * deposit methods, setDepositProviders adds the deposit tab and requests withdraw methods, and
 * setWithdrawProviders adds the withdraw tab and attaches the adapter. The shared pagerAdapter
 * lists grow in that order, so index 0 is deposit and index 1 is withdraw. Tab selections are
 * reported to analytics through trackTabSelected.
 */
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

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;

import app.internal.core.funds.LayoutIds;
import app.internal.core.funds.StringIds;
import app.internal.core.funds.ViewIds;
import app.internal.core.funds.mvp.funds.TabSelectionHandler;
import app.internal.core.funds.ui.listeners.FundsTabSelectedListener;
import app.internal.core.funds.ui.listeners.ToolbarNavigationListener;

import java.util.List;
import rx.Observable;

@SuppressLint("NonConstantResourceId")
public class FundsFragment extends CommonBaseFragment implements FundsView, UserBalanceView {

    public static Observable<BalanceResponse> balanceData;
    public ViewPagerAdapter pagerAdapter;
    public FundsPresenter fundsPresenter;
    public UserBalancePresenter balancePresenter;
    @BindView(ViewIds.tb_funds) public Toolbar tbFunds;
    @BindView(ViewIds.tl_top) public TabLayout tlTop;
    @BindView(ViewIds.viewPager) public ViewPager viewPager;

    /**
     * Index of the tab selected once the adapter is attached. It stays 0 unless the "id" argument
     * overrides it.
     */
    public int initialTab = 0;

    public String accountId;
    public String accountToken;
    /**
     * Passed only to the withdraw list fragment.
     */
    public boolean withdrawEnabled;

    /**
     * Text for the unverified deposit tab. setSupportPhone must have stored it before
     * setDepositProviders runs, or that tab gets a null "content" argument.
     */
    public String unverifiedContent;

    /**
     * Reports which tab was opened, keyed by the type of the fragment at that position, so
     * position must be a valid index into pagerAdapter.fragments. Position 0 is treated as deposit
     * and any other position as withdraw, which matches the order in which the provider methods
     * add the tabs.
     */
    public static void trackTabSelected(FundsFragment fragment, int position) {
        Fragment tabFragment = fragment.pagerAdapter.fragments.get(position);

        // A list tab sends a fixed event name: position 0 gives the deposit name and position 1
        // the withdraw name.
        if (tabFragment instanceof FundsListFragment) {
            fragment.fundsPresenter.analytics.setCustomEvent(
                    position == 0 ?
                            "Access_to_funds_deposit" :
                            "Access_to_funds_withdraw"
            );
            return;
        }

        if (tabFragment instanceof WithdrawDepositAmountFragment) {
            // Stays empty when the fragment has no arguments or the wrapped object is none of the
            // three tested types.
            String paymentMethodName = "";

            Bundle args = tabFragment.getArguments();
            if (args != null) {
                // The amount fragment's "object" argument holds a Parceler-wrapped method, and
                // unwrap returns the wrapped object so its type can be tested.
                Object obj = Parcels.unwrap(args.getParcelable("object"));

                if (obj instanceof FundMethod)
                    paymentMethodName = ((FundMethod) obj).getProvider();
                else if (obj instanceof DepositLimitIoM)
                    paymentMethodName = ((DepositLimitIoM) obj).getMethodNameIOM();
                else if (obj instanceof WithdrawMethod)
                    paymentMethodName = ((WithdrawMethod) obj).getMethodNameIOM();
            }

            // Only the deposit event carries the method name; the withdraw event is sent without
            // it.
            if (position == 0)
                fragment.fundsPresenter.setAnalyticsDepositEvent(paymentMethodName);
            else
                fragment.fundsPresenter.setAnalyticsWithdrawEvent();

            return;
        }

        if (tabFragment instanceof DepositInfoFragment) {
            String paymentMethodName = "";

            Bundle args = tabFragment.getArguments();
            if (args != null) {
                // getString returns null if "title" was never put, so null can reach the analytics
                // call.
                paymentMethodName = args.getString("title");
            }

            // A DepositInfoFragment at any position other than 0 logs nothing; for example,
            // position 1 sends no event.
            if (position == 0)
                fragment.fundsPresenter.setAnalyticsDepositEvent(paymentMethodName);
        }
    }

    public FundsFragment() {}

    /**
     * The id is stored under "id" and read by onCreate as the starting tab index, so
     * newInstance(1) opens on the withdraw tab once the adapter is attached.
     */
    public static FundsFragment newInstance( int id ) {
        FundsFragment fragment = new FundsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt( "id", id );

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutIds.fragment_funds;
    }

    /**
     * Adds the deposit tab's fragment and starts the withdraw-limits load. The order of checks is:
     * unverified account, then no methods, then a single-method screen, then the full list. It
     * does not attach the adapter; setWithdrawProviders does that, so this must run first.
     */
    @Override
    public void setDepositProviders(List<?> items, boolean isMethods, boolean isSpinner,
                                boolean isUnverified) {
        // A non-null adapter means the tabs are already built, so the call does nothing.
        if (viewPager.getAdapter() == null) {
            // The unverified check comes first, so an unverified account gets this tab even when
            // methods exist.
            if (isUnverified) {
                Bundle bundle = new Bundle();
                Fragment fragment = new DepositUnverifiedFragment();
                bundle.putString("content", unverifiedContent);
                fragment.setArguments(bundle);
                String title = getString(StringIds.tab_deposit);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.fragmentTitles.add(title);
            } else if (!StringUtils.isNotEmpty(items)) {
                Bundle bundle = new Bundle();
                Fragment fragment = new NoDepositWithdrawAvailableFragment();
                bundle.putBoolean("any_bool", false);
                fragment.setArguments(bundle);
                String title = getString(StringIds.tab_deposit);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.fragmentTitles.add(title);
            } else if (isMethods) {
                // The first item is cast to Fund before its type is tested, so it must be a Fund.
                // The single-method screen uses only that first item.
                Fund method = ((Fund) items.get( 0 ));
                String title;
                // The title comes from getProvider on a FundMethod and from getMethodNameIOM
                // otherwise. Any type other than these two fails the cast.
                if (items.get(0) instanceof FundMethod) {
                    title = ((FundMethod) items.get(0)).getProvider();
                } else {
                    title = ((DepositLimitIoM) items.get(0)).getMethodNameIOM();
                }
                String paymentMethod;
                // The keyword that chooses the screen comes from getKeyword on a FundMethod but
                // from getProvider on a DepositLimitIoM.
                if (items.get(0) instanceof FundMethod) {
                    paymentMethod = ((FundMethod) items.get(0)).getKeyword();
                } else {
                    paymentMethod = ((DepositLimitIoM) items.get(0)).getProvider();
                }
                // In spinner mode one keyword goes to the amount screen built by
                // newDepositInstance, and every other keyword goes to an info screen titled with
                // the method name. equals is called on paymentMethod, so the keyword must be
                // non-null.
                if (isSpinner) {
                    if (paymentMethod.equals("safaricom")) {
                        Fragment fragment = WithdrawDepositAmountFragment.newDepositInstance(method, true,
                                accountToken, accountId);
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.fragmentTitles.add(tabTitle);
                    } else {
                        Fragment fragment = DepositInfoFragment.newInstance(title,
                                paymentMethod, false, false, isMethods,
                                "", "");
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.fragmentTitles.add(tabTitle);
                    }
                } else {
                    // The "voucher" keyword opens a sub-method picker, which needs the first item
                    // to be a FundMethod for getSubmethods.
                    if (paymentMethod.equals("voucher")) {
                        Fragment fragment = DepositSubmethodsFragment.newInstance(
                                ((FundMethod) items.get( 0 )).getSubmethods(),
                                method.getProvider(), accountId,
                                accountToken);
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.fragmentTitles.add(tabTitle);
                    } else {
                        Fragment fragment = WithdrawDepositAmountFragment.newInstance(method, true,
                                false,accountToken, accountId);
                        String tabTitle = getString(StringIds.tab_deposit);
                        pagerAdapter.fragments.add(fragment);
                        pagerAdapter.fragmentTitles.add(tabTitle);
                    }
                }
            } else {
                // With isMethods false, the whole list is shown. This call differs from the
                // withdraw list only in its second argument and in passing false where that one
                // passes withdrawEnabled.
                Fragment fragment = FundsListFragment.newInstance(true, false, items, accountId,
                        accountToken,
                        false);
                String title = getString(StringIds.tab_deposit);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.fragmentTitles.add(title);
            }

            // The withdraw methods and their limits load once the deposit tab is in place.
            fundsPresenter.getWithdrawPaymentMethods();
        }
    }

    @Override
    public void setWithdrawProviders(List<?> items, boolean isMethods, String paymentMethod,
                                 boolean isUnverified) {
        // This is the same guard as on the deposit path. Because this method attaches the adapter
        // itself, it builds the withdraw tab at most once.
        if (viewPager.getAdapter() == null) {
            if (isUnverified) {
                // Unverified accounts get this tab whatever the items are.
                Fragment fragment = WithdrawUnverifiedFragment.newInstance(true);
                String title = getString(StringIds.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.fragmentTitles.add(title);
            } else if (!StringUtils.isNotEmpty(items)) {
                Bundle bundle = new Bundle();
                Fragment fragment = new NoDepositWithdrawAvailableFragment();
                // "any_bool" true makes the placeholder show the withdraw text and the balance
                // row.
                bundle.putBoolean("any_bool", true);
                fragment.setArguments(bundle);
                String title = getString(StringIds.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.fragmentTitles.add(title);
            } else if (isMethods) {
                // The type is read from the first item's keyword, whichever of the two classes
                // that item is.
                String type = items.get(0) instanceof FundMethod ?
                        ((FundMethod) items.get(0)).getKeyword() :
                        ((WithdrawMethod) items.get(0)).getKeyword();
                // Bank transfer, and Flutterwave when verification applies, use the detailed form
                if (type.equals("bank_tr") ||
                        (type.equalsIgnoreCase("flutterwave")
                                && (((WithdrawMethod) items.get(0)).getVerify() > 0  && ((WithdrawMethod) items.get(0)).getVerified() <= 1L))) {
                    // The keyword "bank_tr" always lands here. For the other keyword, verify 1
                    // with verified 1 lands here, while verify 0 or verified 2 falls to the amount
                    // form. The WithdrawMethod casts in the condition run only when that keyword
                    // matches, because && stops at the first false test.
                    Fragment fragment = DetailedWithdrawFragment.newInstance(
                            items.get( 0 ), isMethods, accountToken);
                    String title = getString(StringIds.tab_withdraw);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.fragmentTitles.add(title);
                }
                 else {
                    // Other single methods open the amount form with its third argument true,
                    // where the deposit path passes false.
                    Fragment fragment = WithdrawDepositAmountFragment.newInstance(items.get( 0 ),
                            true, true, accountToken, accountId);
                    String title = getString(StringIds.tab_withdraw);
                    pagerAdapter.fragments.add(fragment);
                    pagerAdapter.fragmentTitles.add(title);
                }
            } else {
                // withdrawEnabled, written by setUserCannotSelectAnyPaymentForWithdraw, is passed
                // to the list here. That call must therefore come before this one to take effect.
                Fragment fragment = FundsListFragment.newInstance(true, true, items, accountId,
                        accountToken, withdrawEnabled);
                String title = getString(StringIds.tab_withdraw);
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.fragmentTitles.add(title);
            }

            // Attaching the adapter is what makes both provider methods skip any later call.
            viewPager.setAdapter( pagerAdapter );
            // The listener is added only once, together with the adapter.
            tlTop.addOnTabSelectedListener( new FundsTabSelectedListener( this ) );
            // initialTab, taken from the "id" argument, picks the opening tab; getTabAt returns
            // null for an index beyond the two tabs.
            tlTop.selectTab(tlTop.getTabAt(initialTab), true);
        }
    }

    @Override
    public void setQuickDepositSelectedIndex(int quickDepositIndex) {
    }

    @Override
    public void setSupportPhone(String content) {
        unverifiedContent = content;
    }

    @Override
    public void setUserCannotSelectAnyPaymentForWithdraw(boolean enabled) {
        this.withdrawEnabled = enabled;
    }

    /**
     * In this view the values are an account id and token, not an amount. They are stored before
     * the deposit methods load, because every tab fragment built afterwards receives them.
     */
    @Override
    public void setBalance(String accountId, String accountToken) {
        this.accountId = accountId;
        this.accountToken = accountToken;

        // Starts the deposit step of the chain, which leads to setDepositProviders.
        fundsPresenter.getDepositPaymentMethods();
    }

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

        // Starts the load chain, so balancePresenter must be set before onCreate runs. The
        // UserBalanceView reply arrives in setBalance.
        balancePresenter.getBalance();
    }

    /**
     * pagerAdapter, tbFunds, tlTop and viewPager are set up here. The provider methods rely on them,
     * so they must run after the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater,container,savedInstanceState);

        // tbFunds is used right after super.onCreateView, so the base class must have bound the
        // views by then.
        tbFunds.setNavigationOnClickListener( new ToolbarNavigationListener( this ) );

        pagerAdapter = new ViewPagerAdapter(
                getChildFragmentManager() );
        // Linked before any adapter exists. The TabLayout picks up the adapter once
        // setWithdrawProviders sets it.
        tlTop.setupWithViewPager(viewPager);
        // The adapter is still empty and not yet attached to the ViewPager at this point.
        pagerAdapter.notifyDataSetChanged();

        return contentView;
    }
}
