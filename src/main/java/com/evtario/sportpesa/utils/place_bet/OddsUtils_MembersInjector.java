/*
 * A Dagger members injector for OddsUtils. create wraps a Preferences provider, and each
 * injectMembers call takes one value from that provider and writes it into the public pref field
 * through injectPref.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OddsUtils_MembersInjector implements MembersInjector<OddsUtils> {
    public final Provider<Preferences> prefProvider;

    public OddsUtils_MembersInjector(Provider<Preferences> prefProvider) {
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<OddsUtils> create(Provider<Preferences> prefProvider) {
        return new OddsUtils_MembersInjector(prefProvider);
    }

    @Override
    public void injectMembers(OddsUtils instance) {
        injectPref(instance, prefProvider.get());
    }

    public static void injectPref(OddsUtils instance, Preferences pref) {
        instance.pref = pref;
    }
}
