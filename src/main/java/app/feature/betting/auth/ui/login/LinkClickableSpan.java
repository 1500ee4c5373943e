package app.feature.betting.auth.ui.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

/**
 * The customer care address in the blocked-account message: a tap opens an e-mail to it.
 */
public class LinkClickableSpan extends ClickableSpan {

    public final LoginFragment fragment;

    public LinkClickableSpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", fragment.customerCareEmail.trim(), null));
        try {
            widget.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no mail app on the device
        }
    }
}
