package app.funds.limits;

import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import java.util.List;

/**
 * The bet slip's quick-deposit dialog as a deposit screen: the methods to pick from, the amount
 * errors, the provider pages it opens and the deposit's progress.
 */
public interface DepositView {

    void onProviderSelected();

    void onProviderRetry();

    void onProviderReselect();

    void onMessageReceived(String message);

    void onLoadingChanged(boolean loading);

    void populateMethods(List<?> methods, boolean populate, boolean extraMethod, boolean onlyThisMethod);

    void showAmountErrorFormatted(int text, String minimum);

    void showError(int title, int desc);

    void showWithdrawError(String desc);

    void showAmountErrorRes(int title, int desc);

    void showAmountErrorRes2(int text);

    void showAmountErrorText(String message);

    void showDepositError();

    void setSelectedPosition(int position);

    void showAmountRangeError(boolean max);

    void onDepositMessage(String message);

    void onVisibilityChanged(boolean visible);

    void onDepositError(String message, String method);

    void onDepositSubmit();

    void onDepositContinue();

    void onDepositAgain();

    void onDepositRestart();

    void onDepositRetry();

    void launchPaygate(CreditDebitCardsResponse request, String amount);

    void launchSkrill(String type, String id);

    void launchAdyen(String url, AdyenPostBody body);

    void launchNeteller(String url);

    void launchNetellerRetry(String url);

    void launchTrustly(String type);

    void launchMobileMoney(String type);

    void proceedWithProvider(String provider);

    void onDepositStarted();

    void onMethodsListUpdated(List<?> methods, boolean empty, String text, boolean flag);

    void onPaymentPrepared(String country, String email, String publicKey, String encryptionKey,
            String referenceId, Double amount);

    void onSubmethodsLoaded(List submethods);

    void onPesalinkData(PesalinkData data);

    void onDepositDone();
}
