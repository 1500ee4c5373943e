package app.client.core.common.ui.list;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;

import java.util.List;

/**
 * Posted to the list: shows these items in place of the ones on screen.
 */
public final class ShowTransactionsRunnable implements Runnable {

    public final CommonBaseRViewFragment fragment;
    public final List<?> items;

    public ShowTransactionsRunnable(CommonBaseRViewFragment fragment, List<?> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.showItems(items);
    }
}
