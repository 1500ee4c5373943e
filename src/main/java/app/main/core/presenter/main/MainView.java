package app.main.core.presenter.main;

import android.content.Context;

import com.arellomobile.mvp.MvpView;

import java.math.BigDecimal;

import app.main.core.funds.casino.chips.balance.BalanceCallbacks;

/**
 * Commands MainPresenter sends to the main screen (ui.MainActivity). MainView$$State mirrors each
 * one as a command.
 */
public interface MainView extends MvpView, BalanceCallbacks {

    /** Shows or hides the menu tabs after the main menu of the config changed. */
    void updateTabVisibility();

    void updateBalanceLabel(String currency, String label);

    void updateBalance(String currency, BigDecimal bal);

    void updateFreeJackpot(String jpCode, String jpStatus, Boolean isRedeemed);

    void updateBetslip(int count, String odds, boolean singleBet, boolean isSpecial, boolean isLive,
                       String betType, boolean isMultiBonus);

    void restartMainActivity();

    void showSharedBetslip();

    void showLogin(String initAutoAct);

    void showMessage(String message);

    void showPostedDialog(String message);

    /** picture holds the avatar's background and text colours separated by '\u2324', or "". */
    void setProfilePicture(String picture, String username);

    void showUserMenu();

    void showPatternDialog(String content);

    void showFingerprintDialog(String content);

    void showChooseLayoutDialog();

    void showTermsDialog();

    void showTransferChipsDialog();

    void showCompleteProfile();

    void setLivePromoVisible(int code, boolean visible);

    void showConfirmDialog(boolean isPwdList, String replacedId, String reIdArg);

    /** Opens the screen of a shortcut action (SCDraveNor, SCFunds) once the session is known to be open. */
    void openScShortcut(String shortcutAction);

    void setSearchVisible(boolean visible);

    void setLiveEnabled(boolean enabled);

    void setCountryCode(String countryCode);

    /** The login prompt, as the bet slip names it. */
    default void openLogin(String initAutoAct) {
        showLogin(initAutoAct);
    }

    /** Starts the main screen afresh, as the language screen names it once a language is applied. */
    default void restart(Context context) {
        restartMainActivity();
    }
}
