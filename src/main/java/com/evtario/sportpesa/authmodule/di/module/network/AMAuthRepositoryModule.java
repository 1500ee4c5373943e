/*
 * Provides the auth repository by wrapping the injected user API in AMAuthRepositoryImpl; each
 * call constructs a new implementation.
 */
package com.evtario.sportpesa.authmodule.di.module.network;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepositoryImpl;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

import javax.inject.Singleton;

public class AMAuthRepositoryModule {

    @Singleton
    public AMAuthRepository provideAuthRepository(AuthUserAPI api) {
        return new AMAuthRepositoryImpl(api);
    }
}
