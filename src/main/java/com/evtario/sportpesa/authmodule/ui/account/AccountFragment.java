/*
 * Drives the account step of registration by building its view binding by hand, adapting fields to
 * the device's market and wiring listeners. onCreate obtains the AccountViewModel and a
 * LoginViewModel and subscribes observers, each observer class choosing its behavior from an
 * integer tag. onCreateView stores the binding that onViewCreated, onIdTypeSelected and
 * togglePasswordVisibility all read, so it must run first. The consent checkbox text is assembled
 * from string resources, with clickable ranges whose offsets are computed from string lengths.
 */
package com.evtario.sportpesa.authmodule.ui.account;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import b6.ViewUtils;

import authres.DrawableRes;
import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import databinding.RegaAccountBinding;

import listener.ActivityListener;

import factories.ViewModelFactory;

import accountlisteners.ClickListener;
import formlisteners.EditorActionListener;
import accountlisteners.LinkSpan;
import loginlisteners.LoginObserver;
import accountlisteners.PasswordWatcher;
import accountlisteners.ViewModelObserver;

import com.evtario.sportpesa.commonmodule.utils.ColorUtils;
import utils.InputLimits;

import tooltip.TooltipPopup;


import commonres.LayoutRes;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import device.DeviceInfo;

import anim.TooltipAnimator;

@SuppressLint("NonConstantResourceId")
public class AccountFragment extends CommonBaseFragmentMVVM<AccountViewModel> {

    /**
     * Tag 0, passed to the factory and to listeners to select their first behavior.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned in onCreateView; it is null before that, so nothing may touch it earlier.
     */
    public RegaAccountBinding binding;
    public LoginViewModel loginViewModel;
    public Tooltip tooltip;
    public TooltipPopup tooltipPopup;
    /**
     * True while the ID-number type is chosen and false for passport; onViewCreated seeds it from
     * DeviceInfo.isZa().
     */
    public boolean isIdNumberSelected;
    /**
     * A separately inflated instance, distinct from the error view wrapped inside binding.
     */
    public w_2 errorBinding;
    /**
     * Host callbacks, available from onAttach onward.
     */
    public ActivityListener activityListener;

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on later calls while
        // the fragment's store lives.
        return (AccountViewModel) new ViewModelProvider(this, new ViewModelFactory(this,
            DEFAULT_FLAGS)).get(AccountViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_account;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ActivityListener, or this cast throws
        // ClassCastException during attach.
        this.activityListener = (ActivityListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, not the activity. The observers below use tags 0 to 5 in order
        // (promo, registration result, password, ID and phone errors, promo enabled), so each
        // LiveData reaches its own ViewModelObserver branch, and renumbering a tag reroutes it.
        // All observers use the fragment as lifecycle owner, so they stay subscribed until the
        // fragment is destroyed.
        loginViewModel = (LoginViewModel) new ViewModelProvider(this, new ViewModelFactory(this,
            DEFAULT_FLAGS)).get(LoginViewModel.class);

        ((AccountViewModel) viewModel).rafikiPromoLiveData.observe(this,
            new ViewModelObserver(this,DEFAULT_FLAGS));

        ((AccountViewModel) viewModel).registrationResultLiveData.observe(this,
            new ViewModelObserver(this,1));

        ((AccountViewModel) viewModel).passwordErrorLiveData.observe(this,
            new ViewModelObserver(this,2));

        ((AccountViewModel) viewModel).idErrorLiveData.observe(this,
            new ViewModelObserver(this,3));

        ((AccountViewModel) viewModel).phoneErrorLiveData.observe(this,
            new ViewModelObserver(this,4));

        ((AccountViewModel) viewModel).rafikiEnabledLiveData.observe(this,
            new ViewModelObserver(this,5));

        // The login-complete event is routed through LoginObserver tag 0.
        loginViewModel.loginCompleteEvent.observe(this,
            new LoginObserver(this,DEFAULT_FLAGS));
    }

    /**
     * Each branch unchecks the other radio button itself to keep the pair exclusive; views with
     * any other id are ignored.
     */
    public final void onIdTypeSelected(View view) {
        if (view.getId() == ResourceIds.rb_za_id) {
            // The ID-number type gets a phone keypad, at most ID_NUMBER_LENGTH characters, a
            // cleared error and a hidden passport note.
            isIdNumberSelected = true;
            ((RadioButton) binding.rbPassport).setChecked(false);
            ((SettingsEditText) binding.etIdNumber).setHint(ResourceStrings.sa_id_hint);
            ((SettingsEditText) binding.etIdNumber).setFilters(new InputFilter[]{new InputFilter.LengthFilter(InputLimits.ID_NUMBER_LENGTH)});
            binding.tvPassportAdvertisement.setVisibility(View.GONE);
            ((SettingsEditText) binding.etIdNumber).setError(null);
            ((SettingsEditText) binding.etIdNumber).setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (view.getId() == ResourceIds.rb_passport) {
            isIdNumberSelected = false;
            ((RadioButton) binding.rbZaId).setChecked(false);
            ((SettingsEditText) binding.etIdNumber).setHint(ResourceStrings.passport_hint);
            ((SettingsEditText) binding.etIdNumber).setInputType(InputType.TYPE_CLASS_TEXT);
            ((SettingsEditText) binding.etIdNumber).setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(InputLimits.ID_NUMBER_LENGTH.intValue() - 1)});
            ((SettingsEditText) binding.etIdNumber).setError(null);
            binding.tvPassportAdvertisement.setVisibility(View.VISIBLE);
        }
    }

    // Makes the given range clickable, bold and colored
    public final void setClickableSpan(SpannableStringBuilder spannableString,
                                       int start,
                                       int end,
                                       int color,
                                       ClickableSpan clickableSpan) {
        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge stays outside the span.
        // start and end must lie within the builder, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StringUtils.setForegroundColor(color,
            spannableString,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The fragment's own inflater is used with no parent, so the passed inflater and container
        // play no part in building the view.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_account, null, false);
        // Looks up every required view; the id of the first missing one is reported below
        int id = ResourceIds.cb_remember;
        CheckBox cbRemember = (CheckBox) ViewUtils.findChildViewById(view, id);
        if (cbRemember != null) {
            id = ResourceIds.et_confirm_pwd;
            SettingsEditText etConfirmPwd = (SettingsEditText) ViewUtils.findChildViewById(view, id);
            if (etConfirmPwd != null) {
                id = ResourceIds.et_id_number;
                SettingsEditText etIdNumber = (SettingsEditText) ViewUtils.findChildViewById(view, id);
                if (etIdNumber != null) {
                    id = ResourceIds.et_phone;
                    SettingsEditText etPhone = (SettingsEditText) ViewUtils.findChildViewById(view, id);
                    if (etPhone != null) {
                        id = ResourceIds.et_pwd;
                        SettingsEditText etPwd = (SettingsEditText) ViewUtils.findChildViewById(view, id);
                        if (etPwd != null) {
                            id = ResourceIds.et_rafiki_number;
                            SettingsEditText etRafikiNumber = (SettingsEditText) ViewUtils.findChildViewById(view, id);
                            if (etRafikiNumber != null) {
                                // Assumes the layout root is a FrameLayout; this same object is
                                // later passed to the binding twice, as root view and as parent
                                // frame.
                                FrameLayout root = (FrameLayout) view;
                                id = ResourceIds.img_help_rfiki_btn;
                                ImageView imgHelpRfikiBtn = (ImageView) ViewUtils.findChildViewById(view, id);
                                if (imgHelpRfikiBtn != null) {
                                    id = ResourceIds.img_show_confirm_pwd;
                                    ImageView imgShowConfirmPwd = (ImageView) ViewUtils.findChildViewById(view, id);
                                    if (imgShowConfirmPwd != null) {
                                        id = ResourceIds.img_show_pwd;
                                        ImageView imgShowPwd = (ImageView) ViewUtils.findChildViewById(view, id);
                                        if (imgShowPwd != null) {
                                            id = ResourceIds.ll_id_number;
                                            LinearLayout llIdNumber = (LinearLayout) ViewUtils.findChildViewById(view, id);
                                            if (llIdNumber != null) {
                                                id = ResourceIds.ll_rafiki_field;
                                                LinearLayout llRafikiField = (LinearLayout) ViewUtils.findChildViewById(view, id);
                                                if (llRafikiField != null) {
                                                    id = ResourceIds.ll_rafiki_title;
                                                    LinearLayout llRafikiTitle = (LinearLayout) ViewUtils.findChildViewById(view, id);
                                                    if (llRafikiTitle != null) {
                                                        id = ResourceIds.ll_type_id_number;
                                                        LinearLayout llTypeIdNumber = (LinearLayout) ViewUtils.findChildViewById(view, id);
                                                        if (llTypeIdNumber != null) {
                                                            id = ResourceIds.rb_passport;
                                                            RadioButton rbPassport = (RadioButton) ViewUtils.findChildViewById(view, id);
                                                            if (rbPassport != null) {
                                                                id = ResourceIds.rb_za_id;
                                                                RadioButton rbZaId = (RadioButton) ViewUtils.findChildViewById(view,
                                                                        id);
                                                                if (rbZaId != null) {
                                                                    id = ResourceIds.tv_already_have;
                                                                    TextView tvAlreadyHave = (TextView) ViewUtils.findChildViewById(view, id);
                                                                    if (tvAlreadyHave != null) {
                                                                        id = ResourceIds.tv_passport_advertisement;
                                                                        TextView tvPassportAdvertisement = (TextView) ViewUtils.findChildViewById(view,
                                                                                id);
                                                                        if (tvPassportAdvertisement != null) {
                                                                            id = ResourceIds.v_error;
                                                                            View vError = ViewUtils.findChildViewById(view, id);
                                                                            if (vError != null) {
                                                                                w_2 vErrorBinding = w_2.c(vError);
                                                                                id = ResourceIds.v_separator_id_number;
                                                                                View vSeparatorIdNumber = ViewUtils.findChildViewById(view, id);
                                                                                if (vSeparatorIdNumber != null) {
                                                                                    // Reached only when all 19 lookups returned non-null
                                                                                    // views.
                                                                                    binding = new RegaAccountBinding(root, cbRemember, etConfirmPwd,
                                                                                            etIdNumber, etPhone, etPwd, etRafikiNumber, root,
                                                                                            imgHelpRfikiBtn, imgShowConfirmPwd, imgShowPwd,
                                                                                            llIdNumber, llRafikiField, llRafikiTitle,
                                                                                            llTypeIdNumber, rbPassport, rbZaId, tvAlreadyHave,
                                                                                            tvPassportAdvertisement, vErrorBinding,
                                                                                            vSeparatorIdNumber);
                                                                                    errorBinding = w_2.m(getLayoutInflater());
                                                                                    // The returned view is the inflated root itself, so
                                                                                    // the binding and the fragment's view always match.
                                                                                    return (FrameLayout) binding.rootView;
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
        // id still holds the first lookup that failed. For example, if et_phone is absent, the
        // chain stops there and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Any icon other than img_show_pwd falls through to the confirm field.
     */
    public final void togglePasswordVisibility(ImageView imageView) {
        SettingsEditText targetView;
        if (imageView.getId() == ResourceIds.img_show_pwd) {
            targetView = (SettingsEditText) binding.etPwd;
        } else {
            targetView = (SettingsEditText) binding.etConfirmPwd;
        }
        // A non-null transformation means the text is masked, so clearing it reveals plain text
        // and switches to the hide icon; otherwise masking is restored.
        if (targetView.getTransformationMethod() != null) {
            targetView.setTransformationMethod(null);
            imageView.setImageResource(DrawableRes.ic_pwd_hide);
        } else {
            targetView.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageResource(DrawableRes.ic_pwd_show);
        }
        // Places the cursor at the end of the text after the display change.
        targetView.setSelection(targetView.getTxt().length());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ZA shows the ID rows and its own have-code text. Other markets hide the ID rows; TZ also
        // hides the have-code link, and the rest show the generic text.
        if (DeviceInfo.isZa()) {
            ((LinearLayout) binding.llIdNumber).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.llTypeIdNumber).setVisibility(View.VISIBLE);
            binding.vSeparatorIdNumber.setVisibility(View.VISIBLE);
            binding.tvAlreadyHave.setText(getString(ResourceStrings.have_rega_code_za));
        } else {
            ((LinearLayout) binding.llIdNumber).setVisibility(View.GONE);
            ((LinearLayout) binding.llTypeIdNumber).setVisibility(View.GONE);
            binding.vSeparatorIdNumber.setVisibility(View.GONE);
            if (DeviceInfo.isTz()) {
                binding.tvAlreadyHave.setVisibility(View.GONE);
            } else {
                binding.tvAlreadyHave.setVisibility(View.VISIBLE);
                binding.tvAlreadyHave.setText(getString(ResourceStrings.have_rega_code));
            }
        }
        // The default ID type follows the market; outside ZA the ID field is hidden and the flag
        // stays false.
        isIdNumberSelected = DeviceInfo.isZa();

        // Both SMS permissions are requested together if either is missing; the result reaches the
        // activity with request code 0.
        if (ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}, 0);
        }

        // Tag 0 link, applied below to the privacyPolicy_age2 range in every market.
        LinkSpan clickListener = new LinkSpan(this,DEFAULT_FLAGS);

        String privacyPolicy_age1 = getString(ResourceStrings.privacy_policy_age1);
        String privacyPolicy_age2 = getString(ResourceStrings.privacy_policy_age2);
        String pp_cookie = getString(ResourceStrings.pp_cookie);
        String pp_space_and_space = getString(ResourceStrings.pp_space_and_space);
        String pp_engagement = getString(ResourceStrings.label_only_privacy);
        String pp_policy = getString(ResourceStrings.label_only_policy);
        String pp_bet = getString(ResourceStrings.privacy_policies_of_sportpesa_and);
        String pp_engagement1 = getString(ResourceStrings.privacy_policy_age3);
        String pp_policy1 = getString(ResourceStrings.privacy_policy_age4);
        String pp_age1 = getString(ResourceStrings.privacy_policy_age5);

        int colorAccent = ColorUtils.getColor(requireContext(), authresources.ResourceColors.all_set);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(privacyPolicy_age1);
        spannableString.append(privacyPolicy_age2);
        // Example: if age1 has 20 characters and age2 has 14, the base link covers 20 to 34.
        int startIndex = privacyPolicy_age1.length();
        int endIndex = privacyPolicy_age1.length() + privacyPolicy_age2.length();

        // KE appends three more pieces and links only the middle one. With endIndex 34, age3 of 6
        // and age4 of 10 characters, the link covers 40 to 50.
        if (DeviceInfo.isKe()) {
            spannableString.append(pp_engagement1);
            spannableString.append(pp_policy1);
            spannableString.append(pp_age1);
            int startIndex1 = endIndex + pp_engagement1.length();
            int endIndex1 = startIndex1 + pp_policy1.length();
            setClickableSpan(spannableString,
                startIndex1,
                endIndex1,
                colorAccent,
                new LinkSpan(this,1));
        } else if (DeviceInfo.isZa()) {
            // The ZA cookie link starts two characters after endIndex, skipping ", ".
            LinkSpan cookieSpan = new LinkSpan(this,2);
            spannableString.append(", ");
            spannableString.append(pp_cookie);
            spannableString.append(pp_space_and_space);
            spannableString.append(pp_engagement);
            spannableString.append(pp_bet);
            spannableString.append(pp_engagement);
            spannableString.append(pp_policy);
            spannableString.append(".");
            int startIndex1 = endIndex + 2;
            int endIndex1 = startIndex1 + pp_cookie.length();
            setClickableSpan(spannableString,
                startIndex1,
                endIndex1,
                colorAccent,
                cookieSpan);
            // The engagement text is appended twice. This link covers the first copy, found by
            // skipping the cookie and " and " pieces.
            setClickableSpan(spannableString,
                (startIndex1 + pp_cookie.length()) + pp_space_and_space.length(),
                ((startIndex1 + pp_cookie.length()) + pp_space_and_space.length()) + pp_engagement.length(),
                colorAccent,
                new LinkSpan(this,3));
            // This link covers the second engagement copy, after the bet text. For example, with
            // endIndex 34 and cookie, separator, engagement and bet lengths of 7, 5, 7 and 30, the
            // three links span 36–43, 48–55 and 85–92; pp_policy and the period stay plain.
            setClickableSpan(spannableString,
                (((startIndex1 + pp_cookie.length()) + pp_space_and_space.length()) + pp_engagement.length()) + pp_bet.length(),
                (((startIndex1 + pp_cookie.length()) + pp_space_and_space.length()) + pp_engagement.length()) + pp_bet.length() + pp_engagement.length(),
                colorAccent,
                new LinkSpan(this,4));

        } else {
            // Other markets add only the closing text, so the base link is the only one.
            spannableString.append(pp_age1);
        }

        setClickableSpan(spannableString,
            startIndex,
            endIndex,
            colorAccent,
            clickListener);
        ((CheckBox) binding.cbRemember).setText(spannableString);
        ((CheckBox) binding.cbRemember).setMovementMethod(LinkMovementMethod.getInstance());

        // The tooltip is anchored to the password field and shown inside flParent, which comes
        // from the base fragment.
        View tooltipView = getLayoutInflater().inflate(LayoutRes.custom_tooltip_layout, null);
        tooltipPopup = new TooltipPopup(requireContext());
        tooltipPopup.animator = new TooltipAnimator();
        tooltipPopup.dismissOnOutsideTouch = true;
        tooltipPopup.dismissOnInsideTouch = true;
        tooltipPopup.contentView = tooltipView;
        tooltipPopup.modal = false;
        tooltipPopup.parentView = this.flParent;
        tooltipPopup.showArrow = DeviceInfo.showTooltipArrow();
        tooltipPopup.anchorView = (SettingsEditText) binding.etPwd;
        tooltipPopup.gravity = 1;

        View.OnFocusChangeListener onFocusChangeListener = new h_2(this,3);
        // The first matching market check wins, so the capital-letter rule takes precedence over
        // the ZA set. If no market matches, the array stays empty and the watcher gets no rules.
        // Entries are string resource ids.
        int[] validations = new int[0];
        if (DeviceInfo.usesCapitalLetterRule()) {
            validations = new int[]{ResourceStrings.character_long,
                ResourceStrings.capital_letter,
                ResourceStrings.lowercase_letter,
                ResourceStrings.add_number};
        } else if (DeviceInfo.isZa()) {
            validations = new int[]{ResourceStrings.character_long,
                ResourceStrings.uppercase_letter,
                ResourceStrings.lowercase_letter,
                ResourceStrings.add_number,
                ResourceStrings.add_symbol};
        } else if (DeviceInfo.isTz()) {
            validations = new int[]{ResourceStrings.character_long_tz};
        } else if (DeviceInfo.isKe()) {
            validations = new int[]{ResourceStrings.character_long_ke};
        }

        SettingsEditText passwordField = (SettingsEditText) binding.etPwd;
        passwordField.addTextChangedListener(new PasswordWatcher(this,
            passwordField,
            validations));
        ((SettingsEditText) binding.etPwd).setOnFocusChangeListener(onFocusChangeListener);
        ((ImageView) binding.imgShowPwd).setOnClickListener(new ClickListener(this,DEFAULT_FLAGS));
        ((ImageView) binding.imgShowConfirmPwd).setOnClickListener(new ClickListener(this,1));
        // ClickListener tags 0 and 1 toggle the two password fields, 2 handles the have-code link,
        // 3 the Rafiki help icon, and 4 and 5 the two ID-type radios.
        binding.tvAlreadyHave.setOnClickListener(new ClickListener(this,2));
        binding.imgHelpRfikiBtn.setOnClickListener(new ClickListener(this,3));
        ((RadioButton) binding.rbZaId).setOnClickListener(new ClickListener(this,4));
        ((RadioButton) binding.rbPassport).setOnClickListener(new ClickListener(this,5));
        ((SettingsEditText) binding.etConfirmPwd).setOnEditorActionListener(new EditorActionListener(this,DEFAULT_FLAGS));
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{true, false, true, true, true};
    }

}
