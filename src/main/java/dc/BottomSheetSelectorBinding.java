package dc;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * View bindings merged under one name: the registration's phone step (fragment_rega_phone,
 * number 0) and Rafiki step (fragment_rega_rafiki_tz, number 1). Both have a next button, an
 * input block with its field, a trailing view (the login row; the help icon), the country code,
 * the hint and three lines: a link or label (login link; title), a label or error (title; error)
 * and an error or skip line (error; skip link).
 */
public final class BottomSheetSelectorBinding {

    public final FrameLayout rootView;
    public final Button button;
    public final ConstraintLayout inputLayout;
    public final SettingsEditText editText;
    public final View trailingView;
    public final TextView countryCodeView;
    public final TextView inputHintView;
    public final TextView linkOrLabelView;
    public final TextView labelOrErrorView;
    public final TextView errorOrSkipView;
    public final int layout;

    public BottomSheetSelectorBinding(FrameLayout rootView, Button button, ConstraintLayout inputLayout,
                                      SettingsEditText editText, FrameLayout container, View trailingView,
                                      TextView countryCodeView, TextView inputHintView, TextView linkOrLabelView,
                                      TextView labelOrErrorView, TextView errorOrSkipView, int layout) {
        this.rootView = rootView;
        this.button = button;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.trailingView = trailingView;
        this.countryCodeView = countryCodeView;
        this.inputHintView = inputHintView;
        this.linkOrLabelView = linkOrLabelView;
        this.labelOrErrorView = labelOrErrorView;
        this.errorOrSkipView = errorOrSkipView;
        this.layout = layout;
    }

    public View getRoot() {
        return rootView;
    }
}
