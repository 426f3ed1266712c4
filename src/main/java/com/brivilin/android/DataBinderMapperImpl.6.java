package com.brivilin.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivilin.android.databinding.ActivityToiletRegularCleaningBindingImpl;
import com.brivilin.android.databinding.ActivityToiletReplacingCatLitterBindingImpl;
import com.brivilin.android.databinding.ActivityToiletSelfCleanMixingBindingImpl;
import com.brivilin.android.databinding.ActivityUpcomingmessageLogBindingImpl;
import com.brivilin.android.databinding.ActivityUserInfoBindingImpl;
import com.brivilin.android.databinding.ActivityUvsterilizationPlanBindingImpl;
import com.brivilin.android.databinding.ActivityVideoPlayerShareBindingImpl;
import com.brivilin.android.databinding.ActivityVideoRechargeHistoryBindingImpl;
import com.brivilin.android.databinding.ActivityVideoReviewBindingImpl;
import com.brivilin.android.databinding.ActivityVideoViewBindingImpl;
import com.brivilin.android.databinding.ActivityWaterSelectEffluentModelBindingImpl;
import com.brivilin.android.databinding.ActivityWithNotesListBindingImpl;
import com.brivilin.android.databinding.ActivityWorkLogBindingImpl;
import com.brivilin.android.databinding.DialogCatToiletCalibrateBindingImpl;
import com.brivilin.android.databinding.DialogChooseDayBindingImpl;
import com.brivilin.android.databinding.DialogChooseTimeStartEndBindingImpl;
import com.brivilin.android.databinding.DialogChooseTimeStartEndNewBindingImpl;
import com.brivilin.android.databinding.DialogChooseTimeToiletPlanBindingImpl;
import com.brivilin.android.databinding.DialogCustomizedDataViewBindingImpl;
import com.brivilin.android.databinding.DialogHurlfoodAddTimingBindingImpl;
import com.brivilin.android.databinding.DialogHurlfoodTimePlanBindingImpl;
import com.brivilin.android.databinding.DialogHurlfoodUserOtherBindingImpl;
import com.brivilin.android.databinding.DialogNoDisturbingTimeSettingBindingImpl;
import com.brivilin.android.databinding.DialogP1sAddCleanplanTimingBindingImpl;
import com.brivilin.android.databinding.DialogSelectCatNumBindingImpl;
import com.brivilin.android.databinding.DialogSelectListBindingImpl;
import com.brivilin.android.databinding.DialogSelectMultipleListBindingImpl;
import com.brivilin.android.databinding.DialogSelectRegionNameViewBindingImpl;
import com.brivilin.android.databinding.DialogSelectRunmodelBindingImpl;
import com.brivilin.android.databinding.DialogSelectWheelviewBindingImpl;
import com.brivilin.android.databinding.DialogSetCleaningDaysBindingImpl;
import com.brivilin.android.databinding.DialogSterilizationInOtherDaysBindingImpl;
import com.brivilin.android.databinding.DialogT1AddCleanplanTimingBindingImpl;
import com.brivilin.android.databinding.DialogT1CleanerCustomizationBindingImpl;
import com.brivilin.android.databinding.DialogTagTextBindingImpl;
import com.brivilin.android.databinding.DialogTimeStartEndBindingImpl;
import com.brivilin.android.databinding.DialogTodoCategoryBindingImpl;
import com.brivilin.android.databinding.FragmentBasePagerBindingImpl;
import com.brivilin.android.databinding.FragmentEquipmentBindingImpl;
import com.brivilin.android.databinding.FragmentEquipmentContainerBindingImpl;
import com.brivilin.android.databinding.FragmentEquipmentNewBindingImpl;
import com.brivilin.android.databinding.FragmentFeedbackBindingImpl;
import com.brivilin.android.databinding.FragmentFutureTodoListBindingImpl;
import com.brivilin.android.databinding.FragmentHomeBindingImpl;
import com.brivilin.android.databinding.FragmentHomeMessageEquipmentListBindingImpl;
import com.brivilin.android.databinding.FragmentHomeMessageShareListBindingImpl;
import com.brivilin.android.databinding.FragmentHomeMessageSystemListBindingImpl;
import com.brivilin.android.databinding.FragmentHomeNewBindingImpl;
import com.brivilin.android.databinding.FragmentMemorandumQuickNoteBindingImpl;
import com.brivilin.android.databinding.FragmentMemorandumToDoBindingImpl;

/**
 * Resolves layout ids to generated binding classes. The method shown covers ids 151 to 200, one
 * layout per id. The layouts run in alphabetical order of name, from
 * activity_toilet_regular_cleaning at 151 to fragment_memorandum_to_do at 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id in this range to its generated binding implementation,
     * after checking the view's tag; returns null for ids outside the range.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Every case ends in either a return or a throw, so control never falls from one case into
        // the next. A new case must also end in return or throw; otherwise a matching id would run
        // on into the following case's tag check and throw an error that names the wrong layout.
        switch (localizedLayoutId) {
            // Each case ties three things together: the numeric id, the tag literal and the
            // binding class. If one of them changes without the others, views for that id fail
            // with IllegalArgumentException. Worse, they can be bound to a class built for a
            // different layout.
            case 151: {
                // The tag has to equal the full string "layout/<name>_0" exactly. The literal is
                // the receiver of equals, so a null tag gives false rather than a
                // NullPointerException. It then reaches the throw below, with "Received: null" in
                // the message.
                if ("layout/activity_toilet_regular_cleaning_0".equals(tag)) {
                    // The binding is constructed only after the tag matches. A view inflated from
                    // some other layout therefore never reaches this constructor.
                    return new ActivityToiletRegularCleaningBindingImpl(component, view);
                }
                // A known id with an unexpected tag is an error and throws, unlike an unknown id,
                // which yields null at the end of the method. The message carries the received tag
                // as it is, including null, so the mismatching layout can be found.
                throw new IllegalArgumentException("The tag for activity_toilet_regular_cleaning is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/activity_toilet_replacing_cat_litter_0".equals(tag)) {
                    return new ActivityToiletReplacingCatLitterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_toilet_replacing_cat_litter is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/activity_toilet_self_clean_mixing_0".equals(tag)) {
                    return new ActivityToiletSelfCleanMixingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_toilet_self_clean_mixing is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/activity_upcomingmessage_log_0".equals(tag)) {
                    return new ActivityUpcomingmessageLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upcomingmessage_log is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/activity_uvsterilization_plan_0".equals(tag)) {
                    return new ActivityUvsterilizationPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_uvsterilization_plan is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/activity_video_player_share_0".equals(tag)) {
                    return new ActivityVideoPlayerShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_player_share is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/activity_video_recharge_history_0".equals(tag)) {
                    return new ActivityVideoRechargeHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_recharge_history is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/activity_video_review_0".equals(tag)) {
                    return new ActivityVideoReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_review is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/activity_video_view_0".equals(tag)) {
                    return new ActivityVideoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/activity_water_select_effluent_model_0".equals(tag)) {
                    return new ActivityWaterSelectEffluentModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_select_effluent_model is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/activity_with_notes_list_0".equals(tag)) {
                    return new ActivityWithNotesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_with_notes_list is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/activity_work_log_0".equals(tag)) {
                    return new ActivityWorkLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
            }
            // From here through 187 the ids belong to dialog_ layouts. Their tags use the same
            // "layout/<name>_0" form as the activity layouts above.
            case 164: {
                if ("layout/dialog_cat_toilet_calibrate_0".equals(tag)) {
                    return new DialogCatToiletCalibrateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cat_toilet_calibrate is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/dialog_choose_day_0".equals(tag)) {
                    return new DialogChooseDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_day is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/dialog_choose_time_start_end_0".equals(tag)) {
                    return new DialogChooseTimeStartEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_time_start_end is invalid. Received: " + tag);
            }
            // This tag and the next one share the prefix "dialog_choose_time_start_end". Because
            // matching is exact equality, neither tag can satisfy the other's check. A prefix or
            // contains test in its place would send views of 167 to the class for 166.
            case 167: {
                if ("layout/dialog_choose_time_start_end_new_0".equals(tag)) {
                    return new DialogChooseTimeStartEndNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_time_start_end_new is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/dialog_choose_time_toilet_plan_0".equals(tag)) {
                    return new DialogChooseTimeToiletPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_time_toilet_plan is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/dialog_customized_data_view_0".equals(tag)) {
                    return new DialogCustomizedDataViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_customized_data_view is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/dialog_hurlfood_add_timing_0".equals(tag)) {
                    return new DialogHurlfoodAddTimingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hurlfood_add_timing is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/dialog_hurlfood_time_plan_0".equals(tag)) {
                    return new DialogHurlfoodTimePlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hurlfood_time_plan is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/dialog_hurlfood_user_other_0".equals(tag)) {
                    return new DialogHurlfoodUserOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hurlfood_user_other is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/dialog_no_disturbing_time_setting_0".equals(tag)) {
                    return new DialogNoDisturbingTimeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_disturbing_time_setting is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/dialog_p1s_add_cleanplan_timing_0".equals(tag)) {
                    return new DialogP1sAddCleanplanTimingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_p1s_add_cleanplan_timing is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/dialog_select_cat_num_0".equals(tag)) {
                    return new DialogSelectCatNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_cat_num is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/dialog_select_list_0".equals(tag)) {
                    return new DialogSelectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/dialog_select_multiple_list_0".equals(tag)) {
                    return new DialogSelectMultipleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_multiple_list is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/dialog_select_region_name_view_0".equals(tag)) {
                    return new DialogSelectRegionNameViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_region_name_view is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/dialog_select_runmodel_0".equals(tag)) {
                    return new DialogSelectRunmodelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_runmodel is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/dialog_select_wheelview_0".equals(tag)) {
                    return new DialogSelectWheelviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_wheelview is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/dialog_set_cleaning_days_0".equals(tag)) {
                    return new DialogSetCleaningDaysBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_set_cleaning_days is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/dialog_sterilization_in_other_days_0".equals(tag)) {
                    return new DialogSterilizationInOtherDaysBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sterilization_in_other_days is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/dialog_t1_add_cleanplan_timing_0".equals(tag)) {
                    return new DialogT1AddCleanplanTimingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_t1_add_cleanplan_timing is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/dialog_t1_cleaner_customization_0".equals(tag)) {
                    return new DialogT1CleanerCustomizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_t1_cleaner_customization is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/dialog_tag_text_0".equals(tag)) {
                    return new DialogTagTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tag_text is invalid. Received: " + tag);
            }
            // dialog_time_start_end is a separate layout from dialog_choose_time_start_end at 166.
            // Each has its own id and binding class, and the two are not interchangeable.
            case 186: {
                if ("layout/dialog_time_start_end_0".equals(tag)) {
                    return new DialogTimeStartEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_time_start_end is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/dialog_todo_category_0".equals(tag)) {
                    return new DialogTodoCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_todo_category is invalid. Received: " + tag);
            }
            // From here through 200 the ids belong to fragment_ layouts.
            case 188: {
                if ("layout/fragment_base_pager_0".equals(tag)) {
                    return new FragmentBasePagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
            }
            // fragment_equipment, fragment_equipment_container and fragment_equipment_new are
            // three distinct layouts at 189, 190 and 191. Each tag names its full layout, so a
            // view carrying one of them is rejected by the other two cases.
            case 189: {
                if ("layout/fragment_equipment_0".equals(tag)) {
                    return new FragmentEquipmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/fragment_equipment_container_0".equals(tag)) {
                    return new FragmentEquipmentContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment_container is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/fragment_equipment_new_0".equals(tag)) {
                    return new FragmentEquipmentNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment_new is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/fragment_future_todo_list_0".equals(tag)) {
                    return new FragmentFutureTodoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_todo_list is invalid. Received: " + tag);
            }
            // fragment_home at 194 and fragment_home_new at 198 are different ids with different
            // binding classes. The three fragment_home_message_ layouts at 195 to 197 sit between
            // them in alphabetical order.
            case 194: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/fragment_home_message_equipment_list_0".equals(tag)) {
                    return new FragmentHomeMessageEquipmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_message_equipment_list is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/fragment_home_message_share_list_0".equals(tag)) {
                    return new FragmentHomeMessageShareListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_message_share_list is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/fragment_home_message_system_list_0".equals(tag)) {
                    return new FragmentHomeMessageSystemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_message_system_list is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/fragment_home_new_0".equals(tag)) {
                    return new FragmentHomeNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/fragment_memorandum_quick_note_0".equals(tag)) {
                    return new FragmentMemorandumQuickNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_memorandum_quick_note is invalid. Received: " + tag);
            }
            // This is the highest id handled here. An id above 200 skips every case and falls
            // through to the null return.
            case 200: {
                if ("layout/fragment_memorandum_to_do_0".equals(tag)) {
                    return new FragmentMemorandumToDoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_memorandum_to_do is invalid. Received: " + tag);
            }
        }
        // Any id outside 151 to 200 ends here without its tag being checked and without an
        // exception. A null result therefore means the id is not handled by this method. It does
        // not mean the view failed validation.
        return null;
    }

}
