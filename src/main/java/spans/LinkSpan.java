package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

/**
 * part: registration (issue 6): a link inside a text of the Isle of Man personal-details step; the
 * number picks it. 1: the privacy policy of the consent box opens.
 */
public final class LinkSpan extends ClickableSpan {

    public final PersonalDetailsFragment fragment;
    public final int kind;

    public LinkSpan(PersonalDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 1) {
            fragment.listener.onPrivacyPolicyClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(true);
    }
}
