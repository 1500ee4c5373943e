/*
 * Base for Moxy presenters: it owns an RxJava CompositeSubscription, switches loading indicators
 * on its view state, moves an Espresso idling counter, and turns request failures into view calls.
 * Subclasses add their subscriptions to compositeSubscription, and onDestroyView() cancels them.
 * For errors, the throwable is logged frame by frame and passed to
 * RetrofitErrorHandler.handleException. Each exception type that call throws is mapped to one view
 * method.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SelfExclusionException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.espresso_ui.EspressoIdlingResource;

import com.arellomobile.mvp.MvpPresenter;
import rx.subscriptions.CompositeSubscription;


public abstract class BaseMvpPresenter<T extends BaseMvpView> extends MvpPresenter<T> {

    /**
     * Public so subclasses can add to it. The constructor is the only place that creates it, so
     * after unsubscribe any later add is unsubscribed at once.
     */
    public CompositeSubscription compositeSubscription;

    public BaseMvpPresenter() {
        compositeSubscription = new CompositeSubscription();
    }

    private void unSubscribe(){
        // Because the field is public and not final, it is checked for null. Unsubscribing only
        // while still subscribed avoids a second call.
        if (compositeSubscription != null){
            if (!compositeSubscription.isUnsubscribed()) {
                compositeSubscription.unsubscribe();
            }
        }
    }

    /**
     * Since the composite is not recreated, tracked work started after this call is cancelled
     * immediately.
     */
    public void onDestroyView(){
        unSubscribe();
    }

    /**
     * Raises the shared Espresso busy count; each call should be paired with
     * notifyEspressoAppIsIdle().
     */
    public void notifyEspressoAppIsBusy(){
        EspressoIdlingResource.increment();
    }

    public void notifyEspressoAppIsIdle(){
        // The count is decremented only while the resource reports busy, so an idle call made when
        // already idle is ignored.
        if (!EspressoIdlingResource.getIdlingResource().isIdleNow()){
            EspressoIdlingResource.decrement();
        }
    }

    /**
     * Sets a single indicator. On a recycler view, refresh takes priority over item: (true, true,
     * true) shows only the refreshing indicator. Other views, or both flags false, use the main
     * indicator.
     */
    public void setViewLoaderState(boolean visible, boolean isItemState, boolean isRefreshState){
        if (getViewState() instanceof BaseRecyclerMvpView){
            if (isRefreshState) {
                ((BaseRecyclerMvpView)getViewState()).showRefreshingIndicator(visible);
                return;
            }
            if (isItemState) {
                ((BaseRecyclerMvpView)getViewState()).showLoadingItemIndicator(visible);
                return;
            }
        }
        getViewState().showLoadingIndicator(visible);
    }

    /**
     * All three indicators are set at once, so a false flag hides its indicator. On a recycler
     * view, (false, true, false) leaves only the item loader visible.
     */
    public void showLoadingIndicators(boolean loading, boolean loadingItem, boolean loadingRefresh){
        if (getViewState() instanceof BaseRecyclerMvpView){
            ((BaseRecyclerMvpView)getViewState()).showRefreshingIndicator(loadingRefresh);
            ((BaseRecyclerMvpView)getViewState()).showLoadingItemIndicator(loadingItem);
        }
        getViewState().showLoadingIndicator(loading);
    }

    public void hideLoadingIndicators(){
        if (getViewState() instanceof BaseRecyclerMvpView){
            ((BaseRecyclerMvpView)getViewState()).showRefreshingIndicator(false);
            ((BaseRecyclerMvpView)getViewState()).showLoadingItemIndicator(false);
        }
        getViewState().showLoadingIndicator(false);
    }

    public void handleResponseError(Throwable err) {
        StackTraceElement[] elementArray = err.getStackTrace();
        // Writes one log line per stack frame and repeats the error text on each. i runs from 1 to
        // length and reads i-1, so a three-frame trace logs frames 0 to 2 and an empty trace logs
        // nothing.
        for (int i=1; i <= elementArray.length; i++){
            TLog.e("Err:"+err.toString()+", "+err.getMessage()+
                    " |Class Name:"+elementArray[i-1].getClassName() +
                    " |Method Name:"+elementArray[i-1].getMethodName() +
                    " |Line Number:"+elementArray[i-1].getLineNumber());
        }

        try {
            // The view hears about the error only through the catches below. If handleException
            // returns normally, the view gets no error call, and an unchecked throwable of an
            // unlisted type propagates to the caller.
            RetrofitErrorHandler.handleException(err);
        } catch (APIException e) {
            int msgId = e.getMessageIndex();
            // A positive index goes to showRequestError. Zero or below falls back to the server
            // description and return code.
            if(msgId > 0) {
                getViewState().showRequestError(msgId);
            } else {
                getViewState().showRequestUnknownError(e.getDescription(), e.getReturnCode());
            }
        } catch (UserTokenExpiredException e) {
            // false means token expiry, not an invalid ID. Here the token argument is empty.
            getViewState().onTokenExpired(false, e.getDescription(), "");
        } catch (InvalidZaIdException e){
            // true marks the invalid-ID case for the same view callback.
            getViewState().onTokenExpired(true, e.getDescription(), "");
        } catch (UnknownException e) {
            getViewState().showRequestUnknownError(R.string.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException e){
            getViewState().showRequestUnknownError(R.string.err_generic_network);
        } catch (UserBlockedException e){
            getViewState().showUserBlockedErr();
        } catch (SelfExclusionException |
                 AcceptTermsAndConditionsException e){
            getViewState().showSelfExcludedErr();
        } catch (SystemShutdownException e){
            getViewState().showTemporalyShutdownActivity();
        } catch (PasswordException e) {
            getViewState().showResetPassword(e.getErrorTitle(), e.getErrorMessage());
        }
    }

    /**
     * Uses the same logging and mapping as handleResponseError. The only difference is that the
     * given token is passed to onTokenExpired in both expiry cases, so a change to one mapping
     * usually needs to be made in both methods.
     */
    public void handleKeepAliveResponse(Throwable err, String token) {
        StackTraceElement[] elementArray = err.getStackTrace();
        for (int i=1; i <= elementArray.length; i++){
            TLog.e("Err:"+err.toString()+", "+err.getMessage()+
                    " |Class Name:"+elementArray[i-1].getClassName() +
                    " |Method Name:"+elementArray[i-1].getMethodName() +
                    " |Line Number:"+elementArray[i-1].getLineNumber());
        }

        try {
            RetrofitErrorHandler.handleException(err);
        } catch (APIException e) {
            int msgId = e.getMessageIndex();
            if(msgId > 0) {
                getViewState().showRequestError(msgId);
            } else {
                getViewState().showRequestUnknownError(e.getDescription(),e.getReturnCode());
            }
        } catch (UserTokenExpiredException e) {
            // The keep-alive token is passed through so the view can act on the token that
            // expired.
            getViewState().onTokenExpired(false, e.getDescription(), token);
        } catch (InvalidZaIdException e){
            getViewState().onTokenExpired(true, e.getDescription(), token);
        } catch (UnknownException e) {
            getViewState().showRequestUnknownError(R.string.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException e){
            getViewState().showRequestUnknownError(R.string.err_generic_network);
        } catch (UserBlockedException e){
            getViewState().showUserBlockedErr();
        } catch (SelfExclusionException |
                AcceptTermsAndConditionsException e){
            getViewState().showSelfExcludedErr();
        } catch (SystemShutdownException e){
            getViewState().showTemporalyShutdownActivity();
        } catch (PasswordException e) {
            getViewState().showResetPassword(e.getErrorTitle(), e.getErrorMessage());
        }
    }
}
