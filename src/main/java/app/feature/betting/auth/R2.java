/*
 * Maps the names used by the login screen's view binding to this module's R resources. Each field
 * holds the id, color or string of the R field it is assigned from. Several names differ from the
 * R names; for example, set_et_phone holds R.id.et_phone and v_divider holds R.id.v_separator. The
 * nested classes group the names by resource type, as R does.
 */
package app.feature.betting.auth;

import com.evtario.sportpesa.authmodule.R;

/**
 * The login dialog's ButterKnife names for its resources, each the R id its view binding
 * (LoginFragment_ViewBinding) binds.
 */
public final class R2 {

    /**
     * The private constructors here and in each nested class keep these holders from being
     * instantiated; only their static fields are read.
     */
    private R2() {
    }

    public static final class id {
        /**
         * Values come straight from R, so renaming or removing a resource breaks compilation here
         * rather than at the binding.
         */
        public static final int tv_submit_heading_abt = R.id.tv_login_title;
        public static final int tv_mail_excluded = R.id.tv_mail;
        public static final int tv_new_here = R.id.tv_new;
        public static final int tv_log_err = R.id.tv_log_err;
        public static final int set_et_phone = R.id.et_phone;
        public static final int set_et_pwd = R.id.et_pwd;
        public static final int cb_remember_me = R.id.cb_remember;
        public static final int btn_login = R.id.btn_login;
        public static final int ll_excluded_err = R.id.ll_exclude_err;
        public static final int tv_forgot_you_pwd = R.id.tv_forgot_you_pwd;
        public static final int tv_forgot_you_usr = R.id.tv_forgot_you_usr;
        public static final int img_fingerprint_pattern = R.id.img_fingerprint_pattern;
        public static final int v_divider = R.id.v_separator;
        public static final int v_divider2 = R.id.v_separator_forgot;
        public static final int fab_live_chat = R.id.fab_live_chat;
        public static final int tv_lp_msg_txt = R.id.tv_lp_msg;
        public static final int btn_register = R.id.btn_register;
        public static final int img_close = R.id.img_close;

        private id() {
        }
    }

    public static final class color {
        /**
         * The error color is R.color.red_err under another name.
         */
        public static final int alert_error = R.color.red_err;

        private color() {
        }
    }

    public static final class string {
        public static final int action_login_to_sp = R.string.login_to_sport_pesa;
        public static final int action_login_to_finix = R.string.login_to_finix;
        public static final int user_blocked = R.string.user_blocked;
        public static final int user_blocked_2 = R.string.user_blocked2;
        public static final int mail = R.string.cc_email;

        private string() {
        }
    }
}
