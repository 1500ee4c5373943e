/*
 * Collects a self-exclusion request (a period in days, the password and a reason) and hands it to
 * SelfExclusionPresenter only when a period was typed. On success the presenter calls
 * showFragmentSuccess, which swaps the form for a message built from the returned SelfExclussion.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView;

/**
 * Self-exclusion (opened by MainActivity.openMenuPage("pt_self_exc")): the period in days, the
 * password and a reason go to the presenter; once the exclusion is set, the player is logged out
 * and the form gives way to the exclusion's period and end date.
 */
public class SelfExclusionFragment extends CommonBaseFragment implements SelfExclusionView {

    /** Set by SelfExclusionFragment$$PresentersBinder. */
    public SelfExclusionPresenter presenter;

    public EditText etPeriod;
    public EditText etPassword;
    public EditText etReason;
    public Button btnExclude;
    public View llForm;
    public TextView tvSuccess;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_self_exclusion;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etPeriod = view.findViewById(R.id.et_self_exclusion_period);
        etPassword = view.findViewById(R.id.et_self_exclusion_password);
        etReason = view.findViewById(R.id.et_self_exclusion_reason);
        btnExclude = view.findViewById(R.id.btn_self_exclude);
        llForm = view.findViewById(R.id.ll_self_exclusion_form);
        tvSuccess = view.findViewById(R.id.tv_self_exclusion_success);
        // Only the period is checked here; the password and the reason go as typed, untrimmed and
        // possibly empty, for the presenter to judge.
        btnExclude.setOnClickListener(v -> {
            // Trimming first means a field of only spaces counts as empty, and " 30 " is sent as
            // 30.
            String period = etPeriod.getText().toString().trim();
            if (period.isEmpty()) {
                etPeriod.setError(getString(R.string.label_self_exclusion_no_period));
                return;
            }
            // parseInt needs the trimmed text to be a whole number within int range.
            presenter.setSelfExclussion(Integer.parseInt(period),
                    etPassword.getText().toString(), etReason.getText().toString());
        });
    }

    @Override
    public void showFragmentSuccess(SelfExclussion selfExclussion) {
        // This class never shows the form again, so after success the screen cannot send a second
        // request.
        llForm.setVisibility(View.GONE);
        // The period and the until value fill the string's two format slots, in that order.
        tvSuccess.setText(getString(R.string.label_self_exclusion_success,
                selfExclussion.getPeriod(), selfExclussion.getUntil()));
        tvSuccess.setVisibility(View.VISIBLE);
    }
}
