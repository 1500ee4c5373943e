package xf;

import android.view.View;
import android.text.style.ClickableSpan;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * The links of the error panel: 0 ("make a deposit", the sports balance is empty) opens the
 * deposit tab of the funds hub, 1 ("try a smaller amount") starts the form over.
 */
public final class TransferChipsClickableSpan extends ClickableSpan {

    public final TransferChipsFragment fragment;
    public final int mode;

    public TransferChipsClickableSpan(TransferChipsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            if (fragment.parentListener instanceof BaseNavActivity) {
                ((BaseNavActivity) fragment.parentListener).navigator.navigateTo(FundsFragment.newInstance(0));
            }
        } else {
            fragment.limitReached = false;
            fragment.canRequestRefresh = true;
            fragment.switchDirection(fragment.sportsToCasino);
        }
    }
}
