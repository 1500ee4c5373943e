/*
 * Implements a dialog fragment that shows two pages of terms-and-privacy text and reports the
 * user's choice through TCDialogViewModel. newInstance packs four strings into the arguments
 * bundle, and onCreate unpacks them and registers observers on the view model. onCreateView builds
 * the binding, and onViewCreated uses that binding together with the stored strings to fill a
 * pager that cannot be swiped. The cancel and OK buttons go to TCPPClickListener and page changes
 * go to TCPPPageChangeListener. When the host is ResetPasswordActivity, dismissing the dialog also
 * closes it.
 */
package com.evtario.sportpesa.authmodule.ui.tcpp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b6.ViewUtils;

import com.evtario.sportpesa.authmodule.ui.TCContentFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.tc.TCDialogViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import databinding.ResetPasswordStep1Binding;

import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import factories.ViewModelFactory;

import listeners.TCPPListener;

import terms.TCDialog;

import tcpphandlers.TCPPClickListener;
import tcpphandlers.TCPPObserver;
import tcpphandlers.TCPPPageChangeListener;

import androidx.lifecycle.ViewModelProvider;

import authresources.ResourceColors;
import authres.ResourceIds;
import authres.ResourceLayouts;

/**
 * The view model type is TCDialogViewModel, built in createViewModel with a ViewModelProvider
 * scoped to this fragment.
 */
public class TCPPDialogFragment extends CommonBaseDialogFragmentMVVM<TCDialogViewModel> {

    /**
     * Index of the page shown first; the adapter built in onViewCreated holds two pages, so valid
     * indices are 0 and 1.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Set only when the host context implements TCPPListener; with any other host it stays null,
     * so code reading it must allow for that.
     */
    public TCPPListener listener;

    public ResetPasswordStep1Binding binding;
    /**
     * Filled from the arguments in onCreate and passed to the pager pages in onViewCreated; each
     * stays null if the arguments or its key are absent.
     */
    public String content, secondContent, tcContent, ppContent;
    /**
     * Resolved once in onCreate from the tick_green and tick_tc_pp_alpha color resources.
     */
    public int tickColor, tickAlphaColor;
    public boolean pagesReady;

    /**
     * The keys "content", "content2", "tc" and "pp" must match the ones read in onCreate; if
     * either side is renamed, the field silently comes out null.
     */
    public static TCPPDialogFragment newInstance(String content, String
            secondContent, String tcContent, String ppContent) {
        TCPPDialogFragment fragment = new TCPPDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("content2", secondContent);
        bundle.putString("tc", tcContent);
        bundle.putString("pp", ppContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default Dialog with a TCDialog that receives this fragment, the activity
        // and the fragment's theme.
        return new TCDialog(this, getActivity(),
                getTheme(), 1);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface is accepted without error and leaves
        // listener null.
        if (context instanceof TCPPListener)
            listener = (TCPPListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.content = getArguments().getString("content");
            this.secondContent = getArguments().getString("content2");
            this.tcContent = getArguments().getString("tc");
            this.ppContent = getArguments().getString("pp");
        }

        pagesReady = true;
        tickAlphaColor = getResources().getColor(ResourceColors.tick_tc_pp_alpha);
        tickColor = getResources().getColor(ResourceColors.tick_green);

        // Both observers use the fragment as lifecycle owner, so delivery stops when it is
        // destroyed; one observer class serves both streams, told apart only by its second
        // argument.
        viewModel.termsAccepted.observe(this, new TCPPObserver(this, 0));

        viewModel.termsError.observe(this, new TCPPObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with no parent and the container argument is ignored; its root must
        // be a FrameLayout because of the cast below.
        View view = getLayoutInflater().inflate(ResourceLayouts.dialog_fragment_tc_pp,
                null, false);
        // id always holds the last resource looked up, so if a lookup fails, the exception names
        // the first missing view; for example, a layout without btn_ok stops at the second check
        // with id set to btn_ok.
        int id = ResourceIds.btn_cancel;
        Button btnCancel = (Button) ViewUtils.findChildViewById(view, id);
        if (btnCancel != null) {
            id = ResourceIds.btn_ok;
            Button btnOk = (Button) ViewUtils.findChildViewById(view, id);
            if (btnOk != null) {
                id = ResourceIds.cc_registration;
                ConstraintLayout ccRegistration = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
                if (ccRegistration != null) {
                    FrameLayout root = (FrameLayout) view;
                    id = ResourceIds.img_oval_1;
                    ImageView imgOval1 = (ImageView) ViewUtils.findChildViewById(view, id);
                    if (imgOval1 != null) {
                        id = ResourceIds.img_oval_2;
                        ImageView imgOval2 = (ImageView) ViewUtils.findChildViewById(view, id);
                        if (imgOval2 != null) {
                            id = ResourceIds.sv_tc_pp;
                            NestedScrollView svTcPp = (NestedScrollView) ViewUtils.findChildViewById(view, id);
                            if (svTcPp != null) {
                                id = ResourceIds.tv_privacy_policy;
                                TextView tvPrivacyPolicy = (TextView) ViewUtils.findChildViewById(view, id);
                                if (tvPrivacyPolicy != null) {
                                    id = ResourceIds.tv_terms_and_cond;
                                    TextView tvTermsAndCond = (TextView) ViewUtils.findChildViewById(view, id);
                                    if (tvTermsAndCond != null) {
                                        id = ResourceIds.v_line;
                                        View vLine = ViewUtils.findChildViewById(view, id);
                                        if (vLine != null) {
                                            id = ResourceIds.vp_tc_pp;
                                            ViewPagerNonSwipeable vpTcPp = (ViewPagerNonSwipeable) ViewUtils.findChildViewById(view,
                                                    id);
                                            if (vpTcPp != null) {
                                                // The binding is built only once all ten child views
                                                // are found; root is passed in two constructor
                                                // positions.
                                                binding = new ResetPasswordStep1Binding(root, btnCancel, btnOk, ccRegistration,
                                                        root, imgOval1, imgOval2, svTcPp, tvPrivacyPolicy, tvTermsAndCond,
                                                        vLine, vpTcPp, 5);

                                                ((Button) binding.btnCancel).setOnClickListener(new TCPPClickListener(this, 0));

                                                ((Button) binding.btnOk).setOnClickListener(new TCPPClickListener(this, 1));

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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message, and the throw aborts view creation.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Only inside ResetPasswordActivity does closing the dialog also finish the host, which
        // ends that screen; any other host stays open.
        if (getActivity() instanceof ResetPasswordActivity) {
            getActivity().finish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // The child fragment manager makes the pages belong to this dialog rather than to the host
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Both pages get the same tc and pp texts; only the body differs, with content on page 0
        // and secondContent on page 1.
        adapter.addFragment(TCContentFragment.newInstance(content, tcContent, ppContent));
        adapter.addFragment(TCContentFragment.newInstance(secondContent, tcContent, ppContent));

        // set ViewPager
        ((ViewPagerNonSwipeable) binding.viewPager).setPagingEnabled(false);
        ((ViewPagerNonSwipeable) binding.viewPager).setAdapter(adapter);
        ((ViewPagerNonSwipeable) binding.viewPager).addOnPageChangeListener(new TCPPPageChangeListener(this));
        ((ViewPagerNonSwipeable) binding.viewPager).setCurrentItem(INITIAL_PAGE);
    }

    @Override
    public final int getLayoutId() {
        // Must stay the same layout that onCreateView inflates directly.
        return ResourceLayouts.dialog_fragment_tc_pp;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Because the provider is scoped to this fragment, repeated calls return the same
        // TCDialogViewModel instance for as long as the fragment's store lives.
        ViewModelFactory factory = new ViewModelFactory(this, 0);
        return new ViewModelProvider(this, factory).get(TCDialogViewModel.class);
    }
}
