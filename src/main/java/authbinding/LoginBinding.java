/*
 * Keeps the login layout's views as final fields, each set once by the constructor from what the
 * caller passes and never changed afterwards. Many parameters share a type, such as the TextViews
 * and the two SportsBooksEditText fields. Arguments given in the wrong order still compile but
 * point a field at the wrong view. getRoot hands back the top ConstraintLayout.
 */
package authbinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import widgets.IncludeToolbarBinding;

/**
 * The views of the login screen's layout (activity_login), looked up once by LoginActivity.
 */
public final class LoginBinding {

    public final ConstraintLayout rootView;
    public final ImageButton btnFingerprintPattern;
    public final Button btnLogin;
    public final CheckBox cbRemember;
    /**
     * The phone number and password inputs are SportsBooksEditText views rather than plain
     * EditText views.
     */
    public final SportsBooksEditText etPhone;
    public final SportsBooksEditText etPwd;
    /**
     * This is a second ConstraintLayout besides rootView, so mixing up the first and seventh
     * arguments still compiles.
     */
    public final ConstraintLayout flParent;
    public final ImageView imgClose;
    public final LinearLayout llExcludeErr;
    public final LinearLayout llRemember;
    public final TextView tvAlreadyUsingSportpesaSms;
    public final TextView tvBtnRegister;
    public final TextView tvForgotYouPwd;
    public final TextView tvForgotYouUsr;
    public final TextView tvGetAPassword;
    public final TextView tvLogErr;
    public final TextView tvLoginTitle;
    public final TextView tvMail;
    public final TextView tvNotExistingUser;
    /**
     * This is not a view itself but the binding object of an included layout.
     */
    public final IncludeToolbarBinding vLpButton;
    public final View vSeparator2;

    /**
     * Stores each argument as given, with no null check, and the argument order must match the
     * layout's views one for one.
     */
    public LoginBinding(ConstraintLayout rootView, ImageButton btnFingerprintPattern, Button btnLogin,
                        CheckBox cbRemember, SportsBooksEditText etPhone, SportsBooksEditText etPwd,
                        ConstraintLayout flParent, ImageView imgClose, LinearLayout llExcludeErr,
                        LinearLayout llRemember, TextView tvAlreadyUsingSportpesaSms,
                        TextView tvBtnRegister, TextView tvForgotYouPwd, TextView tvForgotYouUsr,
                        TextView tvGetAPassword, TextView tvLogErr, TextView tvLoginTitle,
                        TextView tvMail, TextView tvNotExistingUser, IncludeToolbarBinding vLpButton,
                        View vSeparator2) {
        this.rootView = rootView;
        this.btnFingerprintPattern = btnFingerprintPattern;
        this.btnLogin = btnLogin;
        this.cbRemember = cbRemember;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.flParent = flParent;
        this.imgClose = imgClose;
        this.llExcludeErr = llExcludeErr;
        this.llRemember = llRemember;
        this.tvAlreadyUsingSportpesaSms = tvAlreadyUsingSportpesaSms;
        this.tvBtnRegister = tvBtnRegister;
        this.tvForgotYouPwd = tvForgotYouPwd;
        this.tvForgotYouUsr = tvForgotYouUsr;
        this.tvGetAPassword = tvGetAPassword;
        this.tvLogErr = tvLogErr;
        this.tvLoginTitle = tvLoginTitle;
        this.tvMail = tvMail;
        this.tvNotExistingUser = tvNotExistingUser;
        this.vLpButton = vLpButton;
        this.vSeparator2 = vSeparator2;
    }

    /**
     * Returns the same rootView the constructor received, not a copy or a fresh lookup.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
