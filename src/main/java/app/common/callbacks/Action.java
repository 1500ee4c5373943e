package app.common.callbacks;

/**
 * What the empty state's action button does on a history page (NotAvailableView.action).
 */
public interface Action {
    void execute();
}
