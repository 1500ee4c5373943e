package com.evtario.sportpesa.commonmodule.ui.base;

import android.net.http.SslError;
import android.util.Pair;
import android.webkit.SslErrorHandler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import rx.subscriptions.CompositeSubscription;


/**
 * Base view model of the MVVM screens. It holds the states that CommonBaseFragmentMVVM and
 * BaseBottomDialogFragmentMVVM observe for every screen, and the subscriptions of the view model's
 * requests, which end with the view model.
 */
public class BaseViewModel extends ViewModel {

    // Observed by CommonBaseFragmentMVVM
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> manualProgress = new MutableLiveData<>();
    public final MutableLiveData<String> loadingClosed = new MutableLiveData<>();
    public final MutableLiveData<String> apiFail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> networkState = new MutableLiveData<>();
    public final MutableLiveData<String> messageError = new MutableLiveData<>();
    public final MutableLiveData<Pair<SslError, SslErrorHandler>> sslError = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();

    // Observed by BaseBottomDialogFragmentMVVM
    public final MutableLiveData<Boolean> progressEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> expandEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<String> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notAvailableEvent = new MutableLiveData<>();

    /**
     * Subscriptions of the view model's requests. The view models name this one container
     * differently, so every name below points at the same instance.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    public final CompositeSubscription subscriptions = disposables;
    public final CompositeSubscription compositeSubscription = disposables;
    public final CompositeSubscription compositeDisposable = disposables;
    public final CompositeSubscription requests = disposables;

    public BaseViewModel(LifecycleOwner owner) {
        super();
    }

    /**
     * Ends the requests still running. Once unsubscribed, a request added later is unsubscribed
     * at once.
     */
    public void dispose() {
        if (!disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
    }

    @Override
    protected void onCleared() {
        dispose();
        super.onCleared();
    }

    /**
     * A failed request: the service's message (the description of its error body), or the
     * exception's own message, for the screen to show.
     */
    public void reportError(Throwable e) {
        String message = null;
        if (e instanceof com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException) {
            try {
                com.evtario.sportpesa.commonmodule.data.network.error.APIError error = new com.google.gson.Gson().fromJson(
                        ((com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException) e).strBody,
                        com.evtario.sportpesa.commonmodule.data.network.error.APIError.class);
                message = error == null ? null : error.getDescription();
            } catch (RuntimeException notJson) {
                message = null;
            }
        }
        messageError.setValue(message != null && !message.isEmpty() ? message : String.valueOf(e.getMessage()));
    }
}
