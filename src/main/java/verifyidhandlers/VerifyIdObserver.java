package verifyidhandlers;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;

import authlisteners.VerifyIdListener;
import events.LiveChatEvent;

/**
 * The name check's observers: 0 the live-chat prompt of a failed check, 1 a refusal (the message),
 * 2 the name was right (the host goes on), 3 loading, 4 the name did not match (customer care).
 */
public final class VerifyIdObserver implements Observer<Object> {

    public final VerifyIDFragment fragment;
    public final int kind;

    public VerifyIdObserver(VerifyIDFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.updateLiveChatButton((String) ((LiveChatEvent) value).getValue());
                break;
            case 1:
            case 4:
                fragment.showInfoDialog((String) value);
                break;
            case 2:
                ((VerifyIdListener) fragment.requireActivity()).onIdVerified();
                break;
            case 3:
                fragment.showLoading(Boolean.TRUE.equals(value));
                break;
            default:
                break;
        }
    }
}
