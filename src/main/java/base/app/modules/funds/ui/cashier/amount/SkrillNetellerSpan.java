/*
 * A clickable text span that opens the Skrill or Neteller account sign-up address in an app that
 * can view it.
 */
package base.app.modules.funds.ui.cashier.amount;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * "Tap here" in the Skrill or Neteller text: opens that e-wallet's sign-up page.
 */
public final class SkrillNetellerSpan extends ClickableSpan {
    public final WithdrawDepositAmountFragment fragment;
    /**
     * True picks the Neteller address, false the Skrill one.
     */
    public final boolean neteller;

    public SkrillNetellerSpan(WithdrawDepositAmountFragment fragment, boolean neteller) {
        this.fragment = fragment;
        this.neteller = neteller;
    }

    @Override
    public void onClick(View view) {
        String url = neteller ? CommonConstants.NETELLER_CREATE_ACCOUNT : CommonConstants.SKRILL_CREATE_ACCOUNT;
        // The address goes out as an ACTION_VIEW intent; when no app can open it, startActivity
        // throws ActivityNotFoundException.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
