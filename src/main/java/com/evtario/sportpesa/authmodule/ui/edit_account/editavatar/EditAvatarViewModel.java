/*
 * Loads the user profile for the avatar screen and derives the flags the fragment observes. The
 * constructor takes the repository, preferences and analytics from the app component. When a user
 * is logged in, it requests the profile and keeps the request in subscriptions; it logs a
 * first-visit event if no avatar entries are saved. updateSaveEnabled and updateHasChanges compute
 * their flags from the saved avatar array.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.editavatar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import handlers.ResponseHandler;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import listeners.ViewModelCallback;

import xd.AppConfig;
import xd.EventLiveData;

import analytics.AnalyticsTracker;

import device.DeviceInfo;

public class EditAvatarViewModel extends BaseViewModel {

    public AMAuthRepository avatarRepository;
    public PreferencesStore preferences;
    /**
     * Unlike the other flags, this is a plain MutableLiveData rather than an EventLiveData.
     */
    public MutableLiveData loadingVisible = new MutableLiveData();
    public UserProfile userProfile;

    public EventLiveData firstNameVisible = new EventLiveData();
    public EventLiveData saveEnabled = new EventLiveData();
    public EventLiveData hasChanges = new EventLiveData();
    public EventLiveData deleteEnabled = new EventLiveData();

    public AnalyticsTracker analytics;

    public EditAvatarViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent comp = AppComponent.component;
        avatarRepository = (AMAuthRepository) comp.profileApiProvider.get();
        preferences = (PreferencesStore) comp.preferencesProvider.get();
        analytics = (AnalyticsTracker) comp.analyticsProvider.get();

        // With no logged-in user, no profile request is made and no analytics event is logged.
        if (AppConfig.getInstance().loggedIn) {
            // The first schema check that passes decides the name, and v5 is used when none of
            // them pass.
            String name;
            if (DeviceInfo.usesV4Schema()) {
                name = "v4";

            } else if (DeviceInfo.usesV3Schema()) {
                name = "v3";

            } else if (DeviceInfo.usesV2Schema()) {
                name = "v2";

            } else {
                name = "v5";
            }

            // The request takes the schema name plus the user id and token from the config. The
            // callbacks run when the request is subscribed and when it ends.
            var req = avatarRepository.getProfile(name, AppConfig.getInstance().userId,
                            AppConfig.getInstance().userToken)
                    .doOnSubscribe(new ViewModelCallback(this, 0))
                    .doOnTerminate(new ViewModelCallback(this, 1))
                    .subscribe(new ResponseHandler(this, 2));
            this.subscriptions.add(req);

            String[] savedAvatars = ((BasePreferences) preferences).getSavedAvatar();
            // Logged only when entries 0, 1 and 2 are all empty.
            if (!StringUtils.isNotEmpty(savedAvatars[0])
                    && !StringUtils.isNotEmpty(savedAvatars[1])
                    && !StringUtils.isNotEmpty(savedAvatars[2])) {
                analytics.logEvent("Avatar_page_first_time");
            }
        }
    }

    public final void updateSaveEnabled() {
        String[] savedAvatars = ((BasePreferences) preferences).getSavedAvatar();
        // Example: saved entries {"a","b"} give true, while {"a",""} give false.
        saveEnabled.setValue(StringUtils.isNotEmpty(savedAvatars[0]) && StringUtils.isNotEmpty(savedAvatars[1]));
    }

    public final void updateHasChanges(String newFirstName, String newLastName) {
        String[] savedAvatars = ((BasePreferences) preferences).getSavedAvatar();
        // Both inputs must be non-empty and at least one must differ from entries 0 and 1.
        // Example: saved {"Ann","Lee"} with ("Ann","Lim") gives true, but ("Ann","") gives false.
        boolean changesFound = StringUtils.isNotEmpty(newFirstName) && StringUtils.isNotEmpty(newLastName)
                && (!savedAvatars[0].equals(newFirstName) || !savedAvatars[1].equals(newLastName));

        hasChanges.setValue(changesFound);
    }
}
