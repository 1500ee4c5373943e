package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialogFragmentMVVM extends BottomSheetDialogFragment {

    public boolean isRestoring;

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
