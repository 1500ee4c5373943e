// Stand-in name for com.arellomobile.mvp.MvpView as the code names it; hands on to Moxy 1.5.5.
package d.d.a;

public interface MvpView extends com.arellomobile.mvp.MvpView {
}
