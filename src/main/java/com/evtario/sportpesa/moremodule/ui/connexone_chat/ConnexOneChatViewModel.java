/*
 * Builds the chat page address once from the stored config URL and the current language, and
 * exposes it through chatUrl.
 */
package com.evtario.sportpesa.moremodule.ui.connexone_chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

public class ConnexOneChatViewModel extends BaseViewModel {

    public PreferencesStore preferences = (PreferencesStore) AppComponent.component.preferencesProvider.get();

    public MutableLiveData chatUrl = new MutableLiveData();

    public ConnexOneChatViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Set at construction, so observers get the value at once; for language en the result is
        // the config URL followed by ?_locale=en.
        chatUrl.setValue(((BasePreferences) preferences).getAppConfig().getConnexoneUrl()
                + "?_locale="
                + ((BasePreferences) preferences).getLanguage());
    }
}
