/*
 * Shows a dialog that cannot be cancelled. In it the user enters an ID or passport number and a
 * phone number, and the action button passes both to RequestCodeZaViewModel.submit. onCreateView
 * finds every required view, builds a RegaIntroBinding from them and fills in the fields from
 * arguments. onViewCreated then attaches focus and text listeners and sets the button's starting
 * state, so it needs binding to exist first. The view model's validationErrors and successEvents
 * are observed from onCreate, before any view exists, and the close button reports a negative
 * result to listener and dismisses.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import authres.ResourceIds;
import authres.ResourceLayouts;

import b6.ViewUtils;

import cd.FocusChangeListener;
import cd.InputTextWatcher;
import cd.LiveDataObserver;
import k9.ShowKeyboardRunnable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import components.AppComponent;

import dd.RequestCodeListener;

import factories.ViewModelFactory;

import utils.CollectionUtils;

import u4.CountryCodeProvider;
import u4.RegaIntroBinding;
import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public class RequestCodeDialogFragment extends CommonBaseDialogFragmentMVVM<RequestCodeZaViewModel> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept apart from binding so handleClick can reach the error area's views directly.
     */
    public w_2 errorBinding;
    public RegaIntroBinding binding;
    /**
     * Receives the dialog result; it must be assigned before the close button is tapped, because
     * handleClick calls it without a null check.
     */
    public RequestCodeListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are tied to the fragment's own lifecycle, not a view lifecycle, so they
        // are active before onCreateView runs; they differ only in the integer passed with this
        // fragment.
        viewModel.validationErrors.observe(this, new LiveDataObserver(this, 0));
        viewModel.successEvents.observe(this, new LiveDataObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters are not resolved against a container; the
        // root is later cast to FrameLayout, so the layout must use one.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);

        int id;
        // Every required view is looked up here; a missing one leaves the block and is reported below
        missingId:
        {
            id = ResourceIds.btn_action;
            Button btnAction = ViewUtils.findViewById(view, id);
            if (btnAction == null) {
                break missingId;
            }

            id = ResourceIds.cl_input_phone;
            ConstraintLayout clInputPhone = ViewUtils.findViewById(view, id);
            if (clInputPhone == null) {
                break missingId;
            }

            id = ResourceIds.cl_za_id_or_passport;
            ConstraintLayout clZaIdOrPassport = ViewUtils.findViewById(view, id);
            if (clZaIdOrPassport == null) {
                break missingId;
            }

            id = ResourceIds.et_id_or_passport;
            SettingsEditText etIdOrPassport = ViewUtils.findViewById(view, id);
            if (etIdOrPassport == null) {
                break missingId;
            }

            id = ResourceIds.et_phone;
            SettingsEditText etPhone = ViewUtils.findViewById(view, id);
            if (etPhone == null) {
                break missingId;
            }

            // The inflated view also fills the binding's root slot; a root that is not a
            // FrameLayout would throw ClassCastException here.
            FrameLayout root = (FrameLayout) view;

            id = ResourceIds.img_close;
            ImageView imgClose = ViewUtils.findViewById(view, id);
            if (imgClose == null) {
                break missingId;
            }

            id = ResourceIds.ll_bg;
            LinearLayout llBg = ViewUtils.findViewById(view, id);
            if (llBg == null) {
                break missingId;
            }

            id = ResourceIds.rl_dialog;
            RelativeLayout rlDialog = ViewUtils.findViewById(view, id);
            if (rlDialog == null) {
                break missingId;
            }

            id = ResourceIds.tv_country_code;
            TextView tvCountryCode = ViewUtils.findViewById(view, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = ResourceIds.tv_desc;
            TextView tvDesc = ViewUtils.findViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = ResourceIds.tv_id_passport_err;
            TextView tvIdPassportErr = ViewUtils.findViewById(view, id);
            if (tvIdPassportErr == null) {
                break missingId;
            }

            id = ResourceIds.tv_input_hint_phone;
            TextView tvInputHintPhone = ViewUtils.findViewById(view, id);
            if (tvInputHintPhone == null) {
                break missingId;
            }

            id = ResourceIds.tv_input_hint_za_id_or_passport;
            TextView tvInputHintZaIdOrPassport = ViewUtils.findViewById(view, id);
            if (tvInputHintZaIdOrPassport == null) {
                break missingId;
            }

            id = ResourceIds.tv_phone_err;
            TextView tvPhoneErr = ViewUtils.findViewById(view, id);
            if (tvPhoneErr == null) {
                break missingId;
            }

            id = ResourceIds.tv_title;
            TextView tvTitle = ViewUtils.findViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.v_error;
            View vError = ViewUtils.findViewById(view, id);
            if (vError == null) {
                break missingId;
            }

            w_2 errorBinding = w_2.c(vError);

            this.binding = new RegaIntroBinding(
                    (FrameLayout) view,
                    btnAction,
                    clInputPhone,
                    clZaIdOrPassport,
                    etIdOrPassport,
                    etPhone,
                    root,
                    imgClose,
                    llBg,
                    rlDialog,
                    tvCountryCode,
                    tvDesc,
                    tvIdPassportErr,
                    tvInputHintPhone,
                    tvInputHintZaIdOrPassport,
                    tvPhoneErr,
                    tvTitle,
                    errorBinding,
                    3
            );
            this.errorBinding = errorBinding;

            // Back presses and outside touches cannot close the dialog, so img_close is the only
            // way out for the user, and it reports a result to listener.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            Bundle args = getArguments();
            // Both keys must be present before anything is filled in; each value is then applied
            // only if it has text, so a blank value leaves its field as inflated.
            if (args != null && args.containsKey("id") && args.containsKey("content")) {
                String id1 = args.getString("id");
                String content = args.getString("content");
                if (CollectionUtils.hasText(id1)) {
                    binding.etIdOrPassport.setText(id1);
                }
                if (CollectionUtils.hasText(content)) {
                    binding.etPhone.setText(content);
                }
            }

            binding.imgClose.setOnClickListener(this::handleClick);
            binding.btnAction.setOnClickListener(this::handleClick);

            return binding.getRoot();
        }
        // id still holds the ID whose lookup failed, because each lookup assigns it before
        // checking, so the message names that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing focus from both fields here lets onResume pick again which one receives it.
        binding.etIdOrPassport.clearFocus();
        binding.etPhone.clearFocus();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsEditText edittext;
        // The ID field gets focus while it is empty; once it holds text, the phone field gets
        // focus instead.
        if (!CollectionUtils.hasText(binding.etIdOrPassport.getTxt())) {
            edittext = binding.etIdOrPassport;
        } else {
            edittext = binding.etPhone;
        }
        edittext.setVisibility(View.GONE);
        edittext.setVisibility(View.VISIBLE);
        edittext.requestFocus();
        edittext.performClick();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The runnable receives the input method manager and the chosen field, and runs 200 ms
        // later on the field's message queue, after focus has been requested and the click
        // performed.
        edittext.postDelayed(new ShowKeyboardRunnable(inputMethodManager, edittext, 0), 200);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the same view model instance is
        // returned for as long as the fragment's store lives.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RequestCodeZaViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_request_code_dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String countryCode = CountryCodeProvider.getCountryCode();
        if (CollectionUtils.hasText(countryCode)) {
            // Shown with a leading plus, so a code "N" appears as "+N"; with no code, the view
            // keeps the visibility set in its layout.
            binding.tvCountryCode.setText("+" + countryCode);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }

        binding.etIdOrPassport.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        // Plain text with suggestions turned off, set in code so it replaces whatever input type
        // the layout gave this field.
        binding.etIdOrPassport.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        binding.etPhone.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        binding.etIdOrPassport.addTextChangedListener(new InputTextWatcher(this, 0));
        binding.etPhone.addTextChangedListener(new InputTextWatcher(this, 1));

        // Run once so the containers and hints match any filled-in text and the current error
        // visibility before any listener fires.
        updatePhoneState();
        updateIdState();

        // The button starts enabled only when both fields already hold text, for example after
        // both were filled in from arguments.
        binding.btnAction.setEnabled(CollectionUtils.hasText(
                binding.etIdOrPassport.getText().toString()) && CollectionUtils.hasText(binding.etPhone.getText().toString())
        );

        // One watcher instance is shared by both fields and added after each field's own watcher,
        // so TextView calls it after that watcher on every edit.
        InputTextWatcher submitWatcher = new InputTextWatcher(this, 2);
        binding.etIdOrPassport.addTextChangedListener(submitWatcher);
        binding.etPhone.addTextChangedListener(submitWatcher);
    }

    /**
     * Pressed gives the error look and hovered the active look, and an error suppresses hover.
     * Example: with the error shown and the field focused, pressed is true and hovered false. With
     * no error, no focus and text present, the container is not hovered but the hint is.
     */
    public final void updateIdState() {
        boolean hasError = binding.tvIdPassportErr.getVisibility() == View.VISIBLE;
        binding.clZaIdOrPassport.setPressed(hasError);
        binding.clZaIdOrPassport.setHovered(!hasError && binding.etIdOrPassport.hasFocus());
        binding.tvInputHintZaIdOrPassport.setPressed(hasError);
        binding.tvInputHintZaIdOrPassport.setHovered(!hasError && (binding.etIdOrPassport.hasFocus() || CollectionUtils.hasText(binding.etIdOrPassport.getTxt())));
    }

    /**
     * Applies the same rules as updateIdState to the phone container, hint and error text.
     */
    public final void updatePhoneState() {
        boolean hasError = binding.tvPhoneErr.getVisibility() == View.VISIBLE;
        binding.clInputPhone.setPressed(hasError);
        binding.clInputPhone.setHovered(!hasError && binding.etPhone.hasFocus());
        binding.tvInputHintPhone.setPressed(hasError);
        binding.tvInputHintPhone.setHovered(!hasError && (binding.etPhone.hasFocus() || CollectionUtils.hasText(binding.etPhone.getTxt())));
    }

    public final void handleClick(View v) {
        // Both the close and action buttons log a click and a screen under the class's simple name
        // before branching.
        AppComponent.trackClick(getClass().getSimpleName());
        AppComponent.trackScreen(getClass().getSimpleName());
        int id = v.getId();
        if (id == ResourceIds.img_close) {
            // Skips the callback and the dismiss once the fragment is no longer added.
            if (!isAdded()) return;
            // Closing always reports false, with empty strings for both values.
            listener.onDialogResult(false, "", "");
            dismiss();
        } else if (id == ResourceIds.btn_action) {
            ((RelativeLayout) errorBinding.e_3).setVisibility(View.GONE);
            // Old field errors are hidden before validating again, so any error shown afterwards
            // comes from this submission.
            binding.tvIdPassportErr.setVisibility(View.GONE);
            binding.tvPhoneErr.setVisibility(View.GONE);
            // The text is passed untrimmed; all checks are done in the view model.
            String idOrPass = binding.etIdOrPassport.getText().toString();
            String phone = binding.etPhone.getText().toString();
            viewModel.submit(idOrPass, phone);
        }

    }
}
