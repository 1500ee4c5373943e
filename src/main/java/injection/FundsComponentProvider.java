/*
 * Builds the funds component on the first request and returns that same instance afterwards; later
 * calls ignore the Context they pass.
 */
package injection;

import android.content.Context;

import common.di.AppModule;
import common.di.modules.DatabaseModule;
import common.di.modules.NetworkModule;
import injection.module.FundsApiModule;

/**
 * Lazily creates and holds the single funds component.
 */
public abstract class FundsComponentProvider {
    public static FundsComponent component;

    public static FundsComponent getComponent(Context context){
        if (component == null) {
            ComponentBuilder builder = new ComponentBuilder(null);
            builder.appModule = new AppModule(context);
            // The builder is new and its constructor sets nothing, so each null check passes and
            // all three default modules are always created.
            if (builder.databaseModule == null) {
                builder.databaseModule = new DatabaseModule();
            }
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            if (builder.apiModule == null) {
                builder.apiModule = new FundsApiModule();
            }
            // Both marker arguments are null; neither constructor reads its marker.
            component = new FundsComponentImpl(builder, null);
        }
        return component;
    }
}
