package verifyidhandlers;

import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;

/**
 * The name check's request: 0 it goes out (loading), 1 its answer is in.
 */
public final class VerifyIdCallback implements rx.functions.Action0 {

    public final VerifyIDViewModel model;
    public final int kind;

    public VerifyIdCallback(VerifyIDViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.verifyIdLoading.setValue(kind == 0);
    }
}
