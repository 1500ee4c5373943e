/*
 * Builds the jackpot archive widget URL once, in the constructor, from the stored app config, the
 * locale, the device time zone and the theme, and posts it to urlLiveData for the fragment to
 * observe.
 */
package com.evtario.sportpesa.ui.jackpots.archive;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import fb.StringUtils;

import java.util.Calendar;

import je.CollectionUtils;

import te.DeviceInfo;

public class JackpotArchiveViewModel extends BaseViewModel {

    public AppPreferences preferences;
    public MutableLiveData urlLiveData;

    public JackpotArchiveViewModel(LifecycleOwner owner){
        super(owner);

        urlLiveData = new MutableLiveData();

        this.preferences =
                (AppPreferences) ViewUtils.appGraph.appPreferencesProvider.get();

        AppConfigResponse response = ((BasePreferences) preferences).getAppConfig();

        // With no app config nothing is posted, and urlLiveData keeps no value.
        if (response == null) return;

        Calendar calendar = Calendar.getInstance();
        String locale;

        calendar.getTimeZone().getID();

        // With no preferred locale it falls back to the first configured language's locale, which
        // needs getLanguages to have at least one entry.
        if (CollectionUtils.isNotEmpty(((BasePreferences) preferences).getPreferredLocale())) {
            locale = ((BasePreferences) preferences).getPreferredLocale();
        } else {
            locale = ((BasePreferences) preferences).getAppConfig().getLanguages().get(0)
                    .getLocale();
        }

        // For example, a widget base W, zone Africa/Nairobi, locale en and country code KE give
        // W/archive/details?timeZone=Africa/Nairobi&locale=en-KE.
        String jp2020Url = response.getJp2020Widget() +
                "/archive/details" +
                "?" + "timeZone=" +
                calendar.getTimeZone().getID() +
                "&" + "locale=" + locale +
                "-" + DeviceInfo.getCountryCode();

        // Only the t_light theme appends &lightTheme=true, and getTheme must not return null here.
        if (((BasePreferences) preferences).getTheme().equals("t_light")) {
            jp2020Url = StringUtils.concat(jp2020Url,
                    "&lightTheme=true");
        }

        urlLiveData.postValue(jp2020Url);
    }
}
