/*
 * Drives the referral-number step hosted by RegistrationTZActivity. It filters the input to digits
 * within CommonConstants.LOCAL_NUMBER_LENGTH and, on submit, validates the number through
 * RegaRafikiViewModel's RegistrationParams. A failure posts a "RAFIKI" KeyValuePair that becomes a
 * field error and dialog. A pass logs an analytics event, prefixes a local-length number with the
 * phone code and posts it on navigationLiveData, whose observer forwards username, title and the
 * number to the host's RegaIntroListener. Clicking the view in errorOrSkipView skips the step with
 * a null referral.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz.rafiki;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import components.AppComponent;

import dc.BottomSheetSelectorBinding;

import utils.CollectionUtils;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lc.KeyValuePair;

import u4.CountryUtils;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

import uc.FieldStateObserver;
import uc.RegaIntroListener;

import zc.RegaRafikiClickListener;

@SuppressLint("NonConstantResourceId")
public class RegaRafikiFragment extends CommonBaseFragmentMVVM<RegaRafikiViewModel> implements FieldStateObserver {

    /**
     * Created in onCreateView; onViewCreated, the watcher and every click path dereference it.
     */
    public BottomSheetSelectorBinding binding;
    public RegaIntroListener listener;
    /**
     * username and title are passed unchanged into onStepCompleted and persisted under "kusername"
     * and "title".
     */
    public String username;
    public String title;
    /**
     * Both read in onCreate from the preferences: the CDN service from the app config, and
     * isDarkTheme true only when the stored theme equals "t_dark".
     */
    public String cdnService;

    public boolean isDarkTheme;
    public final static int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_rafiki_tz;
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelFactory viewModelFactory =
                new ViewModelFactory(this, 0);
        return (RegaRafikiViewModel) new ViewModelProvider(this, viewModelFactory).get(RegaRafikiViewModel.class);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RegaIntroListener, or this cast throws a ClassCastException.
        listener = (RegaIntroListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-null host is cast to RegistrationTZActivity, so this fragment can only sit in
        // that activity type.
        if (getActivity() != null) {
            ((RegistrationTZActivity) getActivity()).setFieldStateObserver(this);
        }

        // Values are KeyValuePair. Key "RAFIKI" carries an int error code for the dialog and marks
        // the field as in error, "LIVE_CHAT" opens the parameterless dialog, and any other key is
        // ignored.
        viewModel.errorLiveData.observe(this, (s) -> {
            if (((KeyValuePair) s).getKey().equals("RAFIKI")) {
                ((SettingsEditText) binding.editText).setSelected(true);
                updateFieldStates();
                showInfoDialog((int) ((KeyValuePair) s).getValue());
            } else if (((KeyValuePair) s).getKey().equals("LIVE_CHAT")) {
                showInfoDialog();
            }
        });

        // The posted value is the final referral from onSubmitClicked, already prefixed when it
        // had local length.
        viewModel.navigationLiveData.observe(this, val ->
                listener.onStepCompleted(username, title, (String) val));

        // Both casts assume the view model's preferences object is a BasePreferences.
        cdnService = ((BasePreferences) ((RegaRafikiViewModel) viewModel).preferences).getAppConfig()
                .getCdnService();
        isDarkTheme = ((BasePreferences) ((RegaRafikiViewModel) viewModel).preferences).getTheme()
                .equals("t_dark");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onViewCreated.
        outState.putString("kusername", username);
        outState.putString("title", title);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, as in the phone step.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_rafiki_tz, null, false);

        int id;
        Button button;
        ConstraintLayout constraintLayout;
        SettingsEditText editText;
        FrameLayout rootView;
        ImageView imageView;
        TextView textView, textView2, textView3, textView4, textView5;
        // id is assigned before each test, so the exception reports the exact ID whose view was
        // missing and stopped the chain.
        if (((button = (Button) ViewUtils.findChildViewById(view, id = ResourceIds.btn_next_step)) == null) || ((constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(view, id = ResourceIds.cl_input_rafiki)) == null) || ((editText = (SettingsEditText) ViewUtils.findChildViewById(view, id = ResourceIds.et_rafiki_number)) == null) || ((imageView = (ImageView) ViewUtils.findChildViewById(view, id = ResourceIds.img_help_rfiki_btn)) == null) || ((textView = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_country_code)) == null) || ((textView2 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_input_hint_rafiki)) == null) || ((textView3 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_rafiki)) == null) || ((textView4 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_rafiki_err)) == null) || ((textView5 = (TextView) ViewUtils.findChildViewById(view, id = ResourceIds.tv_skip_step)) == null))
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        rootView = (FrameLayout) view;

        // The image view takes the slot that holds a LinearLayout in the phone step, and the
        // trailing argument is 1 here.
        binding = new BottomSheetSelectorBinding(rootView, button, constraintLayout, editText, rootView, imageView, textView, textView2, textView3, textView4, textView5, 1);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != savedInstanceState) {
            if (savedInstanceState.containsKey("kusername")) {
                username = savedInstanceState.getString("kusername");
            }
            if (savedInstanceState.containsKey("title")) {
                title = savedInstanceState.getString("title");
            }
        }

        String countryCode = CountryUtils.getPhoneCode();
        if (CollectionUtils.isNotEmpty(countryCode)) {
            binding.countryCodeView.setText("+" + countryCode);
            binding.countryCodeView.setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.editText).setOnFocusChangeListener((v, hasFocus) -> updateFieldStates());
        ((SettingsEditText) binding.editText).setOnEditorActionListener((v, actionId, event) -> {
            // Passing the submit button makes onSubmitClicked take the validating branch;
            // returning true consumes every editor action.
            onSubmitClicked((Button) binding.button);
            return true;
        });
        ((SettingsEditText) binding.editText).addTextChangedListener(new SettingsEditText.SettingsTextWatcher() {
            @Override
            public void afterTextChanged(String text) {
                // Uses the same three-way filter as the phone step. Non-digits are stripped
                // ("12-34" becomes "1234"), text over LOCAL_NUMBER_LENGTH is cut to that length,
                // and otherwise the field's flag is cleared and the hint shown.
                String pattern = "[^0-9]";
                Pattern pt = Pattern.compile(pattern);
                Matcher mt = pt.matcher(text.trim());
                if (mt.find()) {
                    ((SettingsEditText) binding.editText).setSelected(true);
                    updateFieldStates();
                    ((SettingsEditText) binding.editText).setText(text.replaceAll(pattern, ""));
                    ((SettingsEditText) binding.editText).setSelection(((SettingsEditText) binding.editText).getTxt().length());
                    ((TextView) binding.errorOrSkipView).setVisibility(View.VISIBLE);
                } else if (text.length() > CommonConstants.LOCAL_NUMBER_LENGTH) {
                    ((SettingsEditText) binding.editText).setText(text.substring(0, CommonConstants.LOCAL_NUMBER_LENGTH));
                    ((TextView) binding.inputHintView).setVisibility(View.INVISIBLE);
                    ((TextView) binding.errorOrSkipView).setVisibility(View.VISIBLE);
                } else {
                    ((SettingsEditText) binding.editText).setSelected(false);
                    updateFieldStates();
                    ((TextView) binding.inputHintView).setVisibility(View.VISIBLE);
                    ((TextView) binding.errorOrSkipView).setVisibility(View.INVISIBLE);
                }
            }
        });

        ((Button) binding.button).setOnClickListener(this::onSubmitClicked);

        ((TextView) binding.errorOrSkipView).setOnClickListener(this::onSubmitClicked);

        ((ImageView) binding.trailingView).setOnClickListener(new RegaRafikiClickListener(this, 2));
    }

    /**
     * Hides the keyboard twice, through AppComponent.hideKeyboard and through InputMethodManager
     * on the window's focused view, then branches on the clicked view's ID.
     */
    public final void onSubmitClicked(View view) {
        AppComponent.hideKeyboard(flParent);

        Context context = getContext();
        if (context != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The context is cast to Activity to find the focused view; with nothing focused,
                // the second hide is skipped.
                View currentFocus = ((Activity) context).getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        if ((SettingsEditText) binding.editText == null) {
            return;
        }

        // Only the next-step button validates; any other view that routes here logs the skip event
        // and completes the step with a null referral.
        if (view.getId() == ResourceIds.btn_next_step) {
            RegaRafikiViewModel rafikiViewModel = (RegaRafikiViewModel) viewModel;
            String num = ((SettingsEditText) binding.editText).getTxt();
            // The raw input is stored before validation so that validateRafikiNumber checks
            // exactly what was typed.
            rafikiViewModel.registrationParams.setReferral(num);

            // Any non-zero result is an error code delivered through the "RAFIKI" observer, and
            // the step stops without navigating.
            int errCode = rafikiViewModel.registrationParams.validateRafikiNumber();
            if (errCode != 0) {
                rafikiViewModel.errorLiveData.setValue(new KeyValuePair("RAFIKI", Integer.valueOf(errCode)));
                return;
            }

            boolean valid = errCode == 0;

            if (!valid) {
                rafikiViewModel.errorLiveData.setValue(new KeyValuePair("LIVE_CHAT", rafikiViewModel.getClass().getSimpleName()));
            } else {
                // An empty field that passes validation is logged as a skip but still navigates
                // through navigationLiveData.
                if (CollectionUtils.isNotEmpty(num)) {
                    rafikiViewModel.trackEvent("step3_rafikinumber");
                } else {
                    rafikiViewModel.trackEvent("step3_skip_rafikinumber");
                }

                // A number in local format gets the country code prepended
                if (num.length() == CommonConstants.LOCAL_NUMBER_LENGTH) {
                    // The phone code is joined directly, with no "+", so the result is the code's
                    // digits followed by the local digits; numbers of any other length pass
                    // through as typed.
                    num = CountryUtils.getPhoneCode() + num;
                }
                // Replaces the raw value stored before validation with the possibly prefixed form
                // that navigation carries.
                rafikiViewModel.registrationParams.setReferral(num);
                rafikiViewModel.navigationLiveData.setValue(num);
            }
        } else {
            ((RegaRafikiViewModel) viewModel).trackEvent("step3_skip_rafikinumber");
            // The skip path bypasses navigationLiveData and calls the listener directly.
            listener.onStepCompleted(username, title, null);
        }

    }

    /**
     * Uses the same pressed/hovered mapping as the phone step, with hasError read from
     * labelOrErrorView. Visible means pressed and not hovered; otherwise the box is hovered while
     * focused, and the hint while focused or non-empty.
     */
    public final void updateFieldStates() {
        boolean hasError = ((TextView) binding.labelOrErrorView)
                .getVisibility() == View.VISIBLE;

        ((ConstraintLayout) binding.inputLayout).setPressed(hasError);
        ((ConstraintLayout) binding.inputLayout)
                .setHovered(!hasError && ((SettingsEditText) binding.editText).hasFocus());
        ((TextView) binding.inputHintView).setPressed(hasError);
        ((TextView) binding.inputHintView).setHovered(!hasError &&
                (((SettingsEditText) binding.editText).hasFocus() || CollectionUtils
                        .isNotEmpty(((SettingsEditText) binding.editText).getTxt())));
    }

    @Override
    public final void refreshFieldState() {
        // Called by RegistrationTZActivity through the observer registered in onCreate.
        updateFieldStates();
    }

}
