// Stand-in name for com.arellomobile.mvp.MvpView as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a;

public interface f_2 extends com.arellomobile.mvp.MvpView {
}
