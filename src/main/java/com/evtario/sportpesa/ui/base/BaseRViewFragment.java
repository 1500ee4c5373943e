package com.evtario.sportpesa.ui.base;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.za.R;

/**
 * List screen base of the sportsbook screens, as they name its hooks: the adapter (getAdapter),
 * the not-available view's picture and texts, pull to refresh (onPullToRefresh). The layout is
 * the plain list (fragment_recycler_view) unless the screen names its own.
 */
public abstract class BaseRViewFragment extends CommonBaseRViewFragment {

    public abstract BaseRViewAdapter getAdapter();

    @Override
    public BaseRViewAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    public int getNotAvailableImgResource() {
        return 0;
    }

    public int getNotAvailableTitle() {
        return 0;
    }

    public int getNotAvailableDesc() {
        return 0;
    }

    @Override
    public int getEmptyIconId() {
        return getNotAvailableImgResource();
    }

    @Override
    public int getEmptyTitleId() {
        return getNotAvailableTitle();
    }

    @Override
    public int getEmptyDescriptionId() {
        return getNotAvailableDesc();
    }

    public void onPullToRefresh() {
    }

    @Override
    public void onRefresh() {
        onPullToRefresh();
    }
}
