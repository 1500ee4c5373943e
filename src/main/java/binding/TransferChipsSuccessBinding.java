/*
 * Holds the views of the transfer success screen, each set once by the constructor, along with the
 * root view that the screen shows.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * The views of the transfer's success screen (fragment_transfer_chips_success).
 */
public final class TransferChipsSuccessBinding {

    /**
     * rootView is the binding's root; rootLayout is a second FrameLayout passed separately and
     * need not be the same view.
     */
    public final FrameLayout rootView;
    public final Button closeButton;
    public final CardView amountCard;
    public final FrameLayout rootLayout;
    public final ImageView successIconView;
    public final ImageView transferIconView;
    public final TextView balanceView;
    public final TextView descriptionView;
    public final TextView successView;
    public final TextView taxView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView headerTitleView;

    /**
     * Arguments are taken by position, and several share a type (TextView, ImageView,
     * FrameLayout), so two swapped arguments of one type still compile but bind the fields to the
     * wrong views.
     */
    public TransferChipsSuccessBinding(FrameLayout rootView, Button closeButton, CardView amountCard,
                                       FrameLayout rootLayout, ImageView successIconView,
                                       ImageView transferIconView, TextView balanceView,
                                       TextView descriptionView, TextView successView, TextView taxView,
                                       TextView titleView, Toolbar toolbar, TextView headerTitleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.amountCard = amountCard;
        this.rootLayout = rootLayout;
        this.successIconView = successIconView;
        this.transferIconView = transferIconView;
        this.balanceView = balanceView;
        this.descriptionView = descriptionView;
        this.successView = successView;
        this.taxView = taxView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.headerTitleView = headerTitleView;
    }

    /**
     * Returns rootView, the top view of the layout, not rootLayout.
     */
    public View getRoot() {
        return rootView;
    }
}
