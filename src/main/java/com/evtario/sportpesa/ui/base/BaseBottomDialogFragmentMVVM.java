/*
 * Base for bottom-sheet dialog fragments bound to a view model. onCreate builds the view model
 * through createViewModel; onCreateDialog and setupDialog wrap the subclass layout in a
 * bottom-sheet dialog; onViewCreated subscribes DialogObserver instances to the view model's
 * events. Subclasses supply the layout, the error icon, title and description resources, and
 * whether the sheet fills the screen height. In full-height mode the sheet is sized from the
 * display height and watched by sheetCallback. onViewCreated and onDestroyView both use viewModel,
 * so onCreate must run before either.
 */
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import bindings.TransparentProgressBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.za.R;

import components.AppComponent;

import dialogs.DialogObserver;
import dialogs.DialogShowListener;

import host.HostListener;

import res.Ids;
import res.Layouts;

import sheets.BottomSheetStateCallback;

@SuppressLint("NonConstantResourceId")
public abstract class BaseBottomDialogFragmentMVVM<VM extends BaseViewModel> extends AppCompatDialogFragment {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_STATE;

    public VM viewModel;

    public DialogObserver expandObserver;
    public DialogObserver dismissObserver;

    public HostListener listener;

    public TransparentProgressBinding progressView;
    public t_2 notAvailableView;

    public String[] errorCodes;

    /**
     * Registered on the sheet's behavior only in full-height mode.
     */
    public final BottomSheetStateCallback sheetCallback = new BottomSheetStateCallback(this, 3);

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The show listener index depends on isFullHeight, so it must return the same value here
        // and in setupDialog.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), getTheme());
        if (isFullHeight()) {
            dialog.setOnShowListener(new DialogShowListener(this, 0));
        } else {
            dialog.setOnShowListener(new DialogShowListener(this, 1));
        }
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflated with no parent; it gains one only when set as the dialog content below.
        View contentView = View.inflate(getContext(), getLayoutId(), null);

        // The progress and not-available views are inflated without a parent and only bound here;
        // this method does not add them to the dialog.
        View progressLayout = getLayoutInflater().inflate(Layouts.inc_pb_transparent, null, false);
        progressView = TransparentProgressBinding.bind(progressLayout);
        View notAvailableLayout = getLayoutInflater().inflate(Layouts.inc_not_available, null, false);
        notAvailableView = t_2.b(notAvailableLayout);
        // Reloaded from resources each time the dialog is set up.
        errorCodes = getResources().getStringArray(R.array.error_codes);

        dialog.setContentView(contentView);
        if (isFullHeight()) {
            // The content view has a parent only after setContentView, which is why this sizing
            // step comes after it; the bottom-sheet behavior is taken from that parent.
            View parent = (View) contentView.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            if (behavior != null && getActivity() != null) {
                behavior.addBottomSheetCallback(sheetCallback);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                parent.setBackground(null);

                contentView.measure(0, 0);
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // maxHeight is the display height minus what dpToPx returns for 20. For example,
                // if that is 60 px on a 1920 px tall display, maxHeight is 1860.
                int maxHeight = metrics.heightPixels - AppComponent.dpToPx(getActivity(), 20.0F);

                // Peek height and layout height both become maxHeight, so the collapsed sheet
                // already opens at that height.
                behavior.setPeekHeight(maxHeight);
                layoutParams.height = maxHeight;
                parent.setLayoutParams(layoutParams);
            }
        }

        // The error view is styled only when the binding's v is non-null; its x is then cast to
        // LinearLayout and searched for the icon, title, description and clickable views.
        if(notAvailableView.v != null) {
            LinearLayout errorLayout = (LinearLayout) notAvailableView.x;
            ImageView imgIcon = errorLayout.findViewById(Ids.img_icon);
            TextView titleView = errorLayout.findViewById(Ids.tv_err_title);
            TextView descView = errorLayout.findViewById(Ids.tv_err_desc);
            TextView clickable = errorLayout.findViewById(Ids.tv_clickable);
            ConstraintLayout clExceptCasinoMsg = errorLayout.findViewById(Ids.cl_message_except_casino);

            int color = ContextCompat.getColor(errorLayout.getContext(), R.color.not_available_title);

            int errorTitleRes = getErrorTitleRes();
            int errorDescRes = getErrorDescRes();
            int errorIconRes = getErrorIconRes();

            // A resource id of 0 means none: the title then keeps its layout text, while the
            // description is hidden instead.
            if (errorTitleRes != 0) {
                titleView.setText(errorTitleRes);
                titleView.setTextColor(color);
                titleView.setAlpha(.8f);
            }

            if (errorDescRes != 0) {
                descView.setText(errorDescRes);
                descView.setTextColor(color);
                descView.setAlpha(.6f);
            } else {
                descView.setVisibility(View.GONE);
            }

            // The icon is set even when getErrorIconRes returns 0, and is tinted with the same
            // title colour using SRC_IN.
            imgIcon.setImageResource(errorIconRes);
            imgIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null when the host does not implement HostListener; dismissSafely clears
        // it again.
        if (context instanceof HostListener) listener = (HostListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated and onDestroyView dereference viewModel, so they rely on this having run first.
        viewModel = (VM) createViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes only the expand and dismiss observers saved in onViewCreated; the other
        // observers are not kept in fields and are not removed here.
        viewModel.expandEvent.removeObserver(expandObserver);
        viewModel.dismissEvent.removeObserver(dismissObserver);
    }

    @Override
    public final void onViewCreated(View parentView, Bundle savedInstanceState) {
        // The observers differ only in the index passed along with this; progressEvent gets two
        // observers, indices 0 and 6.
        viewModel.progressEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 0));
        // Like the others, these two observers are bound to the view lifecycle; they are also kept in
        // fields so onDestroyView can remove them.
        viewModel.expandEvent.observe(getViewLifecycleOwner(), expandObserver = new DialogObserver(this, 1));
        viewModel.dismissEvent.observe(getViewLifecycleOwner(), dismissObserver = new DialogObserver(this, 2));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 3));
        viewModel.messageEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 4));
        viewModel.notAvailableEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 5));
        viewModel.progressEvent.observe(getViewLifecycleOwner(), new DialogObserver(this, 6));
    }

    /**
     * Called once from onCreate; the result is cast to VM without a check.
     */
    public abstract BaseViewModel createViewModel();

    public final void dismissSafely() {
        // dismiss runs only while the dialog is showing, but listener is cleared in every case.
        if (getDialog().isShowing()) {
            dismiss();
        }
        listener = null;
    }

    public abstract int getLayoutId();

    public abstract int getErrorIconRes();

    public abstract int getErrorTitleRes();

    public abstract int getErrorDescRes();

    public abstract boolean isFullHeight();

}
