package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import validation.ValidationError;

/**
 * The observers of the South African code step: 0-2 the errors of the phone, the code and the ID
 * number (message ids), 3 the accepted code, 4 a failed check of the code request, 5 a new code
 * sent, 6 a failed sign-in after the registration, 7 a request under way (the old errors go).
 */
public final class FragmentObserver implements Observer<Object> {

    public final VerifyAccountZAFragment fragment;
    public final int index;

    public FragmentObserver(VerifyAccountZAFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 0:
                fragment.showErrorText((Integer) value);
                break;
            case 1:
                fragment.binding.tvCodeErr.setText((Integer) value);
                fragment.binding.tvCodeErr.setVisibility(View.VISIBLE);
                fragment.updateCodeInputState();
                break;
            case 2:
                showIdError((Integer) value);
                break;
            case 3:
                VerifyAccountZaSteps.onCodeConfirmed(fragment, (BasicResponse) value);
                break;
            case 4:
                ValidationError error = (ValidationError) value;
                if ("PHONE".equals(error.getKey())) {
                    fragment.showErrorText((Integer) error.getValue());
                } else {
                    showIdError((Integer) error.getValue());
                }
                break;
            case 5:
                fragment.showRegaCodeSentAndWait();
                break;
            case 6:
                fragment.showInfoDialog((String) value);
                break;
            case 7:
                if (Boolean.TRUE.equals(value)) fragment.hideProgress();
                break;
            default:
                break;
        }
    }

    private void showIdError(int messageId) {
        fragment.binding.tvZaIdOrPassportErr.setText(messageId);
        fragment.binding.tvZaIdOrPassportErr.setVisibility(View.VISIBLE);
        fragment.updateIdInputState();
    }
}
