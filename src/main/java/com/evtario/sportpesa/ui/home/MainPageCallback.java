/*
 * Declares the home screen host's operations: switching a bottom navigation tab by index, showing
 * login, removing a match's odds, and two checkFreeJP variants.
 */
package com.evtario.sportpesa.ui.home;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonMainPageCallback;

public interface MainPageCallback extends CommonMainPageCallback {

	void switchBottomNavTab(int index);

	void showLoginDialog();

	void passSportsList();

	void removeSpecificOdds(long matchId);

	void checkFreeJP(ProfileResponse profile);

	void checkFreeJP();
}
