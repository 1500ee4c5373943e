package shared.app.base.helpers.dialogs;

import android.content.Context;

import shared.app.base.ui.betslip.BetSlipListenerHolder;
import shared.app.base.ui.betslip.PriceDetailsHelper;
import shared.app.base.ui.betslip.RemoveAllBetsListener;

/**
 * The bet slip's small dialogs (confirm bet, remove all, price details): their context and
 * whom their buttons tell.
 */
public class DialogBuilder {

    public final Context context;
    public BetSlipListenerHolder confirmListener;
    public RemoveAllBetsListener removeAllListener;
    public PriceDetailsHelper priceDetailListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }
}
