// Stand-in name for com.arellomobile.mvp.ViewStateProvider as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class j_2 extends com.arellomobile.mvp.ViewStateProvider {
    /** getViewState() under its obfuscated name. */
    public abstract e.d.a.l.a<? extends com.arellomobile.mvp.MvpView> a();

    @Override
    public MvpViewState getViewState() {
        return a();
    }
}
