// Stand-in name for com.arellomobile.mvp.viewstate.ViewCommand as the code names it; hands on to Moxy 1.5.5.
package d.d.a.n;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public abstract class b_2<V extends com.arellomobile.mvp.MvpView> extends com.arellomobile.mvp.viewstate.ViewCommand<V> {
    protected b_2(String tag, Class<? extends StateStrategy> stateStrategyType) {
        super(tag, stateStrategyType);
    }
}
