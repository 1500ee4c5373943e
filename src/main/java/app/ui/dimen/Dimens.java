/*
 * Holds a flat table of named int constants, grouped by name prefix (abc_, design_, mtrl_,
 * notification_, tooltip_ and a few others), which other code reads as Dimens.<name>. Most fields
 * are fixed in their own declarations, so the compiler copies their values into each class that
 * reads them. The rest are blank finals set once in the static initializer at the end, so callers
 * read them from this class at run time, after it is first initialized. Taken in declaration
 * order, with the static-block assignments slotted into their places, the values rise strictly and
 * none repeat. Nothing changes after class initialization.
 */
package app.ui.dimen;

/**
 * Declared abstract and given only static constants, so it cannot be created with new and every
 * field is reached through the class name alone.
 */
public abstract class Dimens {

  /**
   * Values in this run rise by exactly one per line, from 2131165944 here to 2131166021 at
   * abc_text_size_title_material_toolbar (78 fields). A field added to this run must take a value
   * no other field uses, because the compiler does not check that values are unique across fields.
   */
  public static final int abc_action_bar_content_inset_material = 2131165944;
  public static final int abc_action_bar_content_inset_with_nav = 2131165945;
  public static final int abc_action_bar_default_height_material = 2131165946;
  public static final int abc_action_bar_default_padding_end_material = 2131165947;
  public static final int abc_action_bar_default_padding_start_material = 2131165948;
  public static final int abc_action_bar_elevation_material = 2131165949;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
  public static final int abc_action_bar_stacked_max_height = 2131165953;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
  public static final int abc_action_button_min_height_material = 2131165957;
  public static final int abc_action_button_min_width_material = 2131165958;
  public static final int abc_action_button_min_width_overflow_material = 2131165959;
  public static final int abc_alert_dialog_button_bar_height = 2131165960;
  public static final int abc_alert_dialog_button_dimen = 2131165961;
  public static final int abc_button_inset_horizontal_material = 2131165962;
  public static final int abc_button_inset_vertical_material = 2131165963;
  public static final int abc_button_padding_horizontal_material = 2131165964;
  public static final int abc_button_padding_vertical_material = 2131165965;
  public static final int abc_cascading_menus_min_smallest_width = 2131165966;
  public static final int abc_config_prefDialogWidth = 2131165967;
  public static final int abc_control_corner_material = 2131165968;
  public static final int abc_control_inset_material = 2131165969;
  public static final int abc_control_padding_material = 2131165970;
  public static final int abc_dialog_corner_radius_material = 2131165971;
  public static final int abc_dialog_fixed_height_major = 2131165972;
  public static final int abc_dialog_fixed_height_minor = 2131165973;
  public static final int abc_dialog_fixed_width_major = 2131165974;
  public static final int abc_dialog_fixed_width_minor = 2131165975;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
  public static final int abc_dialog_list_padding_top_no_title = 2131165977;
  public static final int abc_dialog_min_width_major = 2131165978;
  public static final int abc_dialog_min_width_minor = 2131165979;
  public static final int abc_dialog_padding_material = 2131165980;
  public static final int abc_dialog_padding_top_material = 2131165981;
  public static final int abc_dialog_title_divider_material = 2131165982;
  public static final int abc_disabled_alpha_material_dark = 2131165983;
  public static final int abc_disabled_alpha_material_light = 2131165984;
  public static final int abc_dropdownitem_icon_width = 2131165985;
  public static final int abc_dropdownitem_text_padding_left = 2131165986;
  public static final int abc_dropdownitem_text_padding_right = 2131165987;
  public static final int abc_edit_text_inset_bottom_material = 2131165988;
  public static final int abc_edit_text_inset_horizontal_material = 2131165989;
  public static final int abc_edit_text_inset_top_material = 2131165990;
  public static final int abc_floating_window_z = 2131165991;
  public static final int abc_list_item_height_large_material = 2131165992;
  public static final int abc_list_item_height_material = 2131165993;
  public static final int abc_list_item_height_small_material = 2131165994;
  public static final int abc_list_item_padding_horizontal_material = 2131165995;
  public static final int abc_panel_menu_list_width = 2131165996;
  public static final int abc_progress_bar_height_material = 2131165997;
  public static final int abc_search_view_preferred_height = 2131165998;
  public static final int abc_search_view_preferred_width = 2131165999;
  public static final int abc_seekbar_track_background_height_material = 2131166000;
  public static final int abc_seekbar_track_progress_height_material = 2131166001;
  public static final int abc_select_dialog_padding_start_material = 2131166002;
  public static final int abc_switch_padding = 2131166003;
  public static final int abc_text_size_body_1_material = 2131166004;
  public static final int abc_text_size_body_2_material = 2131166005;
  public static final int abc_text_size_button_material = 2131166006;
  public static final int abc_text_size_caption_material = 2131166007;
  public static final int abc_text_size_display_1_material = 2131166008;
  public static final int abc_text_size_display_2_material = 2131166009;
  public static final int abc_text_size_display_3_material = 2131166010;
  public static final int abc_text_size_display_4_material = 2131166011;
  public static final int abc_text_size_headline_material = 2131166012;
  public static final int abc_text_size_large_material = 2131166013;
  public static final int abc_text_size_medium_material = 2131166014;
  public static final int abc_text_size_menu_header_material = 2131166015;
  public static final int abc_text_size_menu_material = 2131166016;
  public static final int abc_text_size_small_material = 2131166017;
  public static final int abc_text_size_subhead_material = 2131166018;
  public static final int abc_text_size_subtitle_material_toolbar = 2131166019;
  public static final int abc_text_size_title_material = 2131166020;
  public static final int abc_text_size_title_material_toolbar = 2131166021;
  /**
   * action_bar_size takes 2131166022, and the next field jumps to 2131166025. No field in this
   * class holds 2131166023 or 2131166024.
   */
  public static final int action_bar_size = 2131166022;
  public static final int appcompat_dialog_background_inset = 2131166025;
  /**
   * Another gap: after 2131166025 the next value is 2131166028, so 2131166026 and 2131166027 are
   * unused here. From this field through default_dimension the values again step by one, ending at
   * 2131166038.
   */
  public static final int cardview_compat_inset_shadow = 2131166028;
  public static final int cardview_default_elevation = 2131166029;
  public static final int cardview_default_radius = 2131166030;
  public static final int compat_button_inset_horizontal_material = 2131166031;
  public static final int compat_button_inset_vertical_material = 2131166032;
  public static final int compat_button_padding_horizontal_material = 2131166033;
  public static final int compat_button_padding_vertical_material = 2131166034;
  public static final int compat_control_corner_material = 2131166035;
  public static final int compat_notification_large_icon_max_height = 2131166036;
  public static final int compat_notification_large_icon_max_width = 2131166037;
  /**
   * 2131166039 and 2131166040 are skipped after this field. The next field,
   * design_appbar_elevation, gets 2131166041 from the static block rather than from its
   * declaration.
   */
  public static final int default_dimension = 2131166038;
  /**
   * Blank final: it has no initializer here and receives its value in the static block below.
   * Because it is not a compile-time constant, a class that reads it loads the value at run time
   * and triggers this class's initialization. It also cannot serve as a case label in a switch
   * statement. If its assignment is removed from the static block, the class no longer compiles.
   */
  public static final int design_appbar_elevation;
  public static final int design_bottom_navigation_active_item_max_width;
  public static final int design_bottom_navigation_active_item_min_width;
  /**
   * Inline constants and blank finals interleave without breaking the order: the field declared
   * just above gets 2131166043 in the static block, and this one holds 2131166044. A value written
   * in the declaration is copied into the class files of callers, so changing it means recompiling
   * them.
   */
  public static final int design_bottom_navigation_active_text_size = 2131166044;
  public static final int design_bottom_navigation_elevation = 2131166045;
  /**
   * Six blank finals in a row (2131166046 through 2131166051, set in the static block) sit between
   * two inline constants: 2131166045 above and 2131166052 below.
   */
  public static final int design_bottom_navigation_height;
  public static final int design_bottom_navigation_icon_size;
  public static final int design_bottom_navigation_item_max_width;
  public static final int design_bottom_navigation_item_min_width;
  public static final int design_bottom_navigation_margin;
  public static final int design_bottom_navigation_shadow_height;
  public static final int design_bottom_navigation_text_size = 2131166052;
  public static final int design_bottom_sheet_elevation = 2131166053;
  public static final int design_bottom_sheet_modal_elevation = 2131166054;
  public static final int design_bottom_sheet_peek_height_min;
  public static final int design_fab_border_width = 2131166056;
  public static final int design_fab_elevation = 2131166057;
  public static final int design_fab_image_size = 2131166058;
  /**
   * design_fab_size_mini and design_fab_size_normal take 2131166059 and 2131166060 from the static
   * block. They follow design_fab_image_size at 2131166058 and come before the inline 2131166061.
   */
  public static final int design_fab_size_mini;
  public static final int design_fab_size_normal;
  public static final int design_fab_translation_z_hovered_focused = 2131166061;
  public static final int design_fab_translation_z_pressed = 2131166062;
  public static final int design_navigation_elevation = 2131166063;
  public static final int design_navigation_icon_padding = 2131166064;
  public static final int design_navigation_icon_size;
  public static final int design_navigation_item_horizontal_padding = 2131166066;
  public static final int design_navigation_item_icon_padding = 2131166067;
  public static final int design_navigation_max_width = 2131166068;
  public static final int design_navigation_padding_bottom = 2131166069;
  public static final int design_navigation_separator_vertical_padding;
  public static final int design_snackbar_action_inline_max_width = 2131166071;
  public static final int design_snackbar_action_text_color_alpha = 2131166072;
  public static final int design_snackbar_background_corner_radius = 2131166073;
  public static final int design_snackbar_elevation = 2131166074;
  public static final int design_snackbar_extra_spacing_horizontal = 2131166075;
  public static final int design_snackbar_max_width = 2131166076;
  public static final int design_snackbar_min_width = 2131166077;
  public static final int design_snackbar_padding_horizontal = 2131166078;
  /**
   * The two snackbar vertical paddings are set in the static block to 2131166079 and 2131166080.
   * They fill the space between design_snackbar_padding_horizontal (2131166078) and
   * design_snackbar_text_size (2131166081).
   */
  public static final int design_snackbar_padding_vertical;
  public static final int design_snackbar_padding_vertical_2lines;
  public static final int design_snackbar_text_size = 2131166081;
  public static final int design_tab_max_width = 2131166082;
  public static final int design_tab_scrollable_min_width;
  public static final int design_tab_text_size = 2131166084;
  public static final int design_tab_text_size_2line;
  public static final int design_textinput_caption_translate_y;
  /**
   * disabled_alpha_material_dark and disabled_alpha_material_light close this run at 2131166087
   * and 2131166088. No field has any value from 2131166089 up to 2131166416.
   */
  public static final int disabled_alpha_material_dark = 2131166087;
  public static final int disabled_alpha_material_light = 2131166088;
  /**
   * The fastscroll fields restart the sequence at 2131166417. Code that tests these values by
   * range must not assume the table is contiguous across prefixes.
   */
  public static final int fastscroll_default_thickness = 2131166417;
  public static final int fastscroll_margin = 2131166418;
  public static final int fastscroll_minimum_range = 2131166419;
  /**
   * Values 2131166420 through 2131166423 are skipped before this field. The highlight and hint
   * fields then step by one up to 2131166430.
   */
  public static final int highlight_alpha_material_colored = 2131166424;
  public static final int highlight_alpha_material_dark = 2131166425;
  public static final int highlight_alpha_material_light = 2131166426;
  public static final int hint_alpha_material_dark = 2131166427;
  public static final int hint_alpha_material_light = 2131166428;
  public static final int hint_pressed_alpha_material_dark = 2131166429;
  public static final int hint_pressed_alpha_material_light = 2131166430;
  /**
   * 2131166431 to 2131166434 have no field. This run continues by one to
   * material_text_view_test_line_height_override at 2131166442.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166435;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166436;
  public static final int item_touch_helper_swipe_escape_velocity = 2131166437;
  public static final int material_emphasis_disabled = 2131166438;
  public static final int material_emphasis_high_type = 2131166439;
  public static final int material_emphasis_medium = 2131166440;
  public static final int material_text_view_test_line_height = 2131166441;
  public static final int material_text_view_test_line_height_override = 2131166442;
  /**
   * The mtrl_ fields start at 2131166500, after a gap from 2131166443 to 2131166499. From here
   * through notification_top_pad_large_text, each value from 2131166500 to 2131166677 is held by
   * exactly one field, counting the static-block assignments.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166500;
  public static final int mtrl_alert_dialog_background_inset_end = 2131166501;
  public static final int mtrl_alert_dialog_background_inset_start = 2131166502;
  public static final int mtrl_alert_dialog_background_inset_top = 2131166503;
  public static final int mtrl_alert_dialog_picker_background_inset = 2131166504;
  /**
   * The badge offsets, padding and radii here are blank finals, and so is
   * mtrl_badge_with_text_radius. mtrl_badge_text_size, declared among them, is inline at
   * 2131166509, while its neighbours get 2131166508 and 2131166510 in the static block.
   */
  public static final int mtrl_badge_horizontal_edge_offset;
  public static final int mtrl_badge_long_text_horizontal_padding;
  public static final int mtrl_badge_radius;
  public static final int mtrl_badge_text_horizontal_edge_offset;
  public static final int mtrl_badge_text_size = 2131166509;
  public static final int mtrl_badge_with_text_radius;
  /**
   * Names that mix camel case and underscores are used exactly as spelled. In character order,
   * fabOffsetEndMode ('O') comes before fab_bottom_margin ('_'), and this field correspondingly
   * gets the lower value: 2131166511 against 2131166512.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode;
  public static final int mtrl_bottomappbar_fab_bottom_margin;
  /**
   * From here the following fields form an unbroken inline run of 67 values, 2131166513 to
   * 2131166579, all usable as switch case labels.
   */
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166513;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166514;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166515;
  public static final int mtrl_bottomappbar_height = 2131166516;
  public static final int mtrl_btn_corner_radius = 2131166517;
  public static final int mtrl_btn_dialog_btn_min_width = 2131166518;
  public static final int mtrl_btn_disabled_elevation = 2131166519;
  public static final int mtrl_btn_disabled_z = 2131166520;
  public static final int mtrl_btn_elevation = 2131166521;
  public static final int mtrl_btn_focused_z = 2131166522;
  public static final int mtrl_btn_hovered_z = 2131166523;
  public static final int mtrl_btn_icon_btn_padding_left = 2131166524;
  public static final int mtrl_btn_icon_padding = 2131166525;
  public static final int mtrl_btn_inset = 2131166526;
  public static final int mtrl_btn_letter_spacing = 2131166527;
  public static final int mtrl_btn_padding_bottom = 2131166528;
  public static final int mtrl_btn_padding_left = 2131166529;
  public static final int mtrl_btn_padding_right = 2131166530;
  public static final int mtrl_btn_padding_top = 2131166531;
  public static final int mtrl_btn_pressed_z = 2131166532;
  public static final int mtrl_btn_stroke_size = 2131166533;
  public static final int mtrl_btn_text_btn_icon_padding = 2131166534;
  public static final int mtrl_btn_text_btn_padding_left = 2131166535;
  public static final int mtrl_btn_text_btn_padding_right = 2131166536;
  public static final int mtrl_btn_text_size = 2131166537;
  public static final int mtrl_btn_z = 2131166538;
  public static final int mtrl_calendar_action_height = 2131166539;
  public static final int mtrl_calendar_action_padding = 2131166540;
  public static final int mtrl_calendar_bottom_padding = 2131166541;
  public static final int mtrl_calendar_content_padding = 2131166542;
  public static final int mtrl_calendar_day_corner = 2131166543;
  public static final int mtrl_calendar_day_height = 2131166544;
  public static final int mtrl_calendar_day_horizontal_padding = 2131166545;
  public static final int mtrl_calendar_day_today_stroke = 2131166546;
  public static final int mtrl_calendar_day_vertical_padding = 2131166547;
  public static final int mtrl_calendar_day_width = 2131166548;
  public static final int mtrl_calendar_days_of_week_height = 2131166549;
  public static final int mtrl_calendar_dialog_background_inset = 2131166550;
  public static final int mtrl_calendar_header_content_padding = 2131166551;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166552;
  public static final int mtrl_calendar_header_divider_thickness = 2131166553;
  public static final int mtrl_calendar_header_height = 2131166554;
  public static final int mtrl_calendar_header_height_fullscreen = 2131166555;
  public static final int mtrl_calendar_header_selection_line_height = 2131166556;
  public static final int mtrl_calendar_header_text_padding = 2131166557;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166558;
  public static final int mtrl_calendar_header_toggle_margin_top = 2131166559;
  public static final int mtrl_calendar_landscape_header_width = 2131166560;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166561;
  public static final int mtrl_calendar_month_horizontal_padding = 2131166562;
  public static final int mtrl_calendar_month_vertical_padding = 2131166563;
  public static final int mtrl_calendar_navigation_bottom_padding = 2131166564;
  public static final int mtrl_calendar_navigation_height = 2131166565;
  public static final int mtrl_calendar_navigation_top_padding = 2131166566;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166567;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166568;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166569;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166570;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166571;
  public static final int mtrl_calendar_text_input_padding_top = 2131166572;
  public static final int mtrl_calendar_title_baseline_to_top = 2131166573;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166574;
  public static final int mtrl_calendar_year_corner = 2131166575;
  public static final int mtrl_calendar_year_height = 2131166576;
  public static final int mtrl_calendar_year_horizontal_padding = 2131166577;
  public static final int mtrl_calendar_year_vertical_padding = 2131166578;
  public static final int mtrl_calendar_year_width = 2131166579;
  /**
   * mtrl_card_checked_icon_margin and mtrl_card_checked_icon_size get 2131166580 and 2131166581 in
   * the static block, just before mtrl_card_corner_radius at 2131166582.
   */
  public static final int mtrl_card_checked_icon_margin;
  public static final int mtrl_card_checked_icon_size;
  public static final int mtrl_card_corner_radius = 2131166582;
  public static final int mtrl_card_dragged_z = 2131166583;
  public static final int mtrl_card_elevation = 2131166584;
  public static final int mtrl_card_spacing = 2131166585;
  public static final int mtrl_chip_pressed_translation_z = 2131166586;
  public static final int mtrl_chip_text_size = 2131166587;
  /**
   * Three of the four fields from here to mtrl_exposed_dropdown_menu_popup_vertical_padding are
   * blank finals (2131166588, 2131166589 and 2131166591). The inline
   * mtrl_exposed_dropdown_menu_popup_vertical_offset holds 2131166590 between them.
   */
  public static final int mtrl_edittext_rectangle_top_offset;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166590;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
  public static final int mtrl_extended_fab_bottom_padding = 2131166592;
  public static final int mtrl_extended_fab_corner_radius = 2131166593;
  public static final int mtrl_extended_fab_disabled_elevation = 2131166594;
  public static final int mtrl_extended_fab_disabled_translation_z = 2131166595;
  public static final int mtrl_extended_fab_elevation = 2131166596;
  public static final int mtrl_extended_fab_end_padding = 2131166597;
  public static final int mtrl_extended_fab_end_padding_icon = 2131166598;
  public static final int mtrl_extended_fab_icon_size = 2131166599;
  public static final int mtrl_extended_fab_icon_text_spacing = 2131166600;
  public static final int mtrl_extended_fab_min_height = 2131166601;
  public static final int mtrl_extended_fab_min_width = 2131166602;
  public static final int mtrl_extended_fab_start_padding = 2131166603;
  public static final int mtrl_extended_fab_start_padding_icon = 2131166604;
  public static final int mtrl_extended_fab_top_padding = 2131166605;
  public static final int mtrl_extended_fab_translation_z_base = 2131166606;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166607;
  public static final int mtrl_extended_fab_translation_z_pressed = 2131166608;
  public static final int mtrl_fab_elevation = 2131166609;
  /**
   * mtrl_fab_min_touch_target (2131166610) and, further down, mtrl_min_touch_target_size
   * (2131166622) are blank finals. A switch over these values must handle them with if-else, while
   * the inline constants around them can be case labels.
   */
  public static final int mtrl_fab_min_touch_target;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131166611;
  public static final int mtrl_fab_translation_z_pressed = 2131166612;
  public static final int mtrl_high_ripple_default_alpha = 2131166613;
  public static final int mtrl_high_ripple_focused_alpha = 2131166614;
  public static final int mtrl_high_ripple_hovered_alpha = 2131166615;
  public static final int mtrl_high_ripple_pressed_alpha = 2131166616;
  public static final int mtrl_large_touch_target = 2131166617;
  public static final int mtrl_low_ripple_default_alpha = 2131166618;
  public static final int mtrl_low_ripple_focused_alpha = 2131166619;
  public static final int mtrl_low_ripple_hovered_alpha = 2131166620;
  public static final int mtrl_low_ripple_pressed_alpha = 2131166621;
  public static final int mtrl_min_touch_target_size;
  public static final int mtrl_navigation_elevation = 2131166623;
  public static final int mtrl_navigation_item_horizontal_padding = 2131166624;
  public static final int mtrl_navigation_item_icon_padding = 2131166625;
  public static final int mtrl_navigation_item_icon_size = 2131166626;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166627;
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166628;
  public static final int mtrl_shape_corner_size_large_component = 2131166629;
  public static final int mtrl_shape_corner_size_medium_component = 2131166630;
  /**
   * mtrl_shape_corner_size_small_component is set to 2131166631 in the static block. It follows
   * the medium variant at 2131166630, so the three corner-size fields hold consecutive values.
   */
  public static final int mtrl_shape_corner_size_small_component;
  public static final int mtrl_slider_halo_radius = 2131166632;
  public static final int mtrl_slider_label_padding;
  public static final int mtrl_slider_label_radius = 2131166634;
  public static final int mtrl_slider_label_square_side = 2131166635;
  public static final int mtrl_slider_thumb_elevation = 2131166636;
  public static final int mtrl_slider_thumb_radius = 2131166637;
  public static final int mtrl_slider_track_height = 2131166638;
  /**
   * mtrl_slider_track_side_padding, mtrl_slider_track_top and mtrl_slider_widget_height are
   * assigned 2131166639 to 2131166641 in the static block. Of the slider fields above them, only
   * mtrl_slider_label_padding is also a blank final.
   */
  public static final int mtrl_slider_track_side_padding;
  public static final int mtrl_slider_track_top;
  public static final int mtrl_slider_widget_height;
  public static final int mtrl_snackbar_action_text_color_alpha = 2131166642;
  public static final int mtrl_snackbar_background_corner_radius;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166644;
  public static final int mtrl_snackbar_margin = 2131166645;
  public static final int mtrl_switch_thumb_elevation;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166647;
  public static final int mtrl_textinput_box_corner_radius_small = 2131166648;
  /**
   * Four text-input fields in a row are blank finals, assigned 2131166649 through 2131166652 in
   * the static block. Inline constants surround them at 2131166648 and 2131166653.
   */
  public static final int mtrl_textinput_box_label_cutout_padding;
  public static final int mtrl_textinput_box_stroke_width_default;
  public static final int mtrl_textinput_box_stroke_width_focused;
  public static final int mtrl_textinput_counter_margin_start;
  public static final int mtrl_textinput_end_icon_margin_start = 2131166653;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166654;
  public static final int mtrl_textinput_start_icon_margin_end = 2131166655;
  public static final int mtrl_toolbar_default_height = 2131166656;
  /**
   * mtrl_tooltip_arrowSize, at 2131166657, is the last blank final, and its assignment is the
   * final statement of the static block.
   */
  public static final int mtrl_tooltip_arrowSize;
  public static final int mtrl_tooltip_cornerSize = 2131166658;
  public static final int mtrl_tooltip_minHeight = 2131166659;
  public static final int mtrl_tooltip_minWidth = 2131166660;
  public static final int mtrl_tooltip_padding = 2131166661;
  public static final int mtrl_transition_shared_axis_slide_distance = 2131166662;
  /**
   * The notification fields step by one from 2131166663 to 2131166677, closing the unbroken run
   * that began at 2131166500.
   */
  public static final int notification_action_icon_size = 2131166663;
  public static final int notification_action_text_size = 2131166664;
  public static final int notification_big_circle_margin = 2131166665;
  public static final int notification_content_margin_start = 2131166666;
  public static final int notification_large_icon_height = 2131166667;
  public static final int notification_large_icon_width = 2131166668;
  public static final int notification_main_column_padding_top = 2131166669;
  public static final int notification_media_narrow_margin = 2131166670;
  public static final int notification_right_icon_size = 2131166671;
  public static final int notification_right_side_padding_top = 2131166672;
  public static final int notification_small_icon_background_padding = 2131166673;
  public static final int notification_small_icon_size_as_large = 2131166674;
  public static final int notification_subtext_size = 2131166675;
  public static final int notification_top_pad = 2131166676;
  public static final int notification_top_pad_large_text = 2131166677;
  /**
   * test_mtrl_calendar_day_cornerSize jumps to 2131166731, and no field here uses 2131166678 to
   * 2131166730.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166731;
  /**
   * 2131166732 is skipped, so the tooltip fields run from 2131166733 to 2131166740, the largest
   * value in the class.
   */
  public static final int tooltip_corner_radius = 2131166733;
  public static final int tooltip_horizontal_padding = 2131166734;
  public static final int tooltip_margin = 2131166735;
  public static final int tooltip_precise_anchor_extra_offset = 2131166736;
  public static final int tooltip_precise_anchor_threshold = 2131166737;
  public static final int tooltip_vertical_padding = 2131166738;
  public static final int tooltip_y_offset_non_touch = 2131166739;
  public static final int tooltip_y_offset_touch = 2131166740;

  static {
    // Runs once, when the class is first initialized, and assigns each blank final declared above
    // exactly once, in declaration order. Each right-hand side is an int literal, so none of these
    // assignments can throw during initialization.
    design_appbar_elevation = 2131166041;
    design_bottom_navigation_active_item_max_width = 2131166042;
    design_bottom_navigation_active_item_min_width = 2131166043;
    design_bottom_navigation_height = 2131166046;
    design_bottom_navigation_icon_size = 2131166047;
    design_bottom_navigation_item_max_width = 2131166048;
    design_bottom_navigation_item_min_width = 2131166049;
    design_bottom_navigation_margin = 2131166050;
    design_bottom_navigation_shadow_height = 2131166051;
    design_bottom_sheet_peek_height_min = 2131166055;
    design_fab_size_mini = 2131166059;
    design_fab_size_normal = 2131166060;
    design_navigation_icon_size = 2131166065;
    design_navigation_separator_vertical_padding = 2131166070;
    design_snackbar_padding_vertical = 2131166079;
    design_snackbar_padding_vertical_2lines = 2131166080;
    design_tab_scrollable_min_width = 2131166083;
    design_tab_text_size_2line = 2131166085;
    design_textinput_caption_translate_y = 2131166086;
    // The mtrl_ assignments start here. Each value sits where its declaration position implies:
    // mtrl_badge_radius receives 2131166507, between mtrl_badge_long_text_horizontal_padding
    // (2131166506) and mtrl_badge_text_horizontal_edge_offset (2131166508).
    mtrl_badge_horizontal_edge_offset = 2131166505;
    mtrl_badge_long_text_horizontal_padding = 2131166506;
    mtrl_badge_radius = 2131166507;
    mtrl_badge_text_horizontal_edge_offset = 2131166508;
    mtrl_badge_with_text_radius = 2131166510;
    mtrl_bottomappbar_fabOffsetEndMode = 2131166511;
    mtrl_bottomappbar_fab_bottom_margin = 2131166512;
    mtrl_card_checked_icon_margin = 2131166580;
    mtrl_card_checked_icon_size = 2131166581;
    mtrl_edittext_rectangle_top_offset = 2131166588;
    mtrl_exposed_dropdown_menu_popup_elevation = 2131166589;
    mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166591;
    mtrl_fab_min_touch_target = 2131166610;
    // 2131166622 fills the only slot between the inline mtrl_low_ripple_pressed_alpha (2131166621)
    // and mtrl_navigation_elevation (2131166623).
    mtrl_min_touch_target_size = 2131166622;
    mtrl_shape_corner_size_small_component = 2131166631;
    mtrl_slider_label_padding = 2131166633;
    mtrl_slider_track_side_padding = 2131166639;
    mtrl_slider_track_top = 2131166640;
    mtrl_slider_widget_height = 2131166641;
    mtrl_snackbar_background_corner_radius = 2131166643;
    mtrl_switch_thumb_elevation = 2131166646;
    mtrl_textinput_box_label_cutout_padding = 2131166649;
    mtrl_textinput_box_stroke_width_default = 2131166650;
    mtrl_textinput_box_stroke_width_focused = 2131166651;
    mtrl_textinput_counter_margin_start = 2131166652;
    // Last assignment. A new blank final declared above needs a matching line in this block, and a
    // second assignment to any field here is a compile error.
    mtrl_tooltip_arrowSize = 2131166657;
  }

}
