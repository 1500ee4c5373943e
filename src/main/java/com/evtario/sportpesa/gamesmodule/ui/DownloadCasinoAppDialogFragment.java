/*
 * Bottom sheet that offers the casino app download. The link comes from the "link" argument, the
 * sheet binds its own views with ButterKnife when it inflates them and unbinds in onDestroyView,
 * and both buttons call the presenter's dontShowAgain before dismissing; only the download button
 * also logs an analytics event and passes the link on.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import e.g.b.c0.e_2;
import com.evtario.sportpesa.common.ui.base.BaseBottomSheetFragment;
import com.evtario.sportpesa.games.GamesIds;
import com.evtario.sportpesa.games.GamesLayouts;
import com.evtario.sportpesa.games.mvp.DownloadPresenter;
import com.evtario.sportpesa.games.mvp.DownloadView;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class DownloadCasinoAppDialogFragment extends BaseBottomSheetFragment
        implements DownloadView {


    // Used on both button taps, so it must be set before the user can tap.
    public DownloadPresenter presenter;
    public Unbinder unbinder;
    // Stays null when the arguments have no "link" key.
    public String link;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("link"))
                this.link = args.getString("link");
        }
    }

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the root of the XML are not applied
        // against a container.
        View view = View.inflate(getContext()
                , GamesLayouts.download_bottom_dialog, null);
        // The returned Unbinder is the generated DownloadCasinoAppDialogFragment_ViewBinding,
        // which onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed before onCreateView bound it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick
    public void onClick(View view) {
        // Download logs the event, records the choice not to show the sheet again, and hands the
        // stored link on before dismissing; "don't show again" only records that choice.
        if (view.getId() == GamesIds.btn_download) {
            presenter.analytics.logEvent("download_casino_app_from_sportbooks");
            presenter.dontShowAgain();
            e_2.y0(getContext(), link);
            dismiss();
        } else if (view.getId() == GamesIds.tv_dont_show_again) {
            presenter.dontShowAgain();
            dismiss();
        }
    }
}
