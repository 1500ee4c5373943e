package com.evtario;

import android.app.Application;
import android.content.pm.PackageManager;

import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.za.R;

import di.AppComponent;

/**
 * Sets the common config (service base URL, application id, version) and builds the DI graphs
 * that the presenters read before any screen starts.
 */
public class SportpesaApplication extends Application implements app.push.DeeplinkListener {

    /**
     * A system property of this name, when set, wins over the base_url setting, so that a run can
     * point the app at a service on another port.
     */
    public static final String BASE_URL_PROPERTY = "sportpesa.base_url";

    public static SportpesaApplication instance;

    /** A system property of this name, when set, wins over the push_server_url setting. */
    public static final String PUSH_URL_PROPERTY = "sportpesa.push_url";

    /** The "id" and "aid" values of the last tapped push message's deep link (MainActivity.createDeepLinkIntent). */
    public String deepLinkExtras;
    public String deepLinkFlags;

    public static SportpesaApplication getInstance() {
        return instance;
    }

    /**
     * Applies the player's language to the app's resources.
     */
    public static LocaleHelper localeHelper = new LocaleHelper();

    /**
     * The language code in force: the one the player chose, else the config's first one.
     */
    public static String getLanguageCode() {
        return new CommonPreferencesProvider(instance).getLanguage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        CommonConfig.BASE_URL = System.getProperty(BASE_URL_PROPERTY, getString(R.string.base_url));
        CommonConfig.APPLICATION_ID = getPackageName();
        try {
            CommonConfig.VERSION_NAME = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            CommonConfig.VERSION_NAME = "";
        }

        MoreDaggerWrapper.getComponent(this);
        AuthDaggerWrapper.getComponent(this);
        com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper.getComponent(this);
        FundsDaggerWrapper.getComponent(this);
        AppDaggerWrapper.getComponent(this);
        AppComponent.init(this);
        app.push.PushSdk.start(this, System.getProperty(PUSH_URL_PROPERTY, getString(R.string.push_server_url)),
                getString(R.string.push_sender_id), this);
    }

    @Override
    public void deeplinkReceived(String deeplink, java.util.Map<String, String> data) {
        deepLinkExtras = data.get("id");
        deepLinkFlags = data.get("aid");
    }

    /**
     * Starts a new session for the screens opened next (the main screen restarts on it once the
     * profile was saved): the MVVM graph is built again, so its holders read the stored session
     * anew.
     */
    public static void resetSession() {
        AppComponent.init(instance);
    }
}
