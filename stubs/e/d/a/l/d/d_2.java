// Stand-in name for com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy as the code names it (e.d.a dialect; showResetPassword, showTemporalyShutdownActivity, as d.d.a.n.d.c_2; probable); hands on to Moxy 1.5.5.
package e.d.a.l.d;

public class d_2 extends com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy {
}
