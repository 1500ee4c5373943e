package app.platform.modules.auth.ui.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;

/**
 * The account screen hears that the player's avatar was saved (the avatar screen it opens sends
 * it): the presenter shows the loaded profile's avatar again from the stored avatar values.
 */
public final class ProfileChangeReceiver extends BroadcastReceiver {

    public final EditAccountFragment fragment;

    public ProfileChangeReceiver(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.presenter.onAvatarHasChanged();
    }
}
