// Stand-in name for com.arellomobile.mvp.PresenterBinder as the code names it (e.d.a dialect); hands on to Moxy 1.5.5.
package e.d.a;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public abstract class g_2<T> extends PresenterBinder<T> {
    /** getPresenterFields() under its obfuscated name. */
    public abstract List<e.d.a.k.a<T>> a();

    @Override
    public List<PresenterField<T>> getPresenterFields() {
        return new ArrayList<PresenterField<T>>(a());
    }
}
