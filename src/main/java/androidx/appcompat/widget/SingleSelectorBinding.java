/*
 * Holds the views of the single-choice bottom sheet as final fields set once in the constructor;
 * getRoot returns the ConstraintLayout given as rootView. Code that shows the sheet reads
 * numberPicker for the choice, btnDone and tvCancelBtn for the two actions, and tvTitle for the
 * heading. The class adds no behaviour of its own; it only keeps these references together.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * The view binding of the one-choice bottom sheet
 * (bottom_sheet_dialog_single_selector, number 4), placed under this name by the build.
 */
public final class SingleSelectorBinding {

    public final ConstraintLayout rootView;
    public final AppCompatButton btnDone;
    public final Guideline guideline;
    public final NumberPickerView numberPicker;
    public final TextView tvCancelBtn;
    public final TextView tvTitle;
    public final View vSeparator;
    /**
     * Keeps the int passed to the constructor; nothing in this class reads it.
     */
    public final int layout;

    public SingleSelectorBinding(ConstraintLayout rootView, AppCompatButton btnDone, Guideline guideline,
                                 NumberPickerView numberPicker, TextView tvCancelBtn, TextView tvTitle, View vSeparator,
                                 int layout) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.guideline = guideline;
        this.numberPicker = numberPicker;
        this.tvCancelBtn = tvCancelBtn;
        this.tvTitle = tvTitle;
        this.vSeparator = vSeparator;
        this.layout = layout;
    }

    /**
     * Returns the same rootView the constructor received, not a new view.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
