package games;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import java.util.List;
import java.util.Map;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The offer service as the match lists' view model reads it: the markets of games and the default
 * markets through the presenters' OfferRepository, and a page of a sport's matches, at or above
 * the odds asked for.
 */
public class MatchesRepository {

    public final OfferRepository offerRepository;
    public final OfferAPI api;

    public MatchesRepository(OfferRepository offerRepository, OfferAPI api) {
        this.offerRepository = offerRepository;
        this.api = api;
    }

    public gm.k_2<Map<Integer, List<Market>>> getMatchesMarkets(String version, String games, String markets,
                                                              Long sportId, Integer offset, Integer limit) {
        return gm.k_2.from(offerRepository.getMarketsForEachGame(version, games, markets, sportId, offset, limit));
    }

    public gm.k_2<List<Markets>> getMarkets(String version) {
        return gm.k_2.from(offerRepository.getDefaultMarkets(version));
    }

    /** The matches from the first item page, pageSize of them; odd null asks for every match. */
    public gm.k_2<List<Match>> getMatches(String version, long sportId, int page, long pageSize,
                                         Long countryId, Long leagueId, String text, Double odd) {
        return gm.k_2.from(api.getMatches(version, sportId, page, pageSize, countryId, leagueId, text, odd, 1))
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }
}
