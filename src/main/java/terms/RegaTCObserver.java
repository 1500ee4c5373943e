package terms;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;

import events.ActionEvent;

/**
 * The terms step's observers: 0 the box is not ticked, 1 the live-chat prompt of a failed check,
 * 2 the service refused the form, 3 the form was taken (it goes on as the market's flow says),
 * 4 the code step comes next, 5 the code request failed, 6 the new player is signed in.
 */
public final class RegaTCObserver implements Observer<Object> {

    public final RegaTCFragment fragment;
    public final int kind;

    public RegaTCObserver(RegaTCFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.showInfoDialog(R.string.err_accept_terms);
                break;
            case 1:
                fragment.updateLiveChatButton((String) ((ActionEvent) value).getValue());
                break;
            case 2:
            case 5:
                fragment.showInfoDialog((String) value);
                break;
            case 3:
                fragment.onRegistrationReady((RegistrationParams) value);
                break;
            case 4:
                if (fragment.listener != null) fragment.listener.onRegistrationCompleted((RegistrationParams) value);
                break;
            case 6:
                if (fragment.listener != null) fragment.listener.onRegistered(fragment.username);
                break;
            default:
                break;
        }
    }
}
