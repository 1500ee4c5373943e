package com.evtario;

import backend.StandInBackend;

/**
 * The stand-in backend for the tests and the start command: one server per JVM on a free port,
 * with the app's base_url setting pointed at it. Call from @BeforeClass, before the Application
 * starts.
 */
public final class StandIn {
    private static StandInBackend backend;
    /** The app logs every HTTP body; kept at warnings here so that test output stays readable. */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    private StandIn() {
    }

    public static synchronized StandInBackend backend() {
        if (backend == null) {
            OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
            backend = StandInBackend.start(0);
        }
        System.setProperty(SportpesaApplication.BASE_URL_PROPERTY, backend.baseUrl());
        System.setProperty(SportpesaApplication.PUSH_URL_PROPERTY, backend.baseUrl());
        return backend;
    }
}
