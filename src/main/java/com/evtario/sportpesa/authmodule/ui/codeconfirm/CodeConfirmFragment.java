/*
 * Drives the registration code-confirmation screen. It binds a fixed layout, observes code, phone,
 * email, customer-care and login results from three view models, and listens for an incoming
 * verification SMS. Between onStart and onStop an SMS broadcast receiver is registered and the SMS
 * retriever client is started, receiver first. On tablets a resend timer hides the resend controls
 * and schedules a task 20 seconds later, and onDestroyView cancels anything still pending on that
 * handler. The host activity captured in onAttach, the bindings and the registration params are
 * kept in public fields.
 */
package com.evtario.sportpesa.authmodule.ui.codeconfirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.w_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import d.d_2;

import codehost.CodeConfirmHost;

import h7.g_2;

import formlisteners.EditorActionListener;

import smslisteners.SmsListeners;

import codeconfirmlisteners.CodeConfirmClickListener;
import codeconfirmlisteners.CodeConfirmObserver;
import codeconfirmlisteners.ResendTask;
import codeconfirmlisteners.SmsCallback;

import callbacks.PermissionCallback;

import s6.b_2;

import device.DeviceInfo;

import authbindings.RegaCodeConfirmBinding;

import factories.ViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class CodeConfirmFragment extends CommonBaseFragmentMVVM<CodeConfirmViewModel> {

    public static final int NO_ERROR_CODE = 0;

    //region Fields
    /**
     * View model containing business logic for login.
     */
    public LoginViewModel loginViewModel;

    /**
     * View model that sends code request.
     */
    public RequestCodeViewModel requestCodeViewModel;

    /**
     * View binding for views inside the root layout.
     */
    public RegaCodeConfirmBinding binding;

    /**
     * Activity result launcher.
     */
    public ActivityResultLauncher resultLauncher = registerForActivityResult(new d_2(), new PermissionCallback(this, 6));

    /**
     * View binding for the error layout.
     */
    public w_2 errorBinding;

    /**
     * Host activity.
     */
    public CodeConfirmHost host;

    /**
     * Listens to the SMS.
     */
    public SMSReceiver smsReceiver;

    /**
     * Client used to start the SMS retriever.
     */
    public b_2 smsClient;

    /**
     * Local registration params.
     */
    public RegistrationParams registrationParams;

    /**
     * Handler for the delayed resend timeout.
     */
    public Handler resendHandler;
    //endregion

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the hosting activity implements CodeConfirmHost.
        host = (CodeConfirmHost) context;
    }

    /**
     * Hides the resend options and the info layout.
     */
    public void hideResendViews() {
        ((TextView) binding.resendHint).setVisibility(View.GONE);
        ((TextView) binding.resendLink).setVisibility(View.GONE);
        ((LinearLayout) binding.infoLayout).setVisibility(View.GONE);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for both SMS permissions whenever either is missing, using request code 0, with the
        // result going to the activity. This is separate from resultLauncher, which is registered
        // in a field initializer so it exists before the fragment is created, as
        // registerForActivityResult requires.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS}, 0);
        }

        // Default-factory providers scoped to this fragment, so these instances live in this
        // fragment's ViewModelStore and are not the ones other fragments get for the same classes.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        requestCodeViewModel = new ViewModelProvider(this).get(RequestCodeViewModel.class);

        // viewModel must be set by super.onCreate, since it is dereferenced here. These seven
        // observers, numbered 0 to 6, use the fragment as lifecycle owner, so each is registered
        // once per fragment and survives view recreation.
        viewModel.codeSent.observe(this, new CodeConfirmObserver(this, 0));
        requestCodeViewModel.errors.observe(this, new CodeConfirmObserver(this, 1));
        viewModel.codeError.observe(this, new CodeConfirmObserver(this, 2));
        viewModel.phoneError.observe(this, new CodeConfirmObserver(this, 3));
        viewModel.emailError.observe(this, new CodeConfirmObserver(this, 4));
        viewModel.customerCareVisible.observe(this, new CodeConfirmObserver(this, 5));
        loginViewModel.loginEvent.observe(this, new CodeConfirmObserver(this, 6));
    }

    /**
     * Starts the timer for resending the rega code.
     */
    public void startResendTimer() {
        // Does nothing on non-tablet devices. On tablets a view from errorBinding is made visible
        // first. Then, with no registrationParams, the resend hint and link appear at once;
        // otherwise they are hidden and ResendTask is posted to run 20000 ms, that is 20 s, later.
        if (DeviceInfo.isTablet()) {
            ((TextView) errorBinding.f).setVisibility(View.VISIBLE);

            if (registrationParams == null) {
                showResendOptions();
            } else {
                ((TextView) binding.resendHint).setVisibility(View.GONE);
                ((TextView) binding.resendLink).setVisibility(View.GONE);
                // A Handler built with no Looper binds to the calling thread's looper, here the
                // main thread, so ResendTask runs on the UI thread.
                resendHandler = new Handler();

                resendHandler.postDelayed(new ResendTask(this, 0), 20000L);
            }
        }
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container arguments are unused; the layout is inflated without a
        // parent, and the fragment manager attaches the returned view.
        View root = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_code_confirm, null, false);
        int id;

        // The same fail-fast lookup chain as the account-setup screen: views are checked in order,
        // and the first missing id is reported by the exception at the end. For instance, if only
        // tv_u_will_receive is absent, every earlier lookup succeeds and the message names that
        // id.
        SettingsEditText etCode = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_code);
        if (etCode == null) {
            id = ResourceIds.et_code;
        } else {
            SettingsEditText etIdNumber = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_id_number);
            if (etIdNumber == null) {
                id = ResourceIds.et_id_number;
            } else {
                SettingsEditText etPhone = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_phone);
                if (etPhone == null) {
                    id = ResourceIds.et_phone;
                } else {
                    // The root must be a FrameLayout or this cast throws ClassCastException.
                    FrameLayout content = (FrameLayout) root;
                    LinearLayout llCustomerCareErr = (LinearLayout) ViewUtils.findChildViewById(content, ResourceIds.ll_customer_care_err);
                    if (llCustomerCareErr == null) {
                        id = ResourceIds.ll_customer_care_err;
                    } else {
                        LinearLayout llIdNumber = (LinearLayout) ViewUtils.findChildViewById(content, ResourceIds.ll_id_number);
                        if (llIdNumber == null) {
                            id = ResourceIds.ll_id_number;
                        } else {
                            LinearLayout llRegaCodeSent = (LinearLayout) ViewUtils.findChildViewById(content, ResourceIds.ll_rega_code_sent);
                            if (llRegaCodeSent == null) {
                                id = ResourceIds.ll_rega_code_sent;
                            } else {
                                TextView tvCustomerCareErr = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_customer_care_err);
                                if (tvCustomerCareErr == null) {
                                    id = ResourceIds.tv_customer_care_err;
                                } else {
                                    TextView tvCustomerEmail = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_customer_email);
                                    if (tvCustomerEmail == null) {
                                        id = ResourceIds.tv_customer_email;
                                    } else {
                                        TextView tvCustomerPhone = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_customer_phone);
                                        if (tvCustomerPhone == null) {
                                            id = ResourceIds.tv_customer_phone;
                                        } else {
                                            TextView tvForgotRegaCode = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_forgot_rega_code);
                                            if (tvForgotRegaCode == null) {
                                                id = ResourceIds.tv_forgot_rega_code;
                                            } else {
                                                TextView tvRegasCodeSent = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_rega_code_sent);
                                                if (tvRegasCodeSent == null) {
                                                    id = ResourceIds.tv_rega_code_sent;
                                                } else {
                                                    TextView tvRequestRegaCode = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_request_rega_code);
                                                    if (tvRequestRegaCode == null) {
                                                        id = ResourceIds.tv_request_rega_code;
                                                    } else {
                                                        TextView tvUWillReceive = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_u_will_receive);
                                                        if (tvUWillReceive == null) {
                                                            id = ResourceIds.tv_u_will_receive;
                                                        } else {
                                                            View errorContent = ViewUtils.findChildViewById(content, ResourceIds.v_error);
                                                            if (errorContent == null) {
                                                                id = ResourceIds.v_error;
                                                            } else {
                                                                // The error sub-layout gets its own binding, wrapped
                                                                // around the found v_error view; it is also kept in
                                                                // errorBinding so startResendTimer can reach it.
                                                                w_2 errorLayoutBinding = w_2.c(errorContent);
                                                                View verticalSeparatorIdNumber = ViewUtils.findChildViewById(content, ResourceIds.v_separator_id_number);
                                                                if (verticalSeparatorIdNumber == null) {
                                                                    id = ResourceIds.v_separator_id_number;
                                                                } else {
                                                                    // Built only once all fifteen looked-up views exist,
                                                                    // with the root passed twice, as root and as
                                                                    // content.
                                                                    binding = new RegaCodeConfirmBinding(content, etCode, etIdNumber, etPhone, content, llCustomerCareErr, llIdNumber, llRegaCodeSent, tvCustomerCareErr, tvCustomerEmail, tvCustomerPhone, tvForgotRegaCode, tvRegasCodeSent, tvRequestRegaCode, tvUWillReceive, errorLayoutBinding, verticalSeparatorIdNumber);
                                                                    errorBinding = errorLayoutBinding;

                                                                    // Click listeners are attached here, before the view
                                                                    // is returned, rather than in onViewCreated; the
                                                                    // three CodeConfirmClickListener instances differ
                                                                    // only by their integer argument.
                                                                    binding.requestCodeButton.setOnClickListener(new CodeConfirmClickListener(this, 0));
                                                                    binding.resendButton.setOnClickListener(new CodeConfirmClickListener(this, 1));
                                                                    ((TextView) binding.resendLink).setOnClickListener(new CodeConfirmClickListener(this, 2));
                                                                    ((SettingsEditText) binding.codeInput).setOnEditorActionListener(new EditorActionListener(this, 2));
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
                }
            }
        }
        // Reached only when a lookup failed; the resource name makes the message name the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Contact customer care via phone or email.
     *
     * @param textView The view to check what type of action to invoke
     */
    public void contactCustomerCare(@NonNull TextView textView) {
        // Picks the action by the view's id, and a view with any other id does nothing. The view's
        // displayed text is used as the number or address, so what the user sees is what gets
        // dialled or mailed.
        if (textView.getId() == ResourceIds.tv_customer_phone) {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission; Uri.fromParts encodes the text as the scheme-specific part of a tel URI.
            Intent openDialer = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", textView.getText().toString(), null));
            startActivity(openDialer);
        } else if (textView.getId() == ResourceIds.tv_customer_email) {
            // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email, and the
            // chooser, titled with label_customer_care, lets the user pick one each time.
            Intent openEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", textView.getText().toString(), null));

            startActivity(Intent.createChooser(openEmail, getString(ResourceStrings.label_customer_care)));
        }
    }

    @Override public void onDestroyView() {
        // removeCallbacksAndMessages(null) drops every pending ResendTask on this handler before
        // super.onDestroyView, so none runs after the view is gone. The handler exists only if
        // startResendTimer took the tablet path with registrationParams set, hence the null check.
        if (resendHandler != null) {
            resendHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // After unregister the launcher can no longer be launched; the SMS client and receiver
        // references are dropped with it.
        resultLauncher.unregister();
        smsClient = null;
        smsReceiver = null;
    }

    /**
     * Registers the SMS receiver.
     */
    public void registerSmsReceiver() {
        // A fresh receiver is created on each call, and onStart makes one call per start; the
        // previous receiver has already been unregistered and cleared by onStop.
        smsReceiver = new SMSReceiver();
        smsReceiver.listener = new SmsCallback(this);
        // Filters for the SMS Retriever broadcast action from Google Play services, which is sent
        // when a matching verification message arrives.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // Registration is skipped when the fragment has no activity, although smsReceiver is still
        // assigned in that case.
        if (getActivity() != null) {
            registerReceiverWithPermission(smsReceiver, filter);
        }
    }

    /**
     * Shows the resend options and hides the info layout.
     */
    public void showResendOptions() {
        ((TextView) binding.resendHint).setVisibility(View.VISIBLE);
        ((TextView) binding.resendLink).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.infoLayout).setVisibility(View.GONE);
    }

    /**
     * Starts the SMS retriever.
     */
    public void startSmsRetriever() {
        // Skipped when there is no activity; otherwise a new client is created and the two
        // SmsListeners constants are attached to the task it returns.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            smsClient = new b_2(activity);

            g_2 task = smsClient.c();
            task.f(SmsListeners.ON_SUCCESS);
            task.d(SmsListeners.ON_FAILURE);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The receiver is registered before the retriever starts, so a broadcast that arrives soon
        // after the start has a receiver waiting.
        registerSmsReceiver();
        startSmsRetriever();
    }

    @Override public void onStop() {
        // Pairs with the registration made in onStart.
        if (smsReceiver != null && getActivity() != null) {
            // Clearing the field after unregistering keeps a second onStop from calling
            // unregisterReceiver on a receiver that was already removed, which would throw
            // IllegalArgumentException.
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onStop();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) binding.customerCareErrLayout).setVisibility(DeviceInfo.isTablet() ? View.VISIBLE : View.GONE);
        binding.separatorIdNumber.setVisibility(DeviceInfo.isTablet() ? View.VISIBLE : View.GONE);

        // startResendTimer needs binding and errorBinding, both of which were set in onCreateView,
        // which runs first.
        startResendTimer();
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and added again with the next view without piling up. The view model seeds
        // timerFinished with TRUE, so this observer receives TRUE as soon as the view is started.
        viewModel.timerFinished.observe(getViewLifecycleOwner(), new CodeConfirmObserver(this, 7));
    }

    @Override public BaseViewModel createViewModel() {
        // ViewModelProvider returns the instance already stored for this fragment if there is one;
        // the factory only builds a new one.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(CodeConfirmViewModel.class);
    }

    @Override public int getLayoutId() {
        // Matches the layout inflated in onCreateView.
        return ResourceLayouts.fragment_rega_code_confirm;
    }

    @Override public boolean[] getLiveChatFlags() {
        // Returns a new five-flag array with the same values as AccountSetupFragment.
        return new boolean[]{true, false, true, true, true};
    }
}
