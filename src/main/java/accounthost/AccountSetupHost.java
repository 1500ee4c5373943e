package accounthost;

import android.view.ViewGroup;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;

/**
 * The screen that hosts the Isle of Man account step
 * (AccountSetupFragment): RegistrationIoMActivity.
 */
public interface AccountSetupHost {

    /** The view the step's tooltips show in: an ancestor of the step's fields. */
    ViewGroup getTooltipParent();

    /** The registration's view model, which the step's fields and lists feed. */
    RegistrationIoMViewModel getRegistrationViewModel();
}
