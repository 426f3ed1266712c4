package com.brivilin.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivilin.android.databinding.FragmentMyBindingImpl;
import com.brivilin.android.databinding.FragmentMyFeedbackBindingImpl;
import com.brivilin.android.databinding.FragmentPetRecongizerBindingImpl;
import com.brivilin.android.databinding.FragmentPetTodayDataBindingImpl;
import com.brivilin.android.databinding.FragmentToiletWorkLogBindingImpl;
import com.brivilin.android.databinding.IncludeEquipmentStatusBindingImpl;
import com.brivilin.android.databinding.IncludeEquipmentWaterStatusBindingImpl;
import com.brivilin.android.databinding.ItemAdapterHurlfoodPlanInfoItemBindingImpl;
import com.brivilin.android.databinding.ItemAdapterToiletRegularCleanDetailBindingImpl;
import com.brivilin.android.databinding.ItemCaseBindingImpl;
import com.brivilin.android.databinding.ItemCatToiletAlarmBindingImpl;
import com.brivilin.android.databinding.ItemCatToiletWarnBindingImpl;
import com.brivilin.android.databinding.ItemCircleImageBindingImpl;
import com.brivilin.android.databinding.ItemCommentBindingImpl;
import com.brivilin.android.databinding.ItemDataSumDeviceBindingImpl;
import com.brivilin.android.databinding.ItemEquipmentAdminBindingImpl;
import com.brivilin.android.databinding.ItemEquipmentBindingImpl;
import com.brivilin.android.databinding.ItemEquipmentScanBindingImpl;
import com.brivilin.android.databinding.ItemEquipmentTipBindingImpl;
import com.brivilin.android.databinding.ItemEquipmentTipLowWaterBindingImpl;
import com.brivilin.android.databinding.ItemEquipmentTipWaterBindingImpl;
import com.brivilin.android.databinding.ItemGambitBindingImpl;
import com.brivilin.android.databinding.ItemGambitLineBindingImpl;
import com.brivilin.android.databinding.ItemImageBindingImpl;
import com.brivilin.android.databinding.ItemImageListBindingImpl;
import com.brivilin.android.databinding.ItemMessageBindingImpl;
import com.brivilin.android.databinding.ItemPetFoodLog1BindingImpl;
import com.brivilin.android.databinding.ItemPetFoodLogBindingImpl;
import com.brivilin.android.databinding.ItemPetHorizontalBindingImpl;
import com.brivilin.android.databinding.ItemPetLogBindingImpl;
import com.brivilin.android.databinding.ItemPetLogHomeBindingImpl;
import com.brivilin.android.databinding.ItemPetMemorandumBindingImpl;
import com.brivilin.android.databinding.ItemPetMemorandumShowBindingImpl;
import com.brivilin.android.databinding.ItemPetVerticalBindingImpl;
import com.brivilin.android.databinding.ItemPetVerticalMyFragmentBindingImpl;
import com.brivilin.android.databinding.ItemQuipmentBindingImpl;
import com.brivilin.android.databinding.ItemRechargeHistoryBindingImpl;
import com.brivilin.android.databinding.ItemSelectFoodNumberBindingImpl;
import com.brivilin.android.databinding.ItemSelectListBindingImpl;
import com.brivilin.android.databinding.ItemSharedMenberBindingImpl;
import com.brivilin.android.databinding.ItemSweeperP1BindingImpl;
import com.brivilin.android.databinding.ItemTagBindingImpl;
import com.brivilin.android.databinding.ItemTextBindingImpl;
import com.brivilin.android.databinding.ItemTextSelectBindingImpl;
import com.brivilin.android.databinding.ItemTextSelectMultipleBindingImpl;
import com.brivilin.android.databinding.ItemTimingBindingImpl;
import com.brivilin.android.databinding.ItemTimingHurlfoodBindingImpl;
import com.brivilin.android.databinding.ItemTimingHurlfoodInfoItemBindingImpl;
import com.brivilin.android.databinding.ItemToiletWorkHistoryBindingImpl;
import com.brivilin.android.databinding.ItemToiletWorkHistoryVideoBindingImpl;

/**
 * Maps an internal layout id plus the tag found on a view to the binding class for that layout.
 * Each id here corresponds to exactly one layout name and one binding class. The id, the tag
 * string and the class constructed must all stay paired within a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the internal layout ids 201..250; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Only an id without a case reaches the final return. A null result therefore means the id is
    // outside this method's cases. An exception means the id is handled here but the view's tag
    // does not belong to it.
    switch(internalId) {
        case 201: {
          // The literal is the receiver of equals, so a null tag does not throw a
          // NullPointerException here. It simply fails the match and reaches the
          // IllegalArgumentException below, whose message then reads "Received: null". The match
          // is exact and case-sensitive, and the "_0" suffix is part of it. A tag naming the same
          // layout with any other suffix, or with any other prefix, is rejected.
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          // Throwing rather than returning null keeps a known id from silently producing no
          // binding when the view is tagged with some other layout. The received tag is put in the
          // message so the mismatch can be traced to the view that carried it.
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/fragment_my_feedback_0".equals(tag)) {
            return new FragmentMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
        }
        case 203: {
          // The spelling in this tag string is compared character for character. Correcting it
          // here without changing the tag on the views makes every such view fail with the
          // exception below. The same holds for the other unusual spellings in this method, such
          // as "menber" and "quipment".
          if ("layout/fragment_pet_recongizer_0".equals(tag)) {
            return new FragmentPetRecongizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_recongizer is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/fragment_pet_today_data_0".equals(tag)) {
            return new FragmentPetTodayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_today_data is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/fragment_toilet_work_log_0".equals(tag)) {
            return new FragmentToiletWorkLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toilet_work_log is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/include_equipment_status_0".equals(tag)) {
            return new IncludeEquipmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_equipment_status is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/include_equipment_water_status_0".equals(tag)) {
            return new IncludeEquipmentWaterStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_equipment_water_status is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/item_adapter_hurlfood_plan_info_item_0".equals(tag)) {
            return new ItemAdapterHurlfoodPlanInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_hurlfood_plan_info_item is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/item_adapter_toilet_regular_clean_detail_0".equals(tag)) {
            return new ItemAdapterToiletRegularCleanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_toilet_regular_clean_detail is invalid. Received: " + tag);
        }
        // Ids run contiguously and in alphabetical order of the layout names. Inserting or
        // removing a layout shifts the pairing between an id and its layout. The number in each
        // case label must move together with its tag string and binding class.
        case 210: {
          if ("layout/item_case_0".equals(tag)) {
            return new ItemCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/item_cat_toilet_alarm_0".equals(tag)) {
            return new ItemCatToiletAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat_toilet_alarm is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/item_cat_toilet_warn_0".equals(tag)) {
            return new ItemCatToiletWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat_toilet_warn is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/item_circle_image_0".equals(tag)) {
            return new ItemCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_image is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/item_data_sum_device_0".equals(tag)) {
            return new ItemDataSumDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_sum_device is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/item_equipment_0".equals(tag)) {
            return new ItemEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/item_equipment_admin_0".equals(tag)) {
            return new ItemEquipmentAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_admin is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/item_equipment_scan_0".equals(tag)) {
            return new ItemEquipmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_scan is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/item_equipment_tip_0".equals(tag)) {
            return new ItemEquipmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_tip is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/item_equipment_tip_low_water_0".equals(tag)) {
            return new ItemEquipmentTipLowWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_tip_low_water is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/item_equipment_tip_water_0".equals(tag)) {
            return new ItemEquipmentTipWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_tip_water is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/item_gambit_0".equals(tag)) {
            return new ItemGambitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gambit is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/item_gambit_line_0".equals(tag)) {
            return new ItemGambitLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gambit_line is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/item_image_list_0".equals(tag)) {
            return new ItemImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/item_pet_food_log_0".equals(tag)) {
            return new ItemPetFoodLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_food_log is invalid. Received: " + tag);
        }
        // This layout's own name ends in "_1", and the "_0" suffix is appended after it, giving
        // "..._1_0". Because equals is exact, the tags for item_pet_food_log (case 227) and
        // item_pet_food_log_1 (this case) cannot be confused with each other. That holds even
        // though one name is a prefix of the other.
        case 228: {
          if ("layout/item_pet_food_log_1_0".equals(tag)) {
            return new ItemPetFoodLog1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_food_log_1 is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/item_pet_horizontal_0".equals(tag)) {
            return new ItemPetHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_horizontal is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/item_pet_log_0".equals(tag)) {
            return new ItemPetLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_log is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/item_pet_log_home_0".equals(tag)) {
            return new ItemPetLogHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_log_home is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/item_pet_memorandum_0".equals(tag)) {
            return new ItemPetMemorandumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_memorandum is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/item_pet_memorandum_show_0".equals(tag)) {
            return new ItemPetMemorandumShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_memorandum_show is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/item_pet_vertical_0".equals(tag)) {
            return new ItemPetVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_vertical is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/item_pet_vertical_my_fragment_0".equals(tag)) {
            return new ItemPetVerticalMyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_vertical_my_fragment is invalid. Received: " + tag);
        }
        case 236: {
          // Compared exactly as written, so "item_quipment" and "item_equipment" (case 216) are
          // distinct layouts with distinct bindings. One does not accept the other's tag.
          if ("layout/item_quipment_0".equals(tag)) {
            return new ItemQuipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quipment is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/item_recharge_history_0".equals(tag)) {
            return new ItemRechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_history is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/item_select_food_number_0".equals(tag)) {
            return new ItemSelectFoodNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_food_number is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/item_select_list_0".equals(tag)) {
            return new ItemSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_list is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/item_shared_menber_0".equals(tag)) {
            return new ItemSharedMenberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_menber is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/item_sweeper_p1_0".equals(tag)) {
            return new ItemSweeperP1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sweeper_p1 is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/item_text_select_0".equals(tag)) {
            return new ItemTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_select is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/item_text_select_multiple_0".equals(tag)) {
            return new ItemTextSelectMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_select_multiple is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/item_timing_0".equals(tag)) {
            return new ItemTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timing is invalid. Received: " + tag);
        }
        case 247: {
          if ("layout/item_timing_hurlfood_0".equals(tag)) {
            return new ItemTimingHurlfoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timing_hurlfood is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/item_timing_hurlfood_info_item_0".equals(tag)) {
            return new ItemTimingHurlfoodInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timing_hurlfood_info_item is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/item_toilet_work_history_0".equals(tag)) {
            return new ItemToiletWorkHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toilet_work_history is invalid. Received: " + tag);
        }
        case 250: {
          if ("layout/item_toilet_work_history_video_0".equals(tag)) {
            return new ItemToiletWorkHistoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toilet_work_history_video is invalid. Received: " + tag);
        }
    }
    // Reached only for ids with no case above, that is, ids outside 201..250. The view and tag are
    // not examined for these. Returning null rather than throwing lets a caller tell "not handled
    // here" apart from "handled here but tagged wrongly".
    return null;
  }

}
