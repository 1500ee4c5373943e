package app.main.modules.more.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;

/**
 * Click on a partner's logo, or on the casino app row, of the More screen: opens its web address in
 * the browser.
 */
public final class PartnerClickListener implements View.OnClickListener {

    public final MoreFragment fragment;
    public final String link;

    public PartnerClickListener(MoreFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // No browser on the device: the logo does nothing.
        }
    }
}
