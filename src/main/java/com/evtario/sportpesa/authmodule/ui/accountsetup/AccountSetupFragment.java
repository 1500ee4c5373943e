/*
 * Builds the account-setup registration screen. It inflates a fixed layout, checks that each
 * required child view exists and wraps them in a RegaIntroBinding, then wires validation watchers,
 * focus and editor listeners, and two tooltip popups onto the username, password, email and phone
 * fields. The host activity is captured in onAttach and supplies the tooltip parent, so onAttach
 * must run before onViewCreated, which the fragment lifecycle ensures. Two LiveData fields of
 * AccountSetupViewModel are observed from onCreate for the fragment's whole life, while the view
 * wiring is redone each time a view is created. State shared between callbacks lives in public
 * fields: binding, the tooltip queue, the form helper and the username watcher.
 */
package com.evtario.sportpesa.authmodule.ui.accountsetup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import anim.TooltipAnimator;

import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import market.MarketUtils;

import formlisteners.EditorActionListener;
import formlisteners.ValidationWatcher;

import accounthost.AccountSetupHost;

import accountsetuplisteners.AccountSetupClickListener;
import accountsetuplisteners.AccountSetupObserver;
import accountsetuplisteners.AccountSetupTask;
import accountsetuplisteners.AccountSetupTextWatcher;

import java.util.ArrayList;
import java.util.List;

import forms.FormHelper;

import tooltip.TooltipPopup;

import device.DeviceInfo;

import u4.RegaIntroBinding;

import b6.ViewUtils;

import factories.ViewModelFactory;

import commonres.TooltipResources;

/**
 * Suppresses the lint check that flags resource ids used where compile-time constants are
 * expected.
 */
@SuppressLint("NonConstantResourceId")
public class AccountSetupFragment extends CommonBaseFragmentMVVM<AccountSetupViewModel> {

    public static final int NO_ERROR_CODE = 0;

    /**
     * For keeping the host reference.
     */
    public AccountSetupHost host;

    /**
     * Read by dismissTooltip, which dismisses this pair together only when both are non-null.
     */
    public Tooltip firstTooltip;
    public Tooltip secondTooltip;

    /**
     * Rebuilt by FormHelper.create() on every onViewCreated, so each new view gets a fresh helper.
     */
    public FormHelper helper;
    public List listItems;
    /**
     * Holds popups in the order onViewCreated adds them: after the first view creation, index 0 is
     * anchored on the username field and index 1 on the password row.
     */
    public ArrayList<TooltipPopup> tooltipQueue = new ArrayList<>();

    /**
     * Set in onCreateView once every required view is found; onViewCreated dereferences it freely
     * because it only runs after onCreateView has returned a view.
     */
    public RegaIntroBinding binding;
    /**
     * Keeps the username ValidationWatcher reachable after onViewCreated; the password field's
     * watcher is not stored anywhere.
     */
    public ValidationWatcher usernameWatcher;

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the hosting activity does not implement
        // AccountSetupHost, so only such activities can host this fragment.
        host = (AccountSetupHost) context;
    }

    /**
     * A null argument means dismiss both stored tooltips, but only if both are non-null; if either
     * is null, neither is dismissed. A non-null argument dismisses just that tooltip, whether or
     * not it is one of the stored pair.
     */
    public void dismissTooltip(@Nullable Tooltip tooltip) {
        if (tooltip == null) {
            if (firstTooltip != null && secondTooltip != null) {
                firstTooltip.dismiss();
                secondTooltip.dismiss();
            }
        } else {
            tooltip.dismiss();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is dereferenced right after super.onCreate, so it must already be set by then.
        // These observers use the fragment itself as lifecycle owner, so they stay registered
        // across view recreation and are removed only when the fragment is destroyed; the two
        // differ only by their integer argument.
        viewModel.validationErrors.observe(this, new AccountSetupObserver(this, 0));
        viewModel.submitResult.observe(this, new AccountSetupObserver(this, 1));
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container parameters are not used: the layout is inflated with no
        // parent, and the fragment manager attaches the returned view to the container itself.
        View root = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_account_iom, null, false);
        int id;

        // Each required child is looked up in a fixed order, and the first one that is missing has
        // its id stored, skipping all later lookups. For example, if et_email is found but
        // et_phonenumber is absent, id becomes et_phonenumber and the method falls through to the
        // exception at the end.
        SettingsEditText etEmail = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_email);
        if (etEmail == null) {
            id = ResourceIds.et_email;
        } else {
            SettingsEditText etPhone = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_phonenumber);
            if (etPhone == null) {
                id = ResourceIds.et_phonenumber;
            } else {
                SettingsEditText etPassword = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_pwd);
                if (etPassword == null) {
                    id = ResourceIds.et_pwd;
                } else {
                    SettingsEditText etUsername = (SettingsEditText) ViewUtils.findChildViewById(root, ResourceIds.et_username);
                    if (etUsername == null) {
                        id = ResourceIds.et_username;
                    } else {
                        // The root must be a FrameLayout or this cast throws ClassCastException;
                        // it is passed to the binding both as the root and as the content view.
                        FrameLayout content = (FrameLayout) root;
                        ImageView imgCountryArrow = (ImageView) ViewUtils.findChildViewById(content, ResourceIds.img_arrow_country);
                        if (imgCountryArrow == null) {
                            id = ResourceIds.img_arrow_country;
                        } else {
                            ImageView imgCountryCodeArrow = (ImageView) ViewUtils.findChildViewById(content, ResourceIds.img_arrow_country_code);
                            if (imgCountryCodeArrow == null) {
                                id = ResourceIds.img_arrow_country_code;
                            } else {
                                ImageView imgShowPassword = (ImageView) ViewUtils.findChildViewById(content, ResourceIds.img_show_pwd);
                                if (imgShowPassword == null) {
                                    id = ResourceIds.img_show_pwd;
                                } else {
                                    LinearLayout llPassword = (LinearLayout) ViewUtils.findChildViewById(content, ResourceIds.ll_pwd);
                                    if (llPassword == null) {
                                        id = ResourceIds.ll_pwd;
                                    } else {
                                        Spinner spPrefixNumber = (Spinner) ViewUtils.findChildViewById(content, ResourceIds.s_prefixnumber);
                                        if (spPrefixNumber == null) {
                                            id = ResourceIds.s_prefixnumber;
                                        } else {
                                            Spinner spCountry = (Spinner) ViewUtils.findChildViewById(content, ResourceIds.sp_country_res);
                                            if (spCountry == null) {
                                                id = ResourceIds.sp_country_res;
                                            } else {
                                                TextView tvCountryError = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_country_res_err);
                                                if (tvCountryError == null) {
                                                    id = ResourceIds.tv_country_res_err;
                                                } else {
                                                    TextView tvEmailError = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_email_err);
                                                    if (tvEmailError == null) {
                                                        id = ResourceIds.tv_email_err;
                                                    } else {
                                                        TextView tvMobileEnsure = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_ensure_match_mobile);
                                                        if (tvMobileEnsure == null) {
                                                            id = ResourceIds.tv_ensure_match_mobile;
                                                        } else {
                                                            TextView tvPhoneError = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_phone_err);
                                                            if (tvPhoneError == null) {
                                                                id = ResourceIds.tv_phone_err;
                                                            } else {
                                                                TextView tvPasswordError = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_pwd_err);
                                                                if (tvPasswordError == null) {
                                                                    id = ResourceIds.tv_pwd_err;
                                                                } else {
                                                                    TextView tvUsernameError = (TextView) ViewUtils.findChildViewById(content, ResourceIds.tv_username_err);
                                                                    if (tvUsernameError == null) {
                                                                        id = ResourceIds.tv_username_err;
                                                                    } else {
                                                                        // Reached only when all sixteen looked-up views
                                                                        // exist; the binding receives the root view twice,
                                                                        // once as its root and once as its content.
                                                                        binding = new RegaIntroBinding(content, etEmail, etPhone, etPassword, etUsername, content, imgCountryArrow, imgCountryCodeArrow, imgShowPassword, llPassword, spPrefixNumber, spCountry, tvCountryError, tvEmailError, tvMobileEnsure, tvPhoneError, tvPasswordError, tvUsernameError, 1);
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
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name, so a missing tv_pwd_err view is reported by name rather than as a bare
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getContext() is non-null here because a fragment is attached while its view is being
        // created.
        Context context = getContext();

        // Asks for both SMS permissions together if either one is not granted. The request uses
        // code 0 and, since it goes through ActivityCompat with the activity, the result reaches
        // the activity's permission callback rather than this fragment.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS}, 0);
        }

        helper = FormHelper.create();

        // Queued before the tooltips and listeners are set up; a second AccountSetupTask, with
        // argument 1, is queued only after all of them are attached.
        MarketUtils.executeAsync(new AccountSetupTask(this, 0));

        //Tooltips anchored to the username field and the password row
        View customView = getLayoutInflater().inflate(TooltipResources.custom_tooltip_layout, null);

        // Both popups are configured identically except for the anchor: each dismisses on a touch
        // inside or outside, is not modal, attaches to the host's tooltip parent and shows an
        // arrow only when DeviceInfo.showTooltipArrow() returns true.
        TooltipPopup usernameTooltip = new TooltipPopup(context);
        usernameTooltip.animator = new TooltipAnimator();
        usernameTooltip.dismissOnOutsideTouch = true;
        usernameTooltip.dismissOnInsideTouch = true;
        usernameTooltip.contentView = customView;
        usernameTooltip.modal = false;
        usernameTooltip.parentView = host.getTooltipParent();
        usernameTooltip.showArrow = DeviceInfo.showTooltipArrow();
        usernameTooltip.anchorView = (SettingsEditText) binding.etUsername;
        usernameTooltip.gravity = 1;
        tooltipQueue.add(usernameTooltip);

        // Anchored to the llPassword row rather than to the etPassword field itself.
        TooltipPopup passwordTooltip = new TooltipPopup(context);
        passwordTooltip.animator = new TooltipAnimator();
        passwordTooltip.dismissOnOutsideTouch = true;
        passwordTooltip.dismissOnInsideTouch = true;
        passwordTooltip.contentView = customView;
        passwordTooltip.modal = false;
        passwordTooltip.parentView = host.getTooltipParent();
        passwordTooltip.showArrow = DeviceInfo.showTooltipArrow();
        passwordTooltip.anchorView = (LinearLayout) binding.llPassword;
        passwordTooltip.gravity = 1;
        tooltipQueue.add(passwordTooltip);

        //Handles FocusListener
        h_2 focusListener = new h_2(this, 4);

        //Adds watcher to the ETs to handle validations
        int[] validationRules = new int[]{ResourceStrings.alphabetic_chars, ResourceStrings.start_letter,
                ResourceStrings.no_spaces};

        // The username field is checked against the three string-resource rules above. This
        // watcher is registered before the AccountSetupTextWatcher added further down, so TextView
        // calls it first on each edit.
        usernameWatcher = new ValidationWatcher(this, (SettingsEditText) binding.etUsername, validationRules);
        ((SettingsEditText) binding.etUsername).addTextChangedListener(usernameWatcher);
        ((SettingsEditText) binding.etUsername).setOnFocusChangeListener(focusListener);

        // Reassigning the local array leaves the username watcher's rules untouched, since that
        // watcher already holds the first array. The password field gets four rules and a watcher
        // that is not stored, and it shares the same focus listener instance as the username
        // field.
        validationRules = new int[]{ResourceStrings.character_long, ResourceStrings.uppercase_letter,
                ResourceStrings.lowercase_letter, ResourceStrings.add_number};
        ((SettingsEditText) binding.etPassword).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etPassword, validationRules));
        ((SettingsEditText) binding.etPassword).setOnFocusChangeListener(focusListener);

        // Each of the four input fields gets its own AccountSetupTextWatcher bound to that field,
        // so username and password end up with two text watchers each, while email and phone have
        // one.
        customView.setOnClickListener(new AccountSetupClickListener(this, 0));
        ((SettingsEditText) binding.etUsername).addTextChangedListener(new AccountSetupTextWatcher(this, (SettingsEditText) binding.etUsername));
        ((SettingsEditText) binding.etEmail).addTextChangedListener(new AccountSetupTextWatcher(this, (SettingsEditText) binding.etEmail));
        ((SettingsEditText) binding.etPhoneNumber).addTextChangedListener(new AccountSetupTextWatcher(this, (SettingsEditText) binding.etPhoneNumber));
        ((SettingsEditText) binding.etPassword).addTextChangedListener(new AccountSetupTextWatcher(this, (SettingsEditText) binding.etPassword));
        // Queued only after every watcher and listener above has been attached.
        MarketUtils.executeAsync(new AccountSetupTask(this, 1));
        // A single EditorActionListener instance handles the keyboard action of both the username
        // and the password fields.
        EditorActionListener actionListener = new EditorActionListener(this, 1);
        ((SettingsEditText) binding.etUsername).setOnEditorActionListener(actionListener);
        ((SettingsEditText) binding.etPassword).setOnEditorActionListener(actionListener);
        ((ImageView) binding.imgShowPassword).setOnClickListener(new AccountSetupClickListener(this, 1));
    }

    @Override public BaseViewModel createViewModel() {
        // ViewModelProvider returns the instance already stored for this fragment if one exists,
        // so a configuration change keeps the same view model and its LiveData values; the factory
        // is only used when none exists yet.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(AccountSetupViewModel.class);
    }

    @Override public int getLayoutId() {
        // The same layout that onCreateView inflates directly.
        return ResourceLayouts.fragment_rega_account_iom;
    }

    @Override public boolean[] getLiveChatFlags() {
        // Five fixed flags returned as a new array on each call, so a caller that changes the
        // array cannot affect later calls; CodeConfirmFragment returns the same values.
        return new boolean[]{true, false, true, true, true};
    }
}
