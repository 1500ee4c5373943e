package repository;

/**
 * The Betgames service as the Betgames view model reads it.
 */
public class BetgamesRepository {

    public final BetgamesAPI api;

    public BetgamesRepository(BetgamesAPI api) {
        this.api = api;
    }
}
