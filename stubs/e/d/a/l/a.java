// Stand-in name for com.arellomobile.mvp.viewstate.MvpViewState as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a.l;

import com.arellomobile.mvp.MvpView;

import java.util.Set;

/**
 * b = mViewCommands (the same object Moxy's MvpViewState uses), c = mViews (the same set),
 * n() = hasNotView().
 */
public abstract class a<V extends MvpView> extends com.arellomobile.mvp.viewstate.MvpViewState<V> {
    protected c_2<V> b;
    protected Set<V> c;

    public a() {
        b = new c_2<>();
        mViewCommands = b;
        c = mViews;
    }

    protected boolean n() {
        return mViews == null || mViews.isEmpty();
    }
}
