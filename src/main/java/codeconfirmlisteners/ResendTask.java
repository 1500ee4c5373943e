package codeconfirmlisteners;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;

/**
 * The resend timer of the code step (0): when it runs out, the player may ask for a new code.
 */
public final class ResendTask implements Runnable {

    public final CodeConfirmFragment fragment;
    public final int kind;

    public ResendTask(CodeConfirmFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) fragment.viewModel.timerFinished.setValue(Boolean.TRUE);
    }
}
