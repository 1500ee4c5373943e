/*
 * Copies each R.id value of the moremodule R class into a constant of the same name, so screens
 * read these ids through this class and not through R directly.
 */
package res;

import com.evtario.sportpesa.moremodule.R;

/**
 * View ids under the names the support and responsible-gaming screens use.
 */
public final class ViewIds {
    /**
     * Each field is the matching R.id value, so renaming or removing a view id in the layouts
     * breaks compilation here first.
     */
    public static final int tb_support = R.id.tb_support;
    public static final int tv_email_address_title = R.id.tv_email_address_title;
    public static final int tv_long = R.id.tv_long;
    public static final int tv_pobox = R.id.tv_pobox;
    public static final int tv_social_networks = R.id.tv_social_networks;
    public static final int v_email_address = R.id.v_email_address;
    public static final int v_facebook = R.id.v_facebook;
    public static final int v_instagram = R.id.v_instagram;
    public static final int v_number1_help = R.id.v_number1_help;
    public static final int v_number2_help = R.id.v_number2_help;
    public static final int v_po_box = R.id.v_po_box;
    public static final int v_twitter = R.id.v_twitter;
    public static final int v_website = R.id.v_website;
    public static final int v_youtube = R.id.v_youtube;
    public static final int tb_responsible_gaming = R.id.tb_responsible_gaming;
    public static final int wv_responsible_gaming = R.id.wv_responsible_gaming;

    /**
     * The private constructor means this class is never instantiated; it only holds constants.
     */
    private ViewIds() {
    }
}
