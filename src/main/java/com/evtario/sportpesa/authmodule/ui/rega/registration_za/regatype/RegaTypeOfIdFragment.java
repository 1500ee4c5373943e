/*
 * Lets the user choose between a ZA ID and a passport during registration, and keeps the choice in
 * isZaId across saved instance state. onCreateView looks up the required views, failing fast on
 * the first missing one. It gives the next-step button, both radio buttons and both rows their own
 * OptionClickListener. onViewCreated restores isZaId, defaulting to true, and then syncs the row
 * highlight. onOptionSelected keeps the two radio buttons mutually exclusive and resyncs the
 * highlight, while updateCheckedState mirrors each radio button's checked state onto its row's
 * hovered state.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import bd.OptionClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import factories.ViewModelFactory;

import m4.FragmentEditAvatarBinding;

import androidx.lifecycle.ViewModelProvider;

import uc.RegaIntroListener;
import uc.RegaStepCallback;

@SuppressLint("NonConstantResourceId")
public class RegaTypeOfIdFragment extends CommonBaseFragmentMVVM<RegaTypeOfIdViewModel>
        implements RegaStepCallback {

    public boolean isZaId;

    public FragmentEditAvatarBinding binding;

    public RegaIntroListener listener;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements RegaIntroListener.
        listener = (RegaIntroListener) context;
    }

    @Override
    public final void onRefresh() {
        // A refresh through RegaStepCallback only resyncs the row highlight; isZaId is left as it
        // is.
        updateCheckedState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no saved key the ZA ID option is the default, so isZaId starts true.
        if (savedInstanceState != null && savedInstanceState.containsKey("any_bool")) {
            isZaId = savedInstanceState.getBoolean("any_bool");
        } else {
            isZaId = true;
        }
        // The highlight reads the radio buttons' own checked state, not isZaId, so it reflects
        // whatever the views currently show.
        updateCheckedState();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        // id is reassigned before each null check, so on failure it names the first missing view
        // for the exception message.
        int id = ResourceIds.btn_next_step;
        View btnNextStep = (Button) ViewUtils.findChildViewById(root, id);
        if (btnNextStep != null) {
            id = ResourceIds.cl_passport;
            ConstraintLayout clPassport = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
            if (clPassport != null) {
                id = ResourceIds.cl_za_id;
                ConstraintLayout clZaId = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
                if (clZaId != null) {
                    // Requires the layout's root to be a FrameLayout; the same view is passed
                    // twice to the binding.
                    FrameLayout rootLayout = (FrameLayout) root;
                    id = ResourceIds.rb_passport;
                    RadioButton rbPassport = (RadioButton) ViewUtils.findChildViewById(root, id);
                    if (rbPassport != null) {
                        id = ResourceIds.rb_za_id;
                        RadioButton rbZaId = (RadioButton) ViewUtils.findChildViewById(root, id);
                        if (rbZaId != null) {
                            id = ResourceIds.tv_kindly;
                            TextView tvKindly = (TextView) ViewUtils.findChildViewById(root, id);
                            if (tvKindly != null) {
                                id = ResourceIds.tv_type_of_id;
                                TextView tvTypeOfId = (TextView) ViewUtils.findChildViewById(root, id);
                                if (tvTypeOfId != null) {
                                    binding = new FragmentEditAvatarBinding(rootLayout, btnNextStep, clPassport,
                                            clZaId, rootLayout, rbPassport, rbZaId, tvKindly, tvTypeOfId, 4);

                                    // The button and both radio buttons also get
                                    // OptionClickListener, told apart only by the integer passed.
                                    btnNextStep.setOnClickListener(new OptionClickListener(this, 0));
                                    ((RadioButton) binding.rbPassport).setOnClickListener(new OptionClickListener(this, 1));
                                    ((RadioButton) binding.rbZaId).setOnClickListener(new OptionClickListener(this, 2));
                                    // A tap on a row picks its option, as a tap on its radio button does.
                                    clPassport.setOnClickListener(new OptionClickListener(this, 3));
                                    clZaId.setOnClickListener(new OptionClickListener(this, 4));

                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the fragment-scoped instance if one already exists, so it survives configuration
        // changes.
        return new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(RegaTypeOfIdViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_type_of_id;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Read back under the same key in onViewCreated.
        outState.putBoolean("any_bool", isZaId);
    }

    /**
     * Only the two radio buttons change isZaId; the chosen one unchecks the other. Any other view
     * just refreshes the highlight.
     */
    public final void onOptionSelected(View view) {
        // Matches by view id. Tapping the passport button sets isZaId false and unchecks the ZA ID
        // button, then updateCheckedState hovers only the passport row if its button is checked.
        if (view.getId() == ResourceIds.rb_za_id) {
            isZaId = true;
            ((RadioButton) binding.rbPassport).setChecked(false);
        } else if (view.getId() == ResourceIds.rb_passport) {
            isZaId = false;
            ((RadioButton) binding.rbZaId).setChecked(false);
        }

        updateCheckedState();
    }

    /**
     * Each row hovers exactly when its radio button is checked; for example, with only rbZaId
     * checked, clZaId hovers and clPassport does not.
     */
    public final void updateCheckedState() {
        ((ConstraintLayout) binding.clZaId).setHovered(((RadioButton) binding.rbZaId).isChecked());
        ((ConstraintLayout) binding.clPassport).setHovered(((RadioButton) binding.rbPassport).isChecked());
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Same five flags as IdentificationNumberFragment, in a new array per call.
        return new boolean[]{true, false, true, true, true};
    }
}
