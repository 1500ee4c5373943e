// Stand-in name for com.arellomobile.mvp.viewstate.ViewCommands as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a.l;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * a_3 = the command list Moxy keeps in its private mState (the same list); a(cmd) = Moxy's private
 * getStateStrategy(cmd), seen through {@link Strategy}: a(state, cmd) = beforeApply,
 * b(state, cmd) = afterApply.
 */
public class c_2<V extends MvpView> extends ViewCommands<V> {
    private static final Field STATE;
    private static final Method STRATEGY;

    static {
        try {
            STATE = ViewCommands.class.getDeclaredField("mState");
            STATE.setAccessible(true);
            STRATEGY = ViewCommands.class.getDeclaredMethod("getStateStrategy", ViewCommand.class);
            STRATEGY.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final List<ViewCommand<V>> a_3;

    @SuppressWarnings("unchecked")
    public c_2() {
        try {
            a_3 = (List<ViewCommand<V>>) STATE.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Strategy a(ViewCommand<V> command) {
        try {
            return new Strategy((StateStrategy) STRATEGY.invoke(this, command));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
    }

    /** com.arellomobile.mvp.viewstate.strategy.StateStrategy as this dialect calls it. */
    public static final class Strategy {
        private final StateStrategy strategy;

        Strategy(StateStrategy strategy) {
            this.strategy = strategy;
        }

        public <W extends MvpView> void a(List<ViewCommand<W>> currentState, ViewCommand<W> incomingCommand) {
            strategy.beforeApply(currentState, incomingCommand);
        }

        public <W extends MvpView> void b(List<ViewCommand<W>> currentState, ViewCommand<W> incomingCommand) {
            strategy.afterApply(currentState, incomingCommand);
        }
    }
}
