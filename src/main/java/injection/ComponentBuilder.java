/*
 * Carries the four modules FundsComponentImpl reads; its constructor ignores the marker, so every
 * field is null until FundsComponentProvider assigns it.
 */
package injection;

import common.di.AppModule;
import common.di.modules.DatabaseModule;
import common.di.modules.NetworkModule;
import injection.module.FundsApiModule;

public final class ComponentBuilder {
    public AppModule appModule;

    public DatabaseModule databaseModule;

    public NetworkModule networkModule;

    public FundsApiModule apiModule;

    public ComponentBuilder(AccessMarker marker) {
    }
}
