/*
 * Holds the settings sheet's views, all handed in through the constructor and never reassigned.
 * The controls are a stake stepper with its default-money label, an accept/don't-accept pair for
 * odds updates, a direct-bet switch with its status text, and a skip-spinner switch with its row
 * and description. getRoot returns rootView, which is a separate field from the FrameLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

/**
 * The view binding of the bet-slip settings sheet (dialog_fragment_betslip_settings).
 */
public final class DialogBetslipSettingsBinding {

    /**
     * This is what getRoot returns. The root field is not returned by the binding.
     */
    public final View rootView;
    public final FrameLayout root;
    public final ImageView imgGoBack;
    public final LinearLayout llSkipAnim;
    /**
     * The plus/minus stake control. Its OnCountChangeListener type is the one that
     * CountChangeListener implements to store the default stake.
     */
    public final PlusMinusCountView pmCountView;
    public final RadioButton rbAccept;
    public final RadioButton rbDontAccept;
    /**
     * The odds-update choice, which is answered through rbAccept or rbDontAccept.
     */
    public final RadioGroup oddsUpdateGroup;
    public final SwitchCompat directBetSwitch;
    public final SwitchCompat skipSpinnerSwitch;
    public final TextView tvBetSpinner;
    public final TextView tvDefaultMoney;
    public final TextView tvDirectBetStatus;
    public final TextView tvSkipAnimDescription;

    /**
     * The parameters follow the field order. Views of the same type, such as the four TextViews,
     * can be swapped without a compile error, so callers must keep this order.
     */
    public DialogBetslipSettingsBinding(View rootView, FrameLayout root, ImageView imgGoBack,
            LinearLayout llSkipAnim, PlusMinusCountView pmCountView, RadioButton rbAccept, RadioButton
            rbDontAccept, RadioGroup oddsUpdateGroup, SwitchCompat directBetSwitch, SwitchCompat
            skipSpinnerSwitch, TextView tvBetSpinner, TextView tvDefaultMoney, TextView
            tvDirectBetStatus, TextView tvSkipAnimDescription) {
        this.rootView = rootView;
        this.root = root;
        this.imgGoBack = imgGoBack;
        this.llSkipAnim = llSkipAnim;
        this.pmCountView = pmCountView;
        this.rbAccept = rbAccept;
        this.rbDontAccept = rbDontAccept;
        this.oddsUpdateGroup = oddsUpdateGroup;
        this.directBetSwitch = directBetSwitch;
        this.skipSpinnerSwitch = skipSpinnerSwitch;
        this.tvBetSpinner = tvBetSpinner;
        this.tvDefaultMoney = tvDefaultMoney;
        this.tvDirectBetStatus = tvDirectBetStatus;
        this.tvSkipAnimDescription = tvSkipAnimDescription;
    }

    public View getRoot() {
        return rootView;
    }
}
