package lib.app.core.more.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on the trust screen's toolbar back icon: goes back, as the back key does.
 */
public final class TrustNavigationListener implements View.OnClickListener {

    public final Fragment fragment;

    public TrustNavigationListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
