package app.main.modules.more.listeners;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

/**
 * Click on the More screen's Rafiki promotion row: the host opens that page (page tag
 * PT_RAFIKI_PROMO).
 */
public final class RafikiPromoClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public RafikiPromoClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.apiClient != null) {
            fragment.apiClient.onMoreItemClick(CommonConstants.PT_RAFIKI_PROMO);
        }
    }
}
