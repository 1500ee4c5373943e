/*
 * Fans out HomeView calls from a presenter and wraps each one as a command object. Every view
 * method builds its command from its arguments and passes it to b through a(command) and a(a_3,
 * command). It then stops if n() returns true; otherwise it calls the same method on each HomeView
 * in c and passes the command to b again through b(a_3, command). Each nested command keeps its
 * arguments in final fields and gives its superclass a tag string and a strategy class. In a(view)
 * it casts the view to HomeView and repeats the original call.
 */
package app.dravenor.detail;

import app.common.mvp.base.LoadingStrategy;

/**
 * Extends the generic base with HomeView as its type argument and also implements HomeView, so a
 * presenter can call it wherever a view is expected.
 */
public class ViewStateDispatcher extends e.d.a.l.a<HomeView> implements HomeView {
    @Override
    public void setFilterItemPos(int pos) {
        // The first handoff to b happens before the n() check, so it occurs even when no view is
        // called. The order of build, hand off, check, loop and hand off again is the same in all
        // eighteen methods.
        SetFilterItemPosCommand command = new SetFilterItemPosCommand(pos);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        // When n() is true, both the loop over c and the second handoff are skipped, so b receives
        // only the first call for this command.
        if (n()) return;

        for (HomeView mView : c) {
            mView.setFilterItemPos(pos);
        }
        // The field b is read again instead of reusing the local, so if b was reassigned while
        // views ran, the second handoff goes to its current value.
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void configureTabs() {
        // ConfigureTabsCommand takes no arguments, so each call builds a new instance with no
        // fields; the steps that follow match setFilterItemPos exactly.
        ConfigureTabsCommand command = new ConfigureTabsCommand();
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.configureTabs();
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void onTokenExpired(boolean isLogout, String phone, String message) {
        // The three arguments keep their order through the command and the views; phone is stored
        // in the command field named pushToken and comes back in the same position on replay.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLogout, phone, message);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.onTokenExpired(isLogout, phone, message);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void setLoading(boolean show) {
        // LoadingCommand is the only command here whose strategy class, LoadingStrategy, comes
        // from the app's own base package rather than from com.arellomobile.mvp.
        LoadingCommand command = new LoadingCommand(show);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.setLoading(show);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showSkeletonView(boolean show) {
        // Each call builds a separate command holding its own flag, so a true call and a later
        // false call become two instances with the same tag.
        ShowSkeletonCommand command = new ShowSkeletonCommand(show);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showSkeletonView(show);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showRequestError(int code) {
        // The code goes unchanged to both the command and each view, so a later replay through
        // a(view) passes the same int the views first saw.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showRequestError(code);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        // Only the code is carried here; showRequestUnknownErrorWithMessage is the variant that
        // also passes a message string.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showRequestUnknownError(code);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void setCasinoEnabled(boolean enabled) {
        // The enabled flag is kept in the command's visible field and handed back as the same
        // boolean on replay.
        SetCasinoEnabledCommand command = new SetCasinoEnabledCommand(enabled);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.setCasinoEnabled(enabled);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showResetPassword(String phone, int code) {
        // Phone and code are captured in that order; unlike the neighbouring error commands, this
        // one passes OneExecutionStateStrategy to its superclass.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(phone, code);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showResetPassword(phone, code);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showTooltip() {
        // No arguments are captured, so the view receives only the call itself, both directly in
        // the loop and later through ShowTooltipCommand.
        ShowTooltipCommand command = new ShowTooltipCommand();
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showTooltip();
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showRequestUnknownErrorWithMessage(String msg, int code) {
        // The message comes before the code in the method, the command constructor and the view
        // call alike, so the two values keep their positions throughout.
        ShowRequestUnknownErrorMessageCommand command = new ShowRequestUnknownErrorMessageCommand(msg, code);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showRequestUnknownErrorWithMessage(msg, code);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void initFilters() {
        // Like configureTabs and showTooltip, this builds a command with no fields, so repeated
        // calls differ only as separate instances.
        InitFiltersCommand command = new InitFiltersCommand();
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.initFilters();
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void setFromDate(org.joda.time.DateTime date) {
        // Joda DateTime is immutable, so neither the command nor any view can change the value
        // behind the reference they share.
        SetFromDateCommand command = new SetFromDateCommand(date);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.setFromDate(date);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void setToDate(org.joda.time.DateTime date) {
        // Matches setFromDate step for step; the tags setFromDate and setToDate keep the two kinds
        // of command apart.
        SetToDateCommand command = new SetToDateCommand(date);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.setToDate(date);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showTemporalyShutdown() {
        // The command replays showTemporalyShutdown and passes showTemporalyShutdownActivity, not
        // the method name, as its tag.
        ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showTemporalyShutdown();
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showUserBlocked() {
        // ShowUserBlockedCommand passes the tag showUserBlockedErr, while the view method it
        // replays is showUserBlocked.
        ShowUserBlockedCommand command = new ShowUserBlockedCommand();
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showUserBlocked();
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void showSelfExcludedErr() {
        // Takes no arguments; its command uses AddToEndStrategy with the tag showSelfExcludedErr,
        // the same as the method name.
        ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.showSelfExcludedErr();
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }

    @Override
    public void handleErrForLiveChatButton(String string) {
        // The string is stored in the command's string field and passed back unchanged; a null
        // argument is kept as null and forwarded as such.
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(string);
        e.d.a.l.c_2<HomeView> viewCommands = b;
        viewCommands.a(command).a(viewCommands.a_3, command);

        if (n()) return;

        for (HomeView mView : c) {
            mView.handleErrForLiveChatButton(string);
        }
        viewCommands = b;
        viewCommands.a(command).b(viewCommands.a_3, command);
    }


    /**
     * Each command is a non-static inner class, so every instance also keeps a reference to the
     * dispatcher that built it. Its a(view) casts to HomeView and throws ClassCastException for
     * any other MvpView.
     */
    public class LoadingCommand extends e.d.a.l.b_2 {

        /**
         * Final, so the flag captured when setLoading was called is the one every replay uses.
         */
        public final boolean show;

        public LoadingCommand(boolean show) {
            super("loadingCommand", LoadingStrategy.class);
            this.show = show;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).setLoading(show);
        }
    }

    public class ShowTemporaryShutdownCommand extends e.d.a.l.b_2 {

        public ShowTemporaryShutdownCommand() {
            // Shares com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy with ShowResetPasswordCommand and HandleLiveChatErrCommand.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        /**
         * Casts the view and calls showTemporalyShutdown with no arguments, since the command
         * holds none.
         */
        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showTemporalyShutdown();
        }
    }

    public class OnTokenExpiredCommand extends e.d.a.l.b_2 {
        public final boolean isLogout;
        public final String pushToken;
        public final String message;

        /**
         * Values map by position: the dispatcher's phone becomes pushToken, and its message
         * parameter arrives here as kickmessage before being stored in message.
         */
        public OnTokenExpiredCommand(boolean isLogout, String pushToken, String kickmessage) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.isLogout = isLogout;
            this.pushToken = pushToken;
            this.message = kickmessage;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).onTokenExpired(isLogout, pushToken, message);
        }
    }

    public class ShowUserBlockedCommand extends e.d.a.l.b_2 {
        public ShowUserBlockedCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showUserBlocked();
        }
    }

    public class ShowSelfExcludedCommand extends e.d.a.l.b_2 {
        public ShowSelfExcludedCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showSelfExcludedErr();
        }
    }

    public class SetCasinoEnabledCommand extends e.d.a.l.b_2 {
        public final boolean visible;

        public SetCasinoEnabledCommand(boolean visible) {
            super("setCasinoEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).setCasinoEnabled(visible);
        }
    }

    public class ShowSkeletonCommand extends e.d.a.l.b_2 {
        public final boolean visible;

        public ShowSkeletonCommand(boolean visible) {
            // The tag showSkeletonView equals the view method name, as it does for most commands
            // here.
            super("showSkeletonView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showSkeletonView(visible);
        }
    }

    /**
     * Uses com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy, like most commands here, including both error commands and the date
     * setters.
     */
    public class ShowRequestErrorCommand extends e.d.a.l.b_2 {
        /**
         * The int is stored as given and no range is checked, so any code value reaches the view
         * on replay.
         */
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showRequestError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends e.d.a.l.b_2 {
        public final int code;

        public ShowRequestUnknownErrorCommand(int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showRequestUnknownError(code);
        }
    }

    public class ShowResetPasswordCommand extends e.d.a.l.b_2 {
        public final String phone;
        public final int code;

        public ShowResetPasswordCommand(String phone, int code) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.phone = phone;
            this.code = code;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showResetPassword(phone, code);
        }
    }

    public class ShowRequestUnknownErrorMessageCommand extends e.d.a.l.b_2 {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorMessageCommand(String message, int code) {
            // Passes the tag showRequestUnknownError, the same string as
            // ShowRequestUnknownErrorCommand, so both commands reach the superclass under one tag
            // even though they replay different methods.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showRequestUnknownErrorWithMessage(message, code);
        }
    }

    public class HandleLiveChatErrCommand extends e.d.a.l.b_2 {
        public final String string;

        public HandleLiveChatErrCommand(String string) {
            super("handleErrForLiveChatButton", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.string = string;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).handleErrForLiveChatButton(string);
        }
    }

    /**
     * Shares com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy with InitFiltersCommand and ConfigureTabsCommand.
     */
    public class ShowTooltipCommand extends e.d.a.l.b_2 {

        public ShowTooltipCommand() {
            super("showTooltip", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).showTooltip();
        }
    }

    public class InitFiltersCommand extends e.d.a.l.b_2 {
        public InitFiltersCommand() {
            super("initFilters", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).initFilters();
        }
    }

    public class SetFromDateCommand extends e.d.a.l.b_2 {
        public final org.joda.time.DateTime date;

        /**
         * The date may be null; the command stores it as given, and the replay passes it on
         * without a check.
         */
        public SetFromDateCommand(org.joda.time.DateTime date) {
            super("setFromDate", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).setFromDate(date);
        }
    }

    public class SetToDateCommand extends e.d.a.l.b_2 {
        public final org.joda.time.DateTime date;

        /**
         * Same rule as SetFromDateCommand: the stored DateTime goes back to setToDate as given.
         */
        public SetToDateCommand(org.joda.time.DateTime date) {
            super("setToDate", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).setToDate(date);
        }
    }

    public class SetFilterItemPosCommand extends e.d.a.l.b_2 {
        public final int pos;

        /**
         * The position is not range-checked here, so whatever int setFilterItemPos received,
         * including a negative one, is replayed as it is.
         */
        public SetFilterItemPosCommand(int pos) {
            super("setFilterItemPos", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.pos = pos;
        }

        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).setFilterItemPos(pos);
        }
    }

    public class ConfigureTabsCommand extends e.d.a.l.b_2 {

        public ConfigureTabsCommand() {
            super("configureTabs", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        /**
         * Replays configureTabs with no arguments; since the command has no fields, any two
         * instances replay identically.
         */
        @Override
        public void a(com.arellomobile.mvp.MvpView view) {
            ((HomeView) view).configureTabs();
        }
    }
}
