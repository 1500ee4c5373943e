/*
 * Holds the views of one inflated layout in final fields. The constructor fills every field once,
 * and getRoot returns the outermost FrameLayout for the fragment to use as its view.
 */
package m4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the registration's type-of-ID step (fragment_rega_type_of_id, number 4 of the
 * bindings merged under this name).
 */
public final class FragmentEditAvatarBinding {

    public final FrameLayout rootView;
    public final Button btnNextStep;
    public final ConstraintLayout clPassport;
    public final ConstraintLayout clZaId;
    public final RadioButton rbPassport;
    public final RadioButton rbZaId;
    public final TextView tvKindly;
    public final TextView tvTypeOfId;
    /**
     * The layout number is stored exactly as the caller passes it.
     */
    public final int layout;

    public FragmentEditAvatarBinding(FrameLayout rootView, View btnNextStep, ConstraintLayout clPassport,
                                     ConstraintLayout clZaId, FrameLayout container, RadioButton rbPassport,
                                     RadioButton rbZaId, TextView tvKindly, TextView tvTypeOfId, int layout) {
        this.rootView = rootView;
        // btnNextStep arrives as a plain View and is cast here, so anything other than a Button
        // throws ClassCastException at construction.
        this.btnNextStep = (Button) btnNextStep;
        this.clPassport = clPassport;
        this.clZaId = clZaId;
        this.rbPassport = rbPassport;
        this.rbZaId = rbZaId;
        this.tvKindly = tvKindly;
        this.tvTypeOfId = tvTypeOfId;
        this.layout = layout;
    }

    public View getRoot() {
        // Returns the same FrameLayout given to the constructor, not a copy or a child.
        return rootView;
    }
}
