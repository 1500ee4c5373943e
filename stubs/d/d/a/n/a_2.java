// Stand-in name for com.arellomobile.mvp.viewstate.MvpViewState as the code names it; hands on to Moxy 1.5.5.
package d.d.a.n;

import com.arellomobile.mvp.MvpView;

/**
 * mViewCommands here hides Moxy's field of the same name; both hold the one c_2 made in the
 * constructor, so attach, detach and reapply in Moxy work on the commands the view state records.
 */
public abstract class a_2<V extends MvpView> extends com.arellomobile.mvp.viewstate.MvpViewState<V> {
    protected c_2<V> mViewCommands;

    public a_2() {
        mViewCommands = new c_2<>();
        super.mViewCommands = mViewCommands;
    }

    protected boolean hasNotView() {
        return mViews == null || mViews.isEmpty();
    }
}
