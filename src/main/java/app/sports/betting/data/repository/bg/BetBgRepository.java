package app.sports.betting.data.repository.bg;

/**
 * The BetGames bet details service as the bet details presenter reads it.
 */
public class BetBgRepository {

    public final BetGamesHistoryAPI api;

    public BetBgRepository(BetGamesHistoryAPI api) {
        this.api = api;
    }
}
