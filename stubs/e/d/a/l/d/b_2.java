// Stand-in name for com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy as the code names it (e.d.a dialect; default commands in ViewStateDispatcher, probable); hands on to Moxy 1.5.5.
package e.d.a.l.d;

public class b_2 extends com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy {
}
