/*
 * Runs the second step of a password reset: the user enters a phone number or username, the code
 * from the reset SMS, a new password and its confirmation, then submits. onCreate gets this
 * screen's view model plus the step-one and login view models and attaches observers to their
 * LiveData. onCreateView builds the binding that every later method reads, and onViewCreated sets
 * the hints, password rules and listeners that depend on the country checks. onStart restarts the
 * SMS receiver and retriever each time the screen starts. submitResetPassword validates the fields
 * locally, reports errors through validationErrors, and when all fields pass it sends the request
 * through the view model's repository.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.w_2;
import androidx.fragment.app.FragmentActivity;

import b6.ViewUtils;

import authres.ResourceLayouts;
import authres.ResourceStrings;
import authresources.ResourceColors;
import authres.DrawableRes;
import authres.ResourceIds;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import repository.ApiRepository;

import contracts.ResultContract;

import databinding.FragmentResetPwdStep2Binding;

import compat.ColorCompat;

import factories.ViewModelFactory;


import rx.Subscription;
import tasks.PendingTask;

import tint.TintUtils;

import listeners.SmsRetrieverListeners;

import events.EventPair;

import handlers.ClickHandler;
import hc.EditorActionHandler;
import handlers.LiveDataObserver;
import handlers.DelayedAction;
import handlers.RequestStateHandler;

import watchers.PasswordRulesWatcher;

import responses.ResponseHandler;

import resultcallbacks.ActivityResultHandler;

import sms.SmsCodeListener;

import smsretriever.SmsRetrieverHelper;

import device.DeviceInfo;

import androidx.lifecycle.ViewModelProvider;

import commonresources.CommonColors;
import commonresources.CommonStringRes;
import commonresources.ResourceDrawables;

import wc.PasswordInputFilter;
import wc.PasswordTextWatcher;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import components.AppComponent;

/**
 * The binding field stays null until onCreateView returns, so any method that reads it, including
 * the click and watcher handlers, must run after that point.
 */
@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep2Fragment extends CommonBaseFragmentMVVM<ResetPasswordStep2ViewModel> {
    public ResetPasswordStep1ViewModel step1ViewModel;
    public LoginViewModel loginViewModel;
    public FragmentResetPwdStep2Binding binding;
    /**
     * registerForActivityResult has to be called before the fragment reaches the CREATED state, so
     * it runs here as a field initializer during construction; onDestroy unregisters it.
     */
    public ActivityResultLauncher resultLauncher = registerForActivityResult(new ResultContract(), new ActivityResultHandler(this, 11));
    public final PasswordInputFilter passwordFilter = PasswordInputFilter.INSTANCE;
    /**
     * These are string resource ids, and their position matters: renderPasswordRules checks index
     * 0 as the length rule, 1 as an upper-case letter, 2 as a lower-case letter, 3 as a digit and
     * 4 as a symbol.
     */
    public int[] passwordRuleIds;
    public String savedUsername;
    /**
     * All three are resolved once in onCreate from the password-strength colour resources.
     */
    public int weakColor, acceptableColor, strongColor;
    /**
     * This receiver is replaced twice: once in onCreate, and again on every startSmsRetriever
     * call.
     */
    public SMSReceiver smsReceiver;
    public SmsRetrieverHelper smsRetrieverClient;
    /**
     * This is the rule index that renderPasswordRules treats as the length rule.
     */
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first receiver listens for the SMS_RECEIVED broadcast; it is unregistered and
        // replaced the first time onStart calls startSmsRetriever.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsReceiver = new SMSReceiver();

        // Registration is skipped when getActivity() returns null.
        if (getActivity() != null) {
            registerReceiverCompat(smsReceiver, intentFilter);
        }

        // Passing this fragment as the ViewModelProvider owner scopes the step-one and login view
        // models to this fragment, so they live as long as this screen does.
        step1ViewModel = (ResetPasswordStep1ViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ResetPasswordStep1ViewModel.class);
        loginViewModel = (LoginViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(LoginViewModel.class);

        acceptableColor = getResources().getColor(ResourceColors.pwd_strength_acceptable);
        weakColor = getResources().getColor(ResourceColors.pwd_strength_too_weak);
        strongColor = getResources().getColor(ResourceColors.pwd_strength_strong);

        ((ResetPasswordStep2ViewModel) viewModel).validationErrors.observe(this, new LiveDataObserver(this, 0));
        ((ResetPasswordStep2ViewModel) viewModel).codeSentEvent.observe(this, new LiveDataObserver(this, 7));
        ((ResetPasswordStep2ViewModel) viewModel).navigationEvent.observe(this, new LiveDataObserver(this, 8));
        ((ResetPasswordStep2ViewModel) viewModel).timerEvent.observe(this, new LiveDataObserver(this, 9));
        ((ResetPasswordStep2ViewModel) viewModel).liveChatEvent.observe(this, new LiveDataObserver(this, 10));

        // Each observer gets its own handler index; across the three view models, indexes 0 to 15
        // are each used exactly once.
        step1ViewModel.stepOneResult.observe(this, new LiveDataObserver(this, 11));
        step1ViewModel.errors.observe(this, new LiveDataObserver(this, 12));
        step1ViewModel.completedEvent.observe(this, new LiveDataObserver(this, 13));
        step1ViewModel.errorCode.observe(this, new LiveDataObserver(this, 14));
        step1ViewModel.progress.observe(this, new LiveDataObserver(this, 15));
        step1ViewModel.messageError.observe(this, new LiveDataObserver(this, 1));
        step1ViewModel.stepTwoResult.observe(this, new LiveDataObserver(this, 2));

        loginViewModel.loginCompleteEvent.observe(this, new LiveDataObserver(this, 3));
        loginViewModel.messageError.observe(this, new LiveDataObserver(this, 4));
        loginViewModel.progress.observe(this, new LiveDataObserver(this, 5));

        ((ResetPasswordStep2ViewModel) viewModel).buttonEnabled.observe(this, new LiveDataObserver(this, 6));
    }

    /**
     * Unregisters the current receiver before making a new one, so that only one receiver stays
     * registered across repeated onStart calls.
     */
    public final void startSmsRetriever() {
        if (smsReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
        smsReceiver = new SMSReceiver();
        // The new receiver gets a code listener bound to this fragment, which is how a retrieved
        // SMS reaches the screen.
        smsReceiver.listener = new SmsCodeListener(this, 3);

        // This receiver listens for the Play services SMS Retriever broadcast rather than the raw
        // SMS_RECEIVED action used in onCreate.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        if (getActivity() != null) {
            registerReceiverWithPermission(smsReceiver, filter);
        }

        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            smsRetrieverClient = new SmsRetrieverHelper(activity);
            // Starts the retriever for this activity; only fixed success and failure listeners are
            // attached to the returned task, so the code itself arrives through the receiver.
            PendingTask task = smsRetrieverClient.startRetriever();
            task.addSuccessListener(SmsRetrieverListeners.SUCCESS_LISTENER);
            task.addFailureListener(SmsRetrieverListeners.FAILURE_LISTENER);
        }
    }

    /**
     * The SMS retriever listens while the screen is started, so the code of the reset SMS fills the
     * code field (as on the registration's code screens).
     */
    @Override
    public final void onStart() {
        super.onStart();
        startSmsRetriever();
    }

    /**
     * Hides the resend link and schedules delayed actions that run later on the main looper.
     */
    public final void startResendCountdown() {
        binding.tvResendResetCode.setVisibility(View.GONE);
        long delayMillis;

        // The two checks are independent, so a device matching both posts both actions. For
        // example, a Kenya device with no symbol or username rule posts only the action at 60 000
        // ms.
        if (DeviceInfo.requiresPasswordSymbol() || DeviceInfo.usesUsernameLogin()) {
            delayMillis = 20_000;
            new Handler()
                    .postDelayed(new DelayedAction(this, 0), delayMillis);
        }

        // The 60-second delay applies to the isKenya or isTanzania case and uses a different
        // action index from the 20-second one.
        if (DeviceInfo.isKenya() || DeviceInfo.isTanzania()) {
            delayMillis = 60_000;
            new Handler()
                    .postDelayed(new DelayedAction(this, 1), delayMillis);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Everything below uses the binding built in onCreateView, which has already returned by
        // the time this callback runs.
        super.onViewCreated(view, savedInstanceState);

        binding.etPwd.setActionListener(new EditorActionHandler(this, 2));
        binding.etConfirmPwd.setActionListener(new EditorActionHandler(this, 3));

        // With username login, the phone field is relabelled and accepts free text instead of
        // digits.
        if (DeviceInfo.usesUsernameLogin()) {
            binding.etPhone.setHint(ResourceStrings.label_username_or_phone_number);
            binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // A device that matches none of the branches keeps this empty array, so no rule rows are
        // drawn and renderPasswordRules returns false.
        passwordRuleIds = new int[0];
        if (DeviceInfo.usesUsernameLogin()) {
            // The order must match the index checks in renderPasswordRules: length, capital
            // letter, lower-case letter, digit.
            passwordRuleIds = new int[]{
                    ResourceStrings.character_long,
                    ResourceStrings.capital_letter,
                    ResourceStrings.lowercase_letter,
                    ResourceStrings.add_number
            };
        } else if (DeviceInfo.requiresPasswordSymbol()) {
            // Only this five-entry list reaches index 4, the symbol rule, and that rule is also
            // gated on requiresPasswordSymbol.
            passwordRuleIds = new int[]{
                    ResourceStrings.character_long,
                    ResourceStrings.uppercase_letter,
                    ResourceStrings.lowercase_letter,
                    ResourceStrings.add_number,
                    ResourceStrings.add_symbol
            };
        } else if (DeviceInfo.isTanzania()) {
            // Tanzania and Kenya get a single length rule, which renderPasswordRules accepts at 4
            // characters or more.
            passwordRuleIds = new int[]{
                    ResourceStrings.character_long_tz,
            };
        } else if (DeviceInfo.isKenya()) {
            passwordRuleIds = new int[]{
                    ResourceStrings.character_long_ke,
            };
        }

        int[] finalPasswordRuleIds = passwordRuleIds;
        // The watcher receives the same rule array, so the list can be redrawn against the typed
        // text.
        binding.etPwd.addTextWatcher(new PasswordRulesWatcher(this, finalPasswordRuleIds, 4));

        binding.etPwd.addTextWatcher(new PasswordTextWatcher(1));

        // Draws the rule list once before any typing. Passing isPhoneNumber as false tints the
        // failing rules' icons with the error colour.
        renderPasswordRules(binding.etPwd.getText(), passwordRuleIds, DeviceInfo.requiresPasswordSymbol(), false);

        // The code-sent banner starts hidden; showResendAvailable makes it visible.
        binding.rlRegaCodeSent.setVisibility(View.GONE);
        ((TextView) binding.vError.f).setVisibility(View.VISIBLE);

        binding.etConfirmPwd.setOnEditorActionListener(new EditorActionHandler(this, 0));

        // Tanzania keeps the resend link hidden from the start.
        if (DeviceInfo.isTanzania()) {
            binding.tvResendResetCode.setVisibility(View.GONE);
        }

        // When a password symbol is required, the phone field is locked against editing.
        if (DeviceInfo.requiresPasswordSymbol()) {
            binding.etPhone.setEnabled(false);
        }

    }

    /**
     * This is a static helper taking the fragment, so a handler object can call it without an
     * instance reference of its own.
     */
    public static void checkPasswordsMatch(ResetPasswordStep2Fragment fragment) {
        String password = fragment.binding.etPwd.getText();
        String confirmPassword = fragment.binding.etConfirmPwd.getText();

        // It only sets an error on a mismatch and never clears one. For example, "abc" against
        // "abd" shows the error, while a later match leaves the old error in place.
        if (!password.equals(confirmPassword)) {
            fragment.showConfirmPasswordError(ResourceStrings.err_confirm_password_do_not_match);
        }
    }

    public final void showConfirmPasswordError(int err_confirm_password_do_not_match) {
        // The false argument is passed through to the edit text's own setError.
        binding.etConfirmPwd.setError(getString(err_confirm_password_do_not_match), false);
    }


    @Override
    public final BaseViewModel createViewModel() {
        // Uses the same factory as the other view models, with this fragment as the owner.
        return (ResetPasswordStep2ViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ResetPasswordStep2ViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_reset_pwd_step2;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Five fixed flags returned to the base fragment.
        return new boolean[] { true, false, true, true, true };
    }

    // Returns true when at least one password rule is not met.
    public final boolean renderPasswordRules(String value, int[] passwordRuleIds, boolean symbolValidity, boolean isPhoneNumber) {
        // Rows are rebuilt from scratch on each call, so stale rows from an earlier call are
        // removed first.
        if (binding.llPwdRules.getChildCount() > 0) {
            binding.llPwdRules.removeAllViews();
        }

        boolean hasInvalidRule = false;

        // One hint row is inflated per rule id. Its icon, tint and strike-through reflect whether
        // the current value meets that index's rule.
        for (int i = 0; i < passwordRuleIds.length; i++) {
            View hintItem = LayoutInflater.from(getContext()).inflate(ResourceLayouts.custom_password_hint_item, null);

            ImageView imgValidity = (ImageView) hintItem.findViewById(ResourceIds.img_valid);
            TextView tvTitle = (TextView) hintItem.findViewById(ResourceIds.tv_title);

            // Index 0 passes at 4 characters or more in Tanzania or Kenya, and at 8 or more
            // anywhere. For example, with the username rules and "abcdefg1": index 0 passes (8
            // characters), index 1 fails (no capital), index 2 passes and index 3 passes, so the
            // method returns true.
            if (((DeviceInfo.isTanzania() && i == defaultValue && value.length() >= 4)
                    || (DeviceInfo.isKenya() && i == defaultValue && value.length() >= 4)
                    || (i == defaultValue && value.length() >= 8)
                    || (i == 1 && value.matches(".*[A-Z].*"))
                    || (i == 2 && value.matches(".*[a-z].*"))
                    || (i == 3 && value.matches(".*[0-9].*"))
                    || (symbolValidity && i == 4 && value.matches(".*[_*$%@!?\\-].*")))) {
                imgValidity.setImageResource(ResourceDrawables.ic_valid);
                TintUtils.setImageTint(imgValidity, ColorStateList.valueOf(ColorCompat.getColor(getContext(), ResourceColors.pwd_strength_strong)));
                // A met rule is shown struck through, with a green-tinted valid icon.
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                imgValidity.setImageResource(ResourceDrawables.ic_alert_tooltip);
                // When isPhoneNumber is true, the alert icon keeps its default tint.
                if (!isPhoneNumber) {
                    TintUtils.setImageTint(imgValidity, ColorStateList.valueOf(ColorCompat.getColor(getContext(), CommonColors.rega_input_hint_err)));
                }
                // Clears strike-through left over from the row's inflated state, so a failing rule
                // is never shown crossed out.
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                hasInvalidRule = true;
            }

            // Each row's title comes from the rule's own string id.
            tvTitle.setText(passwordRuleIds[i]);
            binding.llPwdRules.addView(hintItem);
        }

        return hasInvalidRule;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, and the root is later cast to FrameLayout, so the layout's
        // root must be a FrameLayout.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_reset_pwd_step2, null, false);
        // Every required view must be present; otherwise the id that was looked up last is reported.
        int id = ResourceIds.btn_next;
        // Each required view is looked up in a fixed order, and id always holds the last id tried.
        // If any lookup returns null, the chain falls through to the exception at the end, which
        // names that id.
        Button btnNext = (Button) ViewUtils.findChildViewById(view, id);
        if (btnNext != null) {
            id = ResourceIds.et_code;
            SportsBooksEditText etCode = (SportsBooksEditText) ViewUtils.findChildViewById(view, id);
            if (etCode != null) {
                id = ResourceIds.etConfirmPwd;
                SportsBooksEditText etConfirmPwd = (SportsBooksEditText) ViewUtils.findChildViewById(view, id);
                if (etConfirmPwd != null) {
                    id = ResourceIds.et_phone;
                    SportsBooksEditText etPhone = (SportsBooksEditText) ViewUtils.findChildViewById(view, id);
                    if (etPhone != null) {
                        id = ResourceIds.etPwd;
                        SportsBooksEditText etPwd = (SportsBooksEditText) ViewUtils.findChildViewById(view, id);
                        if (etPwd != null) {
                            FrameLayout rootLayout = (FrameLayout) view;
                            id = ResourceIds.img_success;
                            // These views are checked for presence only and are not kept in the
                            // binding.
                            if ((ImageView) ViewUtils.findChildViewById(view, id) != null) {
                                id = ResourceIds.ll_customer_care_err;
                                LinearLayout llCustomerCareErr = (LinearLayout) ViewUtils.findChildViewById(view, id);
                                if (llCustomerCareErr != null) {
                                    id = ResourceIds.ll_pwd_rules;
                                    LinearLayout llPwdRules = (LinearLayout) ViewUtils.findChildViewById(view, id);
                                    if (llPwdRules != null) {
                                        id = ResourceIds.pb_horizontal;
                                        ProgressBar pbHorizontal = (ProgressBar) ViewUtils.findChildViewById(view, id);
                                        if (pbHorizontal != null) {
                                            id = ResourceIds.rl_rega_code_sent;
                                            RelativeLayout rlRegaCodeSent = (RelativeLayout) ViewUtils.findChildViewById(view, id);
                                            if (rlRegaCodeSent != null) {
                                                id = ResourceIds.scrollView;
                                                if ((ScrollView) ViewUtils.findChildViewById(view, id) != null) {
                                                    id = ResourceIds.tv_customer_email;
                                                    TextView tvCustomerEmail = (TextView) ViewUtils.findChildViewById(view, id);
                                                    if (tvCustomerEmail != null) {
                                                        id = ResourceIds.tv_customer_phone;
                                                        TextView tvCustomerPhone = (TextView) ViewUtils.findChildViewById(view, id);
                                                        if (tvCustomerPhone != null) {
                                                            id = ResourceIds.tv_desc;
                                                            if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                id = ResourceIds.tv_expires_time;
                                                                TextView tvExpiresTime = (TextView) ViewUtils.findChildViewById(view, id);
                                                                if (tvExpiresTime != null) {
                                                                    id = ResourceIds.tv_pwd_strength;
                                                                    TextView tvPwdStrength = (TextView) ViewUtils.findChildViewById(view, id);
                                                                    if (tvPwdStrength != null) {
                                                                        id = ResourceIds.tv_pwd_strength_value;
                                                                        TextView tvPwdStrengthValue = (TextView) ViewUtils.findChildViewById(view, id);
                                                                        if (tvPwdStrengthValue != null) {
                                                                            id = ResourceIds.tv_resend_reset_code;
                                                                            TextView tvResendResetCode = (TextView) ViewUtils.findChildViewById(view, id);
                                                                            if (tvResendResetCode != null) {
                                                                                id = ResourceIds.tv_reset_code_sent;
                                                                                if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                    id = ResourceIds.tv_reset_code_sent_desc;
                                                                                    TextView tvResetCodeSentDesc = (TextView) ViewUtils.findChildViewById(view, id);
                                                                                    if (tvResetCodeSentDesc != null) {
                                                                                        id = ResourceIds.tv_title;
                                                                                        if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                            id = ResourceIds.v_error;
                                                                                            View vError = ViewUtils.findChildViewById(view, id);
                                                                                            if (vError != null) {
                                                                                                w_2 errorBinding = w_2.c(vError);
                                                                                                // The binding is assigned here, and only after every
                                                                                                // lookup has succeeded.
                                                                                                binding = new FragmentResetPwdStep2Binding(rootLayout, btnNext, etCode, etConfirmPwd, etPhone, etPwd, llCustomerCareErr, llPwdRules, pbHorizontal, rlRegaCodeSent, tvCustomerEmail, tvCustomerPhone, tvExpiresTime, tvPwdStrength, tvPwdStrengthValue, tvResendResetCode, tvResetCodeSentDesc, errorBinding);
                                                                                                // The click handlers share one class, told apart by
                                                                                                // index: 0 is the resend link, 1 and 2 are the two
                                                                                                // password eye icons, and 3 is the next button.
                                                                                                binding.tvResendResetCode.setOnClickListener(new ClickHandler(this, 0));
                                                                                                binding.etPwd.getRightIconImageView().setOnClickListener(new ClickHandler(this, 1));
                                                                                                binding.etConfirmPwd.getRightIconImageView().setOnClickListener(new ClickHandler(this, 2));
                                                                                                binding.etConfirmPwd.setOnEditorActionListener(new EditorActionHandler(this, 1));

                                                                                                binding.btnNext.setOnClickListener(new ClickHandler(this, 3));

                                                                                                // Both password fields start masked, which
                                                                                                // togglePasswordVisibility relies on to decide which
                                                                                                // way to switch.
                                                                                                binding.etPwd.setTransformationMethod(new PasswordTransformationMethod());
                                                                                                binding.etConfirmPwd.setTransformationMethod(new PasswordTransformationMethod());

                                                                                                // onViewCreated later repeats the text input type
                                                                                                // for username login, so the input type set here is
                                                                                                // what holds otherwise.
                                                                                                if (DeviceInfo.usesUsernameLogin()) {
                                                                                                    binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
                                                                                                } else {
                                                                                                    binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                                                                }

                                                                                                // The shared password input filter applies only when
                                                                                                // username login is off.
                                                                                                if (!DeviceInfo.usesUsernameLogin()) {
                                                                                                    binding.etPwd.setFilters(new InputFilter[]{this.passwordFilter});
                                                                                                }

                                                                                                // Kenya gets its own description of the sent code.
                                                                                                binding.tvResetCodeSentDesc.setText(DeviceInfo.isKenya() ? ResourceStrings.reset_code_sent_desc_ke : ResourceStrings.reset_code_sent_desc);


                                                                                                return binding.rootView;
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
        // Reached only when a lookup above failed; id then names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Swaps the resend link for the code-sent banner and restarts the countdown, which hides the
     * link again.
     */
    public final void showResendAvailable() {
        binding.tvResendResetCode.setVisibility(View.GONE);
        binding.rlRegaCodeSent.setVisibility(View.VISIBLE);
        startResendCountdown();
    }

    /**
     * A non-null transformation means the field is masked, so the first call shows the text and
     * the next call masks it again.
     */
    public final void togglePasswordVisibility(SettingsEditText settingsEditText, ImageView imageView) {
        if (settingsEditText.getTransformationMethod() != null) {
            settingsEditText.setTransformationMethod(null);
            imageView.setImageResource(DrawableRes.ic_pwd_hide);
        } else {
            settingsEditText.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageResource(DrawableRes.ic_pwd_show);
        }
        // Moves the cursor to the end of the text after the transformation change.
        settingsEditText.setSelection(settingsEditText.getTxt().length());
    }

    /**
     * Validates every field without stopping at the first failure, so each error is posted before
     * the final result is decided.
     */
    public final void submitResetPassword() {
        // Hides the keyboard and clears focus, then hides the previous attempt's error blocks
        // before the new checks run.
        AppComponent.hideKeyboard(getActivity());
        AppComponent.clearFocus(getActivity());

        ((RelativeLayout) binding.vError.e_3).setVisibility(View.GONE);
        binding.llCustomerCareErr.setVisibility(View.GONE);

        ResetPasswordStep2ViewModel resetViewModel = (ResetPasswordStep2ViewModel) viewModel;
        String username = binding.etPhone.getText();
        String code = binding.etCode.getText();
        String password = binding.etPwd.getText();
        String confirmPassword = binding.etConfirmPwd.getText();
        // The params object is created lazily and kept in the view model, so later submits reuse
        // and overwrite it.
        if (resetViewModel.params == null) {
            resetViewModel.params = new ResetPasswordParams();
        }
        resetViewModel.params.setPwd(password);
        resetViewModel.params.setUsr(username);

        int codeError;
        // An empty code yields the empty-input error; any non-empty code passes this local check.
        if (TextUtils.isEmpty(code)) {
            codeError = CommonStringRes.err_input_empty;
        } else {
            codeError = 0;
        }
        if (codeError != 0) {
            // Each failure posts its own keyed pair ("CODE_CONFIRM", "PHONE", "PASSWORD",
            // "CONFIRM"), so the observer receives one value per failing field.
            resetViewModel.validationErrors.setValue(new EventPair("CODE_CONFIRM", Integer.valueOf(codeError)));
        }
        boolean isValid = codeError == 0;

        // The username and password checks come from the params object and return 0 when valid.
        int usernameError = resetViewModel.params.validateUsr();
        if (usernameError != 0) {
            resetViewModel.validationErrors.setValue(new EventPair("PHONE", Integer.valueOf(usernameError)));
        }
        isValid &= usernameError == 0;

        int passwordError = resetViewModel.params.validatePwd();
        if (passwordError != 0) {
            resetViewModel.validationErrors.setValue(new EventPair("PASSWORD", Integer.valueOf(passwordError)));
        }
        isValid &= passwordError == 0;

        // Username-login devices skip the confirmation check entirely.
        if (!DeviceInfo.usesUsernameLogin()) {
            int confirmError = resetViewModel.params.validateConfirmPwd(confirmPassword);
            if (confirmError != 0) {
                resetViewModel.validationErrors.setValue(new EventPair("CONFIRM", Integer.valueOf(confirmError)));
            }
            isValid &= confirmError == 0;
        }

        // After the per-field pairs, one more "LIVE_CHAT" pair carrying the view model's simple
        // class name is posted. For example, an empty code plus a mismatched confirmation posts
        // CODE_CONFIRM, CONFIRM and then LIVE_CHAT, and no request is sent.
        if (!isValid) {
            resetViewModel.validationErrors.setValue(new EventPair("LIVE_CHAT", resetViewModel.getClass().getSimpleName()));
        } else {
            // The request uses a fresh params object, separate from the one validated above,
            // filled with the username (set as both usr and username), password and code.
            ResetPasswordParams params = new ResetPasswordParams();
            params.setUsr(username);
            params.setUsername(username);
            params.setPwd(password);
            params.setOtp(code);
            ApiRepository repository = resetViewModel.resetApi;
            // The API version is read at send time and passed with the request.
            String apiVersion = ApiVersionDetector.getApiVersion();
            // The call runs on the IO scheduler and delivers on the main thread. The request-state
            // handlers run when it is subscribed and when it finishes, and the response handler
            // gets the sent params.
            Subscription request = repository.api.resetPasswordStep2(apiVersion, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new RequestStateHandler(resetViewModel, 0))
                    .doFinally(new RequestStateHandler(resetViewModel, 1))
                    .subscribe(new ResponseHandler(resetViewModel, params, 7));
            // The subscription is tracked in the view model's disposables.
            resetViewModel.disposables.add(request);
        }
    }

    public final void showErrorMessage(String message) {
        ((TextView) binding.vError.f).setVisibility(View.GONE);
        ((TextView) binding.vError.g).setText(message);
        ((RelativeLayout) binding.vError.e_3).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // Drops references to the receiver and retriever helper and unregisters the result
        // launcher once the fragment is destroyed.
        super.onDestroy();
        smsReceiver = null;
        resultLauncher.unregister();
        smsRetrieverClient = null;
    }
}
