package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The share service of the bet history (under the config's bet-slip share URL): a link for an
 * active bet, and a link for a settled bet with its games; the picks of a shared slip by its code.
 */
public interface BetHistoryShareAPI {

    @POST("{version}/bethistory/{betId}/{jpId}/share")
    Observable<BetSlipShareGenerateResponse> shareActiveHistoryBets(@Path("version") String version,
                                                             @Path("betId") Long betId,
                                                             @Path("jpId") long jpId,
                                                             @Body DraveNorActiveShareData data);

    @POST("bethistory/share")
    Observable<BetSlipShareGenerateResponse> shareFromDraveNor(@Body DraveNorShareParams params);

    @GET("{code}")
    Observable<BetDetailsResponse> getSharedBetSlip(@Path("code") String code);
}
