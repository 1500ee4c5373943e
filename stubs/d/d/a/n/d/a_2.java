// Stand-in name for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy as the code names it (probable); hands on to Moxy 1.5.5.
package d.d.a.n.d;

public class a_2 extends com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy {
}
