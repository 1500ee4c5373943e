/*
 * Binds a ClearFilterViewHolder to its row: it finds the required ll_reset_filter view, keeps it
 * in resetFilterView and sends debounced clicks to the holder's multiBetClick. unbind can run only
 * once; it removes that listener and drops the view reference.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DraveNorAdapter$ClearFilterViewHolder_ViewBinding implements Unbinder {
    public DraveNorAdapter.ClearFilterViewHolder target;

    public DraveNorAdapter$ClearFilterViewHolder_ViewBinding(DraveNorAdapter.ClearFilterViewHolder target, View source) {
        this.target = target;

        View view;
        Utils.castView((view = Utils.findRequiredView(source, R.id
                .ll_reset_filter, "field 'llResetFilter' and method 'multiBetClick'")), R.id.ll_reset_filter, "field 'llResetFilter'", LinearLayout.class);
        resetFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.multiBetClick();
            }
        });

    }

    @Override
    public void unbind() {
        DraveNorAdapter.ClearFilterViewHolder target = this.target;
        // A null target means unbind has already run, so a second call fails at once instead of
        // doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        resetFilterView.setOnClickListener(null);
        resetFilterView = null;
    }

    public View resetFilterView;
}
