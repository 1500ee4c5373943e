package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

/**
 * The name check's request actions: 0 when it goes out (the progress shows), 1 when its answer is
 * in (the progress hides).
 */
public final class VerifyIDZAAction implements rx.functions.Action0 {

    public final VerifyIDZAViewModel model;
    public final int kind;

    public VerifyIDZAAction(VerifyIDZAViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.progress.setValue(kind == 0);
    }
}
