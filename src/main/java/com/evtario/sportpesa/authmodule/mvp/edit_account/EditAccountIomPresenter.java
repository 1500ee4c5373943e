/*
 * Loads and saves the signed-in user's profile for the edit-account screen. The constructor
 * injects dependencies and then fetches the profile, but only when the user is authenticated. The
 * response fills prof, which the avatar, back and save handlers all read. Each request shows the
 * view's loading indicator on subscribe and hides it on terminate, and is added to
 * compositeSubscription. Saving resends every field held in prof, replacing only the email when
 * the caller says it changed, and request errors from either call go to handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class EditAccountIomPresenter extends
        BaseMvpPresenter<EditAccountIomView> {

    @Inject public CommonPreferences pref;
    /**
     * Stays null until a profile response arrives, and onBackClick and onSaveClick return early
     * while it is null.
     */
    public UserProfile prof;
    @Inject public AMAuthRepository repository;

    public EditAccountIomPresenter() {
        // Injection must run first: pref and repository are unset until it does, and the
        // authentication check below reads pref.
        AuthDaggerWrapper.getAppGraph().inject(this);

        // Without authentication no request is made, so prof stays null and the back and save
        // handlers do nothing.
        if (!pref.isAuthenticated())
            return;

        getProfile();
    }

    public void getProfile() {
        // Requests API version "v3" with the stored username and access token; doOnTerminate hides
        // the indicator on both success and error.
        Subscription sub = repository.getProfile("v3",
                pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() { }
                    @Override public void onError(Throwable e) {
                        handleResponseError(e);
                    }
                    @Override public void onNext(Object r) {
                        ProfileResponse t = (ProfileResponse) r;
                        // An empty response or one without a profile is ignored, and any profile
                        // loaded earlier is kept.
                        if (t == null || t.getProfile() == null)
                            return;

                        prof = t.getProfile();

                        // Treat an invalid date of birth as empty
                        if (prof.getDob().equals("Invalid date")) {
                            prof.setDob("");
                        }

                        // Stores the profile's status in preferences before the view is updated.
                        pref.setUserStatus(t.getProfile().getStatus());

                        // Set view profile
                        getViewState().setProfile(t.getProfile(),
                                prof.getUsername());

                        // Refresh avatar
                        onAvatarHasChanged();
                    }
                });

        compositeSubscription.add(sub);
    }

    /**
     * Asks the view to redraw the avatar from prof. hasNames is true when either the first or last
     * name passes isStringOk, and the first two entries of the stored avatar values are passed
     * along.
     */
    public void onAvatarHasChanged() {
        boolean hasNames = PrimitiveTypeUtils.isStringOk(prof.getfName()) ||
                PrimitiveTypeUtils.isStringOk(prof.getlName());

        String[] avatarValues = pref.getAvatarValues();
        getViewState().refreshAvatar(prof, hasNames, avatarValues[0], avatarValues[1]);
    }

    public void onBackClick(String emailText) {
        if (prof == null)
            return;

        // The dialog flag is the negation of email: typed text equal to the stored address gives
        // closeWithoutSavingDialog(true), and any difference gives false.
        boolean email = !prof.getMail().equals(emailText);
        getViewState().closeWithoutSavingDialog(!email);
    }

    /**
     * Validation runs only when hasEmailChanged is true; otherwise the stored email is sent
     * unchanged with the rest of prof.
     */
    public void onSaveClick(String emailText, boolean hasEmailChanged) {
        if (prof == null) return;
        if (hasEmailChanged) {
            // Check equality
            if (prof.getMail().equals(emailText)) {
                getViewState().showYouDidntChangeAnything();
                return;
            }

            // Check for error in fields
            if (!PrimitiveTypeUtils.isStringOk(emailText)) {
                getViewState().showEmailErr(R.string.err_input_empty);
                return;
            } else if (PrimitiveTypeUtils.isStringOk(emailText) &&
                    !ValidationUtils.isValidEmail(emailText)) {
                getViewState().showEmailErr(R.string.err_email_is_not_correct);
                return;
            }
        }

        // Arguments are positional, so their order must match the repository method's parameter
        // order exactly.
        Subscription sub = repository.setProfileIom("v3",
                pref.getUsername(), pref.getAccessToken(), prof.getfName(),
                prof.getmName(), prof.getlName(), prof.getDob(),
                hasEmailChanged ? emailText : prof.getMail(), prof.getPhone(),
                prof.getAddress(), prof.getCity(), prof.getCounty(),
                prof.getPostalCode(), prof.getCountry(), prof.getIdNumber(),
                prof.getProvince(), prof.getNationality(), prof.getLang())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() { }
                    @Override public void onError(Throwable e) {
                        handleResponseError(e);
                    }
                    @Override public void onNext(Object r) {
                        BasicResponse t = (BasicResponse) r;
                        if (t == null)
                            return;

                        // Return code 0 means success. Any other code is mapped by APIError to a
                        // message index, and an index of 0 falls back to the generic request
                        // error.
                        if (t.getReturnCode() == 0) {
                            getViewState().showUpdatedSuccess();
                        } else {
                            int e = APIError.getIndexOfErrorMessage(t.getReturnCode());
                            getViewState().showRequestError(e == 0 ? R.string.err_generic_request : e);
                        }
                    }
                });

        // Tracked in compositeSubscription like the profile request.
        compositeSubscription.add(sub);
    }
}
