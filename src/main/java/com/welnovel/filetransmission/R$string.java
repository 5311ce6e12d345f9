/*
 * Gives string resource names fixed int IDs as compile-time constants, one public static final int
 * per name. Code refers to a string by symbol and passes the int to the platform's resource
 * lookup. The class has no state apart from these constants, and its only constructor is private,
 * so it is never instantiated. IDs start at 2131820544 and rise from entry to entry. The sequence
 * has gaps, so no ID should be computed from another by offset.
 */
package com.welnovel.filetransmission;

/**
 * Marked final so it cannot be subclassed. Under Java rules, static final int fields set to
 * constants are inlined into every class that reads them at compile time, so any class using these
 * values must be recompiled when one changes.
 */
public final class R$string {
  /**
   * First and lowest ID in the class. The next name, on the line below, takes 2131820545, and the
   * run continues one step at a time while there are no gaps.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  
  public static final int abc_action_bar_up_description = 2131820545;
  
  public static final int abc_action_menu_overflow_description = 2131820546;
  
  public static final int abc_action_mode_done = 2131820547;
  
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  
  public static final int abc_activitychooserview_choose_application = 2131820549;
  
  public static final int abc_capital_off = 2131820550;
  
  public static final int abc_capital_on = 2131820551;
  
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  
  public static final int abc_menu_function_shortcut_label = 2131820556;
  
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  
  public static final int abc_menu_space_shortcut_label = 2131820559;
  
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  
  public static final int abc_prepend_shortcut_label = 2131820561;
  
  public static final int abc_search_hint = 2131820562;
  
  public static final int abc_searchview_description_clear = 2131820563;
  
  public static final int abc_searchview_description_query = 2131820564;
  
  public static final int abc_searchview_description_search = 2131820565;
  
  public static final int abc_searchview_description_submit = 2131820566;
  
  public static final int abc_searchview_description_voice = 2131820567;
  
  public static final int abc_shareactionprovider_share_with = 2131820568;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  
  /**
   * The last entry of the first unbroken run, which goes from 2131820544 to 2131820570. That is 27
   * entries, matching the 27 abc_ names declared from here upward.
   */
  public static final int abc_toolbar_collapse_description = 2131820570;
  
  /**
   * Here the sequence jumps from 2131820570 to 2131820572 and skips 2131820571. Adding one to the
   * previous entry's ID would not reach this string, so each name must be read from its own field.
   */
  public static final int androidx_camera_default_config_provider = 2131820572;
  
  /**
   * The two app_name entries are adjacent IDs, 2131820573 and 2131820574, but they are separate
   * resources. Swapping one for the other changes which string a caller gets, not just how it is
   * spelled.
   */
  public static final int app_name = 2131820573;
  
  public static final int app_name_file_picker = 2131820574;
  
  public static final int appbar_scrolling_view_behavior = 2131820575;
  
  /**
   * The step from 2131820575 to 2131820577 skips one value, another gap in the sequence.
   */
  public static final int bottom_sheet_behavior = 2131820577;
  
  public static final int bottomsheet_action_expand_halfway = 2131820578;
  
  public static final int camera_temp_file_error_easy_photos = 2131820579;
  
  public static final int cancel_easy_photos = 2131820580;
  
  /**
   * The step from cancel_easy_photos at 2131820580 to here, 2131820582, skips 2131820581. Gaps
   * like this occur between neighbouring names, not only where the prefix changes.
   */
  public static final int character_counter_content_description = 2131820582;
  
  public static final int character_counter_overflowed_content_description = 2131820583;
  
  public static final int character_counter_pattern = 2131820584;
  
  public static final int chip_text = 2131820585;
  
  public static final int clear_text_end_icon_content_description = 2131820586;
  
  /**
   * The common_permission_ block starts here at 2131820587 and ends at vpn with 2131820633. That
   * is 633 − 587 + 1 = 47 IDs for the 47 names, so the block has no gaps.
   */
  public static final int common_permission_access_media_location = 2131820587;
  
  /**
   * The api29 and api30 variants are two separate constants with IDs 2131820588 and 2131820589.
   * This class does not choose between them, so the calling code must decide which one to pass for
   * the running platform level.
   */
  public static final int common_permission_activity_recognition_api29 = 2131820588;
  
  public static final int common_permission_activity_recognition_api30 = 2131820589;
  
  public static final int common_permission_alarms_reminders = 2131820590;
  
  public static final int common_permission_alert = 2131820591;
  
  public static final int common_permission_all_file_access = 2131820592;
  
  public static final int common_permission_allow_notifications = 2131820593;
  
  public static final int common_permission_allow_notifications_access = 2131820594;
  
  public static final int common_permission_apps_with_usage_access = 2131820595;
  
  /**
   * The background location and background sensors fail hints are separate from the generic fail
   * hints further down, at 2131820609 and 2131820610. A caller that wants the background-specific
   * wording must name these fields explicitly.
   */
  public static final int common_permission_background_location_fail_hint = 2131820596;
  
  public static final int common_permission_background_sensors_fail_hint = 2131820597;
  
  public static final int common_permission_body_sensors = 2131820598;
  
  public static final int common_permission_body_sensors_background = 2131820599;
  
  public static final int common_permission_calendar = 2131820600;
  
  public static final int common_permission_call_logs = 2131820601;
  
  public static final int common_permission_camera = 2131820602;
  
  /**
   * A comma is kept as its own string resource, separate from the permission names. Code that
   * joins several permission labels can look up the separator the same way it looks up each label.
   */
  public static final int common_permission_comma = 2131820603;
  
  public static final int common_permission_contacts = 2131820604;
  
  public static final int common_permission_denied = 2131820605;
  
  public static final int common_permission_description = 2131820606;
  
  public static final int common_permission_display_over_other_apps = 2131820607;
  
  public static final int common_permission_do_not_disturb_access = 2131820608;
  
  /**
   * Four fail-hint variants exist: assign and plain here, then manual_assign and manual further
   * down, at 2131820619 and 2131820620. They are distinct IDs, so picking one field over another
   * selects a different message.
   */
  public static final int common_permission_fail_assign_hint = 2131820609;
  
  public static final int common_permission_fail_hint = 2131820610;
  
  public static final int common_permission_get_installed_apps = 2131820611;
  
  public static final int common_permission_goto_setting_page = 2131820612;
  
  public static final int common_permission_granted = 2131820613;
  
  public static final int common_permission_ignore_battery_optimize = 2131820614;
  
  public static final int common_permission_image_and_video = 2131820615;
  
  public static final int common_permission_install_unknown_apps = 2131820616;
  
  public static final int common_permission_location = 2131820617;
  
  public static final int common_permission_location_background = 2131820618;
  
  public static final int common_permission_manual_assign_fail_hint = 2131820619;
  
  public static final int common_permission_manual_fail_hint = 2131820620;
  
  public static final int common_permission_media_location_hint_fail = 2131820621;
  
  public static final int common_permission_message = 2131820622;
  
  public static final int common_permission_microphone = 2131820623;
  
  public static final int common_permission_modify_system_settings = 2131820624;
  
  public static final int common_permission_music_and_audio = 2131820625;
  
  public static final int common_permission_nearby_devices = 2131820626;
  
  public static final int common_permission_phone = 2131820627;
  
  public static final int common_permission_picture_in_picture = 2131820628;
  
  public static final int common_permission_post_notifications = 2131820629;
  
  public static final int common_permission_sms = 2131820630;
  
  public static final int common_permission_storage = 2131820631;
  
  public static final int common_permission_unknown = 2131820632;
  
  public static final int common_permission_vpn = 2131820633;
  
  /**
   * The step from common_permission_vpn at 2131820633 to 2131820635 skips 2131820634.
   */
  public static final int custom_file_type = 2131820635;
  
  public static final int done_easy_photos = 2131820638;
  
  public static final int edit_easy_photos = 2131820639;
  
  public static final int empty_easy_photos = 2131820640;
  
  public static final int empty_list_tips_file_picker = 2131820641;
  
  public static final int error_icon_content_description = 2131820643;
  
  public static final int exposed_dropdown_menu_content_description = 2131820644;
  
  public static final int fab_transformation_scrim_behavior = 2131820645;
  
  public static final int fab_transformation_sheet_behavior = 2131820646;
  
  /**
   * The file_picker_ block runs from 2131820649 to 2131820655, seven IDs for seven names with no
   * gaps. It starts after a jump from 2131820646, which skips two values.
   */
  public static final int file_picker_go_back = 2131820649;
  
  public static final int file_picker_request_permission_failed = 2131820650;
  
  public static final int file_picker_selected_count = 2131820651;
  
  public static final int file_picker_tv_deselect_all = 2131820652;
  
  public static final int file_picker_tv_sd_card = 2131820653;
  
  public static final int file_picker_tv_select_all = 2131820654;
  
  public static final int file_picker_tv_select_done = 2131820655;
  
  /**
   * The step from file_picker_tv_select_done at 2131820655 to 2131820658 skips two values.
   */
  public static final int gif_easy_photos = 2131820658;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131820659;
  
  public static final int icon_content_description = 2131820662;
  
  public static final int item_view_role_description = 2131820664;
  
  /**
   * The ksad_ block runs from 2131820665 to 2131820698. That is 698 − 665 + 1 = 34 IDs for the 34
   * ksad_ names, unbroken.
   */
  public static final int ksad_ad_default_username_normal = 2131820665;
  
  public static final int ksad_card_tips_interested = 2131820666;
  
  public static final int ksad_card_tips_pre = 2131820667;
  
  public static final int ksad_click_immediate = 2131820668;
  
  public static final int ksad_data_error_toast = 2131820669;
  
  public static final int ksad_deep_link_dialog_content = 2131820670;
  
  public static final int ksad_default_no_more_tip_or_toast_txt = 2131820671;
  
  public static final int ksad_download_kwai_waiting = 2131820672;
  
  public static final int ksad_half_page_loading_error_tip = 2131820673;
  
  public static final int ksad_install_tips = 2131820674;
  
  public static final int ksad_launch_tips = 2131820675;
  
  public static final int ksad_leave_persist = 2131820676;
  
  public static final int ksad_left_slide_to_next = 2131820677;
  
  public static final int ksad_live_end = 2131820678;
  
  public static final int ksad_network_error_toast = 2131820679;
  
  /**
   * The negative and positive button titles sit next to each other, at 2131820680 and 2131820681.
   * Passing the wrong one labels a dialog button with the opposite action.
   */
  public static final int ksad_no_title_common_dialog_negativebtn_title = 2131820680;
  
  public static final int ksad_no_title_common_dialog_positivebtn_title = 2131820681;
  
  public static final int ksad_page_load_no_more_tip = 2131820682;
  
  public static final int ksad_page_loading_data_error_sub_title = 2131820683;
  
  public static final int ksad_page_loading_data_error_title = 2131820684;
  
  public static final int ksad_page_loading_error_retry = 2131820685;
  
  public static final int ksad_page_loading_network_error_sub_title = 2131820686;
  
  public static final int ksad_page_loading_network_error_title = 2131820687;
  
  /**
   * The four request_install entries, from 2131820688 to 2131820691, are declared in name order,
   * not in the order they appear on screen. Content, negative, positive and title must each be
   * read from their own field.
   */
  public static final int ksad_request_install_content = 2131820688;
  
  public static final int ksad_request_install_nagative = 2131820689;
  
  public static final int ksad_request_install_positive = 2131820690;
  
  public static final int ksad_request_install_title = 2131820691;
  
  public static final int ksad_reward_playable_load_error_toast = 2131820692;
  
  public static final int ksad_reward_success_tip = 2131820693;
  
  public static final int ksad_right_slide_to_return = 2131820694;
  
  public static final int ksad_see_detail = 2131820695;
  
  public static final int ksad_skip_text = 2131820696;
  
  public static final int ksad_splash_preload_tips_text = 2131820697;
  
  public static final int ksad_watch_continue = 2131820698;
  
  /**
   * The material_ block begins at 2131820708, ten above the last ksad_ ID, 2131820698. The nine
   * values between are not used by any field in this class.
   */
  public static final int material_clock_display_divider = 2131820708;
  
  public static final int material_clock_toggle_content_description = 2131820709;
  
  public static final int material_hour_selection = 2131820710;
  
  public static final int material_hour_suffix = 2131820711;
  
  public static final int material_minute_selection = 2131820712;
  
  public static final int material_minute_suffix = 2131820713;
  
  /**
   * The range-end string has the lower ID, 2131820714, and range-start has 2131820715, because the
   * order follows the names, not the meaning.
   */
  public static final int material_slider_range_end = 2131820714;
  
  public static final int material_slider_range_start = 2131820715;
  
  public static final int material_timepicker_am = 2131820716;
  
  public static final int material_timepicker_clock_mode_description = 2131820717;
  
  public static final int material_timepicker_hour = 2131820718;
  
  public static final int material_timepicker_minute = 2131820719;
  
  public static final int material_timepicker_pm = 2131820720;
  
  public static final int material_timepicker_select_time = 2131820721;
  
  public static final int material_timepicker_text_input_mode_description = 2131820722;
  
  /**
   * The entry after material_timepicker_text_input_mode_description, 2131820722, is 2131820724, so
   * one value is skipped.
   */
  public static final int max_select_count_tips = 2131820724;
  
  public static final int msg_no_camera_easy_photos = 2131820728;
  
  public static final int mtrl_badge_numberless_content_description = 2131820729;
  
  public static final int mtrl_chip_close_icon_content_description = 2131820730;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131820731;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820732;
  
  /**
   * The mtrl_picker_ block runs from 2131820733 to 2131820763. That is 763 − 733 + 1 = 31 IDs for
   * 31 names, unbroken.
   */
  public static final int mtrl_picker_a11y_next_month = 2131820733;
  
  public static final int mtrl_picker_a11y_prev_month = 2131820734;
  
  public static final int mtrl_picker_announce_current_selection = 2131820735;
  
  public static final int mtrl_picker_cancel = 2131820736;
  
  public static final int mtrl_picker_confirm = 2131820737;
  
  public static final int mtrl_picker_date_header_selected = 2131820738;
  
  public static final int mtrl_picker_date_header_title = 2131820739;
  
  public static final int mtrl_picker_date_header_unselected = 2131820740;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131820741;
  
  public static final int mtrl_picker_invalid_format = 2131820742;
  
  /**
   * The invalid_format strings are three separate constants, at 2131820742 to 2131820744. Each has
   * its own ID, so code that shows an error together with an example must look up each field by
   * itself.
   */
  public static final int mtrl_picker_invalid_format_example = 2131820743;
  
  public static final int mtrl_picker_invalid_format_use = 2131820744;
  
  public static final int mtrl_picker_invalid_range = 2131820745;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131820746;
  
  public static final int mtrl_picker_out_of_range = 2131820747;
  
  /**
   * The five range_header states, for only end, only start, both selected, title and none
   * selected, are distinct IDs from 2131820748 to 2131820752. The caller must pick the field that
   * matches the current selection.
   */
  public static final int mtrl_picker_range_header_only_end_selected = 2131820748;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131820749;
  
  public static final int mtrl_picker_range_header_selected = 2131820750;
  
  public static final int mtrl_picker_range_header_title = 2131820751;
  
  public static final int mtrl_picker_range_header_unselected = 2131820752;
  
  public static final int mtrl_picker_save = 2131820753;
  
  public static final int mtrl_picker_text_input_date_hint = 2131820754;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820755;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820756;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131820757;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131820758;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131820759;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820760;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131820761;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820762;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131820763;
  
  /**
   * The step from mtrl_picker_toggle_to_year_selection at 2131820763 to 2131820765 skips one
   * value.
   */
  public static final int no_photos_easy_photos = 2131820765;
  
  public static final int no_videos_easy_photos = 2131820766;
  
  /**
   * The step from no_videos_easy_photos at 2131820766 to 2131820769 skips two values.
   */
  public static final int original_easy_photos = 2131820769;
  
  /**
   * The step from original_easy_photos at 2131820769 to 2131820774 skips four values.
   */
  public static final int password_toggle_content_description = 2131820774;
  
  public static final int path_password_eye = 2131820775;
  
  public static final int path_password_eye_mask_strike_through = 2131820776;
  
  public static final int path_password_eye_mask_visible = 2131820777;
  
  public static final int path_password_strike_through = 2131820778;
  
  /**
   * The two permission-related easy_photos strings, at 2131820780 and 2131820781, are separate
   * from the common_permission_ block. They draw on a different set of IDs even though the topic
   * overlaps.
   */
  public static final int permissions_again_easy_photos = 2131820780;
  
  public static final int permissions_die_easy_photos = 2131820781;
  
  public static final int picture_selection_easy_photos = 2131820784;
  
  public static final int preview_current_number_easy_photos = 2131820785;
  
  public static final int puzzle_easy_photos = 2131820787;
  
  /**
   * The step from puzzle_easy_photos at 2131820787 to 2131820799 skips eleven values, the widest
   * gap in this class.
   */
  public static final int search_menu_title = 2131820799;
  
  /**
   * select_puzzle_photos comes before the selector_ entries because '_' sorts before 'o'. Its ID,
   * 2131820800, is just below selector_action_done_easy_photos at 2131820801.
   */
  public static final int select_puzzle_photos = 2131820800;
  
  public static final int selector_action_done_easy_photos = 2131820801;
  
  public static final int selector_easy_photos = 2131820802;
  
  /**
   * The three selector_folder_ names are consecutive IDs, 2131820803 to 2131820805. The all-items,
   * combined photo-and-video, and video-only choices are told apart only by which field is passed.
   */
  public static final int selector_folder_all_easy_photos = 2131820803;
  
  public static final int selector_folder_all_video_photo_easy_photos = 2131820804;
  
  public static final int selector_folder_video_easy_photos = 2131820805;
  
  public static final int selector_image_size_error_easy_photos = 2131820806;
  
  public static final int selector_image_type_error_easy_photos = 2131820807;
  
  public static final int selector_permission_error_easy_photos = 2131820808;
  
  public static final int selector_preview_easy_photos = 2131820809;
  
  /**
   * The reach_max hints come in three variants at 2131820810 to 2131820812: general, image-only
   * and video-only. Code that enforces separate limits for each media type has to pick the
   * matching field.
   */
  public static final int selector_reach_max_hint_easy_photos = 2131820810;
  
  public static final int selector_reach_max_image_hint_easy_photos = 2131820811;
  
  public static final int selector_reach_max_video_hint_easy_photos = 2131820812;
  
  public static final int selector_single_type_hint_easy_photos = 2131820813;
  
  /**
   * The step from selector_single_type_hint_easy_photos at 2131820813 to 2131820815 skips one
   * value.
   */
  public static final int status_bar_notification_info_overflow = 2131820815;
  
  public static final int template_easy_photos = 2131820818;
  
  public static final int text_sticker_date_easy_photos = 2131820819;
  
  public static final int text_sticker_easy_photos = 2131820820;
  
  public static final int text_sticker_hint_easy_photos = 2131820821;
  
  public static final int text_sticker_hint_name_easy_photos = 2131820822;
  
  /**
   * The step from text_sticker_hint_name_easy_photos at 2131820822 to 2131820825 skips two values.
   */
  public static final int too_many_files_tips = 2131820825;
  
  /**
   * The tt_appdownloader_ block runs from 2131820826 to 2131820874. That is 874 − 826 + 1 = 49 IDs
   * for the 49 names, the longest unbroken run in this class.
   */
  public static final int tt_appdownloader_button_cancel_download = 2131820826;
  
  public static final int tt_appdownloader_button_queue_for_wifi = 2131820827;
  
  public static final int tt_appdownloader_button_start_now = 2131820828;
  
  public static final int tt_appdownloader_download_percent = 2131820829;
  
  public static final int tt_appdownloader_download_remaining = 2131820830;
  
  public static final int tt_appdownloader_download_unknown_title = 2131820831;
  
  /**
   * The hours, minutes and seconds duration strings are three adjacent IDs, 2131820832 to
   * 2131820834. Formatting a remaining time needs the field that matches the unit chosen.
   */
  public static final int tt_appdownloader_duration_hours = 2131820832;
  
  public static final int tt_appdownloader_duration_minutes = 2131820833;
  
  public static final int tt_appdownloader_duration_seconds = 2131820834;
  
  public static final int tt_appdownloader_jump_unknown_source = 2131820835;
  
  public static final int tt_appdownloader_label_cancel = 2131820836;
  
  public static final int tt_appdownloader_label_cancel_directly = 2131820837;
  
  public static final int tt_appdownloader_label_ok = 2131820838;
  
  public static final int tt_appdownloader_label_reserve_wifi = 2131820839;
  
  public static final int tt_appdownloader_notification_download = 2131820840;
  
  /**
   * The three download_complete notification variants, open, with_install and without_install,
   * have IDs 2131820841 to 2131820843. The caller chooses among them by the action offered once a
   * download finishes.
   */
  public static final int tt_appdownloader_notification_download_complete_open = 2131820841;
  
  public static final int tt_appdownloader_notification_download_complete_with_install = 2131820842;
  
  public static final int tt_appdownloader_notification_download_complete_without_install = 2131820843;
  
  public static final int tt_appdownloader_notification_download_continue = 2131820844;
  
  public static final int tt_appdownloader_notification_download_delete = 2131820845;
  
  public static final int tt_appdownloader_notification_download_failed = 2131820846;
  
  public static final int tt_appdownloader_notification_download_install = 2131820847;
  
  public static final int tt_appdownloader_notification_download_open = 2131820848;
  
  public static final int tt_appdownloader_notification_download_pause = 2131820849;
  
  public static final int tt_appdownloader_notification_download_restart = 2131820850;
  
  public static final int tt_appdownloader_notification_download_resume = 2131820851;
  
  public static final int tt_appdownloader_notification_download_space_failed = 2131820852;
  
  public static final int tt_appdownloader_notification_download_waiting_net = 2131820853;
  
  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131820854;
  
  public static final int tt_appdownloader_notification_downloading = 2131820855;
  
  public static final int tt_appdownloader_notification_install_finished_open = 2131820856;
  
  public static final int tt_appdownloader_notification_insufficient_space_error = 2131820857;
  
  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131820858;
  
  public static final int tt_appdownloader_notification_no_internet_error = 2131820859;
  
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131820860;
  
  public static final int tt_appdownloader_notification_paused_in_background = 2131820861;
  
  public static final int tt_appdownloader_notification_pausing = 2131820862;
  
  public static final int tt_appdownloader_notification_prepare = 2131820863;
  
  public static final int tt_appdownloader_notification_request_btn_no = 2131820864;
  
  public static final int tt_appdownloader_notification_request_btn_yes = 2131820865;
  
  public static final int tt_appdownloader_notification_request_message = 2131820866;
  
  public static final int tt_appdownloader_notification_request_title = 2131820867;
  
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131820868;
  
  public static final int tt_appdownloader_resume_in_wifi = 2131820869;
  
  public static final int tt_appdownloader_tip = 2131820870;
  
  /**
   * The wifi_recommended and wifi_required pairs each have a body and a title, four IDs from
   * 2131820871 to 2131820874. A dialog built from them must pair the title and body from the same
   * variant.
   */
  public static final int tt_appdownloader_wifi_recommended_body = 2131820871;
  
  public static final int tt_appdownloader_wifi_recommended_title = 2131820872;
  
  public static final int tt_appdownloader_wifi_required_body = 2131820873;
  
  public static final int tt_appdownloader_wifi_required_title = 2131820874;
  
  /**
   * The vbtf_ block runs from 2131820880 to 2131820886, seven IDs for seven names. It starts after
   * a jump from 2131820874 that skips five values.
   */
  public static final int vbtf_default_str_cn_files_receive = 2131820880;
  
  public static final int vbtf_default_str_cn_tip = 2131820881;
  
  public static final int vbtf_default_str_receive_files = 2131820882;
  
  public static final int vbtf_file_picker = 2131820883;
  
  public static final int vbtf_hot_failed = 2131820884;
  
  public static final int vbtf_hot_stoped = 2131820885;
  
  public static final int vbtf_open_wifi = 2131820886;
  
  /**
   * The last two IDs, 2131820888 and 2131820889, follow a gap that skips 2131820887. The highest
   * ID in the class is 2131820889, which is 345 above the first, at 2131820544.
   */
  public static final int video_easy_photos = 2131820888;
  
  public static final int video_selection_easy_photos = 2131820889;
  
  /**
   * The only constructor is private, so no instance can be created from outside. All access goes
   * through the static fields by class name.
   */
  private R$string() {}
}
