package com.brivilin.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivilin.android.databinding.ActivityMapManagementDetailBindingImpl;
import com.brivilin.android.databinding.ActivityMemorandumBindingImpl;
import com.brivilin.android.databinding.ActivityNoteInfoBindingImpl;
import com.brivilin.android.databinding.ActivityNoteSearchBindingImpl;
import com.brivilin.android.databinding.ActivityOneClickLoginActivityBindingImpl;
import com.brivilin.android.databinding.ActivityP1sEquipmenttTimingCleanplanBindingImpl;
import com.brivilin.android.databinding.ActivityP1sVideoControlBindingImpl;
import com.brivilin.android.databinding.ActivityPetAddInfoBindingImpl;
import com.brivilin.android.databinding.ActivityPetAddSelectBreedBindingImpl;
import com.brivilin.android.databinding.ActivityPetAddSelectPetBindingImpl;
import com.brivilin.android.databinding.ActivityPetInfoShowBindingImpl;
import com.brivilin.android.databinding.ActivityPetTodayDataBindingImpl;
import com.brivilin.android.databinding.ActivityPetTodayLogBindingImpl;
import com.brivilin.android.databinding.ActivityPetTodayLogHomeBindingImpl;
import com.brivilin.android.databinding.ActivityPsdLoginAcitivityBindingImpl;
import com.brivilin.android.databinding.ActivityRecognizerBoundPetBindingImpl;
import com.brivilin.android.databinding.ActivityRecognizerInfoBindingImpl;
import com.brivilin.android.databinding.ActivityRecognizerSettingBindingImpl;
import com.brivilin.android.databinding.ActivityRecognizerShareBindingImpl;
import com.brivilin.android.databinding.ActivityRegisterNewBindingImpl;
import com.brivilin.android.databinding.ActivityRemindUserBindingImpl;
import com.brivilin.android.databinding.ActivitySelectCountryAndLanguageBindingImpl;
import com.brivilin.android.databinding.ActivityServerUpgradeBindingImpl;
import com.brivilin.android.databinding.ActivitySettingAboutBindingImpl;
import com.brivilin.android.databinding.ActivitySettingAddressesEditBindingImpl;
import com.brivilin.android.databinding.ActivitySettingAddressesListBindingImpl;
import com.brivilin.android.databinding.ActivitySettingBindingImpl;
import com.brivilin.android.databinding.ActivitySettingPrivacyBindingImpl;
import com.brivilin.android.databinding.ActivitySettingSafetyBindingImpl;
import com.brivilin.android.databinding.ActivityShareDataDemoBindingImpl;
import com.brivilin.android.databinding.ActivitySplashBindingImpl;
import com.brivilin.android.databinding.ActivityStartBindingImpl;
import com.brivilin.android.databinding.ActivityT1EquipmenttTimingCleanplanBindingImpl;
import com.brivilin.android.databinding.ActivityT1MopReplaceBindingImpl;
import com.brivilin.android.databinding.ActivityT1TrayCleaningBindingImpl;
import com.brivilin.android.databinding.ActivityT1cleanRecordBindingImpl;
import com.brivilin.android.databinding.ActivityT1consumablesManagementBindingImpl;
import com.brivilin.android.databinding.ActivityTodayDataSummaryBindingImpl;
import com.brivilin.android.databinding.ActivityTodoDetailBindingImpl;
import com.brivilin.android.databinding.ActivityToiletAddLitterBindingImpl;
import com.brivilin.android.databinding.ActivityToiletAirReplacementStepsBindingImpl;
import com.brivilin.android.databinding.ActivityToiletCalibrationBindingImpl;
import com.brivilin.android.databinding.ActivityToiletCleanModelBindingImpl;
import com.brivilin.android.databinding.ActivityToiletCleaningStepsBindingImpl;
import com.brivilin.android.databinding.ActivityToiletDeodorizationBindingImpl;
import com.brivilin.android.databinding.ActivityToiletDisturbModelBindingImpl;
import com.brivilin.android.databinding.ActivityToiletEmptyStoragecatlitterBindingImpl;
import com.brivilin.android.databinding.ActivityToiletFlowOneBindingImpl;
import com.brivilin.android.databinding.ActivityToiletFlowTwoBindingImpl;
import com.brivilin.android.databinding.ActivityToiletPouringWasteSandBindingImpl;

/**
 * Maps layout IDs in the range 101 to 150 to their binding
 * implementation classes, validating the layout tag for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one view from its layout id, checking first that the root view's tag
   * names the layout that the id stands for. Each case either returns a new binding or throws, so
   * cases never fall through into each other. Ids outside 101 to 150 reach the final null instead,
   * and callers must read null as "no binding for this id here".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run in the alphabetical order of the layout names, one id per layout with no gaps.
    // The id and the tag string in a case must name the same layout. If an id is renumbered
    // without its tag, a correctly tagged view fails the check and throws instead of binding.
    switch(internalId) {
      // Every case has the same shape. The expected tag is "layout/" plus the layout name plus
      // "_0", and the binding class is the layout name in camel case with "BindingImpl" added. For
      // example, activity_memorandum pairs with "layout/activity_memorandum_0" and
      // ActivityMemorandumBindingImpl. A new case must keep all three in step.
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. A tag that is not a String also gives false, because String.equals
        // is only true for another String with the same characters.
        if ("layout/activity_map_management_detail_0".equals(tag)) {
          return new ActivityMapManagementDetailBindingImpl(component, view);
        }
        // An id in range with the wrong tag throws rather than returning null. A view inflated
        // from a different layout, or with no tag at all, fails here instead of being bound with
        // the wrong class. The message includes the tag it received, which prints as "null" when
        // the view had no tag.
        throw new IllegalArgumentException("The tag for activity_map_management_detail is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_memorandum_0".equals(tag)) {
          return new ActivityMemorandumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_memorandum is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_note_info_0".equals(tag)) {
          return new ActivityNoteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_info is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_note_search_0".equals(tag)) {
          return new ActivityNoteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_search is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_one_click_login_activity_0".equals(tag)) {
          return new ActivityOneClickLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_login_activity is invalid. Received: " + tag);
      }
      case  106: {
        // The doubled "t" in "equipmentt" appears in the tag, the message and the class name
        // alike. The tag must match the layout's own name character for character, so a spelling
        // change made in only one of these places makes this case throw.
        if ("layout/activity_p1s_equipmentt_timing_cleanplan_0".equals(tag)) {
          return new ActivityP1sEquipmenttTimingCleanplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p1s_equipmentt_timing_cleanplan is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_p1s_video_control_0".equals(tag)) {
          return new ActivityP1sVideoControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p1s_video_control is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_pet_add_info_0".equals(tag)) {
          return new ActivityPetAddInfoBindingImpl(component, view);
        }
        // "acitivity" is spelled the same way in the tag, the message and
        // ActivityPsdLoginAcitivityBindingImpl. Keep all three identical to the layout's name, or
        // a correctly tagged view will be rejected.
        throw new IllegalArgumentException("The tag for activity_pet_add_info is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_pet_add_select_breed_0".equals(tag)) {
          return new ActivityPetAddSelectBreedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_add_select_breed is invalid. Received: " + tag);
      }
      case  110: {
        // activity_setting comes before activity_setting_about and the other activity_setting_
        // entries because it is a prefix of them in alphabetical order. Case 124 therefore binds
        // the plain settings layout, and the longer names take 125 to 129.
        if ("layout/activity_pet_add_select_pet_0".equals(tag)) {
          return new ActivityPetAddSelectPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_add_select_pet is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_pet_info_show_0".equals(tag)) {
          return new ActivityPetInfoShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_info_show is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_pet_today_data_0".equals(tag)) {
          return new ActivityPetTodayDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_today_data is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_pet_today_log_0".equals(tag)) {
          return new ActivityPetTodayLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_today_log is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_pet_today_log_home_0".equals(tag)) {
          return new ActivityPetTodayLogHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_today_log_home is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_psd_login_acitivity_0".equals(tag)) {
          return new ActivityPsdLoginAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psd_login_acitivity is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_recognizer_bound_pet_0".equals(tag)) {
          return new ActivityRecognizerBoundPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognizer_bound_pet is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_recognizer_info_0".equals(tag)) {
          return new ActivityRecognizerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognizer_info is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_recognizer_setting_0".equals(tag)) {
          return new ActivityRecognizerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognizer_setting is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_recognizer_share_0".equals(tag)) {
          return new ActivityRecognizerShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognizer_share is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_register_new_0".equals(tag)) {
          return new ActivityRegisterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_new is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_remind_user_0".equals(tag)) {
          return new ActivityRemindUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind_user is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_select_country_and_language_0".equals(tag)) {
          return new ActivitySelectCountryAndLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country_and_language is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_server_upgrade_0".equals(tag)) {
          return new ActivityServerUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_upgrade is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_setting_about_0".equals(tag)) {
          return new ActivitySettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_setting_addresses_edit_0".equals(tag)) {
          return new ActivitySettingAddressesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_addresses_edit is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_setting_addresses_list_0".equals(tag)) {
          return new ActivitySettingAddressesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_addresses_list is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_setting_privacy_0".equals(tag)) {
          return new ActivitySettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_setting_safety_0".equals(tag)) {
          return new ActivitySettingSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_safety is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_share_data_demo_0".equals(tag)) {
          return new ActivityShareDataDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_data_demo is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  133: {
        // This is the same tag rule as case 106. Only the "t1" in place of "p1s" differs, so a
        // wrong pairing between the two would still throw rather than bind the wrong class.
        if ("layout/activity_t1_equipmentt_timing_cleanplan_0".equals(tag)) {
          return new ActivityT1EquipmenttTimingCleanplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1_equipmentt_timing_cleanplan is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_t1_mop_replace_0".equals(tag)) {
          return new ActivityT1MopReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1_mop_replace is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_t1_tray_cleaning_0".equals(tag)) {
          return new ActivityT1TrayCleaningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1_tray_cleaning is invalid. Received: " + tag);
      }
      case  136: {
        // "t1clean" and "t1consumables" have no underscore after "t1", unlike the other t1
        // entries. The tag, message and class name follow that spelling exactly.
        if ("layout/activity_t1clean_record_0".equals(tag)) {
          return new ActivityT1cleanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1clean_record is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_t1consumables_management_0".equals(tag)) {
          return new ActivityT1consumablesManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1consumables_management is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_today_data_summary_0".equals(tag)) {
          return new ActivityTodayDataSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_data_summary is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_todo_detail_0".equals(tag)) {
          return new ActivityTodoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo_detail is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_toilet_add_litter_0".equals(tag)) {
          return new ActivityToiletAddLitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_add_litter is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_toilet_air_replacement_steps_0".equals(tag)) {
          return new ActivityToiletAirReplacementStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_air_replacement_steps is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_toilet_calibration_0".equals(tag)) {
          return new ActivityToiletCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_calibration is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_toilet_clean_model_0".equals(tag)) {
          return new ActivityToiletCleanModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_clean_model is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_toilet_cleaning_steps_0".equals(tag)) {
          return new ActivityToiletCleaningStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_cleaning_steps is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_toilet_deodorization_0".equals(tag)) {
          return new ActivityToiletDeodorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_deodorization is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_toilet_disturb_model_0".equals(tag)) {
          return new ActivityToiletDisturbModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_disturb_model is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_toilet_empty_storagecatlitter_0".equals(tag)) {
          return new ActivityToiletEmptyStoragecatlitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_empty_storagecatlitter is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_toilet_flow_one_0".equals(tag)) {
          return new ActivityToiletFlowOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_flow_one is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_toilet_flow_two_0".equals(tag)) {
          return new ActivityToiletFlowTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_flow_two is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_toilet_pouring_waste_sand_0".equals(tag)) {
          return new ActivityToiletPouringWasteSandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_pouring_waste_sand is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids not in 101 to 150, because every listed case returns or throws
    // first. It is never reached for a matching id with a bad tag.
    return null;
  }

}
