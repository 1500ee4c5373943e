/*
 * Shows the account settings screen as a list of rows, each wrapped by an ItemHolder that binds
 * the title, arrow, switch and verification views of one row LinearLayout. The presenter calls
 * back into the fragment. setupItems builds every row and shows or hides it from AppConfig
 * switches and the enabledFeatures argument array. updateLoginItem turns the fingerprint row into
 * a fingerprint or pattern switch, and setVerifiedState styles the status row. Row clicks and
 * switch changes go to listener objects that receive the fragment or the holder, while navigation,
 * back and logout all return the host to its main screen.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;

import app.betting.core.auth.AttrRes;
import app.betting.core.auth.FontRes;
import app.betting.core.auth.IdRes;
import app.betting.core.auth.LayoutRes;
import app.betting.core.auth.StringRes;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsView;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import app.betting.core.auth.mvp.settings.SettingsContract;
import app.main.core.auth.login.LoginHost;
import app.betting.core.auth.ui.settings.ChangeLanguageClickListener;
import app.betting.core.auth.ui.settings.ChangeLayoutClickListener;
import app.betting.core.auth.ui.settings.DepositLimitsClickListener;
import app.betting.core.auth.ui.settings.EditAccountClickListener;
import app.betting.core.auth.ui.settings.FingerprintDialogListener;
import app.betting.core.auth.ui.settings.ItemClickListener;
import app.betting.core.auth.ui.settings.LoginSwitchCheckedChangeListener;
import app.betting.core.auth.ui.settings.LogoutClickListener;
import navigation.NavigationClickListener;
import app.betting.core.auth.ui.settings.PatternDialogListener;
import app.betting.core.auth.ui.settings.PaymentMethodsClickListener;
import app.betting.core.auth.ui.settings.SelfExclusionClickListener;
import app.betting.core.auth.ui.settings.SettingsItemListener;
import app.betting.core.auth.ui.settings.StatusClickListener;
import app.betting.core.auth.ui.settings.ThemeCheckedChangeListener;
import app.common.config.AppConfigManager;
import app.client.core.common.utils.ThemeHelper;
import dialogs.InfoDialog;
import xd.AppConfig;

public class SettingsFragment extends CommonBaseFragment implements SettingsContract {

    @BindView(IdRes.tb_settings) public Toolbar tbSettings;

    /**
     * Filled from string resources by SettingsFragment_ViewBinding when the view is bound.
     */
    @BindString(StringRes.label_log_out) public String strLogout;
    @BindString(StringRes.r_u_sure_logout) public String strAreYouSure;
    @BindString(StringRes.label_yes) public String strYes;
    @BindString(StringRes.label_no) public String strNo;

    /**
     * Set in onViewCreated; setupItems finds every row inside it, so it must run after the view
     * exists.
     */
    public View rootView;

    /**
     * setupItems reads indexes 0 to 4: deposit limits, self-exclusion, payment methods, the
     * dark-mode row and the change-layout row. It needs at least five entries before setupItems
     * runs, matching viewsVisibilities.
     */
    public boolean[] enabledFeatures;

    /**
     * Created by setupItems; updateLoginItem dereferences it, so setupItems has to run first.
     */
    public ItemHolder fingerprintHolder;
    /**
     * Only created when status is enabled in AppConfig, and setVerifiedState depends on it being
     * set.
     */
    public ItemHolder statusHolder;

    /**
     * Holds the last showVerifiedStatus value given to setVerifiedState, and is false until then.
     */
    public boolean verified;

    public SettingsPresenter presenter;
    /**
     * Stays null when the attaching context does not implement LoginHost. The navigation methods
     * below cast it to MainActivity, so they require the host to be that activity.
     */
    public LoginHost listener;

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.fragment_settings;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginHost) {
            listener = (LoginHost) context;
        }
    }

    /**
     * Toolbar navigation clicks, back presses, openMainActivity and onLoggedOut all end in the
     * same openMain call on the host.
     */
    public void onNavigateUp() {
        ((MainActivity) listener).openMain();
    }

    @Override
    public void onBackPressed() {
        ((MainActivity) listener).openMain();
    }

    @Override
    public void openMainActivity() {
        ((MainActivity) listener).openMain();
    }

    @Override
    public void onLoggedOut() {
        ((MainActivity) listener).openMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The flags come from the "any_bool" entry. When there are no arguments, enabledFeatures keeps
            // its previous value.
            enabledFeatures = getArguments().getBooleanArray("any_bool");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SettingsPresenter presenter = this.presenter;
        // Requests the account verification status for logged-in users
        if (AppConfig.isStatusEnabled()
                && ((AppConfigManager) presenter.pref).isLoggedIn()) {
            presenter.getStatus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tbSettings.setNavigationOnClickListener(new NavigationClickListener(this));

        rootView = view;
        SettingsPresenter presenter = this.presenter;
        // Without a usable fingerprint sensor, both fingerprint flags reach the view state as
        // false even if a fingerprint is configured. In both branches only the pattern flag comes
        // from preferences.
        boolean fingerprintAvailable = FingerPrintUtils.isAvailableFingerPrint(getContext());
        if (fingerprintAvailable) {
            ((SettingsView) presenter.getViewState()).setLoginButtonStates(fingerprintAvailable,
                    ((AppConfigManager) presenter.pref).isFingerprintConfigured(),
                    ((AppConfigManager) presenter.pref).isPatternConfigured());
        } else {
            ((SettingsView) presenter.getViewState()).setLoginButtonStates(false, false,
                    ((AppConfigManager) presenter.pref).isPatternConfigured());
        }
    }

    /**
     * Pre-verified forces the verified views to show, dimmed unless verified. For example (true,
     * false) shows all four status views with the verified pair at 0.3 alpha and the arrow
     * visible. (false, true) hides the pre-verified pair, shows the verified pair fully opaque and
     * hides the arrow. (false, false) hides all four and keeps the arrow.
     */
    @Override
    public void setVerifiedState(boolean showPreVerified, boolean showVerifiedStatus) {
        ItemHolder item = this.statusHolder;
        item.tvPreVerified.setVisibility(showPreVerified ? View.VISIBLE : View.GONE);
        item.imgPreVerified.setVisibility(showPreVerified ? View.VISIBLE : View.GONE);

        item.tvVerified.setVisibility(showPreVerified || showVerifiedStatus ? View.VISIBLE : View.GONE);
        item.imgVerified.setVisibility(showPreVerified || showVerifiedStatus ? View.VISIBLE : View.GONE);

        item.imgArrow.setVisibility(showVerifiedStatus ? View.GONE : View.VISIBLE);
        item.tvVerified.setAlpha(showVerifiedStatus ? 1.0f : 0.3f);
        item.imgVerified.setAlpha(showVerifiedStatus ? 1.0f : 0.3f);
        verified = showVerifiedStatus;
    }

    /**
     * Returns a new five-element array, all false, on each call.
     */
    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }


    /**
     * languageValue decides whether the change-language row is shown, and themeValue only seeds
     * the dark-mode switch. The other rows depend on AppConfig switches and enabledFeatures.
     */
    @Override  public void setupItems(boolean languageValue, boolean themeValue) {
        // One InfoDialog is created per call and handed to the logout row's listener.
        InfoDialog infoDialog = new InfoDialog(getContext());
        LinearLayout layout = rootView.findViewById(IdRes.v_status);

        // The status separator is only touched in the enabled branch, so when status is off it
        // keeps the visibility set in the layout.
        if (AppConfig.isStatusEnabled()) {
            View separator = rootView.findViewById(IdRes.v_separator_status);
            layout.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            statusHolder = new ItemHolder(layout);
            statusHolder.bindRow(StringRes.label_status, true, false);
            statusHolder.listener = new StatusClickListener(this);
        } else {
            layout.setVisibility(View.GONE);
        }


        ItemHolder accountHolder = new ItemHolder(rootView.findViewById(IdRes.v_edit_account));
        accountHolder.bindRow(StringRes.label_edit_account, true, false);
        accountHolder.listener = new EditAccountClickListener(this);

        LinearLayout llDepositLimit = rootView.findViewById(IdRes.v_deposit_limits);
        // Deposit limits need both the global account-settings switch and the first feature flag.
        // For example, account settings on with enabledFeatures[0] false hides the row.
        if (AppConfig.isAccountSettingsEnabled() && enabledFeatures[0]) {
            ItemHolder deposit = new ItemHolder(llDepositLimit);
            deposit.bindRow(StringRes.deposit_limit, true, false);
            deposit.listener = new DepositLimitsClickListener(this);
        } else {
            llDepositLimit.setVisibility(View.GONE);
        }

        LinearLayout llExclusion = rootView.findViewById(IdRes.v_self_exclussion);
        ViewGroup excludeSeparator = rootView.findViewById(IdRes.v_separator_exclussion);
        LinearLayout llPayments = rootView.findViewById(IdRes.v_payments);
        ViewGroup paymentsSeparator = rootView.findViewById(IdRes.v_separator_payments);
        // When self-exclusion is off, both its row and its separator are hidden. When it is on,
        // only the separator is set visible here, and the row keeps its layout visibility.
        if (AppConfig.isAccountSettingsEnabled() && enabledFeatures[1]) {
            excludeSeparator.setVisibility(View.VISIBLE);
            ItemHolder selfExclusionHolder = new ItemHolder(llExclusion);
            selfExclusionHolder.bindRow(StringRes.self_exclusion, true, false);
            selfExclusionHolder.listener = new SelfExclusionClickListener(this);
        } else {
            excludeSeparator.setVisibility(View.GONE);
            llExclusion.setVisibility(View.GONE);
        }

        // Payment methods use flag 2 and hide their separator together with the row.
        if(AppConfig.isAccountSettingsEnabled() && enabledFeatures[2]){
            ItemHolder itemHolder = new ItemHolder(llPayments);
            itemHolder.bindRow(StringRes.payment_methods, true, false);
            itemHolder.listener = new PaymentMethodsClickListener(this);
        }else {
            llPayments.setVisibility(View.GONE);
            paymentsSeparator.setVisibility(View.GONE);
        }


        ItemHolder logoutHolder = new ItemHolder(rootView.findViewById(IdRes.v_logout));
        // Logout gets no arrow and no switch, so bindRow attaches the click handler. Its title is
        // then recoloured from the settings_logout theme attribute and set in bold.
        logoutHolder.bindRow(StringRes.label_log_out, false, false);
        int textColor = ThemeHelper.getThemeColor(this.getContext(), AttrRes.settings_logout);
        logoutHolder.tvTitle.setTextColor(textColor);
        logoutHolder.tvTitle.setTypeface(ResourcesCompat.getFont(this.getContext(), FontRes.roboto_bold));
        logoutHolder.listener = new LogoutClickListener(this, infoDialog);


        ItemHolder langHolder = new ItemHolder(rootView.findViewById(IdRes.v_change_language));
        // The language row is only bound, and only given a listener, when it is shown.
        if (languageValue) {
            langHolder.bindRow(StringRes.label_change_language, true, false);
            langHolder.listener = new ChangeLanguageClickListener(this);
            langHolder.setVisible(true);
        } else {
            langHolder.setVisible(false);
        }

        ItemHolder themeHolder= new ItemHolder(rootView.findViewById(IdRes.v_change_theme));
        // Clearing the listener before setChecked keeps the initial state from firing
        // ThemeCheckedChangeListener; the listener is reattached afterwards.
        themeHolder.swCommon.setOnCheckedChangeListener(null);
        themeHolder.swCommon.setChecked(themeValue);
        themeHolder.swCommon.setOnCheckedChangeListener(new ThemeCheckedChangeListener(themeHolder));
        // With showSwitch true, bindRow hides the arrow and makes the container non-clickable, so
        // the switch is the only control.
        themeHolder.bindRow(StringRes.dark_mode, true, true);
        themeHolder.setVisible(enabledFeatures[3]);

        // Bound as a switch row here; its visibility, title and switch state are set later by
        // updateLoginItem.
        fingerprintHolder = new ItemHolder(rootView.findViewById(IdRes.v_login_with_fingerprint_pattern));
        fingerprintHolder.bindRow(StringRes.login_with_finger_print, true, true);

        ItemHolder changeLayoutHolder = new ItemHolder(rootView.findViewById(IdRes.v_change_layout));
        changeLayoutHolder.bindRow(StringRes.label_change_layout, true, false);
        changeLayoutHolder.listener = new ChangeLayoutClickListener(this);
        changeLayoutHolder.setVisible(enabledFeatures[4]);
    }

    /**
     * Fingerprint mode is chosen only when fingerPrintMode is true and no pattern is active, so an
     * active pattern always wins. For example (true, true, false) gives a checked fingerprint
     * switch, while (true, true, true) shows the pattern title with a checked switch. In both
     * branches the listener is removed around setChecked so the programmatic change is not
     * reported, then a fresh LoginSwitchCheckedChangeListener is attached.
     */
    @Override public void updateLoginItem(boolean fingerPrintMode, boolean activateFinger, boolean activePattern) {
        fingerprintHolder.setVisible(true);
        if (fingerPrintMode && !activePattern) {
            fingerprintHolder.fingerprintMode = true;
            fingerprintHolder.swCommon.setOnCheckedChangeListener(null);
            fingerprintHolder.swCommon.setChecked(activateFinger);
            fingerprintHolder.swCommon.setOnCheckedChangeListener(
                    new LoginSwitchCheckedChangeListener(fingerprintHolder));
        } else {
            fingerprintHolder.fingerprintMode = false;
            // Only the pattern branch sets the title; the fingerprint branch keeps the text from
            // setupItems.
            fingerprintHolder.tvTitle.setText(getString(StringRes.login_with_pattern));
            fingerprintHolder.swCommon.setOnCheckedChangeListener(null);
            fingerprintHolder.swCommon.setChecked(activePattern);
            fingerprintHolder.swCommon.setOnCheckedChangeListener(
                    new LoginSwitchCheckedChangeListener(fingerprintHolder));
        }
    }

    @Override
    public void showFingerprintDialog() {
        // A new dialog is created on every call. It is shown with the parent fragment manager, an
        // empty tag and a FingerprintDialogListener that points back at this fragment.
        FingerprintDialogFragment dialog =
                FingerprintDialogFragment
                        .newInstance(3,
                                "");
        if (dialog.isAdded()) {
            return;
        }
        dialog.setCancelable(true);
        dialog.listener = new FingerprintDialogListener(this);
        dialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void showPatternDialog() {
        // Same flow as showFingerprintDialog, with a PatternDialogListener set as the dismiss
        // listener.
        PatternDialogFragment dialog =
                PatternDialogFragment
                        .newInstance(3,
                                "");
        if (dialog.isAdded()) {
            return;
        }
        dialog.setCancelable(true);
        dialog.dismissListener = new PatternDialogListener(this);
        dialog.show(getParentFragmentManager(), "");
    }


    /**
     * Wraps one row layout. Several holders can bind the same ids because each lookup searches
     * only within its own container. As an inner class, it uses the fragment's context to resolve
     * titles.
     */
    public class ItemHolder {
        @BindView(IdRes.tv_title)
        public TextView tvTitle;
        @BindView(IdRes.img_arrow)
        public ImageView imgArrow;
        @BindView(IdRes.sw_dark_mode)
        public SwitchCompat swCommon;
        @BindView(IdRes.tv_verified)
        public TextView tvVerified;
        @BindView(IdRes.img_verified)
        public ImageView imgVerified;
        @BindView(IdRes.tv_pre_verified)
        public TextView tvPreVerified;
        @BindView(IdRes.img_pre_verified)
        public ImageView imgPreVerified;
        public boolean fingerprintMode;
        public SettingsItemListener listener;
        public LinearLayout container;

        /**
         * ButterKnife.bind fills the fields through SettingsFragment$ItemHolder_ViewBinding, which
         * throws if the row lacks any of the seven views.
         */
        public ItemHolder(LinearLayout itemView) {
            ButterKnife.bind(this, itemView);
            container = itemView;
        }

        /**
         * title is a string resource id. showSwitch overrides showArrow: the arrow is hidden, the
         * switch shown and the row made non-clickable. Otherwise the whole row gets an
         * ItemClickListener, and the switch's visibility is left as the layout set it.
         */
        public void bindRow(int title, boolean showArrow, boolean showSwitch) {
            tvTitle.setText(getContext().getString(title));
            imgArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

            if (showSwitch) {
                imgArrow.setVisibility(View.GONE);
                swCommon.setVisibility(View.VISIBLE);
                container.setClickable(false);
            } else {
                container.setOnClickListener(new ItemClickListener(this));
            }
        }

        public void setVisible(boolean show) {
            container.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
