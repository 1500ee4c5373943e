/*
 * Relays each MainView call from MainPresenter to the attached main screens and keeps what it
 * needs to replay. Every method wraps its arguments in a matching nested command and passes it to
 * mViewCommands.beforeApply. It then calls the same method on each view in mViews, and finally
 * calls afterApply. Each nested command class stores only the arguments, a tag and a strategy, and
 * calls the view back in apply, which is how held commands reach a view that attaches later. When
 * no view is attached, a method returns before afterApply, so the command stays queued under its
 * strategy until one attaches.
 */
package app.main.core.presenter.main;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.math.BigDecimal;

/**
 * View state between MainPresenter and the attached main screen. Each call becomes a command,
 * recorded by its strategy and forwarded to every attached view; a view that attaches later gets
 * the commands still held. The header and bar states (AddToEndSingleStrategy) are kept, the latest
 * of each; the prompts, the screen changes and the tab check (OneExecutionStateStrategy, as it
 * reselects the first tab) reach a view once.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    /**
     * Sent once by MainPresenter.init, after the search, live and country states. The steps below
     * are the pattern every method of this class follows.
     */
    @Override
    public void updateTabVisibility() {
        UpdateTabVisibilityCommand updateTabVisibilityCommand = new UpdateTabVisibilityCommand();
        // beforeApply comes first so the command is queued even when no view is attached. For a
        // one-shot command, that queue entry is what a later view receives.
        mViewCommands.beforeApply(updateTabVisibilityCommand);
        // With no view attached, the method leaves without afterApply, so nothing is marked done
        // and the queued command waits for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.updateTabVisibility();
        }
        // afterApply runs once every view has had the call. Under OneExecutionStateStrategy it
        // takes the command out of the queue, so a later view does not get it again.
        mViewCommands.afterApply(updateTabVisibilityCommand);
    }

    /**
     * Held under AddToEndSingleStrategy: a new call drops the earlier held command of this kind,
     * so a reattaching view gets only the latest currency and label.
     */
    @Override
    public void updateBalanceLabel(String currency, String label) {
        UpdateBalanceLabelCommand updateBalanceLabelCommand = new UpdateBalanceLabelCommand(currency, label);
        mViewCommands.beforeApply(updateBalanceLabelCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.updateBalanceLabel(currency, label);
        }
        mViewCommands.afterApply(updateBalanceLabelCommand);
    }

    /**
     * Called from refreshBalance's success path with the stored currency and the response's
     * BigDecimal balance. The latest value stays held for views that attach later.
     */
    @Override
    public void updateBalance(String currency, BigDecimal bal) {
        UpdateBalanceCommand updateBalanceCommand = new UpdateBalanceCommand(currency, bal);
        mViewCommands.beforeApply(updateBalanceCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.updateBalance(currency, bal);
        }
        mViewCommands.afterApply(updateBalanceCommand);
    }

    /**
     * showFreeJackpot passes the config's CDN service as jpCode, the free jackpot status only in
     * Tanzania (null elsewhere, or when the player has none), and the stored redeemed flag as a
     * boxed Boolean.
     */
    @Override
    public void updateFreeJackpot(String jpCode, String jpStatus, Boolean isRedeemed) {
        UpdateFreeJackpotCommand updateFreeJackpotCommand = new UpdateFreeJackpotCommand(jpCode, jpStatus, isRedeemed);
        mViewCommands.beforeApply(updateFreeJackpotCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.updateFreeJackpot(jpCode, jpStatus, isRedeemed);
        }
        mViewCommands.afterApply(updateFreeJackpotCommand);
    }

    /**
     * From onPreferenceChanged, which always passes isMultiBonus false. With three pre-match
     * selections and nothing else: count 3, singleBet and isSpecial true, isLive false, betType
     * empty. With only jackpot selections: betType "jp" and odds "0.00", since no odd is computed
     * for that kind. With one pre-match and one live selection: singleBet false, odds "0.00".
     */
    @Override
    public void updateBetslip(int count, String odds, boolean singleBet, boolean isSpecial, boolean isLive, String betType, boolean isMultiBonus) {
        UpdateBetslipCommand updateBetslipCommand = new UpdateBetslipCommand(count, odds, singleBet, isSpecial, isLive, betType, isMultiBonus);
        mViewCommands.beforeApply(updateBetslipCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.updateBetslip(count, odds, singleBet, isSpecial, isLive, betType, isMultiBonus);
        }
        mViewCommands.afterApply(updateBetslipCommand);
    }

    /**
     * Called by onConfigLoaded after a changed config has been stored. As a one-shot command it is
     * dropped after reaching a view, so a view that attaches afterwards is not restarted again.
     */
    @Override
    public void restartMainActivity() {
        RestartMainActivityCommand restartMainActivityCommand = new RestartMainActivityCommand();
        mViewCommands.beforeApply(restartMainActivityCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.restartMainActivity();
        }
        mViewCommands.afterApply(restartMainActivityCommand);
    }

    /**
     * Sent once from init. Being one-shot, the shared bet slip is offered to one view and not
     * replayed when the screen reattaches.
     */
    @Override
    public void showSharedBetslip() {
        ShowSharedBetslipCommand showSharedBetslipCommand = new ShowSharedBetslipCommand();
        mViewCommands.beforeApply(showSharedBetslipCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showSharedBetslip();
        }
        mViewCommands.afterApply(showSharedBetslipCommand);
    }

    /**
     * Last branch of MainPresenter.login, for a guest with neither fingerprint nor pattern set up.
     * initAutoAct carries the shortcut action to open after login, empty for none.
     */
    @Override
    public void showLogin(String initAutoAct) {
        ShowLoginCommand showLoginCommand = new ShowLoginCommand(initAutoAct);
        mViewCommands.beforeApply(showLoginCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showLogin(initAutoAct);
        }
        mViewCommands.afterApply(showLoginCommand);
    }

    /**
     * A one-shot message: while no view is attached it waits in the queue, then the first view to
     * attach shows it and it is removed.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        mViewCommands.beforeApply(showMessageCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showMessage(message);
        }
        mViewCommands.afterApply(showMessageCommand);
    }

    /**
     * Routed like showMessage, but to a separate view method, so each keeps its own command and
     * tag.
     */
    @Override
    public void showPostedDialog(String message) {
        ShowPostedDialogCommand showPostedDialogCommand = new ShowPostedDialogCommand(message);
        mViewCommands.beforeApply(showPostedDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showPostedDialog(message);
        }
        mViewCommands.afterApply(showPostedDialogCommand);
    }

    /**
     * From updateUserInfo: both strings are empty for a guest or a missing username. Otherwise
     * username is the first letter, and picture is either empty or the two stored avatar colours
     * joined by one separator character.
     */
    @Override
    public void setProfilePicture(String picture, String username) {
        SetProfilePictureCommand setProfilePictureCommand = new SetProfilePictureCommand(picture, username);
        mViewCommands.beforeApply(setProfilePictureCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.setProfilePicture(picture, username);
        }
        mViewCommands.afterApply(setProfilePictureCommand);
    }

    /**
     * From login for an authenticated player, right after refreshBalance has started its request,
     * so the menu opens while the balance is still loading.
     */
    @Override
    public void showUserMenu() {
        ShowUserMenuCommand showUserMenuCommand = new ShowUserMenuCommand();
        mViewCommands.beforeApply(showUserMenuCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showUserMenu();
        }
        mViewCommands.afterApply(showUserMenuCommand);
    }

    /**
     * Second choice in login for a guest: used when a pattern is configured and the fingerprint
     * path was not taken. content is the shortcut action.
     */
    @Override
    public void showPatternDialog(String content) {
        ShowPatternDialogCommand showPatternDialogCommand = new ShowPatternDialogCommand(content);
        mViewCommands.beforeApply(showPatternDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showPatternDialog(content);
        }
        mViewCommands.afterApply(showPatternDialogCommand);
    }

    /**
     * First choice in login for a guest, taken only when the screen reported a fingerprint reader
     * and a fingerprint is configured. content carries the shortcut action.
     */
    @Override
    public void showFingerprintDialog(String content) {
        ShowFingerprintDialogCommand showFingerprintDialogCommand = new ShowFingerprintDialogCommand(content);
        mViewCommands.beforeApply(showFingerprintDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showFingerprintDialog(content);
        }
        mViewCommands.afterApply(showFingerprintDialogCommand);
    }

    /**
     * A one-shot dialog request with no arguments; its command holds nothing but the tag and
     * strategy.
     */
    @Override
    public void showChooseLayoutDialog() {
        ShowChooseLayoutDialogCommand showChooseLayoutDialogCommand = new ShowChooseLayoutDialogCommand();
        mViewCommands.beforeApply(showChooseLayoutDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showChooseLayoutDialog();
        }
        mViewCommands.afterApply(showChooseLayoutDialogCommand);
    }

    /**
     * Handled like showChooseLayoutDialog: queued while no view is attached, and removed once a
     * view has shown it.
     */
    @Override
    public void showTermsDialog() {
        ShowTermsDialogCommand showTermsDialogCommand = new ShowTermsDialogCommand();
        mViewCommands.beforeApply(showTermsDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showTermsDialog();
        }
        mViewCommands.afterApply(showTermsDialogCommand);
    }

    /**
     * From transferChips for a complete or missing profile, and also when the profile request
     * itself fails.
     */
    @Override
    public void showTransferChipsDialog() {
        ShowTransferChipsDialogCommand showTransferChipsDialogCommand = new ShowTransferChipsDialogCommand();
        mViewCommands.beforeApply(showTransferChipsDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showTransferChipsDialog();
        }
        mViewCommands.afterApply(showTransferChipsDialogCommand);
    }

    /**
     * From transferChips only when a profile came back and reports itself incomplete. It is shown
     * in place of the transfer dialog.
     */
    @Override
    public void showCompleteProfile() {
        ShowCompleteProfileCommand showCompleteProfileCommand = new ShowCompleteProfileCommand();
        mViewCommands.beforeApply(showCompleteProfileCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showCompleteProfile();
        }
        mViewCommands.afterApply(showCompleteProfileCommand);
    }

    /**
     * Held under AddToEndSingleStrategy, so a later call replaces the earlier one whatever its
     * code. A view attaching later gets only the last code and visibility.
     */
    @Override
    public void setLivePromoVisible(int code, boolean visible) {
        SetLivePromoVisibleCommand setLivePromoVisibleCommand = new SetLivePromoVisibleCommand(code, visible);
        mViewCommands.beforeApply(setLivePromoVisibleCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.setLivePromoVisible(code, visible);
        }
        mViewCommands.afterApply(setLivePromoVisibleCommand);
    }

    /**
     * One-shot confirmation: a flag and two id strings are passed to the view unchanged.
     */
    @Override
    public void showConfirmDialog(boolean isPwdList, String replacedId, String reIdArg) {
        ShowConfirmDialogCommand showConfirmDialogCommand = new ShowConfirmDialogCommand(isPwdList, replacedId, reIdArg);
        mViewCommands.beforeApply(showConfirmDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.showConfirmDialog(isPwdList, replacedId, reIdArg);
        }
        mViewCommands.afterApply(showConfirmDialogCommand);
    }

    /**
     * From KeepAliveSuccess when the keep-alive answer has return code 0. Being one-shot, the
     * shortcut screen opens once and is not replayed to a view that attaches later.
     */
    @Override
    public void openScShortcut(String shortcutAction) {
        OpenScShortcutCommand openScShortcutCommand = new OpenScShortcutCommand(shortcutAction);
        mViewCommands.beforeApply(openScShortcutCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.openScShortcut(shortcutAction);
        }
        mViewCommands.afterApply(openScShortcutCommand);
    }

    /**
     * From init with the config's global search flag, only when a stored config exists. It is kept
     * so that a recreated view restores it.
     */
    @Override
    public void setSearchVisible(boolean visible) {
        SetSearchVisibleCommand setSearchVisibleCommand = new SetSearchVisibleCommand(visible);
        mViewCommands.beforeApply(setSearchVisibleCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.setSearchVisible(visible);
        }
        mViewCommands.afterApply(setSearchVisibleCommand);
    }

    /**
     * Set next to setSearchVisible in init from the config's live section flag. Without a stored
     * config, neither command is sent or held.
     */
    @Override
    public void setLiveEnabled(boolean enabled) {
        SetLiveEnabledCommand setLiveEnabledCommand = new SetLiveEnabledCommand(enabled);
        mViewCommands.beforeApply(setLiveEnabledCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.setLiveEnabled(enabled);
        }
        mViewCommands.afterApply(setLiveEnabledCommand);
    }

    /**
     * Sent by init on every first fill, whether or not a config exists, with CommonConfig's
     * country. The held value is replayed to later views.
     */
    @Override
    public void setCountryCode(String countryCode) {
        SetCountryCodeCommand setCountryCodeCommand = new SetCountryCodeCommand(countryCode);
        mViewCommands.beforeApply(setCountryCodeCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.setCountryCode(countryCode);
        }
        mViewCommands.afterApply(setCountryCodeCommand);
    }

    /**
     * From fetchChips: chipsEnabled is true only for a balance above zero, so a chips balance of 0
     * gives false. chipsVisible is always false from that caller. refresh and casinoRefresh are
     * fetchChips' own arguments, both false when reached through refreshChips.
     */
    @Override
    public void updateChipsBalance(BigDecimal bal, boolean chipsEnabled, boolean chipsVisible, boolean refresh, boolean casinoRefresh) {
        UpdateChipsBalanceCommand updateChipsBalanceCommand = new UpdateChipsBalanceCommand(bal, chipsEnabled, chipsVisible, refresh, casinoRefresh);
        mViewCommands.beforeApply(updateChipsBalanceCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MainView view : mViews) {
            view.updateChipsBalance(bal, chipsEnabled, chipsVisible, refresh, casinoRefresh);
        }
        mViewCommands.afterApply(updateChipsBalanceCommand);
    }

    /**
     * Carries no arguments. Its OneExecutionStateStrategy keeps it only until one view has applied
     * it.
     */
    public class UpdateTabVisibilityCommand extends ViewCommand<MainView> {

        UpdateTabVisibilityCommand() {
            super("updateTabVisibility", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateTabVisibility();
        }
    }

    /**
     * Holds the currency and label so that a view attaching later can be given the most recent
     * pair.
     */
    public class UpdateBalanceLabelCommand extends ViewCommand<MainView> {
        public final String currency;
        public final String label;

        UpdateBalanceLabelCommand(String currency, String label) {
            super("updateBalanceLabel", AddToEndSingleStrategy.class);
            this.currency = currency;
            this.label = label;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateBalanceLabel(currency, label);
        }
    }

    /**
     * Stores the currency and the response's BigDecimal reference for replay to later views.
     */
    public class UpdateBalanceCommand extends ViewCommand<MainView> {
        public final String currency;
        public final BigDecimal bal;

        UpdateBalanceCommand(String currency, BigDecimal bal) {
            super("updateBalance", AddToEndSingleStrategy.class);
            this.currency = currency;
            this.bal = bal;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateBalance(currency, bal);
        }
    }

    /**
     * The three free jackpot values kept for replay; jpStatus may be null.
     */
    public class UpdateFreeJackpotCommand extends ViewCommand<MainView> {
        public final String jpCode;
        public final String jpStatus;
        public final Boolean isRedeemed;

        UpdateFreeJackpotCommand(String jpCode, String jpStatus, Boolean isRedeemed) {
            super("updateFreeJackpot", AddToEndSingleStrategy.class);
            this.jpCode = jpCode;
            this.jpStatus = jpStatus;
            this.isRedeemed = isRedeemed;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateFreeJackpot(jpCode, jpStatus, isRedeemed);
        }
    }

    /**
     * All seven bet slip bar values are held together, so a replay restores the count, odds text
     * and flags as one consistent state.
     */
    public class UpdateBetslipCommand extends ViewCommand<MainView> {
        public final int count;
        public final String odds;
        public final boolean singleBet;
        public final boolean isSpecial;
        public final boolean isLive;
        public final String betType;
        public final boolean isMultiBonus;

        UpdateBetslipCommand(int count, String odds, boolean singleBet, boolean isSpecial, boolean isLive, String betType, boolean isMultiBonus) {
            super("updateBetslip", AddToEndSingleStrategy.class);
            this.count = count;
            this.odds = odds;
            this.singleBet = singleBet;
            this.isSpecial = isSpecial;
            this.isLive = isLive;
            this.betType = betType;
            this.isMultiBonus = isMultiBonus;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateBetslip(count, odds, singleBet, isSpecial, isLive, betType, isMultiBonus);
        }
    }

    /**
     * No arguments; kept only until one view has restarted.
     */
    public class RestartMainActivityCommand extends ViewCommand<MainView> {

        RestartMainActivityCommand() {
            super("restartMainActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.restartMainActivity();
        }
    }

    /**
     * No arguments; one-shot, like the restart command.
     */
    public class ShowSharedBetslipCommand extends ViewCommand<MainView> {

        ShowSharedBetslipCommand() {
            super("showSharedBetslip", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showSharedBetslip();
        }
    }

    /**
     * Holds the shortcut action until a view shows the login.
     */
    public class ShowLoginCommand extends ViewCommand<MainView> {
        public final String initAutoAct;

        ShowLoginCommand(String initAutoAct) {
            super("showLogin", OneExecutionStateStrategy.class);
            this.initAutoAct = initAutoAct;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showLogin(initAutoAct);
        }
    }

    /**
     * Holds the message text. OneExecutionStateStrategy adds without removing earlier commands, so
     * several messages queued while detached are each kept and shown in order.
     */
    public class ShowMessageCommand extends ViewCommand<MainView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Holds the dialog text for a single delivery.
     */
    public class ShowPostedDialogCommand extends ViewCommand<MainView> {
        public final String message;

        ShowPostedDialogCommand(String message) {
            super("showPostedDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showPostedDialog(message);
        }
    }

    /**
     * The avatar string and initial, held so that a reattaching view shows the same avatar.
     */
    public class SetProfilePictureCommand extends ViewCommand<MainView> {
        public final String picture;
        public final String username;

        SetProfilePictureCommand(String picture, String username) {
            super("setProfilePicture", AddToEndSingleStrategy.class);
            this.picture = picture;
            this.username = username;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setProfilePicture(picture, username);
        }
    }

    /**
     * No arguments; delivered to a view once.
     */
    public class ShowUserMenuCommand extends ViewCommand<MainView> {

        ShowUserMenuCommand() {
            super("showUserMenu", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showUserMenu();
        }
    }

    /**
     * Keeps the action string that the pattern prompt receives.
     */
    public class ShowPatternDialogCommand extends ViewCommand<MainView> {
        public final String content;

        ShowPatternDialogCommand(String content) {
            super("showPatternDialog", OneExecutionStateStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showPatternDialog(content);
        }
    }

    /**
     * Keeps the action string that the fingerprint prompt receives.
     */
    public class ShowFingerprintDialogCommand extends ViewCommand<MainView> {
        public final String content;

        ShowFingerprintDialogCommand(String content) {
            super("showFingerprintDialog", OneExecutionStateStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showFingerprintDialog(content);
        }
    }

    /**
     * No arguments; queued until a view has shown the layout choice.
     */
    public class ShowChooseLayoutDialogCommand extends ViewCommand<MainView> {

        ShowChooseLayoutDialogCommand() {
            super("showChooseLayoutDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showChooseLayoutDialog();
        }
    }

    /**
     * No arguments; removed from the queue after its first delivery.
     */
    public class ShowTermsDialogCommand extends ViewCommand<MainView> {

        ShowTermsDialogCommand() {
            super("showTermsDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showTermsDialog();
        }
    }

    /**
     * No arguments. A second transfer request made while detached queues a second command, since
     * this strategy only adds.
     */
    public class ShowTransferChipsDialogCommand extends ViewCommand<MainView> {

        ShowTransferChipsDialogCommand() {
            super("showTransferChipsDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showTransferChipsDialog();
        }
    }

    /**
     * No arguments; delivered to a view once.
     */
    public class ShowCompleteProfileCommand extends ViewCommand<MainView> {

        ShowCompleteProfileCommand() {
            super("showCompleteProfile", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showCompleteProfile();
        }
    }

    /**
     * Code and visibility held for replay; a newer command of this kind replaces it.
     */
    public class SetLivePromoVisibleCommand extends ViewCommand<MainView> {
        public final int code;
        public final boolean visible;

        SetLivePromoVisibleCommand(int code, boolean visible) {
            super("setLivePromoVisible", AddToEndSingleStrategy.class);
            this.code = code;
            this.visible = visible;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setLivePromoVisible(code, visible);
        }
    }

    /**
     * Flag and two id strings held until one view applies them.
     */
    public class ShowConfirmDialogCommand extends ViewCommand<MainView> {
        public final boolean isPwdList;
        public final String replacedId;
        public final String reIdArg;

        ShowConfirmDialogCommand(boolean isPwdList, String replacedId, String reIdArg) {
            super("showConfirmDialog", OneExecutionStateStrategy.class);
            this.isPwdList = isPwdList;
            this.replacedId = replacedId;
            this.reIdArg = reIdArg;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showConfirmDialog(isPwdList, replacedId, reIdArg);
        }
    }

    /**
     * Holds the shortcut action that passed the keep-alive check.
     */
    public class OpenScShortcutCommand extends ViewCommand<MainView> {
        public final String shortcutAction;

        OpenScShortcutCommand(String shortcutAction) {
            super("openScShortcut", OneExecutionStateStrategy.class);
            this.shortcutAction = shortcutAction;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openScShortcut(shortcutAction);
        }
    }

    /**
     * Search visibility held for views that attach later.
     */
    public class SetSearchVisibleCommand extends ViewCommand<MainView> {
        public final boolean visible;

        SetSearchVisibleCommand(boolean visible) {
            super("setSearchVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setSearchVisible(visible);
        }
    }

    /**
     * Live section flag held for views that attach later.
     */
    public class SetLiveEnabledCommand extends ViewCommand<MainView> {
        public final boolean enabled;

        SetLiveEnabledCommand(boolean enabled) {
            super("setLiveEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setLiveEnabled(enabled);
        }
    }

    /**
     * Country code held for views that attach later.
     */
    public class SetCountryCodeCommand extends ViewCommand<MainView> {
        public final String countryCode;

        SetCountryCodeCommand(String countryCode) {
            super("setCountryCode", AddToEndSingleStrategy.class);
            this.countryCode = countryCode;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setCountryCode(countryCode);
        }
    }

    /**
     * Chips balance and its four flags, replaced as one unit by each newer call.
     */
    public class UpdateChipsBalanceCommand extends ViewCommand<MainView> {
        public final BigDecimal bal;
        public final boolean chipsEnabled;
        public final boolean chipsVisible;
        /**
         * refresh and casinoRefresh are stored with the balance, so a replay repeats them exactly
         * as sent; through refreshChips both are false.
         */
        public final boolean refresh;
        public final boolean casinoRefresh;

        UpdateChipsBalanceCommand(BigDecimal bal, boolean chipsEnabled, boolean chipsVisible, boolean refresh, boolean casinoRefresh) {
            super("updateChipsBalance", AddToEndSingleStrategy.class);
            this.bal = bal;
            this.chipsEnabled = chipsEnabled;
            this.chipsVisible = chipsVisible;
            this.refresh = refresh;
            this.casinoRefresh = casinoRefresh;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateChipsBalance(bal, chipsEnabled, chipsVisible, refresh, casinoRefresh);
        }
    }
}
