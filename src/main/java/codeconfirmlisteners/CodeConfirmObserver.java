package codeconfirmlisteners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;

import validation.ValidationError;

/**
 * The code step's observers: 0 a new code was sent (the notice shows and the resend timer starts
 * again), 1 a failed check of the phone or ID number, 2 and 3 the errors of the code and the
 * phone, 4 a refused code (the message), 5 customer care (the message), 6 the new player is signed
 * in, 7 the resend timer ran out (the resend links show).
 */
public final class CodeConfirmObserver implements Observer<Object> {

    public final CodeConfirmFragment fragment;
    public final int kind;

    public CodeConfirmObserver(CodeConfirmFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.binding.infoLayout.setVisibility(View.VISIBLE);
                fragment.viewModel.timerFinished.setValue(Boolean.FALSE);
                fragment.resendHandler = new android.os.Handler();
                fragment.resendHandler.postDelayed(new ResendTask(fragment, 0), 20000L);
                break;
            case 1:
                ValidationError error = (ValidationError) value;
                if (!(error.getValue() instanceof Integer)) break;
                String message = fragment.getString((Integer) error.getValue());
                if ("PHONE".equals(error.getKey())) fragment.binding.phoneInput.setError(message);
                else fragment.binding.idNumberInput.setError(message);
                break;
            case 2:
                fragment.binding.codeInput.setError(fragment.getString((Integer) value));
                break;
            case 3:
                fragment.binding.phoneInput.setError(fragment.getString((Integer) value));
                break;
            case 4:
                ((TextView) fragment.binding.errorLayout.f).setVisibility(View.GONE);
                ((TextView) fragment.binding.errorLayout.g).setText((String) value);
                fragment.binding.errorLayout.e_3.setVisibility(View.VISIBLE);
                break;
            case 5:
                fragment.binding.customerCareErrText.setText((String) value);
                fragment.binding.customerCareErrLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                fragment.host.onRegistered(CodeConfirmClickListener.username(fragment));
                break;
            case 7:
                if (Boolean.TRUE.equals(value)) fragment.showResendOptions();
                break;
            default:
                break;
        }
    }
}
