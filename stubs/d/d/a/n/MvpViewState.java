// Stand-in name for com.arellomobile.mvp.viewstate.MvpViewState as the code names it; hands on to Moxy 1.5.5.
package d.d.a.n;

/**
 * The same class as a_2 under its other name. It extends a_2 (not the reverse) because more
 * view-state providers return an a_2 that is built from a class extending MvpViewState.
 */
public abstract class MvpViewState<V extends com.arellomobile.mvp.MvpView> extends a_2<V> {
}
