/*
 * Checks the personal details of the second registration step and, if they pass, submits them
 * together with the first step's credentials. setRegistrationParams must run before registerStep2,
 * because registerStep2 reads countryName and formReg. Each validation helper shows its own error
 * on the view and returns false. registerStep2 combines their results and stops if any of them
 * fails. Otherwise it builds a PersonalDetailsRegIoM and subscribes to the repository call. The
 * view gets a loading indicator, then either an error or the success callback with the submitted
 * form.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import android.os.Build;
import android.os.Bundle;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.authmodule.utils.CountryPhonePrefix;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import javax.inject.Inject;
import rx.Subscriber;


public class PersonalDetailsPresenter
        extends BaseMvpPresenter<PersonalDetailsView> {

    /**
     * Both injected fields are set in the constructor, so they are non-null before any method can
     * run.
     */
    @Inject public AMAuthRepository repository;
    @Inject public FirebaseCustomAnalytics analytics;

    /**
     * Holds the first step's credentials, language and contact data, which are copied into every
     * step-two form.
     */
    public RegistrationIoMParams formReg;
    /**
     * Drives the document-id rule, the bank-transfer restriction, the minimum age and whether a
     * region is required.
     */
    public String countryName;
    /**
     * Kept as a field so the success callback can hand the submitted form to the view; it is
     * replaced on each valid submission.
     */
    public PersonalDetailsRegIoM form;

    public PersonalDetailsPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setRegistrationParams(
            RegistrationIoMParams form,
            String countryName) {
        this.formReg = form;
        this.countryName = countryName;
    }

    public void registerStep2(String name,
                       String surname,
                       String dob,
                       String nationality,
                       String address,
                       String city,
                       String region,
                       String postalCode,
                       String referral,
                       boolean isTermsAndCondsAccepted,
                       boolean isBankTransferRestrictionAccepted,
                       boolean marketingOptIn,
                       String documentId) {

        // The date is normalised once, so the age check and the submitted form use the same
        // format.
        dob = DateUtils.formatDateSeparator(dob);
        boolean isDocumentIdValid = isValidDocumentId(documentId, countryName);

        boolean isBankTransferRestricted = false;
        // The match is case-insensitive and the loop keeps running after a match; one matching
        // entry is enough to set the flag.
        for (String restriecedCountry : CountryPhonePrefix.COUNTRIES_WITH_BANK_TRANSFER_RESTRICTIONS) {
            if (this.countryName.equalsIgnoreCase(restriecedCountry)) {
                isBankTransferRestricted = true;
            }
        }

        // Non-short-circuit & so that every invalid field shows its error
        if (!(isDocumentIdValid
                & (!isBankTransferRestricted || acceptedBankTransferRestrict(isBankTransferRestrictionAccepted))
                & isValidStateBr(region)
                & acceptedTermsAndConds(isTermsAndCondsAccepted)
                & isValidFirstName(name)
                & isValidLastName(surname)
                & isValidDob(dob, countryName)
                & isValidNationality(nationality)
                & isValidAddress(address)
                & isValidPostalCode(postalCode)
                & isValidReferral(referral))) {
            // Reached when any check fails, and each failing field has already shown its error.
            // Because of the ||, the bank-transfer acceptance is only checked and reported for
            // restricted countries. Nothing is sent, and form keeps its previous value.
            return;
        }

        // City is passed through without validation, and the opt-in flag becomes 1 or 0.
        form = new PersonalDetailsRegIoM(
                name,
                surname,
                dob,
                nationality,
                address,
                city,
                region,
                postalCode,
                formReg.getUsr(),
                formReg.getUsername(),
                formReg.getPwd(),
                formReg.getLang(),
                formReg.getPhone(),
                formReg.getMail(),
                marketingOptIn ? 1 : 0,
                referral,
                documentId

        );

        // doOnTerminate hides the indicator on both error and completion, so neither callback
        // below has to do it.
        compositeSubscription.add(repository.registerStep2IoM(form)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        // Error display is left to the base presenter's handler.
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object response) {
                        // A null response does nothing: no analytics event is sent and the view is
                        // not told of success.
                        if (response != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Device_Name", Build.MANUFACTURER);
                            analytics.setCustomEvent("Register_Step_2", bundle);
                            getViewState().onRegaSecondStepSuccess(form);
                        }
                    }

                    // Success is handled entirely in onNext, so completion needs no action.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * The name must pass the non-empty check and the name rule, or the first-name error is shown.
     */
    private boolean isValidFirstName(String name) {
        if (PrimitiveTypeUtils.isStringOk(name) && ValidationUtils.isValidNameIoM(name)) {
            return true;
        } else {
            getViewState().showFirstNameErr();
            return false;
        }
    }

    private boolean isValidLastName(String surname) {
        if (PrimitiveTypeUtils.isStringOk(surname) && ValidationUtils.isValidNameIoM(surname)) {
            return true;
        } else {
            getViewState().showLastNameErr();
            return false;
        }
    }

    /**
     * The age threshold is chosen by exact, case-sensitive country match. For example, "Uganda"
     * gives 25, while "uganda" falls through to 18.
     */
    private boolean isValidDob(String dob, String country) {
        // Minimum age depends on the country
        int age;
        switch (country) {
            case "Egypt":
                age = 21;
                break;
            case "Uganda":
                age = 25;
                break;
            default:
                age = 18;
                break;
        }

        // The normalised date is parsed and compared against the threshold. The error message
        // receives the age so it can show the required minimum.
        if (PrimitiveTypeUtils.isStringOk(dob)
                && DateUtils.isAgeOver(DateUtils.getBirthDatePost(dob), age)) {
            return true;
        } else {
            getViewState().showDoBNameErr(R.string.valid_dob_err, age);
            return false;
        }
    }

    /**
     * Only presence is checked; the value's content is not validated here.
     */
    private boolean isValidNationality(String nationality) {
        if (PrimitiveTypeUtils.isStringOk(nationality)) {
            return true;
        } else {
            getViewState().showNationalityErr(R.string.select_country_iom);
            return false;
        }
    }

    private boolean acceptedBankTransferRestrict(boolean isAccepted) {
        if (isAccepted) {
            return true;
        } else {
            getViewState().onBankTransferRestrictErr();
            return false;
        }
    }

    private boolean acceptedTermsAndConds(boolean isAccepted) {
        if (isAccepted) {
            return true;
        } else {
            getViewState().onTermsAndCondsErr();
            return false;
        }
    }

    /**
     * The per-country format rule lives entirely in ValidationUtils; this method only maps a
     * failure to the view error.
     */
    private boolean isValidDocumentId(String documentId, String countryName) {
        if (ValidationUtils.isValidDocumentId(documentId, countryName)) {
            return true;
        } else {
            getViewState().showValidDocumentIdErr();
            return false;
        }
    }

    /**
     * Region is required only when the country equals "Brazil" exactly. For any other country, a
     * blank region passes.
     */
    private boolean isValidStateBr(String region) {
        if (countryName.equals("Brazil") && !PrimitiveTypeUtils.isStringOk(region)) {
            getViewState().showStateErr();
            return false;
        }
        return true;
    }

    private boolean isValidAddress(String address) {
        if (PrimitiveTypeUtils.isStringOk(address) && ValidationUtils.isValidAddress(address)) {
            return true;
        } else {
            getViewState().showResAddressErr();
            return false;
        }
    }

    /**
     * Only presence is checked, with no format rule.
     */
    private boolean isValidPostalCode(String pNumber) {
        if (PrimitiveTypeUtils.isStringOk(pNumber)) {
            return true;
        } else {
            getViewState().showPostalCodeErr();
            return false;
        }
    }

    /**
     * The referral is optional: an empty value passes, and a non-empty one must satisfy the
     * username rule.
     */
    private boolean isValidReferral(String referral) {
        if (!PrimitiveTypeUtils.isStringOk(referral) || ValidationUtils.isValidUsernameIoM(referral)) {
            return true;
        } else {
            getViewState().showReferralErr();
            return false;
        }
    }
}
