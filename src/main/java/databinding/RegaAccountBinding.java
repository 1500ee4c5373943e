/*
 * Holds a final reference to each view of the account form, so callers reach a view through a
 * field instead of a lookup. The only constructor copies its twenty-one arguments into the
 * same-named fields, in order, with no checks. A null argument stays null in its field, and the
 * binding never changes afterwards.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The views of fragment_rega_account (the generic registration's
 * account form), in the order AccountFragment looks them up.
 */
public final class RegaAccountBinding {

    /**
     * The outermost view. This class has no getRoot accessor, so callers read this field directly.
     */
    public final FrameLayout rootView;
    public final CheckBox cbRemember;
    public final SettingsEditText etConfirmPwd;
    public final SettingsEditText etIdNumber;
    public final SettingsEditText etPhone;
    public final SettingsEditText etPwd;
    public final SettingsEditText etRafikiNumber;
    /**
     * A second FrameLayout besides rootView. Both arrive as separate arguments of the same type,
     * so swapping them still compiles.
     */
    public final FrameLayout flParent;
    public final ImageView imgHelpRfikiBtn;
    public final ImageView imgShowConfirmPwd;
    public final ImageView imgShowPwd;
    public final LinearLayout llIdNumber;
    public final LinearLayout llRafikiField;
    public final LinearLayout llRafikiTitle;
    public final LinearLayout llTypeIdNumber;
    public final RadioButton rbPassport;
    public final RadioButton rbZaId;
    public final TextView tvAlreadyHave;
    public final TextView tvPassportAdvertisement;
    /** The error box (inc_error_message). */
    public final w_2 vError;
    /**
     * Typed only as View, so callers get just the View methods, such as visibility, without a
     * cast.
     */
    public final View vSeparatorIdNumber;

    /**
     * Many parameters share a type: five SettingsEditText, four LinearLayout, three ImageView, and
     * two each of FrameLayout, RadioButton and TextView. Arguments passed out of order still
     * compile and bind the wrong views, so callers must follow this order exactly.
     */
    public RegaAccountBinding(FrameLayout rootView, CheckBox cbRemember, SettingsEditText etConfirmPwd,
                              SettingsEditText etIdNumber, SettingsEditText etPhone, SettingsEditText etPwd,
                              SettingsEditText etRafikiNumber, FrameLayout flParent, ImageView imgHelpRfikiBtn,
                              ImageView imgShowConfirmPwd, ImageView imgShowPwd, LinearLayout llIdNumber,
                              LinearLayout llRafikiField, LinearLayout llRafikiTitle, LinearLayout llTypeIdNumber,
                              RadioButton rbPassport, RadioButton rbZaId, TextView tvAlreadyHave,
                              TextView tvPassportAdvertisement, w_2 vError, View vSeparatorIdNumber) {
        this.rootView = rootView;
        this.cbRemember = cbRemember;
        this.etConfirmPwd = etConfirmPwd;
        this.etIdNumber = etIdNumber;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etRafikiNumber = etRafikiNumber;
        this.flParent = flParent;
        this.imgHelpRfikiBtn = imgHelpRfikiBtn;
        this.imgShowConfirmPwd = imgShowConfirmPwd;
        this.imgShowPwd = imgShowPwd;
        this.llIdNumber = llIdNumber;
        this.llRafikiField = llRafikiField;
        this.llRafikiTitle = llRafikiTitle;
        this.llTypeIdNumber = llTypeIdNumber;
        this.rbPassport = rbPassport;
        this.rbZaId = rbZaId;
        this.tvAlreadyHave = tvAlreadyHave;
        this.tvPassportAdvertisement = tvPassportAdvertisement;
        this.vError = vError;
        this.vSeparatorIdNumber = vSeparatorIdNumber;
    }
}
