// Stand-in name for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy as the code names it (e.d.a dialect; configureTabs, initFilters, showTooltip; low confidence); hands on to Moxy 1.5.5.
package e.d.a.l.d;

public class c_2 extends com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy {
}
