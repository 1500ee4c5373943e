// Stand-in name for com.arellomobile.mvp.presenter.PresenterField as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a.k;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public abstract class a<T> extends PresenterField<T> {
    protected a(String tag, String presenterId, Class<? extends MvpPresenter<?>> presenterClass) {
        super(tag, PresenterType.LOCAL, presenterId, presenterClass);
    }

    /** bind(target, presenter) under its obfuscated name. */
    public abstract void a(T target, MvpPresenter presenter);

    /** providePresenter(target) under its obfuscated name. */
    public abstract MvpPresenter b(T target);

    @Override
    public void bind(T target, MvpPresenter presenter) {
        a(target, presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(T target) {
        return b(target);
    }
}
