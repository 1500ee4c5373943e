/*
 * Backs PopularGamesRepository with UnifiedOfferAPI. The top-teams call is passed through g with
 * Schedulers.io() and then e with the Android main-thread scheduler before the match lists' view
 * model receives it.
 */
package popular;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;

import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PopularGamesRepositoryImpl implements PopularGamesRepository {

    /** The event group of the popular games (UnifiedOfferAPI.getPopularGames). */
    public static final Integer POPULAR_MARKETS = 1;

    /**
     * Public so the popular-games calls can be made on the service directly.
     */
    public final UnifiedOfferAPI service;

    public PopularGamesRepositoryImpl(UnifiedOfferAPI service) {
        this.service = service;
    }

    @Override
    public gm.k_2<List<Competitor>> getTopTeams() {
        return service.getTopTeams()
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }
}
