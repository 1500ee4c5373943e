/*
 * Gives bottom-sheet dialogs the same Moxy presenter lifecycle as the library's fragment base. The
 * MvpDelegate follows the fragment's callbacks: create, attach on start or resume, detach on save,
 * stop and view destruction. onDestroy then decides whether the presenters really end. setupDialog
 * inflates the subclass layout and binds it with ButterKnife. It also finds the optional parent,
 * progress and empty views that the BaseMvpView callbacks below use to show loading, errors and
 * the empty state. Fields stay null when the layout lacks those ids, and every callback that uses
 * them checks for this.
 */
package com.evtario.sportpesa.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpDelegate;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonInteractionCallback;
import com.evtario.sportpesa.za.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the MVP bottom-sheet dialogs: a Moxy delegate for their presenters (as
 * MvpAppCompatFragment has), the layout bound with ButterKnife in setupDialog, the empty view
 * (v_not_available) filled from the subclass's resources, and the request errors of BaseMvpView
 * shown on the sheet. The host activity is kept as mainView.
 */
public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment implements BaseMvpView {

    /**
     * Set in onAttach to the host context. onTokenExpired relies on this field to reach the host's
     * session callback.
     */
    public Context mainView;
    public View flParent;
    public View vNotAvailable;
    public ProgressWheel pbIndicator;
    /**
     * Error messages indexed directly by the error code that showRequestError receives.
     */
    public String[] errorCodes;
    public Unbinder unbinder;

    /**
     * True between onSaveInstanceState and the next onStart or onResume. onDestroy reads it to
     * keep presenters alive when destruction follows a state save.
     */
    private boolean isStateSaved;
    /**
     * Created lazily by getMvpDelegate, so lifecycle calls made before onCreate still get a
     * delegate.
     */
    private MvpDelegate<? extends BaseBottomDialogFragment> mvpDelegate;

    public abstract int getLayoutResId();

    public abstract int getEmptyTitleResId();

    public abstract int getEmptyIconResId();

    public abstract int getEmptyDescResId();

    /** The sheet opens expanded to the height of the display, less 20dp. */
    public abstract boolean hasFullHeight();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainView = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflating with a null parent gives the view no layout params of its own. The sheet's
        // container, reached later through view.getParent(), is the one resized.
        View view = View.inflate(getContext(), getLayoutResId(), null);
        dialog.setContentView(view);
        // The returned Unbinder is released in onDestroyView. Binding here means subclass fields
        // are ready by the time setupDialog returns.
        unbinder = ButterKnife.bind(this, view);
        errorCodes = getResources().getStringArray(R.array.error_codes);
        flParent = view.findViewById(R.id.fl_parent);
        pbIndicator = view.findViewById(R.id.progressBar);
        vNotAvailable = view.findViewById(R.id.v_not_available);

        // A resource id of 0 from the subclass keeps whatever the layout already shows in that
        // slot.
        if (vNotAvailable != null) {
            ImageView icon = vNotAvailable.findViewById(R.id.img_icon);
            TextView title = vNotAvailable.findViewById(R.id.tv_err_title);
            TextView desc = vNotAvailable.findViewById(R.id.tv_err_desc);
            if (icon != null && getEmptyIconResId() != 0) icon.setImageResource(getEmptyIconResId());
            if (title != null && getEmptyTitleResId() != 0) title.setText(getEmptyTitleResId());
            if (desc != null && getEmptyDescResId() != 0) desc.setText(getEmptyDescResId());
        }

        // All three conditions must hold. The content must already sit inside a parent view, and
        // the fragment must be attached so resources and dp2px have an activity to use.
        if (hasFullHeight() && view.getParent() instanceof View && getActivity() != null) {
            View parent = (View) view.getParent();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // For example, on a 1920 px tall display where dp2px gives 60 for 20dp, the height is
            // 1860 px.
            int height = metrics.heightPixels - (int) ContextUtils.dp2px(getActivity(), 20f);
            parent.getLayoutParams().height = height;
            try {
                // Setting the peek height to the full height makes the collapsed state as tall as
                // the expanded one. The sheet therefore cannot settle at a shorter height.
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
                behavior.setPeekHeight(height);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (IllegalArgumentException notInSheet) {
                // The content is not inside the sheet's coordinator: the height above stays.
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A visible fragment no longer counts as state-saved. A later onDestroy therefore treats
        // removal normally.
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is set before the delegate detaches. If the fragment is destroyed right after
        // this, onDestroy keeps the presenters instead of destroying them.
        isStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The checks run in order. A finishing activity always destroys the presenters. A destroy
     * right after a state save keeps them and clears the flag. Otherwise presenters are destroyed
     * only if this fragment, or any fragment it is nested in, is being removed. For example, a
     * child of a parent being removed destroys its presenters even when it is not removing itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && getActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        if (isStateSaved) {
            isStateSaved = false;
            return;
        }
        boolean anyParentIsRemoving = false;
        Fragment parent = getParentFragment();
        // Walks up the parent fragments and stops at the first one being removed, or at the top.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }
        if (isRemoving() || anyParentIsRemoving) {
            getMvpDelegate().onDestroy();
        }
    }

    /**
     * Returns the same delegate for the fragment's whole life. The first caller, normally
     * onCreate, creates it bound to this fragment.
     */
    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (pbIndicator != null) {
            pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * For example, with a five-entry error_codes array, code 3 shows errorCodes[3], while codes 0,
     * 5 or -1 show nothing.
     */
    @Override
    public void showRequestError(int errorCode) {
        // Only codes from 1 to length - 1 are shown; any other code is ignored.
        if (flParent != null && errorCodes != null && errorCode > 0 && errorCode < errorCodes.length)
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        // getString needs messageCode to be a string resource id. Unlike the other callbacks, this
        // one does not check whether its message can be shown.
        ToastUtils.showToast(getContext(), getString(messageCode));
    }

    @Override
    public void showRequestUnknownError(String msg, int errorCode) {
        if (flParent != null) SnackbarUtils.showSnackbar(flParent, msg);
    }

    @Override
    public void showRequestUnknownError(int messageCode) {
        if (flParent != null) SnackbarUtils.showSnackbar(flParent, getString(messageCode));
    }

    @Override
    public void showResetPassword(String msg, int v) {
    }

    @Override
    public void showNotFoundView(boolean show) {
        if (vNotAvailable != null) {
            vNotAvailable.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The host wipes the session out and, for a blocked account, tells why. */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errorCodeMsg, String errorTitle) {
        if (mainView instanceof CommonInteractionCallback) {
            ((CommonInteractionCallback) mainView).interactionWipeOut(isAccountBlocked, errorCodeMsg, errorTitle);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        startActivity(TemporalyShutdownActivity.getIntentClearTask(getContext()));
    }

    @Override
    public void showSelfExcludedErr() {
    }

    @Override
    public void showUserBlockedErr() {
    }
}
