/*
 * Implements LNRepository over the injected LNAPI, running each request on the io scheduler and
 * delivering on the Android main thread. Only getLNToken builds a request body; the other two
 * methods pass their arguments through unchanged.
 */
package com.evtario.sportpesa.data.repository.lucky_numbers;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.params.lucky_numbers.LNTokenLocaleChannel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LNRepositoryImpl implements LNRepository {
    public LNAPI api;

    public LNRepositoryImpl(LNAPI api) {
        this.api = api;
    }

    @Override
    public Observable<LuckyNumbersParameters> getLNToken(String authorization, String clientId, String locale, String appVersion) {
        // The body wraps locale and appVersion around the constant 22, which callers cannot set;
        // changing it here changes every token request.
        return api.getLNToken(authorization, clientId, new LNTokenLocaleChannel(locale, 22, appVersion))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LNHistoryResponse> getMultiDraveNorLN(String authorization, String clientId, Long linesId) {
        // The interface's ticket arrives here as linesId and becomes the third argument of
        // getBetLNDetails.
        return api.getBetLNDetails(authorization, clientId, linesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LuckyNumbersParameters> getParameters(String authorization, String sportBookId) {
        return api.getParameters(authorization, sportBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
