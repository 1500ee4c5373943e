/*
 * Serves three different layouts through one class, and the int layout records which one a caller
 * bound. The first constructor sets the final fields of the name check. The other two chain to it
 * with null for all of those fields, then assign their own non-final fields, which otherwise stay
 * null. Apart from rootView and layout, only one layout's fields can hold views on any instance,
 * so code must know the variant before reading a field; getRoot works for all three.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View bindings merged under one name; 2: the South African name check of the registration
 * (fragment_rega_verify_id_za): three names to choose from, each a radio button in its row.
 */
public final class ResetPasswordStep1Binding {

    public final FrameLayout rootView;
    public final Button btnNextStep;
    public final ConstraintLayout clName1, clName2, clName3;
    public final RadioButton rb1, rb2, rb3;
    public final TextView tvReviewNames, tvNeedConfirm, tvVerifyAccount;
    /**
     * Copied from the last argument of whichever constructor ran, and the class itself never reads
     * it. It exists for callers that must tell the three variants apart.
     */
    public final int layout;

    /**
     * Used directly for the name check. The other two constructors also pass through here, so any
     * step added to this body runs for all three variants.
     */
    public ResetPasswordStep1Binding(FrameLayout rootView, Button btnNextStep, ConstraintLayout clName1,
                                     ConstraintLayout clName2, ConstraintLayout clName3, FrameLayout container,
                                     RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView tvReviewNames,
                                     TextView tvNeedConfirm, TextView tvVerifyAccount, int layout) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.clName1 = clName1;
        this.clName2 = clName2;
        this.clName3 = clName3;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.tvReviewNames = tvReviewNames;
        this.tvNeedConfirm = tvNeedConfirm;
        this.tvVerifyAccount = tvVerifyAccount;
        this.layout = layout;
    }

    /**
     * Returns rootView as a View. Every constructor path sets rootView, so this works whichever
     * variant was built.
     */
    public View getRoot() {
        return rootView;
    }

    // 5: the terms and privacy-policy dialog (dialog_fragment_tc_pp):
    // the two steps (dots and titles) above the pages, and the cancel and OK buttons

    public Button btnCancel, btnOk;
    /**
     * These fields are not final because the name-check constructor never assigns them, and a
     * final field needs a value on every constructor path. They stay null on the other two
     * variants.
     */
    public ConstraintLayout ccRegistration;
    public android.widget.ImageView imgOval1, imgOval2;
    public androidx.core.widget.NestedScrollView svTcPp;
    public TextView tvPrivacyPolicy, tvTermsAndCond;
    public View vLine;
    public com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable viewPager;

    public ResetPasswordStep1Binding(FrameLayout rootView, Button btnCancel, Button btnOk, ConstraintLayout ccRegistration,
                                     FrameLayout container, android.widget.ImageView imgOval1,
                                     android.widget.ImageView imgOval2, androidx.core.widget.NestedScrollView svTcPp,
                                     TextView tvPrivacyPolicy, TextView tvTermsAndCond, View vLine,
                                     com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable viewPager,
                                     int layout) {
        // Chains to the name-check constructor with null for each of its views, so those final
        // fields end up null, while rootView and layout are still assigned in one place.
        this(rootView, null, null, null, null, container, null, null, null, null, null, null, layout);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ccRegistration = ccRegistration;
        this.imgOval1 = imgOval1;
        this.imgOval2 = imgOval2;
        this.svTcPp = svTcPp;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsAndCond = tvTermsAndCond;
        this.vLine = vLine;
        this.viewPager = viewPager;
    }

    // 10: the quick deposit's success dialog (fragment_quick_deposit_success):
    // the amount row between two separators, the title and description, and the close button

    public Button btnAction;
    /**
     * The success dialog's fields are mutable for the same reason as the terms dialog's, and they
     * stay null unless this third constructor ran.
     */
    public android.widget.ImageView imgSuccess;
    public android.widget.LinearLayout llAmount, llBg;
    public TextView tvAmount, tvAmountLabel, tvDesc, tvTitle;
    public View vSeparator1, vSeparator2;

    public ResetPasswordStep1Binding(FrameLayout rootView, Button btnAction, FrameLayout container,
                                     android.widget.ImageView imgSuccess, android.widget.LinearLayout llAmount,
                                     android.widget.LinearLayout llBg, TextView tvAmount, TextView tvAmountLabel,
                                     TextView tvDesc, TextView tvTitle, View vSeparator1, View vSeparator2,
                                     int layout) {
        // Same chaining as the terms dialog: the name-check views become null and only the success
        // dialog's fields below are filled.
        this(rootView, null, null, null, null, container, null, null, null, null, null, null, layout);
        this.btnAction = btnAction;
        this.imgSuccess = imgSuccess;
        this.llAmount = llAmount;
        this.llBg = llBg;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
    }
}
