package accountsetuplisteners;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The clicks of the Isle of Man account step; the number picks the
 * view. 0 the tooltips' content: both tooltips close; 1 the eye next to the password: the password
 * is shown or hidden again.
 */
public final class AccountSetupClickListener implements View.OnClickListener {

    public final AccountSetupFragment fragment;
    public final int kind;

    public AccountSetupClickListener(AccountSetupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.dismissTooltip(null);
            return;
        }
        SettingsEditText password = fragment.binding.etPassword;
        boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
        password.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        password.setSelection(password.getText().length());
        ((ImageView) view).setImageResource(hidden ? R.drawable.ic_pwd_hide : R.drawable.ic_pwd_show);
    }
}
