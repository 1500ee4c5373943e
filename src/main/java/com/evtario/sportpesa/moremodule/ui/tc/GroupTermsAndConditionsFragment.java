/*
 * Builds the group terms-and-conditions screen: a toolbar and six term rows (general T&C,
 * promotions, betting, general rules, casino rules and privacy), with separators between them.
 * onCreate reads a boolean array from the fragment arguments. onCreateView inflates the layout,
 * looks up every child view and stores them in binding. onViewCreated then uses binding and the
 * flags together with DeviceInfo.isEnabled() to attach a label, a click listener and a visibility
 * to each row. It relies on the lifecycle order onCreate, onCreateView, onViewCreated, because
 * each step reads fields set by the one before.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.moremodule.R;

import termsitem.TermsItemView;

import navigation.NavigationClickListener;

import termsclick.TermsClickListener;

import termsbinding.GroupTermsBinding;

import device.DeviceInfo;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

import separatorbinding.SeparatorBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class GroupTermsAndConditionsFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled from the "any_bool" argument in onCreate and left null when there are no arguments.
     * onViewCreated reads indexes 3, 4 and 5 to show or hide the betting, general rules and casino
     * rules rows, so the array needs at least six entries.
     */
    public boolean[] flags;
    /**
     * Set only when onCreateView finds every required child. onViewCreated reads its separator and
     * toolbar fields.
     */
    public GroupTermsBinding binding;

    /**
     * ViewModelProvider keeps one BaseViewModel per fragment owner, so the instance survives
     * configuration changes.
     */
    @Override public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(BaseViewModel.class);
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_group_terms_and_conditions;
    }

    @Override public final boolean[] getLiveChatFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without arguments, and flags then
        // stays unset.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            flags = bundle.getBooleanArray("any_bool");
        }
    }

    @NotNull @Override public final View onCreateView(@NotNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container,
                                                      @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater, not the inflater parameter, and inflates without a
        // parent, so the container argument is never used.
        final View view = getLayoutInflater().inflate(R.layout.fragment_group_terms_and_conditions, null, false);
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        final FrameLayout layout = (FrameLayout) view;
        // Binds every required child view; the id of the first missing one is reported below
        int id = R.id.tb_support;
        final Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.v_bet_tc;
            final View betTcView = ViewUtils.findChildViewById(view, id);
            if (betTcView != null) {
                final t_2 betTc = t_2.a(betTcView);
                id = R.id.v_bet_tc_separator;
                final View betTcSeparatorView = ViewUtils.findChildViewById(view, id);
                if (betTcSeparatorView != null) {
                    // Each separator view is cast to LinearLayout, so the layout must declare
                    // every separator with that type.
                    final SeparatorBinding betTcSeparator = new SeparatorBinding((LinearLayout) betTcSeparatorView, 1);
                    id = R.id.v_casino_rules;
                    final View casinoRulesView = ViewUtils.findChildViewById(view, id);
                    if (casinoRulesView != null) {
                        final t_2 casinoRules = t_2.a(casinoRulesView);
                        id = R.id.v_casino_rules_separator;
                        final View casinoRulesSeparatorView = ViewUtils.findChildViewById(view, id);
                        if (casinoRulesSeparatorView != null) {
                            final SeparatorBinding casinoRulesSeparator = new SeparatorBinding((LinearLayout) casinoRulesSeparatorView, 1);
                            id = R.id.v_general_rules;
                            final View generalRulesView = ViewUtils.findChildViewById(view, id);
                            if (generalRulesView != null) {
                                final t_2 generalRules = t_2.a(generalRulesView);
                                id = R.id.v_general_rules_separator;
                                final View generalRulesSeparatorView = ViewUtils.findChildViewById(view, id);
                                if (generalRulesSeparatorView != null) {
                                    final SeparatorBinding generalRulesSeparator = new SeparatorBinding((LinearLayout) generalRulesSeparatorView, 1);
                                    id = R.id.v_privacy;
                                    final View privacyView = ViewUtils.findChildViewById(view, id);
                                    if (privacyView != null) {
                                        final t_2 privacy = t_2.a(privacyView);
                                        id = R.id.v_privacy_tc_separator;
                                        final View privacySeparatorView = ViewUtils.findChildViewById(view, id);
                                        if (privacySeparatorView != null) {
                                            final SeparatorBinding privacySeparator = new SeparatorBinding((LinearLayout) privacySeparatorView, 1);
                                            id = R.id.v_promo_tc;
                                            final View promoTcView = ViewUtils.findChildViewById(view, id);
                                            if (promoTcView != null) {
                                                final t_2 promoTc = t_2.a(promoTcView);
                                                id = R.id.v_promo_tc_separator;
                                                final View promoTcSeparatorView = ViewUtils.findChildViewById(view, id);
                                                if (promoTcSeparatorView != null) {
                                                    final SeparatorBinding promoTcSeparator = new SeparatorBinding((LinearLayout) promoTcSeparatorView, 1);
                                                    id = R.id.v_tc;
                                                    final View tcView = ViewUtils.findChildViewById(view, id);
                                                    if (tcView != null) {
                                                        final t_2 tc = t_2.a(tcView);
                                                        // The root FrameLayout is passed as both of the
                                                        // first two arguments.
                                                        binding = new GroupTermsBinding(layout, layout, toolbar, betTc, betTcSeparator,
                                                                casinoRules, casinoRulesSeparator, generalRules, generalRulesSeparator,
                                                                privacy, privacySeparator, promoTc, promoTcSeparator, tc, 4);
                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the toolbar is found but v_bet_tc is missing, id still holds R.id.v_bet_tc here, so
        // the message names that resource and no later lookup runs.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(this, 11));

        // Each row view is found again by id on the created view and wrapped in a new
        // TermsItemView. The rows get TermsClickListener indexes 0 to 5 in declaration order, so a
        // reordering here changes which index each row sends.
        final TermsItemView vTc = new TermsItemView(view.findViewById(R.id.v_tc));
        vTc.setLabel(com.evtario.sportpesa.commonmodule.R.string.label_tc);
        vTc.listener = new TermsClickListener(this, 0);
        // The general T&C, promotions and privacy rows depend only on DeviceInfo.isEnabled().
        // Their separators are not changed here and keep the visibility set in the layout.
        vTc.setVisibility(DeviceInfo.isEnabled() ? View.VISIBLE : View.GONE);

        final TermsItemView vPromoTc = new TermsItemView(view.findViewById(R.id.v_promo_tc));
        vPromoTc.setLabel(R.string.label_promo_tc);
        vPromoTc.listener = new TermsClickListener(this, 1);
        vPromoTc.setVisibility(DeviceInfo.isEnabled() ? View.VISIBLE : View.GONE);

        final TermsItemView vBetTc = new TermsItemView(view.findViewById(R.id.v_bet_tc));
        vBetTc.setLabel(R.string.label_bet_tc);
        vBetTc.listener = new TermsClickListener(this, 2);
        ((SeparatorBinding) binding.betTcSeparator).getRoot().setVisibility(DeviceInfo.isEnabled() && flags[3] ? View.VISIBLE : View.GONE);
        // The row and its separator use the same condition, so they appear or hide together. For
        // example, with isEnabled() true and flags[3] false, both are GONE.
        vBetTc.setVisibility(DeviceInfo.isEnabled() && flags[3] ? View.VISIBLE : View.GONE);

        final TermsItemView vGnRules = new TermsItemView(view.findViewById(R.id.v_general_rules));
        vGnRules.setLabel(R.string.label_general_rules);
        vGnRules.listener = new TermsClickListener(this, 3);
        ((SeparatorBinding) binding.generalRulesSeparator).getRoot().setVisibility(DeviceInfo.isEnabled() && flags[4] ? View.VISIBLE : View.GONE);
        // Index 4 gates the general rules row and its separator. The same conditional-row pattern
        // repeats for the casino rules row, which uses index 5.
        vGnRules.setVisibility(DeviceInfo.isEnabled() && flags[4] ? View.VISIBLE : View.GONE);

        final TermsItemView vCsRules = new TermsItemView(view.findViewById(R.id.v_casino_rules));
        vCsRules.setLabel(R.string.label_casino_rules);
        vCsRules.listener = new TermsClickListener(this, 4);
        ((SeparatorBinding) binding.casinoRulesSeparator).getRoot().setVisibility(DeviceInfo.isEnabled() && flags[5] ? View.VISIBLE : View.GONE);
        vCsRules.setVisibility(DeviceInfo.isEnabled() && flags[5] ? View.VISIBLE : View.GONE);

        final TermsItemView vPriv = new TermsItemView(view.findViewById(R.id.v_privacy));
        vPriv.setLabel(com.evtario.sportpesa.commonmodule.R.string.label_privacy_rules);
        vPriv.listener = new TermsClickListener(this, 5);
        // Privacy is the last row configured, and it has no flag-based condition of its own.
        vPriv.setVisibility(DeviceInfo.isEnabled() ? View.VISIBLE : View.GONE);
    }
}
