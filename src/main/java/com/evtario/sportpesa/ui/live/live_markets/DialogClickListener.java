package com.evtario.sportpesa.ui.live.live_markets;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.za.R;

/**
 * The data notice's close and "don't show again" buttons: both close it; the second also keeps it
 * from showing again.
 */
public class DialogClickListener implements View.OnClickListener {

    public final DataConsumptionDialog dataConsumptionDialog;
    public final Dialog dialog;

    public DialogClickListener(DataConsumptionDialog dataConsumptionDialog, Dialog dialog) {
        this.dataConsumptionDialog = dataConsumptionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        boolean noShowAgain = v.getId() == R.id.btn_no_show_again;
        if (noShowAgain) dataConsumptionDialog.setNoShowAgain();
        dialog.dismiss();
        if (dataConsumptionDialog.listener != null) dataConsumptionDialog.listener.onClosed(noShowAgain);
    }
}
