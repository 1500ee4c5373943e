/*
 * Shows the terms-and-conditions step of registration and submits the registration once the terms
 * box is ticked. onCreateView builds the binding by hand and throws if a required view is missing.
 * onViewCreated restores saved fields, may ask for SMS permissions, and builds the checkbox text
 * with clickable link spans and button labels whose layout depends on which DeviceInfo flag is
 * set. onButtonClick copies the fragment's fields into the view model's RegistrationParams and
 * starts the register call; RegaTCObserver handles each view-model event by index, and
 * onRegistrationReady passes the params on to the host activity through the listener captured in
 * onAttach.
 */
package com.evtario.sportpesa.authmodule.ui.rega.tc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import authresources.ResourceColors;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import terms.RegaTCAction;
import terms.RegaTCClickListener;
import accountlisteners.LinkSpan;
import terms.RegaTCObserver;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import g0.i_2;

import factories.ViewModelFactory;

import listeners.TermsCheckedListener;

import observers.RegaResultObserver;

import utils.PhoneConstants;

import events.ActionEvent;

import device.DeviceInfo;

import u4.PhoneUtils;
import androidx.lifecycle.ViewModelProvider;

import uc.RegaIntroListener;

@SuppressLint("NonConstantResourceId")
public class RegaTCFragment extends CommonBaseFragmentMVVM<RegaTCViewModel> {

    public w_2 binding;
    /**
     * Saved as "kusername"; a local-length number is rewritten with the dial code in
     * onButtonClick.
     */
    public String username;
    /**
     * Despite its name, sent as both the password and, when an ID number is required, the password
     * confirmation.
     */
    public String title;
    public LoginViewModel loginViewModel;
    public static final int defaultIndex = 0;
    /**
     * Only saved and restored here.
     */
    public boolean anyFlag;
    /**
     * Sent as the ID number only when DeviceInfo.requiresIdNumber() is true.
     */
    public String accountId;
    /**
     * Sent as the referral only when DeviceInfo.supportsReferral() is true.
     */
    public String affiliateId;
    public RegaIntroListener listener;

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_tc;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(RegaTCViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginViewModel = new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(LoginViewModel.class);

        viewModel.termsNotAccepted.observe(this, new RegaTCObserver(this, 0));

        viewModel.liveChatEvent.observe(this, new RegaTCObserver(this, 1));

        viewModel.registrationError.observe(this, new RegaTCObserver(this, 2));

        viewModel.registrationEvent.observe(this, new RegaTCObserver(this, 3));

        viewModel.otpEvent.observe(this, new RegaTCObserver(this, 4));

        viewModel.otpError.observe(this, new RegaTCObserver(this, 5));

        loginViewModel.loginCompleteEvent.observe(this, new RegaTCObserver(this, 6));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement RegaIntroListener, or this cast throws
        // ClassCastException on attach.
        listener = (RegaIntroListener) context;
    }

    /**
     * Age confirmation is checked first, so when both flags are set only onRegistrationCompleted
     * runs; with neither set, or no listener, nothing happens.
     */
    public final void onRegistrationReady(RegistrationParams params) {

        if (listener != null) {
            if (DeviceInfo.usesAgeConfirmation()) {
                listener.onRegistrationCompleted(params);
            } else if (DeviceInfo.requiresIdNumber()) {
                listener.onRegistrationNextStep(params);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root must be a FrameLayout, since it is cast to one below.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_tc, null, false);
        // each lookup keeps the id so a missing view can be reported by name
        int id = ResourceIds.btn_accept_tc;
        Button btnAccept = (Button) ViewUtils.findChildViewById(view, id);
        if (btnAccept != null) {
            id = ResourceIds.btn_complete;
            Button btnComplete = (Button) ViewUtils.findChildViewById(view, id);
            if (btnComplete != null) {
                id = ResourceIds.cb_tc;
                CheckBox cbTc = (CheckBox) ViewUtils.findChildViewById(view, id);
                if (cbTc != null) {
                    FrameLayout root = (FrameLayout) view;
                    id = ResourceIds.tv_tc;
                    TextView tvTc = (TextView) ViewUtils.findChildViewById(view, id);
                    if (tvTc != null) {
                        // The root is passed twice, as in the verify-ID step's binding.
                        binding = new w_2(root, btnAccept, btnComplete, cbTc, root, tvTc, 7);
                        ((Button) binding.c).setOnClickListener(new RegaTCClickListener(this, 0));
                        ((Button) binding.d).setOnClickListener(new RegaTCClickListener(this, 1));
                        return binding.h();
                    }
                }
            }
        }
        // id names the first lookup that returned null, as in the verify-ID step.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onButtonClick(View v) {
        // The accept button only ticks the box; it sends nothing.
        if (v.getId() == ResourceIds.btn_accept_tc) {
            ((CheckBox) binding.e_3).setChecked(true);
            return;
        }

        RegaTCViewModel model = viewModel;
        String usr = username;
        String pwd = title;
        // This one checkbox value sets both the age confirmation and the terms acceptance.
        boolean tCheck = ((CheckBox) binding.e_3).isChecked();

        // Only local-length numbers are rewritten; unlike VerifyIDZAViewModel, there is no
        // national-length case and no DeviceInfo.skipsDialCodePrefix() check.
        if (usr != null && usr.length() == PhoneConstants.localNumberLength
                .intValue()) {
            usr = PhoneUtils.getDialCode() + usr.substring(1);
        }

        // params
        RegistrationParams params = model.registrationParams;
        if (params != null) {
            params.setUsr(usr);
        }
        // registrationParams is final and created in the view model's constructor, so these
        // setters always have an object to work on.
        model.registrationParams.setPwd(pwd);
        model.registrationParams.setOver18(tCheck);
        model.registrationParams.setTerms(tCheck);
        if (DeviceInfo.supportsReferral()) {
            model.registrationParams.setReferral(affiliateId);
        }
        // The password confirmation simply repeats the password; no separate confirmation field is
        // read.
        if (DeviceInfo.requiresIdNumber()) {
            model.registrationParams.setIdNumber(accountId);
            model.registrationParams.setPwdConfirm(pwd);
        }

        // validations
        int validations = 1;
        // The terms box is the only validation: when it is unticked, termsNotAccepted fires, then
        // the live-chat event, and no request is made.
        if (!tCheck) {
            model.termsNotAccepted.setValue(Boolean.TRUE);
            validations = 0;
        }

        if (validations == 0) {
            model.liveChatEvent.setValue(new ActionEvent("LIVE_CHAT", model.getClass().getSimpleName()));
        } else {
            // send params
            model.disposables.add(model.registrationApi.register(
                    ApiVersionDetector.getApiV4V2(),
                    model.registrationParams)
                    .doOnSubscribe(new RegaTCAction(model, 0))
                    .doOnTerminate(new RegaTCAction(model, 1))
                    .subscribe(new RegaResultObserver(model, usr, 3)));
        }
    }

    /**
     * Colours and links the half-open range [start, end); SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * later inserted at either edge outside the span.
     */
    public final void applyLinkStyle(SpannableStringBuilder sb, int start, int end, int color,
                            ClickableSpan span) {
        sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StringUtils.setForegroundColor(color, sb, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones onViewCreated reads; null strings are stored as null.
        outState.putString("kusername", username);
        outState.putString("title", title);
        outState.putString("id", accountId);
        outState.putBoolean("any_bool", anyFlag);
        outState.putString("aid", affiliateId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("kusername")) {
                username = savedInstanceState.getString("kusername");
            }
            if (savedInstanceState.containsKey("title")) {
                title = savedInstanceState.getString("title");
            }
            if (savedInstanceState.containsKey("id")) {
                accountId = savedInstanceState.getString("id");
            }
            if (savedInstanceState.containsKey("any_bool")) {
                anyFlag = savedInstanceState.getBoolean("any_bool");
            }
            if (savedInstanceState.containsKey("aid")) {
                affiliateId = savedInstanceState.getString("aid");
            }
        }

        // Both SMS permissions are passed on together whenever either one is not granted, and only
        // when OTP registration is enabled.
        if (viewModel.appConfig.isOtpRegistrationEnabled()
                && (i_2.a(getContext(),
                Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED ||
                i_2.a(getContext(),
                        Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)) {
            e0.f_2.g(getActivity(),
                    new String[]{Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS}, 0);
        }

        // Attached after the branches to the pp12 range.
        LinkSpan onClickTC1 = new LinkSpan(this, 0);
        final String pp11 = getString(ResourceStrings.privacy_policy_age1);
        final String pp12 = getString(ResourceStrings.privacy_policy_age2);
        final String pp13 = getString(ResourceStrings.pp_cookie);
        final String pp14 = getString(ResourceStrings.pp_space_and_space);
        final String pp15 = getString(ResourceStrings.label_only_privacy);
        final String pp16 = getString(ResourceStrings.label_only_policy);
        final String pp17 = getString(ResourceStrings.privacy_policies_of_sportpesa_and);
        final String pp18 = getString(ResourceStrings.privacy_policy_age3);
        final String pp19 = getString(ResourceStrings.privacy_policy_age4);
        final String pp110 = getString(ResourceStrings.privacy_policy_age5);
        int linkColor = getResources().getColor(ResourceColors.pb_horizontal_active);
        SpannableStringBuilder sb = new SpannableStringBuilder(
                pp11);
        sb.append(pp12);
        // These offsets hold because every later append goes after pp12; with pp11 of 10
        // characters and pp12 of 14, pp1Start is 10 and pp2Start is 24.
        int pp1Start = pp11.length();
        int pp2Start = pp1Start + pp12.length();
        // The branches are tried in this order, so when several flags are set only the first one
        // shapes the text and the buttons.
        if (DeviceInfo.usesAgeConfirmation()) {
            sb.append(pp18);
            sb.append(pp19);
            sb.append(pp110);

            // Skips pp18 to link pp19; with pp2Start 24, pp18 of 5 characters and pp19 of 8, the
            // link covers [29, 37).
            int pp1S = pp2Start + pp18.length();
            applyLinkStyle(sb, pp1S, pp1S + pp19.length(), linkColor,
                    new LinkSpan(this, 1));
            // accept buttons
            ((Button) binding.c)
                    .setText(ResourceStrings.action_accept_all);
            // With OTP registration, the second button asks for a registration code; otherwise it
            // reads as completing.
            int resource = viewModel.appConfig.isOtpRegistrationEnabled()
                    ? ResourceStrings.action_get_registration_code
                    : ResourceStrings.label_complete;
            ((Button) binding.d)
                    .setText(resource);
        } else if (DeviceInfo.supportsReferral()) {
            // Adds no further link, so only the pp12 link is clickable.
            sb.append(pp110);
            // accept buttons
            ((Button) binding.c)
                    .setText(ResourceStrings.accept_terms_and_conditions);
            ((Button) binding.d)
                    .setText(ResourceStrings.label_complete);
        } else if (DeviceInfo.requiresIdNumber()) {
            // The text reads ", " pp13 pp14 pp15 pp17 pp15 pp16 "."; pp13 and both copies of pp15
            // get their own spans, while pp16 stays plain.
            LinkSpan onClickTC2 = new LinkSpan(this, 2);
            sb.append(", ");
            sb.append(pp13);
            sb.append(pp14);
            sb.append(pp15);
            sb.append(pp17);
            sb.append(pp15);
            sb.append(pp16);
            sb.append(".");
            // Adds 2 for the ", " that comes before pp13.
            int pp1S = pp2Start + 2;
            applyLinkStyle(sb, pp1S, pp1S + pp13.length(),
                    linkColor, onClickTC2);

            int pps2 = pp1S + pp13.length() + pp14.length();
            applyLinkStyle(sb, pps2, pps2 + pp15.length(),
                    linkColor, new LinkSpan(this, 3));

            // Skips pp13, pp14, the first pp15 and pp17 to reach the second pp15; with pp1S 26 and
            // those lengths 6, 5, 7 and 9, it starts at 53.
            int pps3 = pp1S + pp13.length() + pp14.length()
                    + pp15.length() + pp17.length();
            applyLinkStyle(sb, pps3, pps3 + pp15.length(),
                    linkColor, new LinkSpan(this, 4));

            // accept buttons
            ((Button) binding.c)
                    .setText(ResourceStrings.action_accept_all);
            ((Button) binding.d)
                    .setText(ResourceStrings.action_get_registration_code);
        }

        // Applied last; the range is still correct because nothing was inserted before pp12.
        applyLinkStyle(sb, pp1Start, pp2Start, linkColor, onClickTC1);

        ((CheckBox) binding.e_3).setText(sb);
        ((CheckBox) binding.e_3)
                .setMovementMethod(LinkMovementMethod.getInstance());

        String label = "";
        // These labels check the flags in a different order from the text branches (referral
        // first), so with several flags set, the label and the text may follow different flags;
        // with none set, the label is empty.
        if (DeviceInfo.supportsReferral()) {
            label += "step4_acceptterms";
        } else if (DeviceInfo.requiresIdNumber()) {
            label += "step5_acceptterms";
        } else if (DeviceInfo.usesAgeConfirmation()) {
            label += "step3_acceptterms";
        }
        String finalLabel = label;
        ((CheckBox) binding.e_3)
                .setOnCheckedChangeListener(new TermsCheckedListener(this, finalLabel, 2));
    }

}
