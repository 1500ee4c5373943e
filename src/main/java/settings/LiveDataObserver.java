package settings;

import android.view.View;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;

import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;

/**
 * The stored settings shown on the bet-slip settings sheet, by index: 0 skip the spinner's
 * animation, 1 the session (direct bet is offered to a signed-in player), 2 whether the bet
 * spinner is on (its row shows), 3 the default stake, 4 direct bet, 5 accept odds changes. The
 * values first shown are kept, so that closing the sheet reports only what changed.
 */
public class LiveDataObserver implements Observer<Object> {

    public final BetSlipSettingsDialog dialog;
    public final int index;

    public LiveDataObserver(BetSlipSettingsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 0:
                dialog.binding.skipSpinnerSwitch.setChecked(Boolean.TRUE.equals(value));
                break;
            case 1: {
                boolean signedIn = value != null && !value.toString().isEmpty();
                dialog.binding.directBetSwitch.setVisibility(signedIn ? View.VISIBLE : View.GONE);
                dialog.binding.tvDirectBetStatus.setVisibility(signedIn ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                int visibility = Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
                dialog.binding.llSkipAnim.setVisibility(visibility);
                dialog.binding.tvBetSpinner.setVisibility(visibility);
                break;
            }
            case 3:
                dialog.originalAmount = (BigDecimal) value;
                dialog.binding.pmCountView.setCount((BigDecimal) value);
                break;
            case 4: {
                boolean enabled = Boolean.TRUE.equals(value);
                dialog.originalDirectBet = enabled;
                dialog.binding.directBetSwitch.setChecked(enabled);
                dialog.updateDirectBetStatus(enabled);
                break;
            }
            case 5: {
                boolean accept = Boolean.TRUE.equals(value);
                dialog.originalAcceptOdds = accept;
                dialog.binding.rbAccept.setChecked(accept);
                dialog.binding.rbDontAccept.setChecked(!accept);
                break;
            }
            default:
                break;
        }
    }
}
