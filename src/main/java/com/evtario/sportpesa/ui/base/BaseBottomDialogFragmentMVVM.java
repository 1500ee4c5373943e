package com.evtario.sportpesa.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.biometric.t_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.TransparentProgressBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.za.R;

import core.AppComponent;

import dialogs.DialogObserver;
import dialogs.DialogShowListener;

import host.HostListener;

import res.Ids;
import res.Layouts;

import sheets.BottomSheetStateCallback;

/**
 * Base for bottom-sheet dialogs driven by a view model; subclasses supply the layout, the error
 * resources and whether the sheet takes the full height.
 */
@SuppressLint("NonConstantResourceId")
public abstract class BaseBottomDialogFragmentMVVM<VM extends BaseViewModel> extends AppCompatDialogFragment {

    public static final int DEFAULT_STATE;

    public BaseViewModel viewModel;

    public DialogObserver expandObserver;
    public DialogObserver dismissObserver;

    public HostListener listener;

    public TransparentProgressBinding progressView;
    public t_2 notAvailableView;

    public String[] errorCodes;

    public final BottomSheetStateCallback sheetCallback = new BottomSheetStateCallback(this, 3);

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public Dialog X0(Bundle savedInstanceState) {
        // The show listener index depends on isFullHeight, so it must return the same value here
        // and in a1.
        BottomSheetDialog dialog = new BottomSheetDialog(I(), w0);
        if (isFullHeight()) {
            dialog.setOnShowListener(new DialogShowListener(this, 0));
        } else {
            dialog.setOnShowListener(new DialogShowListener(this, 1));
        }
        return dialog;
    }

    @Override
    public void a1(Dialog dialog, int style) {
        View contentView = View.inflate(L(), getLayoutId(), null);

        View progressLayout = P().inflate(Layouts.inc_pb_transparent, null, false);
        progressView = TransparentProgressBinding.bind(progressLayout);
        View notAvailableLayout = P().inflate(Layouts.inc_not_available, null, false);
        notAvailableView = t_2.b(notAvailableLayout);
        errorCodes = W().getStringArray(R.array.error_codes);

        // The content must be set first: its parent is the sheet container, which exists only
        // after setContentView.
        dialog.setContentView(contentView);
        if (isFullHeight()) {
            View parent = (View) contentView.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.y(parent);
            // Height setup is skipped when the parent has no BottomSheetBehavior or there is no
            // host activity.
            if (behavior != null && I() != null) {
                behavior.F(sheetCallback);
                androidx.coordinatorlayout.widget.c_2 layoutParams = (androidx.coordinatorlayout.widget.c_2) parent.getLayoutParams();
                parent.setBackground(null);

                contentView.measure(0, 0);
                DisplayMetrics metrics = new DisplayMetrics();
                I().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Leaves a 20 dp gap below the display height, e.g. a 2400 px display at density 3
                // gives 2400 - 60 = 2340 px.
                int maxHeight = metrics.heightPixels - AppComponent.dpToPx(I(), 20.0F);

                // The behavior and the container's layout params get the same height so the sheet
                // and its container agree.
                behavior.H(maxHeight);
                layoutParams.height = maxHeight;
                parent.setLayoutParams(layoutParams);
            }
        }

        if(notAvailableView.v != null) {
            LinearLayout errorLayout = (LinearLayout) notAvailableView.x;
            ImageView imgIcon = errorLayout.findViewById(Ids.img_icon);
            TextView titleView = errorLayout.findViewById(Ids.tv_err_title);
            TextView descView = errorLayout.findViewById(Ids.tv_err_desc);
            TextView clickable = errorLayout.findViewById(Ids.tv_clickable);
            ConstraintLayout clExceptCasinoMsg = errorLayout.findViewById(Ids.cl_message_except_casino);

            errorLayout.getContext();

            int errorTitleRes = getErrorTitleRes();
            int errorDescRes = getErrorDescRes();
            int errorIconRes = getErrorIconRes();

            // A zero resource leaves the title as inflated; a zero description hides the view
            // instead.
            if (errorTitleRes != 0) {
                titleView.setText(errorTitleRes);
                titleView.setTextColor(0);
                titleView.setAlpha(.8f);
            }

            if (errorDescRes != 0) {
                descView.setText(errorDescRes);
                descView.setTextColor(0);
                descView.setAlpha(.6f);
            } else {
                descView.setVisibility(View.GONE);
            }

            // The icon is always set, even when getErrorIconRes returns 0.
            imgIcon.setImageResource(errorIconRes);
            imgIcon.setColorFilter(0, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void i0(Context context) {
        super.i0(context);
        // listener is assigned only when the host implements HostListener; otherwise it keeps its
        // previous value.
        if (context instanceof HostListener) listener = (HostListener) context;
    }

    @Override
    public void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        // w0 and m0 dereference viewModel, so they rely on this having run first.
        viewModel = createViewModel();
    }

    @Override
    public void m0() {
        super.m0();
        // Removes only the expand and dismiss observers saved in w0; the other observers are not
        // kept in fields and are not removed here.
        viewModel.expandEvent.p(expandObserver);
        viewModel.dismissEvent.p(dismissObserver);
    }

    @Override
    public final void w0(View parentView, Bundle savedInstanceState) {
        viewModel.progressEvent.l(I(), new DialogObserver(this, 0));
        // Unlike the others, these two observers are bound to b0() and kept in fields so m0 can
        // remove them.
        viewModel.expandEvent.l(b0(), expandObserver = new DialogObserver(this, 1));
        viewModel.dismissEvent.l(b0(), dismissObserver = new DialogObserver(this, 2));
        viewModel.errorEvent.l(I(), new DialogObserver(this, 3));
        viewModel.messageEvent.l(I(), new DialogObserver(this, 4));
        viewModel.notAvailableEvent.l(I(), new DialogObserver(this, 5));
        viewModel.progressEvent.l(I(), new DialogObserver(this, 6));
    }

    public abstract BaseViewModel createViewModel();

    /**
     * Dismisses only while the dialog is showing; listener is cleared in either case.
     */
    public final void dismissSafely() {
        if (C0.isShowing()) {
            W0(false, false);
        }
        listener = null;
    }

    public abstract int getLayoutId();

    public abstract int getErrorIconRes();

    public abstract int getErrorTitleRes();

    public abstract int getErrorDescRes();

    public abstract boolean isFullHeight();

}
