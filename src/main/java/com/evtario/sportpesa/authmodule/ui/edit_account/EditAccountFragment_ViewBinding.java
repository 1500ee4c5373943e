/*
 * The constructor builds three debouncing listeners, one for each handler. It then looks up each
 * required view by id, casts it to the field's type and assigns it to the fragment. Views that
 * also take clicks are kept in the ...View fields and given the matching listener. It ends by
 * loading two colours and four strings into the fragment. unbind runs once: it nulls every view
 * field it assigned and detaches all fourteen listeners, and a second call throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Binds the account form's views, strings and colours, and its clicks: the title radio buttons go
 * to onCheckboxClicked, the password row, the birth date and save to onViewClicked, the country,
 * province and nationality rows and the avatar to selectorClick. The clicked views are kept so
 * unbind can remove their listeners.
 */
public class EditAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  public EditAccountFragment target;

  /**
   * The fourteen views that got a click listener, kept so unbind can detach them. Three of them,
   * the password row, the date-of-birth row and save, have no field in the fragment and are held
   * only here.
   */
  public View imgAvatarView;
  public View llCountryResView;
  public View llNationalityView;
  public View llProvinceView;
  public View etCountryResView;
  public View etProvinceView;
  public View etNationalityView;
  public View etDobView;
  public View rbMrView;
  public View rbMrsView;
  public View tvCreateEditAvatarView;
  public View llChangePwdView;
  public View llDobView;
  public View imgSaveView;

  public EditAccountFragment_ViewBinding(final EditAccountFragment target, View source) {
    this.target = target;

    // ButterKnife's DebouncingOnClickListener drops a click that comes before its re-enable, which
    // it posts to the main thread, has run. The flag is shared by all such listeners, so a second
    // tap on any bound view in the same frame is ignored.
    DebouncingOnClickListener cClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a RadioButton and throws IllegalStateException
        // naming both methods if it is not. Only rbMr and rbMrs are given this listener.
        target.onCheckboxClicked(Utils.castParam(p0, "doClick", 0, "onCheckboxClicked", 0, RadioButton.class));
      }
    };
    DebouncingOnClickListener vClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment receives the clicked view itself, so one handler serves the date field, the
        // date-of-birth row, the password row and save.
        target.onViewClicked(p0);
      }
    };
    DebouncingOnClickListener sClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same selectorClick serves the avatar, the avatar text and each country, province and
        // nationality row and field, so the view passed in is the only way to tell them apart.
        target.selectorClick(p0);
      }
    };

    // Reused for each id that is both assigned to a field and given a listener, so the same lookup
    // serves both.
    View view;
    // findRequiredView throws IllegalStateException if the layout lacks the id; the quoted
    // description is used only in that message.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'selectorClick'");
    // castView throws IllegalStateException if the view is not an ImageView, so a layout type
    // change fails here and not later in the fragment.
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(sClick);
    // Views with no handler are found and cast in one step and are not kept for unbind.
    target.imgPenDob = Utils.findRequiredViewAsType(source, R.id.img_pen_dob, "field 'imgPenDob'", ImageView.class);
    target.imgPenIdNumber = Utils.findRequiredViewAsType(source, R.id.img_pen_id_number, "field 'imgPenIdNumber'", ImageView.class);
    target.imgPenLastName = Utils.findRequiredViewAsType(source, R.id.img_pen_last_name, "field 'imgPenLastName'", ImageView.class);
    target.imgPenMiddleName = Utils.findRequiredViewAsType(source, R.id.img_pen_middle_name, "field 'imgPenMiddleName'", ImageView.class);
    target.imgPenName = Utils.findRequiredViewAsType(source, R.id.img_pen_name, "field 'imgPenName'", ImageView.class);
    target.imgPenNationality = Utils.findRequiredViewAsType(source, R.id.img_pen_nationality, "field 'imgPenNationality'", ImageView.class);
    target.imgPenProvince = Utils.findRequiredViewAsType(source, R.id.img_pen_province, "field 'imgPenProvince'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // Both the row and the field inside it, bound next, route to selectorClick, so a tap on either
    // reaches the same handler.
    view = Utils.findRequiredView(source, R.id.ll_country_res, "field 'llCountryRes' and method 'selectorClick'");
    target.llCountryRes = Utils.castView(view, R.id.ll_country_res, "field 'llCountryRes'", LinearLayout.class);
    llCountryResView = view;
    view.setOnClickListener(sClick);
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_nationality, "field 'llNationality' and method 'selectorClick'");
    target.llNationality = Utils.castView(view, R.id.ll_nationality, "field 'llNationality'", LinearLayout.class);
    llNationalityView = view;
    view.setOnClickListener(sClick);
    target.llNoteModifyAccount = Utils.findRequiredViewAsType(source, R.id.ll_note_modify_account, "field 'llNoteModifyAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'selectorClick'");
    target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    llProvinceView = view;
    view.setOnClickListener(sClick);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The id et_country_res is stored in the field etCountry; the names differ, so a search by one
    // name misses the other.
    view = Utils.findRequiredView(source, R.id.et_country_res, "field 'etCountry' and method 'selectorClick'");
    target.etCountry = Utils.castView(view, R.id.et_country_res, "field 'etCountry'", EditText.class);
    etCountryResView = view;
    view.setOnClickListener(sClick);
    view = Utils.findRequiredView(source, R.id.et_province, "field 'etProvince' and method 'selectorClick'");
    target.etProvince = Utils.castView(view, R.id.et_province, "field 'etProvince'", EditText.class);
    etProvinceView = view;
    view.setOnClickListener(sClick);
    view = Utils.findRequiredView(source, R.id.et_nationality, "field 'etNationality' and method 'selectorClick'");
    target.etNationality = Utils.castView(view, R.id.et_nationality, "field 'etNationality'", EditText.class);
    etNationalityView = view;
    view.setOnClickListener(sClick);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", SettingsEditText.class);
    target.etMiddleName = Utils.findRequiredViewAsType(source, R.id.et_middle_name, "field 'etMiddleName'", SettingsEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", SettingsEditText.class);
    // The date field and its row (ll_dob, below) both go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onViewClicked'");
    target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", SettingsEditText.class);
    etDobView = view;
    view.setOnClickListener(vClick);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", SettingsEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", SettingsEditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", SettingsEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    // The two title buttons are the only views given cClick.
    view = Utils.findRequiredView(source, R.id.rb_mr, "field 'rbMr' and method 'onCheckboxClicked'");
    target.rbMr = Utils.castView(view, R.id.rb_mr, "field 'rbMr'", RadioButton.class);
    rbMrView = view;
    view.setOnClickListener(cClick);
    view = Utils.findRequiredView(source, R.id.rb_mrs, "field 'rbMrs' and method 'onCheckboxClicked'");
    target.rbMrs = Utils.castView(view, R.id.rb_mrs, "field 'rbMrs'", RadioButton.class);
    rbMrsView = view;
    view.setOnClickListener(cClick);
    view = Utils.findRequiredView(source, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'selectorClick'");
    target.tvCreateEditAvatar = Utils.castView(view, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
    tvCreateEditAvatarView = view;
    view.setOnClickListener(sClick);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vAvatarSettings = Utils.findRequiredViewAsType(source, R.id.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
    // The separators stay as plain View with no cast, since only their base type is needed.
    target.vSeparatorIdNumber = Utils.findRequiredView(source, R.id.v_separator_id_number, "field 'vSeparatorIdNumber'");
    target.vSeparatorTitle = Utils.findRequiredView(source, R.id.v_separator_title, "field 'vSeparatorTitle'");
    // Bound for the click only: the description names a method and no field, and the view is kept
    // here alone.
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
    llChangePwdView = view;
    view.setOnClickListener(vClick);
    view = Utils.findRequiredView(source, R.id.ll_dob, "method 'onViewClicked'");
    llDobView = view;
    view.setOnClickListener(vClick);
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    imgSaveView = view;
    view.setOnClickListener(vClick);

    // Colours and strings are resolved from the context of the source view, the fragment's
    // inflated hierarchy.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour the same way on every API level.
    target.calendarColor = ContextCompat.getColor(context, R.color.black);
    target.cancelCalendarColor = ContextCompat.getColor(context, R.color.ic_close_sliding_menu);
    // The four strings are loaded once at bind time. unbind does not clear them, since they hold
    // no view.
    target.strLoseChanges = res.getString(R.string.lose_changes);
    target.strWithoutSaving = res.getString(R.string.without_saving);
    target.strYes = res.getString(R.string.yes);
    target.strNo = res.getString(R.string.no);
  }

  @Override
  public void unbind() {
    EditAccountFragment target = this.target;
    // Any second unbind, and any unbind after the bindings have been cleared, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops pointing at the fragment.
    this.target = null;

    // Nulling the fields stops the fragment from holding a view hierarchy that has been torn down.
    // Any later use of these fields, until the next bind, meets null.
    target.imgAvatar = null;
    target.imgPenDob = null;
    target.imgPenIdNumber = null;
    target.imgPenLastName = null;
    target.imgPenMiddleName = null;
    target.imgPenName = null;
    target.imgPenNationality = null;
    target.imgPenProvince = null;
    target.llAddress = null;
    target.llCountryRes = null;
    target.llIdNumber = null;
    target.llNationality = null;
    target.llNoteModifyAccount = null;
    target.llProvince = null;
    target.llTitle = null;
    target.etCountry = null;
    target.etProvince = null;
    target.etNationality = null;
    target.etName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etDob = null;
    target.etCity = null;
    target.etAddress = null;
    target.etIdNumber = null;
    target.etPhone = null;
    target.rbMr = null;
    target.rbMrs = null;
    target.tvCreateEditAvatar = null;
    target.toolbar = null;
    target.vAvatarSettings = null;
    target.vSeparatorIdNumber = null;
    target.vSeparatorTitle = null;

    // Detaching the listeners drops the views' references to them; the listeners capture target,
    // and through it the fragment.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    llCountryResView.setOnClickListener(null);
    llCountryResView = null;
    llNationalityView.setOnClickListener(null);
    llNationalityView = null;
    llProvinceView.setOnClickListener(null);
    llProvinceView = null;
    etCountryResView.setOnClickListener(null);
    etCountryResView = null;
    etProvinceView.setOnClickListener(null);
    etProvinceView = null;
    etNationalityView.setOnClickListener(null);
    etNationalityView = null;
    etDobView.setOnClickListener(null);
    etDobView = null;
    rbMrView.setOnClickListener(null);
    rbMrView = null;
    rbMrsView.setOnClickListener(null);
    rbMrsView = null;
    tvCreateEditAvatarView.setOnClickListener(null);
    tvCreateEditAvatarView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llDobView.setOnClickListener(null);
    llDobView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
