package repository;

import com.evtario.sportpesa.data.network.api.UserAPI;

/**
 * The user service (UserAPI) as the sportsbook view models read it.
 */
public class MarketsApi {

    public final UserAPI service;

    public MarketsApi(UserAPI service) {
        this.service = service;
    }
}
