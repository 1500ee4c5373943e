package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import authres.ResourceStrings;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import messages.ErrorMessage;

import utils.CollectionUtils;

public class PatternViewModel extends BaseViewModel {

    public String pattern;
    public AuthPreferences preferences;
    public int attemptCount = 1;

    public y_2<Boolean> patternSaved = new y_2<>();
    public y_2<Boolean> patternLocked = new y_2<>();
    public y_2<String> patternConfirmed = new y_2<>();
    public LifecycleAwareLiveData<ErrorMessage> errorMessage;

    public PatternViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        errorMessage = new LifecycleAwareLiveData<>(lifecycleOwner);
        preferences = (AuthPreferences) AppComponent.graph.preferencesProvider.get();
    }

    public final void onPatternEntered(String pattern) {
        if (CollectionUtils.isNotEmpty(this.pattern)) {
            preferences.setPattern(this.pattern);
            preferences.setPatternConfirmation(pattern);
            patternSaved.q(true);
        } else {
            if (!CollectionUtils.isNotEmpty(preferences.getUsername()) ||
                    !CollectionUtils.isNotEmpty(preferences.getPassword()) ||
                    !CollectionUtils.isNotEmpty(preferences.getPattern())) {
                errorMessage.q(new ErrorMessage("AUTH", ResourceStrings.pattern_auth_errors));
                return;
            }

            if (preferences.getPattern().equals(pattern)) {
                String username = preferences.getUsername();
                String password = preferences.getPassword();

                if (CollectionUtils.isNotEmpty(username) && CollectionUtils.isNotEmpty(password)) {
                    patternConfirmed.q(password);
                } else {
                    errorMessage.q(new ErrorMessage("AUTH", ResourceStrings.pattern_auth_errors));
                }
            } else if (attemptCount == 3) {
                preferences.setPattern("");
                preferences.setPatternConfirmation("");

                patternLocked.q(true);
                attemptCount++;
            } else {
                if (attemptCount == 2) {
                    errorMessage.q(new ErrorMessage("PATTERN", ResourceStrings.one_more_pattern));
                } else {
                    errorMessage.q(new ErrorMessage("PATTERN", ResourceStrings.pattern_error));
                }

                attemptCount++;
            }
        }
    }
}
