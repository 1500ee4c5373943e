/*
 * Carries the views of the Isle of Man personal-details step as public final fields: each input,
 * checkbox, the spinner and each error line. A constructor fills them once by copying its
 * arguments unchanged. Code that drives the form reads values and toggles error lines through
 * these fields. getRoot gives the FrameLayout to attach.
 */
package bindings;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The view binding of the Isle of Man personal-details step
 * (fragment_rega_personal_dets_iom).
 */
public final class PersonalDetailsBinding {

    /**
     * The root of the step's layout, which getRoot returns with its concrete FrameLayout type.
     */
    public final FrameLayout rootView;
    public final CheckBox cbBankTransferRestrictions;
    public final CheckBox cbReceiveEmails;
    public final CheckBox cbTermsConditions;
    public final SettingsEditText etCity;
    public final SettingsEditText etCounty;
    public final SettingsEditText etDob;
    public final SettingsEditText etFirstName;
    public final SettingsEditText etLastName;
    public final SettingsEditText etNumberId;
    /**
     * The only input here of type MaskedEditText; every other text input is a SettingsEditText, so
     * code that handles the inputs together cannot treat this one as the same type.
     */
    public final MaskedEditText etNumberIdChile;
    public final SettingsEditText etReferral;
    public final SettingsEditText etResAddress;
    public final ImageView imgArrowState;
    public final LinearLayout llDobErr;
    public final LinearLayout llStatesBr;
    public final Spinner spinnerState;
    public final TextView tvDobErr;
    public final TextView tvFirstnameErr;
    public final TextView tvLastnameErr;
    public final TextView tvNumberIdErr;
    public final TextView tvReferralErr;
    public final TextView tvResAddressErr;
    public final TextView tvStateErr;

    /**
     * Assigns each of the 24 arguments to its same-named field. Nothing is checked, so a null is
     * kept and fails only where that field is later used.
     */
    public PersonalDetailsBinding(FrameLayout rootView, CheckBox cbBankTransferRestrictions, CheckBox cbReceiveEmails,
                                  CheckBox cbTermsConditions, SettingsEditText etCity, SettingsEditText etCounty,
                                  SettingsEditText etDob, SettingsEditText etFirstName, SettingsEditText etLastName,
                                  SettingsEditText etNumberId, MaskedEditText etNumberIdChile, SettingsEditText etReferral,
                                  SettingsEditText etResAddress, ImageView imgArrowState, LinearLayout llDobErr,
                                  LinearLayout llStatesBr, Spinner spinnerState, TextView tvDobErr,
                                  TextView tvFirstnameErr, TextView tvLastnameErr, TextView tvNumberIdErr,
                                  TextView tvReferralErr, TextView tvResAddressErr, TextView tvStateErr) {
        this.rootView = rootView;
        this.cbBankTransferRestrictions = cbBankTransferRestrictions;
        this.cbReceiveEmails = cbReceiveEmails;
        this.cbTermsConditions = cbTermsConditions;
        this.etCity = etCity;
        this.etCounty = etCounty;
        this.etDob = etDob;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etNumberId = etNumberId;
        this.etNumberIdChile = etNumberIdChile;
        this.etReferral = etReferral;
        this.etResAddress = etResAddress;
        this.imgArrowState = imgArrowState;
        this.llDobErr = llDobErr;
        this.llStatesBr = llStatesBr;
        this.spinnerState = spinnerState;
        this.tvDobErr = tvDobErr;
        this.tvFirstnameErr = tvFirstnameErr;
        this.tvLastnameErr = tvLastnameErr;
        this.tvNumberIdErr = tvNumberIdErr;
        this.tvReferralErr = tvReferralErr;
        this.tvResAddressErr = tvResAddressErr;
        this.tvStateErr = tvStateErr;
    }

    /**
     * Returns the FrameLayout type itself rather than View, so callers can use layout methods
     * without a cast.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
