package com.evtario.sportpesa.ui.base.fragment_nav;

import android.os.Bundle;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import listeners.ParentListener;

/**
 * Host of the screens that open one another: the screens reach its navigator through the
 * fragment-push listener they attach to, and open the next screen with it. The main screen
 * extends it. As the parent of the MVVM screens it shows their failures as a toast.
 */
public abstract class BaseNavActivity<VM> extends MvpAppCompatActivity implements FragmentPushListener, ParentListener {

    public FragmentNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new FragmentNavigator(getSupportFragmentManager(), android.R.id.content);
    }

    /**
     * Shows the main tab at this position; a host without tabs goes back to its first screen.
     */
    public void selectTab(int position) {
        navigator.goBack(getSupportFragmentManager().getBackStackEntryCount());
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void onApiFail(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectivityChanged(boolean connected) {
    }

    // part: auth login (issue 5)

    /**
     * Closes the screen on top and shows the one under it: a screen that is done, as the account
     * screen once the profile is saved.
     */
    public void navigateBack() {
        getSupportFragmentManager().popBackStack();
    }
}
