// Stand-in name for com.arellomobile.mvp.ViewStateProvider as the code names it; hands on to Moxy 1.5.5.
package d.d.a;

public abstract class l extends com.arellomobile.mvp.ViewStateProvider {
}
