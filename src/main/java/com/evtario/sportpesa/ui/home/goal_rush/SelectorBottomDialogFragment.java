/*
 * A bottom sheet that lets the user pick a minute from a scrolling number picker. The range is
 * 1–45 for the first half, 46–90 for the second half, or 1–30 when the any_bool argument is set.
 * j0 reads the title, amount, balance, id and flag from the arguments, and onCreateView inflates
 * the layout into a binding. onViewCreated then styles and toggles the half labels, marks the half
 * chosen by amount, configures the picker and wires the click listeners. The balance field carries
 * the starting value from the arguments through setupNumberPicker into the picker's setValue call.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b6.ViewUtils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.za.R;

import bindings.BottomSheetSelectorBinding;

import dialogs.DialogListeners;

import listeners.ClickListener;
import listeners.FragmentEventListener;
import listeners.ViewModelStoreProvider;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectorBottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    // Set only in onCreateView; onViewCreated and setupNumberPicker read it, so they must run
    // after the view has been created.
    public BottomSheetSelectorBinding binding;
    public ViewModelStoreProvider viewModel;

    public String title;
    // amount selects the half: 1 means the first half, and any other value means the second half,
    // unless anyBool overrides the range.
    public Long id, amount;
    // Holds the minute to preselect: it comes from the arguments, is clamped to at least 1, and
    // may be raised to 46 before it reaches the picker.
    public Integer balance;
    // When true, both half labels are hidden and the picker spans 1–30, whatever amount says.
    public boolean anyBool;

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // The parent container is made transparent, so only the inflated layout's own background
        // is drawn.
        View contentView = View.inflate(L(), R.layout.bottom_sheet_dialog_selector, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent())
                .setBackgroundColor(W().getColor(android.R.color.transparent));
    }

    // Builds one zero-padded label per value from min to max inclusive, so 1..45 gives "01".."45",
    // 45 labels in all. That count matches max - min + 1, as the displayed-values array requires
    // for the given min and max.
    public final void setupNumberPicker(int min, int max, int selIndex) {
        ArrayList<String> fillerList = new ArrayList<>();
        for (int i = min; i <= max; ++i) {
            fillerList.add(String.format("%02d", i));
        }
        ((NumberPickerView) binding.numberPicker).setDisplayedValues(
                fillerList.toArray(new String[fillerList.size()]));
        ((NumberPickerView) binding.numberPicker).setMinValue(min);
        ((NumberPickerView) binding.numberPicker).setMaxValue(max);

        // Only stores the requested selection. The caller applies it with setValue after this
        // returns; onViewCreated passes balance, raised to 46 for the second half.
        balance = selIndex;
    }

    @Override
    public final void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);

        // If the bundle is missing or lacks title, amount or balance, the method returns early and
        // every field keeps its default of null or false.
        Bundle b = A;

        if (b == null ||
                !b.containsKey("title") ||
                !b.containsKey("amount") ||
                !b.containsKey("balance")) {
            return;
        }

        // id is not among the required keys, so getLong yields 0 when it is absent.
        id = b.getLong("id");
        title = b.getString("title");
        amount = b.getLong("amount");
        // A balance of zero or less becomes 1, the lowest first-half minute; for example, 0 gives
        // 1 and 12 stays 12.
        balance = b.getInt("balance") > 0 ? b.getInt("balance") : 1;
        // Yields false when any_bool is absent.
        anyBool = b.getBoolean("any_bool");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_selector, null, false);

        // Bind each required view, reporting the first one that is missing.
        int missingId = R.id.btn_done;
        // missingId is updated before each lookup, so the exception below names the first view
        // that is absent.
        Button btnDone = (Button) ViewUtils.findChildViewById(view, R.id.btn_done);
        if (btnDone != null) {
            missingId = R.id.guideline;
            Guideline guideline = (Guideline) ViewUtils.findChildViewById(view, R.id.guideline);
            if (guideline != null) {
                missingId = R.id.number_picker;
                NumberPickerView numberPicker = (NumberPickerView) ViewUtils.findChildViewById(view, R.id.number_picker);
                if (numberPicker != null) {
                    missingId = R.id.tv_cancel_btn;
                    TextView tvCancelBtn = (TextView) ViewUtils.findChildViewById(view, R.id.tv_cancel_btn);
                    if (tvCancelBtn != null) {
                        missingId = R.id.tv_first_half;
                        TextView tvFirstHalf = (TextView) ViewUtils.findChildViewById(view, R.id.tv_first_half);
                        if (tvFirstHalf != null) {
                            missingId = R.id.tv_second_half;
                            TextView tvSecondHalf = (TextView) ViewUtils.findChildViewById(view, R.id.tv_second_half);
                            if (tvSecondHalf != null) {
                                missingId = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewUtils.findChildViewById(view, R.id.tv_title);
                                if (tvTitle != null) {
                                    missingId = R.id.v_1half_selector;
                                    View v1halfSelector = ViewUtils.findChildViewById(view, R.id.v_1half_selector);
                                    if (v1halfSelector != null) {
                                        missingId = R.id.v_2half_selector;
                                        View v2halfSelector = ViewUtils.findChildViewById(view, R.id.v_2half_selector);
                                        if (v2halfSelector != null) {
                                            missingId = R.id.v_separator;
                                            View vSeparator = ViewUtils.findChildViewById(view, R.id.v_separator);
                                            if (vSeparator != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new BottomSheetSelectorBinding(root, btnDone, guideline,
                                                        numberPicker, tvCancelBtn, tvFirstHalf, tvSecondHalf,
                                                        tvTitle, v1halfSelector, v2halfSelector, vSeparator);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_title is absent, every earlier lookup succeeds and the message ends
        // with that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void n0() {
        // The viewModel reference is dropped only after the superclass call has run.
        super.n0();
        viewModel = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        C0.setOnShowListener(DialogListeners.ON_SHOW);

        // The span range comes from first_half and is reused for second_half, so both labels must
        // have their first space at the same position.
        int indexOfSpace = getString(R.string.first_half).indexOf(" ");

        // Superscript the part of the labels between the leading digit and the first space.
        if (indexOfSpace > 1 && getString(R.string.first_half).startsWith("1")) {
            // The spans apply only when the label starts with "1" and has at least one character
            // between that digit and the first space. For "1st Half", indexOfSpace is 3, so
            // characters 1..3 ("st") are raised and shrunk.
            SpannableStringBuilder s1 = new SpannableStringBuilder(
                    getString(R.string.first_half)
            );
            s1.setSpan(new SuperscriptSpan(),
                    1, indexOfSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Both spans cover the same range: SuperscriptSpan raises the text and
            // RelativeSizeSpan halves its size.
            s1.setSpan(new RelativeSizeSpan(0.5f),
                    1, indexOfSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            ((TextView) binding.tvFirstHalf).setText(s1);

            SpannableStringBuilder s2 = new SpannableStringBuilder(
                    getString(R.string.second_half)
            );

            s2.setSpan(new SuperscriptSpan(),
                    1, indexOfSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            s2.setSpan(new RelativeSizeSpan(0.5f),
                    1, indexOfSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            ((TextView) binding.tvSecondHalf).setText(s2);
        }

        ((TextView) binding.tvFirstHalf).setVisibility(anyBool ? View.GONE : View.VISIBLE);
        ((TextView) binding.tvSecondHalf).setVisibility(anyBool ? View.GONE : View.VISIBLE);
        // amount is a Long that is unboxed for the comparison; only the selector for the chosen
        // half is visible, and INVISIBLE keeps the other one's space in the layout.
        binding.v1halfSelector.setVisibility(amount == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.v2halfSelector.setVisibility(amount == 2 ? View.VISIBLE : View.INVISIBLE);

        ((TextView) binding.tvTitle).setText(title);

        // anyBool is checked first, so anyBool with amount 2 still gives 1–30.
        if (anyBool) {
            setupNumberPicker(1, 30, balance);
        } else if (amount == 1) {
            setupNumberPicker(1, 45, balance);
        } else {
            // A balance below 46 is lifted to the first second-half minute; for example, balance
            // 10 becomes 46, and setupNumberPicker stores that 46 back into balance.
            setupNumberPicker(46, 90, Math.max(balance, 46));
        }

        ((NumberPickerView) binding.numberPicker).setValue(balance);

        ((NumberPickerView) binding.numberPicker).setOnValueChangedListener(new FragmentEventListener(this, 1));

        ((Button) binding.btnDone).setOnClickListener(new ClickListener(this, 0));
        // The second argument, 0 to 3, tells the four click targets apart: done, cancel, first
        // half and second half.
        binding.tvCancelBtn.setOnClickListener(new ClickListener(this, 1));

        ((TextView) binding.tvFirstHalf).setOnClickListener(new ClickListener(this, 2));

        ((TextView) binding.tvSecondHalf).setOnClickListener(new ClickListener(this, 3));
    }

    @Override
    public final void onClick(View view) {
        // Every click delivered here goes to the same call, whichever view was clicked.
        V0();
    }
}
