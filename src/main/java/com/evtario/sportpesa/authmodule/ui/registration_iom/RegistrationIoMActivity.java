package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import accounthost.AccountSetupHost;
import callbacks.ParamsHandler;
import details.AccountDetails;
import details.ContactDetails;
import details.PasswordValidation;
import details.PendingRegistration;
import details.UsernameValidation;
import events.FieldEvent;
import factories.ViewModelFactory;
import iom.IoMRegistrationHolder;
import listeners.PersonalDetailsListener;
import t6.e_2;

/**
 * The Isle of Man registration (job A8), opened by the register
 * buttons of the login screen and of the main shell where the market is the Isle of Man. Two
 * steps in fl_rega_container, sent with the next button:
 * <ol>
 * <li>the account set-up (AccountSetupFragment): country of residence, username, e-mail, mobile
 * number with its prefix, password; its fields feed RegistrationIoMViewModel, which holds the
 * username and password rules; once they are met the view model asks the service whether the
 * username, e-mail and number are free (checkUser), and the personal details follow;</li>
 * <li>the personal details (PersonalDetailsFragment): the view model sets up the account
 * (registerStep1, with the form's marketing and terms choices), then PersonalDetailsPresenter
 * checks the details and sends them with the account (registerStep2IoM); the new player goes on
 * to the start-playing screen and can log in.</li>
 * </ol>
 * The nationality the personal details ask for is the country of residence chosen in the first
 * step; the region is Brazil's state where the form offers one, else the county.
 */
public class RegistrationIoMActivity extends LiveChatBaseActivityMVVM<RegistrationIoMViewModel>
        implements AccountSetupHost, PersonalDetailsListener, RegistrationIoMCallback {

    public static final IoMRegistrationHolder Companion = new IoMRegistrationHolder();
    public static e_2 stepTracker = new e_2();

    /** Checks and sends the personal details (step 2) with the account of step 1. */
    public PersonalDetailsPresenter presenter;
    public final PersonalDetailsStep personalDetailsView = new PersonalDetailsStep();
    /** The account, once the service set it up (step 1 answered), and its mobile prefix. */
    public RegistrationIoMParams form;
    public String mobilePrefix;
    /** The marketing and terms choices step 1 was sent with. */
    public PendingRegistration pending;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RegistrationIoMViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_iom);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_rega_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        parentLayout = findViewById(R.id.fl_parent);
        progressWheel = findViewById(R.id.progressBar);
        setProgressVisible(false);
        findViewById(R.id.btn_next).setOnClickListener(v -> onNextClicked());

        viewModel.sectionCompleted.observe(this, section -> {
            if (ParamsHandler.SECTION_ACCOUNT.equals(section) && currentStep() instanceof AccountSetupFragment) {
                showStep(new PersonalDetailsFragment());
            }
        });
        viewModel.apiErrors.observe(this, event -> onApiError((FieldEvent) event));
        viewModel.fieldErrors.observe(this, event -> showFieldResult((FieldEvent) event, true));
        viewModel.fieldValidEvents.observe(this, event -> showFieldResult((FieldEvent) event, false));
        viewModel.pendingState.observe(this, state -> {
            // taken once: a screen made again (rotation) does not send the details a second time
            if (state == null) return;
            viewModel.pendingState.setValue(null);
            pending = (PendingRegistration) state;
            ContactDetails contact = (ContactDetails) viewModel.contactDetails.getValue();
            onRegaFirstStepSuccess(accountForm(), contact != null ? contact.prefix() : null);
        });

        presenter = new PersonalDetailsPresenter();
        presenter.attachView(personalDetailsView);

        getSupportFragmentManager().addOnBackStackChangedListener(this::trackStep);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              Bundle state) {
                if (f instanceof PersonalDetailsFragment) {
                    ((PersonalDetailsFragment) f).viewModel.personalDetailsResult.setValue(viewModel.personalDetails.getValue());
                }
            }
        }, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_rega_container, new AccountSetupFragment())
                    .commit();
        }
        stepTracker.step = 1;
    }

    @Override
    public void onDestroy() {
        presenter.detachView(personalDetailsView);
        presenter.onDestroy();
        super.onDestroy();
    }

    /** The step on screen. */
    public Fragment currentStep() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_rega_container);
    }

    public void showStep(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_rega_container, step)
                .addToBackStack(step.getClass().getSimpleName())
                .commit();
    }

    private void trackStep() {
        stepTracker.step = currentStep() instanceof PersonalDetailsFragment ? 2 : 1;
    }

    /** The next button sends the step on screen. */
    public void onNextClicked() {
        Fragment step = currentStep();
        if (step instanceof AccountSetupFragment) {
            submitAccount((AccountSetupFragment) step);
        } else if (step instanceof PersonalDetailsFragment) {
            submitPersonalDetails((PersonalDetailsFragment) step);
        }
    }

    // ---- step 1: the account set-up ----

    /**
     * The username and password rules (as the view model counted them), the e-mail, the mobile
     * number and the country; met, the service is asked whether the account is free.
     */
    public void submitAccount(AccountSetupFragment step) {
        boolean valid = true;
        UsernameValidation username = (UsernameValidation) viewModel.usernameValidation.getValue();
        if (username == null || !username.isValid()) {
            valid = refuse(step, "username", R.string.err_username_not_valid);
        }
        String email = step.binding.etEmail.getTxt();
        if (!ValidationUtils.isValidEmail(email)) {
            valid = refuse(step, "email_address", email.isEmpty() ? R.string.err_input_empty : R.string.err_email_is_not_correct);
        }
        String phone = step.binding.etPhoneNumber.getTxt();
        if (phone.isEmpty() || !ValidationUtils.isDigitsOnly(phone)) {
            valid = refuse(step, "phone", R.string.iom_mobile_err);
        }
        PasswordValidation password = (PasswordValidation) viewModel.passwordValidation.getValue();
        if (password == null || !password.isValid()) {
            valid = refuse(step, "password", R.string.iom_password_err);
        }
        if (viewModel.selectedCountry == null) {
            valid = refuse(step, "country_of_residence", R.string.select_country_iom);
        }
        if (!valid) return;
        ContactDetails contact = (ContactDetails) viewModel.contactDetails.getValue();
        AccountDetails account = (AccountDetails) viewModel.accountDetails.getValue();
        viewModel.checkUser(new CheckUserParams(account.username, email, contact.fullPhone()));
    }

    private static boolean refuse(AccountSetupFragment step, String field, int message) {
        step.viewModel.validationErrors.setValue(new FieldEvent(field, message));
        return false;
    }

    /**
     * A refusal of the service (apiErrors, the index of its message in error_codes): under the
     * username in step 1, else as a message.
     */
    public void onApiError(FieldEvent event) {
        int index = event.message != null ? event.message : 0;
        String known = index > 0 && errorCodes != null && index < errorCodes.length ? errorCodes[index] : "";
        Fragment step = currentStep();
        if (step instanceof AccountSetupFragment && known.isEmpty()) {
            ((AccountSetupFragment) step).viewModel.validationErrors.setValue(new FieldEvent(event.field, R.string.iom_account_taken));
        } else {
            showMessage(known.isEmpty() ? getString(R.string.iom_account_taken) : known);
        }
    }

    /** The account as the service set it up, handed on to step 2 (as the view model sent it). */
    public RegistrationIoMParams accountForm() {
        AccountDetails account = (AccountDetails) viewModel.accountDetails.getValue();
        ContactDetails contact = (ContactDetails) viewModel.contactDetails.getValue();
        String language = viewModel.preferences != null ? ((BasePreferences) viewModel.preferences).getStoredValue() : null;
        return new RegistrationIoMParams(account.username, contact.fullPhone(), account.username, language,
                contact.email(), account.password, viewModel.selectedCountry != null ? viewModel.selectedCountry.code : null);
    }

    // ---- step 2: the personal details ----

    /** A check of the view model (date of birth, identification number) for the step on screen. */
    public void showFieldResult(FieldEvent event, boolean refused) {
        Fragment step = currentStep();
        if (step instanceof PersonalDetailsFragment) {
            ((PersonalDetailsFragment) step).viewModel.validationResult.setValue(
                    new FieldEvent(event.field, refused ? event.message : null));
        }
    }

    /** Sets up the account first (once), then sends the details. */
    public void submitPersonalDetails(PersonalDetailsFragment step) {
        if (form == null) {
            viewModel.registerStep1(step.binding.cbReceiveEmails.isChecked(), step.binding.cbTermsConditions.isChecked());
        } else {
            sendPersonalDetails(step);
        }
    }

    public void sendPersonalDetails(PersonalDetailsFragment step) {
        String country = viewModel.selectedCountry != null ? viewModel.selectedCountry.name : "";
        boolean chile = step.binding.etNumberIdChile.getVisibility() == View.VISIBLE;
        boolean brazil = step.binding.llStatesBr.getVisibility() == View.VISIBLE;
        Object state = step.binding.spinnerState.getSelectedItemPosition() > 0 ? step.binding.spinnerState.getSelectedItem() : null;
        presenter.setRegistrationParams(form, country);
        presenter.registerStep2(
                text(step.binding.etFirstName),
                text(step.binding.etLastName),
                text(step.binding.etDob),
                country,
                text(step.binding.etResAddress),
                text(step.binding.etCity),
                brazil ? (state != null ? state.toString() : "") : text(step.binding.etCounty),
                text(step.binding.getRoot().findViewById(R.id.et_postal_code)),
                text(step.binding.etReferral),
                step.binding.cbTermsConditions.isChecked(),
                step.binding.cbBankTransferRestrictions.isChecked(),
                pending != null ? pending.receiveEmails : step.binding.cbReceiveEmails.isChecked(),
                chile ? text(step.binding.etNumberIdChile) : text(step.binding.etNumberId));
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void refuseDetail(String field, int message) {
        Fragment step = currentStep();
        if (step instanceof PersonalDetailsFragment) {
            ((PersonalDetailsFragment) step).viewModel.validationResult.setValue(new FieldEvent(field, message));
        }
    }

    // ---- the hosts of the steps ----

    @Override
    public ViewGroup getTooltipParent() {
        return findViewById(R.id.fl_rega_parent);
    }

    @Override
    public ViewGroup getTooltipAnchor() {
        return findViewById(R.id.fl_rega_parent);
    }

    @Override
    public RegistrationIoMViewModel getRegistrationViewModel() {
        return viewModel;
    }

    @Override
    public ConstraintLayout getParentView() {
        return findViewById(R.id.cl_registration_iom);
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationIoMParams params, String mobilePrefix) {
        this.form = params;
        this.mobilePrefix = mobilePrefix;
        Fragment step = currentStep();
        if (step instanceof PersonalDetailsFragment) {
            sendPersonalDetails((PersonalDetailsFragment) step);
        }
    }

    @Override
    public void onRegaSecondStepSuccess(PersonalDetailsRegIoM personalDetailsRegIoM) {
        startActivity(StartPlayingActivity.createIntent(this, form.getUsr(), true));
        finish();
    }

    /** Opens a page of the web site (the config's webUrl) in the browser. */
    public void openWebPage(String path) {
        AppConfigResponse config = ((BasePreferences) di.AppComponent.graph.preferencesProvider.get()).getConfig();
        if (config != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getWebUrl() + path
                    + ((BasePreferences) di.AppComponent.graph.preferencesProvider.get()).getLanguage())));
        }
    }

    @Override
    public void onTermsAndConditionsClick() {
        openWebPage(CommonConstants.TERMS_CONDITIONS);
    }

    @Override
    public void onPrivacyPolicyClick() {
        openWebPage(CommonConstants.PRIVACY_POLICY);
    }

    @Override
    public void onFaqsClick() {
        openWebPage(CommonConstants.FAQS);
    }

    /** What PersonalDetailsPresenter tells the personal-details step. */
    public final class PersonalDetailsStep implements PersonalDetailsView {

        @Override
        public void showFirstNameErr() {
            refuseDetail("name", R.string.iom_name_err);
        }

        @Override
        public void showLastNameErr() {
            refuseDetail("surname", R.string.iom_name_err);
        }

        @Override
        public void showValidDocumentIdErr() {
            refuseDetail("identification_number", R.string.iom_document_id_err);
        }

        @Override
        public void showNationalityErr(int errorRes) {
            showMessage(getString(errorRes));
        }

        @Override
        public void showDoBNameErr(int errorRes, int minAge) {
            refuseDetail("date_of_birth", errorRes);
        }

        @Override
        public void showStateErr() {
            refuseDetail("state", R.string.iom_state_err);
        }

        @Override
        public void showPostalCodeErr() {
            refuseDetail("postal_code", R.string.iom_postal_code_err);
        }

        @Override
        public void showResAddressErr() {
            refuseDetail("home_address", R.string.iom_address_err);
        }

        @Override
        public void showReferralErr() {
            refuseDetail("referral_code", R.string.iom_referral_err);
        }

        @Override
        public void onTermsAndCondsErr() {
            refuseDetail("terms", R.string.iom_terms_err);
        }

        @Override
        public void onRegaSecondStepSuccess(PersonalDetailsRegIoM form) {
            RegistrationIoMActivity.this.onRegaSecondStepSuccess(form);
        }

        @Override
        public void onBankTransferRestrictErr() {
            refuseDetail("bank_transfer", R.string.iom_bank_transfer_err);
        }

        @Override
        public void showLoadingIndicator(boolean show) {
            setProgressVisible(show);
        }

        @Override
        public void showRequestError(int errorCode) {
            showErrorCode(errorCode);
        }

        @Override
        public void showRequestResponseMessage(int messageCode) {
            showMessage(getString(messageCode));
        }

        @Override
        public void showRequestUnknownError(String msg, int errorCode) {
            showMessage(msg);
        }

        @Override
        public void showRequestUnknownError(int messageCode) {
            showMessage(getString(messageCode));
        }

        @Override
        public void showResetPassword(String msg, int v) {
            showMessage(msg);
        }

        @Override
        public void showNotFoundView(boolean show) {
        }

        @Override
        public void onTokenExpired(boolean redirectToLogin, String message, String tag) {
            showMessage(message);
        }

        @Override
        public void showTemporalyShutdownActivity() {
            showMessage(getString(R.string.temporaly_shutdown_desc));
        }

        @Override
        public void showSelfExcludedErr() {
            showMessage(getString(R.string.err_account_blocked));
        }

        @Override
        public void showUserBlockedErr() {
            showMessage(getString(R.string.err_account_blocked));
        }
    }
}
