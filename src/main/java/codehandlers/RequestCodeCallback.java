package codehandlers;

import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;

/**
 * The code request's actions: 0 when it goes out (the progress shows), 1 when its answer is in.
 */
public final class RequestCodeCallback implements rx.functions.Action0 {

    public final RequestCodeViewModel model;
    public final int kind;

    public RequestCodeCallback(RequestCodeViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.progress.setValue(kind == 0);
    }
}
