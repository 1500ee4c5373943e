package tcpphandlers;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogViewModel;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

/**
 * The buttons of the terms and privacy-policy dialog: 0 declines (the player is logged out); 1 on
 * the first page goes on to the second, on the second accepts both versions.
 */
public final class TCPPClickListener implements View.OnClickListener {

    public final TCPPDialogFragment fragment;
    public final int kind;

    public TCPPClickListener(TCPPDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TCDialogViewModel model = fragment.viewModel;
        ViewPagerNonSwipeable pager = (ViewPagerNonSwipeable) fragment.binding.viewPager;
        if (kind == 0) {
            model.logout();
        } else if (pager.getCurrentItem() < 1) {
            pager.setCurrentItem(1);
        } else {
            model.acceptTerms(fragment.tcContent, fragment.ppContent);
        }
    }
}
