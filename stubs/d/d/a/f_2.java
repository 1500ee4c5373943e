// Stand-in name for com.arellomobile.mvp.MvpPresenter as the code names it; hands on to Moxy 1.5.5.
package d.d.a;

public abstract class f_2<V extends com.arellomobile.mvp.MvpView> extends com.arellomobile.mvp.MvpPresenter<V> {
}
