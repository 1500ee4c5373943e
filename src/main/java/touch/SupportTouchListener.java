package touch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;

/**
 * Tap on a contact of the support screen (e-mail, phone number or web address): opens it in the
 * app that handles it. A tap is a touch that is lifted before the long-press time; the fragment
 * keeps the times of the last touch down and up. The index is the one the screen gives each text.
 */
public final class SupportTouchListener implements View.OnTouchListener {

    public final SupportFragment fragment;
    public final int index;

    public SupportTouchListener(SupportFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.lastFirstTouchTime = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.lastSecondTouchTime = event.getEventTime();
            if (fragment.lastSecondTouchTime - fragment.lastFirstTouchTime < ViewConfiguration.getLongPressTimeout()) {
                open(view, ((TextView) view).getText().toString());
            }
        }
        return true;
    }

    private void open(View view, String contact) {
        Uri uri;
        if (contact.startsWith("http://") || contact.startsWith("https://")) {
            uri = Uri.parse(contact);
        } else if (contact.contains("@")) {
            uri = Uri.fromParts("mailto", contact, null);
        } else {
            uri = Uri.fromParts("tel", contact, null);
        }
        String action = "mailto".equals(uri.getScheme()) ? Intent.ACTION_SENDTO
                : "tel".equals(uri.getScheme()) ? Intent.ACTION_DIAL : Intent.ACTION_VIEW;
        try {
            fragment.startActivity(new Intent(action, uri));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device handles this kind of contact: the tap does nothing.
        }
    }
}
