// Stand-in name for com.arellomobile.mvp.presenter.PresenterField as the code names it; hands on to Moxy 1.5.5.
package d.d.a.m;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;


public abstract class a_2<T> extends PresenterField<T> {
    protected a_2(String tag, String presenterId, Class<? extends MvpPresenter<?>> presenterClass) {
        super(tag, PresenterType.LOCAL, presenterId, presenterClass);
    }

    @Override
    public abstract void bind(T target, MvpPresenter presenter);

    @Override
    public abstract MvpPresenter<?> providePresenter(T target);
}
