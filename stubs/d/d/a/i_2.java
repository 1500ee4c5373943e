// Stand-in name for com.arellomobile.mvp.PresenterBinder as the code names it; hands on to Moxy 1.5.5.
package d.d.a;

import java.util.List;

// Extends the raw PresenterBinder so that getPresenterFields() may return List<d.d.a.m.a_2<T>>.
@SuppressWarnings("rawtypes")
public abstract class i_2<T> extends com.arellomobile.mvp.PresenterBinder {
    @Override
    public abstract List<d.d.a.m.a_2<T>> getPresenterFields();
}
