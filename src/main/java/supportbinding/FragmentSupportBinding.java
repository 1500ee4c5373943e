/*
 * Holds the views of the support screen, handed in once by the constructor and kept in final
 * fields, with getRoot giving back the outer frame layout. Each contact row is a nested
 * ContactItemBinding, and the constructor derives three shortcut fields from the value texts of
 * three of those rows so callers can reach them without going through the row bindings.
 */
package supportbinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import contactbinding.ContactItemBinding;

/**
 * View binding of the support screen (layout fragment_support). primaryText, secondaryText and
 * tertiaryText are the texts of the e-mail, first phone number and website rows.
 */
public final class FragmentSupportBinding {

    public final FrameLayout rootView;
    public final FrameLayout flParent;
    public final Toolbar toolbar;
    public final TextView tvEmailAddressTitle;
    public final TextView tvLong;
    public final TextView tvPobox;
    public final TextView tvSocialNetworks;
    public final ContactItemBinding vEmailAddress;
    public final ContactItemBinding vFacebook;
    public final ContactItemBinding vInstagram;
    public final ContactItemBinding vNumber1Help;
    public final ContactItemBinding vNumber2Help;
    public final ContactItemBinding vPoBox;
    public final ContactItemBinding vTwitter;
    public final ContactItemBinding vWebsite;
    public final ContactItemBinding vYoutube;

    /**
     * These three fields point at the same TextView objects as the rows' tvValue, not at copies,
     * so text set through either name reaches the one view on screen.
     */
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public FragmentSupportBinding(FrameLayout rootView, FrameLayout flParent, Toolbar toolbar,
                                  TextView tvEmailAddressTitle, TextView tvLong, TextView tvPobox,
                                  TextView tvSocialNetworks, ContactItemBinding vEmailAddress,
                                  ContactItemBinding vFacebook, ContactItemBinding vInstagram,
                                  ContactItemBinding vNumber1Help, ContactItemBinding vNumber2Help,
                                  ContactItemBinding vPoBox, ContactItemBinding vTwitter,
                                  ContactItemBinding vWebsite, ContactItemBinding vYoutube) {
        this.rootView = rootView;
        this.flParent = flParent;
        this.toolbar = toolbar;
        this.tvEmailAddressTitle = tvEmailAddressTitle;
        this.tvLong = tvLong;
        this.tvPobox = tvPobox;
        this.tvSocialNetworks = tvSocialNetworks;
        this.vEmailAddress = vEmailAddress;
        this.vFacebook = vFacebook;
        this.vInstagram = vInstagram;
        this.vNumber1Help = vNumber1Help;
        this.vNumber2Help = vNumber2Help;
        this.vPoBox = vPoBox;
        this.vTwitter = vTwitter;
        this.vWebsite = vWebsite;
        this.vYoutube = vYoutube;
        // Read straight from the row bindings, so vEmailAddress, vNumber1Help and vWebsite must
        // not be null; a null for any of these three fails here with a NullPointerException, while
        // the other rows are only stored.
        this.primaryText = vEmailAddress.tvValue;
        this.secondaryText = vNumber1Help.tvValue;
        this.tertiaryText = vWebsite.tvValue;
    }

    /**
     * Returns the rootView argument, the first one passed, not flParent.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
