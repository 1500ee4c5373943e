/*
 * Returns a new DepositPresenterImpl on every call to a.
 */
package app.funds.limits;

public class FundsPresenterFactory extends e.d.a.j_2 {

    @Override
    public e.d.a.l.a<? extends com.arellomobile.mvp.MvpView> a() {
        return new DepositPresenterImpl();
    }
}
