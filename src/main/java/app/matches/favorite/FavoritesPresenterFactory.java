package app.matches.favorite;

public class FavoritesPresenterFactory extends e.d.a.j_2 {
    @Override
    public e.d.a.l.a<? extends e.d.a.f_2> a() {
        // Returns a new FavoriteMatchesViewState on every call.
        return new FavoriteMatchesViewState();
    }
}
