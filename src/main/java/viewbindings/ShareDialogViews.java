/*
 * Holds the views of the share dialog, passed in once through the constructor and kept in final
 * fields, so they cannot be swapped later. The code and the link each come as a row, an icon and
 * three texts. Each social target comes as a row, an icon and a label, with one extra row standing
 * alone. The holder has no logic and looks nothing up itself.
 */
package viewbindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the bet-slip share dialog (dialog_fragment_betslip_share) it keeps after binding.
 */
public final class ShareDialogViews {

    /**
     * The root of the bound layout, kept beside its child views.
     */
    public final FrameLayout root;
    public final ImageView imgCodeCopy;
    public final ImageView imgLinkCopy;
    public final ImageView imgSocialTelegram;
    public final ImageView imgSocialTwitter;
    public final ImageView imgSocialWhatsapp;
    public final LinearLayout llCopyTheCode;
    public final LinearLayout llCopyTheLink;
    public final LinearLayout llSocialMore;
    public final LinearLayout llSocialTelegram;
    public final LinearLayout llSocialTwitter;
    public final LinearLayout llSocialWhatsapp;
    public final TextView tvCodeCopy;
    public final TextView tvCodeValue;
    public final TextView tvCopyTheCode;
    public final TextView tvCopyTheLink;
    public final TextView tvLinkCopy;
    public final TextView tvLinkValue;
    public final TextView tvShareBetDesc;
    public final TextView tvShareBetTitle;
    public final TextView tvSocialTelegram;
    public final TextView tvSocialTwitter;
    public final TextView tvSocialWhatsapp;

    /**
     * The parameters come in the same order as the fields, grouped by view type. A caller passing
     * views by position must keep that order, since many neighbours share a type and a swap would
     * still compile.
     */
    public ShareDialogViews(FrameLayout root, ImageView imgCodeCopy, ImageView imgLinkCopy,
            ImageView imgSocialTelegram, ImageView imgSocialTwitter, ImageView imgSocialWhatsapp,
            LinearLayout llCopyTheCode, LinearLayout llCopyTheLink, LinearLayout llSocialMore,
            LinearLayout llSocialTelegram, LinearLayout llSocialTwitter, LinearLayout llSocialWhatsapp,
            TextView tvCodeCopy, TextView tvCodeValue, TextView tvCopyTheCode, TextView tvCopyTheLink,
            TextView tvLinkCopy, TextView tvLinkValue, TextView tvShareBetDesc, TextView
            tvShareBetTitle, TextView tvSocialTelegram, TextView tvSocialTwitter, TextView
            tvSocialWhatsapp) {
        // Each argument is stored exactly as given; nothing here checks for null.
        this.root = root;
        this.imgCodeCopy = imgCodeCopy;
        this.imgLinkCopy = imgLinkCopy;
        this.imgSocialTelegram = imgSocialTelegram;
        this.imgSocialTwitter = imgSocialTwitter;
        this.imgSocialWhatsapp = imgSocialWhatsapp;
        this.llCopyTheCode = llCopyTheCode;
        this.llCopyTheLink = llCopyTheLink;
        this.llSocialMore = llSocialMore;
        this.llSocialTelegram = llSocialTelegram;
        this.llSocialTwitter = llSocialTwitter;
        this.llSocialWhatsapp = llSocialWhatsapp;
        this.tvCodeCopy = tvCodeCopy;
        this.tvCodeValue = tvCodeValue;
        this.tvCopyTheCode = tvCopyTheCode;
        this.tvCopyTheLink = tvCopyTheLink;
        this.tvLinkCopy = tvLinkCopy;
        this.tvLinkValue = tvLinkValue;
        this.tvShareBetDesc = tvShareBetDesc;
        this.tvShareBetTitle = tvShareBetTitle;
        this.tvSocialTelegram = tvSocialTelegram;
        this.tvSocialTwitter = tvSocialTwitter;
        this.tvSocialWhatsapp = tvSocialWhatsapp;
    }
}
