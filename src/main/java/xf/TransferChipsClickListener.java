package xf;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;

/**
 * The taps of the transfer form: 0 adds the largest amount the source allows, 1 takes one step
 * off, 2 adds one step, 3 asks the wallet for the debit of the amount and then transfers it,
 * 4 goes to the sports wallet.
 */
public final class TransferChipsClickListener implements View.OnClickListener {

    public final TransferChipsFragment fragment;
    public final int mode;

    public TransferChipsClickListener(TransferChipsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        TransferChipsFragment f = fragment;
        switch (mode) {
            case 0:
                f.transferAmount = !f.sportsToCasino && f.maximumBalance.compareTo(BigDecimal.ZERO) > 0
                        ? f.maximumBalance : f.sourceBalance;
                setAmount(f.transferAmount);
                break;
            case 1:
                setAmount(f.transferAmount.subtract(BigDecimal.valueOf(f.stepAmount)).max(BigDecimal.ZERO));
                break;
            case 2:
                setAmount(f.transferAmount.add(BigDecimal.valueOf(f.stepAmount)));
                break;
            case 3:
                ((TransferChipsViewModel) f.viewModel).transferChips(f.transferAmount.toPlainString(), true);
                break;
            default:
                if (f.parentListener instanceof BaseNavActivity) {
                    ((BaseNavActivity) f.parentListener).selectTab(3);
                }
                break;
        }
    }

    private void setAmount(BigDecimal amount) {
        fragment.transferAmount = amount;
        fragment.amountText = amount.toPlainString();
        fragment.applyAmount(true);
    }
}
