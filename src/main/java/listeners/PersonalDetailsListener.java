package listeners;

import android.view.ViewGroup;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;

/**
 * The screen that hosts the Isle of Man personal-details step
 * (PersonalDetailsFragment): RegistrationIoMActivity.
 */
public interface PersonalDetailsListener {

    /** The view the step's tooltips show in: an ancestor of the step's fields. */
    ViewGroup getTooltipAnchor();

    /** The registration's view model, which the step's fields feed and which checks them. */
    RegistrationIoMViewModel getRegistrationViewModel();

    /** The privacy-policy link of the consent box. */
    void onPrivacyPolicyClick();
}
