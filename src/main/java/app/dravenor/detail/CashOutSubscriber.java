package app.dravenor.detail;

import rx.Subscriber;

/**
 * A cash out the server took: the bet shows as cashed out.
 */
public final class CashOutSubscriber extends Subscriber<Object> {

    public final DraveNorPresenter presenter;

    public CashOutSubscriber(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(Object o) {
        presenter.getViewState().showCashedOut();
    }
}
