/*
 * Builds the prize data for the jackpot help dialog from values already held in app preferences.
 * When the view model is constructed it reads the cached jackpot summary. If that summary has a
 * non-empty prize list, it publishes one JackpotPrizesData made from the currency, the config's
 * CDN service and the prizes. Otherwise prizesLiveData is never given a value, so observers
 * receive nothing.
 */
package com.evtario.sportpesa.ui.jackpots;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.List;

import je.CollectionUtils;

import oi.JackpotPrizesData;

public class JPHelpDialogViewModel extends BaseViewModel {
    public AppPreferences preferences;
    public MutableLiveData<JackpotPrizesData> prizesLiveData;

    public JPHelpDialogViewModel(LifecycleOwner owner) {
        super(owner);
        prizesLiveData = new MutableLiveData<>();

        // The same preferences object is later cast to both AppPreferencesImpl and
        // BasePreferences, so the provider must return something of both types or the casts throw
        // ClassCastException.
        preferences = ViewUtils.appComponent.appPreferencesProvider.get();
        Jp2020Summary jp2020Summary = ((AppPreferencesImpl) preferences).getJp2020Summary();

        if (jp2020Summary != null && jp2020Summary.jackpotPrizes != null
            && CollectionUtils.isNotEmpty(jp2020Summary.jackpotPrizes.getPrizes())) {

            List<JpPrize> jpPrizes = jp2020Summary.jackpotPrizes.getPrizes();
            // setValue delivers synchronously and LiveData requires it on the main thread, so this
            // constructor must run there.
            prizesLiveData.setValue(new JackpotPrizesData(
                ((BasePreferences) preferences).getCurrency(),
                ((BasePreferences) preferences).getConfig().getCdnService(), jpPrizes));
        }
    }
}
