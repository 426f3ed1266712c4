package com.brivilin.android;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the two static lookup tables used to map data-binding keys. Each table sits in its own
 * nested holder class, so the Java runtime builds a table only when its holder class is first
 * used. A lookup on one table therefore never pays to build the other. Class initialization is
 * also done once under the runtime's own lock, so concurrent first lookups cannot see a
 * half-filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout tag keys to layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint 275 equals the number of put calls below. HashMap rounds 275 up to a table
     * of 512 slots; with the default load factor of 0.75 it resizes only after 384 entries. All
     * 275 entries therefore fit with no rehash while the static block runs. Adding up to 109 more
     * layouts still avoids a resize. Going past that triggers one resize; it costs time only and
     * causes no failure. Lookups use HashMap.get, which returns null for a key that is not
     * present. Callers must handle a null Integer and must not unbox it blindly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(275);

    static {
      // Every key has the form "layout/" + layout file name + "_0", and its value is the R.layout
      // id of that same file name. For example, "layout/activity_account_share_0" maps to
      // R.layout.activity_account_share. The lookup string must match exactly, suffix included:
      // "layout/activity_account_share" without "_0" is not found. The entries are sorted by name
      // only for readability, because HashMap ignores insertion order. A duplicated key would not
      // fail; the later put silently replaces the earlier value. The values are read from the R
      // constants at class-initialization time, not written as numbers. That way the map stays
      // correct when resource ids are renumbered between builds.
      sKeys.put("layout/activity_account_share_0", com.brivilin.android.R.layout.activity_account_share);
      sKeys.put("layout/activity_add_locator_contact_0", com.brivilin.android.R.layout.activity_add_locator_contact);
      sKeys.put("layout/activity_bind_locator_0", com.brivilin.android.R.layout.activity_bind_locator);
      sKeys.put("layout/activity_binding_phone_email_0", com.brivilin.android.R.layout.activity_binding_phone_email);
      sKeys.put("layout/activity_clean_gear_selection_0", com.brivilin.android.R.layout.activity_clean_gear_selection);
      sKeys.put("layout/activity_cleaning_model_setting_0", com.brivilin.android.R.layout.activity_cleaning_model_setting);
      sKeys.put("layout/activity_consumables_management_0", com.brivilin.android.R.layout.activity_consumables_management);
      sKeys.put("layout/activity_contact_about_0", com.brivilin.android.R.layout.activity_contact_about);
      sKeys.put("layout/activity_create_family_0", com.brivilin.android.R.layout.activity_create_family);
      sKeys.put("layout/activity_create_quick_note_0", com.brivilin.android.R.layout.activity_create_quick_note);
      sKeys.put("layout/activity_device_t1_map_management_activity_0", com.brivilin.android.R.layout.activity_device_t1_map_management_activity);
      sKeys.put("layout/activity_device_water_info_setting_0", com.brivilin.android.R.layout.activity_device_water_info_setting);
      sKeys.put("layout/activity_equipment_bluetooth_seek_0", com.brivilin.android.R.layout.activity_equipment_bluetooth_seek);
      sKeys.put("layout/activity_equipment_cleaning_replace_0", com.brivilin.android.R.layout.activity_equipment_cleaning_replace);
      sKeys.put("layout/activity_equipment_distribution_network_0", com.brivilin.android.R.layout.activity_equipment_distribution_network);
      sKeys.put("layout/activity_equipment_edit_wifi_0", com.brivilin.android.R.layout.activity_equipment_edit_wifi);
      sKeys.put("layout/activity_equipment_error_0", com.brivilin.android.R.layout.activity_equipment_error);
      sKeys.put("layout/activity_equipment_hotspot_0", com.brivilin.android.R.layout.activity_equipment_hotspot);
      sKeys.put("layout/activity_equipment_huilfood_upgrade_0", com.brivilin.android.R.layout.activity_equipment_huilfood_upgrade);
      sKeys.put("layout/activity_equipment_info_0", com.brivilin.android.R.layout.activity_equipment_info);
      sKeys.put("layout/activity_equipment_info_locator_0", com.brivilin.android.R.layout.activity_equipment_info_locator);
      sKeys.put("layout/activity_equipment_info_toilet_0", com.brivilin.android.R.layout.activity_equipment_info_toilet);
      sKeys.put("layout/activity_equipment_locator_info_setting_0", com.brivilin.android.R.layout.activity_equipment_locator_info_setting);
      sKeys.put("layout/activity_equipment_manual_input_0", com.brivilin.android.R.layout.activity_equipment_manual_input);
      sKeys.put("layout/activity_equipment_select_list_0", com.brivilin.android.R.layout.activity_equipment_select_list);
      // The key and the R.layout field share the spelling "memeber", and both halves must stay in
      // step. If the layout file is renamed, the R field changes and this line stops compiling
      // until it is updated. If only the key string is edited, the code still compiles but lookups
      // under the old tag return null. The same pairing rule holds for every entry with an unusual
      // spelling, such as "equipmentt", "recongizer", "quipment", "menber", "lebel", "forein" and
      // "acitivity".
      sKeys.put("layout/activity_equipment_share_memeber_0", com.brivilin.android.R.layout.activity_equipment_share_memeber);
      sKeys.put("layout/activity_equipment_share_memeber_t1_0", com.brivilin.android.R.layout.activity_equipment_share_memeber_t1);
      sKeys.put("layout/activity_equipment_t1_info_upgrade_0", com.brivilin.android.R.layout.activity_equipment_t1_info_upgrade);
      sKeys.put("layout/activity_equipment_toilet_detail_regular_clean_0", com.brivilin.android.R.layout.activity_equipment_toilet_detail_regular_clean);
      // Here the doubled letter in "equipmentt" is part of the layout name itself. It is not a
      // separate suffix, so the key is the name followed only by "_0".
      sKeys.put("layout/activity_equipmentt_cat_video_0", com.brivilin.android.R.layout.activity_equipmentt_cat_video);
      sKeys.put("layout/activity_equipmentt_control_0", com.brivilin.android.R.layout.activity_equipmentt_control);
      sKeys.put("layout/activity_equipmentt_hurlfood_calibration_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_calibration);
      sKeys.put("layout/activity_equipmentt_hurlfood_call_pet_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_call_pet);
      sKeys.put("layout/activity_equipmentt_hurlfood_food_out_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_food_out);
      sKeys.put("layout/activity_equipmentt_hurlfood_info_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_info);
      sKeys.put("layout/activity_equipmentt_hurlfood_info_chip_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_info_chip);
      sKeys.put("layout/activity_equipmentt_hurlfood_info_setting_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_info_setting);
      sKeys.put("layout/activity_equipmentt_hurlfood_speech_setting_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_speech_setting);
      sKeys.put("layout/activity_equipmentt_hurlfood_surpluscontrol_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_surpluscontrol);
      sKeys.put("layout/activity_equipmentt_hurlfood_timing_add_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_timing_add);
      sKeys.put("layout/activity_equipmentt_hurlfood_video_control_0", com.brivilin.android.R.layout.activity_equipmentt_hurlfood_video_control);
      sKeys.put("layout/activity_equipmentt_locator_info_upgrade_0", com.brivilin.android.R.layout.activity_equipmentt_locator_info_upgrade);
      sKeys.put("layout/activity_equipmentt_pot_0", com.brivilin.android.R.layout.activity_equipmentt_pot);
      sKeys.put("layout/activity_equipmentt_sweeper_info_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_info);
      sKeys.put("layout/activity_equipmentt_sweeper_info_new_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_info_new);
      sKeys.put("layout/activity_equipmentt_sweeper_info_setting_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_info_setting);
      sKeys.put("layout/activity_equipmentt_sweeper_record_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_record);
      sKeys.put("layout/activity_equipmentt_sweeper_record_map_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_record_map);
      sKeys.put("layout/activity_equipmentt_sweeper_t1_cleaner_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_cleaner);
      sKeys.put("layout/activity_equipmentt_sweeper_t1_info_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_info);
      sKeys.put("layout/activity_equipmentt_sweeper_t1_partition_edit_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_partition_edit);
      sKeys.put("layout/activity_equipmentt_sweeper_t1_restricted_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_restricted);
      sKeys.put("layout/activity_equipmentt_t1_info_setting_0", com.brivilin.android.R.layout.activity_equipmentt_t1_info_setting);
      sKeys.put("layout/activity_equipmentt_t1_volume_0", com.brivilin.android.R.layout.activity_equipmentt_t1_volume);
      sKeys.put("layout/activity_equipmentt_timing_0", com.brivilin.android.R.layout.activity_equipmentt_timing);
      sKeys.put("layout/activity_equipmentt_timing_add_0", com.brivilin.android.R.layout.activity_equipmentt_timing_add);
      sKeys.put("layout/activity_equipmentt_timing_week_0", com.brivilin.android.R.layout.activity_equipmentt_timing_week);
      sKeys.put("layout/activity_equipmentt_toilet_info_setting_0", com.brivilin.android.R.layout.activity_equipmentt_toilet_info_setting);
      sKeys.put("layout/activity_equipmentt_video_control_0", com.brivilin.android.R.layout.activity_equipmentt_video_control);
      sKeys.put("layout/activity_equipmentt_water_calibration_0", com.brivilin.android.R.layout.activity_equipmentt_water_calibration);
      sKeys.put("layout/activity_equipmentt_water_info_0", com.brivilin.android.R.layout.activity_equipmentt_water_info);
      sKeys.put("layout/activity_equipmentt_water_info_chip_0", com.brivilin.android.R.layout.activity_equipmentt_water_info_chip);
      sKeys.put("layout/activity_equipmentt_water_info_clear_0", com.brivilin.android.R.layout.activity_equipmentt_water_info_clear);
      sKeys.put("layout/activity_equipmentt_water_info_setting_0", com.brivilin.android.R.layout.activity_equipmentt_water_info_setting);
      sKeys.put("layout/activity_equipmentt_water_info_upgrade_0", com.brivilin.android.R.layout.activity_equipmentt_water_info_upgrade);
      sKeys.put("layout/activity_error_0", com.brivilin.android.R.layout.activity_error);
      sKeys.put("layout/activity_feedback_0", com.brivilin.android.R.layout.activity_feedback);
      sKeys.put("layout/activity_finish_todo_detail_0", com.brivilin.android.R.layout.activity_finish_todo_detail);
      sKeys.put("layout/activity_flow_drinking_water_one_0", com.brivilin.android.R.layout.activity_flow_drinking_water_one);
      sKeys.put("layout/activity_flow_drinking_water_two_0", com.brivilin.android.R.layout.activity_flow_drinking_water_two);
      sKeys.put("layout/activity_flow_hurlfood_one_0", com.brivilin.android.R.layout.activity_flow_hurlfood_one);
      sKeys.put("layout/activity_flow_hurlfood_two_0", com.brivilin.android.R.layout.activity_flow_hurlfood_two);
      sKeys.put("layout/activity_flow_sweeper_one_0", com.brivilin.android.R.layout.activity_flow_sweeper_one);
      sKeys.put("layout/activity_flow_sweeper_t1_one_0", com.brivilin.android.R.layout.activity_flow_sweeper_t1_one);
      sKeys.put("layout/activity_flow_sweeper_t1_two_0", com.brivilin.android.R.layout.activity_flow_sweeper_t1_two);
      sKeys.put("layout/activity_flow_sweeper_two_0", com.brivilin.android.R.layout.activity_flow_sweeper_two);
      sKeys.put("layout/activity_forein_guide_0", com.brivilin.android.R.layout.activity_forein_guide);
      sKeys.put("layout/activity_future_todo_list_0", com.brivilin.android.R.layout.activity_future_todo_list);
      sKeys.put("layout/activity_hai_pa_cleaning_0", com.brivilin.android.R.layout.activity_hai_pa_cleaning);
      sKeys.put("layout/activity_hai_pa_replace_0", com.brivilin.android.R.layout.activity_hai_pa_replace);
      sKeys.put("layout/activity_history_clear_record_list_0", com.brivilin.android.R.layout.activity_history_clear_record_list);
      sKeys.put("layout/activity_history_mop_floor_record_detail_0", com.brivilin.android.R.layout.activity_history_mop_floor_record_detail);
      sKeys.put("layout/activity_home_message_0", com.brivilin.android.R.layout.activity_home_message);
      sKeys.put("layout/activity_home_message_info_0", com.brivilin.android.R.layout.activity_home_message_info);
      sKeys.put("layout/activity_home_share_0", com.brivilin.android.R.layout.activity_home_share);
      sKeys.put("layout/activity_hurlfood_calibration_imageview_0", com.brivilin.android.R.layout.activity_hurlfood_calibration_imageview);
      sKeys.put("layout/activity_img_share_0", com.brivilin.android.R.layout.activity_img_share);
      sKeys.put("layout/activity_info_setting_0", com.brivilin.android.R.layout.activity_info_setting);
      sKeys.put("layout/activity_join_family_0", com.brivilin.android.R.layout.activity_join_family);
      sKeys.put("layout/activity_list_0", com.brivilin.android.R.layout.activity_list);
      sKeys.put("layout/activity_load_h5_0", com.brivilin.android.R.layout.activity_load_h5);
      sKeys.put("layout/activity_local_countrylist_0", com.brivilin.android.R.layout.activity_local_countrylist);
      sKeys.put("layout/activity_locator_recharge_0", com.brivilin.android.R.layout.activity_locator_recharge);
      sKeys.put("layout/activity_locator_recharge_checkout_counter_0", com.brivilin.android.R.layout.activity_locator_recharge_checkout_counter);
      sKeys.put("layout/activity_locator_recharge_record_0", com.brivilin.android.R.layout.activity_locator_recharge_record);
      sKeys.put("layout/activity_locator_recognition_pattern_0", com.brivilin.android.R.layout.activity_locator_recognition_pattern);
      sKeys.put("layout/activity_locator_select_position_refresh_model_0", com.brivilin.android.R.layout.activity_locator_select_position_refresh_model);
      sKeys.put("layout/activity_login_bind_mobile_or_email_0", com.brivilin.android.R.layout.activity_login_bind_mobile_or_email);
      sKeys.put("layout/activity_main_0", com.brivilin.android.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.brivilin.android.R.layout.activity_main_new);
      sKeys.put("layout/activity_map_management_detail_0", com.brivilin.android.R.layout.activity_map_management_detail);
      sKeys.put("layout/activity_memorandum_0", com.brivilin.android.R.layout.activity_memorandum);
      sKeys.put("layout/activity_note_info_0", com.brivilin.android.R.layout.activity_note_info);
      sKeys.put("layout/activity_note_search_0", com.brivilin.android.R.layout.activity_note_search);
      sKeys.put("layout/activity_one_click_login_activity_0", com.brivilin.android.R.layout.activity_one_click_login_activity);
      sKeys.put("layout/activity_p1s_equipmentt_timing_cleanplan_0", com.brivilin.android.R.layout.activity_p1s_equipmentt_timing_cleanplan);
      sKeys.put("layout/activity_p1s_video_control_0", com.brivilin.android.R.layout.activity_p1s_video_control);
      sKeys.put("layout/activity_pet_add_info_0", com.brivilin.android.R.layout.activity_pet_add_info);
      sKeys.put("layout/activity_pet_add_select_breed_0", com.brivilin.android.R.layout.activity_pet_add_select_breed);
      sKeys.put("layout/activity_pet_add_select_pet_0", com.brivilin.android.R.layout.activity_pet_add_select_pet);
      sKeys.put("layout/activity_pet_info_show_0", com.brivilin.android.R.layout.activity_pet_info_show);
      sKeys.put("layout/activity_pet_today_data_0", com.brivilin.android.R.layout.activity_pet_today_data);
      sKeys.put("layout/activity_pet_today_log_0", com.brivilin.android.R.layout.activity_pet_today_log);
      sKeys.put("layout/activity_pet_today_log_home_0", com.brivilin.android.R.layout.activity_pet_today_log_home);
      sKeys.put("layout/activity_psd_login_acitivity_0", com.brivilin.android.R.layout.activity_psd_login_acitivity);
      sKeys.put("layout/activity_recognizer_bound_pet_0", com.brivilin.android.R.layout.activity_recognizer_bound_pet);
      sKeys.put("layout/activity_recognizer_info_0", com.brivilin.android.R.layout.activity_recognizer_info);
      sKeys.put("layout/activity_recognizer_setting_0", com.brivilin.android.R.layout.activity_recognizer_setting);
      sKeys.put("layout/activity_recognizer_share_0", com.brivilin.android.R.layout.activity_recognizer_share);
      sKeys.put("layout/activity_register_new_0", com.brivilin.android.R.layout.activity_register_new);
      sKeys.put("layout/activity_remind_user_0", com.brivilin.android.R.layout.activity_remind_user);
      sKeys.put("layout/activity_select_country_and_language_0", com.brivilin.android.R.layout.activity_select_country_and_language);
      sKeys.put("layout/activity_server_upgrade_0", com.brivilin.android.R.layout.activity_server_upgrade);
      sKeys.put("layout/activity_setting_0", com.brivilin.android.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_0", com.brivilin.android.R.layout.activity_setting_about);
      sKeys.put("layout/activity_setting_addresses_edit_0", com.brivilin.android.R.layout.activity_setting_addresses_edit);
      sKeys.put("layout/activity_setting_addresses_list_0", com.brivilin.android.R.layout.activity_setting_addresses_list);
      sKeys.put("layout/activity_setting_privacy_0", com.brivilin.android.R.layout.activity_setting_privacy);
      sKeys.put("layout/activity_setting_safety_0", com.brivilin.android.R.layout.activity_setting_safety);
      sKeys.put("layout/activity_share_data_demo_0", com.brivilin.android.R.layout.activity_share_data_demo);
      sKeys.put("layout/activity_splash_0", com.brivilin.android.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.brivilin.android.R.layout.activity_start);
      sKeys.put("layout/activity_t1_equipmentt_timing_cleanplan_0", com.brivilin.android.R.layout.activity_t1_equipmentt_timing_cleanplan);
      sKeys.put("layout/activity_t1_mop_replace_0", com.brivilin.android.R.layout.activity_t1_mop_replace);
      sKeys.put("layout/activity_t1_tray_cleaning_0", com.brivilin.android.R.layout.activity_t1_tray_cleaning);
      sKeys.put("layout/activity_t1clean_record_0", com.brivilin.android.R.layout.activity_t1clean_record);
      sKeys.put("layout/activity_t1consumables_management_0", com.brivilin.android.R.layout.activity_t1consumables_management);
      sKeys.put("layout/activity_today_data_summary_0", com.brivilin.android.R.layout.activity_today_data_summary);
      sKeys.put("layout/activity_todo_detail_0", com.brivilin.android.R.layout.activity_todo_detail);
      sKeys.put("layout/activity_toilet_add_litter_0", com.brivilin.android.R.layout.activity_toilet_add_litter);
      sKeys.put("layout/activity_toilet_air_replacement_steps_0", com.brivilin.android.R.layout.activity_toilet_air_replacement_steps);
      sKeys.put("layout/activity_toilet_calibration_0", com.brivilin.android.R.layout.activity_toilet_calibration);
      sKeys.put("layout/activity_toilet_clean_model_0", com.brivilin.android.R.layout.activity_toilet_clean_model);
      sKeys.put("layout/activity_toilet_cleaning_steps_0", com.brivilin.android.R.layout.activity_toilet_cleaning_steps);
      sKeys.put("layout/activity_toilet_deodorization_0", com.brivilin.android.R.layout.activity_toilet_deodorization);
      sKeys.put("layout/activity_toilet_disturb_model_0", com.brivilin.android.R.layout.activity_toilet_disturb_model);
      sKeys.put("layout/activity_toilet_empty_storagecatlitter_0", com.brivilin.android.R.layout.activity_toilet_empty_storagecatlitter);
      sKeys.put("layout/activity_toilet_flow_one_0", com.brivilin.android.R.layout.activity_toilet_flow_one);
      sKeys.put("layout/activity_toilet_flow_two_0", com.brivilin.android.R.layout.activity_toilet_flow_two);
      sKeys.put("layout/activity_toilet_pouring_waste_sand_0", com.brivilin.android.R.layout.activity_toilet_pouring_waste_sand);
      sKeys.put("layout/activity_toilet_regular_cleaning_0", com.brivilin.android.R.layout.activity_toilet_regular_cleaning);
      sKeys.put("layout/activity_toilet_replacing_cat_litter_0", com.brivilin.android.R.layout.activity_toilet_replacing_cat_litter);
      sKeys.put("layout/activity_toilet_self_clean_mixing_0", com.brivilin.android.R.layout.activity_toilet_self_clean_mixing);
      sKeys.put("layout/activity_upcomingmessage_log_0", com.brivilin.android.R.layout.activity_upcomingmessage_log);
      sKeys.put("layout/activity_user_info_0", com.brivilin.android.R.layout.activity_user_info);
      sKeys.put("layout/activity_uvsterilization_plan_0", com.brivilin.android.R.layout.activity_uvsterilization_plan);
      sKeys.put("layout/activity_video_player_share_0", com.brivilin.android.R.layout.activity_video_player_share);
      sKeys.put("layout/activity_video_recharge_history_0", com.brivilin.android.R.layout.activity_video_recharge_history);
      sKeys.put("layout/activity_video_review_0", com.brivilin.android.R.layout.activity_video_review);
      sKeys.put("layout/activity_video_view_0", com.brivilin.android.R.layout.activity_video_view);
      sKeys.put("layout/activity_water_select_effluent_model_0", com.brivilin.android.R.layout.activity_water_select_effluent_model);
      sKeys.put("layout/activity_with_notes_list_0", com.brivilin.android.R.layout.activity_with_notes_list);
      sKeys.put("layout/activity_work_log_0", com.brivilin.android.R.layout.activity_work_log);
      sKeys.put("layout/dialog_cat_toilet_calibrate_0", com.brivilin.android.R.layout.dialog_cat_toilet_calibrate);
      sKeys.put("layout/dialog_choose_day_0", com.brivilin.android.R.layout.dialog_choose_day);
      sKeys.put("layout/dialog_choose_time_start_end_0", com.brivilin.android.R.layout.dialog_choose_time_start_end);
      sKeys.put("layout/dialog_choose_time_start_end_new_0", com.brivilin.android.R.layout.dialog_choose_time_start_end_new);
      sKeys.put("layout/dialog_choose_time_toilet_plan_0", com.brivilin.android.R.layout.dialog_choose_time_toilet_plan);
      sKeys.put("layout/dialog_customized_data_view_0", com.brivilin.android.R.layout.dialog_customized_data_view);
      sKeys.put("layout/dialog_hurlfood_add_timing_0", com.brivilin.android.R.layout.dialog_hurlfood_add_timing);
      sKeys.put("layout/dialog_hurlfood_time_plan_0", com.brivilin.android.R.layout.dialog_hurlfood_time_plan);
      sKeys.put("layout/dialog_hurlfood_user_other_0", com.brivilin.android.R.layout.dialog_hurlfood_user_other);
      sKeys.put("layout/dialog_no_disturbing_time_setting_0", com.brivilin.android.R.layout.dialog_no_disturbing_time_setting);
      sKeys.put("layout/dialog_p1s_add_cleanplan_timing_0", com.brivilin.android.R.layout.dialog_p1s_add_cleanplan_timing);
      sKeys.put("layout/dialog_select_cat_num_0", com.brivilin.android.R.layout.dialog_select_cat_num);
      sKeys.put("layout/dialog_select_list_0", com.brivilin.android.R.layout.dialog_select_list);
      sKeys.put("layout/dialog_select_multiple_list_0", com.brivilin.android.R.layout.dialog_select_multiple_list);
      sKeys.put("layout/dialog_select_region_name_view_0", com.brivilin.android.R.layout.dialog_select_region_name_view);
      sKeys.put("layout/dialog_select_runmodel_0", com.brivilin.android.R.layout.dialog_select_runmodel);
      sKeys.put("layout/dialog_select_wheelview_0", com.brivilin.android.R.layout.dialog_select_wheelview);
      sKeys.put("layout/dialog_set_cleaning_days_0", com.brivilin.android.R.layout.dialog_set_cleaning_days);
      sKeys.put("layout/dialog_sterilization_in_other_days_0", com.brivilin.android.R.layout.dialog_sterilization_in_other_days);
      sKeys.put("layout/dialog_t1_add_cleanplan_timing_0", com.brivilin.android.R.layout.dialog_t1_add_cleanplan_timing);
      sKeys.put("layout/dialog_t1_cleaner_customization_0", com.brivilin.android.R.layout.dialog_t1_cleaner_customization);
      sKeys.put("layout/dialog_tag_text_0", com.brivilin.android.R.layout.dialog_tag_text);
      sKeys.put("layout/dialog_time_start_end_0", com.brivilin.android.R.layout.dialog_time_start_end);
      sKeys.put("layout/dialog_todo_category_0", com.brivilin.android.R.layout.dialog_todo_category);
      sKeys.put("layout/fragment_base_pager_0", com.brivilin.android.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_equipment_0", com.brivilin.android.R.layout.fragment_equipment);
      sKeys.put("layout/fragment_equipment_container_0", com.brivilin.android.R.layout.fragment_equipment_container);
      sKeys.put("layout/fragment_equipment_new_0", com.brivilin.android.R.layout.fragment_equipment_new);
      sKeys.put("layout/fragment_feedback_0", com.brivilin.android.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_future_todo_list_0", com.brivilin.android.R.layout.fragment_future_todo_list);
      sKeys.put("layout/fragment_home_0", com.brivilin.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_message_equipment_list_0", com.brivilin.android.R.layout.fragment_home_message_equipment_list);
      sKeys.put("layout/fragment_home_message_share_list_0", com.brivilin.android.R.layout.fragment_home_message_share_list);
      sKeys.put("layout/fragment_home_message_system_list_0", com.brivilin.android.R.layout.fragment_home_message_system_list);
      sKeys.put("layout/fragment_home_new_0", com.brivilin.android.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_memorandum_quick_note_0", com.brivilin.android.R.layout.fragment_memorandum_quick_note);
      sKeys.put("layout/fragment_memorandum_to_do_0", com.brivilin.android.R.layout.fragment_memorandum_to_do);
      sKeys.put("layout/fragment_my_0", com.brivilin.android.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_feedback_0", com.brivilin.android.R.layout.fragment_my_feedback);
      sKeys.put("layout/fragment_pet_recongizer_0", com.brivilin.android.R.layout.fragment_pet_recongizer);
      sKeys.put("layout/fragment_pet_today_data_0", com.brivilin.android.R.layout.fragment_pet_today_data);
      sKeys.put("layout/fragment_toilet_work_log_0", com.brivilin.android.R.layout.fragment_toilet_work_log);
      sKeys.put("layout/include_equipment_status_0", com.brivilin.android.R.layout.include_equipment_status);
      sKeys.put("layout/include_equipment_water_status_0", com.brivilin.android.R.layout.include_equipment_water_status);
      sKeys.put("layout/item_adapter_hurlfood_plan_info_item_0", com.brivilin.android.R.layout.item_adapter_hurlfood_plan_info_item);
      sKeys.put("layout/item_adapter_toilet_regular_clean_detail_0", com.brivilin.android.R.layout.item_adapter_toilet_regular_clean_detail);
      sKeys.put("layout/item_case_0", com.brivilin.android.R.layout.item_case);
      sKeys.put("layout/item_cat_toilet_alarm_0", com.brivilin.android.R.layout.item_cat_toilet_alarm);
      sKeys.put("layout/item_cat_toilet_warn_0", com.brivilin.android.R.layout.item_cat_toilet_warn);
      sKeys.put("layout/item_circle_image_0", com.brivilin.android.R.layout.item_circle_image);
      sKeys.put("layout/item_comment_0", com.brivilin.android.R.layout.item_comment);
      sKeys.put("layout/item_data_sum_device_0", com.brivilin.android.R.layout.item_data_sum_device);
      sKeys.put("layout/item_equipment_0", com.brivilin.android.R.layout.item_equipment);
      sKeys.put("layout/item_equipment_admin_0", com.brivilin.android.R.layout.item_equipment_admin);
      sKeys.put("layout/item_equipment_scan_0", com.brivilin.android.R.layout.item_equipment_scan);
      sKeys.put("layout/item_equipment_tip_0", com.brivilin.android.R.layout.item_equipment_tip);
      sKeys.put("layout/item_equipment_tip_low_water_0", com.brivilin.android.R.layout.item_equipment_tip_low_water);
      sKeys.put("layout/item_equipment_tip_water_0", com.brivilin.android.R.layout.item_equipment_tip_water);
      sKeys.put("layout/item_gambit_0", com.brivilin.android.R.layout.item_gambit);
      sKeys.put("layout/item_gambit_line_0", com.brivilin.android.R.layout.item_gambit_line);
      sKeys.put("layout/item_image_0", com.brivilin.android.R.layout.item_image);
      sKeys.put("layout/item_image_list_0", com.brivilin.android.R.layout.item_image_list);
      sKeys.put("layout/item_message_0", com.brivilin.android.R.layout.item_message);
      sKeys.put("layout/item_pet_food_log_0", com.brivilin.android.R.layout.item_pet_food_log);
      // The layout name itself ends in "_1", and the key still appends "_0" after it, giving
      // "item_pet_food_log_1_0". Code that strips the suffix must remove only the final "_0".
      // Splitting at the first underscore-digit would give the wrong name.
      sKeys.put("layout/item_pet_food_log_1_0", com.brivilin.android.R.layout.item_pet_food_log_1);
      sKeys.put("layout/item_pet_horizontal_0", com.brivilin.android.R.layout.item_pet_horizontal);
      sKeys.put("layout/item_pet_log_0", com.brivilin.android.R.layout.item_pet_log);
      sKeys.put("layout/item_pet_log_home_0", com.brivilin.android.R.layout.item_pet_log_home);
      sKeys.put("layout/item_pet_memorandum_0", com.brivilin.android.R.layout.item_pet_memorandum);
      sKeys.put("layout/item_pet_memorandum_show_0", com.brivilin.android.R.layout.item_pet_memorandum_show);
      sKeys.put("layout/item_pet_vertical_0", com.brivilin.android.R.layout.item_pet_vertical);
      sKeys.put("layout/item_pet_vertical_my_fragment_0", com.brivilin.android.R.layout.item_pet_vertical_my_fragment);
      sKeys.put("layout/item_quipment_0", com.brivilin.android.R.layout.item_quipment);
      sKeys.put("layout/item_recharge_history_0", com.brivilin.android.R.layout.item_recharge_history);
      sKeys.put("layout/item_select_food_number_0", com.brivilin.android.R.layout.item_select_food_number);
      sKeys.put("layout/item_select_list_0", com.brivilin.android.R.layout.item_select_list);
      sKeys.put("layout/item_shared_menber_0", com.brivilin.android.R.layout.item_shared_menber);
      sKeys.put("layout/item_sweeper_p1_0", com.brivilin.android.R.layout.item_sweeper_p1);
      sKeys.put("layout/item_tag_0", com.brivilin.android.R.layout.item_tag);
      sKeys.put("layout/item_text_0", com.brivilin.android.R.layout.item_text);
      sKeys.put("layout/item_text_select_0", com.brivilin.android.R.layout.item_text_select);
      sKeys.put("layout/item_text_select_multiple_0", com.brivilin.android.R.layout.item_text_select_multiple);
      sKeys.put("layout/item_timing_0", com.brivilin.android.R.layout.item_timing);
      sKeys.put("layout/item_timing_hurlfood_0", com.brivilin.android.R.layout.item_timing_hurlfood);
      sKeys.put("layout/item_timing_hurlfood_info_item_0", com.brivilin.android.R.layout.item_timing_hurlfood_info_item);
      sKeys.put("layout/item_toilet_work_history_0", com.brivilin.android.R.layout.item_toilet_work_history);
      sKeys.put("layout/item_toilet_work_history_video_0", com.brivilin.android.R.layout.item_toilet_work_history_video);
      sKeys.put("layout/item_upcoming_message_0", com.brivilin.android.R.layout.item_upcoming_message);
      sKeys.put("layout/item_user_0", com.brivilin.android.R.layout.item_user);
      sKeys.put("layout/item_water_clear_warn_0", com.brivilin.android.R.layout.item_water_clear_warn);
      sKeys.put("layout/login_code_0", com.brivilin.android.R.layout.login_code);
      sKeys.put("layout/p1s_item_timing_0", com.brivilin.android.R.layout.p1s_item_timing);
      sKeys.put("layout/popwindow_description_cat_litter_0", com.brivilin.android.R.layout.popwindow_description_cat_litter);
      sKeys.put("layout/softupdate_progress_0", com.brivilin.android.R.layout.softupdate_progress);
      sKeys.put("layout/test_0", com.brivilin.android.R.layout.test);
      sKeys.put("layout/title_bar_0", com.brivilin.android.R.layout.title_bar);
      sKeys.put("layout/title_bar_search_0", com.brivilin.android.R.layout.title_bar_search);
      sKeys.put("layout/title_bar_toilet_0", com.brivilin.android.R.layout.title_bar_toilet);
      sKeys.put("layout/tool_page_rich_text_0", com.brivilin.android.R.layout.tool_page_rich_text);
      sKeys.put("layout/view_adapter_hurlfood_plan_0", com.brivilin.android.R.layout.view_adapter_hurlfood_plan);
      sKeys.put("layout/view_adapter_locator_recharge_record_0", com.brivilin.android.R.layout.view_adapter_locator_recharge_record);
      sKeys.put("layout/view_adapter_sweeper_p1s_runmodel_0", com.brivilin.android.R.layout.view_adapter_sweeper_p1s_runmodel);
      sKeys.put("layout/view_adapter_sweeper_p1s_timeclean_plan_0", com.brivilin.android.R.layout.view_adapter_sweeper_p1s_timeclean_plan);
      sKeys.put("layout/view_adapter_sweeper_p1s_workrecord_0", com.brivilin.android.R.layout.view_adapter_sweeper_p1s_workrecord);
      sKeys.put("layout/view_adapter_sweeper_t1_timeclean_plan_0", com.brivilin.android.R.layout.view_adapter_sweeper_t1_timeclean_plan);
      sKeys.put("layout/view_adapter_sweeper_t1_workrecord_0", com.brivilin.android.R.layout.view_adapter_sweeper_t1_workrecord);
      sKeys.put("layout/view_adapter_weather_or_choosemood_0", com.brivilin.android.R.layout.view_adapter_weather_or_choosemood);
      sKeys.put("layout/view_dialog_t1_rename_area_0", com.brivilin.android.R.layout.view_dialog_t1_rename_area);
      sKeys.put("layout/view_lebel_oppo_0", com.brivilin.android.R.layout.view_lebel_oppo);
      sKeys.put("layout/view_select_weekday_0", com.brivilin.android.R.layout.view_select_weekday);
      sKeys.put("layout/view_title_0", com.brivilin.android.R.layout.view_title);
      // This is the 275th and final entry, which matches the capacity hint given to the map. Any
      // new layout added here should be kept in the same "layout/<name>_0" form.
      sKeys.put("layout/webview_shop_activity_0", com.brivilin.android.R.layout.webview_shop_activity);
    }
  }

  /** Maps binding variable ids to their names. */
  private static class InnerBrLookup {
    /**
     * The capacity 19 equals the number of ids put below, 0 through 18. The backing arrays never
     * grow while the static block runs. SparseArray stores int keys sorted and finds them by
     * binary search. Because the puts go in strictly ascending order, each insert lands at the end
     * and shifts nothing. A lookup for an id outside 0..18 returns null from get. Callers must
     * expect null rather than an empty string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is reserved for "_all". In the data-binding library this id stands for every bound
      // property at once, so it must stay at 0 and must not be given to a named variable.
      sKeys.put(0, "_all");
      // After "_all", the ids run contiguously from 1 in alphabetical order of the variable names.
      // Each id must equal the numeric id the bindings use for that variable. Inserting a name in
      // the middle without renumbering to match would make lookups return the wrong name for every
      // later id. A repeated id would not fail either; SparseArray.put overwrites, so only the
      // last name for that id would survive.
      sKeys.put(1, "addViewModel");
      sKeys.put(2, "bsViewModel");
      sKeys.put(3, "cleanViewModel");
      sKeys.put(4, "descRes");
      sKeys.put(5, "detailViewModel");
      sKeys.put(6, "equipmentViewModel");
      sKeys.put(7, "imageRes");
      sKeys.put(8, "infoViewModel");
      sKeys.put(9, "leftButton");
      sKeys.put(10, "rightButton");
      sKeys.put(11, "selectCat");
      sKeys.put(12, "settingViewModel");
      sKeys.put(13, "statusViewModel");
      sKeys.put(14, "title");
      sKeys.put(15, "titleViewModel");
      sKeys.put(16, "tittleRes");
      // Names are stored exactly as spelled, including "tittleRes" and "videoReviewViewModel". A
      // lookup is by id, but code that compares the returned name against a string must use this
      // exact spelling.
      sKeys.put(17, "videoReviewViewModel");
      // This is the last id, 18, one less than the 19 entries counted in the capacity hint. A new
      // variable takes id 19 only if its name sorts after "viewModel". Otherwise the ids that
      // follow it alphabetically shift up by one, and the capacity hint should rise with the
      // count.
      sKeys.put(18, "viewModel");
    }
  }
}
