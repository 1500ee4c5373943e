/*
 * Runs the ZA account-verification step of registration. It collects an ID or passport number, a
 * phone number and a code, and gives each field its own error, focus and hint states. onCreate
 * connects LiveData from three view models to FragmentObserver handlers 0 to 7. onCreateView
 * builds the binding by looking up each required child view, and onViewCreated adds focus, text
 * and editor listeners that call back into the fragment by index. Between onStart and onStop an
 * SMS-retrieval broadcast receiver is registered and a retriever task is started, and onDestroy
 * clears the result launcher, any pending timeout and the SMS objects.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import b6.ViewUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import d.d_2;

import binding.VerifyAccountZaBinding;

import listeners.FragmentClickListener;
import listeners.FragmentFocusListener;
import listeners.FragmentObserver;
import listeners.FragmentTextWatcher;
import listeners.SmsListener;
import listeners.TimeoutRunnable;

import k9.ShowKeyboardRunnable;

import hc.EditorActionHandler;

import results.ResultHandler;

import h7.g_2;

import serialization.Serializer;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import retriever.SmsClient;

import constants.SmsConstants;

import androidx.lifecycle.ViewModelProvider;

import config.CountryConfig;

import factories.ViewModelFactory;

import uc.RegaIntroListener;
import registration.RegistrationListener;

/**
 * Implements RegistrationListener so the hosting RegistrationZAActivity can call back in once
 * onCreate registers it, and CodeStepActions so the next button and the request-code link have
 * named entry points.
 */
@SuppressLint("NonConstantResourceId")
public class VerifyAccountZAFragment extends CommonBaseFragmentMVVM<VerifyAccountZAViewModel>
implements RegistrationListener, listeners.CodeStepActions {

    /**
     * Holds 0, the same value as View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY = 0;

    /**
     * Set in onAttach by casting the host context, so attaching to a host that does not implement
     * RegaIntroListener throws ClassCastException.
     */
    public RegaIntroListener activityListener;
    /**
     * Assigned only in onCreateView and null before that, so every method that reads views must
     * run after onCreateView has returned.
     */
    public VerifyAccountZaBinding binding;
    /**
     * Non-null from registerSmsReceiver, called in onStart, until onStop unregisters it or
     * onDestroy drops it; the null check in onStop keeps it from being unregistered twice.
     */
    public SMSReceiver smsReceiver;
    public SmsClient smsClient;
    /**
     * Restored from the "rinstance" JSON in onViewCreated and written back in onSaveInstanceState
     * only while it is non-null.
     */
    public RegistrationParams registrationParams;
    /**
     * Replaced on each showRegaCodeSentAndWait call after the old handler's callbacks are cleared,
     * so only the latest 20-second timeout is pending from it.
     */
    public Handler timeoutHandler;
    /**
     * Obtained with ViewModelProvider(this, ...), so it is scoped to this fragment and not shared
     * with the activity or sibling fragments.
     */
    public RequestCodeZaViewModel requestCodeViewModel;
    public LoginViewModel loginViewModel;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created; ResultHandler index 9 picks the result handling, and onDestroy
     * unregisters the launcher.
     */
    public ActivityResultLauncher resultLauncher = registerForActivityResult(
            new d_2(), new ResultHandler(this, 9));

    @Override
    public final BaseViewModel createViewModel() {
        // The factory gets the fragment as its owner, which matches the view model's
        // LifecycleOwner constructor; the provider returns the existing instance when the fragment
        // is recreated in the same store.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(VerifyAccountZAViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rega_verify_account_za;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as a listener reference for as long as the fragment is attached.
        activityListener = (RegaIntroListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((RegistrationZAActivity) getActivity()).setRegistrationListener(this);

        requestCodeViewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(RequestCodeZaViewModel.class);
        // Uses the same fragment-scoped factory as the other two, so all three view models live
        // and die with this fragment.
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(LoginViewModel.class);

        // The index passed to FragmentObserver picks which handler runs, so each number must stay
        // paired with its LiveData source: renumbering or swapping them sends an event to the
        // wrong UI update.
        viewModel.phoneErrorEvent.observe(this, new FragmentObserver(this, 0));
        viewModel.codeErrorEvent.observe(this, new FragmentObserver(this, 1));
        viewModel.idErrorEvent.observe(this, new FragmentObserver(this, 2));
        viewModel.navigationEvent.observe(this, new FragmentObserver(this, 3));
        // The request-code view model's validation errors and success events arrive here, so a
        // code request started from this screen reports back through handlers 4 and 5.
        requestCodeViewModel.validationErrors.observe(this, new FragmentObserver(this, 4));
        requestCodeViewModel.successEvents.observe(this, new FragmentObserver(this, 5));
        loginViewModel.messageError.observe(this, new FragmentObserver(this, 6));
        // loadingState starts at true in the view model, so handler 7 gets true as soon as the
        // fragment first reaches the started state. LiveData only delivers while the owner is at
        // least started, which is after onCreateView has set binding.
        viewModel.loadingState.observe(this, new FragmentObserver(this, 7));
    }

    /**
     * Uses GONE rather than INVISIBLE, so both the error block held in the w_2 binder and the
     * forgot-code row stop taking layout space.
     */
    public final void hideProgress() {
        ((RelativeLayout) ((w_2) binding.errorLayout).e_3).setVisibility(View.GONE);
        binding.llForgotRegaCode.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false, then returns the root for the fragment
        // manager to attach; layout parameters from a container are not applied here.
        View view = getLayoutInflater().inflate(R.layout.fragment_rega_verify_account_za, null, false);
        // i always holds the ID being looked up, so when any lookup returns null the exception at
        // the end names that exact resource.
        int i = R.id.btn_next_step;
        Button button = (Button) ViewUtils.findChildViewById(view, i);
        if (button != null) {
            i = R.id.cl_input_phone;
            ConstraintLayout iClInputPhone = (ConstraintLayout) ViewUtils.findChildViewById(view, i);
            if (iClInputPhone != null) {
                i = R.id.cl_rega_code;
                ConstraintLayout iClRegaCode = (ConstraintLayout) ViewUtils.findChildViewById(view, i);
                if (iClRegaCode != null) {
                    i = R.id.cl_za_id_or_passport;
                    ConstraintLayout iClZaIdOrPassport = (ConstraintLayout) ViewUtils.findChildViewById(view, i);
                    if (iClZaIdOrPassport != null) {
                        i = R.id.et_code;
                        SettingsEditText iEtCode = (SettingsEditText) ViewUtils.findChildViewById(view, i);
                        if (iEtCode != null) {
                            i = R.id.et_phone;
                            SettingsEditText iEtPhone = (SettingsEditText) ViewUtils.findChildViewById(view, i);
                            if (iEtPhone != null) {
                                i = R.id.et_za_id_or_passport;
                                SettingsEditText iEtZaIdOrPassport = (SettingsEditText) ViewUtils.findChildViewById(view, i);
                                if (iEtZaIdOrPassport != null) {
                                    // The layout root has to be a FrameLayout, or this cast throws
                                    // ClassCastException before any child is checked.
                                    FrameLayout ret = (FrameLayout) view;
                                    i = R.id.ll_customer_care_err;
                                    LinearLayout iCustomerCareErr = (LinearLayout) ViewUtils.findChildViewById(view, i);
                                    if (iCustomerCareErr != null) {
                                        i = R.id.ll_forgot_rega_code;
                                        RelativeLayout iLlForgotRegaCode = (RelativeLayout) ViewUtils.findChildViewById(view, i);
                                        if (iLlForgotRegaCode != null) {
                                            i = R.id.ll_rega_code_sent;
                                            LinearLayout iLlRegaCodeSent = (LinearLayout) ViewUtils.findChildViewById(view, i);
                                            if (iLlRegaCodeSent != null) {
                                                i = R.id.tv_code_err;
                                                TextView iTvCodeErr = (TextView) ViewUtils.findChildViewById(view, i);
                                                if (iTvCodeErr != null) {
                                                    i = R.id.tv_country_code;
                                                    TextView iTvCountryCode = (TextView) ViewUtils.findChildViewById(view, i);
                                                    if (iTvCountryCode != null) {
                                                        i = R.id.tv_customer_care_err;
                                                        TextView iTvCustomerCareErr = (TextView) ViewUtils.findChildViewById(view, i);
                                                        if (iTvCustomerCareErr != null) {
                                                            i = R.id.tv_customer_email;
                                                            TextView iTvCustomerEmail = (TextView) ViewUtils.findChildViewById(view, i);
                                                            if (iTvCustomerEmail != null) {
                                                                i = R.id.tv_customer_phone;
                                                                TextView iTvCustomerPhone = (TextView) ViewUtils.findChildViewById(view, i);
                                                                if (iTvCustomerPhone != null) {
                                                                    i = R.id.tv_fill_rega_code;
                                                                    // tv_fill_rega_code is required to exist but is not
                                                                    // passed into the binding; tv_rega_code_sent below
                                                                    // is handled the same way.
                                                                    if (ViewUtils.findChildViewById(view, i) != null) {
                                                                        i = R.id.tv_forgot_rega_code;
                                                                        TextView iTvForgotRegaCode = (TextView) ViewUtils.findChildViewById(view, i);
                                                                        if (iTvForgotRegaCode != null) {
                                                                            i = R.id.tv_identification_number;
                                                                            TextView iTvIdentificationNumber = (TextView) ViewUtils.findChildViewById(view, i);
                                                                            if (iTvIdentificationNumber != null) {
                                                                                i = R.id.tv_input_hint_phone;
                                                                                TextView iTvInputHintPhone = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                if (iTvInputHintPhone != null) {
                                                                                    i = R.id.tv_input_hint_rega_code;
                                                                                    TextView iTvInputHintRegaCode = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                    if (iTvInputHintRegaCode != null) {
                                                                                        i = R.id.tv_input_hint_za_id_or_passport;
                                                                                        TextView iTvInputHintZaIdOrPassport = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                        if (iTvInputHintZaIdOrPassport != null) {
                                                                                            i = R.id.tv_phone_err;
                                                                                            TextView iTvPhoneErr = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                            if (iTvPhoneErr != null) {
                                                                                                i = R.id.tv_rega_code_sent;
                                                                                                if (ViewUtils.findChildViewById(view, i) != null) {
                                                                                                    i = R.id.tv_request_rega_code;
                                                                                                    TextView iTvRequestRegaCode = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                                    if (iTvRequestRegaCode != null) {
                                                                                                        i = R.id.tv_u_will_receive;
                                                                                                        TextView iTvUWillReceive = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                                        if (iTvUWillReceive != null) {
                                                                                                            i = R.id.tv_verify_account;
                                                                                                            TextView iTvVerifyAccount = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                                            if (iTvVerifyAccount != null) {
                                                                                                                i = R.id.tv_za_id_or_passport_err;
                                                                                                                TextView iTvRegaCodeErr = (TextView) ViewUtils.findChildViewById(view, i);
                                                                                                                if (iTvRegaCodeErr != null) {
                                                                                                                    i = R.id.v_error;
                                                                                                                    View iErrorLayout = ViewUtils.findChildViewById(view, i);
                                                                                                                    if (iErrorLayout != null) {
                                                                                                                        // Wraps the v_error child with w_2.c; hideProgress
                                                                                                                        // later reads this wrapper's e_3 view to hide it.
                                                                                                                        w_2 binder = w_2.c(iErrorLayout);
                                                                                                                        // Argument order has to match the
                                                                                                                        // VerifyAccountZaBinding constructor exactly. Two
                                                                                                                        // views of the same type passed in swapped order
                                                                                                                        // would compile but bind the wrong widget.
                                                                                                                        binding = new VerifyAccountZaBinding(ret, button, iClInputPhone,
                                                                                                                                iClRegaCode, iClZaIdOrPassport, iEtCode, iEtPhone,
                                                                                                                                iEtZaIdOrPassport, iCustomerCareErr, iLlForgotRegaCode,
                                                                                                                                iLlRegaCodeSent, iTvCodeErr, iTvCountryCode,
                                                                                                                                iTvCustomerCareErr, iTvCustomerEmail, iTvCustomerPhone,
                                                                                                                                iTvForgotRegaCode, iTvIdentificationNumber,
                                                                                                                                iTvInputHintPhone, iTvInputHintRegaCode,
                                                                                                                                iTvInputHintZaIdOrPassport, iTvPhoneErr,
                                                                                                                                iTvRequestRegaCode, iTvUWillReceive, iTvVerifyAccount,
                                                                                                                                iTvRegaCodeErr, binder);
                                                                                                                        // Listener index 0 sends clicks to onNextStep and
                                                                                                                        // index 1 to onRequestCode; they are set here so the
                                                                                                                        // buttons are wired as soon as the binding exists.
                                                                                                                        button.setOnClickListener(new FragmentClickListener(this, 0));
                                                                                                                        ((TextView) binding.tvRequestRegaCode)
                                                                                                                                .setOnClickListener(new FragmentClickListener(this, 1));
                                                                                                                        VerifyAccountZaBinding current = binding;
                                                                                                                        FrameLayout root;
                                                                                                                        // Every variant resolves to the same root
                                                                                                                        // FrameLayout, so the view returned never depends on
                                                                                                                        // the variant value.
                                                                                                                        switch (current.variant) {
                                                                                                                            case 0:
                                                                                                                                root = current.root;
                                                                                                                                break;
                                                                                                                            default:
                                                                                                                                root = current.root;
                                                                                                                                break;
                                                                                                                        }
                                                                                                                        return root;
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
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. For example, if the layout had no
        // tv_phone_err, i would still hold R.id.tv_phone_err and the message would end with that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onStop() {
        // Pairs with the registration made in onStart.
        if (smsReceiver != null && getActivity() != null) {
            // Only a receiver that registerSmsReceiver created is unregistered, and the activity
            // must still be attached because the receiver was registered through it.
            getActivity().unregisterReceiver(smsReceiver);
            // Cleared so the null check above skips a second unregister; the next onStart creates
            // a new receiver anyway.
            smsReceiver = null;
        }
        super.onStop();
    }

    public final void registerSmsReceiver() {
        // A new receiver is made on every onStart and is paired with the unregister in onStop.
        smsReceiver = new SMSReceiver();
        // SmsListener routes what the receiver delivers back to this fragment.
        smsReceiver.listener = new SmsListener(this);

        // This is the broadcast action the Google Play services SMS Retriever API sends when a
        // matching message arrives.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (getActivity() != null) {
            // When the fragment has no activity nothing is registered, but the receiver object
            // stays in the field.
            registerReceiverWithPermission(smsReceiver, filter);
        }
    }

    public final void startSmsRetrieval() {
        if (getActivity() != null) {
            RegistrationZAActivity activity = (RegistrationZAActivity) getActivity();
            smsClient = new SmsClient(activity);
            // The retriever task reports through shared success and failure listeners from
            // SmsConstants; the message itself arrives later through the receiver registered just
            // before this.
            g_2 task = smsClient.startRetriever();
            task.f(SmsConstants.SUCCESS_LISTENER);
            task.d(SmsConstants.FAILURE_LISTENER);
        }
    }

    @Override
    public final void refreshInputStates() {
        // Each update reads only its own field's error text and focus, so the three calls are
        // independent and their order does not matter.
        updateIdInputState();
        updatePhoneInputState();
        updateCodeInputState();
    }

    /**
     * Opposite of showRegaCodeSentAndWait: brings back the forgot and request links and hides the
     * code-sent row.
     */
    public final void showRegaCodeViews() {
        ((TextView) binding.tvForgotRegaCode).setVisibility(View.VISIBLE);
        ((TextView) binding.tvRequestRegaCode).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    public final void updateIdInputState() {
        // The error state wins over focus. When the error text is visible the container is pressed
        // and never hovered; for example, a focused field with a visible error ends up with
        // pressed true and hovered false.
        boolean error = ((TextView) binding.tvZaIdOrPassportErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clZaIdOrPassport).setPressed(error);
        ((ConstraintLayout) binding.clZaIdOrPassport).setHovered(!error && binding.etZaIdOrPassport.hasFocus());

        ((TextView) binding.tvInputHintZaIdOrPassport).setPressed(error);
        ((TextView) binding.tvInputHintZaIdOrPassport).setHovered(!error && (binding.etZaIdOrPassport.hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.etZaIdOrPassport).getTxt())));
    }

    public final void updatePhoneInputState() {
        // Same pressed and hovered rules as the ID field, driven by tv_phone_err and et_phone.
        boolean error = ((TextView) binding.tvPhoneErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clInputPhone).setPressed(error);
        ((ConstraintLayout) binding.clInputPhone).setHovered(!error && binding.etPhone.hasFocus());

        ((TextView) binding.tvInputHintPhone).setPressed(error);
        ((TextView) binding.tvInputHintPhone).setHovered(!error && (binding.etPhone.hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.etPhone).getTxt())));
    }

    public final void updateCodeInputState() {
        // Same rules again, driven by tv_code_err and et_code.
        boolean error = binding.tvCodeErr.getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clRegaCode).setPressed(error);
        ((ConstraintLayout) binding.clRegaCode).setHovered(!error && binding.etCode.hasFocus());

        ((TextView) binding.tvInputHintRegaCode).setPressed(error);
        ((TextView) binding.tvInputHintRegaCode).setHovered(!error && (binding.etCode.hasFocus()
                || StringUtils.isNotEmpty(binding.etCode.getTxt())));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The key is written only when params exist, so onViewCreated restores only when there is
        // something to restore.
        if (registrationParams != null)
            outState.putString("rinstance", new Serializer().toJson(registrationParams));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The receiver is registered before retrieval starts so that a message arriving quickly
        // after the task begins is not broadcast with no receiver in place.
        registerSmsReceiver();
        startSmsRetrieval();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passing null lets focusAndShowKeyboard pick the ID field if it is editable, otherwise
        // the code field.
        focusAndShowKeyboard(null);
        // Runs after focus is requested so the hovered flags reflect the newly focused field.
        refreshInputStates();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores only what onSaveInstanceState wrote; on a first launch the bundle is null and
        // registrationParams keeps its current value.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {
            registrationParams = (RegistrationParams) new Serializer()
                    .fromJson(savedInstanceState.getString("rinstance"), RegistrationParams.class);
        }

        // With an empty code the view keeps the visibility set in the layout. A non-empty code is
        // shown with a leading plus, for example "123" becomes "+123".
        String countryCode = CountryConfig.getCountryCode();
        if (StringUtils.isNotEmpty(countryCode)) {
            binding.tvCountryCode.setText("+" + countryCode);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.etZaIdOrPassport).setOnFocusChangeListener(new FragmentFocusListener(this, 0));
        ((SettingsEditText) binding.etPhone).setOnFocusChangeListener(new FragmentFocusListener(this, 1));
        binding.etCode.setOnFocusChangeListener(new FragmentFocusListener(this, 2));

        ((SettingsEditText) binding.etZaIdOrPassport).addTextChangedListener(new FragmentTextWatcher(this, 0));
        ((SettingsEditText) binding.etPhone).addTextChangedListener(new FragmentTextWatcher(this, 1));
        // EditorActionHandler index 8 handles the keyboard action key on the code field.
        binding.etCode.setOnEditorActionListener(new EditorActionHandler(this, 8));
        binding.etCode.addTextChangedListener(new FragmentTextWatcher(this, 2));
        // This replaces the input type set in the layout with plain text and the no-suggestions flag.
        binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Hides all three code-related views, leaving neither the links nor the sent notice on screen.
     */
    public final void hideRegaCodeSentViews() {
        ((TextView) binding.tvForgotRegaCode).setVisibility(View.GONE);
        ((TextView) binding.tvRequestRegaCode).setVisibility(View.GONE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    /**
     * Shows the code-sent row in place of the links, then schedules TimeoutRunnable index 1 to run
     * 20000 ms (20 seconds) later.
     */
    public final void showRegaCodeSentAndWait() {
        ((TextView) binding.tvForgotRegaCode).setVisibility(View.GONE);
        ((TextView) binding.tvRequestRegaCode).setVisibility(View.GONE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.VISIBLE);
        if (timeoutHandler != null) {
            // Removing every callback and message first means a second request restarts the
            // 20-second window instead of adding a second timeout.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, such as the main thread.
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(new TimeoutRunnable(this, 1), 20000);
    }

    public final void showErrorText(int strId) {
        // Moves focus to the phone field first so the message appears under the field the user is
        // being sent back to.
        focusAndShowKeyboard((SettingsEditText) binding.etPhone);
        ((TextView) binding.tvPhoneErr).setVisibility(View.VISIBLE);
        ((TextView) binding.tvPhoneErr).setText(getString(strId));
        // Runs after the error text becomes visible because updatePhoneInputState reads that
        // visibility to set pressed and hovered.
        updatePhoneInputState();
    }

    public final void focusAndShowKeyboard(SettingsEditText editText) {
        // With a null argument, uses the ID field while its editable flag is true and the code
        // field otherwise.
        editText = editText != null
                ? editText
                : ((SettingsEditText) binding.etZaIdOrPassport).editable ?
                (SettingsEditText) binding.etZaIdOrPassport : binding.etCode;

        // Toggling visibility forces the field to be laid out again before it takes focus
        editText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);

        editText.requestFocus();
        editText.performClick();

        // getActivity() must be non-null here; called while detached, this line throws
        // NullPointerException.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The 200 ms delay gives the focus change time to take effect before ShowKeyboardRunnable
        // asks the input method manager to show the keyboard.
        editText.postDelayed(new ShowKeyboardRunnable(imm, editText, 1), 200);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in the field initializer.
        resultLauncher.unregister();

        // Clears any pending timeout so TimeoutRunnable cannot run after the fragment is
        // destroyed.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // Dropping both references lets a later onStart begin with a new client and receiver.
        smsClient = null;
        smsReceiver = null;
    }

    /** The next button (FragmentClickListener 0): sends the ID number and the code. */
    @Override
    public void onNextStep() {
        // All the submit logic lives in VerifyAccountZaSteps, which gets this fragment to read
        // fields and update views.
        listeners.VerifyAccountZaSteps.submit(this);
    }

    /** The request-code link (FragmentClickListener 1): asks for a new code. */
    @Override
    public void onRequestCode() {
        // Like onNextStep, delegates to VerifyAccountZaSteps with this fragment.
        listeners.VerifyAccountZaSteps.requestCode(this);
    }
}
