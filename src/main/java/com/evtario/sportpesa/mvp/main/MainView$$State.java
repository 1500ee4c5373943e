/*
 * Stands between a presenter and its views: each MainView call is turned into a command object,
 * passed to any attached views and kept in a shared queue so views that attach later receive it.
 * Each forwarding method builds its command and hands it to the command's strategy through
 * beforeApply. It then returns if no view is attached, or calls every attached view directly and
 * ends with afterApply. Each nested command class stores one call's arguments, fixes its tag and
 * strategy in its constructor, and makes the same call again in apply. The strategy chosen in that
 * constructor decides whether a call is replayed once or on every attach.
 */
package com.evtario.sportpesa.mvp.main;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * MvpViewState supplies mViews (the attached views), hasNotView and mViewCommands, whose state
 * list is the replay queue. Every method below follows the same four steps in the same order.
 * Adding a MainView method therefore needs both a forwarding method here and a command class of
 * the same shape.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void clearAllSelectedOdds() {
        // The command is created before the attach check, so a call made while no view is attached
        // is still captured with its arguments.
        ClearAllSelectedOddsCommand clearAllSelectedOddsCommand = new ClearAllSelectedOddsCommand();
        // beforeApply has to run first: with the Moxy strategies used here it appends the command
        // to mViewCommands.state, and that queue is what a view receives when it attaches. Placing
        // it after the hasNotView check would lose every call made while detached.
        this.mViewCommands.getStateStrategy(clearAllSelectedOddsCommand).beforeApply(this.mViewCommands.state, clearAllSelectedOddsCommand);
        // Returning here also skips afterApply, so a one-execution command stays queued. For
        // example, two calls made with no view leave two commands; on attach both are applied in
        // order, then removed.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the call directly, in the iteration order of mViews;
        // afterApply then runs once, not once per view.
        for (MainView mainView : mViews)
        {
            mainView.clearAllSelectedOdds();
        }
        // For OneExecutionStateStrategy this removes the command, so it is not replayed.
        // AddToEndStrategy leaves the command in place, to be applied again on every later
        // attach.
        this.mViewCommands.getStateStrategy(clearAllSelectedOddsCommand).afterApply(this.mViewCommands.state, clearAllSelectedOddsCommand);
    }

    @Override
    public void notifyJackpotAdapter(int megaSum, int jkptSum) {
        // Both sums are copied into int fields of the command. A view that attaches later receives
        // exactly the values of this call, say megaSum 5 and jkptSum 3, and a later call queues
        // its own command instead of changing this one.
        NotifyJackpotAdapterCommand notifyJackpotAdapterCommand = new NotifyJackpotAdapterCommand(megaSum, jkptSum);
        this.mViewCommands.getStateStrategy(notifyJackpotAdapterCommand).beforeApply(this.mViewCommands.state, notifyJackpotAdapterCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.notifyJackpotAdapter(megaSum, jkptSum);
        }
        // Once this returns, the command has left the state, so a view attaching afterwards does
        // not receive these sums.
        this.mViewCommands.getStateStrategy(notifyJackpotAdapterCommand).afterApply(this.mViewCommands.state, notifyJackpotAdapterCommand);
    }

    @Override
    public void notifyPreMatchAdapter() {
        // The command carries no arguments and only records that the notification was asked for.
        // Two calls while detached notify an attaching view twice.
        NotifyPreMatchAdapterCommand notifyPreMatchAdapterCommand = new NotifyPreMatchAdapterCommand();
        this.mViewCommands.getStateStrategy(notifyPreMatchAdapterCommand).beforeApply(this.mViewCommands.state, notifyPreMatchAdapterCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.notifyPreMatchAdapter();
        }
        // Removes this notification from the state, so it does not repeat on later attaches.
        this.mViewCommands.getStateStrategy(notifyPreMatchAdapterCommand).afterApply(this.mViewCommands.state, notifyPreMatchAdapterCommand);
    }

    @Override
    public void onAppConfigChanged() {
        // Recorded with AddToEndStrategy, so the state grows by one command per call. After three
        // calls, a newly attached view gets three onAppConfigChanged callbacks in a row.
        OnAppConfigChangedCommand onAppConfigChangedCommand = new OnAppConfigChangedCommand();
        this.mViewCommands.getStateStrategy(onAppConfigChangedCommand).beforeApply(this.mViewCommands.state, onAppConfigChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.onAppConfigChanged();
        }
        this.mViewCommands.getStateStrategy(onAppConfigChangedCommand).afterApply(this.mViewCommands.state, onAppConfigChangedCommand);
    }

    @Override
    public void onTokenExpired(boolean isLogout, String title, String message) {
        // isLogout, title and message are stored together, so a replay delivers the same
        // combination that was passed here.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isLogout, title, message);
        this.mViewCommands.getStateStrategy(onTokenExpiredCommand).beforeApply(this.mViewCommands.state, onTokenExpiredCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.onTokenExpired(isLogout, title, message);
        }
        this.mViewCommands.getStateStrategy(onTokenExpiredCommand).afterApply(this.mViewCommands.state, onTokenExpiredCommand);
    }

    /**
     * AddToEndStrategy keeps every call. Two calls while detached open the dialog twice on
     * attach, and each is repeated whenever a view attaches again.
     */
    @Override
    public void openFingerprintDialog(String pageTypeAction) {
        OpenFingerprintDialogCommand openFingerprintDialogCommand = new OpenFingerprintDialogCommand(pageTypeAction);
        this.mViewCommands.getStateStrategy(openFingerprintDialogCommand).beforeApply(this.mViewCommands.state, openFingerprintDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            // pageTypeAction reaches the view unchanged, and the same value stays in the command
            // for later replays.
            mainView.openFingerprintDialog(pageTypeAction);
        }
        this.mViewCommands.getStateStrategy(openFingerprintDialogCommand).afterApply(this.mViewCommands.state, openFingerprintDialogCommand);
    }

    @Override
    public void openLoggedMenuFragment() {
        // Unlike openLoginFragment, which is one-execution, this command is kept. A view attaching
        // at any later time is sent to the logged menu again.
        OpenLoggedMenuFragmentCommand openLoggedMenuFragmentCommand = new OpenLoggedMenuFragmentCommand();
        this.mViewCommands.getStateStrategy(openLoggedMenuFragmentCommand).beforeApply(this.mViewCommands.state, openLoggedMenuFragmentCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.openLoggedMenuFragment();
        }
        this.mViewCommands.getStateStrategy(openLoggedMenuFragmentCommand).afterApply(this.mViewCommands.state, openLoggedMenuFragmentCommand);
    }

    @Override
    public void openLoginFragment(String pageTypeAction) {
        // One-execution: the request is delivered once, to the views attached at that moment or to
        // the next one to attach, and then removed, so later attaches do not reopen it.
        OpenLoginFragmentCommand openLoginFragmentCommand = new OpenLoginFragmentCommand(pageTypeAction);
        this.mViewCommands.getStateStrategy(openLoginFragmentCommand).beforeApply(this.mViewCommands.state, openLoginFragmentCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.openLoginFragment(pageTypeAction);
        }
        this.mViewCommands.getStateStrategy(openLoginFragmentCommand).afterApply(this.mViewCommands.state, openLoginFragmentCommand);
    }

    /**
     * Same AddToEndStrategy as the fingerprint dialog. Each recorded call is reapplied on
     * every attach, in call order.
     */
    @Override
    public void openPatternDialog(String pageTypeAction) {
        OpenPatternDialogCommand openPatternDialogCommand = new OpenPatternDialogCommand(pageTypeAction);
        this.mViewCommands.getStateStrategy(openPatternDialogCommand).beforeApply(this.mViewCommands.state, openPatternDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.openPatternDialog(pageTypeAction);
        }
        this.mViewCommands.getStateStrategy(openPatternDialogCommand).afterApply(this.mViewCommands.state, openPatternDialogCommand);
    }

    @Override
    public void openShortcutPage(String pageTypeAction) {
        // AddToEndStrategy keeps each call together with its own pageTypeAction. Calls with "A"
        // and then "B" made while detached make an attaching view open "A" and then "B", and both
        // remain for every later attach.
        OpenShortcutPageCommand openShortcutPageCommand = new OpenShortcutPageCommand(pageTypeAction);
        this.mViewCommands.getStateStrategy(openShortcutPageCommand).beforeApply(this.mViewCommands.state, openShortcutPageCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.openShortcutPage(pageTypeAction);
        }
        this.mViewCommands.getStateStrategy(openShortcutPageCommand).afterApply(this.mViewCommands.state, openShortcutPageCommand);
    }

    @Override
    public void refreshAvatar(String userAvatarClr, String avatarValue) {
        // Both strings are stored in the command. The strategy is one-execution, so a call made
        // while detached is applied on the next attach and then dropped.
        RefreshAvatarCommand refreshAvatarCommand = new RefreshAvatarCommand(userAvatarClr, avatarValue);
        this.mViewCommands.getStateStrategy(refreshAvatarCommand).beforeApply(this.mViewCommands.state, refreshAvatarCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.refreshAvatar(userAvatarClr, avatarValue);
        }
        this.mViewCommands.getStateStrategy(refreshAvatarCommand).afterApply(this.mViewCommands.state, refreshAvatarCommand);
    }

    @Override
    public void setBalance(String currency, double balance) {
        // A second call while detached adds a second command rather than replacing the first. With
        // 100.0 and then 80.5, an attaching view receives setBalance twice, with the later value
        // applied last.
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(currency, balance);
        this.mViewCommands.getStateStrategy(setBalanceCommand).beforeApply(this.mViewCommands.state, setBalanceCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setBalance(currency, balance);
        }
        this.mViewCommands.getStateStrategy(setBalanceCommand).afterApply(this.mViewCommands.state, setBalanceCommand);
    }

    @Override
    public void setBetSlipData(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet) {
        // All six arguments are captured in the order MainView declares them.
        // SetBetSlipDataCommand's constructor and apply use the same order, so a change to the
        // signature has to be made in all three places together.
        SetBetSlipDataCommand setBetSlipDataCommand = new SetBetSlipDataCommand(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
        this.mViewCommands.getStateStrategy(setBetSlipDataCommand).beforeApply(this.mViewCommands.state, setBetSlipDataCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setBetSlipData(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
        }
        this.mViewCommands.getStateStrategy(setBetSlipDataCommand).afterApply(this.mViewCommands.state, setBetSlipDataCommand);
    }

    @Override
    public void setDefaultMarkets(Markets m, Markets cm, long sportId) {
        // m and cm share the type Markets, so swapping them still compiles and the order has to
        // match the interface. The command stores the references it is given, so changes made to
        // those objects before a queued replay are what the view receives.
        SetDefaultMarketsCommand setDefaultMarketsCommand = new SetDefaultMarketsCommand(m, cm, sportId);
        this.mViewCommands.getStateStrategy(setDefaultMarketsCommand).beforeApply(this.mViewCommands.state, setDefaultMarketsCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setDefaultMarkets(m, cm, sportId);
        }
        this.mViewCommands.getStateStrategy(setDefaultMarketsCommand).afterApply(this.mViewCommands.state, setDefaultMarketsCommand);
    }

    @Override
    public void setGlobalSearchEnabled(boolean globalSearchEnabled) {
        // Each toggle is queued separately: true then false while detached reaches an attaching
        // view as true, then false.
        SetGlobalSearchEnabledCommand setGlobalSearchEnabledCommand = new SetGlobalSearchEnabledCommand(globalSearchEnabled);
        this.mViewCommands.getStateStrategy(setGlobalSearchEnabledCommand).beforeApply(this.mViewCommands.state, setGlobalSearchEnabledCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setGlobalSearchEnabled(globalSearchEnabled);
        }
        this.mViewCommands.getStateStrategy(setGlobalSearchEnabledCommand).afterApply(this.mViewCommands.state, setGlobalSearchEnabledCommand);
    }

    @Override
    public void setImages(String cdnUrl, String freeJPStatus, Boolean jpShared) {
        // jpShared is a boxed Boolean, so a null is stored and passed on as it is. The primitive
        // booleans elsewhere in this class cannot be null.
        SetImagesCommand setImagesCommand = new SetImagesCommand(cdnUrl, freeJPStatus, jpShared);
        this.mViewCommands.getStateStrategy(setImagesCommand).beforeApply(this.mViewCommands.state, setImagesCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setImages(cdnUrl, freeJPStatus, jpShared);
        }
        this.mViewCommands.getStateStrategy(setImagesCommand).afterApply(this.mViewCommands.state, setImagesCommand);
    }

    @Override
    public void setLanguage(String language) {
        // The language string is delivered once per call. A view that attaches after the command
        // has been applied does not receive it again.
        SetLanguageCommand setLanguageCommand = new SetLanguageCommand(language);
        this.mViewCommands.getStateStrategy(setLanguageCommand).beforeApply(this.mViewCommands.state, setLanguageCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setLanguage(language);
        }
        this.mViewCommands.getStateStrategy(setLanguageCommand).afterApply(this.mViewCommands.state, setLanguageCommand);
    }

    /**
     * Uses AddToEndStrategy, unlike setSportsList. Every live-sports list sent so far is
     * reapplied on each attach.
     */
    @Override
    public void setLiveSports(List<Sport> list) {
        SetLiveSportsCommand setLiveSportsCommand = new SetLiveSportsCommand(list);
        this.mViewCommands.getStateStrategy(setLiveSportsCommand).beforeApply(this.mViewCommands.state, setLiveSportsCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setLiveSports(list);
        }
        this.mViewCommands.getStateStrategy(setLiveSportsCommand).afterApply(this.mViewCommands.state, setLiveSportsCommand);
    }

    @Override
    public void setSport(long sportId) {
        // sportId is a long copied into the command, so the replayed value cannot change after the
        // call.
        SetSportCommand setSportCommand = new SetSportCommand(sportId);
        this.mViewCommands.getStateStrategy(setSportCommand).beforeApply(this.mViewCommands.state, setSportCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setSport(sportId);
        }
        this.mViewCommands.getStateStrategy(setSportCommand).afterApply(this.mViewCommands.state, setSportCommand);
    }

    @Override
    public void setSportsList(List<Sport> list) {
        // One-execution, unlike setLiveSports: the list reaches the views attached now, or the
        // next view to attach, and is then released from the state.
        SetSportsListCommand setSportsListCommand = new SetSportsListCommand(list);
        this.mViewCommands.getStateStrategy(setSportsListCommand).beforeApply(this.mViewCommands.state, setSportsListCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setSportsList(list);
        }
        this.mViewCommands.getStateStrategy(setSportsListCommand).afterApply(this.mViewCommands.state, setSportsListCommand);
    }

    @Override
    public void setSportsScrolled(boolean alreadyScrolled) {
        // The flag is delivered once per call and not kept, so a view attaching later starts
        // without it.
        SetSportsScrolledCommand setSportsScrolledCommand = new SetSportsScrolledCommand(alreadyScrolled);
        this.mViewCommands.getStateStrategy(setSportsScrolledCommand).beforeApply(this.mViewCommands.state, setSportsScrolledCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.setSportsScrolled(alreadyScrolled);
        }
        this.mViewCommands.getStateStrategy(setSportsScrolledCommand).afterApply(this.mViewCommands.state, setSportsScrolledCommand);
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        // This command's tag is "loadingCommand" rather than the method name, and it uses the
        // project's AddToEndSingleByTagStateStrategy. It is the only command in this class with
        // that strategy, so the handling of earlier loading commands in the queue is decided
        // there.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(isLoading);
        this.mViewCommands.getStateStrategy(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.state, showLoadingIndicatorCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showLoadingIndicator(isLoading);
        }
        this.mViewCommands.getStateStrategy(showLoadingIndicatorCommand).afterApply(this.mViewCommands.state, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean visible) {
        // Both true and false go through the same one-execution queue, so a hide queued after a
        // show is applied after it.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(visible);
        this.mViewCommands.getStateStrategy(showNotFoundViewCommand).beforeApply(this.mViewCommands.state, showNotFoundViewCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showNotFoundView(visible);
        }
        this.mViewCommands.getStateStrategy(showNotFoundViewCommand).afterApply(this.mViewCommands.state, showNotFoundViewCommand);
    }

    @Override
    public void showRequestError(int errorCode) {
        // Errors are one-execution: a code shown once is not shown again when a view attaches
        // later.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.getStateStrategy(showRequestErrorCommand).beforeApply(this.mViewCommands.state, showRequestErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showRequestError(errorCode);
        }
        this.mViewCommands.getStateStrategy(showRequestErrorCommand).afterApply(this.mViewCommands.state, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        // messageCode is stored as given; this command, like the errors, is removed from the state
        // once applied.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageCode);
        this.mViewCommands.getStateStrategy(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.state, showRequestResponseMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showRequestResponseMessage(messageCode);
        }
        this.mViewCommands.getStateStrategy(showRequestResponseMessageCommand).afterApply(this.mViewCommands.state, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        // This overload and the int-only one further down build different command classes with the
        // same tag "showRequestUnknownError". Each class's apply calls back its own overload.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorCode);
        this.mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.state, showRequestUnknownErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showRequestUnknownError(message, errorCode);
        }
        this.mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.state, showRequestUnknownErrorCommand);
    }

    /**
     * Kept with AddToEndStrategy, so the email and code stay in the state. They are delivered
     * again each time a view attaches.
     */
    @Override
    public void showResetPassword(String email, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email, code);
        this.mViewCommands.getStateStrategy(showResetPasswordCommand).beforeApply(this.mViewCommands.state, showResetPasswordCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showResetPassword(email, code);
        }
        this.mViewCommands.getStateStrategy(showResetPasswordCommand).afterApply(this.mViewCommands.state, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // No arguments; one-execution like showUserBlockedErr, so the error appears once per call.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.getStateStrategy(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.state, showSelfExcludedErrCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showSelfExcludedErr();
        }
        this.mViewCommands.getStateStrategy(showSelfExcludedErrCommand).afterApply(this.mViewCommands.state, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Recorded with AddToEndStrategy, unlike the blocked and self-excluded errors next to it,
        // so every later attach makes this call on the view again.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.state, showTemporalyShutdownActivityCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showTemporalyShutdownActivity();
        }
        this.mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.state, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // A call made while detached is kept only until the next view attaches and receives it.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.getStateStrategy(showUserBlockedErrCommand).beforeApply(this.mViewCommands.state, showUserBlockedErrCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showUserBlockedErr();
        }
        this.mViewCommands.getStateStrategy(showUserBlockedErrCommand).afterApply(this.mViewCommands.state, showUserBlockedErrCommand);
    }

    @Override
    public void updateFavorites(List<Integer> favs) {
        // The command keeps the list object it is passed. A replay therefore sees its contents as
        // they are at delivery time, not as they were at call time.
        UpdateFavoritesCommand updateFavoritesCommand = new UpdateFavoritesCommand(favs);
        this.mViewCommands.getStateStrategy(updateFavoritesCommand).beforeApply(this.mViewCommands.state, updateFavoritesCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.updateFavorites(favs);
        }
        this.mViewCommands.getStateStrategy(updateFavoritesCommand).afterApply(this.mViewCommands.state, updateFavoritesCommand);
    }

    /**
     * Kept with AddToEndStrategy. Once called, every later attach of a view to this state
     * repeats the wipe.
     */
    @Override
    public void wipeOutFromCurrentSession() {
        WipeOutFromCurrentSessionCommand wipeOutFromCurrentSessionCommand = new WipeOutFromCurrentSessionCommand();
        this.mViewCommands.getStateStrategy(wipeOutFromCurrentSessionCommand).beforeApply(this.mViewCommands.state, wipeOutFromCurrentSessionCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.wipeOutFromCurrentSession();
        }
        this.mViewCommands.getStateStrategy(wipeOutFromCurrentSessionCommand).afterApply(this.mViewCommands.state, wipeOutFromCurrentSessionCommand);
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // The suffix 1 only separates this command class from ShowRequestUnknownErrorCommand; both
        // use the same tag.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorCode);
        this.mViewCommands.getStateStrategy(showRequestUnknownError1Command).beforeApply(this.mViewCommands.state, showRequestUnknownError1Command);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : mViews)
        {
            mainView.showRequestUnknownError(errorCode);
        }
        this.mViewCommands.getStateStrategy(showRequestUnknownError1Command).afterApply(this.mViewCommands.state, showRequestUnknownError1Command);
    }


    /**
     * Holds the email and code of one call. The fields are final and set once in the constructor,
     * and apply passes them back in the same order.
     */
    public class ShowResetPasswordCommand extends ViewCommand<MainView> {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String email, int code) {
            // AddToEndStrategy, unlike the error commands around it, which are one-execution.
            super("showResetPassword", AddToEndStrategy.class);
            this.email = email;
            this.code = code;
        }

        /**
         * Called when the state replays queued commands to a view that attaches; it makes the same
         * call the forwarding method makes directly.
         */
        @Override
        public void apply(MainView mainView) {
            mainView.showResetPassword(this.email, this.code);
        }
    }

    /**
     * An AddToEnd command without arguments: all instances are alike, so every recorded call
     * replays the same way.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MainView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showTemporalyShutdownActivity();
        }
    }

    /**
     * The tag, here the method name, is the label the strategy receives; the command itself holds
     * no data.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<MainView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<MainView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showSelfExcludedErr();
        }
    }

    /**
     * All three arguments sit in final fields, so a queued command cannot be changed after it is
     * created.
     */
    public class OnTokenExpiredCommand extends ViewCommand<MainView> {
        public final boolean isLogout;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean isLogout, String title, String message) {
            super("onTokenExpired", OneExecutionStateStrategy.class);
            this.isLogout = isLogout;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.onTokenExpired(this.isLogout, this.title, this.message);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<MainView> {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showNotFoundView(this.visible);
        }
    }

    /**
     * One class covers both showing and hiding, with isLoading telling them apart, so both share
     * one tag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<MainView> {
        public final boolean isLoading;

        public ShowLoadingIndicatorCommand(boolean isLoading) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showLoadingIndicator(this.isLoading);
        }
    }

    /**
     * messageCode is a primitive int copied at construction.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<MainView> {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", OneExecutionStateStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestResponseMessage(this.messageCode);
        }
    }

    /**
     * errorCode is kept in a final field and read only by apply.
     */
    public class ShowRequestErrorCommand extends ViewCommand<MainView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestError(this.errorCode);
        }
    }

    /**
     * Shares its tag with ShowRequestUnknownErrorCommand below; only the int-only overload of
     * showRequestUnknownError creates it.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<MainView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestUnknownError(this.errorCode);
        }
    }

    /**
     * Keeps message and errorCode together, so the two-argument overload is the one replayed, not
     * the int-only one.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<MainView> {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(String message, int errorCode) {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestUnknownError(this.message, this.errorCode);
        }
    }

    /**
     * AddToEnd with an argument: each instance stays in the state holding its own pageTypeAction.
     */
    public class OpenShortcutPageCommand extends ViewCommand<MainView> {
        public final String pageTypeAction;

        public OpenShortcutPageCommand(String pageTypeAction) {
            super("openShortcutPage", AddToEndStrategy.class);
            this.pageTypeAction = pageTypeAction;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openShortcutPage(this.pageTypeAction);
        }
    }

    /**
     * AddToEndStrategy with no arguments. Each call adds another identical command to be
     * reapplied on attach.
     */
    public class WipeOutFromCurrentSessionCommand extends ViewCommand<MainView> {
        public WipeOutFromCurrentSessionCommand() {
            super("wipeOutFromCurrentSession", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.wipeOutFromCurrentSession();
        }
    }

    /**
     * Both fields are String, userAvatarClr first and then avatarValue. A swap would still
     * compile, so apply must keep the constructor's order.
     */
    public class RefreshAvatarCommand extends ViewCommand<MainView> {
        public final String userAvatarClr;
        public final String avatarValue;

        public RefreshAvatarCommand(String userAvatarClr, String avatarValue) {
            super("refreshAvatar", OneExecutionStateStrategy.class);
            this.userAvatarClr = userAvatarClr;
            this.avatarValue = avatarValue;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.refreshAvatar(this.userAvatarClr, this.avatarValue);
        }
    }

    /**
     * The list is held by reference in a final field; the field cannot be reassigned, but the list
     * it points to is not protected from change.
     */
    public class UpdateFavoritesCommand extends ViewCommand<MainView> {
        public final List<Integer> favs;

        public UpdateFavoritesCommand(List<Integer> favs) {
            super("updateFavorites", OneExecutionStateStrategy.class);
            this.favs = favs;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.updateFavorites(this.favs);
        }
    }

    /**
     * Same shape as OpenFingerprintDialogCommand below; the two differ only in tag and in the view
     * method that apply calls.
     */
    public class OpenPatternDialogCommand extends ViewCommand<MainView> {
        public final String pageTypeAction;

        public OpenPatternDialogCommand(String pageTypeAction) {
            super("openPatternDialog", AddToEndStrategy.class);
            this.pageTypeAction = pageTypeAction;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openPatternDialog(this.pageTypeAction);
        }
    }

    public class OpenFingerprintDialogCommand extends ViewCommand<MainView> {
        public final String pageTypeAction;

        public OpenFingerprintDialogCommand(String pageTypeAction) {
            super("openFingerprintDialog", AddToEndStrategy.class);
            this.pageTypeAction = pageTypeAction;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openFingerprintDialog(this.pageTypeAction);
        }
    }

    /**
     * No arguments and AddToEndStrategy, so each instance adds one more identical callback on
     * every attach.
     */
    public class OnAppConfigChangedCommand extends ViewCommand<MainView> {
        public OnAppConfigChangedCommand() {
            super("onAppConfigChanged", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.onAppConfigChanged();
        }
    }

    /**
     * A one-execution command holding a single String.
     */
    public class SetLanguageCommand extends ViewCommand<MainView> {
        public final String language;

        public SetLanguageCommand(String language) {
            super("setLanguage", OneExecutionStateStrategy.class);
            this.language = language;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setLanguage(this.language);
        }
    }

    /**
     * jpShared stays a Boolean here as well, so a null given to setImages is replayed as null.
     */
    public class SetImagesCommand extends ViewCommand<MainView> {
        public final String cdnUrl;
        public final String freeJPStatus;
        public final Boolean jpShared;

        public SetImagesCommand(String cdnUrl, String freeJPStatus, Boolean jpShared) {
            super("setImages", OneExecutionStateStrategy.class);
            this.cdnUrl = cdnUrl;
            this.freeJPStatus = freeJPStatus;
            this.jpShared = jpShared;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setImages(this.cdnUrl, this.freeJPStatus, this.jpShared);
        }
    }

    /**
     * Holds one primitive boolean; removed from the state after it is applied.
     */
    public class SetSportsScrolledCommand extends ViewCommand<MainView> {
        public final boolean alreadyScrolled;

        public SetSportsScrolledCommand(boolean alreadyScrolled) {
            super("setSportsScrolled", OneExecutionStateStrategy.class);
            this.alreadyScrolled = alreadyScrolled;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setSportsScrolled(this.alreadyScrolled);
        }
    }

    /**
     * The same one-argument boolean shape as SetSportsScrolledCommand; only the tag and the target
     * method differ.
     */
    public class SetGlobalSearchEnabledCommand extends ViewCommand<MainView> {
        public final boolean globalSearchEnabled;

        public SetGlobalSearchEnabledCommand(boolean globalSearchEnabled) {
            super("setGlobalSearchEnabled", OneExecutionStateStrategy.class);
            this.globalSearchEnabled = globalSearchEnabled;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setGlobalSearchEnabled(this.globalSearchEnabled);
        }
    }

    /**
     * megaSum comes before jkptSum in both the constructor and apply. Both are int, so swapping
     * them would compile without notice.
     */
    public class NotifyJackpotAdapterCommand extends ViewCommand<MainView> {
        public final int megaSum;
        public final int jkptSum;

        public NotifyJackpotAdapterCommand(int megaSum, int jkptSum) {
            super("notifyJackpotAdapter", OneExecutionStateStrategy.class);
            this.megaSum = megaSum;
            this.jkptSum = jkptSum;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.notifyJackpotAdapter(this.megaSum, this.jkptSum);
        }
    }

    /**
     * No arguments, one-execution: a queued notification is applied once on attach and then
     * removed.
     */
    public class NotifyPreMatchAdapterCommand extends ViewCommand<MainView> {
        public NotifyPreMatchAdapterCommand() {
            super("notifyPreMatchAdapter", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.notifyPreMatchAdapter();
        }
    }

    /**
     * A clear queued while detached runs once on the next attach, then leaves the state.
     */
    public class ClearAllSelectedOddsCommand extends ViewCommand<MainView> {
        public ClearAllSelectedOddsCommand() {
            super("clearAllSelectedOdds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.clearAllSelectedOdds();
        }
    }

    /**
     * Six fields in interface order. The three booleans sit next to each other, so passing them in
     * the wrong order would still compile.
     */
    public class SetBetSlipDataCommand extends ViewCommand<MainView> {
        public final int size;
        public final String totalOdds;
        public final boolean onlyOneKindOfBet;
        public final boolean isPrematch;
        public final boolean isLive;
        public final String otherKindOfBet;

        public SetBetSlipDataCommand(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet) {
            super("setBetSlipData", OneExecutionStateStrategy.class);
            this.size = size;
            this.totalOdds = totalOdds;
            this.onlyOneKindOfBet = onlyOneKindOfBet;
            this.isPrematch = isPrematch;
            this.isLive = isLive;
            this.otherKindOfBet = otherKindOfBet;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setBetSlipData(this.size, this.totalOdds, this.onlyOneKindOfBet, this.isPrematch, this.isLive, this.otherKindOfBet);
        }
    }

    /**
     * Holds the long sportId; this command is one-execution, unlike SetLiveSportsCommand.
     */
    public class SetSportCommand extends ViewCommand<MainView> {
        public final long sportId;

        public SetSportCommand(long sportId) {
            super("setSport", OneExecutionStateStrategy.class);
            this.sportId = sportId;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setSport(this.sportId);
        }
    }

    /**
     * sportId is the only long here, so only the order of the two Markets fields can be confused.
     */
    public class SetDefaultMarketsCommand extends ViewCommand<MainView> {
        public final Markets m;
        public final Markets cm;
        public final long sportId;

        public SetDefaultMarketsCommand(Markets m, Markets cm, long sportId) {
            super("setDefaultMarkets", OneExecutionStateStrategy.class);
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setDefaultMarkets(this.m, this.cm, this.sportId);
        }
    }

    /**
     * balance is a primitive double copied at construction, so the replay uses the value of the
     * call.
     */
    public class SetBalanceCommand extends ViewCommand<MainView> {
        public final String currency;
        public final double balance;

        public SetBalanceCommand(String currency, double balance) {
            super("setBalance", OneExecutionStateStrategy.class);
            this.currency = currency;
            this.balance = balance;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setBalance(this.currency, this.balance);
        }
    }

    public class SetLiveSportsCommand extends ViewCommand<MainView> {
        public final List<Sport> list;

        public SetLiveSportsCommand(List<Sport> list) {
            // AddToEndStrategy keeps this command, and with it the list, for the life of the
            // state.
            super("setLiveSports", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setLiveSports(this.list);
        }
    }

    /**
     * Same argument type as SetLiveSportsCommand, but one-execution, so this list is not kept once
     * applied.
     */
    public class SetSportsListCommand extends ViewCommand<MainView> {
        public final List<Sport> list;

        public SetSportsListCommand(List<Sport> list) {
            super("setSportsList", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setSportsList(this.list);
        }
    }

    /**
     * AddToEnd with no arguments, so each call adds one more identical replay.
     */
    public class OpenLoggedMenuFragmentCommand extends ViewCommand<MainView> {
        public OpenLoggedMenuFragmentCommand() {
            super("openLoggedMenuFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openLoggedMenuFragment();
        }
    }

    /**
     * One-execution with a pageTypeAction, unlike the AddToEnd page and dialog commands that also
     * carry one.
     */
    public class OpenLoginFragmentCommand extends ViewCommand<MainView> {
        public final String pageTypeAction;

        public OpenLoginFragmentCommand(String pageTypeAction) {
            super("openLoginFragment", OneExecutionStateStrategy.class);
            this.pageTypeAction = pageTypeAction;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openLoginFragment(this.pageTypeAction);
        }
    }

}
