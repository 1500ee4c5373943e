/*
 * Declares the calls a personal-details registration screen receives: validation errors for single
 * fields, nationality and date-of-birth errors with int arguments, a terms error, a bank-transfer
 * restriction error, and a success call that hands back the filled PersonalDetailsRegIoM form. It
 * extends BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface PersonalDetailsView extends BaseMvpView {

    void showFirstNameErr();

    void showLastNameErr();

    void showValidDocumentIdErr();

    void showNationalityErr(int errorRes);

    void showDoBNameErr(int errorRes, int minAge);

    void showStateErr();

    void showPostalCodeErr();

    void showResAddressErr();

    void showReferralErr();

    void onTermsAndCondsErr();

    void onRegaSecondStepSuccess(PersonalDetailsRegIoM form);

    void onBankTransferRestrictErr();

}
