package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialogFragmentMVVM extends BottomSheetDialogFragment {

    public boolean isRestoring;

    @Override
    public final void onStop() {
        super.onStop();
    }

    /** The dialog's arguments, as the dialogs read them in j0. */
    public Bundle A;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        A = getArguments();
        j0(savedInstanceState);
    }

    /** onCreate as the dialogs name it; they call it through super first. */
    public void j0(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The context the dialog is attached to. */
    public final Context L() {
        return requireContext();
    }

    /** The resources of the dialog's context. */
    public final Resources W() {
        return getResources();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (getActivity().isFinishing()) {
            return;
        }
        if (isRestoring) {
            isRestoring = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isRestoring = false;
    }

    @Override
    public final void onSaveInstanceState(@Nullable Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        isRestoring = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
