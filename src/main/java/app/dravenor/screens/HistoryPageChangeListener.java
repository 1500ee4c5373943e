/*
 * Page-change callback for the bet-history pager with empty handlers: selecting, scrolling or
 * settling a page has no effect, and the constructor keeps nothing from its argument.
 */
package app.dravenor.screens;

import androidx.viewpager2.widget.ViewPager2;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

public class HistoryPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public HistoryPageChangeListener(DraveNorFragment fragment) {
        //Nothing
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
