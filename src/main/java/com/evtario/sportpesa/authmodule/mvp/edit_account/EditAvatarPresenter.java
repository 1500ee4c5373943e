/*
 * Lets the signed-in user choose an avatar type and background, stored per username in
 * preferences. The constructor injects dependencies and, when authenticated, loads the profile and
 * logs a first-visit event if no avatar values are stored. The profile response sets prof, which
 * saveAvatar uses to build the initials label. Saved avatars live in an insertion-ordered map
 * capped at five users, where re-saving moves a user to the end and the oldest entry is dropped
 * when a new user arrives at the cap.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class EditAvatarPresenter extends BaseMvpPresenter<EditAvatarView> {

    /**
     * Maximum number of usernames kept in the stored avatar map.
     */
    public static final int TOTAL_USERS_AVATAR_COUNT = 5;

    @Inject
    public AMAuthRepository repository;
    @Inject
    public CommonPreferences pref;
    @Inject
    public FirebaseCustomAnalytics analytics;

    public UserProfile prof;

    public EditAvatarPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);

        if (pref.isAuthenticated()) {
            getProfile();
            String[] values = pref.getAvatarValues();
            // The first-visit event fires only when none of the first three stored avatar values
            // is non-empty.
            if (!(PrimitiveTypeUtils.isStringOk(values[0])
                    || PrimitiveTypeUtils.isStringOk(values[1])
                    || PrimitiveTypeUtils.isStringOk(values[2]))) {
                // first visit page
                analytics.setCustomEvent("Avatar_page_first_time");
            }
        }
    }

    /**
     * The delete button shows only when both the stored type and the stored background are
     * non-empty.
     */
    private void deleteButtonVisibility() {
        String[] v = pref.getAvatarValues();
        getViewState().setDeleteButtonVisibility(PrimitiveTypeUtils.isStringOk(v[0])
                && PrimitiveTypeUtils.isStringOk(v[1]));
    }

    /**
     * Removes only the current user's entry and writes the map back to preferences.
     */
    public void deleteAvatar() {
        analytics.setCustomEvent("Avatar_is_deleted");
        LinkedHashMap<String, UserAvatar> map = pref.getUserAvatars();
        map.remove(pref.getUsername());
        pref.setUserAvatars(map);
    }

    public void getProfile() {
        String apiVersion;
        // The API version depends on the region: South Africa uses v4, IOM v3, Tanzania v2, and
        // every other region v5.
        if (CommonConfig.isSouthAfrica()) {
            apiVersion = "v4";
        } else if (CommonConfig.isIOM()) {
            apiVersion = "v3";
        } else if (CommonConfig.isTanzania()) {
            apiVersion = "v2";
        } else {
            apiVersion = "v5";
        }

        Subscription subscribe = repository.getProfile(
                apiVersion, pref.getUsername(), pref.getAccessToken()
        ).doOnSubscribe(
                () -> getViewState().showLoadingIndicator(true)
        ).doOnTerminate(
                () -> getViewState().showLoadingIndicator(false)
        ).subscribe(new Subscriber<ProfileResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(ProfileResponse response) {
                if (response != null && response.getProfile() != null) {
                    prof = response.getProfile();
                    String[] values = pref.getAvatarValues();
                    String username = pref.getUsername();

                    getViewState().setProfile(prof, username, values[0], values[1]);
                    LinkedHashMap<String, UserAvatar> map = pref.getUserAvatars();
                    // A user with no stored avatar gets the first-name option preselected.
                    if (map == null || !map.containsKey(username)) {
                        getViewState().setFirstNameAsDefault();
                    }
                    deleteButtonVisibility();
                    // The stored values are passed as the current choice, so the save button
                    // starts hidden.
                    showHideSaveButton(values[0], values[1]);
                }
            }
        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Does nothing unless both type and background are non-empty. Unknown types are saved with an
     * empty label.
     */
    public void saveAvatar(String type, String bg) {
        if (!PrimitiveTypeUtils.isStringOk(type)
                || !PrimitiveTypeUtils.isStringOk(bg)) {
            return;
        }
        String label = "";
        switch (type) {
            case "ava_first":
                label = prof != null
                        && PrimitiveTypeUtils.isStringOk(prof.getfName())
                        ? prof.getfName().substring(0, 1) : "";
                break;
            case "ava_second":
                label = prof != null
                        && PrimitiveTypeUtils.isStringOk(prof.getlName())
                        ? prof.getlName().substring(0, 1) : "";
                break;
            case "ava_fs":
                // For example, first name "Ann" and last name "Lee" give the label "AL"; if either
                // name is empty the label is "".
                label = prof != null
                        && PrimitiveTypeUtils.isStringOk(prof.getfName())
                        && PrimitiveTypeUtils.isStringOk(prof.getlName())
                        ? prof.getfName().substring(0, 1) + prof.getlName().substring(0, 1)
                        : "";
                break;
        }
        LinkedHashMap<String, UserAvatar> map = pref.getUserAvatars();
        String username = pref.getUsername();
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        // Removing and re-adding moves an existing user to the end of the insertion order, so that
        // user becomes the newest.
        if (map.containsKey(username)) {
            map.remove(username);
            map.put(username, new UserAvatar(type, bg, label));
        } else {
            // At capacity: drop the oldest stored avatar before adding a new user
            if (map.size() == TOTAL_USERS_AVATAR_COUNT) {
                // The first key in a LinkedHashMap is the earliest inserted, so with five stored
                // users a sixth evicts the oldest one.
                Set<String> keys = map.keySet();
                if (keys != null) {
                    Iterator<String> iterator = keys.iterator();
                    if (iterator != null && iterator.hasNext()) {
                        map.remove(iterator.next());
                    }
                }
            }
            map.put(username, new UserAvatar(type, bg, label));
        }

        pref.setUserAvatars(map);
        analytics.setCustomEvent("Avatar_is_set");
        getViewState().showSuccessChanged();
        deleteButtonVisibility();
    }

    /**
     * Shows save only for a complete choice that differs from the stored one, for example the same
     * type with a different background.
     */
    public void showHideSaveButton(String type, String bg) {
        String[] saved = pref.getAvatarValues();
        boolean b = PrimitiveTypeUtils.isStringOk(type)
                && PrimitiveTypeUtils.isStringOk(bg)
                && (!saved[0].equals(type) || !saved[1].equals(bg));
        getViewState().showSaveButton(b);
    }

}
