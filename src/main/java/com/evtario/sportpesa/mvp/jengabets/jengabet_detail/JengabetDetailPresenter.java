/*
 * Loads a jengabet's bet-builder markets in pages of 20 and pushes them to the view.
 * getJengabetDetailItems works off paging state inherited from BaseRecyclerMvpPresenter (pageMin,
 * isLoading, noMoreItems). It turns each result into setObject, addObject or showNotFoundView on
 * the view state.
 */
package com.evtario.sportpesa.mvp.jengabets.jengabet_detail;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class JengabetDetailPresenter
        extends BaseRecyclerMvpPresenter<JengabetDetailView> {

    @Inject
    public LiveOfferRepository liveOfferRepository;

    public JengabetDetailPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * A refresh or a first load calls reset() before the guards below; a plain load-more keeps the
     * current offset.
     */
    public void getJengabetDetailItems(long jengabetId, boolean loadMore, boolean refresh) {
        if (refresh || !loadMore)
            reset();

        // Skips the request while one is in flight, or once an empty load-more page has set
        // noMoreItems.
        if (noMoreItems || isLoading) return;
        isLoading = true;

        Subscription subscription = liveOfferRepository
                .getBetBuilderMarkets(jengabetId, pageMin, 20)
                .doOnSubscribe(() -> setViewLoaderState(true, loadMore, refresh))
                .doOnTerminate(() -> setViewLoaderState(false, loadMore, refresh))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        List items = (List) o;
                        isLoading = false;
                        // The offset grows by 20 even for an empty page: a pageMin of 40 becomes
                        // 60.
                        pageMin += 20;
                        if (items.isEmpty() && loadMore) noMoreItems = true;

                        if (!items.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            // Only a load-more without refresh appends; a refresh or a first load
                            // replaces the list.
                            if (!refresh && loadMore)
                                getViewState().addObject(items);
                            else
                                getViewState().setObject(items);
                        } else {
                            // An empty load-more page leaves the shown items untouched.
                            if (!loadMore)
                                getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        setViewLoaderState(false, loadMore, refresh);
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, loadMore, refresh);
                    }
                });
        compositeSubscription.add(subscription);
    }
}
