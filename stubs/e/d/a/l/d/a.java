// Stand-in name for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy as the code names it (e.d.a dialect; error commands in DepositViewState, probable); hands on to Moxy 1.5.5.
package e.d.a.l.d;

public class a extends com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy {
}
