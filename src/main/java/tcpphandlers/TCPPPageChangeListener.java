package tcpphandlers;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;

/**
 * The steps of the terms and privacy-policy dialog: the shown page's step (its dot and title) and
 * the steps before it take the tick colour, the steps after it the faded one.
 */
public final class TCPPPageChangeListener implements ViewPager.OnPageChangeListener {

    public final TCPPDialogFragment fragment;

    public TCPPPageChangeListener(TCPPDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        int second = position >= 1 ? fragment.tickColor : fragment.tickAlphaColor;
        ((ImageView) fragment.binding.imgOval1).setColorFilter(fragment.tickColor);
        ((TextView) fragment.binding.tvTermsAndCond).setTextColor(fragment.tickColor);
        ((ImageView) fragment.binding.imgOval2).setColorFilter(second);
        ((TextView) fragment.binding.tvPrivacyPolicy).setTextColor(second);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
