package com.brivilin.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1PartitionEditBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1RestrictedBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttT1InfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttT1VolumeBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttTimingAddBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttTimingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttTimingWeekBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttToiletInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttVideoControlBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttWaterCalibrationBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoChipBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoClearBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoUpgradeBindingImpl;
import com.brivilin.android.databinding.ActivityErrorBindingImpl;
import com.brivilin.android.databinding.ActivityFeedbackBindingImpl;
import com.brivilin.android.databinding.ActivityFinishTodoDetailBindingImpl;
import com.brivilin.android.databinding.ActivityFlowDrinkingWaterOneBindingImpl;
import com.brivilin.android.databinding.ActivityFlowDrinkingWaterTwoBindingImpl;
import com.brivilin.android.databinding.ActivityFlowHurlfoodOneBindingImpl;
import com.brivilin.android.databinding.ActivityFlowHurlfoodTwoBindingImpl;
import com.brivilin.android.databinding.ActivityFlowSweeperOneBindingImpl;
import com.brivilin.android.databinding.ActivityFlowSweeperT1OneBindingImpl;
import com.brivilin.android.databinding.ActivityFlowSweeperT1TwoBindingImpl;
import com.brivilin.android.databinding.ActivityFlowSweeperTwoBindingImpl;
import com.brivilin.android.databinding.ActivityForeinGuideBindingImpl;
import com.brivilin.android.databinding.ActivityFutureTodoListBindingImpl;
import com.brivilin.android.databinding.ActivityHaiPaCleaningBindingImpl;
import com.brivilin.android.databinding.ActivityHaiPaReplaceBindingImpl;
import com.brivilin.android.databinding.ActivityHistoryClearRecordListBindingImpl;
import com.brivilin.android.databinding.ActivityHistoryMopFloorRecordDetailBindingImpl;
import com.brivilin.android.databinding.ActivityHomeMessageBindingImpl;
import com.brivilin.android.databinding.ActivityHomeMessageInfoBindingImpl;
import com.brivilin.android.databinding.ActivityHomeShareBindingImpl;
import com.brivilin.android.databinding.ActivityHurlfoodCalibrationImageviewBindingImpl;
import com.brivilin.android.databinding.ActivityImgShareBindingImpl;
import com.brivilin.android.databinding.ActivityInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityJoinFamilyBindingImpl;
import com.brivilin.android.databinding.ActivityListBindingImpl;
import com.brivilin.android.databinding.ActivityLoadH5BindingImpl;
import com.brivilin.android.databinding.ActivityLocalCountrylistBindingImpl;
import com.brivilin.android.databinding.ActivityLocatorRechargeBindingImpl;
import com.brivilin.android.databinding.ActivityLocatorRechargeCheckoutCounterBindingImpl;
import com.brivilin.android.databinding.ActivityLocatorRechargeRecordBindingImpl;
import com.brivilin.android.databinding.ActivityLocatorRecognitionPatternBindingImpl;
import com.brivilin.android.databinding.ActivityLocatorSelectPositionRefreshModelBindingImpl;
import com.brivilin.android.databinding.ActivityLoginBindMobileOrEmailBindingImpl;
import com.brivilin.android.databinding.ActivityMainBindingImpl;
import com.brivilin.android.databinding.ActivityMainNewBindingImpl;

/**
 * Resolves a layout id together with the tag on that layout's root view to the binding class for
 * that layout. A layout id is only accepted when the tag names the same layout, so an id and a
 * view from different layouts never produce a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id and its tag to the matching generated view binding
   * for layout ids 51 to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The ids in this range follow the alphabetical order of the layout names. For example, 55
    // activity_equipmentt_timing sorts before 56 activity_equipmentt_timing_add, which sorts
    // before 57 activity_equipmentt_timing_week. When editing, each number, its tag string and its
    // binding class must still refer to the same layout.
    switch(localizedLayoutId) {
      // Every case follows the same pattern. equals is called on the string literal, so a null tag
      // is not dereferenced here and falls through to the exception. Each block ends in either a
      // return or a throw, so control never falls into the next case.
      case 51: {
        if ("layout/activity_equipmentt_sweeper_t1_partition_edit_0".equals(tag)) {
          return new ActivityEquipmenttSweeperT1PartitionEditBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and the "_0" suffix. It appends the tag as
        // received, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_partition_edit is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_equipmentt_sweeper_t1_restricted_0".equals(tag)) {
          return new ActivityEquipmenttSweeperT1RestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_restricted is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_equipmentt_t1_info_setting_0".equals(tag)) {
          return new ActivityEquipmenttT1InfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_t1_info_setting is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_equipmentt_t1_volume_0".equals(tag)) {
          return new ActivityEquipmenttT1VolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_t1_volume is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_equipmentt_timing_0".equals(tag)) {
          return new ActivityEquipmenttTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_timing is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_equipmentt_timing_add_0".equals(tag)) {
          return new ActivityEquipmenttTimingAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_timing_add is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_equipmentt_timing_week_0".equals(tag)) {
          return new ActivityEquipmenttTimingWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_timing_week is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_equipmentt_toilet_info_setting_0".equals(tag)) {
          return new ActivityEquipmenttToiletInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_toilet_info_setting is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_equipmentt_video_control_0".equals(tag)) {
          return new ActivityEquipmenttVideoControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_video_control is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_equipmentt_water_calibration_0".equals(tag)) {
          return new ActivityEquipmenttWaterCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_calibration is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_equipmentt_water_info_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_equipmentt_water_info_chip_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info_chip is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_equipmentt_water_info_clear_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info_clear is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_equipmentt_water_info_setting_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info_setting is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_equipmentt_water_info_upgrade_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info_upgrade is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_finish_todo_detail_0".equals(tag)) {
          return new ActivityFinishTodoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finish_todo_detail is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_flow_drinking_water_one_0".equals(tag)) {
          return new ActivityFlowDrinkingWaterOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_drinking_water_one is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_flow_drinking_water_two_0".equals(tag)) {
          return new ActivityFlowDrinkingWaterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_drinking_water_two is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_flow_hurlfood_one_0".equals(tag)) {
          return new ActivityFlowHurlfoodOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_hurlfood_one is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_flow_hurlfood_two_0".equals(tag)) {
          return new ActivityFlowHurlfoodTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_hurlfood_two is invalid. Received: " + tag);
      }
      // Cases 73 to 76 show how the sorting works character by character.
      // activity_flow_sweeper_one comes first, then the two t1 layouts, then
      // activity_flow_sweeper_two, because "o" < "t1" < "tw". The ids follow that order rather
      // than grouping the t1 layouts apart.
      case 73: {
        if ("layout/activity_flow_sweeper_one_0".equals(tag)) {
          return new ActivityFlowSweeperOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_sweeper_one is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_flow_sweeper_t1_one_0".equals(tag)) {
          return new ActivityFlowSweeperT1OneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_sweeper_t1_one is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_flow_sweeper_t1_two_0".equals(tag)) {
          return new ActivityFlowSweeperT1TwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_sweeper_t1_two is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_flow_sweeper_two_0".equals(tag)) {
          return new ActivityFlowSweeperTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_sweeper_two is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_forein_guide_0".equals(tag)) {
          return new ActivityForeinGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forein_guide is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_future_todo_list_0".equals(tag)) {
          return new ActivityFutureTodoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_todo_list is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_hai_pa_cleaning_0".equals(tag)) {
          return new ActivityHaiPaCleaningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hai_pa_cleaning is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_hai_pa_replace_0".equals(tag)) {
          return new ActivityHaiPaReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hai_pa_replace is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_history_clear_record_list_0".equals(tag)) {
          return new ActivityHistoryClearRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_clear_record_list is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_history_mop_floor_record_detail_0".equals(tag)) {
          return new ActivityHistoryMopFloorRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_mop_floor_record_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_home_message_0".equals(tag)) {
          return new ActivityHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_message is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_home_message_info_0".equals(tag)) {
          return new ActivityHomeMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_message_info is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_home_share_0".equals(tag)) {
          return new ActivityHomeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_share is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_hurlfood_calibration_imageview_0".equals(tag)) {
          return new ActivityHurlfoodCalibrationImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hurlfood_calibration_imageview is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_img_share_0".equals(tag)) {
          return new ActivityImgShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_share is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_info_setting_0".equals(tag)) {
          return new ActivityInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_setting is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_join_family_0".equals(tag)) {
          return new ActivityJoinFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_family is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_load_h5_0".equals(tag)) {
          return new ActivityLoadH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_h5 is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_local_countrylist_0".equals(tag)) {
          return new ActivityLocalCountrylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_countrylist is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_locator_recharge_0".equals(tag)) {
          return new ActivityLocatorRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locator_recharge is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_locator_recharge_checkout_counter_0".equals(tag)) {
          return new ActivityLocatorRechargeCheckoutCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locator_recharge_checkout_counter is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_locator_recharge_record_0".equals(tag)) {
          return new ActivityLocatorRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locator_recharge_record is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_locator_recognition_pattern_0".equals(tag)) {
          return new ActivityLocatorRecognitionPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locator_recognition_pattern is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_locator_select_position_refresh_model_0".equals(tag)) {
          return new ActivityLocatorSelectPositionRefreshModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locator_select_position_refresh_model is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_login_bind_mobile_or_email_0".equals(tag)) {
          return new ActivityLoginBindMobileOrEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind_mobile_or_email is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. Id 99 accepts only "layout/activity_main_0". The tag
      // "layout/activity_main_new_0" passed with id 99 throws here, and it only builds a binding
      // under id 100.
      case 99: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 match no case and return null instead of throwing. Callers must treat
    // null as "not handled here" rather than as a failed tag check.
    return null;
  }

}
