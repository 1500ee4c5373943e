/*
 * Shows the trust screen: a payments image, a toolbar and two trust sections. onCreate subscribes
 * an AppConfigObserver to TrustViewModel.appConfig. onCreateView inflates the layout and binds
 * each required child. onViewCreated attaches navigation to the toolbar field of that binding.
 * Because onViewCreated reads binding, it depends on onCreateView having succeeded first.
 */
package com.evtario.sportpesa.moremodule.ui.trust;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w_2;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.moremodule.R;

import sectionbinding.TrustSectionBinding;

import navigation.NavigationClickListener;

import config.AppConfigObserver;

import factory.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrustFragment extends CommonBaseFragmentMVVM<TrustViewModel> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only when every child lookup in onCreateView succeeds.
     */
    public w_2 binding;

    @Override public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(TrustViewModel.class);

    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_trust;
    }

    @Override public final boolean[] getLiveChatFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TrustViewModel) viewModel).appConfig.observe(this, new AppConfigObserver(this, 8));
    }

    @NotNull @Override public final View onCreateView(@NotNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container,
                                                      @Nullable Bundle savedInstanceState) {
        // Inflates without a parent using the fragment's own inflater. The inflater and container
        // parameters are not used.
        final View view = getLayoutInflater().inflate(R.layout.fragment_trust, null, false);
        final FrameLayout root = (FrameLayout) view;
        // Binds every required child view; the id of the first missing one is reported below
        int id = R.id.img_payments;
        final ImageView imgPayments = (ImageView) ViewUtils.findChildViewById(view, id);
        if (imgPayments != null) {
            id = R.id.tb_support;
            final Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.v_financial_intelligence;
                final View financialIntelligenceView = ViewUtils.findChildViewById(view, id);
                if (financialIntelligenceView != null) {
                    // Each trust section view is wrapped in its own TrustSectionBinding before the
                    // next lookup.
                    final TrustSectionBinding financialIntelligence = TrustSectionBinding.bind(financialIntelligenceView);
                    id = R.id.v_national_gambling;
                    final View nationalGamblingView = ViewUtils.findChildViewById(view, id);
                    if (nationalGamblingView != null) {
                        final TrustSectionBinding nationalGambling = TrustSectionBinding.bind(nationalGamblingView);
                        binding = new w_2(root, root, imgPayments, toolbar, financialIntelligence, nationalGambling, 24);
                        final FrameLayout layout = binding.h();
                        return layout;
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null. For example, a missing
        // v_national_gambling puts that resource name in the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onViewCreated(@NotNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((Toolbar) binding.e_3).setNavigationOnClickListener(new NavigationClickListener(this, 13));
    }
}
