/*
 * Runs a bottom-sheet dialog's Moxy presenters through the fragment lifecycle. Each callback
 * forwards to one lazily made MvpDelegate. onDestroy destroys the presenters only when the sheet
 * is really going away, not when it is destroyed after a state save.
 */
package com.evtario.sportpesa.common.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom-sheet prompts that have a Moxy presenter: the sheet drives its MvpDelegate
 * through the fragment lifecycle, as MvpAppCompatDialogFragment does for dialogs.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private boolean mIsStateSaved;
    private MvpDelegate<? extends BaseBottomSheetFragment> mMvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on each start, so a later onDestroy knows no state save came after this point.
        mIsStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mIsStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        // Detaching right after the save holds presenter commands until the next onStart attaches
        // again.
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A finishing activity takes the sheet with it for good, so its presenters are destroyed.
        if (getActivity() != null && getActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        // A destroy after a state save, such as a configuration change, keeps the presenters for
        // the recreated sheet.
        if (mIsStateSaved) {
            mIsStateSaved = false;
            return;
        }
        boolean anyParentIsRemoving = false;
        Fragment parent = getParentFragment();
        // Stops at the first parent being removed, because removing it removes this sheet too.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }
        if (isRemoving() || anyParentIsRemoving) {
            getMvpDelegate().onDestroy();
        }
    }

    /**
     * Made on first use, so whichever lifecycle callback runs first gets the same delegate.
     */
    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}
