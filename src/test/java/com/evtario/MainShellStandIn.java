package com.evtario;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.ui.base.CommonInteractionCallback;
import com.evtario.sportpesa.za.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Test host in place of the main shell (MainActivity is not in the build yet): opens a screen the
 * way the shell's navigator does (a fragment in its container) and records what the screen asks
 * of the shell (open the funds screen on a tab, wipe out an expired session).
 */
public class MainShellStandIn extends AppCompatActivity implements app.client.core.common.ui.HostActivity,
        com.evtario.sportpesa.common.ui.DepositHost, CommonInteractionCallback, listeners.FragmentHostCallback {

    public static final int CONTAINER_ID = 0x7f0fff01;

    public final List<Integer> fundsTabsOpened = new ArrayList<>();
    public final List<String> wipeOuts = new ArrayList<>();
    public int viewsInflated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }

    /** The navigator's navigateTo: the fragment takes the container. */
    public void navigateTo(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
    }

    @Override
    public void openFunds(int payCode) {
        fundsTabsOpened.add(payCode);
    }

    @Override
    public void interactionWipeOut(boolean isAccountBlocked, String errorCodeMsg, String errorTitle) {
        wipeOuts.add(errorCodeMsg);
    }

    @Override
    public void onViewInflating() {
        viewsInflated++;
    }
}
