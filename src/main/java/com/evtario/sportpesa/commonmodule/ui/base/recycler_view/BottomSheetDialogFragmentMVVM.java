package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialogFragmentMVVM extends BottomSheetDialogFragment {

    public boolean isRestoring;

    @Override
    public final void v0() {
        super.v0();
    }

    @Override
    public void j0(@Nullable Bundle savedInstanceState) {
        super.j0(savedInstanceState);
    }

    @Override
    public final void l0() {
        super.l0();

        if (I().isFinishing()) {
            return;
        }
        if (isRestoring) {
            isRestoring = false;
        }
    }

    @Override
    public final void s0() {
        super.s0();
        isRestoring = false;
    }

    @Override
    public final void t0(@Nullable Bundle savedInstanceState) {
        super.t0(savedInstanceState);
        isRestoring = true;
    }

    @Override
    public void m0() {
        super.m0();
    }
}
