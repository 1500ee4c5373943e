/*
 * Loads the signed-in user's profile, checks edits to it, and sends the saved profile back through
 * AMAuthRepository. The constructor injects dependencies and, if the user is authenticated, calls
 * getProfile, which caches the result in prof and fills the view. onBackClick and onSaveClick
 * compare the form values with prof, so both do nothing until a profile has loaded. onSaveClick
 * collects field errors, resolves the birth date from birthDate or the dob text, and then calls
 * setProfileV5. Both network calls show a loading indicator while they run and are added to
 * compositeSubscription.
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
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import java.util.Date;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class EditAccountKePresenter
    extends BaseMvpPresenter<EditAccountKeView> {

    // =================================================================
    // Vars
    // =================================================================

    @Inject
    public CommonPreferences pref;
    @Inject
    public AMAuthRepository repository;

    /**
     * Last profile received from the server; it stays null until getProfile succeeds, and every
     * handler that reads it depends on that.
     */
    public UserProfile prof;
    /**
     * Birth date used for the age check and for the saved dob; once set, by setBirthDate or by
     * parsing in onSaveClick, it is reused on later saves without parsing the text again.
     */
    public Date birthDate;

    // =================================================================
    // Lifecycle
    // =================================================================

    public EditAccountKePresenter() {
        // Injection has to come before the authentication check, because pref and repository are
        // only assigned by this call.
        AuthDaggerWrapper.getAppGraph().inject(this);

        if (pref.isAuthenticated()) {
            getProfile();
        }
    }

    // =================================================================
    // Methods
    // =================================================================

    public void getProfile() {
        // The indicator is shown on subscribe and hidden on terminate, so it is cleared after both
        // success and error.
        Subscription subscription =
            repository.getProfile("v5", pref.getUsername(), pref.getAccessToken())
                      .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                      .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                      .subscribe(new Subscriber() {
                          @Override public void onError(Throwable error) {
                              handleResponseError(error);
                          }

                          @Override public void onNext(Object object) {
                              // A null response or a response without a profile is ignored, so
                              // prof keeps its earlier value.
                              ProfileResponse resp = (ProfileResponse) object;
                              if (resp != null && resp.getProfile() != null) {
                                  prof = resp.getProfile();

                                  // The literal "Invalid date" is replaced with an empty string,
                                  // so the form shows a blank date and onSaveClick treats it as a
                                  // missing dob.
                                  if (prof.getDob().equals("Invalid date")) {
                                      prof.setDob("");
                                  }

                                  pref.setUserStatus(resp.getProfile().getStatus());
                                  getViewState().setProfile(prof, pref.getUsername());

                                  // This runs only after prof is assigned, which
                                  // onAvatarHasChanged requires.
                                  onAvatarHasChanged();
                              }
                          }

                          @Override public void onCompleted() {}
                      });

        // Tracking the subscription in the base presenter's composite ties the request to the
        // presenter's subscription set.
        compositeSubscription.add(subscription);
    }

    /**
     * Requires prof to be non-null. The status flag is true when the first name or the last name
     * passes isStringOk; for example, a blank first name with last name "Otieno" gives true.
     */
    public void onAvatarHasChanged() {
        boolean status = PrimitiveTypeUtils.isStringOk(prof.getfName())
            || PrimitiveTypeUtils.isStringOk(prof.getlName());
        // Only the first two entries are passed to the view, so the array must hold at least two
        // values.
        final String[] avatarVals = pref.getAvatarValues();

        getViewState().refreshAvatar(prof, status, avatarVals[0], avatarVals[1]);
    }

    public void onBackClick(String fName, String mName, String lName, String idNumber, String dob,
                            String occupation, String streetName, String streetNumber,
                            String addressBlock, String city, String county, String subCounty,
                            String postalAddress, String postalCode, String email, String phone1,
                            String phone2) {
        // Without a loaded profile there is nothing to compare against, so the view gets no dialog
        // call.
        if (prof == null) return;

        // The comparison uses equals on each stored field, so every profile getter must return
        // non-null, and one differing field makes changed true.
        boolean changed = !prof.getfName().equals(fName)
            || !prof.getmName().equals(mName)
            || !prof.getlName().equals(lName)
            || !prof.getIdNumber().equals(idNumber)
            || !prof.getDob().equals(dob)
            || !prof.getOccupation().equals(occupation)
            || !prof.getStreetName().equals(streetName)
            || !prof.getStreetNumber().equals(streetNumber)
            || !prof.getAddressBlock().equals(addressBlock)
            || !prof.getCity().equals(city)
            || !prof.getCounty().equals(county)
            || !prof.getSubCounty().equals(subCounty)
            || !prof.getPostalAddress().equals(postalAddress)
            || !prof.getPostalCode().equals(postalCode)
            || !prof.getMail().equals(email)
            || !prof.getPhone1().equals(phone1)
            || !prof.getPhone2().equals(phone2);

        // The argument is inverted: true means that nothing was edited.
        getViewState().closeWithoutSavingDialog(!changed);
    }

    public void onSaveClick(String fName, String mName, String lName, String idNumber, String dob,
                            String occupation, String streetName, String streetNumber,
                            String addressBlock, String city, String county, String subCounty,
                            String postalAddress, String postalCode, String email, String phone1,
                            String phone2, boolean hasChanged) {
        // When hasChanged is false, validation is skipped and the stored profile values are sent
        // unchanged.
        if (prof == null) return;
        if (hasChanged) {
            boolean hasErr = false;
            // Guards against a caller flag that says "changed" when every field still matches
            // prof; in that case the user is told and no request is made.
            boolean dbgChangedVal = !prof.getfName().equals(fName)
                || !prof.getmName().equals(mName)
                || !prof.getlName().equals(lName)
                || !prof.getIdNumber().equals(idNumber)
                || !prof.getDob().equals(dob)
                || !prof.getOccupation().equals(occupation)
                || !prof.getStreetName().equals(streetName)
                || !prof.getStreetNumber().equals(streetNumber)
                || !prof.getAddressBlock().equals(addressBlock)
                || !prof.getCity().equals(city)
                || !prof.getCounty().equals(county)
                || !prof.getSubCounty().equals(subCounty)
                || !prof.getPostalAddress().equals(postalAddress)
                || !prof.getPostalCode().equals(postalCode)
                || !prof.getMail().equals(email)
                || !prof.getPhone1().equals(phone1)
                || !prof.getPhone2().equals(phone2);

            if (!dbgChangedVal) {
                getViewState().showYouDidntChangeAnything();
                return;
            }

            // Each field check sets hasErr without returning, so every invalid field shows its
            // error in a single pass.
            if (!PrimitiveTypeUtils.isStringOk(fName)) {
                getViewState().showNameErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyValidCharactersKe(fName)) {
                getViewState().showNameErr(R.string.err_name_contains_invalid_characters);
                hasErr = true;
            }

            // The middle name is optional: it is validated only when it passes isStringOk.
            if (PrimitiveTypeUtils.isStringOk(mName) && !ValidationUtils.isOnlyValidCharactersKe(mName)){
                getViewState().showMiddleNameErr(R.string.err_middle_name_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(lName)) {
                getViewState().showLastNameErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyValidCharactersKe(lName)) {
                getViewState().showLastNameErr(R.string.err_last_name_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(idNumber)) {
                getViewState().showIdNumberErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyLettersSpaceAndNumbers(idNumber)) {
                getViewState().showIdNumberErr(R.string.err_idnumber_contains_invalid_characters);
                hasErr = true;
            }

            // A date picked through setBirthDate takes priority. Otherwise the dob text is parsed.
            // For example, dob "" leaves birthDate null and reports a missing-date error here.
            if (birthDate == null) {
                if (PrimitiveTypeUtils.isStringOk(dob))
                    birthDate = DateUtils.getBirthDatePost(dob);
                else {
                    getViewState().showDobErr(false);
                    hasErr = true;
                }
            }

            // This catches both an empty dob and a parse that returned null. For an empty dob,
            // showDobErr(false) is called a second time. The true argument marks the under-18 case
            // separately from a missing date.
            if (birthDate == null) {
                getViewState().showDobErr(false);
                hasErr = true;
            } else if (!DateUtils.isAgeOver(birthDate, 18)) {
                getViewState().showDobErr(true);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(occupation)) {
                getViewState().showOccupationErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyLettersSpaceAndNumbers(occupation)) {
                getViewState().showOccupationErr(R.string.err_occupation_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(streetName)) {
                getViewState().showVillageStreetErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isValidAddressKE(streetName)) {
                getViewState().showVillageStreetErr(R.string.err_address_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(streetNumber)) {
                getViewState().showStreetNumberErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isValidAddressKE(streetNumber)) {
                getViewState().showStreetNumberErr(R.string.err_street_number_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(addressBlock)) {
                getViewState().showBlockErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isValidAddressKE(addressBlock)) {
                getViewState().showBlockErr(R.string.err_block_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(postalAddress)) {
                getViewState().showPostalAddressErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isValidAddressKE(postalAddress)) {
                getViewState().showPostalAddressErr(R.string.err_postal_address_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(city)) {
                getViewState().showCityErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyValidCharactersCityKe(city)) {
                getViewState().showCityErr(R.string.err_city_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(county)) {
                getViewState().showCountyErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyValidCharactersCityKe(county)) {
                getViewState().showCountyErr(R.string.err_county_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(subCounty)) {
                getViewState().showSubCountyErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyValidCharactersCityKe(subCounty)) {
                getViewState().showSubCountyErr(R.string.err_subcounty_contains_invalid_characters);
                hasErr = true;
            }

            if (!PrimitiveTypeUtils.isStringOk(postalCode)) {
                getViewState().showPostalCodeErr(R.string.err_input_empty);
                hasErr = true;
            } else if (!ValidationUtils.isOnlyLettersSpaceAndNumbers(postalCode)) {
                getViewState().showPostalCodeErr(R.string.err_postal_code_contains_invalid_characters);
                hasErr = true;
            }

            // Email is optional and is checked only when non-empty; showEmailErr takes no message
            // id.
            if (PrimitiveTypeUtils.isStringOk(email) && !ValidationUtils.isValidEmail(email)) {
                getViewState().showEmailErr();
                hasErr = true;
            }

            // Any failed check stops before the request, so birthDate is non-null when it is
            // formatted below.
            if (hasErr) return;
        }

        // Each argument is the form value when hasChanged is true, and the stored profile value
        // otherwise. The dob comes from birthDate rather than the dob text.
        Subscription subscription = repository.setProfileV5("v5", pref.getUsername(),
                    pref.getAccessToken(),
                    /*fName*/ hasChanged ? fName : prof.getfName(),
                    /*mName*/ hasChanged ? mName : prof.getmName(),
                    /*lName*/ hasChanged ? lName : prof.getlName(),
                    /*idNumber*/ hasChanged ? idNumber : prof.getIdNumber(),
                    /*dob*/ hasChanged ? DateUtils.getBirthDateStr(birthDate) : prof.getDob(),
                    /*occupation*/ (hasChanged) ? occupation : prof.getOccupation(),
                    /*streetName*/ (hasChanged) ? streetName : prof.getStreetName(),
                    /*streetNumber*/ (hasChanged) ? streetNumber : prof.getStreetNumber(),
                    /*addressBlock*/ hasChanged ? addressBlock : prof.getAddressBlock(),
                    /*city*/ (hasChanged) ? city : prof.getCity(),
                    /*county*/ hasChanged ? county : prof.getCounty(),
                    /*subCounty*/ (hasChanged) ? subCounty : prof.getSubCounty(),
                    /*postalAddr*/ hasChanged ? postalAddress : prof.getPostalAddress(),
                    /*postalCode*/ hasChanged ? postalCode : prof.getPostalCode(),
                    /*email*/ hasChanged ? email : prof.getEmail(),
                    /*phone1*/ hasChanged ? phone1 : prof.getPhone1(),
                    /*phone2*/ hasChanged ? phone2 : prof.getPhone2())
                                                              .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                                                              .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                                                              .subscribe(new Subscriber() {
                                                                  @Override public void onError(
                                                                      Throwable error
                                                                  ) {
                                                                      handleResponseError(error);
                                                                  }

                                                                  @Override public void onNext(
                                                                      Object object
                                                                  ) {
                                                                      BasicResponse resp =
                                                                          (BasicResponse) object;
                                                                      if (resp != null) {
                                                                          // A return code of 0 means success. Any other code
                                                                          // is mapped to a message resource, and a mapping
                                                                          // result of 0 falls back to err_generic_request. For
                                                                          // example, an unmapped code gives 0 and shows the
                                                                          // generic error.
                                                                          if (resp.getReturnCode() == 0) {
                                                                              getViewState().showUpdatedSuccess();
                                                                          } else {
                                                                              int msg = APIError.getIndexOfErrorMessage(resp.getReturnCode());
                                                                              getViewState().showRequestError(msg == 0 ? R.string.err_generic_request : msg);
                                                                          }
                                                                      }
                                                                  }

                                                                  @Override public void onCompleted() {}
                                                              });


        // Added to the same composite as the profile load.
        compositeSubscription.add(subscription);
    }

    // =================================================================
    // Getters / Setters
    // =================================================================

    public void setBirthDate(Date birthDate) {
        // Setting this lets onSaveClick skip parsing the dob text; setting null makes the next
        // save parse the text again.
        this.birthDate = birthDate;
    }
}
