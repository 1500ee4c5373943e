package app.main.core.auth.remote.api;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

/**
 * The player service as the main screen calls it: service is the Retrofit AuthUserAPI (keepAlive
 * checks that the stored session is still open).
 */
public class ProfileApi {

    public final AuthUserAPI service;

    public ProfileApi(AuthUserAPI service) {
        this.service = service;
    }
}
