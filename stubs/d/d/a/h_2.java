// Stand-in name for com.arellomobile.mvp.MvpView as the code names it; hands on to Moxy 1.5.5.
package d.d.a;

// Extends d.d.a.MvpView (the same interface under its other name) so a view that is an h_2 also
// meets the bound "? extends d.d.a.MvpView".
public interface h_2 extends MvpView {
}
