/*
 * Shows an ID-verification screen with three radio-button choices and reacts to the state streams
 * of VerifyIDViewModel. onCreate subscribes five VerifyIdObserver instances to the view model's
 * LiveData, onCreateView builds the binding, and onViewCreated attaches a VerifyIdClickListener to
 * each radio button. Those calls must run in that order, because the listeners read the binding
 * that onCreateView sets.
 */
package com.evtario.sportpesa.authmodule.ui.verifyid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import authbindings.VerifyIdBinding;

import authlisteners.VerifyIdListener;

import verifyidhandlers.VerifyIdClickListener;
import verifyidhandlers.VerifyIdObserver;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class VerifyIDFragment extends CommonBaseFragmentMVVM<VerifyIDViewModel> {

    public static final int INITIAL_PAGE = 0;
    public VerifyIdBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host context implements VerifyIdListener,
        // so the host must implement it.
        VerifyIdListener listener = (VerifyIdListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One observer class handles all five streams; the index from 0 to 4 is the only thing
        // that tells them apart, so it must stay paired with the right LiveData.
        viewModel.verifyIdState.observe(this, new VerifyIdObserver(this, 0));

        viewModel.verifyIdError.observe(this, new VerifyIdObserver(this, 1));

        viewModel.verifyIdSuccess.observe(this, new VerifyIdObserver(this, 2));

        viewModel.verifyIdLoading.observe(this, new VerifyIdObserver(this, 3));

        viewModel.verifyIdFinished.observe(this, new VerifyIdObserver(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and the container argument is ignored; the root
        // must be a FrameLayout for the cast on the next line.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_verify_id, null, false);
        FrameLayout root = (FrameLayout) view;
        // id tracks the latest lookup so that a failure reports the first missing view; for
        // example, a layout lacking rb2 throws with id equal to rb2.
        int id = ResourceIds.ll_id_number;
        LinearLayout llIdNumber = (LinearLayout) ViewUtils.findChildViewById(view, id);
        if (llIdNumber != null) {
            id = ResourceIds.rb1;
            RadioButton rb1 = (RadioButton) ViewUtils.findChildViewById(view, id);
            if (rb1 != null) {
                id = ResourceIds.rb2;
                RadioButton rb2 = (RadioButton) ViewUtils.findChildViewById(view, id);
                if (rb2 != null) {
                    id = ResourceIds.rb3;
                    RadioButton rb3 = (RadioButton) ViewUtils.findChildViewById(view, id);
                    if (rb3 != null) {
                        id = ResourceIds.tv_name1;
                        TextView tvName1 = (TextView) ViewUtils.findChildViewById(view, id);
                        if (tvName1 != null) {
                            id = ResourceIds.tv_name2;
                            TextView tvName2 = (TextView) ViewUtils.findChildViewById(view, id);
                            if (tvName2 != null) {
                                id = ResourceIds.tv_name3;
                                TextView tvName3 = (TextView) ViewUtils.findChildViewById(view, id);
                                if (tvName3 != null) {
                                    id = ResourceIds.tv_u_will_receive;
                                    TextView tvUWillReceive = (TextView) ViewUtils.findChildViewById(view, id);
                                    if (tvUWillReceive != null) {
                                        // The binding is built only after all eight child views
                                        // are found; root fills two constructor positions.
                                        binding = new VerifyIdBinding(root, root, llIdNumber, rb1, rb2, rb3,
                                                tvName1, tvName2, tvName3, tvUWillReceive);

                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; the full resource name of id goes into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is set in onCreateView before this runs; indices 0, 1 and 2 identify which
        // radio button was tapped.
        super.onViewCreated(view, savedInstanceState);

        ((RadioButton) binding.radioButton1).setOnClickListener(new VerifyIdClickListener(this, 0));
        ((RadioButton) binding.radioButton2).setOnClickListener(new VerifyIdClickListener(this, 1));
        ((RadioButton) binding.radioButton3).setOnClickListener(new VerifyIdClickListener(this, 2));
    }

    @Override
    public final int getLayoutId() {
        // Must match the layout that onCreateView inflates.
        return ResourceLayouts.fragment_rega_verify_id;
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(this, 0);
        // Scoped to this fragment, so the same VerifyIDViewModel is returned for as long as its
        // store lives.
        return new ViewModelProvider(this, factory).get(VerifyIDViewModel.class);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Five flags are returned in a new array on each call, so changing one result does not
        // affect later calls.
        return new boolean[]{true, false, true, true, true};
    }
}
