package sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers of the share dialogs: URL-encoding a text for a share link, and the Twitter share.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /** The text URL-encoded as UTF-8 (spaces as "+"). */
    public static String encodeUrl(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens Twitter's share page (the app when installed) with the text and the link. */
    public static void shareToTwitter(Context context, String text, String url) {
        String link = "https://twitter.com/intent/tweet?text=" + encodeUrl(text) + "&url=" + encodeUrl(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
