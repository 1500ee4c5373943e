package predicates;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.function.Predicate;

/**
 * Whether a top team is one of a match's two teams: 2 its first (home) team, 3 its second (away)
 * team. The games of the offer service (isCombined) name their teams by team1ID and team2ID; the
 * others by their competitors.
 */
public class TopTeamPredicate implements Predicate<Object> {

    public final boolean isCombined;
    public final Match match;
    public final int index;

    public TopTeamPredicate(boolean isCombined, Match match, int index) {
        this.isCombined = isCombined;
        this.match = match;
        this.index = index;
    }

    @Override
    public boolean test(Object topTeam) {
        long teamId = isCombined
                ? (index == 2 ? match.getTeam1ID() : match.getTeam2ID())
                : match.getCompetitors().get(index - 2).getId();
        return ((Competitor) topTeam).getId() == teamId;
    }
}
