// Stand-in name for com.arellomobile.mvp.viewstate.ViewCommands as the code names it; hands on to Moxy 1.5.5.
package d.d.a.n;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The generated view states inline beforeApply/afterApply: they read the command list as
 * {@code a}, {@code mState} or {@code state} and fetch the strategy with {@code a(cmd)} or
 * {@code getStateStrategy(cmd)}. All three fields are the very list Moxy's ViewCommands keeps in
 * its private mState, and the strategy comes from Moxy's own private getStateStrategy.
 */
public class ViewCommands<V extends MvpView> extends com.arellomobile.mvp.viewstate.ViewCommands<V> {
    private static final Field STATE;
    private static final Method STRATEGY;

    static {
        try {
            STATE = com.arellomobile.mvp.viewstate.ViewCommands.class.getDeclaredField("mState");
            STATE.setAccessible(true);
            STRATEGY = com.arellomobile.mvp.viewstate.ViewCommands.class.getDeclaredMethod("getStateStrategy", ViewCommand.class);
            STRATEGY.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final List<ViewCommand<V>> a;
    public final List<ViewCommand<V>> mState;
    public final List<ViewCommand<V>> state;

    @SuppressWarnings("unchecked")
    public ViewCommands() {
        try {
            a = mState = state = (List<ViewCommand<V>>) STATE.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public StateStrategy a(ViewCommand<V> command) {
        return getStateStrategy(command);
    }

    public StateStrategy getStateStrategy(ViewCommand<V> command) {
        try {
            return (StateStrategy) STRATEGY.invoke(this, command);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
    }
}
