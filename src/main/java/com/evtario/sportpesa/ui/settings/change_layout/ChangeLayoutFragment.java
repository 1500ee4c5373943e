/*
 * Shows the odds-layout choice as two radio buttons and passes each tap to ChangeLayoutPresenter.
 * The presenter answers through the view methods: setMultiLayout ticks the stored layout, and
 * themeWasConfigured confirms an applied change with a toast.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutView;

/**
 * Change the odds layout (opened by MainActivity.openMenuPage("pt_clayout")): one market per match
 * or several. The presenter stores the choice and, for a logged-in player, sends it to the server.
 */
public class ChangeLayoutFragment extends CommonBaseFragment implements ChangeLayoutView {

    /** Set by ChangeLayoutFragment$$PresentersBinder. */
    public ChangeLayoutPresenter presenter;

    public RadioButton rbSingle;
    public RadioButton rbMultiple;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_change_layout;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Builds a new array on each call, so a caller changing it cannot affect what later calls
        // return.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rbSingle = view.findViewById(R.id.rb_single_layout);
        rbMultiple = view.findViewById(R.id.rb_multiple_layout);
        // The listeners read presenter only when tapped, so it must be bound by then; the boolean
        // is the layout flag (false single, true multiple) and the string a label for that layout.
        rbSingle.setOnClickListener(v -> presenter.changeLayout(false, "Single"));
        rbMultiple.setOnClickListener(v -> presenter.changeLayout(true, "Multiple"));
    }

    @Override
    public void setMultiLayout(boolean multipleLayout) {
        // Sets both buttons so exactly one is ticked: true ticks Multiple and clears Single, and
        // false does the reverse.
        rbMultiple.setChecked(multipleLayout);
        rbSingle.setChecked(!multipleLayout);
    }

    @Override
    public void themeWasConfigured() {
        ToastUtils.showToast(getContext(), getString(R.string.label_layout_changed));
    }
}
