package app.main.core.auth.remote.api;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import app.common.config.AppConfigManager;
import rx.Observable;

/**
 * The player service as the main screen calls it: service.keepAlive checks that the stored session
 * is still open.
 */
public class ProfileApi {

    public final Service service;

    public ProfileApi(AuthUserAPI api, AppConfigManager session) {
        this.service = new Service(api, session);
    }

    /**
     * The keep-alive call of the player service (AuthUserAPI), which knows a session by its player
     * and its token: the player is the stored session's; sessionId is the token's second name in
     * the stored session (the same value).
     */
    public static class Service {

        public final AuthUserAPI api;
        public final AppConfigManager session;

        public Service(AuthUserAPI api, AppConfigManager session) {
            this.api = api;
            this.session = session;
        }

        public Observable<BasicResponse> keepAlive(String version, String token, String sessionId) {
            return api.keepAlive(version, session.getUsername(), token);
        }
    }
}
