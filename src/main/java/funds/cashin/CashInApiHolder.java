/*
 * Keeps one CashInAPI in a public field set by the constructor.
 */
package funds.cashin;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

public class CashInApiHolder{

    public CashInAPI cashInApi;

    public CashInApiHolder(CashInAPI cashInApi) {
        this.cashInApi = cashInApi;
    }
}
