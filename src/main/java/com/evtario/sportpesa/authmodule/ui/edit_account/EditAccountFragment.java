/*
 * Runs the account-editing screen as the view half of an edit-account presenter. setProfile fills
 * the fields and picks list entries, and the presenter reports results back through the show*Err,
 * showUpdatedSuccess and showYouDidntChangeAnything callbacks. The save button sends the entered
 * values to presenter.onSaveClick. When AppConfig.isExtendedProfile() is true, onViewCreated also
 * shows the title, ID, address, country, province and nationality rows and builds their selector
 * lists and popup. setProfile depends on those lists, so it must run after onViewCreated. A
 * broadcast receiver for profile updates is registered in onCreate and unregistered in onDestroy.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.utils.CharacterAvatar;
import com.evtario.sportpesa.commonmodule.ui.SelectorAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView;
import app.platform.modules.auth.ui.account.CountryComparator;
import app.platform.modules.auth.ui.account.DatePickerListener;
import app.platform.modules.auth.ui.account.DialogCallback;
import app.platform.modules.auth.ui.account.NationalityComparator;
import navigation.NavigationClickListener;
import app.platform.modules.auth.ui.account.ProfileChangeReceiver;
import com.sportsbook.shared.common.data.AppActions;
import com.evtario.sportpesa.commonmodule.ui.SelectorCallback;
import com.evtario.sportpesa.commonmodule.ui.SelectorItem;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import dialogs.InfoDialog;
import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import xd.AppConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Suppresses the lint warning about resource IDs used as switch case labels. The class is the
 * presenter's view and also the SelectorCallback that the list popup adapter reports picks to.
 */
@SuppressLint("NonConstantResourceId")
public class EditAccountFragment extends CommonBaseFragment implements EditAccountView, SelectorCallback {
  /**
   * Index of the "select ..." placeholder inserted at the head of the country and nationality
   * lists. It is also where the selectByCode scan starts.
   */
  public static final int DEFAULT_INDEX = 0;
  @BindView(R.id.img_avatar) public ImageView imgAvatar;
  @BindView(R.id.img_pen_dob) public ImageView imgPenDob;
  @BindView(R.id.img_pen_id_number) public ImageView imgPenIdNumber;
  @BindView(R.id.img_pen_last_name) public ImageView imgPenLastName;
  /**
   * Body text of the leave-without-saving dialog shown by closeWithoutSavingDialog.
   */
  @BindString(R.string.lose_changes) public String strLoseChanges;
  @BindView(R.id.img_pen_middle_name) public ImageView imgPenMiddleName;
  @BindView(R.id.img_pen_name) public ImageView imgPenName;
  @BindView(R.id.img_pen_nationality) public ImageView imgPenNationality;
  @BindView(R.id.img_pen_province) public ImageView imgPenProvince;
  @BindView(R.id.ll_address) public LinearLayout llAddress;
  @BindView(R.id.ll_country_res) public LinearLayout llCountryRes;
  @BindView(R.id.ll_id_number) public LinearLayout llIdNumber;
  @BindView(R.id.ll_nationality) public LinearLayout llNationality;
  @BindView(R.id.ll_note_modify_account) public LinearLayout llNoteModifyAccount;
  @BindView(R.id.ll_province) public LinearLayout llProvince;
  @BindView(R.id.ll_title) public LinearLayout llTitle;
  /**
   * Accent and OK color of the date picker; the cancel color is on the next field.
   */
  @BindColor(R.color.black) public int calendarColor;
  @BindColor(R.color.ic_close_sliding_menu) public int cancelCalendarColor;
  @BindView(R.id.et_country_res) public EditText etCountry;
  @BindView(R.id.et_province) public EditText etProvince;
  @BindView(R.id.et_nationality) public EditText etNationality;
  @BindView(R.id.et_name) public SettingsEditText etName;
  @BindView(R.id.et_middle_name) public SettingsEditText etMiddleName;
  @BindView(R.id.et_last_name) public SettingsEditText etLastName;
  @BindView(R.id.et_email) public SettingsEditText etEmail;
  @BindView(R.id.et_dob) public SettingsEditText etDob;
  @BindView(R.id.et_city) public SettingsEditText etCity;
  @BindView(R.id.et_address) public SettingsEditText etAddress;
  @BindView(R.id.et_id_number) public SettingsEditText etIdNumber;
  @BindView(R.id.et_phone) public SettingsEditText etPhone;
  @BindView(R.id.rb_mr) public RadioButton rbMr;
  @BindView(R.id.rb_mrs) public RadioButton rbMrs;
  @BindView(R.id.tv_create_edit_avatar) public TextView tvCreateEditAvatar;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.v_avatar_settings) public ViewGroup vAvatarSettings;
  @BindView(R.id.v_separator_id_number) public View vSeparatorIdNumber;
  @BindView(R.id.v_separator_title) public View vSeparatorTitle;
  /**
   * Receives the collected field values when the save button is tapped.
   */
  public EditAccountPresenter presenter;
  /**
   * Created in onViewCreated and reused whenever the leave-without-saving prompt is shown.
   */
  public InfoDialog alertDialog;
  /**
   * Sets the date the picker opens on; when it is null the picker opens on today's date.
   */
  public Date dateOfBirth;
  /**
   * Position of the chosen country in countries, set by selectByCode and handed to the popup
   * adapter as its selected position.
   */
  public int countryIndex;
  public int nationalityIndex;
  /**
   * Phone number after setProfile's normalisation; it is passed to the change-password screen.
   */
  public String phoneNumber;
  /**
   * Each starts as an empty item in onViewCreated, so reading its code or name before a profile
   * loads does not hit a null.
   */
  public SelectorItem selectedCountry, selectedNationality, selectedProvince;
  /**
   * Built only in extended-profile mode; outside that mode these lists are never assigned.
   */
  public List<SelectorItem> countries, nationalities, provinces;
  /**
   * Created only in extended-profile mode and anchored under the first-name field.
   */
  public ListPopupWindow popupWindow;
  public SelectorAdapter selectorAdapter;
  public int provinceIndex;
  /**
   * ID number from the loaded profile. When it is empty, the date-of-birth picker stays closed in
   * extended mode and the nationality selector does not open.
   */
  public String savedIdNumber;
  /**
   * Either the localized Mr string or the literal "Mrs". It is sent with the save only in extended
   * mode.
   */
  public String title = "";
  @BindString(R.string.without_saving) public String strWithoutSaving;
  @BindString(R.string.yes) public String strYes;
  @BindString(R.string.no) public String strNo;
  /**
   * Registered for AppActions.ACTION_PROFILE_UPDATED for as long as the fragment exists, between
   * onCreate and onDestroy.
   */
  public final BroadcastReceiver changeReceiver = new ProfileChangeReceiver(this);

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_edit_account;
  }

  @Override
  public boolean[] viewsVisibilities() {
    return new boolean[]{false, false, false, false, false};
  }

  /**
   * The presenter passes a string resource ID, which is resolved to text here and set as the
   * field's inline error; the other *Err methods work the same way.
   */
  @Override
  public void showNameErr(int error) {
    etName.setError(getResources().getString(error));
  }

  @Override
  public void showMiddleNameErr(int error) {
    etMiddleName.setError(getResources().getString(error));
  }

  @Override
  public void showLastNameErr(int error) {
    etLastName.setError(getResources().getString(error));
  }

  @Override
  public void showEmailErr() {
    etEmail.setError(getString(R.string.err_email_is_not_correct));
  }

  @Override
  public void showAddressErr(int error) {
    etAddress.setError(getResources().getString(error));
  }

  @Override
  public void showCityErr(int error) {
    etCity.setError(getResources().getString(error));
  }

  @Override
  public void showIdNumberErr(int error) {
    etIdNumber.setError(getResources().getString(error));
  }

  /**
   * A true flag shows the must-be-over-18 message, and false shows the empty-input message.
   */
  @Override
  public void showDobErr(boolean olderThan18) {
    etDob.setError(
        getString(olderThan18 ? R.string.err_be_over_18_years_old : R.string.err_input_empty));
  }

  /**
   * Each button unchecks the other so only one title stays checked. Mr takes its text from a
   * string resource and Mrs is stored as literal text, matching the comparisons in setProfile.
   */
  @OnClick public void onCheckboxClicked(RadioButton radioButton) {
    if (radioButton.getId() == R.id.rb_mr) {
      rbMrs.setChecked(false);
      title = getString(R.string.mr);
    } else if (radioButton.getId() == R.id.rb_mrs) {
      rbMr.setChecked(false);
      title = "Mrs";
    }
  }

  @OnClick public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_change_pwd:
        hideKeyboard();

        // Pushes the change-password screen with the normalised phone number; if the activity has
        // no navigator, nothing happens.
        ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.newInstance(phoneNumber);
        FragmentNavigator navigator = ((BaseNavActivity) getActivity()).navigator;
        if (navigator != null) {
          navigator.pushFragment(changePasswordFragment);
        }
        break;
      case R.id.ll_dob:
      case R.id.et_dob:
        // In extended-profile mode without a saved ID number, the date of birth stays read-only,
        // matching the disabled field set up in setProfile.
        if (AppConfig.isExtendedProfile() && StringUtils.isEmpty(savedIdNumber)) {
          return;
        }

        // Opens on the stored birth date, or on the current date when none has been stored.
        Calendar dob = dateOfBirth != null ? RxUtils.toCalendar(dateOfBirth)
            : Calendar.getInstance();

        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerListener(this),
            dob.get(Calendar.YEAR), dob.get(Calendar.MONTH),
            dob.get(Calendar.DAY_OF_MONTH));

        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.setCancelColor(cancelCalendarColor);
        // Setting the maximum to today keeps future dates from being picked.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setAccentColor(calendarColor);
        dpd.setOkColor(calendarColor);
        dpd.show(requireActivity().getSupportFragmentManager(), "DatePicker");
        break;

      case R.id.img_save:
        hideKeyboard();

        // Sends the trimmed field texts. In extended mode it also sends the address, the codes of
        // the selected province, country and nationality, and the title; otherwise it sends null
        // for the address and empty strings for the rest. The ID number is sent in every mode.
        presenter.onSaveClick(
            etName.getTxt(),
            etMiddleName.getTxt(),
            etLastName.getTxt(),
            etEmail.getTxt(),
            etDob.getTxt(),
            etCity.getTxt(),
            null,
            true,
            AppConfig.isExtendedProfile() ? etAddress.getTxt() : null,
            AppConfig.isExtendedProfile() ? selectedProvince.getCode() : "",
            AppConfig.isExtendedProfile() ? selectedCountry.getCode() : "",
            AppConfig.isExtendedProfile() ? selectedNationality.getCode() : "",
            AppConfig.isExtendedProfile() ? title : "",
            etIdNumber.getTxt());
        break;
    }
  }


  @Override
  public void showYouDidntChangeAnything() {
    ToastUtils.showToast(requireContext(), R.string.you_didnt_change);
  }

  @Override
  public void setProfile(UserProfile profile, String mobileNumber) {
    // Rewrites a leading 27 to 0 in extended mode, so 27821234567 becomes 0821234567. replaceFirst
    // hits the first "27", which the startsWith check guarantees is the prefix.
    this.phoneNumber = AppConfig.isExtendedProfile() && mobileNumber.startsWith("27")
        ? mobileNumber.replaceFirst("27", "0") : mobileNumber;
    this.savedIdNumber = profile.getIdNumber();
    etPhone.setText(phoneNumber);
    etName.setText(profile.getfName());
    etMiddleName.setText(profile.getmName());
    etLastName.setText(profile.getlName());
    etDob.setText(profile.getDob());
    etEmail.setText(profile.getEmail());
    etCity.setText(profile.getCity());

    // If a stored code matches no list entry, selectByCode keeps the previous selection. On first
    // load that is the empty item, so the field shows an empty name.
    if (AppConfig.isExtendedProfile()) {
      etAddress.setText(profile.getAddress());
      etIdNumber.setText(profile.getIdNumber());

      selectByCode(1, profile.getProvince());
      etProvince.setText(selectedProvince.getName());

      selectByCode(0, profile.getResidenceCountry());
      etCountry.setText(selectedCountry.getName());

      selectByCode(2, profile.getNationality());
      etNationality.setText(selectedNationality.getName());

      // The title is compared without regard to case: against the Mr resource string for one
      // button and the literal "Mrs" for the other.
      rbMr.setChecked(profile.getTitle().equalsIgnoreCase(getString(R.string.mr)));
      rbMrs.setChecked(profile.getTitle().equalsIgnoreCase("Mrs"));
      title = profile.getTitle();
    }

    // Fields are editable outside extended mode, or in extended mode once an ID number is stored.
    // For example, an extended profile with an empty ID disables the name, ID, birth date and
    // nationality fields, hides their pen icons and makes the title buttons unclickable.
    boolean enableFields = !AppConfig.isExtendedProfile() ||
        !StringUtils.isEmpty(profile.getIdNumber());

    etIdNumber.setEnabled(enableFields);
    imgPenIdNumber.setVisibility(enableFields ? View.VISIBLE : View.GONE);
    etName.setEnabled(enableFields);
    imgPenName.setVisibility(enableFields ? View.VISIBLE : View.GONE);
    etMiddleName.setEnabled(enableFields);
    imgPenMiddleName.setVisibility(enableFields ? View.VISIBLE : View.GONE);
    etLastName.setEnabled(enableFields);
    imgPenLastName.setVisibility(enableFields ? View.VISIBLE : View.GONE);
    etDob.setEnabled(enableFields);
    imgPenDob.setVisibility(enableFields ? View.VISIBLE : View.GONE);
    etNationality.setEnabled(enableFields);
    imgPenNationality.setVisibility(enableFields ? View.VISIBLE : View.GONE);
    rbMr.setClickable(enableFields);
    rbMrs.setClickable(enableFields);
    // Province can be picked only in extended mode and only while the residence country code is
    // "za"; its pen icon follows the same rule.
    etProvince.setClickable(AppConfig.isExtendedProfile() &&
        selectedCountry.getCode().equalsIgnoreCase("za"));
    imgPenProvince.setVisibility(
        !AppConfig.isExtendedProfile() || !selectedCountry.getCode().equalsIgnoreCase("za") ?
            View.GONE : View.VISIBLE);
  }

  @Override
  public void refreshAvatar(UserProfile profile, boolean hasProfileAvatar, String avatarUrl,
      String avatarThumbUrl) {
    // The avatar row shows only when the presenter reports a profile avatar. The label reads edit
    // when an avatar URL exists and create otherwise.
    vAvatarSettings.setVisibility(hasProfileAvatar ? View.VISIBLE : View.GONE);
    tvCreateEditAvatar.setText(getString(StringUtils.isNotEmpty(avatarUrl) ?
        R.string.edit_avatar : R.string.create_avatar));

    CharacterAvatar.showCharacterAvatar(profile, avatarUrl, avatarThumbUrl, imgAvatar);
  }

  @Override
  public void showUpdatedSuccess() {
    // After the toast, the screen closes by navigating back.
    ToastUtils.showToast(requireContext(),
        getString(R.string.msg_profile_saved));
    ((BaseNavActivity) getActivity()).navigateBack();
  }

  @OnClick public void selectorClick(View view) {

    // Each branch below either builds an adapter over its list with the current index and a
    // selector type (0 country, 1 province, 2 nationality) or leaves it null. The avatar branch
    // pushes the avatar editor instead and leaves the adapter null, so no popup opens.
    selectorAdapter = null;
    switch (view.getId()) {
      case R.id.et_province:
      case R.id.ll_province:
        // Provinces are listed only while the country code is "za".
        if (selectedCountry.getCode().equalsIgnoreCase("za")) {
          selectorAdapter = new SelectorAdapter(requireContext(), provinces);
          selectorAdapter.selectedPosition = provinceIndex;
          selectorAdapter.selectorType = 1;
        }
        break;
      case R.id.et_country_res:
      case R.id.ll_country_res:
        selectorAdapter = new SelectorAdapter(requireContext(), countries);
        selectorAdapter.selectedPosition = countryIndex;
        selectorAdapter.selectorType = 0;
        break;
      case R.id.et_nationality:
      case R.id.ll_nationality:

        // Nationality can be changed only after an ID number has been saved.
        if (!StringUtils.isEmpty(
            savedIdNumber)) {
          selectorAdapter = new SelectorAdapter(requireContext(), nationalities);
          selectorAdapter.selectedPosition = nationalityIndex;
          selectorAdapter.selectorType = 2;
        }
        break;
      case R.id.img_avatar:
      case R.id.tv_create_edit_avatar:

        EditAvatarFragment editAvatarFragment = new EditAvatarFragment();
        FragmentNavigator navigator = ((BaseNavActivity) getActivity()).navigator;
        if (navigator != null) {
          navigator.pushFragment(editAvatarFragment);
        }
        break;
    }

    // selectorAdapter is cleared first, so it holds only what a branch above assigned now. The
    // province popup opens only when the selected country equals the configured default country
    // code. Other selectors open regardless of that.
    if (selectorAdapter != null &&
        (selectedCountry.getCode().equalsIgnoreCase(
            AppConfig.getDefaultCountryCode()) || (view.getId() != R.id.ll_province && view
            .getId() != R.id.et_province))) {

      // Selections come back to this fragment through SelectorCallback. The selector type tells
      // which list the chosen item belongs to, using the same numbering as selectByCode.
      selectorAdapter.listener = this;
      popupWindow.setAdapter(selectorAdapter);
      popupWindow.show();
    }
  }

  /**
   * Scans the list for the given selector type (0 countries, 1 provinces, anything else
   * nationalities) and stores the matching index and item. The loop does not stop at a match, so
   * with duplicate codes the last match wins; with no match the earlier selection stays. For
   * example, selectByCode(1, "3") sets provinceIndex to 3 and picks the Gauteng entry.
   */
  public final void selectByCode(int selectorType, String code) {

    List<SelectorItem> selectorItems;

    switch (selectorType) {
      case 0:
        selectorItems = countries;
        break;
      case 1:
        selectorItems = provinces;
        break;
      default:
        selectorItems = nationalities;
        break;
    }

    for (int i = DEFAULT_INDEX; i < selectorItems.size(); i++) {
      SelectorItem item = selectorItems.get(i);

      // the "0" placeholder entry is never selected for provinces
      if (item.getCode().equals(code) && (selectorType != 1 || !code.equals("0"))) {
        if (selectorType == 0) {
          countryIndex = i;
          selectedCountry = item;
        } else if (selectorType == 1) {

          provinceIndex = i;
          selectedProvince = item;
        } else {

          nationalityIndex = i;
          selectedNationality = item;
        }
      }
    }
  }

  /**
   * Registers the profile-update receiver on the activity for the fragment's whole lifetime;
   * onDestroy removes it.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requireActivity().registerReceiver(changeReceiver,
        new IntentFilter(AppActions.ACTION_PROFILE_UPDATED));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    requireActivity().unregisterReceiver(changeReceiver);
  }

  /**
   * Every extended-only row and separator is shown or hidden from the same
   * AppConfig.isExtendedProfile() check, so the layout and the extended-only data always agree.
   */
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // These start as empty items so that getCode() and getName() calls in setProfile,
    // selectorClick and saving have an object to work on before a profile is loaded.
    selectedCountry = new SelectorItem("", "");
    selectedNationality = new SelectorItem("", "");
    selectedProvince = new SelectorItem("", "");

    llNoteModifyAccount.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    llIdNumber.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    llTitle.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    llAddress.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    llCountryRes.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    llProvince.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    llNationality.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);

    // Tapping the country, nationality or province text field opens the same selector flow as
    // tapping its row.
    etCountry.setOnClickListener(this::selectorClick);
    etNationality.setOnClickListener(this::selectorClick);
    etProvince.setOnClickListener(this::selectorClick);

    if (AppConfig.isExtendedProfile()) {
      //provinces
      provinces = new ArrayList<>();
      provinces.add(new SelectorItem("0", getString(R.string.select_province)));
      provinces.add(new SelectorItem("1", getString(R.string.eastern_cape)));
      provinces.add(new SelectorItem("2", getString(R.string.free_state)));
      provinces.add(new SelectorItem("3", getString(R.string.gauteng)));
      provinces.add(new SelectorItem("4", getString(R.string.kwalalu_natal)));
      provinces.add(new SelectorItem("5", getString(R.string.limpopo)));
      provinces.add(new SelectorItem("6", getString(R.string.mpumalanga)));
      provinces.add(new SelectorItem("7", getString(R.string.northern_cape)));
      provinces.add(new SelectorItem("8", getString(R.string.north_west)));
      provinces.add(new SelectorItem("9", getString(R.string.western_cape)));

      // Builds one entry per distinct display country name across the available locales, using the
      // locale's country code and display name. For example, two locales that both display "United
      // States" yield one entry. The nationality list gets the same entries.
      Locale[] locales = Locale.getAvailableLocales();
      countries = new ArrayList<>();
      nationalities = new ArrayList<>();
      for (Locale locale : locales) {
        boolean flag = false;
        if (locale.getDisplayCountry().length() > 0) {

          // skip countries whose display name is already listed
          for (SelectorItem item : countries) {
            if (item.getName().equals(locale.getDisplayCountry())) {
              flag = true;
              break;
            }
          }
          if (!flag) {
            countries.add(new SelectorItem(locale.getCountry(), locale.getDisplayCountry()));
            nationalities.add(new SelectorItem(locale.getCountry(), locale.getDisplayCountry()));
          }
        }
      }

      // Sorting happens before the placeholders are inserted, so each placeholder stays at
      // DEFAULT_INDEX.
      Collections.sort(countries, CountryComparator.INSTANCE);
      Collections.sort(nationalities, NationalityComparator.INSTANCE);

      countries.add(DEFAULT_INDEX, new SelectorItem("", getString(R.string.select_country)));
      nationalities.add(DEFAULT_INDEX, new SelectorItem("", getString(R.string.select_nationality)));

      //popupWindow
      popupWindow = new ListPopupWindow(requireContext());
      popupWindow.setAnchorView(etName);
      popupWindow.setWidth(ContextUtils.dp2pixels(requireContext(), 324.0F));
      popupWindow.setAnimationStyle(R.style.logged_menu_animation);
      popupWindow.setModal(true);
      popupWindow.setVerticalOffset(ContextUtils.dp2pixels(requireContext(), 30.0F));
    }

    vSeparatorIdNumber.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);
    vSeparatorTitle.setVisibility(AppConfig.isExtendedProfile() ? View.VISIBLE : View.GONE);

    // Built once here so that closeWithoutSavingDialog can show it with new texts each time.
    alertDialog = new InfoDialog(requireContext());
    toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
  }

  /**
   * Moves focus to the parent layout, when present, before hiding the soft keyboard, so the
   * focused field lets go of input.
   */
  public final void hideKeyboard() {
    if (flParent != null) flParent.requestFocus();
    ContextUtils.hideSoftKeyboard(flParent);
  }

  /**
   * A true action leaves at once through the activity's back handling. Otherwise a yes/no prompt
   * warns that changes will be lost, and DialogCallback handles the answer.
   */
  @Override public void closeWithoutSavingDialog(boolean action) {
    if (action) {
      requireActivity().onBackPressed();
    } else {
      alertDialog.show(strWithoutSaving, strLoseChanges, strYes, strNo, true, true, false);
      alertDialog.callback = new DialogCallback(this);
    }
  }
}
