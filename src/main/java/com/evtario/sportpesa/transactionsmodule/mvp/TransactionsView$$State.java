/*
 * Turns each TransactionsView call into a command object and passes it on to whatever views are
 * attached at the time. Every public method follows the same four steps. It builds the matching
 * nested ViewCommand holding the arguments, and calls beforeApply on the object that
 * mViewCommands.a returns for that command. Then, only when hasNotView() is false, it makes the
 * direct call on each view in mViews and calls afterApply. Each nested command stores its
 * arguments in final fields and repeats the same call on a given view through apply. Its
 * constructor names a tag and a strategy class: most use AddToEndStrategy, two use
 * OneExecutionStateStrategy, and the loading indicator uses AddToEndSingleByTagStateStrategy.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

/**
 * mViews, mViewCommands and hasNotView() are not declared here, so they come from MvpViewState or
 * its ancestors. Adding a method to TransactionsView therefore needs both a forwarding method here
 * and a matching nested command class, or the class stops compiling.
 */
public class TransactionsView$$State extends MvpViewState<TransactionsView> implements TransactionsView
{
    /**
     * Takes no arguments, so its command carries no data. Under AddToEndStrategy each call adds
     * another entry rather than replacing an earlier one.
     */
    @Override
    public void clearAllData()
    {
        // A fresh command is built on every call, even with no view attached, because the strategy
        // hooks below need it.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        // beforeApply always runs, before any view is touched and whether or not a view is
        // attached. It gets mViewCommands.a together with the new command.
        this.mViewCommands.a(clearAllDataCommand).beforeApply(this.mViewCommands.a, clearAllDataCommand);

        // The negation means the block runs only when hasNotView() returns false. Otherwise no
        // view gets the call now, and afterApply is skipped entirely.
        if (!this.hasNotView())
        {
            // Each attached view gets a direct method call in the iteration order of mViews. The
            // command's own apply is not used on this path.
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.clearAllData();
            }

            // afterApply runs once after all views have been called, not once per view. Moxy's
            // AddToEndStrategy leaves the saved command in place, while OneExecutionStateStrategy
            // removes it here.
            this.mViewCommands.a(clearAllDataCommand).afterApply(this.mViewCommands.a, clearAllDataCommand);
        }

    }

    /**
     * The caller's list reference goes into the command unchanged, so items added to that list
     * after this call are also seen by anything that applies the command later.
     */
    @Override
    public void addObject(List<?> list)
    {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        this.mViewCommands.a(addObjectCommand).beforeApply(this.mViewCommands.a, addObjectCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                // Every view receives the very same list instance, which is also the one held by
                // the command.
                view.addObject(list);
            }

            this.mViewCommands.a(addObjectCommand).afterApply(this.mViewCommands.a, addObjectCommand);
        }

    }

    /**
     * Same flow as addObject but with a SetObjectCommand. Under AddToEndStrategy an addObject
     * followed by a setObject stay as two separate entries in that order and are not merged.
     */
    @Override
    public void setObject(List<?> list)
    {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.a(setObjectCommand).beforeApply(this.mViewCommands.a, setObjectCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                // Like addObject, the list object is shared between all views and the stored
                // command rather than copied per view.
                view.setObject(list);
            }

            this.mViewCommands.a(setObjectCommand).afterApply(this.mViewCommands.a, setObjectCommand);
        }

    }

    /**
     * This is the only method whose command uses AddToEndSingleByTagStateStrategy and whose tag,
     * loadingCommand, is not the method name.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        // The boolean is copied into the command at call time, so a true call and a later false
        // call produce two commands holding opposite values.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showLoadingIndicator(show);
            }

            this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
        }

    }

    /**
     * Unlike showLoadingIndicator, this uses AddToEndStrategy under its own method name. A true
     * call followed by a false call leaves two entries, true then false, kept in that order.
     */
    @Override
    public void showLoadingItemIndicator(boolean show)
    {
        // The flag is fixed here; later calls create new commands instead of changing this one.
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(showLoadingItemIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingItemIndicatorCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showLoadingItemIndicator(show);
            }

            this.mViewCommands.a(showLoadingItemIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingItemIndicatorCommand);
        }

    }

    /**
     * Same pattern as showLoadingItemIndicator. The flag reaches every attached view unchanged.
     */
    @Override
    public void showRefreshingIndicator(boolean show)
    {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(showRefreshingIndicatorCommand).beforeApply(this.mViewCommands.a, showRefreshingIndicatorCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showRefreshingIndicator(show);
            }

            this.mViewCommands.a(showRefreshingIndicatorCommand).afterApply(this.mViewCommands.a, showRefreshingIndicatorCommand);
        }

    }

    /**
     * No data is captured. Two calls leave two InitFiltersCommand entries under AddToEndStrategy,
     * and each one calls initFilters when applied.
     */
    @Override
    public void initFilters()
    {
        InitFiltersCommand initFiltersCommand = new InitFiltersCommand();
        this.mViewCommands.a(initFiltersCommand).beforeApply(this.mViewCommands.a, initFiltersCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.initFilters();
            }

            this.mViewCommands.a(initFiltersCommand).afterApply(this.mViewCommands.a, initFiltersCommand);
        }

    }

    /**
     * The int is copied into the command, and nothing here checks its range. Any value, including
     * a negative one, is passed to every view as given.
     */
    @Override
    public void setFilterItemPos(int filterItemPos)
    {
        SetFilterItemPosCommand setFilterItemPosCommand = new SetFilterItemPosCommand(filterItemPos);
        this.mViewCommands.a(setFilterItemPosCommand).beforeApply(this.mViewCommands.a, setFilterItemPosCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.setFilterItemPos(filterItemPos);
            }

            this.mViewCommands.a(setFilterItemPosCommand).afterApply(this.mViewCommands.a, setFilterItemPosCommand);
        }

    }

    /**
     * The currency String is stored and forwarded as given, null included, with no validation at
     * this level.
     */
    @Override
    public void setCurrency(String currency)
    {
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
        this.mViewCommands.a(setCurrencyCommand).beforeApply(this.mViewCommands.a, setCurrencyCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.setCurrency(currency);
            }

            this.mViewCommands.a(setCurrencyCommand).afterApply(this.mViewCommands.a, setCurrencyCommand);
        }

    }

    /**
     * As with addObject, the command keeps the caller's List<TransactionResponse> itself, not a
     * copy. Later changes to that list are visible wherever the command is applied afterwards.
     */
    @Override
    public void setTransactions(List<TransactionResponse> transactions)
    {
        SetTransactionsCommand setTransactionsCommand = new SetTransactionsCommand(transactions);
        this.mViewCommands.a(setTransactionsCommand).beforeApply(this.mViewCommands.a, setTransactionsCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.setTransactions(transactions);
            }

            this.mViewCommands.a(setTransactionsCommand).afterApply(this.mViewCommands.a, setTransactionsCommand);
        }

    }

    /**
     * Balance and currency travel in one command, so a view always gets the pair from the same
     * call and never a balance from one call with the currency of another.
     */
    @Override
    public void setUserBalance(BalanceResponse response, String currency)
    {
        SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(response, currency);
        this.mViewCommands.a(setUserBalanceCommand).beforeApply(this.mViewCommands.a, setUserBalanceCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.setUserBalance(response, currency);
            }

            this.mViewCommands.a(setUserBalanceCommand).afterApply(this.mViewCommands.a, setUserBalanceCommand);
        }

    }

    /**
     * Enabling and disabling are separate commands with different tags, so neither removes the
     * other. With both kept in call order, the one applied last decides the buttons' state.
     */
    @Override
    public void enableCalendarButtons()
    {
        EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
        this.mViewCommands.a(enableCalendarButtonsCommand).beforeApply(this.mViewCommands.a, enableCalendarButtonsCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.enableCalendarButtons();
            }

            this.mViewCommands.a(enableCalendarButtonsCommand).afterApply(this.mViewCommands.a, enableCalendarButtonsCommand);
        }

    }

    /**
     * Mirror of enableCalendarButtons, with no arguments and its own disableCalendarButtons tag.
     */
    @Override
    public void disableCalendarButtons()
    {
        DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
        this.mViewCommands.a(disableCalendarButtonsCommand).beforeApply(this.mViewCommands.a, disableCalendarButtonsCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.disableCalendarButtons();
            }

            this.mViewCommands.a(disableCalendarButtonsCommand).afterApply(this.mViewCommands.a, disableCalendarButtonsCommand);
        }

    }

    /**
     * Joda-Time DateTime is immutable, so storing the reference is enough for the command to keep
     * the value exactly as it was at call time.
     */
    @Override
    public void setToDate(DateTime toDate)
    {
        SetToDateCommand setToDateCommand = new SetToDateCommand(toDate);
        this.mViewCommands.a(setToDateCommand).beforeApply(this.mViewCommands.a, setToDateCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.setToDate(toDate);
            }

            this.mViewCommands.a(setToDateCommand).afterApply(this.mViewCommands.a, setToDateCommand);
        }

    }

    /**
     * Independent of setToDate: nothing here checks that the from-date comes before the to-date,
     * and the two calls are separate commands.
     */
    @Override
    public void setFromDate(DateTime fromDate)
    {
        SetFromDateCommand setFromDateCommand = new SetFromDateCommand(fromDate);
        this.mViewCommands.a(setFromDateCommand).beforeApply(this.mViewCommands.a, setFromDateCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.setFromDate(fromDate);
            }

            this.mViewCommands.a(setFromDateCommand).afterApply(this.mViewCommands.a, setFromDateCommand);
        }

    }

    /**
     * This command and ShowResetPasswordCommand are the only ones built with OneExecutionStateStrategy instead of AddToEndStrategy.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        // Built and hooked exactly like the AddToEndStrategy commands; only the strategy class
        // named in its constructor is different.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        // With no view attached only beforeApply runs here. Under Moxy's OneExecutionStateStrategy
        // that leaves the command in the list, because the removal happens in afterApply.
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showTemporalyShutdownActivity();
            }

            this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
        }

    }

    /**
     * The flag is stored in the command and forwarded to each view unchanged.
     */
    @Override
    public void showNotFoundView(boolean show)
    {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showNotFoundView(show);
            }

            this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
        }

    }

    /**
     * The int msg is passed to every view without any check or conversion.
     */
    @Override
    public void showRequestResponseMessage(int msg)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(msg);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showRequestResponseMessage(msg);
            }

            this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
        }

    }

    /**
     * The second of the two OneExecutionStateStrategy commands. Email and msg are captured
     * together, and a null email is forwarded as is.
     */
    @Override
    public void showResetPassword(String email, int msg)
    {
        // Both values are fixed at construction, so later calls cannot change what this command
        // delivers.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email, msg);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showResetPassword(email, msg);
            }

            this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
        }

    }

    /**
     * No payload. Under AddToEndStrategy, two calls leave two entries, and each shows the error
     * when applied.
     */
    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showSelfExcludedErr();
            }

            this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
        }

    }

    /**
     * Same shape as showSelfExcludedErr, with its own command class and showUserBlockedErr tag.
     */
    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showUserBlockedErr();
            }

            this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
        }

    }

    /**
     * The single-argument overload builds ShowRequestUnknownError1Command. Its tag string is the
     * same as that of the two-argument overload's command.
     */
    @Override
    public void showRequestUnknownError(int msg)
    {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(msg);
        this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showRequestUnknownError(msg);
            }

            this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);
        }

    }

    /**
     * The two-argument overload has its own command class but shares the showRequestUnknownError
     * tag. Any strategy that matches on tag alone would treat the two as the same command.
     */
    @Override
    public void showRequestUnknownError(String dets, int msg)
    {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(dets, msg);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showRequestUnknownError(dets, msg);
            }

            this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        }

    }

    /**
     * Uses its own showRequestError tag, separate from both showRequestUnknownError overloads.
     */
    @Override
    public void showRequestError(int msg)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(msg);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.showRequestError(msg);
            }

            this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
        }

    }

    /**
     * isFail, phone and pass are captured in one command and reach each view together, in the
     * order given.
     */
    @Override
    public void onTokenExpired(boolean isFail, String phone, String pass)
    {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isFail, phone, pass);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        if (!this.hasNotView())
        {
            Iterator<TransactionsView> iterator = this.mViews.iterator();

            while(iterator.hasNext())
            {
                TransactionsView view = iterator.next();
                view.onTokenExpired(isFail, phone, pass);
            }

            this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
        }

    }

    /**
     * Every nested command is a non-static inner class, so each instance also holds a reference to
     * the enclosing state object besides its own fields.
     */
    public class ClearAllDataCommand extends ViewCommand<TransactionsView>
    {
        public ClearAllDataCommand()
        {
            // The first super argument is the tag and the second the strategy class. Here the tag
            // equals the method name, as it does for every command except the loading indicator.
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            // apply repeats the original call on whichever view it is handed. It does not consult
            // hasNotView() or mViewCommands.
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<TransactionsView>
    {
        /**
         * Being final stops the reference from being reassigned, but the list it points to can
         * still be changed by the caller.
         */
        public final List<?> list;

        public AddObjectCommand(List<?> list)
        {
            super("addObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.addObject(this.list);
        }
    }

    public class SetObjectCommand extends ViewCommand<TransactionsView>
    {
        public final List<?> list;

        public SetObjectCommand(List<?> list)
        {
            super("setObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setObject(this.list);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<TransactionsView>
    {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show)
        {
            // loadingCommand is the only tag in this class that does not match a method name.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<TransactionsView>
    {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show)
        {
            // Tagged with its own method name, so it cannot be confused with the loading
            // indicator's loadingCommand tag.
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<TransactionsView>
    {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show)
        {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    public class InitFiltersCommand extends ViewCommand<TransactionsView>
    {
        public InitFiltersCommand()
        {
            super("initFilters", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.initFilters();
        }
    }

    public class SetFilterItemPosCommand extends ViewCommand<TransactionsView>
    {
        /**
         * Holds a plain copy of the position, unaffected by later changes to the caller's
         * variable.
         */
        public final int filterItemPos;

        public SetFilterItemPosCommand(int filterItemPos)
        {
            super("setFilterItemPos", AddToEndStrategy.class);
            this.filterItemPos = filterItemPos;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setFilterItemPos(this.filterItemPos);
        }
    }

    public class SetCurrencyCommand extends ViewCommand<TransactionsView>
    {
        public final String currency;

        public SetCurrencyCommand(String currency)
        {
            super("setCurrency", AddToEndStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setCurrency(this.currency);
        }
    }

    public class SetTransactionsCommand extends ViewCommand<TransactionsView>
    {
        /**
         * Typed as List<TransactionResponse>, unlike the wildcard List<?> fields of
         * AddObjectCommand and SetObjectCommand.
         */
        public final List<TransactionResponse> transactions;

        public SetTransactionsCommand(List<TransactionResponse> transactions)
        {
            super("setTransactions", AddToEndStrategy.class);
            this.transactions = transactions;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setTransactions(this.transactions);
        }
    }

    public class SetUserBalanceCommand extends ViewCommand<TransactionsView>
    {
        /**
         * Both fields are assigned in the constructor before apply can run, so apply always sees
         * the pair exactly as it was passed.
         */
        public final BalanceResponse response;
        public final String currency;

        public SetUserBalanceCommand(BalanceResponse response, String currency)
        {
            super("setUserBalance", AddToEndStrategy.class);
            this.response = response;
            this.currency = currency;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setUserBalance(this.response, this.currency);
        }
    }

    public class EnableCalendarButtonsCommand extends ViewCommand<TransactionsView>
    {
        public EnableCalendarButtonsCommand()
        {
            super("enableCalendarButtons", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            // No fields are stored, so apply makes the same call every time it runs.
            mvpView.enableCalendarButtons();
        }
    }

    public class DisableCalendarButtonsCommand extends ViewCommand<TransactionsView>
    {
        public DisableCalendarButtonsCommand()
        {
            super("disableCalendarButtons", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            // Like EnableCalendarButtonsCommand, it has no stored data, and its effect depends
            // only on when it is applied.
            mvpView.disableCalendarButtons();
        }
    }

    public class SetToDateCommand extends ViewCommand<TransactionsView>
    {
        /**
         * A final DateTime field; since DateTime is immutable, the value can never change after
         * construction.
         */
        public final DateTime toDate;

        public SetToDateCommand(DateTime toDate)
        {
            super("setToDate", AddToEndStrategy.class);
            this.toDate = toDate;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setToDate(this.toDate);
        }
    }

    public class SetFromDateCommand extends ViewCommand<TransactionsView>
    {
        public final DateTime fromDate;

        public SetFromDateCommand(DateTime fromDate)
        {
            super("setFromDate", AddToEndStrategy.class);
            this.fromDate = fromDate;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.setFromDate(this.fromDate);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<TransactionsView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            // Built with OneExecutionStateStrategy, unlike the neighbouring commands that use AddToEndStrategy.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            // Nothing is stored, so apply passes no arguments.
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<TransactionsView>
    {
        /**
         * The flag fixed at construction; separate calls produce separate commands.
         */
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showNotFoundView(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<TransactionsView>
    {
        public final int msg;

        public ShowRequestResponseMessageCommand(int msg)
        {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showRequestResponseMessage(this.msg);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<TransactionsView>
    {
        /**
         * Email and msg are kept together so that this one-shot command delivers both in one call.
         */
        public final String email;
        public final int msg;

        public ShowResetPasswordCommand(String email, int msg)
        {
            // Built with OneExecutionStateStrategy, the same as ShowTemporalyShutdownActivityCommand.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.email = email;
            this.msg = msg;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showResetPassword(this.email, this.msg);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<TransactionsView>
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<TransactionsView>
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * The 1 in the class name is all that separates it from ShowRequestUnknownErrorCommand; their
     * tag strings are identical.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<TransactionsView>
    {
        public final int msg;

        public ShowRequestUnknownError1Command(int msg)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showRequestUnknownError(this.msg);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<TransactionsView>
    {
        /**
         * dets and msg are forwarded in the same order the two-argument overload received them.
         */
        public final String dets;
        public final int msg;

        public ShowRequestUnknownErrorCommand(String dets, int msg)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.dets = dets;
            this.msg = msg;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showRequestUnknownError(this.dets, this.msg);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<TransactionsView>
    {
        public final int msg;

        public ShowRequestErrorCommand(int msg)
        {
            super("showRequestError", AddToEndStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.showRequestError(this.msg);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<TransactionsView>
    {
        /**
         * isFail, phone and pass are public final fields, so any code holding the command can read
         * them.
         */
        public final boolean isFail;
        public final String phone;
        public final String pass;

        public OnTokenExpiredCommand(boolean isFail, String phone, String pass)
        {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isFail = isFail;
            this.phone = phone;
            this.pass = pass;
        }

        @Override
        public void apply(TransactionsView mvpView)
        {
            mvpView.onTokenExpired(this.isFail, this.phone, this.pass);
        }
    }
}
