/*
 * Drives the phone-number step of registration. It builds a BottomSheetSelectorBinding over the
 * inflated layout, then keeps the phone field to digits and at most
 * CommonConstants.LOCAL_NUMBER_LENGTH characters as the user types. It observes three LiveData on
 * RegaPhoneViewModel: a navigation event hands the phone and country code from the model's
 * RegistrationParams to the host's RegaIntroListener, an error string opens a dialog, and a
 * boolean drives showLoading. The host registration activity calls back through
 * FieldStateObserver.refreshFieldState, and each resume refocuses the field and asks for the
 * keyboard.
 */
package com.evtario.sportpesa.authmodule.ui.rega.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import dc.BottomSheetSelectorBinding;

import hc.EditorActionHandler;

import utils.CollectionUtils;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import u4.CountryUtils;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

import uc.FieldStateObserver;
import uc.RegaIntroListener;

import xc.RegaPhoneClickListener;

@SuppressLint("NonConstantResourceId")
public class RegaPhoneFragment extends CommonBaseFragmentMVVM<RegaPhoneViewModel> implements FieldStateObserver {

    /**
     * Assigned in onCreateView; every listener and updateFieldStates read views through it, so it
     * is null before that call.
     */
    public BottomSheetSelectorBinding binding;
    public RegaIntroListener listener;
    public boolean anyBool;
    /**
     * Saved under "id", with anyBool under "any_bool", and both are read back from the saved state
     * in onViewCreated.
     */
    public String savedId;
    public final static int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_phone;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so the same RegaPhoneViewModel instance comes
        // back across configuration changes until the fragment is finally destroyed.
        ViewModelFactory viewModelFactory =
                new ViewModelFactory(this, 0);
        return (RegaPhoneViewModel) new ViewModelProvider(this, viewModelFactory).get(RegaPhoneViewModel.class);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes it a precondition that the host Context implements RegaIntroListener; any
        // other host fails here with a ClassCastException.
        listener = (RegaIntroListener) context;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onViewCreated, or the values are silently lost on
        // restore.
        outState.putString("id", savedId);
        outState.putBoolean("any_bool", anyBool);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only these three host types get this fragment as their field-state observer; under any
        // other host the activity never calls refreshFieldState.
        if (getActivity() instanceof RegistrationKEActivity) {
            ((RegistrationKEActivity) getActivity()).setFieldStateObserver(this);
        } else if (getActivity() instanceof RegistrationZAActivity) {
            ((RegistrationZAActivity) getActivity()).setFieldStateObserver(this);
        } else if (getActivity() instanceof RegistrationTZActivity) {
            ((RegistrationTZActivity) getActivity()).setFieldStateObserver(this);
        }

        // The emitted value is ignored; phone and country code are read from registrationParams at
        // the moment of emission, with null as the third argument.
        viewModel.navigationLiveData.observe(this, it ->
                listener.onStepCompleted(viewModel.registrationParams.getPhone(),
                        viewModel.registrationParams.getCountryCode(), null));

        // The dialog opens for every error; only when the message equals the text returned by
        // validatePhone() is the field also marked selected and the states recomputed.
        viewModel.errorLiveData.observe(this, (v) -> {
            showInfoDialog((String) v);
            if (v.equals(viewModel.registrationParams.validatePhone())) {
                ((SettingsEditText) binding.editText).setSelected(true);
                updateFieldStates();
            }
        });

        viewModel.loadingLiveData.observe(this, v -> showLoading((boolean) v));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so no container layout params are applied
        // here.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_phone, null, false);

        int id;
        Button button;
        ConstraintLayout constraintLayout;
        SettingsEditText editText;
        FrameLayout rootView;
        LinearLayout linearLayout;
        TextView textView, textView2, textView3, textView4, textView5;
        // Each lookup assigns id before testing it, so when a view is missing, id still holds the
        // failing ID and the exception names it; for example, an absent et_phone stops the chain
        // there and the message reports et_phone.
        if (((button = (Button) ViewUtils.findChildViewById(view, id = ResourceIds.btn_next_step)) == null) || ((constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(view, id = ResourceIds.cl_input_phone)) == null) || ((editText = (SettingsEditText) ViewUtils.findChildViewById(view, id = ResourceIds.et_phone)) == null) || ((linearLayout = (LinearLayout) ViewUtils.findChildViewById(view, id = ResourceIds.ll_login)) == null) || ((textView = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_country_code)) == null) || ((textView2 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_input_hint_phone)) == null) || ((textView3 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_login_link)) == null) || ((textView4 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_phone)) == null) || ((textView5 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_phone_err)) == null))
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        rootView = (FrameLayout) view;

        // The same FrameLayout fills both the root slot and the fifth slot.
        binding = new BottomSheetSelectorBinding(rootView, button, constraintLayout, editText,
                rootView, linearLayout, textView, textView2, textView3, textView4, textView5, 0);

        // Only the next-step button is wired here; the field listeners and the link click are
        // attached in onViewCreated.
        button.setOnClickListener(new RegaPhoneClickListener(this, 0));

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (null != savedInstanceState) {
            if (savedInstanceState.containsKey("id")) {
                savedId = savedInstanceState.getString("id");
            }
            if (savedInstanceState.containsKey("any_bool")) {
                anyBool = savedInstanceState.getBoolean("any_bool");
            }
        }

        // A non-empty phone code is shown as "+" followed by the code; with an empty one the label
        // keeps the visibility the layout gives it.
        String countryCode = CountryUtils.getPhoneCode();
        if (CollectionUtils.isNotEmpty(countryCode)) {
            binding.countryCodeView.setText("+" + countryCode);
            binding.countryCodeView.setVisibility(View.VISIBLE);
        }
        ((SettingsEditText) binding.editText).setOnFocusChangeListener((v, hasFocus) -> updateFieldStates());
        ((SettingsEditText) binding.editText).setOnEditorActionListener(new EditorActionHandler(this, 5));

        ((SettingsEditText) binding.editText).addTextChangedListener(new SettingsEditText.SettingsTextWatcher() {
            @Override
            public void afterTextChanged(String text) {
                // Three cases. If any non-digit remains after trimming, the field is flagged and
                // every non-digit is stripped, so "07a12" becomes "0712". Otherwise, text longer
                // than LOCAL_NUMBER_LENGTH is cut to its first LOCAL_NUMBER_LENGTH characters.
                // Otherwise, the error is cleared. Leading or trailing spaces pass the digit test
                // because of trim, but they still count toward the length.
                String pattern = "[^0-9]";
                Pattern pt = Pattern.compile(pattern);
                Matcher mt = pt.matcher(text.trim());
                if (mt.find()) {
                    ((SettingsEditText) binding.editText).setSelected(true);
                    // The states are recomputed before the error view is made visible, so hasError
                    // here reflects the previous visibility until the next focus or text change.
                    updateFieldStates();
                    ((SettingsEditText) binding.editText).setText(text.replaceAll(pattern, ""));
                    ((SettingsEditText) binding.editText).setSelection(((SettingsEditText) binding.editText)
                            .getTxt().length());
                    ((TextView) binding.errorOrSkipView).setVisibility(View.VISIBLE);
                } else if (text.length() > CommonConstants.LOCAL_NUMBER_LENGTH) {
                    ((SettingsEditText) binding.editText).setText(text.substring(0, CommonConstants.LOCAL_NUMBER_LENGTH));
                    ((TextView) binding.inputHintView).setVisibility(View.INVISIBLE);
                    ((TextView) binding.errorOrSkipView).setVisibility(View.VISIBLE);
                } else {
                    ((SettingsEditText) binding.editText).setSelected(false);
                    // The same ordering applies: states are computed before the error view is
                    // hidden.
                    updateFieldStates();
                    ((TextView) binding.inputHintView).setVisibility(View.VISIBLE);
                    ((TextView) binding.errorOrSkipView).setVisibility(View.INVISIBLE);
                }
            }
        });

        ((TextView) binding.linkOrLabelView).setOnClickListener(new RegaPhoneClickListener(this, 1));
    }

    @Override
    public final void showErrorCode(int errCode) {
        // The base handling runs first, then the field states are recomputed to match whatever it
        // changed.
        super.showErrorCode(errCode);
        updateFieldStates();
    }

    /**
     * Error visible means both the input box and the hint are pressed and neither is hovered. With
     * no error, the box is hovered only while focused, and the hint while focused or while the
     * field holds text. For example, an unfocused field containing "07" gives a hovered hint and
     * an unhovered box.
     */
    public final void updateFieldStates() {
        boolean hasError = ((TextView) binding.errorOrSkipView)
                .getVisibility() == View.VISIBLE;

        ((ConstraintLayout) binding.inputLayout).setPressed(hasError);
        ((ConstraintLayout) binding.inputLayout)
                .setHovered(!hasError && ((SettingsEditText) binding.editText).hasFocus());
        ((TextView) binding.inputHintView).setPressed(hasError);
        ((TextView) binding.inputHintView).setHovered(!hasError &&
                (((SettingsEditText) binding.editText).hasFocus() || CollectionUtils
                        .isNotEmpty(((SettingsEditText) binding.editText).getTxt())));
    }

    /**
     * The field is hidden and shown again before focus is requested and a click performed. The
     * keyboard request is posted to run 200 ms later on the field rather than inline.
     */
    public final void focusPhoneInput() {
        ((SettingsEditText) binding.editText).setVisibility(View.GONE);
        ((SettingsEditText) binding.editText).setVisibility(View.VISIBLE);
        ((SettingsEditText) binding.editText).requestFocus();
        ((SettingsEditText) binding.editText).performClick();

        // getActivity() is read synchronously while attached; the delayed lambda captures only the
        // manager and the field.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        ((SettingsEditText) binding.editText).postDelayed(() ->
                imm.showSoftInput(((SettingsEditText) binding.editText),
                        0), 200);
    }

    /**
     * Entry point for the host activity that registered this fragment in onCreate.
     */
    @Override
    public final void refreshFieldState() {
        updateFieldStates();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this step always refocuses the phone field and
        // requests the keyboard.
        focusPhoneInput();
    }

}
