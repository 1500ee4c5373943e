/*
 * Shows the first reset-password screen, with phone, PIN and ID inputs, a next button and a hidden
 * error panel. onAttach captures the host when it implements ResetPasswordStep1Host. onCreate
 * reads the "id" and "content" arguments and subscribes to four view-model LiveData streams.
 * onCreateView builds the binding, and onViewCreated asks for SMS permissions and attaches
 * listeners. showError fills in and reveals the error panel, and it depends on the binding that
 * onCreateView sets.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import factories.ViewModelFactory;

import hc.EditorActionHandler;

import host.ResetPasswordStep1Host;

import resetsteps.ResetPasswordStep1ClickListener;
import resetsteps.ResetPasswordStep1Observer;

import screens.ResetPasswordStep1Binding;

import b6.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep1Fragment extends CommonBaseFragmentMVVM<ResetPasswordStep1ViewModel> {

    /**
     * Mode passed to the first click listener and the first observer; the other handlers get
     * literal modes.
     */
    public static final int DEFAULT_MODE = 0;

    public ResetPasswordStep1Binding binding;

    /**
     * Not assigned when the attaching context does not implement ResetPasswordStep1Host, so it can
     * be null.
     */
    public ResetPasswordStep1Host listener;

    /**
     * userId and content are read from the arguments in onCreate and stay null when those keys are
     * absent; title is set in onViewCreated from reset_pwd_title.
     */
    public String userId, content, title;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ResetPasswordStep1Host) {
            listener = (ResetPasswordStep1Host) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lookups run in a fixed order, and missingId is updated before each one, so a missing
        // view makes the nested ifs fall through to the exception that names it. The root must be
        // a FrameLayout for the cast below.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        // Holds the id of the view currently looked up, reported if it is missing
        int missingId = ResourceIds.btn_next;
        Button nextButton = (Button) ViewUtils.findChildViewById(view, missingId);
        if (nextButton != null) {
            missingId = ResourceIds.et_phone;
            SportsBooksEditText phoneInput = (SportsBooksEditText) ViewUtils.findChildViewById(view, missingId);
            if (phoneInput != null) {
                missingId = ResourceIds.et_pin;
                SportsBooksEditText pinInput = (SportsBooksEditText) ViewUtils.findChildViewById(view, missingId);
                if (pinInput != null) {
                    missingId = ResourceIds.et_za_id;
                    SportsBooksEditText zaIdInput = (SportsBooksEditText) ViewUtils.findChildViewById(view, missingId);
                    if (zaIdInput != null) {
                        FrameLayout rootLayout = (FrameLayout) view;
                        missingId = ResourceIds.ll_err;
                        LinearLayout errorLayout = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
                        if (errorLayout != null) {
                            missingId = ResourceIds.tv_already_have;
                            TextView alreadyHaveText = (TextView) ViewUtils.findChildViewById(view, missingId);
                            if (alreadyHaveText != null) {
                                missingId = ResourceIds.tv_desc;
                                TextView descText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                if (descText != null) {
                                    missingId = ResourceIds.tv_desc_err;
                                    TextView descErrorText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                    if (descErrorText != null) {
                                        missingId = ResourceIds.tv_title;
                                        TextView titleText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                        if (titleText != null) {
                                            missingId = ResourceIds.tv_title_err;
                                            TextView titleErrorText = (TextView) ViewUtils.findChildViewById(view, missingId);
                                            if (titleErrorText != null) {
                                                binding = new ResetPasswordStep1Binding(rootLayout, nextButton, phoneInput,
                                                        pinInput, zaIdInput, rootLayout, errorLayout, alreadyHaveText,
                                                        descText, descErrorText, titleText, titleErrorText, 3);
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
        // Reached only after a failed lookup; the message carries the resource name of missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so binding is already set when the listeners below are attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getString(ResourceStrings.reset_pwd_title);

        // Permission is requested when either SMS permission is missing, asking for both in one
        // request with code 0. Because the request goes through the activity, the result is
        // delivered to the activity's onRequestPermissionsResult, not to this fragment's.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[] {
                            Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS },
                    0
            );
        }

        ((TextView) binding.alreadyHaveText).setOnClickListener(new ResetPasswordStep1ClickListener(this, DEFAULT_MODE));
        ((SportsBooksEditText) binding.zaIdInput).setOnEditorActionListener(new EditorActionHandler(this, 10));
        ((Button) binding.nextButton).setOnClickListener(new ResetPasswordStep1ClickListener(this, 1));
    }

    /**
     * Arguments are read before the observers are registered. resetWithToken already holds the
     * config flag set in the view model constructor, so its observer receives that value as soon
     * as the fragment starts, without any request being made.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("id");
            content = arguments.getString("content");
        }

        ((ResetPasswordStep1ViewModel) viewModel).errors.observe(this, new ResetPasswordStep1Observer(this, DEFAULT_MODE));
        ((ResetPasswordStep1ViewModel) viewModel).resetWithToken.observe(this, new ResetPasswordStep1Observer(this, 1));
        ((ResetPasswordStep1ViewModel) viewModel).stepOneResult.observe(this, new ResetPasswordStep1Observer(this, 2));
        ((ResetPasswordStep1ViewModel) viewModel).stepTwoResult.observe(this, new ResetPasswordStep1Observer(this, 3));
    }

    /**
     * Goes through ViewModelProvider with this fragment as owner, so configuration changes reuse
     * the same ResetPasswordStep1ViewModel.
     */
    @Override
    public final BaseViewModel createViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(this, 0));
        return (ResetPasswordStep1ViewModel) provider.get(ResetPasswordStep1ViewModel.class);
    }

    /**
     * Must contain every id looked up in onCreateView.
     */
    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_reset_pwd_step1;
    }

    /**
     * Builds a new five-element array on each call; only the second entry is false.
     */
    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[] {
                true,
                false,
                true,
                true,
                true
        };
    }

    /**
     * Both arguments are string resource ids resolved with getString, and an unknown id throws
     * Resources.NotFoundException. The panel is made visible here, and nothing in this class hides
     * it again.
     */
    public final void showError(int annotationRes, int messageRes) {
        ((TextView) binding.titleError).setText(getString(annotationRes));
        ((TextView) binding.descriptionError).setText(getString(messageRes));
        ((LinearLayout) binding.errorLayout).setVisibility(View.VISIBLE);
    }
}
