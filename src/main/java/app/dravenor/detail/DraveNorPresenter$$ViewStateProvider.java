package app.dravenor.detail;

public class DraveNorPresenter$$ViewStateProvider extends e.d.a.j_2 {

    @Override
    public e.d.a.l.a<? extends com.arellomobile.mvp.MvpView> a() {
        // Builds a new DraveNorViewState on every call, so no instance is shared between calls.
        return new DraveNorViewState();
    }
}
