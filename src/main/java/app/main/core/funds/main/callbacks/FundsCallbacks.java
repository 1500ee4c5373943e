package app.main.core.funds.main.callbacks;

/**
 * What the logged-in user menu (LoggedMenuAdapter) opens in its host, the main screen: the funds
 * screen (payCode 0 the deposit tab, 1 the withdraw tab), the chips transfer, the bet history
 * shortcut and the menu pages.
 */
public interface FundsCallbacks {

    void openFunds(int payCode);

    void showTransferChipsDialog();

    /** A shortcut screen: "SCDraveNor" (bet history) or "SCFunds". */
    void openScShortcut(String shortcutAction);

    /** A menu page by its type ("pt_ts" transactions, "pt_transfer_chips", ...). */
    void openMenuPage(String type);
}
