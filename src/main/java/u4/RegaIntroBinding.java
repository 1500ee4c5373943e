/*
 * Holds the views of one of three inflated layouts, with a number saying which layout they came
 * from. A caller builds it with the constructor that matches the layout's views. That constructor
 * stores the root and the number and fills only its own group of fields, so the other two groups
 * stay null. Code that reads the binding has to check layout before it touches a group's fields,
 * and getRoot hands back the same root that the constructor took.
 */
package u4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * View bindings merged under one name: the registration intro (fragment_rega_intro, number 2),
 * the request-code dialog (fragment_request_code_dialog, number 3) and the Isle of Man account step
 * (fragment_rega_account_iom, number 1). Each constructor fills the fields of its layout.
 */
public final class RegaIntroBinding {

    /**
     * The root of whichever layout was bound; every constructor stores it, and getRoot returns it.
     */
    public final FrameLayout rootView;
    /**
     * Stored as passed by the caller and never checked against the views, so it is right only if
     * the caller passes the number that fits the constructor it used. It is the only way to tell
     * which field group below holds views.
     */
    public final int layout;

    // fragment_rega_intro
    public Button btnLetsGetStarted;
    /**
     * Filled only by the first constructor; null when the binding was built for either of the
     * other layouts.
     */
    public ImageView imgApplication, imgRegaBestOdds, imgRegaCasinoOffer, imgRegaCreateOwn,
            imgRegaLiveStatistics, imgRegaTimer;
    public TextView tvActionSkip, tvAlreadyCompletedThisStep, tvJoinCommunity, tvRegaBestOdds,
            tvRegaCasinoOffer, tvRegaCreateOwn, tvRegaLiveStatistics, tvRegaTimer, tvWelcomeSpe;

    // fragment_request_code_dialog
    public Button btnAction;
    /**
     * Filled only by the second constructor; null for the other two layouts.
     */
    public ConstraintLayout clInputPhone, clZaIdOrPassport;
    public SettingsEditText etIdOrPassport, etPhone;
    public ImageView imgClose;
    public LinearLayout llBg;
    public RelativeLayout rlDialog;
    public TextView tvCountryCode, tvDesc, tvIdPassportErr, tvInputHintPhone,
            tvInputHintZaIdOrPassport, tvPhoneErr, tvTitle;
    public w_2 vError;

    // fragment_rega_account_iom
    public SettingsEditText etEmail, etPhoneNumber, etPassword, etUsername;
    /**
     * Filled only by the third constructor, like the rest of this group. Unlike rootView and
     * layout, none of the group fields is final, so code can replace them after construction.
     */
    public FrameLayout content;
    public ImageView imgCountryArrow, imgCountryCodeArrow, imgShowPassword;
    public LinearLayout llPassword;
    public Spinner spPrefixNumber, spCountry;
    public TextView tvCountryError, tvEmailError, tvMobileEnsure, tvPhoneError, tvPasswordError, tvUsernameError;

    /**
     * Each of the three constructors has its own sequence of parameter types, so the compiler
     * picks the right one from the views passed. The first stores only the intro's fields.
     */
    public RegaIntroBinding(FrameLayout rootView, Button btnLetsGetStarted, FrameLayout clProfileFragment,
                            ImageView imgApplication, ImageView imgRegaBestOdds, ImageView imgRegaCasinoOffer,
                            ImageView imgRegaCreateOwn, ImageView imgRegaLiveStatistics, ImageView imgRegaTimer,
                            TextView tvActionSkip, TextView tvAlreadyCompletedThisStep, TextView tvJoinCommunity,
                            TextView tvRegaBestOdds, TextView tvRegaCasinoOffer, TextView tvRegaCreateOwn,
                            TextView tvRegaLiveStatistics, TextView tvRegaTimer, TextView tvWelcomeSpe, int layout) {
        this.rootView = rootView;
        this.layout = layout;
        this.btnLetsGetStarted = btnLetsGetStarted;
        this.imgApplication = imgApplication;
        this.imgRegaBestOdds = imgRegaBestOdds;
        this.imgRegaCasinoOffer = imgRegaCasinoOffer;
        this.imgRegaCreateOwn = imgRegaCreateOwn;
        this.imgRegaLiveStatistics = imgRegaLiveStatistics;
        this.imgRegaTimer = imgRegaTimer;
        this.tvActionSkip = tvActionSkip;
        this.tvAlreadyCompletedThisStep = tvAlreadyCompletedThisStep;
        this.tvJoinCommunity = tvJoinCommunity;
        this.tvRegaBestOdds = tvRegaBestOdds;
        this.tvRegaCasinoOffer = tvRegaCasinoOffer;
        this.tvRegaCreateOwn = tvRegaCreateOwn;
        this.tvRegaLiveStatistics = tvRegaLiveStatistics;
        this.tvRegaTimer = tvRegaTimer;
        this.tvWelcomeSpe = tvWelcomeSpe;
    }

    /**
     * Stores the root, the number and the dialog's views; the intro and account fields are left
     * null.
     */
    public RegaIntroBinding(FrameLayout rootView, Button btnAction, ConstraintLayout clInputPhone,
                            ConstraintLayout clZaIdOrPassport, SettingsEditText etIdOrPassport,
                            SettingsEditText etPhone, FrameLayout flParent, ImageView imgClose, LinearLayout llBg,
                            RelativeLayout rlDialog, TextView tvCountryCode, TextView tvDesc,
                            TextView tvIdPassportErr, TextView tvInputHintPhone,
                            TextView tvInputHintZaIdOrPassport, TextView tvPhoneErr, TextView tvTitle,
                            w_2 vError, int layout) {
        this.rootView = rootView;
        this.layout = layout;
        this.btnAction = btnAction;
        this.clInputPhone = clInputPhone;
        this.clZaIdOrPassport = clZaIdOrPassport;
        this.etIdOrPassport = etIdOrPassport;
        this.etPhone = etPhone;
        this.imgClose = imgClose;
        this.llBg = llBg;
        this.rlDialog = rlDialog;
        this.tvCountryCode = tvCountryCode;
        this.tvDesc = tvDesc;
        this.tvIdPassportErr = tvIdPassportErr;
        this.tvInputHintPhone = tvInputHintPhone;
        this.tvInputHintZaIdOrPassport = tvInputHintZaIdOrPassport;
        this.tvPhoneErr = tvPhoneErr;
        this.tvTitle = tvTitle;
        this.vError = vError;
    }

    /**
     * Stores content in its own field, apart from rootView; the intro and dialog fields are left
     * null.
     */
    public RegaIntroBinding(FrameLayout rootView, SettingsEditText etEmail, SettingsEditText etPhoneNumber,
                            SettingsEditText etPassword, SettingsEditText etUsername, FrameLayout content,
                            ImageView imgCountryArrow, ImageView imgCountryCodeArrow, ImageView imgShowPassword,
                            LinearLayout llPassword, Spinner spPrefixNumber, Spinner spCountry, TextView tvCountryError,
                            TextView tvEmailError, TextView tvMobileEnsure, TextView tvPhoneError,
                            TextView tvPasswordError, TextView tvUsernameError, int layout) {
        this.rootView = rootView;
        this.layout = layout;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.content = content;
        this.imgCountryArrow = imgCountryArrow;
        this.imgCountryCodeArrow = imgCountryCodeArrow;
        this.imgShowPassword = imgShowPassword;
        this.llPassword = llPassword;
        this.spPrefixNumber = spPrefixNumber;
        this.spCountry = spCountry;
        this.tvCountryError = tvCountryError;
        this.tvEmailError = tvEmailError;
        this.tvMobileEnsure = tvMobileEnsure;
        this.tvPhoneError = tvPhoneError;
        this.tvPasswordError = tvPasswordError;
        this.tvUsernameError = tvUsernameError;
    }

    /**
     * Returns the root as a plain View, so a host can attach it without knowing which of the three
     * layouts was bound.
     */
    public View getRoot() {
        return rootView;
    }
}
