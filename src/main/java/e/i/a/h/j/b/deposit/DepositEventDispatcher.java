package e.i.a.h.j.b.deposit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

import java.util.List;

/** What the quick-deposit dialog shows for each step of a deposit. */
public final class DepositEventDispatcher {

    private DepositEventDispatcher() {
    }

    /** The action button is off while a request runs, and otherwise on once an amount is typed. */
    public static void onLoadingChanged(QuickDepositFragment fragment, boolean loading) {
        fragment.btnAction.setEnabled(!loading && fragment.etAmount.getText().length() > 0);
    }

    /** A message of the deposit service is shown as the dialog's description. */
    public static void onDepositMessage(QuickDepositFragment fragment, String message) {
        fragment.tvCommonDesc.setText(message);
        fragment.svDepositInfo.setVisibility(View.VISIBLE);
    }

    public static void onDepositError(QuickDepositFragment fragment, String message, String method) {
        showError(fragment, message);
    }

    public static void onDepositFailed(QuickDepositFragment fragment, String message) {
        showError(fragment, message);
    }

    /** A new deposit clears the errors of the last one. */
    public static void onDepositStarted(QuickDepositFragment fragment) {
        fragment.llErr.setVisibility(View.GONE);
        fragment.tvAmountErr.setVisibility(View.GONE);
    }

    /** A method's submethods replace the choice in the dropdown. */
    public static void onSubmethodsLoaded(QuickDepositFragment fragment, List<?> submethods) {
        fragment.populateMethods(submethods, true, false, false);
    }

    /** The bank details of a Pesalink deposit arrived: the deposit is done. */
    public static void onPesalinkData(QuickDepositFragment fragment, PesalinkData data) {
        if (data != null) {
            fragment.showSuccessDialog();
        } else {
            fragment.showDepositError();
        }
    }

    public static void onDepositDone(QuickDepositFragment fragment) {
        fragment.showSuccessDialog();
    }

    /** The success screen of the selected method. */
    public static void onDepositSuccess(QuickDepositFragment fragment) {
        fragment.handleDepositResult(true);
    }

    /** The deposit continues on the provider's page. */
    public static void onDepositUrl(QuickDepositFragment fragment, String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Loading until the progress reaches 100. */
    public static void onDepositProgress(QuickDepositFragment fragment, int progress) {
        onLoadingChanged(fragment, progress < 100);
    }

    private static void showError(QuickDepositFragment fragment, String message) {
        fragment.llErr.setVisibility(View.VISIBLE);
        fragment.tvErr.setText(message);
    }
}
