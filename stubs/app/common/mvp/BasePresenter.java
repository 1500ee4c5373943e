// Stand-in name for com.arellomobile.mvp.MvpPresenter as the code names it (e.d.a dialect: app/dravenor's presenter factories); hands on to Moxy 1.5.5.
package app.common.mvp;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
}
