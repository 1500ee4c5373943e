package base.app.modules.funds.ui.cashier.amount;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * The FAQ link of the e-wallet texts: opens the FAQ page that the presenter gave the screen.
 */
public final class FaqSpan extends ClickableSpan {
    public final WithdrawDepositAmountFragment fragment;

    public FaqSpan(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (PrimitiveTypeUtils.isStringOk(fragment.pendingReference)) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.pendingReference)));
        }
    }
}
