package authbindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * View binding of the code step of the registration (fragment_rega_code_confirm): the code, ID
 * number and phone fields, customer care (its error, phone and e-mail, which the player can tap),
 * the code-sent notice (infoLayout) and the links to ask for a code again (resendHint, resendLink).
 */
public final class RegaCodeConfirmBinding {

    public final FrameLayout root;
    public final SettingsEditText codeInput, idNumberInput, phoneInput;
    public final LinearLayout customerCareErrLayout, idNumberLayout, infoLayout;
    public final TextView customerCareErrText, requestCodeButton, resendButton, resendHint, codeSentText,
            resendLink, willReceiveText;
    public final w_2 errorLayout;
    public final View separatorIdNumber;

    public RegaCodeConfirmBinding(FrameLayout root, SettingsEditText codeInput, SettingsEditText idNumberInput,
                                  SettingsEditText phoneInput, FrameLayout container, LinearLayout customerCareErrLayout,
                                  LinearLayout idNumberLayout, LinearLayout infoLayout, TextView customerCareErrText,
                                  TextView customerEmail, TextView customerPhone, TextView forgotRegaCode,
                                  TextView codeSentText, TextView requestRegaCode, TextView willReceiveText,
                                  w_2 errorLayout, View separatorIdNumber) {
        this.root = root;
        this.codeInput = codeInput;
        this.idNumberInput = idNumberInput;
        this.phoneInput = phoneInput;
        this.customerCareErrLayout = customerCareErrLayout;
        this.idNumberLayout = idNumberLayout;
        this.infoLayout = infoLayout;
        this.customerCareErrText = customerCareErrText;
        this.requestCodeButton = customerPhone;
        this.resendButton = customerEmail;
        this.resendHint = forgotRegaCode;
        this.codeSentText = codeSentText;
        this.resendLink = requestRegaCode;
        this.willReceiveText = willReceiveText;
        this.errorLayout = errorLayout;
        this.separatorIdNumber = separatorIdNumber;
    }

    public View getRoot() {
        return root;
    }
}
