package utils;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

/**
 * The provider graph (di.AppComponent) under the holder name some view models read, and the
 * installation's id.
 */
public final class ViewUtils {

    /** Set with di.AppComponent.graph. */
    public static di.AppComponent appComponent;

    private ViewUtils() {
    }

    /** This installation's id, made once and kept. */
    public static String getDeviceId() {
        return new CommonPreferencesProvider(SportpesaApplication.getInstance()).getDeviceId();
    }
}
