package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.util.Date;

import javax.inject.Inject;

import app.common.config.AppConfigManager;
import di.AppComponent;
import device.DeviceInfo;

public class ProfilePresenter extends BaseMvpPresenter<ErrorCallbacks> {
    /**
     * Assigned by ProfileResponseSubscriber when a fetch returns a profile.
     */
    public UserProfile profile;
    @Inject
    public AMAuthRepository profileApi;
    @Inject
    public CommonPreferences session;
    public Date updatedAt;

    public ProfilePresenter() {
        super();
        // Dependencies are read from AppComponent.component here rather than injected into this
        // instance.
        AppComponent appComponent = (AppComponent) AppComponent.component;
        this.profileApi = appComponent.profileApiProvider.get();
        this.session = appComponent.preferencesProvider.get();
        // Load the profile only for a logged-in user while online
        if (((AppConfigManager) this.session).isLoggedIn() && DeviceInfo.isOnline()) {
            // The fetch starts as soon as the presenter is built; its subscription is kept in
            // compositeSubscription.
            compositeSubscription.add(this.profileApi.getProfile("v5", ((AppConfigManager) this.session).getUserId(), ((AppConfigManager) this.session).getToken()).doOnSubscribe(new ShowFetchLoadingAction(this)).doOnTerminate(new HideFetchLoadingAction(this)).subscribe(new ProfileResponseSubscriber(this)));
        }
    }

    /**
     * Needs profile set and getNames returning at least two entries.
     */
    public void showProfileDetails() {
        // True when either the first or the last name is empty.
        boolean z = StringUtils.isEmpty(this.profile.getfName()) || StringUtils.isEmpty(this.profile.getlName());
        String[] names = ((AppConfigManager) this.session).getNames();
        ((ErrorCallbacks) getViewState()).showProfileDetails(this.profile, z, names[0], names[1]);
    }

    /**
     * Saves the profile; every field is a form value, null when the screen has none. With
     * hasChanged the form's fields are sent; without it (a screen that changes only the language)
     * the loaded profile's fields are sent again, so nothing is sent before the profile has
     * loaded. A language, when given, becomes the account's language, and the view hears
     * onLanguageUpdated instead of onProfileSaved.
     */
    public void updateProfile(String fName, String mName, String lName, String email, String dob,
                              String city, String language, boolean hasChanged, String address,
                              String province, String residenceCountry, String nationality,
                              String title, String idNumber) {
        if (!hasChanged && this.profile == null) {
            return;
        }
        UserProfile p = this.profile;
        compositeSubscription.add(this.profileApi.setProfile(ApiVersionDetector.getApiVersion(),
                ((AppConfigManager) this.session).getUserId(), ((AppConfigManager) this.session).getToken(),
                hasChanged ? title : p.getTitle(),
                hasChanged ? fName : p.getfName(),
                hasChanged ? mName : p.getmName(),
                hasChanged ? lName : p.getlName(),
                hasChanged ? city : p.getCity(),
                hasChanged ? dob : p.getDob(),
                hasChanged ? email : p.getEmail(),
                hasChanged ? idNumber : p.getIdNumber(),
                hasChanged ? address : p.getAddress(),
                hasChanged ? province : p.getProvince(),
                hasChanged ? nationality : p.getNationality(),
                hasChanged ? residenceCountry : p.getResidenceCountry(),
                language)
                .doOnSubscribe(new ShowProfileLoadingAction(this)).doOnTerminate(new HideProfileLoadingAction(this))
                .subscribe(language != null ? new LanguageResponseSubscriber(this) : new SimpleResponseSubscriber(this)));
    }
}
