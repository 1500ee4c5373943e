package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.Date;

import javax.inject.Inject;

import app.client.core.auth.data.api.ProfileApi;
import app.client.core.auth.di.AppComponent;
import app.client.core.auth.di.AppInjector;
import app.client.core.common.data.prefs.AppConfigManager;
import app.client.core.common.data.prefs.CacheStoreInterface;
import app.client.core.common.ui.base.BasePresenter;
import app.client.core.common.util.StringUtils;
import app.client.core.config.AppConfig;

public class ProfilePresenter extends BasePresenter<ErrorCallbacks> {
    /**
     * Assigned by ProfileResponseSubscriber when a fetch returns a profile.
     */
    public UserProfile profile;
    @Inject
    public ProfileApi profileApi;
    @Inject
    public CacheStoreInterface session;
    public Date updatedAt;

    public ProfilePresenter() {
        super();
        // Dependencies are read from AppInjector.component here rather than injected into this
        // instance.
        AppComponent appComponent = (AppComponent) AppInjector.component;
        this.profileApi = appComponent.profileApiProvider.get();
        this.session = appComponent.sessionProvider.get();
        // Load the profile only for a logged-in user while online
        if (((AppConfigManager) this.session).isLoggedIn() && AppConfig.isOnline()) {
            // The fetch starts as soon as the presenter is built; its subscription is kept in
            // subscriptions.
            subscriptions.add(this.profileApi.fetchProfile("v5", ((AppConfigManager) this.session).getUserId(), ((AppConfigManager) this.session).getToken()).a(new ShowFetchLoadingAction(this)).b(new HideFetchLoadingAction(this)).e(new ProfileResponseSubscriber(this)));
        }
    }

    /**
     * Needs profile set and getNames returning at least two entries.
     */
    public void showProfileDetails() {
        // True when either the first or the last name is empty.
        boolean z = StringUtils.isEmpty(this.profile.getfName()) || StringUtils.isEmpty(this.profile.getlName());
        String[] names = ((AppConfigManager) this.session).getNames();
        ((ErrorCallbacks) this.view).showProfileDetails(this.profile, z, names[0], names[1]);
    }
}
