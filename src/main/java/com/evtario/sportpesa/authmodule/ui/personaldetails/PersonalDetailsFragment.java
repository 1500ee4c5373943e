/*
 * Shows a registration form for personal details. It binds the form views, turns part of the terms
 * checkbox text into a bold, coloured link, fills a state spinner that starts with a label entry,
 * and attaches three tooltips plus text, focus and check listeners to the fields. The view model
 * is shared with the host activity, and its personalDetailsResult and validationResult are
 * observed from onCreate. The host must implement PersonalDetailsListener, which also supplies the
 * tooltip parent. onCreateView must succeed before onViewCreated runs, because the latter reads
 * binding.
 */
package com.evtario.sportpesa.authmodule.ui.personaldetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import anim.TooltipAnimator;

import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import bindings.PersonalDetailsBinding;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import commonresources.CommonColors;
import commonres.CommonLayouts;

import device.DeviceInfo;

import form.FormTextWatcher;
import form.StateSpinnerAdapter;

import handlers.DateMaskTextWatcher;
import handlers.DobFocusListener;
import handlers.PersonalDetailsCheckedListener;
import handlers.PersonalDetailsClickListener;
import handlers.ValueObserver;

import java.util.ArrayList;

import listeners.PersonalDetailsListener;

import accountlisteners.LinkSpan;

import states.StatesMap;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import tooltip.TooltipPopup;

import androidx.lifecycle.ViewModelProvider;

import b6.ViewUtils;

import watchers.RestrictAlphabeticCharsWatcher;

@SuppressLint("NonConstantResourceId")
public class PersonalDetailsFragment
        extends CommonBaseFragmentMVVM<PersonalDetailsViewModel> {

    /**
     * Index at which the state label is inserted at the head of the spinner list, so real state
     * names start at position 1.
     */
    public static final int INITIAL_VALUE = 0;
    public PersonalDetailsListener listener;
    public PersonalDetailsBinding binding;
    /**
     * Holds the tooltips built in onViewCreated, in the order first name, last name, number id;
     * each onViewCreated call appends three, and nothing in this class removes them.
     */
    public ArrayList<TooltipPopup> tooltips = new ArrayList<>();
    /**
     * This class only reads these three fields, in dismissTooltips.
     */
    public Tooltip firstTooltip;
    public Tooltip secondTooltip;
    public Tooltip thirdTooltip;
    /**
     * Supplies the spinner's state names; a new map is created on each onViewCreated.
     */
    public StatesMap states;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // PersonalDetailsListener.
        listener = (PersonalDetailsListener) context;
    }

    /**
     * Given a tooltip, only that one is dismissed. Given null, the first two are dismissed
     * together only when both exist, and the third whenever it exists.
     */
    public final void dismissTooltips(Tooltip tooltipInput) {
        if (tooltipInput == null) {
            if (firstTooltip != null && secondTooltip != null) {
                firstTooltip.dismiss();
                secondTooltip.dismiss();
            }
            if (thirdTooltip != null) {
                thirdTooltip.dismiss();
            }
        } else {
            tooltipInput.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both observers below are tied to the fragment's own lifecycle rather than its view's, so
        // they are added once per fragment and stay through view recreation.
        super.onCreate(savedInstanceState);

        ((PersonalDetailsViewModel) viewModel).personalDetailsResult.observe(this, new ValueObserver(this, 0));

        ((PersonalDetailsViewModel) viewModel).validationResult.observe(this, new ValueObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the container argument is unused and
        // the root's layout params are not resolved against it.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_personal_dets_iom, null, false);

        // Looks up every required view; the first missing one ends the block and is reported below.
        int missingId;
        // Lookups run in a fixed order, so when several views are missing, only the first one in
        // this order is named in the exception.
        bind:
        {
            missingId = ResourceIds.cb_bank_transfer_restrictions;
            CheckBox cbBankTransferRestrictions = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (cbBankTransferRestrictions == null) {
                break bind;
            }
            missingId = ResourceIds.cb_receive_emails;
            CheckBox cbReceiveEmails = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (cbReceiveEmails == null) {
                break bind;
            }
            missingId = ResourceIds.cb_terms_conds;
            CheckBox cbTermsConds = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (cbTermsConds == null) {
                break bind;
            }
            missingId = ResourceIds.et_city;
            SettingsEditText etCity = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etCity == null) {
                break bind;
            }
            missingId = ResourceIds.et_county;
            SettingsEditText etCounty = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etCounty == null) {
                break bind;
            }
            missingId = ResourceIds.et_dob;
            SettingsEditText etDob = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etDob == null) {
                break bind;
            }
            missingId = ResourceIds.et_first_name;
            SettingsEditText etFirstName = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etFirstName == null) {
                break bind;
            }
            missingId = ResourceIds.et_last_name;
            SettingsEditText etLastName = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etLastName == null) {
                break bind;
            }
            missingId = ResourceIds.et_number_id;
            SettingsEditText etNumberId = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etNumberId == null) {
                break bind;
            }
            missingId = ResourceIds.et_number_id_chile;
            MaskedEditText etNumberIdChile = (MaskedEditText) ViewUtils.findChildViewById(view, missingId);
            if (etNumberIdChile == null) {
                break bind;
            }
            missingId = ResourceIds.et_referral;
            SettingsEditText etReferral = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etReferral == null) {
                break bind;
            }
            missingId = ResourceIds.et_res_address;
            SettingsEditText etResAddress = (SettingsEditText) ViewUtils.findChildViewById(view, missingId);
            if (etResAddress == null) {
                break bind;
            }
            // The inflated root must be a FrameLayout; any other root type throws
            // ClassCastException here, before the remaining lookups.
            FrameLayout root = (FrameLayout) view;
            missingId = ResourceIds.img_arrow_state;
            ImageView imgArrowState = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgArrowState == null) {
                break bind;
            }
            missingId = ResourceIds.ll_dob_err;
            LinearLayout llDobErr = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llDobErr == null) {
                break bind;
            }
            missingId = ResourceIds.ll_states_br;
            LinearLayout llStatesBr = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llStatesBr == null) {
                break bind;
            }
            missingId = ResourceIds.s_state;
            Spinner sState = (Spinner) ViewUtils.findChildViewById(view, missingId);
            if (sState == null) {
                break bind;
            }
            missingId = ResourceIds.tv_dob_err;
            TextView tvDobErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvDobErr == null) {
                break bind;
            }
            missingId = ResourceIds.tv_firstname_err;
            TextView tvFirstnameErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvFirstnameErr == null) {
                break bind;
            }
            missingId = ResourceIds.tv_lastname_err;
            TextView tvLastnameErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvLastnameErr == null) {
                break bind;
            }
            missingId = ResourceIds.tv_number_id_err;
            TextView tvNumberIdErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvNumberIdErr == null) {
                break bind;
            }
            missingId = ResourceIds.tv_referral_err;
            TextView tvReferralErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvReferralErr == null) {
                break bind;
            }
            missingId = ResourceIds.tv_res_address_err;
            TextView tvResAddressErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvResAddressErr == null) {
                break bind;
            }
            missingId = ResourceIds.tv_state_err;
            TextView tvStateErr = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvStateErr == null) {
                break bind;
            }

            // Arguments are positional; swapping two views of the same type would still compile
            // but would bind the wrong widget to a field.
            binding = new PersonalDetailsBinding(root, cbBankTransferRestrictions, cbReceiveEmails,
                    cbTermsConds, etCity, etCounty, etDob, etFirstName, etLastName, etNumberId,
                    etNumberIdChile, etReferral, etResAddress, imgArrowState, llDobErr, llStatesBr,
                    sState, tvDobErr, tvFirstnameErr, tvLastnameErr, tvNumberIdErr, tvReferralErr,
                    tvResAddressErr, tvStateErr);
            // Only the arrow image gets a listener during inflation; all other listeners are
            // attached in onViewCreated.
            imgArrowState.setOnClickListener(new PersonalDetailsClickListener(this, 1));
            return binding.getRoot();
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Three strings are joined, and only the middle one becomes the link. For example, parts
        // of lengths 10, 6 and 8 give spans covering offsets 10 to 16 of a 24-character text.
        String linkStartPart = getString(ResourceStrings.give_permission_pp1);
        String linkPlaceholder = getString(ResourceStrings.give_permission_pp2);
        String linkLastPart = getString(ResourceStrings.give_permission_pp3);

        final int linkStartPartLength = linkStartPart.length();
        final int linkEndPartLength = linkStartPartLength + linkPlaceholder.length();

        final LinkSpan linkOneSpan = new LinkSpan(this, 1);

        // Resolved once and used only for the colour span on the link.
        final int errorColor = getResources().getColor(CommonColors.all_set);
        states = new StatesMap();
        SpannableStringBuilder builder = new SpannableStringBuilder(linkStartPart);

        builder.append(linkPlaceholder);
        builder.append(linkLastPart);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the link outside the spans. The
        // checkbox's LinkMovementMethod, set just after, is what lets the link span respond to
        // taps.
        builder.setSpan(linkOneSpan, linkStartPartLength, linkEndPartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), linkStartPartLength, linkEndPartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StringUtils.applyColorSpan(errorColor, builder, linkStartPartLength, linkEndPartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((CheckBox) binding.cbTermsConditions).setText(builder);
        ((CheckBox) binding.cbTermsConditions).setMovementMethod(LinkMovementMethod.getInstance());

        // Entries follow the map's value iteration order.
        ArrayList<String> stateList = new ArrayList<>(states.values());
        // With, say, 47 states the adapter gets 48 entries, and position 0 is the prompt rather
        // than a state.
        stateList.add(INITIAL_VALUE, getString(ResourceStrings.label_state));

        // The array is sized exactly to the list, so toArray fills it in place instead of
        // allocating another.
        StateSpinnerAdapter stateAdapter = new StateSpinnerAdapter(this, getContext(), CommonLayouts.inc_item_selector, stateList.toArray(new String[stateList.size()]), 1);
        ((Spinner) binding.spinnerState).setAdapter(stateAdapter);

        ((Spinner) binding.spinnerState).setOnItemSelectedListener(new v1_2(this, 3));

        // All three popups share this single content view and the one click listener set on it
        // further down.
        View customTooltipView = getLayoutInflater().inflate(CommonLayouts.custom_tooltip_layout, null);

        // Each popup is non-modal and closes on touches inside or outside it; the three differ
        // only in anchorView.
        TooltipPopup firstNameTooltip = new TooltipPopup(getContext());
        firstNameTooltip.animator = new TooltipAnimator();
        firstNameTooltip.dismissOnOutsideTouch = true;
        firstNameTooltip.dismissOnInsideTouch = true;
        firstNameTooltip.contentView = customTooltipView;
        firstNameTooltip.modal = false;
        // The parent view comes from the host through listener, so onAttach must already have run.
        firstNameTooltip.parentView = listener.getTooltipAnchor();
        firstNameTooltip.showArrow = DeviceInfo.showTooltipArrow();
        firstNameTooltip.anchorView = (SettingsEditText) binding.etFirstName;
        firstNameTooltip.gravity = 1;
        tooltips.add(firstNameTooltip);

        TooltipPopup lastNameTooltip = new TooltipPopup(getContext());
        lastNameTooltip.animator = new TooltipAnimator();
        lastNameTooltip.dismissOnOutsideTouch = true;
        lastNameTooltip.dismissOnInsideTouch = true;
        lastNameTooltip.contentView = customTooltipView;
        lastNameTooltip.modal = false;
        lastNameTooltip.parentView = listener.getTooltipAnchor();
        lastNameTooltip.showArrow = DeviceInfo.showTooltipArrow();
        lastNameTooltip.anchorView = (SettingsEditText) binding.etLastName;
        lastNameTooltip.gravity = 1;
        tooltips.add(lastNameTooltip);

        TooltipPopup numberIdTooltip = new TooltipPopup(getContext());
        numberIdTooltip.animator = new TooltipAnimator();
        numberIdTooltip.dismissOnOutsideTouch = true;
        numberIdTooltip.dismissOnInsideTouch = true;
        numberIdTooltip.contentView = customTooltipView;
        numberIdTooltip.modal = false;
        numberIdTooltip.parentView = listener.getTooltipAnchor();
        numberIdTooltip.showArrow = DeviceInfo.showTooltipArrow();
        numberIdTooltip.anchorView = (SettingsEditText) binding.etNumberId;
        numberIdTooltip.gravity = 1;
        tooltips.add(numberIdTooltip);

        customTooltipView.setOnClickListener(new PersonalDetailsClickListener(this, 0));

        // One focus listener instance is shared by the first name, last name and number id fields.
        h_2 focusChangeListener = new h_2(this, 6);

        ((SettingsEditText) binding.etFirstName).setOnFocusChangeListener(focusChangeListener);
        SettingsEditText etFirstName = (SettingsEditText) binding.etFirstName;
        // Only the two name fields get this character-restriction watcher, each passed the same
        // two message ids.
        etFirstName.addTextChangedListener(new RestrictAlphabeticCharsWatcher(this, etFirstName, new int[]{ResourceStrings.alphabetic_chars_name, ResourceStrings.start_letter}));

        ((SettingsEditText) binding.etLastName).setOnFocusChangeListener(focusChangeListener);
        SettingsEditText etLastName = (SettingsEditText) binding.etLastName;
        etLastName.addTextChangedListener(new RestrictAlphabeticCharsWatcher(this, etLastName, new int[]{ResourceStrings.alphabetic_chars_name, ResourceStrings.start_letter}));

        ((SettingsEditText) binding.etNumberId).setOnFocusChangeListener(focusChangeListener);
        View numberIdView = binding.etNumberId;

        ((CheckBox) binding.cbBankTransferRestrictions).setOnCheckedChangeListener(new PersonalDetailsCheckedListener(this, 0));

        ((CheckBox) binding.cbTermsConditions).setOnCheckedChangeListener(new PersonalDetailsCheckedListener(this, 1));

        // Both strings are fetched once here and handed to the date-of-birth focus listener below.
        final String invalidFormat = getString(ResourceStrings.label_dob_mandatory_dd_mm_yyyy);
        final String invalidDate = getString(ResourceStrings.label_dob_mandatory);

        // Every text field except county and residential address gets a FormTextWatcher bound to
        // this fragment; those two get no watcher in this method.
        SettingsEditText firstNameField = (SettingsEditText) binding.etFirstName;
        firstNameField.addTextChangedListener(new FormTextWatcher(this, firstNameField));
        SettingsEditText lastNameField = (SettingsEditText) binding.etLastName;
        lastNameField.addTextChangedListener(new FormTextWatcher(this, lastNameField));
        SettingsEditText cityField = (SettingsEditText) binding.etCity;
        cityField.addTextChangedListener(new FormTextWatcher(this, cityField));
        SettingsEditText dobField = (SettingsEditText) binding.etDob;
        dobField.addTextChangedListener(new FormTextWatcher(this, dobField));
        // etDob carries two watchers, FormTextWatcher and then DateMaskTextWatcher, and TextView
        // notifies watchers in the order they were added.
        SettingsEditText dobMaskField = (SettingsEditText) binding.etDob;
        dobMaskField.addTextChangedListener(new DateMaskTextWatcher(this, dobMaskField));
        ((SettingsEditText) binding.etDob).setOnFocusChangeListener(new DobFocusListener(this, invalidFormat, invalidDate, 0));
        SettingsEditText referralField = (SettingsEditText) binding.etReferral;
        referralField.addTextChangedListener(new FormTextWatcher(this, referralField));
        SettingsEditText numberIdField = (SettingsEditText) binding.etNumberId;
        numberIdField.addTextChangedListener(new FormTextWatcher(this, numberIdField));
        // The Chile id field is a MaskedEditText rather than a SettingsEditText, yet it gets the
        // same watcher.
        MaskedEditText numberIdChileField = (MaskedEditText) binding.etNumberIdChile;
        numberIdChileField.addTextChangedListener(new FormTextWatcher(this, numberIdChileField));

    }

    @Override
    public final BaseViewModel createViewModel() {
        // Keyed to the activity's ViewModelStore, so one instance is shared with other fragments
        // of that activity and outlives recreation of this fragment.
        return (PersonalDetailsViewModel) new ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(PersonalDetailsViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        // Same layout id that onCreateView inflates.
        return ResourceLayouts.fragment_rega_personal_dets_iom;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Five flags in the order the base class reads them; only the second is false.
        return new boolean[]{true, false, true, true, true};
    }
}
