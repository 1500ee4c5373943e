/*
 * Builds one reusable tooltip whose content is an inflated view holding a single text field, then
 * shows it anchored to a tapped icon with text about a withdrawal account's verification state.
 * buildTooltip sets the context, text view and builder that onVerifiedClick reads, so it must run
 * first.
 */
package com.evtario.sportpesa.fundsmodule.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.tooltip.TooltipAnimation;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

public class FundsTooltip {

    public Tooltip.Builder tb;
    public TextView tvFundsTooltip;
    public Context ctx;

    /**
     * Inflates with a null root, so the layout's own root layout params are not applied. The
     * builder is kept and re-anchored on each show.
     */
    public void buildTooltip(Context context, FrameLayout frameLayout) {
        ctx = context;
        final View viewTooltip = LayoutInflater.from(context).inflate(R.layout.v_tooltip_layout, null);
        tvFundsTooltip = (TextView) viewTooltip.findViewById(R.id.tv_funds_tooltip);

        tb = new Tooltip.Builder(context)
                .animate(new TooltipAnimation(4, 50, true))
                .autoAdjust(true)
                .content(viewTooltip)
                .cancelable(true)
                .into(frameLayout)
                .debug(CommonConfig.isDevBuild())
                .withPadding(ContextUtils.pixels2dp(context, 20f))
                .withTip(new Tooltip.Tip(ContextUtils.pixels2dp(context, 25f),
                        ContextUtils.pixels2dp(context, 21f),
                        ThemeUtils.getColorAttr(context, R.attr.tooltip_funds_bg_rounded),
                        6));
    }

    /**
     * A verified value above 1 shows the bank account text, and 0 or 1 shows the unverified text.
     * When verify is 0 or less, the text keeps whatever the previous call set, yet the tooltip
     * still shows. For example, verify 1 with verified 2 gives the verified message.
     */
    public void onVerifiedClick(WithdrawMethod w, ImageView info) {

        if (w.getVerify() > 0 && w.getVerified() > 1L) {
            tvFundsTooltip.setText(ctx.getString(R.string.verified_account, w.getBankAccount()));
        } else if (w.getVerify() > 0 && w.getVerified() <= 1L) {
            tvFundsTooltip.setText(ctx.getString(R.string.unverified_account));
        }

        tb.anchor(info, 1)
                .show();
    }
}
