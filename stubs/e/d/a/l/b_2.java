// Stand-in name for com.arellomobile.mvp.viewstate.ViewCommand as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a.l;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import com.arellomobile.mvp.MvpView;

public abstract class b_2<V extends MvpView> extends ViewCommand<V> {
    protected b_2(String tag, Class<? extends StateStrategy> stateStrategyType) {
        super(tag, stateStrategyType);
    }

    /** apply(view) under its obfuscated name. */
    public abstract void a(V view);

    @Override
    public void apply(V view) {
        a(view);
    }
}
