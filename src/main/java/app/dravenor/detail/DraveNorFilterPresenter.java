package app.dravenor.detail;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.preferences.Preferences;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import analytics.AnalyticsTracker;
import app.common.config.AppConfigManager;
import com.arellomobile.mvp.MvpPresenter;
import di.AppComponent;

/**
 * Presenter of the bet-history screen (DraveNorFragment): its saved filter (bet status and dates,
 * kept in the preferences), the app config that tells whether the casino page is shown, and the
 * analytics of the filter and tab choices. The pages load their own lists.
 */
public class DraveNorFilterPresenter extends MvpPresenter<HomeView> {

    public AppConfigManager settings;
    public AnalyticsTracker analytics;
    public AppConfigResponse appConfig;
    /** The saved filter; null until the screen restores it, and after the filters are reset. */
    public DraveNorTransactionsFilter filter;

    public DraveNorFilterPresenter() {
        settings = (AppConfigManager) AppComponent.graph.appPreferencesProvider.get();
        analytics = AppComponent.graph.analyticsTrackerProvider.get();
        appConfig = settings.getAppConfig();
    }

    /** The tooltip on the date fields shows until the screen has shown it once. */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (((com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider) settings).pref
                .getBoolean("bet_history_tooltip", true)) {
            getViewState().showTooltip();
        }
    }

    /** The from date on the screen; with saveInFilter, also in the saved filter. */
    public void changeFromDate(BaseDateTime date, boolean saveInFilter) {
        getViewState().setFromDate(new DateTime(date.getMillis()));
        if (filter == null) filter = new DraveNorTransactionsFilter();
        if (saveInFilter) filter.setFromDateTime(new DateTime(date.getMillis()));
        ((Preferences) settings).setDraveNorFilter(filter);
    }

    /** The to date on the screen; with saveInFilter, also in the saved filter. */
    public void changeToDate(BaseDateTime date, boolean saveInFilter) {
        getViewState().setToDate(new DateTime(date.getMillis()));
        if (filter == null) filter = new DraveNorTransactionsFilter();
        if (saveInFilter) filter.setToDateTime(new DateTime(date.getMillis()));
        ((Preferences) settings).setDraveNorFilter(filter);
    }

    /** The chosen bet status, saved at once. */
    public void changeFilterPosition(int position) {
        if (filter == null) filter = new DraveNorTransactionsFilter();
        filter.setFilterItemPos(position);
        ((Preferences) settings).setDraveNorFilter(filter);
    }
}
