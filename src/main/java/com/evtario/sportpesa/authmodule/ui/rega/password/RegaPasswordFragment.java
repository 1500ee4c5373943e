/*
 * Runs the password step of registration: it limits and watches the password field and shows a
 * checklist of password rules, chosen per market, that are ticked off as the text meets each one.
 * onCreate registers the fragment as the field-state listener of a KE, ZA or TZ registration host
 * and observes the view model's validity and error LiveData. onFieldStateChanged recomputes the
 * input's pressed and hovered states. onViewCreated restores saved fields, loads the strength
 * colours, wires the field, picks the rule list and draws it. onResume focuses the field and
 * schedules the keyboard runnable, and onSaveInstanceState writes back the same three keys that
 * onViewCreated restores.
 */
package com.evtario.sportpesa.authmodule.ui.rega.password;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import authresources.ResourceColors;
import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import dc.RequestCodeBinding;

import g0.i_2;

import factories.ViewModelFactory;

import androidx.core.widget.ImageViewCompat;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import androidx.lifecycle.ViewModelProvider;

import uc.FieldStateListener;
import uc.RegaIntroListener;

import commonresources.CommonColors;
import commonresources.ResourceDrawables;

import wc.PasswordObserver;

import device.DeviceInfo;

@SuppressLint("NonConstantResourceId")
public class RegaPasswordFragment
  extends CommonBaseFragmentMVVM<RegaPasswordViewModel>
  implements FieldStateListener
{
  public static final int DEFAULT_VALUE = 0;
  /**
   * Filled from the arguments in onCreate; Bundle.getBoolean gives false when the key is absent.
   */
  public boolean any_bool;
  public String id;
  public RequestCodeBinding binding;
  public RegaIntroListener listener;
  /**
   * This and the next two colours are loaded in onViewCreated and stay 0 before then.
   */
  public int colorAcceptable;
  public int colorTooWeak;
  public int colorStrong;
  public String kusername;
  /**
   * Kept apart from any_bool: this field is stored in and restored from saved state, while
   * any_bool comes from the arguments, even though both use the key "any_bool".
   */
  public boolean anyBool;
  /**
   * Every instance of the fragment uses the same filter object.
   */
  public final wc.PasswordInputFilter passwordFilter = wc.PasswordInputFilter.INSTANCE;
  
  public RegaPasswordFragment() {}
  
  /**
   * The flag goes into the arguments under "any_bool", which onCreate reads back into any_bool.
   */
  public static RegaPasswordFragment newInstance(boolean anyBool)
  {
    Bundle args = new Bundle();
    args.putBoolean("any_bool", anyBool);
    RegaPasswordFragment fragment = new RegaPasswordFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public final int getLayoutId()
  {
    return ResourceLayouts.fragment_rega_password;
  }
  
  @Override
  public final BaseViewModel createViewModel() {
    RegaPasswordViewModel regaPasswordViewModel = (RegaPasswordViewModel)new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RegaPasswordViewModel.class);
    
    return regaPasswordViewModel;
  }
  

  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    // The host must implement RegaIntroListener, or this cast throws ClassCastException.
    listener = ((RegaIntroListener)paramContext);
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    
    // Only these three activity types register this fragment for field-state callbacks; under any
    // other host, no registration happens here.
    if ((getActivity() instanceof RegistrationKEActivity)) {
      ((RegistrationKEActivity)getActivity()).setFieldStateListener(this);
    } else if ((getActivity() instanceof RegistrationZAActivity)) {
      ((RegistrationZAActivity)getActivity()).setFieldStateListener(this);
    } else if ((getActivity() instanceof RegistrationTZActivity)) {
      ((RegistrationTZActivity)getActivity()).setFieldStateListener(this);
    }
    // Without arguments, any_bool stays false. After this, validity and error LiveData are
    // observed with this fragment as the owner, through PasswordObserver instances tagged 0 and 1.
    if (getArguments() != null) {
      any_bool = getArguments().getBoolean("any_bool");
    }
    
    ((RegaPasswordViewModel)viewModel).validityData.observe(this, new PasswordObserver(this, 0));
    ((RegaPasswordViewModel)viewModel).errorData.observe(this, new PasswordObserver(this, 1)); }
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle SavedInstance) {
    View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_password, null, false);
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int viewId = ResourceIds.btn_next_step;
    // As on the intro screen, the thirteen required children are checked in order. The first null
    // result falls through to the throw, with viewId naming the missing view.
    Button btnNextStep = (Button)b6.r_2.A(view, viewId);
    if (btnNextStep != null) {
      viewId = ResourceIds.cl_input_pwd;
      ConstraintLayout clInputPwd = (ConstraintLayout)b6.r_2.A(view, viewId);
      if (clInputPwd != null) {
        viewId = ResourceIds.et_pwd;
        SettingsEditText etPwd = (SettingsEditText)b6.r_2.A(view, viewId);
        if (etPwd != null) {
          // The inflated root is also passed to the binding as its outer container.
          FrameLayout clProfileFragment = (FrameLayout)view;
          viewId = ResourceIds.ll_pwd_rules;
          LinearLayout llPwdRules = (LinearLayout)b6.r_2.A(view, viewId);
          if (llPwdRules != null) {
            viewId = ResourceIds.pb_horizontal;
            ProgressBar pbHorizontal = (ProgressBar)b6.r_2.A(view, viewId);
            if (pbHorizontal != null) {
              viewId = ResourceIds.tv_input_hint_pwd;
              TextView tvInputHintPwd = (TextView)b6.r_2.A(view, viewId);
              if (tvInputHintPwd != null) {
                viewId = ResourceIds.tv_pwd;
                TextView tvPwd = (TextView)b6.r_2.A(view, viewId);
                if (tvPwd != null) {
                  viewId = ResourceIds.tv_pwd_err;
                  TextView tvPwdErr = (TextView)b6.r_2.A(view, viewId);
                  if (tvPwdErr != null) {
                    viewId = ResourceIds.tv_pwd_instructions;
                    TextView tvPwdInstructions = (TextView)b6.r_2.A(view, viewId);
                    if (tvPwdInstructions != null) {
                      viewId = ResourceIds.tv_pwd_strength;
                      TextView tvPwdStrength = (TextView)b6.r_2.A(view, viewId);
                      if (tvPwdStrength != null) {
                        viewId = ResourceIds.tv_pwd_strength_value;
                        TextView tvPwdStrengthValue = (TextView)b6.r_2.A(view, viewId);
                        if (tvPwdStrengthValue != null) {
                          viewId = ResourceIds.tv_show_hide_pwd;
                          TextView tvShowHidePwd = (TextView)b6.r_2.A(view, viewId);
                          if (tvShowHidePwd != null) {
                            viewId = ResourceIds.v_separator;
                            View vSeparator = b6.r_2.A(view, viewId);
                            if (vSeparator != null) {
                              // Built only when all thirteen lookups returned non-null views.
                              binding = new RequestCodeBinding(
                                clProfileFragment, 
                                btnNextStep, 
                                clInputPwd, 
                                etPwd, 
                                clProfileFragment, 
                                llPwdRules, 
                                pbHorizontal, 
                                tvInputHintPwd, 
                                tvPwd, 
                                tvPwdErr, 
                                tvPwdInstructions, 
                                tvPwdStrength, 
                                tvPwdStrengthValue, 
                                tvShowHidePwd);
                            
                              // The show/hide text gets its own PasswordClickListener later, in
                              // onViewCreated.
                              btnNextStep.setOnClickListener(new wc.PasswordClickListener(this, 0));
                              
                              FrameLayout root;
                              // Both branches return binding.root, so the inflated root is what
                              // gets returned.
                              switch (binding.bindingType) {
                                case 0:
                                  root = binding.root;
                                  break;
                                default:
                                  root = binding.root;
                                  break;
                              }
                              return root;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
  

  @Override
  public final void onViewCreated(View v, Bundle SavedInstance)
  {
    super.onViewCreated(v, SavedInstance);
    // These keys must match the ones written in onSaveInstanceState. Each one is read only when present, so a
    // missing key leaves its field unchanged.
    if (SavedInstance != null) {
      if (SavedInstance.containsKey("kusername")) {
        kusername = SavedInstance.getString("kusername");
      }
      if (SavedInstance.containsKey("id")) {
        id = SavedInstance.getString("id");
      }
      if (SavedInstance.containsKey("any_bool")) {
        anyBool = SavedInstance.getBoolean("any_bool");
      }
    }
    
    // The colours are read again each time the view is created. Just after this, setFilters swaps
    // in passwordFilter as the field's only input filter, replacing any from the layout.
    colorAcceptable = getResources().getColor(ResourceColors.pwd_strength_acceptable);
    colorTooWeak = getResources().getColor(ResourceColors.pwd_strength_too_weak);
    colorStrong = getResources().getColor(ResourceColors.pwd_strength_strong);
    
    ((SettingsEditText)binding.etPwd).setFilters(new InputFilter[] { passwordFilter });
    
    // 0 is View.VISIBLE and 8 is View.GONE, so the instructions show only in Kenya or Tanzania.
    binding.tvPwdInstructions.setVisibility(DeviceInfo.isKenya() ? 0 : DeviceInfo.isTanzania() ? 0 : 8);
    
    // Kenya gets its own instruction text; Tanzania keeps the text from the layout.
    if (DeviceInfo.isKenya()) {
      binding.tvPwdInstructions.setText(ResourceStrings.pwd_instructions_ke);
    }
    
    ((SettingsEditText)binding.etPwd).setOnFocusChangeListener(new h_2(this, 7));
    
    ((SettingsEditText)binding.etPwd).setOnEditorActionListener(new hc.EditorActionHandler(this, 4));
    
    // The first matching market wins, in this order: capital, strict, Tanzania, Kenya. If none
    // match, the array stays empty and no rule rows are drawn. Each string's position must match
    // the test for that index in showPasswordRules: 0 is length, 1 is an uppercase letter, 2
    // lowercase, 3 a digit, 4 a symbol.
    int[] passwordRules = new int[0];
    
    if (DeviceInfo.isCapitalPasswordMarket()) {
      passwordRules = new int[] { ResourceStrings.character_long, ResourceStrings.capital_letter, ResourceStrings.lowercase_letter, ResourceStrings.add_number };

    }
    else if (DeviceInfo.isStrictPasswordMarket()) {
      passwordRules = new int[] { ResourceStrings.character_long, ResourceStrings.uppercase_letter, ResourceStrings.lowercase_letter, ResourceStrings.add_number, ResourceStrings.add_symbol };

    }
    else if (DeviceInfo.isTanzania()) {
      passwordRules = new int[] { ResourceStrings.character_long_tz };
    } else if (DeviceInfo.isKenya()) {
      passwordRules = new int[] { ResourceStrings.character_long_ke };
    }
    
    ((SettingsEditText)binding.etPwd).addTextChangedListener(new watchers.PasswordRulesWatcher(this, passwordRules, 3));
    
    ((SettingsEditText)binding.etPwd).addTextChangedListener(new wc.PasswordTextWatcher(0));
    

    ((TextView)binding.tvShowHidePwd).setOnClickListener(new wc.PasswordClickListener(this, 1));
    
    // Draws the rows for the current text straight away. The complexity flag is the strict-market
    // check, so the symbol rule at index 4 can be ticked only there.
    showPasswordRules(((SettingsEditText)binding.etPwd).getTxt(), passwordRules, DeviceInfo.isStrictPasswordMarket());
  }
  
  @Override
  public final void onFieldStateChanged() {
    // Called through FieldStateListener, so the registration host can make the fragment refresh
    // the input's visual state.
    updateHoverState();
  }
  

  @Override
  public final boolean[] getLiveChatFlags()
  {
    return new boolean[] { true, false, true, true, true };
  }
  
  /**
   * Rebuilds the whole checklist on each call: it empties the container, then inflates one row per
   * rule. An empty rules array leaves the list empty. txt must be non-null because its length is
   * read.
   */
  public final void showPasswordRules(String txt, int[] passwordRules, boolean isPasswordComplex) {
    if (binding.llPwdRules.getChildCount() > 0) {
      binding.llPwdRules.removeAllViews();
    }
    

    for (int i = 0; i < passwordRules.length; i++) {
      View view = LayoutInflater.from(getContext()).inflate(ResourceLayouts.custom_password_hint_item, null);
      ImageView ivItem = (ImageView)view.findViewById(ResourceIds.img_valid);
      TextView tvTitle = (TextView)view.findViewById(ResourceIds.tv_title);
      
      // A met rule gets the valid icon and a struck-through title.
      if (((DeviceInfo.isTanzania()) && (i == 0) && (txt.length() >= 4)) || 
        (DeviceInfo.isKenya()) && (i == 0) && (txt.length() >= 4) || ((i == 0) && (txt.length() >= 8)) || (
        (i == 1) && (txt.matches(".*[A-Z].*"))) || 
        ((i == 2) && (txt.matches(".*[a-z].*"))) || 
        ((i == 3) && (txt.matches(".*[0-9].*")) || ((isPasswordComplex) && (i == 4) && (txt.matches(".*[_*$%@!?\\-].*"))))) {
        // Which test applies depends only on the row index. Index 0 needs length 8 or more, or 4
        // or more in Tanzania or Kenya; 1 needs A–Z; 2 needs a–z; 3 needs 0–9; 4 needs one of
        // _*$%@!?- and the complex flag. For example, "Abc12345" in a capital market ticks all
        // four rows, and "abcd" in Kenya ticks its single length row.
        ivItem.setImageResource(ResourceDrawables.ic_valid);
        ImageViewCompat.setImageTintList(ivItem, ColorStateList.valueOf(i_2.b(getContext(), CommonColors.pb_horizontal_active)));
        // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it in keeps the other paint flags.
        tvTitle.setPaintFlags(tvTitle.getPaintFlags() | 0x10);
      }
      else
      {
        ivItem.setImageResource(ResourceDrawables.ic_alert_tooltip);
        // The mask clears only the strike-through bit and leaves the other flags as they were.
        tvTitle.setPaintFlags(tvTitle.getPaintFlags() & 0xFFFFFFEF);
      }
      
      // The array holds string resource ids, so this uses the setText(int) overload.
      tvTitle.setText(passwordRules[i]);
      binding.llPwdRules.addView(view);
    }
  }
  
  /**
   * A visible error wins over focus. With the error shown, the container and the label are pressed
   * and never hovered. Otherwise the container is hovered while the field has focus, and the label
   * is hovered if the field has focus or holds text. So an unfocused field containing "abc" hovers
   * only the label.
   */
  public final void updateHoverState() {
    // 0 is View.VISIBLE.
    boolean errorShown = binding.tvPwdErr.getVisibility() == 0;
    ((ConstraintLayout)binding.clInputPwd).setPressed(errorShown);
    ((ConstraintLayout)binding.clInputPwd).setHovered(!errorShown && ((SettingsEditText)binding.etPwd).hasFocus());
    binding.tvPwd.setPressed(errorShown);
    binding.tvPwd.setHovered(!errorShown
        && (((SettingsEditText)binding.etPwd).hasFocus() || StringUtils.isNotEmpty(((SettingsEditText)binding.etPwd).getTxt())));
  }
  
  @Override
  public final void onResume() {
    // Focuses and clicks the field, then after 200 ms runs KeyboardRunnable with the input method
    // service. "input_method" is the value of Context.INPUT_METHOD_SERVICE. getActivity() must be
    // non-null here.
    super.onResume();
    ((SettingsEditText)binding.etPwd).requestFocus();
    ((SettingsEditText)binding.etPwd).performClick();
    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService("input_method");
    ((SettingsEditText)binding.etPwd).postDelayed(new k9.KeyboardRunnable(this, imm, 4), 200L);
  }
  

  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    // These keys are read back in onViewCreated and must stay in sync with it.
    outState.putString("kusername", kusername);
    outState.putString("id", id);
    outState.putBoolean("any_bool", anyBool);
  }
}
