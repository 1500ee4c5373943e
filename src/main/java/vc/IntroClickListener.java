package vc;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;

/**
 * The registration intro's clicks: 0 the start button, 1 the skip link. Both go to the fragment,
 * which tells them apart by the view.
 */
public final class IntroClickListener implements View.OnClickListener {

    public final RegaIntroFragment fragment;
    public final int kind;

    public IntroClickListener(RegaIntroFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClicked(view);
    }
}
