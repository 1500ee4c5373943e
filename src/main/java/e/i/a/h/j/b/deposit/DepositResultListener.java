package e.i.a.h.j.b.deposit;

/** The outcome of a deposit as the quick-deposit dialog hears it. */
public interface DepositResultListener {

    /** True: the deposit went through; false: it failed. */
    void handleDepositResult(boolean success);

    void onDepositSuccess();

    void onDepositFailed(String errorMessage);

    /** The provider's page the deposit continues on. */
    void onDepositUrl(String url);

    /** The deposit's progress in percent. */
    void onDepositProgress(int progress);
}
