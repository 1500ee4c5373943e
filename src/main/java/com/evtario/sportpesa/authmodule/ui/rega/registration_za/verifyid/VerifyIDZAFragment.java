/*
 * Runs the identity-verification step of registration, where the user ticks one of three radio
 * rows and presses a button to continue. onCreate wires four LiveData sources (the view model's
 * success, failure and error, and the LoginViewModel's login-complete event) to
 * VerifyIDZAObserver, with an index that picks which case each observer handles. onCreateView
 * builds the binding by hand and throws if any required view is absent; onViewCreated then
 * restores state and attaches the radio click listeners, so the three must run in that order.
 * registrationParams and content round-trip as JSON strings in the saved-state Bundle.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import callbacks.Refreshable;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import databinding.ResetPasswordStep1Binding;

import factories.ViewModelFactory;

import json.Serializer;

import java.lang.reflect.Type;
import java.util.List;

import utils.CollectionUtils;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public class VerifyIDZAFragment extends CommonBaseFragmentMVVM<VerifyIDZAViewModel>
        implements Refreshable {

    /**
     * Set in onCreateView; onViewCreated and updateRadioStates both dereference it, so they need
     * onCreateView to have run first.
     */
    public ResetPasswordStep1Binding binding;
    /**
     * Restored from the "rinstance" JSON in onViewCreated; while it is null, onSaveInstanceState
     * saves neither it nor content.
     */
    public RegistrationParams registrationParams;
    public static final int defaultIndex = 0;
    /**
     * Saved only when non-empty, and read back with a List<Object> type token, so element types
     * after a restore come from that token rather than from what was stored.
     */
    public List content;
    public LoginViewModel loginViewModel;

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.fragment_rega_verify_id_za;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider keyed to this fragment returns the same instance across configuration
        // changes for as long as the fragment's ViewModelStore lives.
        return new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(VerifyIDZAViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes from the same owner and factory; here it is used only for its loginCompleteEvent.
        loginViewModel = new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(LoginViewModel.class);

        // Reads viewModel right after super.onCreate, so it must be non-null by then; the fragment
        // is the lifecycle owner, so delivery stops only when the fragment is destroyed, not when
        // its view is.
        viewModel.verifyIdSuccess.observe(this, new VerifyIDZAObserver(this, 0));

        viewModel.verifyIdFailure.observe(this, new VerifyIDZAObserver(this, 1));

        viewModel.verifyIdError.observe(this, new VerifyIDZAObserver(this, 2));

        loginViewModel.loginCompleteEvent.observe(this, new VerifyIDZAObserver(this, 3));

    }

    /**
     * Each row's hovered state copies its own radio's checked state; with only rb2 checked,
     * clName2 becomes hovered and clName1 and clName3 are cleared.
     */
    public final void updateRadioStates() {
        ((ConstraintLayout) binding.clName1).setHovered(((RadioButton) binding.rb1).isChecked());
        ((ConstraintLayout) binding.clName2).setHovered(((RadioButton) binding.rb2).isChecked());
        ((ConstraintLayout) binding.clName3).setHovered(((RadioButton) binding.rb3).isChecked());
    }

    @Override
    public final void onRefresh() {
        // The Refreshable callback just re-syncs the row highlights with the radios.
        updateRadioStates();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout params apply; the root must be a
        // FrameLayout because it is cast to one below.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_verify_id_za, null, false);
        // each lookup keeps the id so a missing view can be reported by name
        int id = ResourceIds.btn_next_step;
        Button btnNextStep = (Button) ViewUtils.findChildViewById(view, id);
        if (btnNextStep != null) {
            id = ResourceIds.cl_name1;
            ConstraintLayout clName1 = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
            if (clName1 != null) {
                id = ResourceIds.cl_name2;
                ConstraintLayout clName2 = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
                if (clName2 != null) {
                    id = ResourceIds.cl_name3;
                    ConstraintLayout clName3 = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
                    if (clName3 != null) {
                        // The same root is passed to the binding twice, as its root and as a
                        // second view argument.
                        FrameLayout root = (FrameLayout) view;
                        id = ResourceIds.rb1;
                        RadioButton rb1 = (RadioButton) ViewUtils.findChildViewById(view, id);
                        if (rb1 != null) {
                            id = ResourceIds.rb2;
                            RadioButton rb2 = (RadioButton) ViewUtils.findChildViewById(view, id);
                            if (rb2 != null) {
                                id = ResourceIds.rb3;
                                RadioButton rb3 = (RadioButton) ViewUtils.findChildViewById(view, id);
                                if (rb3 != null) {
                                    id = ResourceIds.tv_review_names;
                                    TextView tvReviewNames = (TextView) ViewUtils.findChildViewById(view, id);
                                    if (tvReviewNames != null) {
                                        id = ResourceIds.tv_u_need_confirm;
                                        TextView tvNeedConfirm = (TextView) ViewUtils.findChildViewById(view, id);
                                        if (tvNeedConfirm != null) {
                                            id = ResourceIds.tv_verify_account;
                                            TextView tvVerifyAccount = (TextView) ViewUtils.findChildViewById(view, id);
                                            if (tvVerifyAccount != null) {
                                                binding = new ResetPasswordStep1Binding(root, btnNextStep, clName1,
                                                        clName2, clName3, root, rb1, rb2, rb3, tvReviewNames,
                                                        tvNeedConfirm, tvVerifyAccount, 2);
                                                ((Button) binding.btnNextStep)
                                                        .setOnClickListener(new VerifyIDZAClickListener(this, 0));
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
        // Reached only when a lookup returned null, and id still holds that lookup's id; if rb2 is
        // missing, the message ends with rb2's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is saved while registrationParams is null, so onViewCreated then finds no "rinstance" key
        // and leaves both fields as they are.
        if (registrationParams != null) {
            // A single Serializer writes both values.
            Serializer serializer = new Serializer();
            outState.putString("rinstance",
                    serializer.toJson(registrationParams));
            // An empty or null list writes no "content" key, so a restore leaves content at
            // whatever the new instance holds.
            if (CollectionUtils.isNotEmpty(content)) {
                outState.putString("content", serializer.toJson(content));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {
            Serializer serializerOrB = new Serializer();
            // Replaces any registrationParams already set on this instance with the saved copy.
            registrationParams = serializerOrB.fromJson(
                    savedInstanceState.getString("rinstance"),
                    RegistrationParams.class
            );
            // This key exists only if a non-empty list was saved alongside "rinstance".
            if (savedInstanceState.containsKey("content")) {
                Type type = new TypeToken<List<Object>>() {
                }.getType();
                content = serializerOrB.fromJsonOfType(
                        savedInstanceState.getString("content"), type);
            }
        }

        ((RadioButton) binding.rb1).setOnClickListener(new VerifyIDZAClickListener(this, 1));
        ((RadioButton) binding.rb2).setOnClickListener(new VerifyIDZAClickListener(this, 2));
        ((RadioButton) binding.rb3).setOnClickListener(new VerifyIDZAClickListener(this, 3));
    }

}
