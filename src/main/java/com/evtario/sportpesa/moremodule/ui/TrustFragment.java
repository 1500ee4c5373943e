/*
 * Renders the trust screen: a toolbar, two link rows and a payments logo image. onViewCreated
 * wires the toolbar's navigation and keeps the root view, which configureTrustViews later needs to
 * find the rows, so that method must run after the view exists. Each row is shown only when its
 * CustomUrl is present and enabled, and the logo address is derived from a base URL.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.moremodule.mvp.TrustView;

import app.common.config.AppConfigManager;
import lib.app.core.more.LayoutIds;
import lib.app.core.more.StringIds;
import lib.app.core.more.ViewIds;
import lib.app.core.more.ui.FinancialIntelligenceClickListener;
import lib.app.core.more.ui.ImageLoadListener;
import lib.app.core.more.ui.NationalGamblingClickListener;
import lib.app.core.more.ui.TrustNavigationListener;

public class TrustFragment extends CommonBaseFragment implements TrustView {
    public View rootView;
    @BindView(ViewIds.img_payments)
    public ImageView imgPayments;
    @BindView(ViewIds.tb_support)
    public Toolbar toolbar;

    @Override
    public int getLayoutResourceId() {
        return LayoutIds.fragment_trust;
    }

    /**
     * Five toggles, all off. CommonBaseFragment hands them to the host.
     */
    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.toolbar.setNavigationOnClickListener(new TrustNavigationListener(this));
        this.rootView = view;
    }

    @Override
    public void configureTrustViews(CustomUrl customUrl, CustomUrl customUrl2, String str, CommonPreferences cacheStoreInterface) {
        ItemHolder itemHolder = new ItemHolder(this.rootView.findViewById(ViewIds.v_national_gambling));
        itemHolder.setTitle(StringIds.label_national_gambling);
        // 8 and 0 are View.GONE and View.VISIBLE, so a null or disabled URL hides the row.
        itemHolder.itemView.setVisibility((customUrl == null || !customUrl.isEnabled()) ? 8 : 0);
        itemHolder.clickListener = new NationalGamblingClickListener(this, customUrl);
        // The same local is reused for the second row, reading the financial intelligence view
        // with the second CustomUrl.
        itemHolder = new ItemHolder(this.rootView.findViewById(ViewIds.v_financial_intelligence));
        itemHolder.setTitle(StringIds.label_financial_intelligence);
        itemHolder.itemView.setVisibility((customUrl2 == null || !customUrl2.isEnabled()) ? 8 : 0);
        itemHolder.clickListener = new FinancialIntelligenceClickListener(this, customUrl2);
        str = str + "/assets/" + "common/payments_logo.png";
        // The preferences object must be an AppConfigManager, otherwise this cast throws
        // ClassCastException; it supplies the image cache duration and the load listener.
        AppConfigManager appConfigManager = (AppConfigManager) cacheStoreInterface;
        ImageLoader.imgLoad(this.imgPayments, str, appConfigManager.getImgCacheDuration(), new ImageLoadListener(appConfigManager));
    }
}
