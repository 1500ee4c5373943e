package popular;

import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.List;

/**
 * The unified offer service as the match lists' view model reads it: the top teams, and the
 * popular games through its service (PopularGamesRepositoryImpl.service).
 */
public interface PopularGamesRepository {

    gm.k_2<List<Competitor>> getTopTeams();
}
