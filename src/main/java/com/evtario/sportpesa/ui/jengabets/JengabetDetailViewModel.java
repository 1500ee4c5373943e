/*
 * Loads bet builder markets for one game a page at a time, 20 per request. The fetch runs on the
 * io scheduler, and results arrive on the Android main thread at LoadCallback and
 * LoadFinishedCallback, which both receive the refresh and loadMore flags.
 */
package com.evtario.sportpesa.ui.jengabets;

import androidx.lifecycle.LifecycleOwner;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import df.JengabetRepository;


import hd.LoadFinishedCallback;

import ri.LoadCallback;

import rx.Subscription;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class JengabetDetailViewModel extends BaseRecyclerViewModel {


    public JengabetRepository repository;

    public JengabetDetailViewModel(LifecycleOwner owner) {
        super(owner);
        this.repository =
                (JengabetRepository) ViewUtils.appGraph.jengabetRepositoryProvider.get();

    }

    public final void loadBetBuilderMarkets(long gameId, boolean refresh, boolean loadMore) {

        // startLoading is skipped only for a refresh that is not a load-more, and it runs before
        // the guard below.
        if (loadMore || !refresh) {
            startLoading();
        }

        // Only one request runs at a time: nothing is fetched once allLoaded is set or while
        // loading is true, and loading is set before subscribing, so a second call returns here.
        if (allLoaded || loading) {
            return;
        }

        loading = true;

        Subscription request = repository.api.getBetBuilderMarkets(gameId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onSuccess(new LoadCallback(this,
                        refresh, loadMore, 0))
                .onError(new LoadCallback(this,
                        refresh, loadMore, 1))
                .onFinally(new LoadFinishedCallback(this,
                        refresh, loadMore, 5));

        subscriptions.add(request);
    }

}
