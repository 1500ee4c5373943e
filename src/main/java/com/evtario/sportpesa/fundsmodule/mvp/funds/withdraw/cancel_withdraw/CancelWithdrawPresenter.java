/*
 * Cancels a pending withdrawal through the repository and reports the outcome to the view as a
 * boolean. Login details are read from the injected preferences at call time. The result goes
 * through the view state, not a direct view reference.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class CancelWithdrawPresenter extends BaseMvpPresenter<CancelWithdrawView> {

    @Inject
    public FMAuthRepository fmAuthRepository;
    @Inject
    public CommonPreferences pref;

    /**
     * Injection runs in the constructor, so both fields are set before cancelWithdraw can run.
     */
    public CancelWithdrawPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Username and access token are read on each call, so the latest stored values are sent with
     * withdraw_id.
     */
    public void cancelWithdraw(String withdraw_id){
        Subscription s = fmAuthRepository.cancelWithdraw(pref.getUsername(),
                pref.getAccessToken(), withdraw_id)
                .subscribe(new Subscriber<WithdrawResponse>(){

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error is shown as a failed cancellation.
                        getViewState().showCancelWithdrawMessage(false);
                    }

                    @Override
                    public void onNext(WithdrawResponse withdraw) {
                        // A null response shows no message at all, and onCompleted adds nothing,
                        // so the view gets exactly one call only on error or non-null data.
                        if(withdraw != null){
                            getViewState().showCancelWithdrawMessage(true);
                        }
                    }
                }) ;
        // Holds the subscription with the presenter's others so it can be released together with
        // them.
        compositeSubscription.add(s);
    }
}
