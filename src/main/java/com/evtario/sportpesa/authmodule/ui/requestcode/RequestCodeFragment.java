/*
 * Shows a non-cancelable dialog where the user enters an identification number and a phone number
 * and asks for a code. onCreateView inflates the layout, looks up every required child view,
 * builds the binding, blocks cancelling by back press or outside touch, prefills both inputs from
 * the "id" and "content" arguments and attaches click listeners. onViewClicked hides the keyboard
 * and then either dismisses the dialog or clears the error views and passes the raw input text to
 * RequestCodeViewModel.requestCode. onCreate observes that view model's errors and requestResult
 * LiveData. The binding is shared state: onCreateView sets it, and the click, pause and
 * submit-state methods read it, so they must run after it.
 */
package com.evtario.sportpesa.authmodule.ui.requestcode;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.lifecycle.ViewModelProvider;

import components.AppComponent;

import authres.ResourceIds;

import utils.CollectionUtils;

import codehandlers.RequestCodeClickListener;
import codehandlers.RequestCodeObserver;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import authres.ResourceLayouts;

import factories.ViewModelFactory;

import helpers.FragmentHelper;

import layouts.RequestCodeBinding;

import b6.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class RequestCodeFragment extends CommonBaseDialogFragmentMVVM<RequestCodeViewModel> {

    /**
     * Mode passed to the first listener and observer instances; the other handlers get the literal
     * modes 1, 2 and 3.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Null until onCreateView finishes all lookups; onViewClicked, onPause and updateSubmitState
     * dereference it without a check.
     */
    public RequestCodeBinding binding;

    /**
     * Holds the result of w_2.c on the error view; only its e_3 field is read, cast to
     * RelativeLayout and hidden before each new request.
     */
    public w_2 layoutHelper;

    public FragmentHelper fragmentHelper;

    /**
     * Matches the clicked view by id; any other id only hides the keyboard and clears focus. On
     * submit, the three error views are hidden first so that only errors from this attempt are
     * shown. Both input texts are then passed unchecked, because validation happens in the view
     * model.
     */
    public final void onViewClicked(View view) {
        AppComponent.hideKeyboard(getActivity());
        AppComponent.clearFocus(getActivity());
        int id = view.getId();
        // isAdded guards dismiss, so a close click that arrives after the fragment is detached
        // does nothing.
        if (id == ResourceIds.img_close && isAdded()) {
            dismiss();
        } else if (id == ResourceIds.btn_action) {
            ((RelativeLayout) layoutHelper.e_3).setVisibility(View.GONE);
            binding.idPassportError.setVisibility(View.GONE);
            ((TextView) binding.phoneError).setVisibility(View.GONE);
            ((RequestCodeViewModel) viewModel).requestCode(((EditText) binding.idInput).getText().toString(),
                    ((EditText) binding.phoneInput).getText().toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false; the inflater and container
        // parameters are not used.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        // Holds the id of the view currently looked up, reported if it is missing
        int missingId = ResourceIds.btn_action;
        // Each lookup first sets missingId, so when findChildViewById returns null the nested ifs
        // fall through and the exception names exactly that view. For example, a layout without
        // et_phone reports et_phone, and no later id is checked.
        Button submitButton = (Button) ViewUtils.findChildViewById(view, missingId);
        if (submitButton != null) {
            missingId = ResourceIds.et_id_or_passport;
            EditText idInput = (EditText) ViewUtils.findChildViewById(view, missingId);
            if (idInput != null) {
                missingId = ResourceIds.et_phone;
                EditText phoneInput = (EditText) ViewUtils.findChildViewById(view, missingId);
                if (phoneInput != null) {
                    // The inflated root itself must be a FrameLayout, or this cast throws
                    // ClassCastException; it is passed to the binding twice.
                    FrameLayout rootLayout = (FrameLayout) view;
                    missingId = ResourceIds.img_close;
                    ImageView closeImage = (ImageView) ViewUtils.findChildViewById(view, missingId);
                    if (closeImage != null) {
                        missingId = ResourceIds.ll_bg;
                        LinearLayout backgroundLayout = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
                        if (backgroundLayout != null) {
                            missingId = ResourceIds.rl_dialog;
                            RelativeLayout dialogLayout = (RelativeLayout) ViewUtils.findChildViewById(view, missingId);
                            if (dialogLayout != null) {
                                missingId = ResourceIds.tv_desc;
                                TextView descText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                if (descText != null) {
                                    missingId = ResourceIds.tv_id_passport_err;
                                    TextView idPassportErrorText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                    if (idPassportErrorText != null) {
                                        missingId = ResourceIds.tv_identification_number;
                                        TextView identificationText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                        if (identificationText != null) {
                                            missingId = ResourceIds.tv_phone;
                                            TextView phoneText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                            if (phoneText != null) {
                                                missingId = ResourceIds.tv_phone_err;
                                                TextView phoneErrorText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                                if (phoneErrorText != null) {
                                                    missingId = ResourceIds.tv_title;
                                                    TextView titleText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                                    if (titleText != null) {
                                                        missingId = ResourceIds.v_error;
                                                        View errorView = ViewUtils.findChildViewById(view, missingId);
                                                        if (errorView != null) {
                                                            w_2.c(errorView);
                                                            binding = new RequestCodeBinding(rootLayout, submitButton, idInput,
                                                                    phoneInput, rootLayout, closeImage, backgroundLayout,
                                                                    dialogLayout, descText, idPassportErrorText,
                                                                    identificationText, phoneText, phoneErrorText, titleText);
                                                            layoutHelper = w_2.c(errorView);

                                                            // Back press and taps outside no longer dismiss the
                                                            // dialog, so the close image handled in
                                                            // onViewClicked is how the user leaves it.
                                                            // getDialog() is non-null only when the fragment is
                                                            // shown as a dialog.
                                                            getDialog().setCancelable(false);
                                                            getDialog().setCanceledOnTouchOutside(false);

                                                            BaseBundle arguments = getArguments();
                                                            // Prefill runs only when both keys are present. Each
                                                            // field is then set only if its value is non-empty
                                                            // per CollectionUtils.isNotEmpty, so an empty
                                                            // "content" leaves the phone input untouched.
                                                            if (arguments != null && arguments.containsKey("id")
                                                                    && arguments.containsKey("content")) {
                                                                String id = arguments.getString("id");
                                                                String phone = arguments.getString("content");

                                                                if (CollectionUtils.isNotEmpty(id)) {
                                                                    ((EditText) binding.idInput).setText(id);
                                                                }

                                                                if (CollectionUtils.isNotEmpty(phone)) {
                                                                    ((EditText) binding.phoneInput).setText(phone);
                                                                }
                                                            }

                                                            ((EditText) binding.idInput).setOnClickListener(new RequestCodeClickListener(this, DEFAULT_MODE));
                                                            ((EditText) binding.phoneInput).setOnClickListener(new RequestCodeClickListener(this, 1));
                                                            ((ImageView) binding.closeImage).setOnClickListener(new RequestCodeClickListener(this, 2));
                                                            ((Button) binding.submitButton).setOnClickListener(new RequestCodeClickListener(this, 3));
                                                            // Both branches of the switch on binding.type return
                                                            // the same root FrameLayout.
                                                            RequestCodeBinding currentBinding = binding;
                                                            FrameLayout root;
                                                            switch (currentBinding.type) {
                                                                case 0:
                                                                    root = currentBinding.root;
                                                                    break;
                                                                default:
                                                                    root = currentBinding.root;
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
        // Reached only after a failed lookup; getResourceName turns missingId into the resource
        // name shown in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Observers are registered with the fragment as lifecycle owner. They receive values only
     * while the fragment is at least started, and they are removed when it is destroyed. viewModel
     * is read right after super.onCreate, so it must already be set by then.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        ((RequestCodeViewModel) viewModel).errors.observe(this, new RequestCodeObserver(this, DEFAULT_MODE));
        ((RequestCodeViewModel) viewModel).requestResult.observe(this, new RequestCodeObserver(this, 1));
    }

    /**
     * Clears focus from both inputs each time the fragment pauses; this depends on binding, which
     * exists only after onCreateView has succeeded.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((EditText) binding.idInput).clearFocus();
        ((EditText) binding.phoneInput).clearFocus();
    }

    /**
     * Goes through ViewModelProvider with this fragment as owner, so the same RequestCodeViewModel
     * instance comes back across configuration changes; the factory receives this fragment and
     * mode 0.
     */
    @Override
    public final BaseViewModel createViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(this, 0));
        return (RequestCodeViewModel) provider.get(RequestCodeViewModel.class);
    }

    /**
     * The layout that onCreateView inflates; it must contain every id looked up there.
     */
    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_request_code;
    }

    /**
     * Enables submit only when both inputs hold at least one character. For example, id "123" with
     * an empty phone gives false, so the button is disabled. Whitespace counts as content.
     */
    public final void updateSubmitState() {
        ((Button) binding.submitButton).setEnabled(
                ((EditText) binding.idInput).getText().length() > 0
                        && ((EditText) binding.phoneInput).getText().length() > 0);
    }
}
