package com.evtario.sportpesa.ui.settings.change_layout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutView;

/**
 * Asks the player to choose the odds layout (MainActivity.showChooseLayoutDialog). The choice goes
 * through the change-layout presenter; the dialog closes once it is applied.
 */
public class ChooseLayoutDialog extends CommonBaseDialogFragment implements ChangeLayoutView {

    /** Set by ChooseLayoutDialog$$PresentersBinder. */
    public ChangeLayoutPresenter presenter;

    public Button btnSingle;
    public Button btnMultiple;

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_choose_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnSingle = view.findViewById(R.id.btn_single_layout);
        btnMultiple = view.findViewById(R.id.btn_multiple_layout);
        btnSingle.setOnClickListener(v -> choose(false, "Single"));
        btnMultiple.setOnClickListener(v -> choose(true, "Multiple"));
    }

    /**
     * The presenter ignores the layout already stored, so choosing it just closes the dialog.
     */
    public void choose(boolean multipleLayout, String layoutSelected) {
        presenter.changeLayout(multipleLayout, layoutSelected);
        dismissAllowingStateLoss();
    }

    @Override
    public void setMultiLayout(boolean multipleLayout) {
        btnMultiple.setSelected(multipleLayout);
        btnSingle.setSelected(!multipleLayout);
    }

    @Override
    public void themeWasConfigured() {
    }
}
