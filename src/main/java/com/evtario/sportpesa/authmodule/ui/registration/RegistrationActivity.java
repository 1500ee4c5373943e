package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationView;
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;

import java.util.ArrayList;
import java.util.List;

import accountlisteners.AccountSteps;
import authlisteners.VerifyIdListener;
import codeconfirmlisteners.CodeConfirmClickListener;
import codehost.CodeConfirmHost;
import listener.ActivityListener;

/**
 * The generic registration (job A9), for the markets none of the
 * openers' country checks picks: the account form (AccountFragment), the SMS code
 * (CodeConfirmFragment; a new code through RequestCodeFragment), in South Africa the name check
 * (VerifyIDFragment), then the start-playing screen. The steps are shown one after the other in
 * fl_rega_container (back goes to the previous step); the next button sends the step on screen.
 */
public class RegistrationActivity extends LiveChatBaseActivity
        implements RegistrationView, ActivityListener, CodeConfirmHost, VerifyIdListener {

    @InjectPresenter
    public RegistrationPresenter presenter;

    /** The answers of the form, once sent (the code and name steps go on with them). */
    public RegistrationParams params;
    /** The names offered by the name check. */
    public List<String> names = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object[] kept = (Object[]) getLastCustomNonConfigurationInstance();
        if (kept != null) {
            params = (RegistrationParams) kept[0];
            names = (List<String>) kept[1];
        }
        super.onCreate(savedInstanceState);
        tvLiveChat = findViewById(R.id.tv_live_chat);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_rega_back);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        findViewById(R.id.btn_next).setOnClickListener(v -> onNextClicked());
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              Bundle state) {
                showAnswers(f);
            }
        }, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_rega_container, new AccountFragment())
                    .commit();
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return new Object[]{params, names};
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

    /** The next button sends the step on screen (the name check sends the tapped name itself). */
    public void onNextClicked() {
        Fragment step = currentStep();
        if (step instanceof AccountFragment) {
            AccountSteps.submit((AccountFragment) step);
        } else if (step instanceof CodeConfirmFragment) {
            CodeConfirmClickListener.submit((CodeConfirmFragment) step);
        }
    }

    /**
     * The code step after the form shows its phone and ID number; the name check shows the names
     * to choose from and sends them with the form's answers.
     */
    public void showAnswers(Fragment step) {
        if (step instanceof CodeConfirmFragment && ((CodeConfirmFragment) step).registrationParams != null) {
            CodeConfirmFragment code = (CodeConfirmFragment) step;
            RegistrationParams form = code.registrationParams;
            code.binding.phoneInput.setText(form.getPhone() != null ? form.getPhone() : form.getUsr());
            code.binding.phoneInput.setEnabled(false);
            if (form.getIdNumber() != null) code.binding.idNumberInput.setText(form.getIdNumber());
        } else if (step instanceof VerifyIDFragment && ((VerifyIDFragment) step).binding != null) {
            VerifyIDFragment check = (VerifyIDFragment) step;
            check.viewModel.registrationParams = params;
            TextView[] rows = {check.binding.name1, check.binding.name2, check.binding.name3};
            RadioButton[] buttons = {check.binding.radioButton1, check.binding.radioButton2, check.binding.radioButton3};
            for (int i = 0; i < rows.length; i++) {
                boolean shown = i < names.size();
                rows[i].setText(shown ? names.get(i) : "");
                rows[i].setVisibility(shown ? View.VISIBLE : View.GONE);
                buttons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    // ---- the account form (ActivityListener) ----

    @Override
    public void onAccountRegistered(RegistrationParams params) {
        onRegaFirstStepSuccess(params);
    }

    @Override
    public void onHaveRegistrationCode() {
        showStep(new CodeConfirmFragment());
    }

    @Override
    public void openWebPage(String path) {
        AppConfigResponse config = ((BasePreferences) di.AppComponent.graph.preferencesProvider.get()).getConfig();
        if (config != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getWebUrl() + path + "?view=app")));
        }
    }

    @Override
    public void onRegistered(String username) {
        startActivity(StartPlayingActivity.createIntent(this, username, true));
        finish();
    }

    // ---- the code step (CodeConfirmHost) ----

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        this.params = params;
        CodeConfirmFragment code = new CodeConfirmFragment();
        code.registrationParams = params;
        showStep(code);
    }

    @Override
    public void onRegaSecondStepSuccess(RegistrationParams params, List<String> oddsFormats) {
        this.params = params;
        this.names = oddsFormats != null ? oddsFormats : new ArrayList<>();
        showStep(new VerifyIDFragment());
    }

    @Override
    public void onTermsAndConditionsClick() {
        openWebPage("/terms_and_conditions");
    }

    @Override
    public void onPrivacyClick() {
        openWebPage("/privacy_policy");
    }

    // ---- the name check (VerifyIdListener) ----

    @Override
    public void onIdVerified() {
        onRegistered(params != null ? params.getUsr() : null);
    }
}
