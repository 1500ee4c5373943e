/*
 * Bottom sheet that shows a code and an amount passed in through newInstance. onCreate reads both
 * from the arguments and resolves the copy and copied colors. onCreateView inflates the layout and
 * builds the binding by hand, failing with an exception on any missing child view, and
 * onViewCreated writes the two values into their text views. Clicks on the copy row and on the
 * close icon go to one listener class in modes 0 and 1, and dismissal is forwarded to an optional
 * listener.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b6.ViewUtils;

import astropaycode.AstropayCodeClickListener;
import astropaycode.ResetCopyRunnable;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;

import sheetbinding.BottomSheetSelectorBinding;

import fundsres.ResIds;
import fundsres.ResLayouts;

import commonres.ResColors;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class AstropayCodeDialog extends BottomSheetDialogFragmentMVVM {

    public static final int DEFAULT_MODE;

    public String content;
    public String amount;
    public BottomSheetSelectorBinding binding;

    // Public state that the click listener and ResetCopyRunnable, each given this dialog, can read
    // and change; both colors are set once in onCreate.
    public boolean isCopied = false;
    public int copyColor;
    public int copiedColor;

    public Handler handler;
    // Optional; onDismiss calls it after the base dismissal and skips it when it is null.
    public DialogInterface.OnDismissListener dismissListener;

    // One runnable per dialog, created with mode 0 when the dialog is constructed, before any view
    // exists.
    public final ResetCopyRunnable copyClickListener = new ResetCopyRunnable(this, 0);

    static {
        DEFAULT_MODE = 0;
    }

    // Both values go into a Bundle under "content" and "amount"; onCreate reads them back by these keys.
    public static AstropayCodeDialog newInstance(String content, String amount) {
        // Arguments set here are kept by the fragment framework and handed back when the fragment
        // is recreated, unlike constructor parameters.
        AstropayCodeDialog dialog = new AstropayCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("amount", amount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle bundle = getArguments();
        // Without a "content" key neither value is read, so both stay null; amount is read without
        // a key check, and Bundle.getString gives null when its key is absent.
        if (null != bundle && bundle.containsKey("content")) {
            content = bundle.getString("content");
            amount = bundle.getString("amount");
        }

        // Colors are resolved here, before any view is built, so they are ready for the first
        // click.
        copyColor = getResources().getColor(ResColors.share_link_code_copy);
        copiedColor = getResources().getColor(ResColors.share_link_code_copied);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is unused.
        View view = getLayoutInflater().inflate(ResLayouts.dialog_fragment_astropay_code,
                null, false);
        FrameLayout root = (FrameLayout) view;
        // Each child view is required; the id of the first missing one is reported below
        int id = ResIds.img_close;
        ImageView imgClose = (ImageView) ViewUtils.findChildViewById(view, id);
        if (imgClose != null) {
            id = ResIds.img_code_copy;
            ImageView imgCodeCopy = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgCodeCopy != null) {
                id = ResIds.ll_copy_the_code;
                LinearLayout llCopyTheCode = (LinearLayout) ViewUtils.findChildViewById(view, id);
                if (llCopyTheCode != null) {
                    id = ResIds.tv_amount;
                    TextView tvAmount = (TextView) ViewUtils.findChildViewById(view, id);
                    if (tvAmount != null) {
                        id = ResIds.tv_amount_title;
                        TextView tvAmountTitle = (TextView) ViewUtils.findChildViewById(view, id);
                        if (tvAmountTitle != null) {
                            id = ResIds.tv_code_copy;
                            TextView tvCodeCopy = (TextView) ViewUtils.findChildViewById(view, id);
                            if (tvCodeCopy != null) {
                                id = ResIds.tv_code_value;
                                TextView tvCodeValue = (TextView) ViewUtils.findChildViewById(view, id);
                                if (tvCodeValue != null) {
                                    id = ResIds.tv_share_bet_title;
                                    TextView tvShareBetTitle = (TextView) ViewUtils.findChildViewById(view, id);
                                    if (tvShareBetTitle != null) {
                                        id = ResIds.v_separator;
                                        View vSeparator = ViewUtils.findChildViewById(view, id);
                                        if (vSeparator != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // frame fills both the root slot and the container
                                            // slot of the binding.
                                            binding = new BottomSheetSelectorBinding(root, root, imgClose, imgCodeCopy,
                                                    llCopyTheCode, tvAmount, tvAmountTitle, tvCodeCopy, tvCodeValue,
                                                    tvShareBetTitle, vSeparator);
                                            // Both listeners share one class and differ only by
                                            // mode: 0 for the copy row, 1 for the close icon.
                                            llCopyTheCode.setOnClickListener(new AstropayCodeClickListener(this, 0));
                                            ((ImageView) binding.imgClose).setOnClickListener(
                                                    new AstropayCodeClickListener(this, 1));
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here id still holds the lookup that returned null. For example, a layout without
        // tv_amount fails with that view's resource name after the message, and no later view is
        // checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }

    // Relies on the fragment lifecycle order onCreate, onCreateView, onViewCreated, so binding
    // exists and content and amount already hold what onCreate read.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) binding.tvCodeValue).setText(content);
        binding.tvAmount.setText(amount);
    }
}
