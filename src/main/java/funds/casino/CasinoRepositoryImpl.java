package funds.casino;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import l.h_2;

public class CasinoRepositoryImpl implements CasinoRepository{

    public FundsCasinoAPI casinoApi;

    public CasinoRepositoryImpl(FundsCasinoAPI casinoApi) {
        this.casinoApi = casinoApi;
    }

    public h_2<TransferResponse> transferChips(String token,
                                               String userId,
                                               TransferParams params) {
        // Only this repository adds the "Bearer " prefix, so callers pass the raw token. A null
        // token becomes "Bearer null" through string concatenation.
        return casinoApi.transferChipsToMoney("Bearer " + token, userId, params)
                .f(l.w.a.a())
                .d(l.r.b.a.a());
    }
}
