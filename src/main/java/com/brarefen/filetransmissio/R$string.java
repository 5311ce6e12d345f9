/*
 * Gives each string resource a fixed int ID, as 384 compile-time constants in the form that
 * Android resource lookups such as Resources.getString(int) take. The values run without gaps from
 * 0x7f110000 to 0x7f11017f, one per constant, and follow the byte order of the names, so a name's
 * place in the sorted list decides its number. No mutable state is held and nothing runs at load
 * time; the class only carries the table, and its private constructor keeps it from being
 * instantiated.
 */
package com.brarefen.filetransmissio;

/**
 * Each field is a static final int with a constant initializer, which Java treats as a
 * compile-time constant. Code that reads one gets the number folded into its own class file when
 * it is compiled, and these fields can serve as switch case labels. A change to a value here
 * therefore reaches other classes only when they are recompiled. The $ in the class name is an
 * ordinary identifier character, so references spell it out as R$string.
 */
public final class R$string {
    /**
     * Each ID splits as 0xPPTTEEEE. The top byte 0x7f is the package byte Android gives app
     * resources, the next byte 0x11 is the same for every constant here, and the low 16 bits are
     * the entry index. For this constant the index is 0x0000, so it is entry 0. The abc_ names
     * fill entries 0 through 0x1a, which is 27 constants.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * Sorts after every abc_ name because the second characters differ: 'b' (0x62) is smaller than
     * 'c' (0x63). That gives this name index 0x1b = 27, right after the last abc_ entry at 26.
     */
    public static final int ac_title_receive_files = 0x7f11001b;
    public static final int androidx_camera_default_config_provider = 0x7f11001c;
    /**
     * Entry 0x1d, which is 29. Because the table is dense and sorted, a literal such as 0x7f11001d
     * means this name only within this exact layout. Referring to R$string.app_name keeps callers
     * tied to the name rather than to its current position.
     */
    public static final int app_name = 0x7f11001d;
    public static final int app_name_file_picker = 0x7f11001e;
    public static final int appbar_scrolling_view_behavior = 0x7f11001f;
    public static final int audio = 0x7f110020;
    public static final int bottom_sheet_behavior = 0x7f110021;
    public static final int bottomsheet_action_expand_halfway = 0x7f110022;
    /**
     * Names ending in _easy_photos do not form a range, because only a shared start of name groups
     * entries together. Here "cam" sorts before "can" ('m' 0x6D < 'n' 0x6E), so this entry is
     * 0x23, and cancel_easy_photos follows at 0x24 among unrelated names.
     */
    public static final int camera_temp_file_error_easy_photos = 0x7f110023;
    public static final int cancel_easy_photos = 0x7f110024;
    public static final int celar = 0x7f110025;
    public static final int character_counter_content_description = 0x7f110026;
    public static final int character_counter_overflowed_content_description = 0x7f110027;
    public static final int character_counter_pattern = 0x7f110028;
    public static final int chip_text = 0x7f110029;
    public static final int clear_text_end_icon_content_description = 0x7f11002a;
    /**
     * The 47 common_permission_ names take entries 0x2b through 0x59 in one run. API-level
     * suffixes compare as text, not as numbers. For example, ..._api29 (0x2c) precedes ..._api30
     * (0x2d) because '2' < '3' at the first differing character.
     */
    public static final int common_permission_access_media_location = 0x7f11002b;
    public static final int common_permission_activity_recognition_api29 = 0x7f11002c;
    public static final int common_permission_activity_recognition_api30 = 0x7f11002d;
    public static final int common_permission_alarms_reminders = 0x7f11002e;
    public static final int common_permission_alert = 0x7f11002f;
    public static final int common_permission_all_file_access = 0x7f110030;
    /**
     * A name that is a whole prefix of another sorts first. That puts allow_notifications at 0x31
     * and allow_notifications_access at 0x32.
     */
    public static final int common_permission_allow_notifications = 0x7f110031;
    public static final int common_permission_allow_notifications_access = 0x7f110032;
    public static final int common_permission_apps_with_usage_access = 0x7f110033;
    public static final int common_permission_background_location_fail_hint = 0x7f110034;
    public static final int common_permission_background_sensors_fail_hint = 0x7f110035;
    public static final int common_permission_body_sensors = 0x7f110036;
    public static final int common_permission_body_sensors_background = 0x7f110037;
    public static final int common_permission_calendar = 0x7f110038;
    public static final int common_permission_call_logs = 0x7f110039;
    public static final int common_permission_camera = 0x7f11003a;
    public static final int common_permission_comma = 0x7f11003b;
    public static final int common_permission_contacts = 0x7f11003c;
    public static final int common_permission_denied = 0x7f11003d;
    public static final int common_permission_description = 0x7f11003e;
    public static final int common_permission_display_over_other_apps = 0x7f11003f;
    public static final int common_permission_do_not_disturb_access = 0x7f110040;
    public static final int common_permission_fail_assign_hint = 0x7f110041;
    public static final int common_permission_fail_hint = 0x7f110042;
    public static final int common_permission_get_installed_apps = 0x7f110043;
    public static final int common_permission_goto_setting_page = 0x7f110044;
    public static final int common_permission_granted = 0x7f110045;
    public static final int common_permission_ignore_battery_optimize = 0x7f110046;
    public static final int common_permission_image_and_video = 0x7f110047;
    public static final int common_permission_install_unknown_apps = 0x7f110048;
    public static final int common_permission_location = 0x7f110049;
    public static final int common_permission_location_background = 0x7f11004a;
    public static final int common_permission_manual_assign_fail_hint = 0x7f11004b;
    public static final int common_permission_manual_fail_hint = 0x7f11004c;
    public static final int common_permission_media_location_hint_fail = 0x7f11004d;
    public static final int common_permission_message = 0x7f11004e;
    public static final int common_permission_microphone = 0x7f11004f;
    public static final int common_permission_modify_system_settings = 0x7f110050;
    public static final int common_permission_music_and_audio = 0x7f110051;
    public static final int common_permission_nearby_devices = 0x7f110052;
    public static final int common_permission_phone = 0x7f110053;
    public static final int common_permission_picture_in_picture = 0x7f110054;
    public static final int common_permission_post_notifications = 0x7f110055;
    public static final int common_permission_sms = 0x7f110056;
    public static final int common_permission_storage = 0x7f110057;
    public static final int common_permission_unknown = 0x7f110058;
    public static final int common_permission_vpn = 0x7f110059;
    /**
     * Lands at 0x5a, after every common_permission_ entry, because "com" < "cop" ('m' 0x6D < 'p'
     * 0x70).
     */
    public static final int copy = 0x7f11005a;
    public static final int custom_file_type = 0x7f11005b;
    public static final int define_roundedimageview = 0x7f11005c;
    public static final int delete = 0x7f11005d;
    public static final int done_easy_photos = 0x7f11005e;
    public static final int edit_easy_photos = 0x7f11005f;
    public static final int empty_easy_photos = 0x7f110060;
    public static final int empty_list_tips_file_picker = 0x7f110061;
    public static final int encrypt = 0x7f110062;
    public static final int error_icon_content_description = 0x7f110063;
    public static final int exposed_dropdown_menu_content_description = 0x7f110064;
    public static final int fab_transformation_scrim_behavior = 0x7f110065;
    public static final int fab_transformation_sheet_behavior = 0x7f110066;
    public static final int file_pass = 0x7f110067;
    /**
     * With no trailing underscore, file_picker (0x68) sorts ahead of the seven file_picker_ names
     * at 0x69 through 0x6f. It is a separate entry from vbtf_file_picker (0x153) even though the
     * names overlap.
     */
    public static final int file_picker = 0x7f110068;
    public static final int file_picker_go_back = 0x7f110069;
    public static final int file_picker_request_permission_failed = 0x7f11006a;
    public static final int file_picker_selected_count = 0x7f11006b;
    public static final int file_picker_tv_deselect_all = 0x7f11006c;
    public static final int file_picker_tv_sd_card = 0x7f11006d;
    public static final int file_picker_tv_select_all = 0x7f11006e;
    public static final int file_picker_tv_select_done = 0x7f11006f;
    public static final int files_record = 0x7f110070;
    public static final int files_type = 0x7f110071;
    public static final int gif_easy_photos = 0x7f110072;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110073;
    /**
     * hot_failed (0x74) and hot_stoped (0x75) are distinct entries from vbtf_hot_failed (0x154)
     * and vbtf_hot_stoped (0x155). The IDs share nothing, so a caller gets exactly the entry whose
     * constant it names.
     */
    public static final int hot_failed = 0x7f110074;
    public static final int hot_stoped = 0x7f110075;
    public static final int icon_content_description = 0x7f110076;
    public static final int info = 0x7f110077;
    public static final int item_view_role_description = 0x7f110078;
    /**
     * The ksad_ names form a 33-entry run, from 0x79 to 0x99. Inside it, page_load_no_more_tip
     * (0x8a) sorts ahead of the page_loading_ names (0x8b and on) because '_' (0x5F) is smaller
     * than 'i' (0x69).
     */
    public static final int ksad_ad_default_username_normal = 0x7f110079;
    public static final int ksad_card_tips_interested = 0x7f11007a;
    public static final int ksad_card_tips_pre = 0x7f11007b;
    public static final int ksad_click_immediate = 0x7f11007c;
    public static final int ksad_data_error_toast = 0x7f11007d;
    public static final int ksad_deep_link_dialog_content = 0x7f11007e;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f11007f;
    public static final int ksad_download_kwai_waiting = 0x7f110080;
    public static final int ksad_half_page_loading_error_tip = 0x7f110081;
    public static final int ksad_install_tips = 0x7f110082;
    public static final int ksad_launch_tips = 0x7f110083;
    public static final int ksad_leave_persist = 0x7f110084;
    public static final int ksad_left_slide_to_next = 0x7f110085;
    public static final int ksad_live_end = 0x7f110086;
    public static final int ksad_network_error_toast = 0x7f110087;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f110088;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f110089;
    public static final int ksad_page_load_no_more_tip = 0x7f11008a;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f11008b;
    public static final int ksad_page_loading_data_error_title = 0x7f11008c;
    public static final int ksad_page_loading_error_retry = 0x7f11008d;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f11008e;
    public static final int ksad_page_loading_network_error_title = 0x7f11008f;
    public static final int ksad_request_install_content = 0x7f110090;
    public static final int ksad_request_install_nagative = 0x7f110091;
    public static final int ksad_request_install_positive = 0x7f110092;
    public static final int ksad_request_install_title = 0x7f110093;
    public static final int ksad_reward_playable_load_error_toast = 0x7f110094;
    public static final int ksad_reward_success_tip = 0x7f110095;
    public static final int ksad_right_slide_to_return = 0x7f110096;
    public static final int ksad_see_detail = 0x7f110097;
    public static final int ksad_skip_text = 0x7f110098;
    public static final int ksad_splash_preload_tips_text = 0x7f110099;
    public static final int ksad_watch_continue = 0x7f11009a;
    /**
     * There are nine library_roundedimageview_ entries, 0x9b through 0xa3. Mixed-case suffixes
     * compare by byte value, and author (0x9b) precedes authorWebsite (0x9c) because it is a
     * prefix of it.
     */
    public static final int library_roundedimageview_author = 0x7f11009b;
    public static final int library_roundedimageview_authorWebsite = 0x7f11009c;
    public static final int library_roundedimageview_isOpenSource = 0x7f11009d;
    public static final int library_roundedimageview_libraryDescription = 0x7f11009e;
    public static final int library_roundedimageview_libraryName = 0x7f11009f;
    public static final int library_roundedimageview_libraryVersion = 0x7f1100a0;
    public static final int library_roundedimageview_libraryWebsite = 0x7f1100a1;
    public static final int library_roundedimageview_licenseId = 0x7f1100a2;
    public static final int library_roundedimageview_repositoryLink = 0x7f1100a3;
    /**
     * The 15 material_ entries run from 0xa4 to 0xb2. They form a separate range from the mtrl_
     * names, which begin at 0xb9 because "ma" sorts before "ms" and "mt".
     */
    public static final int material_clock_display_divider = 0x7f1100a4;
    public static final int material_clock_toggle_content_description = 0x7f1100a5;
    public static final int material_hour_selection = 0x7f1100a6;
    public static final int material_hour_suffix = 0x7f1100a7;
    public static final int material_minute_selection = 0x7f1100a8;
    public static final int material_minute_suffix = 0x7f1100a9;
    public static final int material_slider_range_end = 0x7f1100aa;
    public static final int material_slider_range_start = 0x7f1100ab;
    public static final int material_timepicker_am = 0x7f1100ac;
    public static final int material_timepicker_clock_mode_description = 0x7f1100ad;
    public static final int material_timepicker_hour = 0x7f1100ae;
    public static final int material_timepicker_minute = 0x7f1100af;
    public static final int material_timepicker_pm = 0x7f1100b0;
    public static final int material_timepicker_select_time = 0x7f1100b1;
    public static final int material_timepicker_text_input_mode_description = 0x7f1100b2;
    /**
     * Sorts ahead of max_select_count_tips (0xb4) because uppercase 'L' is 0x4C and '_' is 0x5F.
     * The ordering goes by byte value and ignores letter case, so uppercase letters come before
     * underscores, and underscores come before lowercase letters.
     */
    public static final int maxLenth = 0x7f1100b3;
    public static final int max_select_count_tips = 0x7f1100b4;
    public static final int memo = 0x7f1100b5;
    public static final int memo_hint = 0x7f1100b6;
    public static final int move = 0x7f1100b7;
    public static final int msg_no_camera_easy_photos = 0x7f1100b8;
    /**
     * The 35 mtrl_ entries run from 0xb9 to 0xdb. Within them, mtrl_picker_text_input_date_hint
     * (0xd2) precedes ..._date_range_end_hint (0xd3) because 'h' < 'r'.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1100b9;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1100ba;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100bb;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100bc;
    public static final int mtrl_picker_a11y_next_month = 0x7f1100bd;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1100be;
    public static final int mtrl_picker_announce_current_selection = 0x7f1100bf;
    public static final int mtrl_picker_cancel = 0x7f1100c0;
    public static final int mtrl_picker_confirm = 0x7f1100c1;
    public static final int mtrl_picker_date_header_selected = 0x7f1100c2;
    public static final int mtrl_picker_date_header_title = 0x7f1100c3;
    public static final int mtrl_picker_date_header_unselected = 0x7f1100c4;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1100c5;
    public static final int mtrl_picker_invalid_format = 0x7f1100c6;
    public static final int mtrl_picker_invalid_format_example = 0x7f1100c7;
    public static final int mtrl_picker_invalid_format_use = 0x7f1100c8;
    public static final int mtrl_picker_invalid_range = 0x7f1100c9;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1100ca;
    public static final int mtrl_picker_out_of_range = 0x7f1100cb;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100cc;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100cd;
    public static final int mtrl_picker_range_header_selected = 0x7f1100ce;
    public static final int mtrl_picker_range_header_title = 0x7f1100cf;
    public static final int mtrl_picker_range_header_unselected = 0x7f1100d0;
    public static final int mtrl_picker_save = 0x7f1100d1;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1100d2;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100d3;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100d4;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1100d5;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1100d6;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1100d7;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100d8;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100d9;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100da;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100db;
    public static final int no_null = 0x7f1100dc;
    public static final int no_photos_easy_photos = 0x7f1100dd;
    public static final int no_videos_easy_photos = 0x7f1100de;
    public static final int nulls = 0x7f1100df;
    public static final int open_wifi = 0x7f1100e0;
    public static final int original_easy_photos = 0x7f1100e1;
    /**
     * At the fifth character, '_' (0x5F) is smaller than 'w' (0x77). So pass (0xe2) comes first,
     * then pass_records and pass_success (0xe3 and 0xe4), then password (0xe5).
     */
    public static final int pass = 0x7f1100e2;
    public static final int pass_records = 0x7f1100e3;
    public static final int pass_success = 0x7f1100e4;
    public static final int password = 0x7f1100e5;
    public static final int password_toggle_content_description = 0x7f1100e6;
    public static final int path_password_eye = 0x7f1100e7;
    public static final int path_password_eye_mask_strike_through = 0x7f1100e8;
    public static final int path_password_eye_mask_visible = 0x7f1100e9;
    public static final int path_password_strike_through = 0x7f1100ea;
    public static final int permission = 0x7f1100eb;
    public static final int permissions_again_easy_photos = 0x7f1100ec;
    public static final int permissions_die_easy_photos = 0x7f1100ed;
    public static final int phone_word = 0x7f1100ee;
    public static final int photo = 0x7f1100ef;
    public static final int picture_selection_easy_photos = 0x7f1100f0;
    public static final int preview_current_number_easy_photos = 0x7f1100f1;
    public static final int psd_msg = 0x7f1100f2;
    public static final int puzzle_easy_photos = 0x7f1100f3;
    /**
     * The seven pwd_ entries fill 0xf4 through 0xfa, sorted by the word after the prefix, from
     * protection to tip.
     */
    public static final int pwd_protection_answer_tip = 0x7f1100f4;
    public static final int pwd_protection_title = 0x7f1100f5;
    public static final int pwd_reset_question_title = 0x7f1100f6;
    public static final int pwd_reset_title = 0x7f1100f7;
    public static final int pwd_set_again_title = 0x7f1100f8;
    public static final int pwd_set_title = 0x7f1100f9;
    public static final int pwd_tip = 0x7f1100fa;
    public static final int qq = 0x7f1100fb;
    public static final int qq_file = 0x7f1100fc;
    public static final int records_msg = 0x7f1100fd;
    public static final int search_hint = 0x7f1100fe;
    public static final int search_menu_title = 0x7f1100ff;
    public static final int select_puzzle_photos = 0x7f110100;
    /**
     * The 13 selector_ entries run from 0x101 to 0x10d. The index here has passed 0xff, which
     * works because the entry field is the low 16 bits: 0x101 is entry 257, well inside the 0xffff
     * limit.
     */
    public static final int selector_action_done_easy_photos = 0x7f110101;
    public static final int selector_easy_photos = 0x7f110102;
    public static final int selector_folder_all_easy_photos = 0x7f110103;
    public static final int selector_folder_all_video_photo_easy_photos = 0x7f110104;
    public static final int selector_folder_video_easy_photos = 0x7f110105;
    public static final int selector_image_size_error_easy_photos = 0x7f110106;
    public static final int selector_image_type_error_easy_photos = 0x7f110107;
    public static final int selector_permission_error_easy_photos = 0x7f110108;
    public static final int selector_preview_easy_photos = 0x7f110109;
    public static final int selector_reach_max_hint_easy_photos = 0x7f11010a;
    public static final int selector_reach_max_image_hint_easy_photos = 0x7f11010b;
    public static final int selector_reach_max_video_hint_easy_photos = 0x7f11010c;
    public static final int selector_single_type_hint_easy_photos = 0x7f11010d;
    public static final int state = 0x7f11010e;
    public static final int status_bar_notification_info_overflow = 0x7f11010f;
    public static final int success = 0x7f110110;
    public static final int surplus = 0x7f110111;
    public static final int template_easy_photos = 0x7f110112;
    public static final int text_sticker_date_easy_photos = 0x7f110113;
    public static final int text_sticker_easy_photos = 0x7f110114;
    public static final int text_sticker_hint_easy_photos = 0x7f110115;
    public static final int text_sticker_hint_name_easy_photos = 0x7f110116;
    public static final int tishi = 0x7f110117;
    public static final int title_one = 0x7f110118;
    public static final int too_many_files_tips = 0x7f110119;
    /**
     * The 49 tt_appdownloader_ entries run from 0x11a to 0x14a. notification_download (0x128)
     * precedes all of its longer forms. notification_downloading (0x137) comes after every
     * notification_download_ name because '_' < 'i'.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f11011a;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f11011b;
    public static final int tt_appdownloader_button_start_now = 0x7f11011c;
    public static final int tt_appdownloader_download_percent = 0x7f11011d;
    public static final int tt_appdownloader_download_remaining = 0x7f11011e;
    public static final int tt_appdownloader_download_unknown_title = 0x7f11011f;
    public static final int tt_appdownloader_duration_hours = 0x7f110120;
    public static final int tt_appdownloader_duration_minutes = 0x7f110121;
    public static final int tt_appdownloader_duration_seconds = 0x7f110122;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f110123;
    public static final int tt_appdownloader_label_cancel = 0x7f110124;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f110125;
    public static final int tt_appdownloader_label_ok = 0x7f110126;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f110127;
    public static final int tt_appdownloader_notification_download = 0x7f110128;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f110129;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f11012a;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f11012b;
    public static final int tt_appdownloader_notification_download_continue = 0x7f11012c;
    public static final int tt_appdownloader_notification_download_delete = 0x7f11012d;
    public static final int tt_appdownloader_notification_download_failed = 0x7f11012e;
    public static final int tt_appdownloader_notification_download_install = 0x7f11012f;
    public static final int tt_appdownloader_notification_download_open = 0x7f110130;
    public static final int tt_appdownloader_notification_download_pause = 0x7f110131;
    public static final int tt_appdownloader_notification_download_restart = 0x7f110132;
    public static final int tt_appdownloader_notification_download_resume = 0x7f110133;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f110134;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f110135;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f110136;
    public static final int tt_appdownloader_notification_downloading = 0x7f110137;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f110138;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f110139;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f11013a;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f11013b;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f11013c;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f11013d;
    public static final int tt_appdownloader_notification_pausing = 0x7f11013e;
    public static final int tt_appdownloader_notification_prepare = 0x7f11013f;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f110140;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110141;
    public static final int tt_appdownloader_notification_request_message = 0x7f110142;
    public static final int tt_appdownloader_notification_request_title = 0x7f110143;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110144;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f110145;
    public static final int tt_appdownloader_tip = 0x7f110146;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f110147;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f110148;
    public static final int tt_appdownloader_wifi_required_body = 0x7f110149;
    public static final int tt_appdownloader_wifi_required_title = 0x7f11014a;
    /**
     * The three tv_label_bottom_ entries (0x14b to 0x14d) sort before tv_receive_files_tip because
     * 'l' < 'r'.
     */
    public static final int tv_label_bottom_files = 0x7f11014b;
    public static final int tv_label_bottom_me = 0x7f11014c;
    public static final int tv_label_bottom_mutual_transmission = 0x7f11014d;
    public static final int tv_receive_files_tip = 0x7f11014e;
    public static final int tv_select_size_label = 0x7f11014f;
    /**
     * The seven vbtf_ entries run from 0x150 to 0x156. Several of them share a suffix with
     * unprefixed names elsewhere in the table but are independent IDs.
     */
    public static final int vbtf_default_str_cn_files_receive = 0x7f110150;
    public static final int vbtf_default_str_cn_tip = 0x7f110151;
    public static final int vbtf_default_str_receive_files = 0x7f110152;
    public static final int vbtf_file_picker = 0x7f110153;
    public static final int vbtf_hot_failed = 0x7f110154;
    public static final int vbtf_hot_stoped = 0x7f110155;
    public static final int vbtf_open_wifi = 0x7f110156;
    public static final int video = 0x7f110157;
    public static final int video_easy_photos = 0x7f110158;
    public static final int video_selection_easy_photos = 0x7f110159;
    public static final int wechat = 0x7f11015a;
    public static final int wechat_file = 0x7f11015b;
    public static final int word = 0x7f11015c;
    /**
     * The 33 zfile_ entries run from 0x15d to 0x17d. The two zifle_ names follow at 0x17e and
     * 0x17f because 'f' < 'i' at the second letter, so they fall outside the zfile_ range.
     */
    public static final int zfile_cancel = 0x7f11015d;
    public static final int zfile_down = 0x7f11015e;
    public static final int zfile_info_duration = 0x7f11015f;
    public static final int zfile_info_loadding = 0x7f110160;
    public static final int zfile_info_more = 0x7f110161;
    public static final int zfile_info_name = 0x7f110162;
    public static final int zfile_info_other = 0x7f110163;
    public static final int zfile_info_path = 0x7f110164;
    public static final int zfile_info_rename = 0x7f110165;
    public static final int zfile_info_size = 0x7f110166;
    public static final int zfile_info_time = 0x7f110167;
    public static final int zfile_info_title = 0x7f110168;
    public static final int zfile_info_type = 0x7f110169;
    public static final int zfile_info_wh = 0x7f11016a;
    public static final int zfile_menu_down = 0x7f11016b;
    public static final int zfile_menu_order = 0x7f11016c;
    public static final int zfile_menu_show = 0x7f11016d;
    public static final int zfile_other = 0x7f11016e;
    public static final int zfile_pic = 0x7f11016f;
    public static final int zfile_qw_loading = 0x7f110170;
    public static final int zfile_select_forder = 0x7f110171;
    public static final int zfile_sharedElement_pic = 0x7f110172;
    public static final int zfile_sharedElement_video = 0x7f110173;
    public static final int zfile_sort_by_name = 0x7f110174;
    public static final int zfile_sort_by_size = 0x7f110175;
    public static final int zfile_sort_by_time = 0x7f110176;
    public static final int zfile_sort_default = 0x7f110177;
    public static final int zfile_sort_jx = 0x7f110178;
    public static final int zfile_sort_ss = 0x7f110179;
    public static final int zfile_sort_sx = 0x7f11017a;
    public static final int zfile_sort_title = 0x7f11017b;
    public static final int zfile_txt = 0x7f11017c;
    public static final int zfile_video = 0x7f11017d;
    public static final int zifle_menu_hidden = 0x7f11017e;
    /**
     * This entry holds the highest index, 0x17f = 383. Adding one gives 384, the number of
     * constants, so no index is skipped or shared and each ID maps back to exactly one name here.
     */
    public static final int zifle_rename_title = 0x7f11017f;

    /**
     * This constructor is private and empty, so no instance can be made from outside. Members are
     * always read statically as R$string.name, and the final modifier also rules out a subclass.
     */
    private R$string() {
    }
}
