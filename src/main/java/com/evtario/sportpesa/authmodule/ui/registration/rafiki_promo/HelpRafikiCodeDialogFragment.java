/*
 * Shows a help dialog whose text joins two string resources, with the second part styled as a
 * tappable link. Tapping the link sends a broadcast carrying a relative page path and a title to
 * whatever receiver listens for that action. The OK button closes the dialog. The annotated fields
 * are filled by the matching _ViewBinding class.
 */
package com.evtario.sportpesa.authmodule.ui.registration.rafiki_promo;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.data.BroadcastEventTypes;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;

public class HelpRafikiCodeDialogFragment extends CommonBaseDialogFragment implements BaseMvpView {

    @BindString(R.string.rafiki_register_help1)
    public String rafikiHelpText1;
    @BindString(R.string.rafiki_register_help2)
    public String rafikiHelpText2;

    @BindView(R.id.tv_dialog_content)
    public TextView tvContent;
    @BindView(R.id.img_dialog)
    public ImageView imgDialog;
    @BindView(R.id.img_dialog_title)
    public ImageView imgDialogTitle;

    /**
     * Link colour resolved from the theme's link attribute in onViewCreated; it is zero until
     * then.
     */
    public int colorLink;

    public static HelpRafikiCodeDialogFragment newInstance() {
        return new HelpRafikiCodeDialogFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fragment_help;
    }

    @OnClick(R.id.btn_ok)
    public void onBtnClicked() {
        // Ignores a click that arrives when the dialog is no longer visible, so dismiss is not
        // called on a hidden dialog.
        if (!isVisible()) return;
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String sourceString = rafikiHelpText1 + rafikiHelpText2;
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceString);

        colorLink = ThemeUtils.getColorAttr(getContext(), R.attr.link);

        // The link covers the second string: it starts where the first string ends.
        int start = rafikiHelpText1.length();
        int startLink = rafikiHelpText1.length();
        int endLink = (rafikiHelpText1 + rafikiHelpText2).length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                // The extras are keyed "link" and "title"; any receiver of this action must read
                // those keys.
                intent.putExtra("link", "/rafiki_bonus?view=app&_locale=");
                intent.putExtra("title", getString(R.string.rafiki_bonus));
                getActivity().sendBroadcast(intent.setAction(BroadcastEventTypes.BR_OPEN_CLOSE_TERMS_CONDITION));
            }
        };

        // Both spans end at endLink - 1, so the final character of the combined text stays
        // unstyled and unclickable; for example, lengths 10 and 6 give a span over indices 10 to
        // 14, leaving index 15 plain.
        ssb.setSpan(clickableSpan, start, endLink - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(colorLink), start, endLink - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        imgDialog.setVisibility(View.VISIBLE);
        imgDialogTitle.setVisibility(View.VISIBLE);
        tvContent.setText(ssb);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the text
        // only looks coloured.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setGravity(Gravity.START);
    }
}
