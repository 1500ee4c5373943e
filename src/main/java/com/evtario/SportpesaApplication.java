package com.evtario;

import android.app.Application;
import android.content.pm.PackageManager;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.za.R;

import di.AppComponent;

/**
 * Sets the common config (service base URL, application id, version) and builds the DI graphs
 * that the presenters read before any screen starts.
 */
public class SportpesaApplication extends Application {

    /**
     * A system property of this name, when set, wins over the base_url setting, so that a run can
     * point the app at a service on another port.
     */
    public static final String BASE_URL_PROPERTY = "sportpesa.base_url";

    public static SportpesaApplication instance;

    public static SportpesaApplication getInstance() {
        return instance;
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
        FundsDaggerWrapper.getComponent(this);
        AppComponent.init(this);
    }
}
