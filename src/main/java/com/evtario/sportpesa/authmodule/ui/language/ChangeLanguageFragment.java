/*
 * Lists the languages held in the cached app config and handles a tap on one. If the tapped
 * language is the stored one, a toast is shown. Otherwise the lowercased code is stored and the
 * app locale is reapplied. Logged-in users then get their settings or profile updated through one
 * of two presenters; logged-out users trigger a restart of the main activity. The many error and
 * profile callbacks from the implemented interfaces are forwarded to static helper classes.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.MainActivity;

import app.auth.profile.ErrorCallbacks;
import app.auth.profile.ErrorHelper;
import app.auth.profile.LoadingView;
import app.auth.profile.ProfilePresenter;
import app.auth.profile.MessageHelper;
import app.auth.profile.ProgressHelper;
import app.auth.profile.SettingsPresenter;
import app.auth.profile.ViewStateHelper;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import app.modules.core.auth.LayoutIds;
import app.modules.core.auth.StringIds;
import app.modules.core.auth.ViewIds;
import app.modules.core.auth.presentation.language.LanguageContract;
import com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter;
import app.main.core.auth.login.language.LanguageHost;
import app.modules.core.auth.ui.language.ToolbarBackListener;
import app.common.config.AppConfigManager;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import xd.AppConfig;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChangeLanguageFragment extends CommonBaseRViewFragment
        implements LanguageContract, LanguageCallback, LoadingView, ErrorCallbacks {

    /**
     * Its pref is cast to AppConfigManager throughout to read and store the language and login
     * state.
     */
    public ChangeLanguagePresenter presenter;
    public SettingsPresenter loginPresenter;
    public ProfilePresenter registerPresenter;
    @BindView(ViewIds.tb_language)
    public Toolbar toolbar;
    public LanguageAdapter adapter;
    public LanguageHost host;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_change_language;
    }

    @Override
    public boolean[] getEmptyFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // The adapter is built once and reused; registering this fragment as listener routes row
        // taps to changeLanguage(String, int).
        if (adapter == null) {
            adapter = new LanguageAdapter(AppConfig.getResourcePrefix());
            adapter.setContext(getContext());
            adapter.listener = this;
        }
        return adapter;
    }

    @Override
    public void hideRefreshing() {
        // Stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void goBack() {
        // Relies on the host captured in onAttach being a MainActivity, whose restart rebuilds the
        // UI in the new language.
        Context context = getContext();
        ((MainActivity) host).restartMainActivity();
    }

    @Override
    public void showAlreadySelected() {
        ToastUtils.showToast(
                getContext(),
                getString(StringIds.language_already_selected)
        );
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The toolbar's navigation button gets a back listener tied to this fragment.
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host is set only when the attaching context implements LanguageHost; otherwise it keeps
        // its previous value.
        if (context instanceof LanguageHost) {
            host = (LanguageHost) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The list comes from the stored app config, not a network call; a missing config or a
        // list rejected by hasItems shows the not-found view instead.
        AppConfigResponse response = ((AppConfigManager) presenter.pref).getAppConfig();
        if (response != null && StringUtils.hasItems(response.getLanguages())) {
            List<Language> languages = response.getLanguages();
            presenter.getViewState().showNotFoundView(false);
            presenter.getViewState().setObject(languages);
        } else {
            presenter.getViewState().showNotFoundView(true);
        }
    }

    @Override
    public void changeLanguage(String lang, int pos) {
        // The comparison ignores case, so stored "en" and tapped "EN" count as already selected;
        // pos is not used.
        if (((AppConfigManager) presenter.pref).getLanguage().equalsIgnoreCase(lang)) {
            presenter.getViewState().showAlreadySelectedLanguage();
        } else {
            presenter.getViewState().updateLanguage(lang);
        }
    }

    @Override
    public void changeLanguage(String newLanguage) {
        // Lowercasing means a code like "FR" is stored and passed on as "fr".
        String language = newLanguage.toLowerCase();
        // setNewLanguage receives the current login state alongside the language.
        if (StringUtils.isNotEmpty(language)) {
            ((AppConfigManager) presenter.pref).setLanguage(language);
            presenter.getViewState().setNewLanguage(
                    ((AppConfigManager) presenter.pref).isLoggedIn(), language);
        }
        Context context = getContext();
        // Re-apply the stored locale to the current context
        String savedLanguage = SportpesaApplication.getLanguageCode();
        // The locale is set from the application-wide language code read back after storing, and
        // only when that code is non-empty.
        if (StringUtils.isNotEmpty(savedLanguage)) {
            SportpesaApplication.localeHelper.setLocale(context, savedLanguage);
        }
    }

    @Override
    public void onLanguageSet(boolean isLoggedIn, String newLanguage) {
        // Logged-in users get their profile updated with the new language
        if (isLoggedIn) {
            // hasExtendedMenu chooses between the settings update and the profile update; both
            // receive only the new language, with every other argument null or false.
            if (AppConfig.hasExtendedMenu()){
                loginPresenter.updateSettings(null, false, newLanguage);
            }else {
                registerPresenter.updateProfile(null, null,
                        null, null, null,
                        null, newLanguage, false, null,
                        null, null, null,
                        null, null);
            }
        } else {
            // Logged-out users have no profile to update, so the main activity restarts directly.
            Context context = getContext();
            ((MainActivity) host).restartMainActivity();
        }

        // The analytics event is sent in both branches, carrying the chosen language code.
        Bundle bundle = new Bundle();
        bundle.putString("Language_selected", newLanguage);
        presenter.analytics.setCustomEvent("Change_Language", bundle);
    }

    /**
     * This and the following error and profile callbacks pass this fragment and their arguments to
     * static helpers.
     */
    @Override
    public void showFirstNameError(int i) {
        ErrorHelper.showFirstNameError(this, i);
    }

    @Override
    public void showMessage(int i) {
        MessageHelper.showMessage(this, i);
    }

    /**
     * Returning 0 for the empty icon, title and description ids supplies no empty-state resources.
     */
    @Override
    public int getEmptyIconId() {
        return 0;
    }

    @Override
    public int getEmptyTitleId() {
        return 0;
    }

    @Override
    public int getEmptyDescriptionId() {
        return 0;
    }

    /**
     * Left empty because the language list is loaded in full and has no further pages.
     */
    @Override
    public void loadMoreItems() {}

    @Override
    public void setSaveEnabled(boolean enabled) {
        ViewStateHelper.setSaveEnabled(this, enabled);
    }

    @Override
    public void showCityError(int i) {
        ErrorHelper.showCityError(this, i);
    }

    @Override
    public void showLastNameError(int i) {
        ErrorHelper.showLastNameError(this, i);
    }

    @Override
    public void showPostalCodeError(int i) {
        ErrorHelper.showPostalCodeError(this, i);
    }

    @Override
    public void showUsernameError(int i) {
        ViewStateHelper.showUsernameError(this, i);
    }

    @Override
    public void showBirthDateError(int i) {
        ViewStateHelper.showBirthDateError(this, i);
    }

    @Override
    public void showEmailError(int i) {
        ViewStateHelper.showEmailError(this, i);
    }

    @Override
    public void showCountryError(int i) {
        ErrorHelper.showCountryError(this, i);
    }

    @Override
    public void onUpdateFailed() {
        ViewStateHelper.onUpdateFailed(this);
    }

    @Override
    public void showAddressError(int i) {
        ErrorHelper.showAddressError(this, i);
    }

    @Override
    public void showPhoneError(int i) {
        ViewStateHelper.showPhoneError(this, i);
    }

    @Override
    public void showPasswordError(int i) {
        ViewStateHelper.showPasswordError(this, i);
    }

    @Override
    public void onProfileLoaded(UserProfile profile, String s) {
        ViewStateHelper.onProfileLoaded(this, profile, s);
    }

    @Override
    public void onProfileUpdated(UserProfile profile, boolean flag, String s, String s1) {
        ViewStateHelper.onProfileUpdated(this, profile, flag, s, s1);
    }

    @Override
    public void onProfileSaved() {
        ViewStateHelper.onProfileSaved(this);
    }

    @Override
    public void showIdNumberError(int i) {
        ErrorHelper.showIdNumberError(this, i);
    }

    @Override
    public void showLoadingError(int i) {
        ProgressHelper.showLoadingError(this, i);
    }

    @Override
    public void showGenderError(int i) {
        ErrorHelper.showGenderError(this, i);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewStateHelper.setLoading(this, loading);
    }
}
