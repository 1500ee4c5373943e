package app.main.core.auth.ui.dialogs.pattern;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;

import java.util.List;

/**
 * A pattern drawn in the pattern dialog: the dots' ids in drawing order (the library's
 * PatternLockUtils.patternToString form) go to the presenter, which sets up or checks the pattern.
 */
public class PatternLockListener implements PatternLockViewListener {

    public final PatternDialogFragment fragment;

    public PatternLockListener(PatternDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        StringBuilder sb = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            sb.append(dot.getId());
        }
        fragment.model.authenticateWithPattern(sb.toString());
    }

    @Override
    public void onCleared() {
    }
}
