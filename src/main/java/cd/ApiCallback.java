package cd;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel;

/**
 * The code request's actions: 0 when it goes out (the progress shows), 1 when its answer is in.
 */
public final class ApiCallback implements rx.functions.Action0 {

    public final RequestCodeZaViewModel model;
    public final int kind;

    public ApiCallback(RequestCodeZaViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.progress.setValue(kind == 0);
    }
}
