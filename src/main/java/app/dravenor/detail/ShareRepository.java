package app.dravenor.detail;


/**
 * The bet history's share service as the bet details read it.
 */
public class ShareRepository {

    public final BetHistoryShareAPI api;

    public ShareRepository(BetHistoryShareAPI api) {
        this.api = api;
    }
}
