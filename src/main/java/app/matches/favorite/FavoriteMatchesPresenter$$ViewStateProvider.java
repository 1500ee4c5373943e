/*
 * Gives Moxy the view state for the favourite matches presenter, which is the favourites view's
 * generated state class.
 */
package app.matches.favorite;

import com.evtario.sportpesa.mvp.favorites.FavoritesView$$State;

public class FavoriteMatchesPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public d.d.a.n.a_2<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // Returns a new FavoritesView$$State on every call.
        return new FavoritesView$$State();
    }
}
