package app.sports.betting.data.repository.bg;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The games of a BetGames bet of the player's history, on the user service (the player module,
 * as the other bet details).
 */
public interface BetGamesHistoryAPI {

    @FormUrlEncoded
    @POST("player/betgames/betdetails")
    Observable<List<BGHistoryBet>> getBetBGDetails(@Field("usr") String usr,
                                            @Field("token") String token,
                                            @Field("betId") long betId);
}
