// Stand-in name for com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy as the code names it (probable; Moxy's default); hands on to Moxy 1.5.5.
package d.d.a.n.d;

public class b_2 extends com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy {
}
