// Part of the stand-in backend (stubs/backend): one service's (or one part's) set of routes. A class
// that implements it is listed once in StandInBackend.ROUTES and registers its handlers there.
package backend;

public interface Routes {

    /** Adds this service's routes; paths come from Service.X.path(...), state from backend.state(). */
    void register(Router router, StandInBackend backend);
}
