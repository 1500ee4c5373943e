package com.evtario;

import backend.StandInBackend;

/**
 * The stand-in backend for the tests and the start command: one server per JVM on a free port,
 * with the app's base_url setting pointed at it. Call from @BeforeClass, before the Application
 * starts.
 */
public final class StandIn {
    private static StandInBackend backend;

    private StandIn() {
    }

    public static synchronized StandInBackend backend() {
        if (backend == null) {
            backend = StandInBackend.start(0);
        }
        System.setProperty(SportpesaApplication.BASE_URL_PROPERTY, backend.baseUrl());
        return backend;
    }
}
