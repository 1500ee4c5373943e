/*
 * Wires the fragment's two create buttons to createJengabetBtnClicked, so either one opens the bet
 * builder. Both views are looked up by id and may be missing from the layout. Each one found gets
 * a debouncing click listener, and a missing one is skipped. unbind removes the listeners and
 * drops the references, and it may run only once.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.za.R;

import butterknife.internal.DebouncingOnClickListener;

public class ByJengaBetEventFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
    public ByJengaBetEventFragment target;

    public View imgJbBtnCreate;

    public View rlBtnCreateJbNoMarket;

    public ByJengaBetEventFragment_ViewBinding(final ByJengaBetEventFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findViewById returns null when the layout has no such view, which matches the @Optional
        // on the fragment's handler.
        view = source.findViewById(R.id.img_jb_btn_create);
        if (view != null) {
            imgJbBtnCreate = view;
            // Butterknife's DebouncingOnClickListener ignores a second click that comes right
            // after the first, so a double tap does not push two bet builders.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.createJengabetBtnClicked();
                }
            });
        }
        view = source.findViewById(R.id.rl_btn_create_jb_no_market);
        if (view != null) {
            rlBtnCreateJbNoMarket = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.createJengabetBtnClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        ByJengaBetEventFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // When clearing Jengabet "button create"...
        if (imgJbBtnCreate != null) {
            // Detaching the listener before dropping the view stops a late click from calling a
            // fragment that has been unbound.
            imgJbBtnCreate.setOnClickListener(null);
            imgJbBtnCreate = null;
        }
        // When clearing Jengabet "no event button create"...
        if (rlBtnCreateJbNoMarket != null) {
            rlBtnCreateJbNoMarket.setOnClickListener(null);
            rlBtnCreateJbNoMarket = null;
        }

        // Super-class resources clearance...
        super.unbind();
    }
}
