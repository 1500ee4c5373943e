package com.evtario.sportpesa.authmodule.ui.rega;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import callbacks.Refreshable;
import registration.RegistrationListener;
import registration.RegistrationStepListener;
import uc.FieldStateListener;
import uc.FieldStateObserver;
import uc.RegaIntroListener;
import uc.RegaStepCallback;

/**
 * What the Kenya, Tanzania and South Africa registration screens share: the steps are fragments
 * shown one after the other in fl_rega_container (back goes to the previous step), the answers are
 * kept in params, and the finished registration hands over to the start-playing screen. Each
 * market's screen says which step follows which.
 */
public abstract class RegaStepsActivity<VM extends BaseViewModel> extends LiveChatBaseActivityMVVM<VM>
        implements RegaIntroListener {

    /** The answers of the steps so far. */
    public RegistrationParams params = new RegistrationParams();

    public FieldStateObserver fieldStateObserver;
    public FieldStateListener fieldStateListener;
    public RegaStepCallback stepCallback;
    public RegistrationListener registrationListener;
    public RegistrationStepListener registrationStepListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_steps);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_rega_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportFragmentManager().addOnBackStackChangedListener(this::refreshStep);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_rega_container, new RegaIntroFragment())
                    .commit();
        }
    }

    /** Shows the next step; back returns to the one shown now. */
    public void showStep(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_rega_container, step)
                .addToBackStack(step.getClass().getSimpleName())
                .commit();
    }

    /** The step on screen. */
    public Fragment currentStep() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_rega_container);
    }

    /** Asks the step shown again (after back) to redraw its fields. */
    public void refreshStep() {
        Fragment step = currentStep();
        if (step == null) return;
        if (step instanceof FieldStateObserver) ((FieldStateObserver) step).refreshFieldState();
        if (step instanceof FieldStateListener) ((FieldStateListener) step).onFieldStateChanged();
        if (step instanceof RegaStepCallback) ((RegaStepCallback) step).onRefresh();
        if (step instanceof Refreshable) ((Refreshable) step).onRefresh();
        if (step instanceof RegistrationListener) ((RegistrationListener) step).refreshInputStates();
        if (step instanceof RegistrationStepListener) ((RegistrationStepListener) step).refreshViews();
    }

    public void setFieldStateObserver(FieldStateObserver observer) {
        this.fieldStateObserver = observer;
    }

    public void setFieldStateListener(FieldStateListener listener) {
        this.fieldStateListener = listener;
    }

    public void setStepCallback(RegaStepCallback callback) {
        this.stepCallback = callback;
    }

    public void setRegistrationListener(RegistrationListener listener) {
        this.registrationListener = listener;
    }

    public void setRegistrationListener(RegistrationStepListener listener) {
        this.registrationStepListener = listener;
    }

    /** Opens a page of the web site (the config's webUrl) in the browser. */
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
}
