/*
 * Shows a dialog that explains the bet spinner, followed by a terms part that is bold, coloured
 * and clickable. onCreateView inflates the layout, binds the required views into a t_2 instance,
 * and throws if any of them is missing. onViewCreated then joins the about and terms strings into
 * one spannable, styles only the terms range and wires the close button. The about text, terms
 * text and link colour must be set before onViewCreated runs, because the span offsets are
 * computed from those strings.
 */
package com.evtario.sportpesa.ui.betslip.bet_spinner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.t_2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.za.R;

import clicks.DialogClickListener;

import factories.ViewModelFactory;

import spans.LinkClickableSpan;

import utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class AboutBetSpinnerDialog extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public t_2 binding;

    /**
     * Read from string resources; onViewCreated concatenates them and needs both to be non-null.
     */
    public String aboutText;
    public String termsText;
    /**
     * The resolved colour value (not a resource id) used for the terms span.
     */
    public int linkColor;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_about_bet_spinner;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider hands back the instance it already stores for this owner if there is
        // one, so the factory runs only the first time. The value 0 is the factory's selector.
        return new androidx.lifecycle.ViewModelProvider(this, new ViewModelFactory(this, DEFAULT_VALUE)).get(BaseViewModel.class);
    }

    @Override
    public final void j0(@Nullable Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        aboutText = getString(R.string.about_bet_spinner_txt);
        termsText = getString(R.string.about_bet_spinner_tc);
        linkColor = W().getColor(R.color.reset_filters_light);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root view gets no layout params from a
        // container.
        View view = getLayoutInflater().inflate(R.layout.dialog_about_bet_spinner, null, false);
        // missingId is moved forward before each lookup. If a lookup returns null, the exception
        // below names the first view that was not found.
        int missingId = R.id.btn_close;
        Button btnClose = (Button) ViewUtils.findChildViewById(view, R.id.btn_close);
        if (btnClose != null) {
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewUtils.findChildViewById(view, R.id.tv_desc);
            if (tvDesc != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewUtils.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    // The FrameLayout root is passed twice, once as the root and once as a child
                    // view.
                    binding = new t_2(root, btnClose, root, tvDesc, tvTitle, 10);
                    return binding.d();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here stops the dialog from running with a partial binding whose fields would be
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableStringBuilder spannable = new SpannableStringBuilder(aboutText + termsText);
        // The span covers only the terms part of the combined text. For example, a 40-character
        // about text and a 12-character terms text give the range [40, 52).
        int start = aboutText.length();
        int end = aboutText.length() + termsText.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. All three
        // spans share the same range, so the clickable part is also the bold, coloured part.
        spannable.setSpan(new LinkClickableSpan(this, 7), start,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(linkColor), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) binding.y).setText(spannable);
        ((TextView) binding.y).setMovementMethod(LinkMovementMethod.getInstance());

        ((Button) binding.w).setOnClickListener(new DialogClickListener(this, 20));
    }

}
