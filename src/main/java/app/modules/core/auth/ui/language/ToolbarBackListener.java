package app.modules.core.auth.ui.language;

import android.view.View;

import app.modules.core.auth.presentation.language.LanguageContract;

/**
 * The language screen's toolbar back arrow: hands the tap to the screen's goBack.
 */
public class ToolbarBackListener implements View.OnClickListener {

    public final LanguageContract view;

    public ToolbarBackListener(LanguageContract view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.goBack();
    }
}
