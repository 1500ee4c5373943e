package repository;

import com.evtario.sportpesa.data.models.betgames.BetgamesParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import gm.k_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The Betgames widget's token and parameters, on the user service: the token from Betgames' own
 * service (with the operator's key and secret), or the parameters for the player's session.
 */
public interface BetgamesAPI {

    @POST("player/betgames/token")
    k_2<BetgamesParameters> getBetgamesToken(@Header("X-API-KEY") String apiKey,
                                             @Header("X-API-SECRET") String secret,
                                             @Body TokenLocaleChannel tokenLocaleChannel);

    @GET("player/betgames/parameters")
    k_2<BetgamesParameters> getParameters(@Query("language") String language,
                                          @Query("token") String token);
}
