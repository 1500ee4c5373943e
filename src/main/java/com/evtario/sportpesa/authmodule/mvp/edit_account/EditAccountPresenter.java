/*
 * Loads the signed-in user's profile, shows it in the view, and validates and submits edits back
 * through the repository. The constructor injects the repository and preferences and, when the
 * user is authenticated, starts the profile fetch. The loaded profile is kept in prof, and the
 * back handler and both save handlers do nothing until it is set. The fourteen-argument save
 * either checks a full set of fields or, when agentEdit is false, forwards only the stored first
 * and last names with the image token. The three-argument save fills in only the fields the
 * profile lacks. Both saves share birthDate with setBirthDate and handle results the same way.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import java.util.Date;

import javax.inject.Inject;
import rx.Subscriber;


public class EditAccountPresenter extends BaseMvpPresenter<EditAccountView> {

    /**
     * Filled by the injection call in the constructor; used for the profile fetch and both saves.
     */
    @Inject
    public AMAuthRepository repository;
    /**
     * Also filled by that injection; supplies the username, access token, login state and stored
     * avatar values.
     */
    @Inject
    public CommonPreferences pref;
    /**
     * Null until the first profile response arrives; every edit comparison reads its fields.
     */
    public UserProfile prof;
    /**
     * Shared by setBirthDate and both save methods; a save keeps its previous value when the dob
     * text is empty.
     */
    public Date birthDate;

    public EditAccountPresenter() {
        // Injection must come first, because the next line reads pref and would fail if it were
        // still null.
        AuthDaggerWrapper.getAppGraph().inject(this);
        if (pref.isAuthenticated()) {
            getProfile();
        }
    }

    public void getProfile() {
        // The subscription joins compositeSubscription; the indicator is shown on subscribe and
        // hidden on terminate, which covers both completion and error.
        compositeSubscription.add(
                repository.getProfile(
                        ApiVersionDetector.getApiV4V2(), pref.getUsername(), pref.getAccessToken()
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
                            // Replacing the "Invalid date" text with an empty string lets the form
                            // show a blank date, and lets an empty field compare equal in
                            // onBackClick.
                            if (prof.getDob().equals("Invalid date")) {
                                prof.setDob("");
                            }

                            // The status is stored before the view is updated, so preferences hold
                            // it even if later view calls change nothing.
                            pref.setUserStatus(prof.getStatus());
                            getViewState().setProfile(prof, pref.getUsername());
                            // Runs after prof is assigned because onAvatarHasChanged dereferences
                            // it.
                            onAvatarHasChanged();
                        }
                    }
                })
        );
    }

    /**
     * Expects prof to be loaded. isInitial is true when either name is non-empty, for example
     * first "Ann" with an empty last name.
     */
    public void onAvatarHasChanged() {
        boolean isInitial = PrimitiveTypeUtils.isStringOk(prof.getfName())
                || PrimitiveTypeUtils.isStringOk(prof.getlName());
        // The first two stored avatar values are forwarded as they are; the avatar presenter
        // compares the same indexes against the chosen type and background.
        String[] values = pref.getAvatarValues();
        getViewState().refreshAvatar(prof, isInitial, values[0], values[1]);
    }

    /**
     * Tells the view whether anything changed: b is true only when all six fields equal the loaded
     * profile, for example an unchanged form gives true.
     */
    public void onBackClick(String fName, String mName, String lastName, String email,
                            String dob, String city) {
        if (prof == null) {
            return;
        }
        boolean b = prof.getfName().equals(fName)
                && prof.getmName().equals(mName)
                && prof.getlName().equals(lastName)
                && prof.getDob().equals(dob)
                && prof.getEmail().equals(email)
                && prof.getCity().equals(city);
        getViewState().closeWithoutSavingDialog(b);
    }

    /**
     * With agentEdit true, it rejects an unchanged form, runs every field check, and sends all
     * fields. With agentEdit false, it skips validation and sends only the profile's own names
     * plus imgToken.
     */
    public void onSaveClick(String fName, String mName, String lastName, String email,
                            String dob, String city, String imgToken, boolean agentEdit, String address,
                            String mstatus, String cRes, String cOrg, String title, String idDoc) {

        if (prof == null) {
            return;
        }
        if (agentEdit) {
            // The province counts as unchanged when it equals mstatus, or when the profile holds
            // "0" and mstatus is empty.
            boolean isSame =
                    prof.getfName().equals(fName)
                            && prof.getmName().equals(mName)
                            && prof.getlName().equals(lastName)
                            && prof.getDob().equals(dob)
                            && prof.getEmail().equals(email)
                            && prof.getCity().equals(city)
                            && prof.getIdNumber().equals(idDoc)
                            && prof.getResidenceCountry().equals(cRes)
                            && prof.getAddress().equals(address)
                            && (prof.getProvince().equals(mstatus)
                            || (prof.getProvince().equals("0") && mstatus.equals("")))
                            && prof.getNationality().equals(cOrg)
                            && prof.getTitle().equals(title);
            if (isSame) {
                getViewState().showYouDidntChangeAnything();
                return;
            }

            // b only ever goes from true to false, and every check below still runs, so all field
            // errors are shown in one pass.
            boolean b = true;
            // Empty values are only rejected outside South Africa; the character check applies everywhere
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(fName)) {
                getViewState().showNameErr(R.string.err_input_empty);
                b = false;
            } else if (!ValidationUtils.isOnlyLetters(fName)) {
                getViewState().showNameErr(R.string.err_name_contains_invalid_characters);
                b = false;
            }
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(mName)) {
                getViewState().showMiddleNameErr(R.string.err_input_empty);
                b = false;
            } else if (!ValidationUtils.isOnlyLetters(mName)) {
                getViewState().showMiddleNameErr(
                        R.string.err_middle_name_contains_invalid_characters);
                b = false;
            }
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(lastName)) {
                getViewState().showLastNameErr(R.string.err_input_empty);
                b = false;
            } else if (!ValidationUtils.isOnlyLetters(lastName)) {
                getViewState().showLastNameErr(
                        R.string.err_last_name_contains_invalid_characters);
                b = false;
            }
            if (!ValidationUtils.isValidEmail(email)) {
                getViewState().showEmailErr();
                b = false;
            }
            // An empty dob shows an error here but leaves b alone; birthDate then keeps any
            // earlier value, and the null check further down decides.
            if (PrimitiveTypeUtils.isStringOk(dob)) {
                birthDate = DateUtils.getBirthDate(dob);
            } else {
                getViewState().showDobErr(false);
            }

            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(city)) {
                getViewState().showCityErr(R.string.err_input_empty);
                b = false;
            } else if (!ValidationUtils.isValidCity(city)) {
                getViewState().showCityErr(R.string.err_city_contains_invalid_characters);
                b = false;
            }
            if (!ValidationUtils.isValidAddress(address)) {
                getViewState().showAddressErr(R.string.err_address_contains_invalid_characters);
                b = false;
            }
            // In South Africa the ID number is required; the format check below applies to any
            // non-empty ID in every region.
            if (CommonConfig.isSouthAfrica()) {
                if (!PrimitiveTypeUtils.isStringOk(idDoc)) {
                    getViewState().showIdNumberErr(R.string.err_input_empty);
                    b = false;
                }
            }
            if (PrimitiveTypeUtils.isStringOk(idDoc) && !ValidationUtils.isValidIDNumber(idDoc)) {
                getViewState().showIdNumberErr(R.string.err_id_not_valid);
                b = false;
            }
            // For example, a birth date giving an age of 17 fails isAgeOver(birthDate, 18) and
            // shows the under-age variant of the error.
            if (birthDate == null) {
                getViewState().showDobErr(false);
                b = false;
            } else if (!DateUtils.isAgeOver(birthDate, 18)) {
                getViewState().showDobErr(true);
                b = false;
            }
            // Nothing is sent if any check failed above.
            if (!b) {
                return;
            }
        }

        // The arguments follow the order title, first, middle, last, city, dob, email, ID,
        // address, province, origin country, residence country, then image token. Without
        // agentEdit only the stored names and imgToken are non-null.
        compositeSubscription.add(
                repository.setProfile(
                        ApiVersionDetector.getApiVersion(),
                        pref.getUsername(),
                        pref.getAccessToken(),
                        agentEdit ? title : null,
                        agentEdit ? fName : prof.getfName(),
                        agentEdit ? mName : null,
                        agentEdit ? lastName : prof.getlName(),
                        agentEdit ? city : null,
                        agentEdit ? dob : null,
                        agentEdit ? email : null,
                        agentEdit ? idDoc : null,
                        agentEdit ? address : null,
                        agentEdit ? mstatus : null,
                        agentEdit ? cOrg : null,
                        agentEdit ? cRes : null,
                        imgToken
                ).doOnSubscribe(
                        () -> getViewState().showLoadingIndicator(true)
                ).doOnTerminate(
                        () -> getViewState().showLoadingIndicator(false)
                ).subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse != null) {
                            // A return code of 0 means success. Any other code is mapped to a
                            // message resource, and a mapped index of 0 falls back to the generic
                            // request error.
                            if (basicResponse.getReturnCode() == 0) {
                                getViewState().showUpdatedSuccess();
                            } else {
                                int i = APIError.getIndexOfErrorMessage(
                                        basicResponse.getReturnCode());
                                getViewState().showRequestError(
                                        i == 0 ? R.string.err_generic_request : i);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Lets the view set the date directly, for example from a date picker, so that a save can pass
     * the age check even with empty dob text.
     */
    public void setBirthDate(Date date) {
        birthDate = date;
    }

    /**
     * Validates and sends only the fields the profile lacks. For example, if the profile has first
     * name "Ann" but no surname, fName is ignored and sent as null while surname must be non-empty
     * letters.
     */
    public void onSaveClick(String fName, String surname, String dob) {
        if (prof == null) {
            return;
        }
        boolean b = true;
        boolean fnok = PrimitiveTypeUtils.isStringOk(prof.getfName());
        boolean snok = PrimitiveTypeUtils.isStringOk(prof.getlName());
        // A stored "Invalid date" counts as missing, just like an empty value.
        boolean dbok = PrimitiveTypeUtils.isStringOk(prof.getDob())
                && !prof.getDob().equals("Invalid date");
        if (!fnok) {
            if (PrimitiveTypeUtils.isStringOk(fName)) {
                if (!ValidationUtils.isOnlyLetters(fName)) {
                    b = false;
                    getViewState().showNameErr(R.string.err_name_contains_invalid_characters);
                }
            } else {
                b = false;
                getViewState().showNameErr(R.string.err_input_empty);
            }
        }
        if (!snok) {
            if (PrimitiveTypeUtils.isStringOk(surname)) {
                if (!ValidationUtils.isOnlyLetters(surname)) {
                    b = false;
                    getViewState().showLastNameErr(R.string.err_last_name_contains_invalid_characters);
                }
            } else {
                b = false;
                getViewState().showLastNameErr(R.string.err_input_empty);
            }
        }
        // The birth date is checked only when the profile lacks one, using the same rules as the
        // full save: an empty dob keeps any earlier birthDate.
        if (!dbok) {
            if (PrimitiveTypeUtils.isStringOk(dob)) {
                birthDate = DateUtils.getBirthDate(dob);
            } else {
                getViewState().showDobErr(false);
            }
            if (birthDate == null) {
                getViewState().showDobErr(false);
                b = false;
            } else if (!DateUtils.isAgeOver(birthDate, 18)) {
                getViewState().showDobErr(true);
                b = false;
            }
        }
        if (!b) {
            return;
        }

        // Fields already present in the profile go as null, and no image token is sent.
        compositeSubscription.add(
                repository.setProfile(
                        ApiVersionDetector.getApiVersion(),
                        pref.getUsername(),
                        pref.getAccessToken(),
                        null,
                        fnok ? null : fName,
                        null,
                        snok ? null : surname,
                        null,
                        dbok ? null : dob,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                ).doOnSubscribe(
                        () -> getViewState().showLoadingIndicator(true)
                ).doOnTerminate(
                        () -> getViewState().showLoadingIndicator(false)
                ).subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse != null) {
                            if (basicResponse.getReturnCode() == 0) {
                                getViewState().showUpdatedSuccess();
                            } else {
                                int i = APIError.getIndexOfErrorMessage(
                                        basicResponse.getReturnCode());
                                getViewState().showRequestError(
                                        i == 0 ? R.string.err_generic_request : i);
                            }
                        }
                    }
                })
        );
    }
}
