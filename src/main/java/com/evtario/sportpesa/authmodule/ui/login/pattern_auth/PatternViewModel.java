/*
 * Checks a drawn pattern in one of two modes, chosen by whether the pattern field already holds a
 * value. It either stores a new pattern or compares the input with the saved pattern, counting
 * failed tries. Outcomes reach observers through live data: patternSaved, patternConfirmed
 * carrying the stored password, patternLocked, or errorMessage.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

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

    public MutableLiveData<Boolean> patternSaved = new MutableLiveData<>();
    public MutableLiveData<Boolean> patternLocked = new MutableLiveData<>();
    public MutableLiveData<String> patternConfirmed = new MutableLiveData<>();
    public LifecycleAwareLiveData<ErrorMessage> errorMessage;

    public PatternViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        errorMessage = new LifecycleAwareLiveData<>(lifecycleOwner);
        preferences = (AuthPreferences) AppComponent.graph.preferencesProvider.get();
    }

    public final void onPatternEntered(String pattern) {
        // A non-empty pattern field means setup mode: that value is saved as the pattern and the
        // argument as its confirmation, with no comparison made here.
        if (CollectionUtils.isNotEmpty(this.pattern)) {
            preferences.setPattern(this.pattern);
            preferences.setPatternConfirmation(pattern);
            patternSaved.setValue(true);
        } else {
            // Unlocking needs a stored username, password and pattern; if any one is missing the
            // call ends with an AUTH error and attemptCount is left unchanged.
            if (!CollectionUtils.isNotEmpty(preferences.getUsername()) ||
                    !CollectionUtils.isNotEmpty(preferences.getPassword()) ||
                    !CollectionUtils.isNotEmpty(preferences.getPattern())) {
                errorMessage.setValue(new ErrorMessage("AUTH", ResourceStrings.pattern_auth_errors));
                return;
            }

            if (preferences.getPattern().equals(pattern)) {
                String username = preferences.getUsername();
                String password = preferences.getPassword();

                if (CollectionUtils.isNotEmpty(username) && CollectionUtils.isNotEmpty(password)) {
                    // The stored password itself is emitted, so observers of patternConfirmed
                    // receive the credential.
                    patternConfirmed.setValue(password);
                } else {
                    errorMessage.setValue(new ErrorMessage("AUTH", ResourceStrings.pattern_auth_errors));
                }
            } else if (attemptCount == 3) {
                preferences.setPattern("");
                preferences.setPatternConfirmation("");

                patternLocked.setValue(true);
                attemptCount++;
            } else {
                if (attemptCount == 2) {
                    errorMessage.setValue(new ErrorMessage("PATTERN", ResourceStrings.one_more_pattern));
                } else {
                    errorMessage.setValue(new ErrorMessage("PATTERN", ResourceStrings.pattern_error));
                }

                attemptCount++;
            }
        }
    }
}
