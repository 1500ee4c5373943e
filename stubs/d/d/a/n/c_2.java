// Stand-in name for com.arellomobile.mvp.viewstate.ViewCommands as the code names it; hands on to Moxy 1.5.5.
package d.d.a.n;

public class c_2<V extends com.arellomobile.mvp.MvpView> extends ViewCommands<V> {
}
