package sharedialog;

/**
 * A bet slip's share: the link and the code it ends in.
 */
public class ShareLinkResult {

    public final String url;
    public final String code;

    public ShareLinkResult(String url, String code) {
        this.url = url;
        this.code = code;
    }
}
