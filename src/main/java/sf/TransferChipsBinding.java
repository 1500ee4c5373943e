/*
 * Holds the views of the chip-transfer form for the fragment. They are passed once through the
 * constructor and kept in final fields, so the same views are read for the binding's whole life.
 * getRoot hands back the outer FrameLayout.
 */
package sf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of the transfer form (fragment_transfer_chips) the fragment keeps.
 */
public final class TransferChipsBinding {

    /**
     * The view getRoot returns. rootLayout is a separate field and is not necessarily this same
     * FrameLayout.
     */
    public final FrameLayout rootView;
    public final Button buttonTransfer;
    public final CardView cardViewMinus;
    public final CardView cardViewPlus;
    /**
     * An EditText, so its content is raw typed text that any reader must parse into an amount.
     */
    public final EditText editTextAmount;
    public final FrameLayout rootLayout;
    /**
     * The from and to sides each pair an icon with a label: imageViewFrom with textViewFrom, and
     * imageViewTo with textViewTo.
     */
    public final ImageView imageViewFrom;
    public final ImageView imageViewTo;
    public final LinearLayout linearLayoutAddMaximumBalance;
    public final LinearLayout linearLayoutEntireBalanceInfo;
    /**
     * Together with textViewErrorTitle and textViewErrorDescription, this container makes up the
     * form's error block.
     */
    public final LinearLayout linearLayoutError;
    public final TextView textViewErrorDescription;
    public final TextView textViewErrorTitle;
    public final TextView textViewFrom;
    public final TextView textViewGoToSportsWallet;
    public final TextView textViewInfoTitle;
    public final TextView textViewTax;
    public final TextView textViewTitle;
    public final TextView textViewTo;

    /**
     * Arguments arrive in the same order as the fields. Swapping two of the same type, such as the
     * many TextViews, still compiles but wires the wrong view to the field.
     */
    public TransferChipsBinding(FrameLayout rootView, Button buttonTransfer, CardView cardViewMinus,
                                CardView cardViewPlus, EditText editTextAmount, FrameLayout rootLayout,
                                ImageView imageViewFrom, ImageView imageViewTo,
                                LinearLayout linearLayoutAddMaximumBalance,
                                LinearLayout linearLayoutEntireBalanceInfo, LinearLayout linearLayoutError,
                                TextView textViewErrorDescription, TextView textViewErrorTitle,
                                TextView textViewFrom, TextView textViewGoToSportsWallet,
                                TextView textViewInfoTitle, TextView textViewTax, TextView textViewTitle,
                                TextView textViewTo) {
        this.rootView = rootView;
        this.buttonTransfer = buttonTransfer;
        this.cardViewMinus = cardViewMinus;
        this.cardViewPlus = cardViewPlus;
        this.editTextAmount = editTextAmount;
        this.rootLayout = rootLayout;
        this.imageViewFrom = imageViewFrom;
        this.imageViewTo = imageViewTo;
        this.linearLayoutAddMaximumBalance = linearLayoutAddMaximumBalance;
        this.linearLayoutEntireBalanceInfo = linearLayoutEntireBalanceInfo;
        this.linearLayoutError = linearLayoutError;
        this.textViewErrorDescription = textViewErrorDescription;
        this.textViewErrorTitle = textViewErrorTitle;
        this.textViewFrom = textViewFrom;
        this.textViewGoToSportsWallet = textViewGoToSportsWallet;
        this.textViewInfoTitle = textViewInfoTitle;
        this.textViewTax = textViewTax;
        this.textViewTitle = textViewTitle;
        this.textViewTo = textViewTo;
    }

    /**
     * Returns rootView, never rootLayout.
     */
    public View getRoot() {
        return rootView;
    }
}
