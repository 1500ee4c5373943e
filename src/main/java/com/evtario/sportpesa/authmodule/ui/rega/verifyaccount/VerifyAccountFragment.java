/*
 * Runs the account-verification step of registration, where the user confirms a code and may also
 * have to enter a phone number. onCreate registers the fragment with the hosting
 * RegistrationKEActivity and subscribes to four VerifyAccountViewModel streams plus the login view
 * model's completion event. onCreateView builds the view binding. onViewCreated restores
 * registrationParams from saved state and uses it to choose between a read-only phone summary and
 * an editable phone input. The SMS receiver and the progress loader are created in onStart and
 * released in onDestroy. registrationParams is shared three ways: it is saved under "rinstance",
 * restored from it, and copied into the view model.
 */
package com.evtario.sportpesa.authmodule.ui.rega.verifyaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import b6.ViewUtils;

import authresources.ResourceColors;
import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import contracts.StartActivityForResult;

import bindings.FragmentRegaVerifyAccountBinding;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import cd.FocusChangeListener;
import verifyaccountlisteners.StateObserver;
import verifyaccountlisteners.TextChangeWatcher;

import serialization.Serializer;

import formlisteners.EditorActionListener;
import loginlisteners.LoginObserver;

import factories.ViewModelFactory;

import utils.CollectionUtils;

import resultcallbacks.ActivityResultHandler;

import smslisteners.SmsRetrievedListener;

import loaders.ProgressLoader;

import u4.CountryCodeProvider;
import androidx.lifecycle.ViewModelProvider;

import registration.RegistrationStepListener;

/**
 * Fragment for the verify-account step; it passes itself to the host activity as its
 * RegistrationStepListener in onCreate.
 */
@SuppressLint("NonConstantResourceId")
public class VerifyAccountFragment
        extends CommonBaseFragmentMVVM<VerifyAccountViewModel>
        implements RegistrationStepListener {
    /**
     * Scoped to this fragment through the same factory as the main view model; onCreate observes
     * its loginCompleteEvent.
     */
    public LoginViewModel loginViewModel;
    /**
     * Assigned only in onCreateView, so every method that reads it must run after the view is
     * created.
     */
    public FragmentRegaVerifyAccountBinding binding;
    /**
     * At most one loader is held at a time: showLoader dismisses the old one before replacing it,
     * and onDestroy dismisses it and clears the field.
     */
    public ProgressLoader loader;
    /**
     * When non-null, the phone number is already known and its input is hidden; it survives
     * recreation through onSaveInstanceState.
     */
    public RegistrationParams registrationParams;
    /**
     * Passed as the integer argument to the view-model factory and to the first listener of each
     * listener type.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Null means no receiver has been registered yet; onStart checks this, and onDestroy resets
     * it.
     */
    public SMSReceiver smsReceiver;

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    public ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 10));

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_verify_account;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's ViewModelStore lives.
        return (VerifyAccountViewModel) new ViewModelProvider(this, new ViewModelFactory(this, DEFAULT_CODE))
                .get(VerifyAccountViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RegistrationKEActivity) getActivity()).setRegistrationListener(this);
        loginViewModel = (LoginViewModel) new ViewModelProvider(
                this, new ViewModelFactory(this, DEFAULT_CODE)).get(LoginViewModel.class);

        // observe states
        viewModel.confirmRegaLoading.observe(this, new StateObserver(this, DEFAULT_CODE));
        // The integers 1 to 3 pick which state each StateObserver reacts to; the fragment is the
        // lifecycle owner, so delivery stops when it is destroyed.
        viewModel.confirmRegaSuccess.observe(this, new StateObserver(this, 1));
        viewModel.confirmRegaError.observe(this, new StateObserver(this, 2));
        viewModel.completeRegistration.observe(this, new StateObserver(this, 3));
        loginViewModel.loginCompleteEvent.observe(this, new LoginObserver(this, 1));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The passed container is ignored; the view is inflated without a parent and is not
        // attached.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        int id;
        // bind every required child view, failing on the first missing one
        missingId:
        {
            id = ResourceIds.btn_complete;
            Button btnComplete = (Button) ViewUtils.findChildViewById(view, id);
            if (btnComplete == null) {
                break missingId;
            }
            id = ResourceIds.cl_input_phone;
            ConstraintLayout clInputPhone = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
            if (clInputPhone == null) {
                break missingId;
            }
            id = ResourceIds.cl_rega_code;
            ConstraintLayout clRegaCode = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
            if (clRegaCode == null) {
                break missingId;
            }
            id = ResourceIds.cl_verify_account;
            ConstraintLayout clVerifyAccount = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
            if (clVerifyAccount == null) {
                break missingId;
            }
            id = ResourceIds.et_code;
            SettingsEditText etCode = (SettingsEditText) ViewUtils.findChildViewById(view, id);
            if (etCode == null) {
                break missingId;
            }
            id = ResourceIds.et_phone;
            SettingsEditText etPhone = (SettingsEditText) ViewUtils.findChildViewById(view, id);
            if (etPhone == null) {
                break missingId;
            }
            // Assumes the layout root is a FrameLayout; the same root is passed twice to the
            // binding constructor.
            FrameLayout root = (FrameLayout) view;
            id = ResourceIds.tv_code_err;
            TextView tvCodeErr = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvCodeErr == null) {
                break missingId;
            }
            id = ResourceIds.tv_country_code;
            TextView tvCountryCode = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvCountryCode == null) {
                break missingId;
            }
            id = ResourceIds.tv_fill_rega_code;
            TextView tvFillRegaCode = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvFillRegaCode == null) {
                break missingId;
            }
            id = ResourceIds.tv_input_hint_phone;
            TextView tvInputHintPhone = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvInputHintPhone == null) {
                break missingId;
            }
            id = ResourceIds.tv_input_hint_rega_code;
            TextView tvInputHintRegaCode = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvInputHintRegaCode == null) {
                break missingId;
            }
            id = ResourceIds.tv_phone_err;
            TextView tvPhoneErr = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvPhoneErr == null) {
                break missingId;
            }
            id = ResourceIds.tv_u_will_receive;
            TextView tvUWillReceive = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvUWillReceive == null) {
                break missingId;
            }
            id = ResourceIds.tv_verify_account;
            TextView tvVerifyAccount = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvVerifyAccount == null) {
                break missingId;
            }
            // Reached only when all fourteen child lookups succeed.
            binding = new FragmentRegaVerifyAccountBinding(root, btnComplete, clInputPhone, clRegaCode,
                    clVerifyAccount, etCode, etPhone, root, tvCodeErr, tvCountryCode, tvFillRegaCode,
                    tvInputHintPhone, tvInputHintRegaCode, tvPhoneErr, tvUWillReceive, tvVerifyAccount);
            return binding.getRoot();
        }
        // id is reassigned before each lookup, so after a break it still holds the missing view's
        // ID; if et_code is absent, the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // restore registration params when a state is lost
        if (savedInstanceState != null
                && savedInstanceState.containsKey("rinstance")) {
            // Restored before the views are set up, so the branch below already sees the recovered
            // parameters.
            registrationParams = (RegistrationParams) new Serializer().deserialize(
                    savedInstanceState.getString("rinstance"), RegistrationParams.class);
        }

        // initialise views with data
        binding.etPhone.setOnFocusChangeListener(new FocusChangeListener(this, DEFAULT_CODE));
        binding.etPhone.addTextChangedListener(new TextChangeWatcher(this, DEFAULT_CODE));

        // A non-empty code gets a "+" prefix, so "44" is shown as "+44"; if it is empty, the label
        // keeps its layout visibility.
        String countryCode = CountryCodeProvider.getCountryCode();
        if (CollectionUtils.isNotEmpty(countryCode)) {
            binding.tvCountryCode.setText("+" + countryCode);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }

        binding.etCode.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        binding.etCode.setOnEditorActionListener(new EditorActionListener(this, 9));
        binding.etCode.addTextChangedListener(new TextChangeWatcher(this, 1));

        binding.btnComplete.setOnClickListener(new com.google.android.material.textfield.b_2(this, 10));

        // phone already known: show where the code is sent and hide the phone input
        if (registrationParams != null) {
            binding.tvUWillReceive.setVisibility(View.VISIBLE);
            // Marking the phone field non-editable also makes focusInput pick the code field.
            binding.etPhone.setEditable(false);
            binding.etPhone.setText(registrationParams.getUsr());
            binding.clInputPhone.setVisibility(View.GONE);

            // receive-code text followed by the bold, coloured phone number
            String userWillReceiveCode = "[" + registrationParams.getUsr() + "].";
            String receiveCodeText = getString(ResourceStrings.ull_receive_code);
            int color = getResources().getColor(ResourceColors.phone_info_txt);
            SpannableStringBuilder s = new SpannableStringBuilder();
            s.append(receiveCodeText);
            s.append(userWillReceiveCode);
            // The span covers the bracketed number and its trailing period. For example, a
            // 30-character prompt followed by "[123456789]." (12 characters) gives the range 30 to
            // 42.
            int startIndex = receiveCodeText.length();
            int endIndex = userWillReceiveCode.length() + startIndex;
            s.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StringUtils.applyColorSpan(color, s, startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvUWillReceive.setText(s);

            // pass params to the view model
            viewModel.registrationParams = registrationParams;
        } else {
            // No known phone: hide the summary and let the user type a number.
            binding.tvUWillReceive.setVisibility(View.GONE);
            binding.etPhone.setEditable(true);
            binding.clInputPhone.setVisibility(View.VISIBLE);
        }

        // Re-measures after the visibility changes above.
        binding.clVerifyAccount.requestLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        focusInput();
    }

    public final void focusInput() {
        // The phone field gets focus only while it is editable; otherwise the code field does.
        View input = binding.etPhone.editable ? binding.etPhone : binding.etCode;
        input.setVisibility(View.GONE);
        input.setVisibility(View.VISIBLE);
        input.requestFocus();
        input.performClick();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is requested 200 ms later through the view's message queue, not
        // straight after requestFocus.
        input.postDelayed(() -> {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }, 200L);
    }

    /**
     * Sets the code field's container and hint to pressed when tvCodeErr is visible. They are
     * hovered only when there is no error and the field has focus. The hint also stays hovered for
     * a filled but unfocused field.
     */
    public final void updateCompleteButton() {
        boolean hasErrors = binding.tvCodeErr.getVisibility() == View.VISIBLE;
        binding.clRegaCode.setPressed(hasErrors);
        binding.clRegaCode.setHovered(!hasErrors
                && binding.etCode.hasFocus());
        binding.tvInputHintRegaCode.setPressed(hasErrors);
        binding.tvInputHintRegaCode.setHovered(!hasErrors
                && (binding.etCode.hasFocus()
                || CollectionUtils.isNotEmpty(binding.etCode.getTxt())));
    }

    /**
     * Same pressed/hovered mapping as updateCompleteButton, applied to the phone input and driven
     * by tvPhoneErr.
     */
    public final void updatePhoneInputState() {
        boolean hasErrors = binding.tvPhoneErr.getVisibility() == View.VISIBLE;
        binding.clInputPhone.setPressed(hasErrors);
        binding.clInputPhone.setHovered(!hasErrors && binding.etPhone.hasFocus());
        binding.tvInputHintPhone.setPressed(hasErrors);
        binding.tvInputHintPhone.setHovered(!hasErrors
                && (binding.etPhone.hasFocus()
                || CollectionUtils.isNotEmpty(binding.etPhone.getTxt())));
    }

    public final void showLoader() {
        // Does nothing while detached; otherwise it replaces any existing loader, so repeated
        // calls never stack two dialogs.
        if (getContext() != null) {
            Context context = getContext();
            if (loader != null) {
                loader.dismiss();
            }
            loader = new ProgressLoader(context);
            loader.show();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The key is written only when params exist, which matches the containsKey check on
        // restore.
        if (registrationParams != null) {
            outState.putString("rinstance",
                    new Serializer().serialize(registrationParams));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This guard stops a second receiver from being registered each time the fragment restarts
        // after a stop.
        if (smsReceiver == null) {
            registerSmsReceiver();
        }
        // A fresh loader is shown on every start.
        showLoader();
    }

    public final void registerSmsReceiver() {
        smsReceiver = new SMSReceiver();
        // The receiver forwards retrieved messages to this listener, with selector 2.
        smsReceiver.otpListener = new SmsRetrievedListener(this, 2);
        // The SMS Retriever API's retrieved-SMS broadcast action.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (getActivity() != null) {
            registerReceiverWithPermission(smsReceiver, filter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver and launcher are unregistered before the fields are cleared below.
        requireActivity().unregisterReceiver(smsReceiver);
        activityResultLauncher.unregister();
        if (loader != null) {
            loader.dismiss();
        }
        loader = null;
        smsReceiver = null;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[] { true, false, true, true, true };
    }

    @Override
    public final void refreshViews() {
        // Recomputes the visual state of both inputs; the two calls touch separate views.
        updatePhoneInputState();
        updateCompleteButton();
    }
}
