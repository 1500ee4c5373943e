/*
 * Runs the registration step where the user types an identification number. onCreateView builds
 * the binding and fails fast if a required view is missing. onCreate registers the fragment as the
 * activity's step callback and subscribes to the view model's navigation and error streams.
 * onViewCreated restores a saved flag and wires focus, editor-action and text listeners to the
 * input. refreshState sets pressed and hovered states from whether a text view is visible, the
 * input's focus and its text, and every resume re-focuses the input and schedules the keyboard.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.l_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import ad.ValueObserver;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import com.google.android.material.datepicker.h_2;
import com.google.android.material.textfield.b_2;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import factories.ViewModelFactory;

import formlisteners.EditorActionListener;

import utils.CollectionUtils;

import k9.ShowKeyboardRunnable;

import androidx.lifecycle.ViewModelProvider;

import uc.RegaIntroListener;
import uc.RegaStepCallback;

@SuppressLint("NonConstantResourceId")
public class IdentificationNumberFragment extends CommonBaseFragmentMVVM<IdentificationNumberViewModel>
        implements RegaStepCallback {

    public l_2 binding;
    public boolean restoredFlag;

    public RegaIntroListener listener;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RegaIntroListener, so only such
        // hosts can attach this fragment.
        listener = (RegaIntroListener) context;
    }

    @Override
    public final void onRefresh() {
        // Lets whoever holds this RegaStepCallback recompute the visual state.
        refreshState();
    }

    public final void refreshState() {
        // When this text view is visible, the container and the other text view are both drawn
        // pressed and neither hovers. Otherwise the container hovers only while the input has
        // focus, and the text view hovers when the input has focus or CollectionUtils.isEmpty
        // reports its text empty. For example, unfocused with text "123" gives no hover, while
        // unfocused and empty gives hover.
        boolean hasValue = ((TextView) binding.h).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.d).setPressed(hasValue);
        ((ConstraintLayout) binding.d).setHovered(!hasValue && ((SettingsEditText) binding.e).hasFocus());
        ((TextView) binding.i).setPressed(hasValue);
        ((TextView) binding.i).setHovered(!(hasValue || !((SettingsEditText) binding.e).hasFocus()
                && !CollectionUtils.isEmpty(((SettingsEditText) binding.e).getTxt())));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes RegistrationZAActivity hosts this fragment and throws otherwise.
        if (getActivity() != null) {
            ((RegistrationZAActivity) getActivity()).setStepCallback(this);
        }

        // Observing with the fragment as owner ties both subscriptions to its lifecycle; the two
        // ValueObserver instances differ only by the integer passed.
        viewModel.navigateEvent.observe(this, new ValueObserver(this, 0));
        viewModel.errorEvent.observe(this, new ValueObserver(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without the key, restoredFlag keeps its current value, which is false on a fresh
        // instance.
        if (savedInstanceState != null && savedInstanceState.containsKey("any_bool")) {
            restoredFlag = savedInstanceState.getBoolean("any_bool");
        }

        // setup editText
        ((SettingsEditText) binding.e).setOnFocusChangeListener(new h_2(this, 10));
        ((SettingsEditText) binding.e).setOnEditorActionListener(new EditorActionListener(this, 7));
        ((SettingsEditText) binding.e).addTextChangedListener(new r2_2(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        // Each lookup assigns id before its null check, so when a view is missing, id still names
        // the first missing one and the exception below reports its resource name.
        int id = ResourceIds.btn_next_step;
        Button btnNextStep = (Button) ViewUtils.findChildViewById(root, id);
        if (btnNextStep != null) {
            id = ResourceIds.cl_input;
            ConstraintLayout clInput = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
            if (clInput != null) {
                id = ResourceIds.et_input;
                SettingsEditText etInput = (SettingsEditText) ViewUtils.findChildViewById(root, id);
                if (etInput != null) {
                    // The root itself is cast to FrameLayout, so the layout's top-level view must
                    // be one, and it is passed to the binding twice.
                    FrameLayout rootLayout = (FrameLayout) root;
                    id = ResourceIds.tv_identification_number;
                    TextView tvIdentificationNumber = (TextView) ViewUtils.findChildViewById(root, id);
                    if (tvIdentificationNumber != null) {
                        id = ResourceIds.tv_input_err;
                        TextView tvInputErr = (TextView) ViewUtils.findChildViewById(root, id);
                        if (tvInputErr != null) {
                            id = ResourceIds.tv_input_hint;
                            TextView tvInputHint = (TextView) ViewUtils.findChildViewById(root, id);
                            if (tvInputHint != null) {
                                binding = new l_2(rootLayout, btnNextStep, clInput, etInput, rootLayout,
                                        tvIdentificationNumber, tvInputErr, tvInputHint, 3);
                                ((Button) binding.c).setOnClickListener(new b_2(this, 9));
                                return binding.a();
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
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the view model outlives configuration changes.
        return new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(IdentificationNumberViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_identification_number;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Pairs with onViewCreated, which reads the same "any_bool" key back.
        outState.putBoolean("any_bool", restoredFlag);
    }

    /**
     * Re-shows and focuses the input, then opens the keyboard after a short delay.
     */
    public final void focusAndShowKeyboard() {
        // Stops when detached, since the input method service is fetched from the activity.
        if (getActivity() == null) return;

        ((SettingsEditText) binding.e).setVisibility(View.GONE);
        ((SettingsEditText) binding.e).setVisibility(View.VISIBLE);

        ((SettingsEditText) binding.e).requestFocus();
        ((SettingsEditText) binding.e).performClick();
        // ShowKeyboardRunnable runs 200 ms later on the input's message queue, with the fragment
        // and this InputMethodManager passed to it.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        ((SettingsEditText) binding.e).postDelayed(new ShowKeyboardRunnable(this, imm, 7), 200L);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // A new five-element array is built on each call, with the same values
        // RegaTypeOfIdFragment returns.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the input is refocused each time this step comes back to the
        // foreground.
        focusAndShowKeyboard();
    }
}
