/*
 * One click listener class serves many views of the login screen: each instance keeps the activity
 * and a number fixed when it is built, and onClick picks its action by that number alone, so the
 * same view type can behave differently depending on which number it was given.
 */
package loginlisteners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.sportsbook.shared.common.data.AppActions;

/**
 * The login screen's taps, by number: 0 closes the forgot-username notice, 1 the remember-me box,
 * 3 and 4 the live chat label and button, 5 shows or hides the password, 12 writes to customer
 * care; the others (the screen's buttons and links) go to onViewClicked.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    /**
     * Numbers without a case of their own (2, 6 to 11, and anything above 12) all fall to the
     * default branch.
     */
    public final int kind;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                if (activity.forgotDialog != null) activity.forgotDialog.dismiss();
                break;
            case 1:
                // The box has already toggled when the click arrives, so isChecked gives the new
                // state that is stored.
                activity.setRememberMe(((CheckBox) activity.binding.cbRemember).isChecked());
                break;
            case 3:
            case 4:
                // The intent names no target, so whichever receiver is registered for the OpenChat
                // action handles it.
                activity.sendBroadcast(new Intent().setAction(AppActions.OpenChat));
                break;
            case 5: {
                SportsBooksEditText etPwd = (SportsBooksEditText) activity.binding.etPwd;
                ImageView icon = etPwd.getRightIconImageView();
                // A non-null transformation means the text is masked. Clearing it shows the
                // password and switches the icon to hide; otherwise a fresh
                // PasswordTransformationMethod masks it again.
                if (etPwd.getTransformationMethod() != null) {
                    etPwd.setTransformationMethod(null);
                    icon.setImageResource(R.drawable.ic_pwd_hide);
                } else {
                    etPwd.setTransformationMethod(new PasswordTransformationMethod());
                    icon.setImageResource(R.drawable.ic_pwd_show);
                }
                // Puts the cursor after the last character once the mode changes; with an
                // 8-character password the selection becomes 8.
                etPwd.setSelection(etPwd.getText().length());
                break;
            }
            case 12: {
                // The mailto address is trimmed, so stray spaces in emailLinkText do not end up in
                // the recipient.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", activity.emailLinkText.trim(), null));
                // Without this catch, a device with no app for ACTION_SENDTO would throw and close
                // the screen.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // no mail app on the device
                }
                break;
            }
            default:
                // The tapped view is passed on so onViewClicked can tell which button or link it
                // was.
                activity.onViewClicked(v);
                break;
        }
    }
}
