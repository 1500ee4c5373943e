package terms;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCViewModel;

/**
 * The terms step's request actions: 0 when the account form goes out (the progress shows), 1 when
 * its answer is in (the progress hides).
 */
public final class RegaTCAction implements rx.functions.Action0 {

    public final RegaTCViewModel model;
    public final int kind;

    public RegaTCAction(RegaTCViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.progress.setValue(kind == 0);
    }
}
