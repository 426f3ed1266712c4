package com.brivilin.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.databinding.ActivityAccountShareBindingImpl;
import com.brivilin.android.databinding.ActivityAddLocatorContactBindingImpl;
import com.brivilin.android.databinding.ActivityBindLocatorBindingImpl;
import com.brivilin.android.databinding.ActivityBindingPhoneEmailBindingImpl;
import com.brivilin.android.databinding.ActivityCleanGearSelectionBindingImpl;
import com.brivilin.android.databinding.ActivityCleaningModelSettingBindingImpl;
import com.brivilin.android.databinding.ActivityConsumablesManagementBindingImpl;
import com.brivilin.android.databinding.ActivityContactAboutBindingImpl;
import com.brivilin.android.databinding.ActivityCreateFamilyBindingImpl;
import com.brivilin.android.databinding.ActivityCreateQuickNoteBindingImpl;
import com.brivilin.android.databinding.ActivityDeviceT1MapManagementActivityBindingImpl;
import com.brivilin.android.databinding.ActivityDeviceWaterInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentBluetoothSeekBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentCleaningReplaceBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentDistributionNetworkBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentEditWifiBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentErrorBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentHotspotBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentHuilfoodUpgradeBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentInfoBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentInfoLocatorBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentInfoToiletBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentLocatorInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentManualInputBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentSelectListBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentShareMemeberBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentShareMemeberT1BindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentT1InfoUpgradeBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmentToiletDetailRegularCleanBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttCatVideoBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttControlBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodCalibrationBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodCallPetBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodFoodOutBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodInfoBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodInfoChipBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodSpeechSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodSurpluscontrolBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodTimingAddBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodVideoControlBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttLocatorInfoUpgradeBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttPotBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperInfoBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperInfoNewBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperInfoSettingBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperRecordBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperRecordMapBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1CleanerBindingImpl;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1InfoBindingImpl;

/**
 * Turns an inflated view into its generated binding object, chosen by an integer layout id and
 * checked against the tag stored on the view. The tag check guards against the id and the view
 * belonging to different layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    // Maps layout ids 1 to 50 to their generated binding implementations; null for any other id.
    private final ViewDataBinding internalGetViewDataBinding0(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // Each id is tied to exactly one tag string and one binding class. All three must be
        // changed together when a layout is renamed, added or removed; otherwise a valid view
        // reaches the wrong case and throws. Ids are contiguous from 1 to 50 and follow the
        // alphabetical order of the layout names in this table. For example,
        // activity_account_share is 1 and activity_add_locator_contact is 2.
        switch(internalId) {
            case 1: {
                // The tag must equal this exact string, because equals() does no prefix or pattern
                // matching. A null tag never matches, since a string literal's equals() returns
                // false for null, so a view with no tag takes the throw below rather than getting
                // a binding. A different suffix or a different layout name is also rejected, even
                // when it is the valid tag of another case.
                if ("layout/activity_account_share_0".equals(tag)) {
                    // The binding is built from the same view that carried the tag, with the given
                    // component passed through unchanged. A new object is created on every call,
                    // and nothing is cached here.
                    return new ActivityAccountShareBindingImpl(component, view);
                }
                // A known id with the wrong tag fails loudly instead of returning null. This keeps
                // a view from being bound to a class built for another layout. For example, id 3
                // with "layout/activity_account_share_0" throws here, even though that tag is
                // correct for id 1. The received tag is appended so the mismatch shows in the
                // message, and a null tag prints as "null".
                throw new IllegalArgumentException("The tag for activity_account_share is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_add_locator_contact_0".equals(tag)) {
                    return new ActivityAddLocatorContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_locator_contact is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_bind_locator_0".equals(tag)) {
                    return new ActivityBindLocatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_locator is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_binding_phone_email_0".equals(tag)) {
                    return new ActivityBindingPhoneEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_binding_phone_email is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_clean_gear_selection_0".equals(tag)) {
                    return new ActivityCleanGearSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_clean_gear_selection is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_cleaning_model_setting_0".equals(tag)) {
                    return new ActivityCleaningModelSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cleaning_model_setting is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_consumables_management_0".equals(tag)) {
                    return new ActivityConsumablesManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_consumables_management is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_contact_about_0".equals(tag)) {
                    return new ActivityContactAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_about is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_create_family_0".equals(tag)) {
                    return new ActivityCreateFamilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_create_quick_note_0".equals(tag)) {
                    return new ActivityCreateQuickNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_quick_note is invalid. Received: " + tag);
            }
            case 11: {
                // The layout name itself ends in "_activity". The tag therefore reads
                // "..._activity_0", and the class is
                // ActivityDeviceT1MapManagementActivityBindingImpl, with "Activity" both first and
                // last.
                if ("layout/activity_device_t1_map_management_activity_0".equals(tag)) {
                    return new ActivityDeviceT1MapManagementActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_t1_map_management_activity is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_device_water_info_setting_0".equals(tag)) {
                    return new ActivityDeviceWaterInfoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_water_info_setting is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_equipment_bluetooth_seek_0".equals(tag)) {
                    return new ActivityEquipmentBluetoothSeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_bluetooth_seek is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_equipment_cleaning_replace_0".equals(tag)) {
                    return new ActivityEquipmentCleaningReplaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_cleaning_replace is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_equipment_distribution_network_0".equals(tag)) {
                    return new ActivityEquipmentDistributionNetworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_distribution_network is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_equipment_edit_wifi_0".equals(tag)) {
                    return new ActivityEquipmentEditWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_edit_wifi is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_equipment_error_0".equals(tag)) {
                    return new ActivityEquipmentErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_error is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_equipment_hotspot_0".equals(tag)) {
                    return new ActivityEquipmentHotspotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_hotspot is invalid. Received: " + tag);
            }
            case 19: {
                // The class name and tag are spelled "huilfood", while the neighbouring cases use
                // "hurlfood". The tag string must stay exactly as the layout name is spelled, or
                // every view for this layout will throw.
                if ("layout/activity_equipment_huilfood_upgrade_0".equals(tag)) {
                    return new ActivityEquipmentHuilfoodUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_huilfood_upgrade is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_equipment_info_0".equals(tag)) {
                    return new ActivityEquipmentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_info is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_equipment_info_locator_0".equals(tag)) {
                    return new ActivityEquipmentInfoLocatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_info_locator is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_equipment_info_toilet_0".equals(tag)) {
                    return new ActivityEquipmentInfoToiletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_info_toilet is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_equipment_locator_info_setting_0".equals(tag)) {
                    return new ActivityEquipmentLocatorInfoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_locator_info_setting is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_equipment_manual_input_0".equals(tag)) {
                    return new ActivityEquipmentManualInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_manual_input is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_equipment_select_list_0".equals(tag)) {
                    return new ActivityEquipmentSelectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_select_list is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_equipment_share_memeber_0".equals(tag)) {
                    return new ActivityEquipmentShareMemeberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_share_memeber is invalid. Received: " + tag);
            }
            case 27: {
                // This is the "_t1" variant of case 26. It has its own id and tag, and neither
                // accepts the other's view, so the plain and t1 screens need separate layouts to
                // bind.
                if ("layout/activity_equipment_share_memeber_t1_0".equals(tag)) {
                    return new ActivityEquipmentShareMemeberT1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_share_memeber_t1 is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_equipment_t1_info_upgrade_0".equals(tag)) {
                    return new ActivityEquipmentT1InfoUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_t1_info_upgrade is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_equipment_toilet_detail_regular_clean_0".equals(tag)) {
                    return new ActivityEquipmentToiletDetailRegularCleanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_toilet_detail_regular_clean is invalid. Received: " + tag);
            }
            case 30: {
                // From this case on, names use the "equipmentt" spelling with a doubled t, unlike
                // the "equipment" cases above. Ids 30 to 50 all use it, and the tag, class name
                // and layout name must agree on it.
                if ("layout/activity_equipmentt_cat_video_0".equals(tag)) {
                    return new ActivityEquipmenttCatVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_cat_video is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_equipmentt_control_0".equals(tag)) {
                    return new ActivityEquipmenttControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_control is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_equipmentt_hurlfood_calibration_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodCalibrationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_calibration is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_equipmentt_hurlfood_call_pet_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodCallPetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_call_pet is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_equipmentt_hurlfood_food_out_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodFoodOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_food_out is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_equipmentt_hurlfood_info_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_info is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_equipmentt_hurlfood_info_chip_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodInfoChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_info_chip is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_equipmentt_hurlfood_info_setting_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodInfoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_info_setting is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_equipmentt_hurlfood_speech_setting_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodSpeechSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_speech_setting is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_equipmentt_hurlfood_surpluscontrol_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodSurpluscontrolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_surpluscontrol is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_equipmentt_hurlfood_timing_add_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodTimingAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_timing_add is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_equipmentt_hurlfood_video_control_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodVideoControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_video_control is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_equipmentt_locator_info_upgrade_0".equals(tag)) {
                    return new ActivityEquipmenttLocatorInfoUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_locator_info_upgrade is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_equipmentt_pot_0".equals(tag)) {
                    return new ActivityEquipmenttPotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_pot is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_equipmentt_sweeper_info_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_info is invalid. Received: " + tag);
            }
            case 45: {
                // This tag differs from case 44 only by the trailing "_new". Because the check is
                // exact, a view tagged for sweeper_info never matches here, and a view tagged for
                // sweeper_info_new is rejected under id 44. The two layouts cannot share an id.
                if ("layout/activity_equipmentt_sweeper_info_new_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperInfoNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_info_new is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_equipmentt_sweeper_info_setting_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperInfoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_info_setting is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_equipmentt_sweeper_record_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_record is invalid. Received: " + tag);
            }
            case 48: {
                // This differs from case 47 only by "_map". The exact equals() keeps a record view
                // and a record map view from being swapped, even though one name begins with the
                // other.
                if ("layout/activity_equipmentt_sweeper_record_map_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperRecordMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_record_map is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_equipmentt_sweeper_t1_cleaner_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperT1CleanerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_cleaner is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/activity_equipmentt_sweeper_t1_info_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperT1InfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_info is invalid. Received: " + tag);
            }
        }
        // This line is reached only when the id matches no case. Every matched case either returns
        // a binding or throws, so null here always means "not one of ids 1 to 50". A caller has to
        // treat null as "not handled by this method", not as a failed tag check.
        return null;
    }
}
