/*
 * Turns a layout resource id and an inflated view into the binding object for that layout,
 * covering the 275 layouts listed here, and also answers the reverse lookups a data binding mapper
 * must provide. getDataBinder first converts the resource id to a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then picks one of six handler methods by
 * (id - 1) / 50, and that handler checks the tag against one exact string before it constructs the
 * binding class. getLayoutId goes from a tag string back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are static, are filled once during class initialisation and are only read afterwards;
 * collectDependencies hands back six further mappers.
 */
package com.brivilin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.brivilin.android.databinding.ItemUpcomingMessageBindingImpl;
import com.brivilin.android.databinding.ItemUserBindingImpl;
import com.brivilin.android.databinding.ItemWaterClearWarnBindingImpl;
import com.brivilin.android.databinding.LoginCodeBindingImpl;
import com.brivilin.android.databinding.P1sItemTimingBindingImpl;
import com.brivilin.android.databinding.PopwindowDescriptionCatLitterBindingImpl;
import com.brivilin.android.databinding.SoftupdateProgressBindingImpl;
import com.brivilin.android.databinding.TestBindingImpl;
import com.brivilin.android.databinding.TitleBarBindingImpl;
import com.brivilin.android.databinding.TitleBarSearchBindingImpl;
import com.brivilin.android.databinding.TitleBarToiletBindingImpl;
import com.brivilin.android.databinding.ToolPageRichTextBindingImpl;
import com.brivilin.android.databinding.ViewAdapterHurlfoodPlanBindingImpl;
import com.brivilin.android.databinding.ViewAdapterLocatorRechargeRecordBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperP1sRunmodelBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperP1sTimecleanPlanBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperP1sWorkrecordBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperT1TimecleanPlanBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperT1WorkrecordBindingImpl;
import com.brivilin.android.databinding.ViewAdapterWeatherOrChoosemoodBindingImpl;
import com.brivilin.android.databinding.ViewDialogT1RenameAreaBindingImpl;
import com.brivilin.android.databinding.ViewLebelOppoBindingImpl;
import com.brivilin.android.databinding.ViewSelectWeekdayBindingImpl;
import com.brivilin.android.databinding.ViewTitleBindingImpl;
import com.brivilin.android.databinding.WebviewShopActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's data-bound layouts onto the data binding library's lookup through
 * DataBinderMapper. Each layout that takes part gets one LAYOUT_ constant below. The name is the
 * layout's name in upper case with no separators, so ACTIVITYACCOUNTSHARE and ACTIVITYBINDLOCATOR
 * keep every letter of their layout name.
 *
 * Turns an inflated view into its generated binding object, chosen by an integer layout id and
 * checked against the tag stored on the view. The tag check guards against the id and the view
 * belonging to different layouts.
 *
 * Resolves a layout id together with the tag on that layout's root view to the binding class for
 * that layout. A layout id is only accepted when the tag names the same layout, so an id and a
 * view from different layouts never produce a binding.
 *
 * Maps an internal layout id plus the tag found on a view to the binding class for that layout.
 * Each id here corresponds to exactly one layout name and one binding class. The id, the tag
 * string and the class constructed must all stay paired within a case.
 *
 * Holds the two static lookup tables used to map data-binding keys. Each table sits in its own
 * nested holder class, so the Java runtime builds a table only when its holder class is first
 * used. A lookup on one table therefore never pays to build the other. Class initialization is
 * also done once under the runtime's own lock, so concurrent first lookups cannot see a
 * half-filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal id 1 opens block 0, because (1 - 1) / 50 = 0. Its case in internalGetViewDataBinding0
   * is written as the literal 1, not as this constant, so this number and that case label must
   * always be changed together or the lookup will land on another layout's case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSHARE = 1;

  /**
   * Id 2 appears in three places that must agree: this constant, the put for
   * R.layout.activity_add_locator_contact in the static block, and case 2 of
   * internalGetViewDataBinding0, which builds ActivityAddLocatorContactBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYADDLOCATORCONTACT = 2;

  /**
   * Id 3 belongs to activity_bind_locator. Its tag "layout/activity_bind_locator_0" and the tag of
   * id 4 start alike, but each case compares the whole string, so neither tag passes the other's
   * test.
   */
  private static final int LAYOUT_ACTIVITYBINDLOCATOR = 3;

  /**
   * Id 4 is activity_binding_phone_email. It is still in block 0, since (4 - 1) / 50 = 0, and its
   * case builds ActivityBindingPhoneEmailBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBINDINGPHONEEMAIL = 4;

  private static final int LAYOUT_ACTIVITYCLEANGEARSELECTION = 5;

  private static final int LAYOUT_ACTIVITYCLEANINGMODELSETTING = 6;

  private static final int LAYOUT_ACTIVITYCONSUMABLESMANAGEMENT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTABOUT = 8;

  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 9;

  private static final int LAYOUT_ACTIVITYCREATEQUICKNOTE = 10;

  /**
   * Id 11 holds ACTIVITY twice because the layout name activity_device_t1_map_management_activity
   * itself ends in activity; the constant keeps every letter of that name.
   */
  private static final int LAYOUT_ACTIVITYDEVICET1MAPMANAGEMENTACTIVITY = 11;

  private static final int LAYOUT_ACTIVITYDEVICEWATERINFOSETTING = 12;

  private static final int LAYOUT_ACTIVITYEQUIPMENTBLUETOOTHSEEK = 13;

  private static final int LAYOUT_ACTIVITYEQUIPMENTCLEANINGREPLACE = 14;

  private static final int LAYOUT_ACTIVITYEQUIPMENTDISTRIBUTIONNETWORK = 15;

  private static final int LAYOUT_ACTIVITYEQUIPMENTEDITWIFI = 16;

  /**
   * Id 17 is activity_equipment_error and is a different layout from activity_error at id 66. Each
   * has its own tag and binding class, so the two never share a case.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTERROR = 17;

  private static final int LAYOUT_ACTIVITYEQUIPMENTHOTSPOT = 18;

  private static final int LAYOUT_ACTIVITYEQUIPMENTHUILFOODUPGRADE = 19;

  private static final int LAYOUT_ACTIVITYEQUIPMENTINFO = 20;

  private static final int LAYOUT_ACTIVITYEQUIPMENTINFOLOCATOR = 21;

  private static final int LAYOUT_ACTIVITYEQUIPMENTINFOTOILET = 22;

  private static final int LAYOUT_ACTIVITYEQUIPMENTLOCATORINFOSETTING = 23;

  private static final int LAYOUT_ACTIVITYEQUIPMENTMANUALINPUT = 24;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSELECTLIST = 25;

  /**
   * Id 26 and id 27 differ only by the trailing T1, which mirrors the layouts
   * activity_equipment_share_memeber and activity_equipment_share_memeber_t1; each tag is checked
   * in full, so a view of one is rejected under the id of the other.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTSHAREMEMEBER = 26;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSHAREMEMEBERT1 = 27;

  private static final int LAYOUT_ACTIVITYEQUIPMENTT1INFOUPGRADE = 28;

  /**
   * Id 29 is the last id in use whose layout name starts with activity_equipment_; id 30 starts
   * the activity_equipmentt_ names, which the constants carry as EQUIPMENTT.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTTOILETDETAILREGULARCLEAN = 29;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTCATVIDEO = 30;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTCONTROL = 31;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODCALIBRATION = 32;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODCALLPET = 33;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODFOODOUT = 34;

  /**
   * Id 35 is activity_equipmentt_hurlfood_info, while 36 and 37 are its _chip and _setting
   * variants; all three stay in block 0 and are told apart only by their full tag strings.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFO = 35;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFOCHIP = 36;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFOSETTING = 37;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODSPEECHSETTING = 38;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODSURPLUSCONTROL = 39;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODTIMINGADD = 40;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODVIDEOCONTROL = 41;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTLOCATORINFOUPGRADE = 42;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTPOT = 43;

  /**
   * Ids 44, 45 and 46 are the sweeper_info layout and its _new and _setting variants. Their cases
   * sit side by side in internalGetViewDataBinding0 and each expects its own tag.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFO = 44;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFONEW = 45;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFOSETTING = 46;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERRECORD = 47;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERRECORDMAP = 48;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1CLEANER = 49;

  /**
   * Id 50 closes block 0: (50 - 1) / 50 = 0, so its case must stay in internalGetViewDataBinding0.
   * One step higher, id 51 already lands in block 1.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1INFO = 50;

  /**
   * Id 51 opens block 1 and is handled by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1PARTITIONEDIT = 51;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1RESTRICTED = 52;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTT1INFOSETTING = 53;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTT1VOLUME = 54;

  /**
   * Ids 55, 56 and 57 cover activity_equipmentt_timing and its _add and _week variants; they are
   * three separate layouts with three binding classes, not one layout with options.
   */
  private static final int LAYOUT_ACTIVITYEQUIPMENTTTIMING = 55;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTTIMINGADD = 56;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTTIMINGWEEK = 57;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTTOILETINFOSETTING = 58;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTVIDEOCONTROL = 59;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTWATERCALIBRATION = 60;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTWATERINFO = 61;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTWATERINFOCHIP = 62;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTWATERINFOCLEAR = 63;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTWATERINFOSETTING = 64;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTWATERINFOUPGRADE = 65;

  /**
   * Id 66, activity_error, reaches internalGetViewDataBinding1 because (66 - 1) / 50 = 1, even
   * though its name sorts far from the equipment layouts around it.
   */
  private static final int LAYOUT_ACTIVITYERROR = 66;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 67;

  private static final int LAYOUT_ACTIVITYFINISHTODODETAIL = 68;

  private static final int LAYOUT_ACTIVITYFLOWDRINKINGWATERONE = 69;

  private static final int LAYOUT_ACTIVITYFLOWDRINKINGWATERTWO = 70;

  private static final int LAYOUT_ACTIVITYFLOWHURLFOODONE = 71;

  private static final int LAYOUT_ACTIVITYFLOWHURLFOODTWO = 72;

  private static final int LAYOUT_ACTIVITYFLOWSWEEPERONE = 73;

  private static final int LAYOUT_ACTIVITYFLOWSWEEPERT1ONE = 74;

  private static final int LAYOUT_ACTIVITYFLOWSWEEPERT1TWO = 75;

  private static final int LAYOUT_ACTIVITYFLOWSWEEPERTWO = 76;

  private static final int LAYOUT_ACTIVITYFOREINGUIDE = 77;

  private static final int LAYOUT_ACTIVITYFUTURETODOLIST = 78;

  private static final int LAYOUT_ACTIVITYHAIPACLEANING = 79;

  private static final int LAYOUT_ACTIVITYHAIPAREPLACE = 80;

  private static final int LAYOUT_ACTIVITYHISTORYCLEARRECORDLIST = 81;

  private static final int LAYOUT_ACTIVITYHISTORYMOPFLOORRECORDDETAIL = 82;

  private static final int LAYOUT_ACTIVITYHOMEMESSAGE = 83;

  private static final int LAYOUT_ACTIVITYHOMEMESSAGEINFO = 84;

  private static final int LAYOUT_ACTIVITYHOMESHARE = 85;

  private static final int LAYOUT_ACTIVITYHURLFOODCALIBRATIONIMAGEVIEW = 86;

  private static final int LAYOUT_ACTIVITYIMGSHARE = 87;

  private static final int LAYOUT_ACTIVITYINFOSETTING = 88;

  private static final int LAYOUT_ACTIVITYJOINFAMILY = 89;

  private static final int LAYOUT_ACTIVITYLIST = 90;

  private static final int LAYOUT_ACTIVITYLOADH5 = 91;

  private static final int LAYOUT_ACTIVITYLOCALCOUNTRYLIST = 92;

  private static final int LAYOUT_ACTIVITYLOCATORRECHARGE = 93;

  private static final int LAYOUT_ACTIVITYLOCATORRECHARGECHECKOUTCOUNTER = 94;

  private static final int LAYOUT_ACTIVITYLOCATORRECHARGERECORD = 95;

  private static final int LAYOUT_ACTIVITYLOCATORRECOGNITIONPATTERN = 96;

  private static final int LAYOUT_ACTIVITYLOCATORSELECTPOSITIONREFRESHMODEL = 97;

  private static final int LAYOUT_ACTIVITYLOGINBINDMOBILEOREMAIL = 98;

  /**
   * Id 99 is activity_main. A view inflated from it carries the tag "layout/activity_main_0", and
   * that is the only tag case 99 accepts.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 99;

  /**
   * Id 100 is the last id of block 1: (100 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1 next to activity_main at 99.
   */
  private static final int LAYOUT_ACTIVITYMAINNEW = 100;

  /**
   * Id 101 starts block 2: (101 - 1) / 50 = 2, which routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYMAPMANAGEMENTDETAIL = 101;

  private static final int LAYOUT_ACTIVITYMEMORANDUM = 102;

  private static final int LAYOUT_ACTIVITYNOTEINFO = 103;

  private static final int LAYOUT_ACTIVITYNOTESEARCH = 104;

  private static final int LAYOUT_ACTIVITYONECLICKLOGINACTIVITY = 105;

  private static final int LAYOUT_ACTIVITYP1SEQUIPMENTTTIMINGCLEANPLAN = 106;

  private static final int LAYOUT_ACTIVITYP1SVIDEOCONTROL = 107;

  private static final int LAYOUT_ACTIVITYPETADDINFO = 108;

  private static final int LAYOUT_ACTIVITYPETADDSELECTBREED = 109;

  private static final int LAYOUT_ACTIVITYPETADDSELECTPET = 110;

  private static final int LAYOUT_ACTIVITYPETINFOSHOW = 111;

  private static final int LAYOUT_ACTIVITYPETTODAYDATA = 112;

  private static final int LAYOUT_ACTIVITYPETTODAYLOG = 113;

  private static final int LAYOUT_ACTIVITYPETTODAYLOGHOME = 114;

  /**
   * Id 115 keeps the layout name's own spelling, activity_psd_login_acitivity; the tag string in
   * case 115 uses that same spelling, and a differently spelled tag would fail the check.
   */
  private static final int LAYOUT_ACTIVITYPSDLOGINACITIVITY = 115;

  private static final int LAYOUT_ACTIVITYRECOGNIZERBOUNDPET = 116;

  private static final int LAYOUT_ACTIVITYRECOGNIZERINFO = 117;

  private static final int LAYOUT_ACTIVITYRECOGNIZERSETTING = 118;

  private static final int LAYOUT_ACTIVITYRECOGNIZERSHARE = 119;

  private static final int LAYOUT_ACTIVITYREGISTERNEW = 120;

  private static final int LAYOUT_ACTIVITYREMINDUSER = 121;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYANDLANGUAGE = 122;

  private static final int LAYOUT_ACTIVITYSERVERUPGRADE = 123;

  /**
   * Id 124 is activity_setting alone, while 125 to 129 are longer activity_setting_ names. A tag
   * from one of those never equals "layout/activity_setting_0", so passing the wrong id raises
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 124;

  private static final int LAYOUT_ACTIVITYSETTINGABOUT = 125;

  private static final int LAYOUT_ACTIVITYSETTINGADDRESSESEDIT = 126;

  private static final int LAYOUT_ACTIVITYSETTINGADDRESSESLIST = 127;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACY = 128;

  private static final int LAYOUT_ACTIVITYSETTINGSAFETY = 129;

// Layout id constants and the shared lookup table used to map layout ids for data binding.
  private static final int LAYOUT_ACTIVITYSHAREDATADEMO = 130;

  /**
   * Id 131, activity_splash, routes to internalGetViewDataBinding2 because (131 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 131;

  private static final int LAYOUT_ACTIVITYSTART = 132;

  private static final int LAYOUT_ACTIVITYT1EQUIPMENTTTIMINGCLEANPLAN = 133;

  private static final int LAYOUT_ACTIVITYT1MOPREPLACE = 134;

  private static final int LAYOUT_ACTIVITYT1TRAYCLEANING = 135;

  /**
   * Id 136 comes from activity_t1clean_record, with no underscore between t1 and clean, unlike
   * activity_t1_mop_replace at 134; the tag strings keep that difference.
   */
  private static final int LAYOUT_ACTIVITYT1CLEANRECORD = 136;

  private static final int LAYOUT_ACTIVITYT1CONSUMABLESMANAGEMENT = 137;

  private static final int LAYOUT_ACTIVITYTODAYDATASUMMARY = 138;

  private static final int LAYOUT_ACTIVITYTODODETAIL = 139;

  private static final int LAYOUT_ACTIVITYTOILETADDLITTER = 140;

  private static final int LAYOUT_ACTIVITYTOILETAIRREPLACEMENTSTEPS = 141;

  private static final int LAYOUT_ACTIVITYTOILETCALIBRATION = 142;

  private static final int LAYOUT_ACTIVITYTOILETCLEANMODEL = 143;

  private static final int LAYOUT_ACTIVITYTOILETCLEANINGSTEPS = 144;

  private static final int LAYOUT_ACTIVITYTOILETDEODORIZATION = 145;

  private static final int LAYOUT_ACTIVITYTOILETDISTURBMODEL = 146;

  private static final int LAYOUT_ACTIVITYTOILETEMPTYSTORAGECATLITTER = 147;

  private static final int LAYOUT_ACTIVITYTOILETFLOWONE = 148;

  private static final int LAYOUT_ACTIVITYTOILETFLOWTWO = 149;

  /**
   * Id 150 is the last id handled by internalGetViewDataBinding2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYTOILETPOURINGWASTESAND = 150;

  /**
   * Id 151 starts block 3: (151 - 1) / 50 = 3 sends it to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYTOILETREGULARCLEANING = 151;

  private static final int LAYOUT_ACTIVITYTOILETREPLACINGCATLITTER = 152;

  private static final int LAYOUT_ACTIVITYTOILETSELFCLEANMIXING = 153;

  private static final int LAYOUT_ACTIVITYUPCOMINGMESSAGELOG = 154;

  private static final int LAYOUT_ACTIVITYUSERINFO = 155;

  private static final int LAYOUT_ACTIVITYUVSTERILIZATIONPLAN = 156;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYERSHARE = 157;

  private static final int LAYOUT_ACTIVITYVIDEORECHARGEHISTORY = 158;

  private static final int LAYOUT_ACTIVITYVIDEOREVIEW = 159;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 160;

  private static final int LAYOUT_ACTIVITYWATERSELECTEFFLUENTMODEL = 161;

  private static final int LAYOUT_ACTIVITYWITHNOTESLIST = 162;

  /**
   * Id 163, activity_work_log, is the highest id given to an activity_ layout; the dialog_ layouts
   * begin right after it.
   */
  private static final int LAYOUT_ACTIVITYWORKLOG = 163;

  /**
   * Id 164 is the first dialog_ layout. The dialog_ layouts run from here to 187, and all of them
   * fall inside block 3.
   */
  private static final int LAYOUT_DIALOGCATTOILETCALIBRATE = 164;

  private static final int LAYOUT_DIALOGCHOOSEDAY = 165;

  private static final int LAYOUT_DIALOGCHOOSETIMESTARTEND = 166;

  private static final int LAYOUT_DIALOGCHOOSETIMESTARTENDNEW = 167;

  private static final int LAYOUT_DIALOGCHOOSETIMETOILETPLAN = 168;

  private static final int LAYOUT_DIALOGCUSTOMIZEDDATAVIEW = 169;

  private static final int LAYOUT_DIALOGHURLFOODADDTIMING = 170;

  private static final int LAYOUT_DIALOGHURLFOODTIMEPLAN = 171;

  private static final int LAYOUT_DIALOGHURLFOODUSEROTHER = 172;

  private static final int LAYOUT_DIALOGNODISTURBINGTIMESETTING = 173;

  private static final int LAYOUT_DIALOGP1SADDCLEANPLANTIMING = 174;

  private static final int LAYOUT_DIALOGSELECTCATNUM = 175;

  private static final int LAYOUT_DIALOGSELECTLIST = 176;

  private static final int LAYOUT_DIALOGSELECTMULTIPLELIST = 177;

  private static final int LAYOUT_DIALOGSELECTREGIONNAMEVIEW = 178;

  private static final int LAYOUT_DIALOGSELECTRUNMODEL = 179;

  private static final int LAYOUT_DIALOGSELECTWHEELVIEW = 180;

  private static final int LAYOUT_DIALOGSETCLEANINGDAYS = 181;

  private static final int LAYOUT_DIALOGSTERILIZATIONINOTHERDAYS = 182;

  private static final int LAYOUT_DIALOGT1ADDCLEANPLANTIMING = 183;

  private static final int LAYOUT_DIALOGT1CLEANERCUSTOMIZATION = 184;

  private static final int LAYOUT_DIALOGTAGTEXT = 185;

  private static final int LAYOUT_DIALOGTIMESTARTEND = 186;

  private static final int LAYOUT_DIALOGTODOCATEGORY = 187;

  /**
   * Id 188 starts the fragment_ layouts, which run to 205 and so span block 3 and block 4.
   */
  private static final int LAYOUT_FRAGMENTBASEPAGER = 188;

  private static final int LAYOUT_FRAGMENTEQUIPMENT = 189;

  private static final int LAYOUT_FRAGMENTEQUIPMENTCONTAINER = 190;

  private static final int LAYOUT_FRAGMENTEQUIPMENTNEW = 191;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 192;

  private static final int LAYOUT_FRAGMENTFUTURETODOLIST = 193;

  private static final int LAYOUT_FRAGMENTHOME = 194;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGEEQUIPMENTLIST = 195;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGESHARELIST = 196;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGESYSTEMLIST = 197;

  private static final int LAYOUT_FRAGMENTHOMENEW = 198;

  private static final int LAYOUT_FRAGMENTMEMORANDUMQUICKNOTE = 199;

  /**
   * Id 200 is the last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTMEMORANDUMTODO = 200;

  /**
   * Id 201 opens block 4, handled by internalGetViewDataBinding4, since (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTMY = 201;

  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 202;

  private static final int LAYOUT_FRAGMENTPETRECONGIZER = 203;

  private static final int LAYOUT_FRAGMENTPETTODAYDATA = 204;

  private static final int LAYOUT_FRAGMENTTOILETWORKLOG = 205;

  /**
   * Ids 206 and 207 are the two include_ layouts; they are mapped and checked exactly like the
   * other layouts.
   */
  private static final int LAYOUT_INCLUDEEQUIPMENTSTATUS = 206;

  private static final int LAYOUT_INCLUDEEQUIPMENTWATERSTATUS = 207;

  /**
   * Id 208 is the first item_ layout. The item_ layouts continue to 253 and therefore straddle
   * block 4 and block 5.
   */
  private static final int LAYOUT_ITEMADAPTERHURLFOODPLANINFOITEM = 208;

  private static final int LAYOUT_ITEMADAPTERTOILETREGULARCLEANDETAIL = 209;

  private static final int LAYOUT_ITEMCASE = 210;

  private static final int LAYOUT_ITEMCATTOILETALARM = 211;

  private static final int LAYOUT_ITEMCATTOILETWARN = 212;

  private static final int LAYOUT_ITEMCIRCLEIMAGE = 213;

  private static final int LAYOUT_ITEMCOMMENT = 214;

  private static final int LAYOUT_ITEMDATASUMDEVICE = 215;

  private static final int LAYOUT_ITEMEQUIPMENT = 216;

  private static final int LAYOUT_ITEMEQUIPMENTADMIN = 217;

  private static final int LAYOUT_ITEMEQUIPMENTSCAN = 218;

  private static final int LAYOUT_ITEMEQUIPMENTTIP = 219;

  private static final int LAYOUT_ITEMEQUIPMENTTIPLOWWATER = 220;

  private static final int LAYOUT_ITEMEQUIPMENTTIPWATER = 221;

  private static final int LAYOUT_ITEMGAMBIT = 222;

  private static final int LAYOUT_ITEMGAMBITLINE = 223;

  private static final int LAYOUT_ITEMIMAGE = 224;

  private static final int LAYOUT_ITEMIMAGELIST = 225;

  private static final int LAYOUT_ITEMMESSAGE = 226;

  /**
   * Id 227 is item_pet_food_log and 228 is item_pet_food_log_1. The constants tell them apart only
   * by the trailing 1, and the tags "layout/item_pet_food_log_0" and
   * "layout/item_pet_food_log_1_0" keep them apart at run time.
   */
  private static final int LAYOUT_ITEMPETFOODLOG = 227;

  private static final int LAYOUT_ITEMPETFOODLOG1 = 228;

  private static final int LAYOUT_ITEMPETHORIZONTAL = 229;

  private static final int LAYOUT_ITEMPETLOG = 230;

  private static final int LAYOUT_ITEMPETLOGHOME = 231;

  private static final int LAYOUT_ITEMPETMEMORANDUM = 232;

  private static final int LAYOUT_ITEMPETMEMORANDUMSHOW = 233;

  private static final int LAYOUT_ITEMPETVERTICAL = 234;

  private static final int LAYOUT_ITEMPETVERTICALMYFRAGMENT = 235;

  private static final int LAYOUT_ITEMQUIPMENT = 236;

  private static final int LAYOUT_ITEMRECHARGEHISTORY = 237;

  private static final int LAYOUT_ITEMSELECTFOODNUMBER = 238;

  private static final int LAYOUT_ITEMSELECTLIST = 239;

  private static final int LAYOUT_ITEMSHAREDMENBER = 240;

  private static final int LAYOUT_ITEMSWEEPERP1 = 241;

  private static final int LAYOUT_ITEMTAG = 242;

  private static final int LAYOUT_ITEMTEXT = 243;

  private static final int LAYOUT_ITEMTEXTSELECT = 244;

  private static final int LAYOUT_ITEMTEXTSELECTMULTIPLE = 245;

  private static final int LAYOUT_ITEMTIMING = 246;

  private static final int LAYOUT_ITEMTIMINGHURLFOOD = 247;

  private static final int LAYOUT_ITEMTIMINGHURLFOODINFOITEM = 248;

  private static final int LAYOUT_ITEMTOILETWORKHISTORY = 249;

  /**
   * Id 250 closes block 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMTOILETWORKHISTORYVIDEO = 250;

  /**
   * Id 251 opens block 5, the last handler, since (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMUPCOMINGMESSAGE = 251;

  private static final int LAYOUT_ITEMUSER = 252;

  private static final int LAYOUT_ITEMWATERCLEARWARN = 253;

  private static final int LAYOUT_LOGINCODE = 254;

  private static final int LAYOUT_P1SITEMTIMING = 255;

  private static final int LAYOUT_POPWINDOWDESCRIPTIONCATLITTER = 256;

  private static final int LAYOUT_SOFTUPDATEPROGRESS = 257;

  /**
   * Id 258 belongs to the layout named test; it is mapped and tag-checked the same way as every
   * other layout.
   */
  private static final int LAYOUT_TEST = 258;

  private static final int LAYOUT_TITLEBAR = 259;

  private static final int LAYOUT_TITLEBARSEARCH = 260;

  private static final int LAYOUT_TITLEBARTOILET = 261;

  private static final int LAYOUT_TOOLPAGERICHTEXT = 262;

  private static final int LAYOUT_VIEWADAPTERHURLFOODPLAN = 263;

  private static final int LAYOUT_VIEWADAPTERLOCATORRECHARGERECORD = 264;

  private static final int LAYOUT_VIEWADAPTERSWEEPERP1SRUNMODEL = 265;

  private static final int LAYOUT_VIEWADAPTERSWEEPERP1STIMECLEANPLAN = 266;

  private static final int LAYOUT_VIEWADAPTERSWEEPERP1SWORKRECORD = 267;

  private static final int LAYOUT_VIEWADAPTERSWEEPERT1TIMECLEANPLAN = 268;

  private static final int LAYOUT_VIEWADAPTERSWEEPERT1WORKRECORD = 269;

  private static final int LAYOUT_VIEWADAPTERWEATHERORCHOOSEMOOD = 270;

  private static final int LAYOUT_VIEWDIALOGT1RENAMEAREA = 271;

  private static final int LAYOUT_VIEWLEBELOPPO = 272;

  private static final int LAYOUT_VIEWSELECTWEEKDAY = 273;

  private static final int LAYOUT_VIEWTITLE = 274;

  /**
   * Id 275 is the highest internal id. Block 5 holds 251 to 275 so far; ids 276 to 300 would still
   * reach internalGetViewDataBinding5 by the division, but any id past 300 needs a new case 6 in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_WEBVIEWSHOPACTIVITY = 275;

  /**
   * SparseIntArray grows past its initial capacity when needed, so 275 only sizes the first
   * allocation. If more layouts are added without raising this number, the table is reallocated as
   * it fills rather than failing. The array is static and final, so one table is shared by every
   * instance of this class.
   *
   * Maps layout resource ids to this module's internal ids. Any id not put here reads back as 0,
   * which callers treat as absent, so internal ids must stay positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

  static {
    // The resource id of activity_account_share maps to internal id 1. getDataBinder starts from
    // the resource id it is handed, so a layout left out of this block makes getDataBinder return
    // null for it even if its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_account_share, LAYOUT_ACTIVITYACCOUNTSHARE);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; only the key and value in each put matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_add_locator_contact, LAYOUT_ACTIVITYADDLOCATORCONTACT);
    // A repeated key would overwrite the earlier value, because SparseIntArray.put replaces an
    // existing mapping. Each resource id therefore needs exactly one put, or one layout would
    // silently take over another's internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_bind_locator, LAYOUT_ACTIVITYBINDLOCATOR);
    // Worked example: getDataBinder given R.layout.activity_binding_phone_email reads 4 here,
    // computes (4 - 1) / 50 = 0 and calls internalGetViewDataBinding0, whose case 4 expects
    // "layout/activity_binding_phone_email_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_binding_phone_email, LAYOUT_ACTIVITYBINDINGPHONEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_clean_gear_selection, LAYOUT_ACTIVITYCLEANGEARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_cleaning_model_setting, LAYOUT_ACTIVITYCLEANINGMODELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_consumables_management, LAYOUT_ACTIVITYCONSUMABLESMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_contact_about, LAYOUT_ACTIVITYCONTACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_create_family, LAYOUT_ACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_create_quick_note, LAYOUT_ACTIVITYCREATEQUICKNOTE);
    // The value is the constant, but the handlers switch on number literals, so this put and case
    // 11 agree only as long as LAYOUT_ACTIVITYDEVICET1MAPMANAGEMENTACTIVITY stays 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_device_t1_map_management_activity, LAYOUT_ACTIVITYDEVICET1MAPMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_device_water_info_setting, LAYOUT_ACTIVITYDEVICEWATERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_bluetooth_seek, LAYOUT_ACTIVITYEQUIPMENTBLUETOOTHSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_cleaning_replace, LAYOUT_ACTIVITYEQUIPMENTCLEANINGREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_distribution_network, LAYOUT_ACTIVITYEQUIPMENTDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_edit_wifi, LAYOUT_ACTIVITYEQUIPMENTEDITWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_error, LAYOUT_ACTIVITYEQUIPMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_hotspot, LAYOUT_ACTIVITYEQUIPMENTHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_huilfood_upgrade, LAYOUT_ACTIVITYEQUIPMENTHUILFOODUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_info, LAYOUT_ACTIVITYEQUIPMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_info_locator, LAYOUT_ACTIVITYEQUIPMENTINFOLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_info_toilet, LAYOUT_ACTIVITYEQUIPMENTINFOTOILET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_locator_info_setting, LAYOUT_ACTIVITYEQUIPMENTLOCATORINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_manual_input, LAYOUT_ACTIVITYEQUIPMENTMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_select_list, LAYOUT_ACTIVITYEQUIPMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_share_memeber, LAYOUT_ACTIVITYEQUIPMENTSHAREMEMEBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_share_memeber_t1, LAYOUT_ACTIVITYEQUIPMENTSHAREMEMEBERT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_t1_info_upgrade, LAYOUT_ACTIVITYEQUIPMENTT1INFOUPGRADE);
    // activity_equipment_toilet_detail_regular_clean maps to 29; the handler for block 0 builds
    // ActivityEquipmentToiletDetailRegularCleanBindingImpl when the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipment_toilet_detail_regular_clean, LAYOUT_ACTIVITYEQUIPMENTTOILETDETAILREGULARCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_cat_video, LAYOUT_ACTIVITYEQUIPMENTTCATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_control, LAYOUT_ACTIVITYEQUIPMENTTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_calibration, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_call_pet, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODCALLPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_food_out, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODFOODOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_info, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_info_chip, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFOCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_info_setting, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_speech_setting, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODSPEECHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_surpluscontrol, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODSURPLUSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_timing_add, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODTIMINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_hurlfood_video_control, LAYOUT_ACTIVITYEQUIPMENTTHURLFOODVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_locator_info_upgrade, LAYOUT_ACTIVITYEQUIPMENTTLOCATORINFOUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_pot, LAYOUT_ACTIVITYEQUIPMENTTPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_info, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_info_new, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_info_setting, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_record, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_record_map, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERRECORDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_cleaner, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1CLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_info, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_partition_edit, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1PARTITIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_restricted, LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1RESTRICTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_t1_info_setting, LAYOUT_ACTIVITYEQUIPMENTTT1INFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_t1_volume, LAYOUT_ACTIVITYEQUIPMENTTT1VOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_timing, LAYOUT_ACTIVITYEQUIPMENTTTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_timing_add, LAYOUT_ACTIVITYEQUIPMENTTTIMINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_timing_week, LAYOUT_ACTIVITYEQUIPMENTTTIMINGWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_toilet_info_setting, LAYOUT_ACTIVITYEQUIPMENTTTOILETINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_video_control, LAYOUT_ACTIVITYEQUIPMENTTVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_water_calibration, LAYOUT_ACTIVITYEQUIPMENTTWATERCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_water_info, LAYOUT_ACTIVITYEQUIPMENTTWATERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_water_info_chip, LAYOUT_ACTIVITYEQUIPMENTTWATERINFOCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_water_info_clear, LAYOUT_ACTIVITYEQUIPMENTTWATERINFOCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_water_info_setting, LAYOUT_ACTIVITYEQUIPMENTTWATERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_equipmentt_water_info_upgrade, LAYOUT_ACTIVITYEQUIPMENTTWATERINFOUPGRADE);
    // activity_error maps to 66, and (66 - 1) / 50 = 1, so a lookup for it is answered by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_finish_todo_detail, LAYOUT_ACTIVITYFINISHTODODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_drinking_water_one, LAYOUT_ACTIVITYFLOWDRINKINGWATERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_drinking_water_two, LAYOUT_ACTIVITYFLOWDRINKINGWATERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_hurlfood_one, LAYOUT_ACTIVITYFLOWHURLFOODONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_hurlfood_two, LAYOUT_ACTIVITYFLOWHURLFOODTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_sweeper_one, LAYOUT_ACTIVITYFLOWSWEEPERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_sweeper_t1_one, LAYOUT_ACTIVITYFLOWSWEEPERT1ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_sweeper_t1_two, LAYOUT_ACTIVITYFLOWSWEEPERT1TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_flow_sweeper_two, LAYOUT_ACTIVITYFLOWSWEEPERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_forein_guide, LAYOUT_ACTIVITYFOREINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_future_todo_list, LAYOUT_ACTIVITYFUTURETODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_hai_pa_cleaning, LAYOUT_ACTIVITYHAIPACLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_hai_pa_replace, LAYOUT_ACTIVITYHAIPAREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_history_clear_record_list, LAYOUT_ACTIVITYHISTORYCLEARRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_history_mop_floor_record_detail, LAYOUT_ACTIVITYHISTORYMOPFLOORRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_home_message, LAYOUT_ACTIVITYHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_home_message_info, LAYOUT_ACTIVITYHOMEMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_home_share, LAYOUT_ACTIVITYHOMESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_hurlfood_calibration_imageview, LAYOUT_ACTIVITYHURLFOODCALIBRATIONIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_img_share, LAYOUT_ACTIVITYIMGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_info_setting, LAYOUT_ACTIVITYINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_join_family, LAYOUT_ACTIVITYJOINFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_load_h5, LAYOUT_ACTIVITYLOADH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_local_countrylist, LAYOUT_ACTIVITYLOCALCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_locator_recharge, LAYOUT_ACTIVITYLOCATORRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_locator_recharge_checkout_counter, LAYOUT_ACTIVITYLOCATORRECHARGECHECKOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_locator_recharge_record, LAYOUT_ACTIVITYLOCATORRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_locator_recognition_pattern, LAYOUT_ACTIVITYLOCATORRECOGNITIONPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_locator_select_position_refresh_model, LAYOUT_ACTIVITYLOCATORSELECTPOSITIONREFRESHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_login_bind_mobile_or_email, LAYOUT_ACTIVITYLOGINBINDMOBILEOREMAIL);
    // activity_main maps to 99, giving (99 - 1) / 50 = 1; case 99 in internalGetViewDataBinding1
    // then checks for "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main_new maps to 100, the last id that still lands in block 1, because (100 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    // activity_map_management_detail maps to 101, the first id of block 2, because (101 - 1) / 50
    // = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_map_management_detail, LAYOUT_ACTIVITYMAPMANAGEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_memorandum, LAYOUT_ACTIVITYMEMORANDUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_note_info, LAYOUT_ACTIVITYNOTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_note_search, LAYOUT_ACTIVITYNOTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_one_click_login_activity, LAYOUT_ACTIVITYONECLICKLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_p1s_equipmentt_timing_cleanplan, LAYOUT_ACTIVITYP1SEQUIPMENTTTIMINGCLEANPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_p1s_video_control, LAYOUT_ACTIVITYP1SVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_add_info, LAYOUT_ACTIVITYPETADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_add_select_breed, LAYOUT_ACTIVITYPETADDSELECTBREED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_add_select_pet, LAYOUT_ACTIVITYPETADDSELECTPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_info_show, LAYOUT_ACTIVITYPETINFOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_today_data, LAYOUT_ACTIVITYPETTODAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_today_log, LAYOUT_ACTIVITYPETTODAYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_pet_today_log_home, LAYOUT_ACTIVITYPETTODAYLOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_psd_login_acitivity, LAYOUT_ACTIVITYPSDLOGINACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_recognizer_bound_pet, LAYOUT_ACTIVITYRECOGNIZERBOUNDPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_recognizer_info, LAYOUT_ACTIVITYRECOGNIZERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_recognizer_setting, LAYOUT_ACTIVITYRECOGNIZERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_recognizer_share, LAYOUT_ACTIVITYRECOGNIZERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_register_new, LAYOUT_ACTIVITYREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_remind_user, LAYOUT_ACTIVITYREMINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_select_country_and_language, LAYOUT_ACTIVITYSELECTCOUNTRYANDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_server_upgrade, LAYOUT_ACTIVITYSERVERUPGRADE);
    // activity_setting maps to 124. A view from activity_setting_about with this resource id would
    // reach case 124 and fail there, since its tag is not "layout/activity_setting_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_setting_about, LAYOUT_ACTIVITYSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_setting_addresses_edit, LAYOUT_ACTIVITYSETTINGADDRESSESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_setting_addresses_list, LAYOUT_ACTIVITYSETTINGADDRESSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_setting_privacy, LAYOUT_ACTIVITYSETTINGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_setting_safety, LAYOUT_ACTIVITYSETTINGSAFETY);
    // activity_share_data_demo maps to 130: (130 - 1) / 50 = 2, so internalGetViewDataBinding2
    // answers it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_share_data_demo, LAYOUT_ACTIVITYSHAREDATADEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_t1_equipmentt_timing_cleanplan, LAYOUT_ACTIVITYT1EQUIPMENTTTIMINGCLEANPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_t1_mop_replace, LAYOUT_ACTIVITYT1MOPREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_t1_tray_cleaning, LAYOUT_ACTIVITYT1TRAYCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_t1clean_record, LAYOUT_ACTIVITYT1CLEANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_t1consumables_management, LAYOUT_ACTIVITYT1CONSUMABLESMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_today_data_summary, LAYOUT_ACTIVITYTODAYDATASUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_todo_detail, LAYOUT_ACTIVITYTODODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_add_litter, LAYOUT_ACTIVITYTOILETADDLITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_air_replacement_steps, LAYOUT_ACTIVITYTOILETAIRREPLACEMENTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_calibration, LAYOUT_ACTIVITYTOILETCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_clean_model, LAYOUT_ACTIVITYTOILETCLEANMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_cleaning_steps, LAYOUT_ACTIVITYTOILETCLEANINGSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_deodorization, LAYOUT_ACTIVITYTOILETDEODORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_disturb_model, LAYOUT_ACTIVITYTOILETDISTURBMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_empty_storagecatlitter, LAYOUT_ACTIVITYTOILETEMPTYSTORAGECATLITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_flow_one, LAYOUT_ACTIVITYTOILETFLOWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_flow_two, LAYOUT_ACTIVITYTOILETFLOWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_pouring_waste_sand, LAYOUT_ACTIVITYTOILETPOURINGWASTESAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_regular_cleaning, LAYOUT_ACTIVITYTOILETREGULARCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_replacing_cat_litter, LAYOUT_ACTIVITYTOILETREPLACINGCATLITTER);
    // activity_toilet_self_clean_mixing maps to 153, which falls in block 3 since (153 - 1) / 50 =
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_toilet_self_clean_mixing, LAYOUT_ACTIVITYTOILETSELFCLEANMIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_upcomingmessage_log, LAYOUT_ACTIVITYUPCOMINGMESSAGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_uvsterilization_plan, LAYOUT_ACTIVITYUVSTERILIZATIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_video_player_share, LAYOUT_ACTIVITYVIDEOPLAYERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_video_recharge_history, LAYOUT_ACTIVITYVIDEORECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_video_review, LAYOUT_ACTIVITYVIDEOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_water_select_effluent_model, LAYOUT_ACTIVITYWATERSELECTEFFLUENTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_with_notes_list, LAYOUT_ACTIVITYWITHNOTESLIST);
    // activity_work_log maps to 163, the highest id among the activity_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.activity_work_log, LAYOUT_ACTIVITYWORKLOG);
    // dialog_cat_toilet_calibrate maps to 164. Dialog layouts go through the same id, block and
    // tag steps as activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_cat_toilet_calibrate, LAYOUT_DIALOGCATTOILETCALIBRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_choose_day, LAYOUT_DIALOGCHOOSEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_choose_time_start_end, LAYOUT_DIALOGCHOOSETIMESTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_choose_time_start_end_new, LAYOUT_DIALOGCHOOSETIMESTARTENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_choose_time_toilet_plan, LAYOUT_DIALOGCHOOSETIMETOILETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_customized_data_view, LAYOUT_DIALOGCUSTOMIZEDDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_hurlfood_add_timing, LAYOUT_DIALOGHURLFOODADDTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_hurlfood_time_plan, LAYOUT_DIALOGHURLFOODTIMEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_hurlfood_user_other, LAYOUT_DIALOGHURLFOODUSEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_no_disturbing_time_setting, LAYOUT_DIALOGNODISTURBINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_p1s_add_cleanplan_timing, LAYOUT_DIALOGP1SADDCLEANPLANTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_select_cat_num, LAYOUT_DIALOGSELECTCATNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_select_multiple_list, LAYOUT_DIALOGSELECTMULTIPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_select_region_name_view, LAYOUT_DIALOGSELECTREGIONNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_select_runmodel, LAYOUT_DIALOGSELECTRUNMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_select_wheelview, LAYOUT_DIALOGSELECTWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_set_cleaning_days, LAYOUT_DIALOGSETCLEANINGDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_sterilization_in_other_days, LAYOUT_DIALOGSTERILIZATIONINOTHERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_t1_add_cleanplan_timing, LAYOUT_DIALOGT1ADDCLEANPLANTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_t1_cleaner_customization, LAYOUT_DIALOGT1CLEANERCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_tag_text, LAYOUT_DIALOGTAGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_time_start_end, LAYOUT_DIALOGTIMESTARTEND);
    // dialog_todo_category maps to 187, the last dialog_ id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.dialog_todo_category, LAYOUT_DIALOGTODOCATEGORY);
    // fragment_base_pager maps to 188, the first fragment_ id, still inside block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_equipment, LAYOUT_FRAGMENTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_equipment_container, LAYOUT_FRAGMENTEQUIPMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_equipment_new, LAYOUT_FRAGMENTEQUIPMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_future_todo_list, LAYOUT_FRAGMENTFUTURETODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_home_message_equipment_list, LAYOUT_FRAGMENTHOMEMESSAGEEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_home_message_share_list, LAYOUT_FRAGMENTHOMEMESSAGESHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_home_message_system_list, LAYOUT_FRAGMENTHOMEMESSAGESYSTEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_memorandum_quick_note, LAYOUT_FRAGMENTMEMORANDUMQUICKNOTE);
    // fragment_memorandum_to_do maps to 200, the last id of block 3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_memorandum_to_do, LAYOUT_FRAGMENTMEMORANDUMTODO);
    // fragment_my maps to 201, the first id of block 4, since (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_my_feedback, LAYOUT_FRAGMENTMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_pet_recongizer, LAYOUT_FRAGMENTPETRECONGIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_pet_today_data, LAYOUT_FRAGMENTPETTODAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.fragment_toilet_work_log, LAYOUT_FRAGMENTTOILETWORKLOG);
    // include_equipment_status maps to 206 and is resolved by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.include_equipment_status, LAYOUT_INCLUDEEQUIPMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.include_equipment_water_status, LAYOUT_INCLUDEEQUIPMENTWATERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_adapter_hurlfood_plan_info_item, LAYOUT_ITEMADAPTERHURLFOODPLANINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_adapter_toilet_regular_clean_detail, LAYOUT_ITEMADAPTERTOILETREGULARCLEANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_case, LAYOUT_ITEMCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_cat_toilet_alarm, LAYOUT_ITEMCATTOILETALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_cat_toilet_warn, LAYOUT_ITEMCATTOILETWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_circle_image, LAYOUT_ITEMCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_data_sum_device, LAYOUT_ITEMDATASUMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_equipment, LAYOUT_ITEMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_equipment_admin, LAYOUT_ITEMEQUIPMENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_equipment_scan, LAYOUT_ITEMEQUIPMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_equipment_tip, LAYOUT_ITEMEQUIPMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_equipment_tip_low_water, LAYOUT_ITEMEQUIPMENTTIPLOWWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_equipment_tip_water, LAYOUT_ITEMEQUIPMENTTIPWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_gambit, LAYOUT_ITEMGAMBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_gambit_line, LAYOUT_ITEMGAMBITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    // item_pet_food_log maps to 227. The next put, for item_pet_food_log_1, must use a different
    // key and value, or one layout would shadow the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_food_log, LAYOUT_ITEMPETFOODLOG);
    // item_pet_food_log_1 maps to 228; its case builds ItemPetFoodLog1BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_food_log_1, LAYOUT_ITEMPETFOODLOG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_horizontal, LAYOUT_ITEMPETHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_log, LAYOUT_ITEMPETLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_log_home, LAYOUT_ITEMPETLOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_memorandum, LAYOUT_ITEMPETMEMORANDUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_memorandum_show, LAYOUT_ITEMPETMEMORANDUMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_vertical, LAYOUT_ITEMPETVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_pet_vertical_my_fragment, LAYOUT_ITEMPETVERTICALMYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_quipment, LAYOUT_ITEMQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_recharge_history, LAYOUT_ITEMRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_select_food_number, LAYOUT_ITEMSELECTFOODNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_select_list, LAYOUT_ITEMSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_shared_menber, LAYOUT_ITEMSHAREDMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_sweeper_p1, LAYOUT_ITEMSWEEPERP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_text_select, LAYOUT_ITEMTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_text_select_multiple, LAYOUT_ITEMTEXTSELECTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_timing, LAYOUT_ITEMTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_timing_hurlfood, LAYOUT_ITEMTIMINGHURLFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_timing_hurlfood_info_item, LAYOUT_ITEMTIMINGHURLFOODINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_toilet_work_history, LAYOUT_ITEMTOILETWORKHISTORY);
    // item_toilet_work_history_video maps to 250, the last id of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_toilet_work_history_video, LAYOUT_ITEMTOILETWORKHISTORYVIDEO);
    // item_upcoming_message maps to 251, which puts it in block 5 since (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_upcoming_message, LAYOUT_ITEMUPCOMINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.item_water_clear_warn, LAYOUT_ITEMWATERCLEARWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.login_code, LAYOUT_LOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.p1s_item_timing, LAYOUT_P1SITEMTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.popwindow_description_cat_litter, LAYOUT_POPWINDOWDESCRIPTIONCATLITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.softupdate_progress, LAYOUT_SOFTUPDATEPROGRESS);
    // The layout named test maps to 258 and is resolved by internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.title_bar_search, LAYOUT_TITLEBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.title_bar_toilet, LAYOUT_TITLEBARTOILET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.tool_page_rich_text, LAYOUT_TOOLPAGERICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_hurlfood_plan, LAYOUT_VIEWADAPTERHURLFOODPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_locator_recharge_record, LAYOUT_VIEWADAPTERLOCATORRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_sweeper_p1s_runmodel, LAYOUT_VIEWADAPTERSWEEPERP1SRUNMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_sweeper_p1s_timeclean_plan, LAYOUT_VIEWADAPTERSWEEPERP1STIMECLEANPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_sweeper_p1s_workrecord, LAYOUT_VIEWADAPTERSWEEPERP1SWORKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_sweeper_t1_timeclean_plan, LAYOUT_VIEWADAPTERSWEEPERT1TIMECLEANPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_sweeper_t1_workrecord, LAYOUT_VIEWADAPTERSWEEPERT1WORKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_adapter_weather_or_choosemood, LAYOUT_VIEWADAPTERWEATHERORCHOOSEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_dialog_t1_rename_area, LAYOUT_VIEWDIALOGT1RENAMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_lebel_oppo, LAYOUT_VIEWLEBELOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_select_weekday, LAYOUT_VIEWSELECTWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.view_title, LAYOUT_VIEWTITLE);
    // webview_shop_activity maps to 275, the highest internal id; (275 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivilin.android.R.layout.webview_shop_activity, LAYOUT_WEBVIEWSHOPACTIVITY);
  }

    
    // Maps layout ids 1 to 50 to their generated binding implementations; null for any other id.
    private final ViewDataBinding internalGetViewDataBinding0(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case below either returns a new binding or throws, so control never runs on into
        // the next case. Only an id that matches no case here reaches the final return null.
        switch(internalId) {
            // Id 1. The equals call is made on the string literal, so a tag of another type, such
            // as an Integer, compares false and ends in the exception below rather than in a
            // ClassCastException.
            case 1: {
                // The tag must match character for character, including case; getDataBinder has
                // already rejected a null tag before any handler runs.
                if ("layout/activity_account_share_0".equals(tag)) {
                    // A new binding object is built on every call and this method keeps no
                    // reference to it, so calling getDataBinder twice for one view constructs two
                    // bindings.
                    return new ActivityAccountShareBindingImpl(component, view);
                }
                // The message names the expected layout and appends the received tag by string
                // concatenation, which calls the tag's toString. A view tagged
                // "layout/activity_main_0" passed with this id reports "Received:
                // layout/activity_main_0".
                throw new IllegalArgumentException("The tag for activity_account_share is invalid. Received: " + tag);
            }
            // Reached from R.layout.activity_add_locator_contact: the table gives 2 and (2 - 1) /
            // 50 = 0.
            case 2: {
                if ("layout/activity_add_locator_contact_0".equals(tag)) {
                    return new ActivityAddLocatorContactBindingImpl(component, view);
                }
                // IllegalArgumentException is unchecked, so it passes up through getDataBinder to
                // whoever asked for the binding; nothing in this class catches it.
                throw new IllegalArgumentException("The tag for activity_add_locator_contact is invalid. Received: " + tag);
            }
            // Id 3. The tag "layout/activity_bind_locator_0" shares its start with id 4's tag, but
            // equals compares the full string, so neither view passes the other's check.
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
            // Id 5, activity_clean_gear_selection. The component and view arrive here unchanged
            // from getDataBinder and are passed straight to the constructor.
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
            // Id 7 shows the shape every case follows: one exact tag, one binding class, and a
            // throw naming the layout, all three tied to the same layout name.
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
            // Id 11. The tag repeats activity at both ends, just as the layout name does; dropping
            // either part would make every view of this layout fail the check.
            case 11: {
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
            // Id 13 is the first of the activity_equipment_ cases; the cases run through id 29
            // with the same tag-then-construct pattern.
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
            // Id 17, activity_equipment_error. A view from activity_error (id 66) carries
            // "layout/activity_error_0", which does not match here, so the two error layouts
            // cannot be mixed up.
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
            // Id 19 uses the layout's own spelling, huilfood, in both the tag string and the
            // binding class name; both must keep it for the check and the construction to succeed.
            case 19: {
                if ("layout/activity_equipment_huilfood_upgrade_0".equals(tag)) {
                    return new ActivityEquipmentHuilfoodUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_huilfood_upgrade is invalid. Received: " + tag);
            }
            // Id 20, activity_equipment_info, is the shortest of several info layouts; 21 and 22
            // add _locator and _toilet, and each needs its own full tag.
            case 20: {
                if ("layout/activity_equipment_info_0".equals(tag)) {
                    return new ActivityEquipmentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_info is invalid. Received: " + tag);
            }
            // Id 21. Reached when the table maps R.layout.activity_equipment_info_locator to 21;
            // (21 - 1) / 50 = 0 keeps it in this handler.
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
            // Id 26 expects "layout/activity_equipment_share_memeber_0", while id 27 expects the
            // same text with _t1 before the suffix. Passing a _t1 view under id 26 throws.
            case 26: {
                if ("layout/activity_equipment_share_memeber_0".equals(tag)) {
                    return new ActivityEquipmentShareMemeberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_share_memeber is invalid. Received: " + tag);
            }
            case 27: {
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
            // Id 29 is the last activity_equipment_ case; from id 30 on the tag strings start with
            // "layout/activity_equipmentt_".
            case 29: {
                if ("layout/activity_equipment_toilet_detail_regular_clean_0".equals(tag)) {
                    return new ActivityEquipmentToiletDetailRegularCleanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipment_toilet_detail_regular_clean is invalid. Received: " + tag);
            }
            // Id 30, activity_equipmentt_cat_video. The doubled t is part of the tag; a tag
            // spelled with a single t would not match.
            case 30: {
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
            // Id 35 expects "layout/activity_equipmentt_hurlfood_info_0". Views from the _chip or
            // _setting variants at 36 and 37 carry longer tags and fail here.
            case 35: {
                if ("layout/activity_equipmentt_hurlfood_info_0".equals(tag)) {
                    return new ActivityEquipmenttHurlfoodInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_hurlfood_info is invalid. Received: " + tag);
            }
            // Id 36, the _chip variant. Its binding class
            // ActivityEquipmenttHurlfoodInfoChipBindingImpl is distinct from the one built for id
            // 35.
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
            // Id 43, activity_equipmentt_pot, reached through (43 - 1) / 50 = 0.
            case 43: {
                if ("layout/activity_equipmentt_pot_0".equals(tag)) {
                    return new ActivityEquipmenttPotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_pot is invalid. Received: " + tag);
            }
            // Id 44, activity_equipmentt_sweeper_info; ids 45 and 46 are its _new and _setting
            // variants and each has its own case.
            case 44: {
                if ("layout/activity_equipmentt_sweeper_info_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_info is invalid. Received: " + tag);
            }
            // Id 45. A view inflated from sweeper_info_new passed with id 44 would be rejected
            // there, because "layout/activity_equipmentt_sweeper_info_new_0" is not the tag case
            // 44 expects.
            case 45: {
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
            // Id 48, the record map layout, sits next to id 47, the plain record layout; their
            // tags differ only by _map.
            case 48: {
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
            // Id 50 is the last case of this handler. Id 51, the next sweeper_t1 layout, is
            // resolved in internalGetViewDataBinding1 because (51 - 1) / 50 = 1.
            case 50: {
                if ("layout/activity_equipmentt_sweeper_t1_info_0".equals(tag)) {
                    return new ActivityEquipmenttSweeperT1InfoBindingImpl(component, view);
                }
                // The exception leaves no binding behind; the caller receives nothing from this
                // call but the error.
                throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_info is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 1 to 50. getDataBinder never routes such an id here, so
        // in practice every call to this handler returns a binding or throws.
        return null;
    }

  /**
   * Maps a layout id and its tag to the matching generated view binding
   * for layout ids 51 to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch uses number literals, not the LAYOUT_ constants, so each case label here must
    // equal the constant set for its layout in the static block.
    switch(localizedLayoutId) {
      // Id 51 is the first case of this handler: the table maps
      // R.layout.activity_equipmentt_sweeper_t1_partition_edit to 51 and (51 - 1) / 50 = 1.
      case 51: {
        // Comparing on the literal means a null or non-String tag simply fails the test; null
        // never arrives here because getDataBinder rejects it first.
        if ("layout/activity_equipmentt_sweeper_t1_partition_edit_0".equals(tag)) {
          return new ActivityEquipmenttSweeperT1PartitionEditBindingImpl(component, view);
        }
        // Unchecked exception; the received tag is printed via its toString, which makes a
        // mismatch between the id and the view visible in the message.
        throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_partition_edit is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_equipmentt_sweeper_t1_restricted_0".equals(tag)) {
          return new ActivityEquipmenttSweeperT1RestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_sweeper_t1_restricted is invalid. Received: " + tag);
      }
      // Id 53, activity_equipmentt_t1_info_setting. The tag must include _t1_ exactly as written;
      // another info_setting layout's tag will not pass.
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
      // Id 55 accepts only "layout/activity_equipmentt_timing_0"; ids 56 and 57 take the _add and
      // _week variants.
      case 55: {
        if ("layout/activity_equipmentt_timing_0".equals(tag)) {
          return new ActivityEquipmenttTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_timing is invalid. Received: " + tag);
      }
      // Id 56. A view from activity_equipmentt_timing passed with this id fails, because its tag
      // lacks _add and so does not equal the expected string.
      case 56: {
        if ("layout/activity_equipmentt_timing_add_0".equals(tag)) {
          return new ActivityEquipmenttTimingAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_timing_add is invalid. Received: " + tag);
      }
      // Id 57, the _week variant, builds ActivityEquipmenttTimingWeekBindingImpl when its tag
      // matches.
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
      // Id 61 is the plain water_info layout; ids 62 to 65 are its _chip, _clear, _setting and
      // _upgrade variants, each with its own case.
      case 61: {
        if ("layout/activity_equipmentt_water_info_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info is invalid. Received: " + tag);
      }
      // Id 62. Reached via (62 - 1) / 50 = 1; the expected tag is
      // "layout/activity_equipmentt_water_info_chip_0".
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
      // Id 65 is the last water_info variant in this handler.
      case 65: {
        if ("layout/activity_equipmentt_water_info_upgrade_0".equals(tag)) {
          return new ActivityEquipmenttWaterInfoUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipmentt_water_info_upgrade is invalid. Received: " + tag);
      }
      // Id 66, activity_error. Its tag "layout/activity_error_0" is short and so easy to confuse
      // with others, but equals demands the whole string, so "layout/activity_equipment_error_0"
      // fails here.
      case 66: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      // Id 67, activity_feedback; fragment_feedback at 192 is a different layout with its own tag
      // and class.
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
      // Id 69 and id 70 are the _one and _two drinking water flow layouts, told apart by the last
      // word of their tags.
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
      // Id 73 is activity_flow_sweeper_one, while 74 and 75 add t1 in the middle of the name; 76
      // is activity_flow_sweeper_two.
      case 73: {
        if ("layout/activity_flow_sweeper_one_0".equals(tag)) {
          return new ActivityFlowSweeperOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_sweeper_one is invalid. Received: " + tag);
      }
      // Id 74 expects "layout/activity_flow_sweeper_t1_one_0"; a view of activity_flow_sweeper_one
      // passed under this id fails the check.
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
      // Id 77 keeps the layout's spelling forein in both the tag and the class name; they must
      // stay in step with the layout name.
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
      // Id 83 accepts only the tag of activity_home_message; id 84 is its _info variant with a
      // longer tag.
      case 83: {
        if ("layout/activity_home_message_0".equals(tag)) {
          return new ActivityHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_message is invalid. Received: " + tag);
      }
      // Id 84. Reached through (84 - 1) / 50 = 1.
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
      // Id 90, activity_list, has one of the shortest tags; any other list layout's tag is longer
      // and fails here.
      case 90: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      // Id 91, activity_load_h5. The digit is part of the tag and of the class name
      // ActivityLoadH5BindingImpl.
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
      // Id 93 is activity_locator_recharge; 94 and 95 add _checkout_counter and _record, each with
      // its own tag and class.
      case 93: {
        if ("layout/activity_locator_recharge_0".equals(tag)) {
          return new ActivityLocatorRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locator_recharge is invalid. Received: " + tag);
      }
      // Id 94. A view whose tag is "layout/activity_locator_recharge_0" would be rejected here,
      // because the expected string continues with _checkout_counter.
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
      // Id 99, activity_main. Worked path: getDataBinder(component, view, R.layout.activity_main)
      // reads 99, computes (99 - 1) / 50 = 1, comes here and builds ActivityMainBindingImpl if the
      // view is tagged "layout/activity_main_0".
      case 99: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this handler; activity_map_management_detail at 101 belongs to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        // A view from activity_main passed under id 100 ends here with "Received:
        // layout/activity_main_0", since the expected tag has _new before the suffix.
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 get here, and getDataBinder sends none of them to this handler.
    return null;
  }

  /**
   * Maps layout IDs in the range 101 to 150 to their binding
   * implementation classes, validating the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below returns or throws, so the trailing return null is reached only for an id
    // that has no case in 101 to 150.
    switch(internalId) {
      // Id 101 is the first case here: R.layout.activity_map_management_detail maps to 101 and
      // (101 - 1) / 50 = 2.
      case  101: {
        // The literal is compared in full, including the layout/ prefix, so a bare layout name
        // without that prefix fails.
        if ("layout/activity_map_management_detail_0".equals(tag)) {
          return new ActivityMapManagementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_management_detail is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_memorandum_0".equals(tag)) {
          return new ActivityMemorandumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_memorandum is invalid. Received: " + tag);
      }
      // Id 103, activity_note_info; id 104, activity_note_search, has its own tag, so the two note
      // screens cannot be swapped.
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
      // Id 105. The expected tag ends in _activity_0 because the layout name itself ends in
      // activity.
      case  105: {
        if ("layout/activity_one_click_login_activity_0".equals(tag)) {
          return new ActivityOneClickLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_login_activity is invalid. Received: " + tag);
      }
      // Id 106 expects the p1s cleanplan tag; the t1 cleanplan layout at 133 uses a different
      // string and class.
      case  106: {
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
        throw new IllegalArgumentException("The tag for activity_pet_add_info is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_pet_add_select_breed_0".equals(tag)) {
          return new ActivityPetAddSelectBreedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_add_select_breed is invalid. Received: " + tag);
      }
      // Id 110, activity_pet_add_select_pet; id 109 is the select_breed layout, and each tag names
      // its own last word.
      case  110: {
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
      // Id 113 is activity_pet_today_log and 114 adds _home; a view of the _home layout passed
      // under 113 fails the check.
      case  113: {
        if ("layout/activity_pet_today_log_0".equals(tag)) {
          return new ActivityPetTodayLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_today_log is invalid. Received: " + tag);
      }
      // Id 114. Built as ActivityPetTodayLogHomeBindingImpl only when the tag is
      // "layout/activity_pet_today_log_home_0".
      case  114: {
        if ("layout/activity_pet_today_log_home_0".equals(tag)) {
          return new ActivityPetTodayLogHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_today_log_home is invalid. Received: " + tag);
      }
      // Id 115. The tag and the class name both follow the layout's own spelling, acitivity, so
      // they match only each other.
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
      // Id 120, activity_register_new. Reached via (120 - 1) / 50 = 2.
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
      // Id 124 accepts only "layout/activity_setting_0"; the five longer activity_setting_ layouts
      // at 125 to 129 fail here.
      case  124: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 125, activity_setting_about. Passing a plain activity_setting view under this id
      // throws, because its tag stops before _about.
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
      // Id 129, activity_setting_safety, the last of the setting layouts.
      case  129: {
        if ("layout/activity_setting_safety_0".equals(tag)) {
          return new ActivitySettingSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_safety is invalid. Received: " + tag);
      }
      // Id 130. The matching constant LAYOUT_ACTIVITYSHAREDATADEMO is 130, and this label must
      // stay equal to it.
      case  130: {
        if ("layout/activity_share_data_demo_0".equals(tag)) {
          return new ActivityShareDataDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_data_demo is invalid. Received: " + tag);
      }
      // Id 131, activity_splash. Worked path: the table gives 131, (131 - 1) / 50 = 2, and this
      // case checks for "layout/activity_splash_0".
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
        if ("layout/activity_t1_equipmentt_timing_cleanplan_0".equals(tag)) {
          return new ActivityT1EquipmenttTimingCleanplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1_equipmentt_timing_cleanplan is invalid. Received: " + tag);
      }
      // Id 134 expects "layout/activity_t1_mop_replace_0", with an underscore after t1; id 136
      // writes t1clean with none.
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
      // Id 136. A tag written as "layout/activity_t1_clean_record_0" would not match, since the
      // expected string has no underscore between t1 and clean.
      case  136: {
        if ("layout/activity_t1clean_record_0".equals(tag)) {
          return new ActivityT1cleanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t1clean_record is invalid. Received: " + tag);
      }
      // Id 137, activity_t1consumables_management; activity_consumables_management at id 7 is a
      // separate layout with its own class.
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
      // Id 140 is the first of the activity_toilet_ cases, which run on into the next handler up
      // to 153.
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
      // Id 147. The tag keeps storagecatlitter as one word, as the layout name does.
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
      // Id 150 is the last case here; activity_toilet_regular_cleaning at 151 is handled by
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/activity_toilet_pouring_waste_sand_0".equals(tag)) {
          return new ActivityToiletPouringWasteSandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_pouring_waste_sand is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

    /**
     * Maps a layout id in this range to its generated binding implementation,
     * after checking the view's tag; returns null for ids outside the range.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // The labels are literal ids 151 to 200; each must equal the LAYOUT_ constant of the same
        // layout or the lookup reaches the wrong case.
        switch (localizedLayoutId) {
            // Id 151 opens this handler: (151 - 1) / 50 = 3.
            case 151: {
                // Equals on the literal keeps a non-String tag from causing a cast error; it just
                // fails the test and reaches the throw.
                if ("layout/activity_toilet_regular_cleaning_0".equals(tag)) {
                    return new ActivityToiletRegularCleaningBindingImpl(component, view);
                }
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
            // Id 154 uses upcomingmessage as one word in its tag; item_upcoming_message at 251 is
            // a different layout with underscores.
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
            // Id 156, activity_uvsterilization_plan. Reached via (156 - 1) / 50 = 3.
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
            // Id 160, activity_video_view; ids 157 to 159 are other video layouts with their own
            // tags.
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
            // Id 163, activity_work_log, is the last activity_ case; fragment_toilet_work_log at
            // 205 is a different layout.
            case 163: {
                if ("layout/activity_work_log_0".equals(tag)) {
                    return new ActivityWorkLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
            }
            // Id 164 is the first dialog_ case; dialogs are resolved exactly like activity
            // layouts.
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
            // Id 166 expects "layout/dialog_choose_time_start_end_0"; id 167 adds _new and id 186
            // drops choose_, so the three time dialogs never share a tag.
            case 166: {
                if ("layout/dialog_choose_time_start_end_0".equals(tag)) {
                    return new DialogChooseTimeStartEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_time_start_end is invalid. Received: " + tag);
            }
            // Id 167. A view of the older start_end dialog passed under this id fails, because its
            // tag lacks _new.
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
            // Id 170, dialog_hurlfood_add_timing, reached through (170 - 1) / 50 = 3.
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
            // Id 176, dialog_select_list; id 177 is the multiple_list variant and item_select_list
            // at 239 is yet another layout.
            case 176: {
                if ("layout/dialog_select_list_0".equals(tag)) {
                    return new DialogSelectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
            }
            // Id 177. Built as DialogSelectMultipleListBindingImpl only when the full tag matches.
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
            // Id 180, dialog_select_wheelview, keeps wheelview as one word in its tag.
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
            // Id 183, the t1 cleanplan timing dialog; the p1s version at 174 has its own tag and
            // class.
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
            // Id 185, dialog_tag_text. The word tag in the layout name is unrelated to the view
            // tag being checked; only the full string matters.
            case 185: {
                if ("layout/dialog_tag_text_0".equals(tag)) {
                    return new DialogTagTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tag_text is invalid. Received: " + tag);
            }
            // Id 186 expects "layout/dialog_time_start_end_0", without choose_, unlike ids 166 and
            // 167.
            case 186: {
                if ("layout/dialog_time_start_end_0".equals(tag)) {
                    return new DialogTimeStartEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_time_start_end is invalid. Received: " + tag);
            }
            // Id 187 is the last dialog_ case.
            case 187: {
                if ("layout/dialog_todo_category_0".equals(tag)) {
                    return new DialogTodoCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_todo_category is invalid. Received: " + tag);
            }
            // Id 188 is the first fragment_ case; the fragment_ cases continue through 205 in the
            // next handler.
            case 188: {
                if ("layout/fragment_base_pager_0".equals(tag)) {
                    return new FragmentBasePagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
            }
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
            // Id 191, fragment_equipment_new; ids 189 and 190 are the plain and _container
            // equipment fragments.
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
            // Id 194, fragment_home; 195 to 198 are longer fragment_home names, and each must
            // match in full.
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
            // Id 198, fragment_home_new. Reached via (198 - 1) / 50 = 3.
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
            // Id 200 is the last case of this handler; fragment_my at 201 is resolved by
            // internalGetViewDataBinding4.
            case 200: {
                if ("layout/fragment_memorandum_to_do_0".equals(tag)) {
                    return new FragmentMemorandumToDoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_memorandum_to_do is invalid. Received: " + tag);
            }
        }
        // Only ids outside 151 to 200 get here.
        return null;
    }

  // Handles the internal layout ids 201..250; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws; labels are literals that must match the LAYOUT_ constants 201
    // to 250.
    switch(internalId) {
        // Id 201, fragment_my: (201 - 1) / 50 = 4 sends it here. Id 202, fragment_my_feedback, has
        // a longer tag and fails this check.
        case 201: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/fragment_my_feedback_0".equals(tag)) {
            return new FragmentMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
        }
        // Id 203 uses the layout's own spelling, recongizer, in both tag and class name.
        case 203: {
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
        // Id 205 is the last fragment_ case.
        case 205: {
          if ("layout/fragment_toilet_work_log_0".equals(tag)) {
            return new FragmentToiletWorkLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toilet_work_log is invalid. Received: " + tag);
        }
        // Id 206, include_equipment_status; id 207 inserts water_ and so expects a different tag.
        case 206: {
          if ("layout/include_equipment_status_0".equals(tag)) {
            return new IncludeEquipmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_equipment_status is invalid. Received: " + tag);
        }
        // Id 207. A view from include_equipment_status passed under this id fails the check.
        case 207: {
          if ("layout/include_equipment_water_status_0".equals(tag)) {
            return new IncludeEquipmentWaterStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_equipment_water_status is invalid. Received: " + tag);
        }
        // Id 208 is the first item_ case; item_ layouts continue into internalGetViewDataBinding5
        // up to 253.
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
        // Id 210, item_case. Reached via (210 - 1) / 50 = 4.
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
        // Id 216, item_equipment; 217 to 221 are longer item_equipment_ names and each has its own
        // case.
        case 216: {
          if ("layout/item_equipment_0".equals(tag)) {
            return new ItemEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
        }
        // Id 217. A tag of "layout/item_equipment_0" fails here because the expected string
        // continues with _admin.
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
        // Id 219, item_equipment_tip; 220 and 221 add _low_water and _water respectively.
        case 219: {
          if ("layout/item_equipment_tip_0".equals(tag)) {
            return new ItemEquipmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_tip is invalid. Received: " + tag);
        }
        // Id 220 expects "layout/item_equipment_tip_low_water_0", which differs from id 221's tag
        // by the extra low_ part.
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
        // Id 222, item_gambit; id 223 adds _line.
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
        // Id 224, item_image; id 225 adds _list and item_circle_image at 213 is a separate layout.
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
        // Id 227 expects "layout/item_pet_food_log_0". A view of item_pet_food_log_1 would carry
        // "layout/item_pet_food_log_1_0" and be rejected here.
        case 227: {
          if ("layout/item_pet_food_log_0".equals(tag)) {
            return new ItemPetFoodLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pet_food_log is invalid. Received: " + tag);
        }
        // Id 228. The tag ends in _1_0: the _1 is part of the layout name and the _0 suffix
        // follows it, as on every tag here.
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
        // Id 233, item_pet_memorandum_show; the plain item_pet_memorandum is id 232.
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
        // Id 236 uses the layout's own spelling, item_quipment, which is distinct from
        // item_equipment at 216.
        case 236: {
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
        // Id 240 keeps the spelling menber in both tag and class, as in the layout name.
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
        // Id 243, item_text; 244 and 245 are the _select and _select_multiple variants.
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
        // Id 246, item_timing; item_timing_hurlfood at 247 and p1s_item_timing at 255 are other
        // layouts.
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
        // Id 249, item_toilet_work_history; id 250 adds _video.
        case 249: {
          if ("layout/item_toilet_work_history_0".equals(tag)) {
            return new ItemToiletWorkHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toilet_work_history is invalid. Received: " + tag);
        }
        // Id 250 is the last case of this handler: (250 - 1) / 50 = 4.
        case 250: {
          if ("layout/item_toilet_work_history_video_0".equals(tag)) {
            return new ItemToiletWorkHistoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toilet_work_history_video is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 201 to 250.
    return null;
  }

  /**
   * Resolves internal ids 251 to 275, the last and only partly filled block of 50. Like the other
   * five handlers it returns a binding, throws on a tag mismatch, or returns null for an id it has
   * no case for.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 276 to 300 would still be routed here by (id - 1) / 50 = 5 and would fall to the final
    // return null, since no case exists for them.
    switch(internalId) {
      // Id 251, item_upcoming_message: the table gives 251 and (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/item_upcoming_message_0".equals(tag)) {
          return new ItemUpcomingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_message is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_water_clear_warn_0".equals(tag)) {
          return new ItemWaterClearWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_clear_warn is invalid. Received: " + tag);
      }
      // Id 254, login_code. Its tag has no activity_ or item_ prefix; only the full
      // "layout/login_code_0" matches.
      case  254: {
        if ("layout/login_code_0".equals(tag)) {
          return new LoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_code is invalid. Received: " + tag);
      }
      // Id 255, p1s_item_timing. Reached via (255 - 1) / 50 = 5.
      case  255: {
        if ("layout/p1s_item_timing_0".equals(tag)) {
          return new P1sItemTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p1s_item_timing is invalid. Received: " + tag);
      }
      // Id 256 expects the popwindow tag; it is resolved the same way as activity and dialog
      // layouts.
      case  256: {
        if ("layout/popwindow_description_cat_litter_0".equals(tag)) {
          return new PopwindowDescriptionCatLitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_description_cat_litter is invalid. Received: " + tag);
      }
      // Id 257, softupdate_progress, keeps softupdate as one word in tag and class.
      case  257: {
        if ("layout/softupdate_progress_0".equals(tag)) {
          return new SoftupdateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for softupdate_progress is invalid. Received: " + tag);
      }
      // Id 258, the layout named test, whose expected tag is "layout/test_0".
      case  258: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      // Id 259, title_bar; ids 260 and 261 add _search and _toilet, and view_title at 274 is a
      // separate layout.
      case  259: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      // Id 260. A view of title_bar passed under this id fails, because its tag lacks _search.
      case  260: {
        if ("layout/title_bar_search_0".equals(tag)) {
          return new TitleBarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_search is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/title_bar_toilet_0".equals(tag)) {
          return new TitleBarToiletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_toilet is invalid. Received: " + tag);
      }
      // Id 262, tool_page_rich_text, builds ToolPageRichTextBindingImpl on a match.
      case  262: {
        if ("layout/tool_page_rich_text_0".equals(tag)) {
          return new ToolPageRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_page_rich_text is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_adapter_hurlfood_plan_0".equals(tag)) {
          return new ViewAdapterHurlfoodPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_hurlfood_plan is invalid. Received: " + tag);
      }
      // Id 264, view_adapter_locator_recharge_record; it differs from
      // activity_locator_recharge_record at 95 in prefix, tag and class.
      case  264: {
        if ("layout/view_adapter_locator_recharge_record_0".equals(tag)) {
          return new ViewAdapterLocatorRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_locator_recharge_record is invalid. Received: " + tag);
      }
      // Id 265 is the first of three p1s sweeper adapter layouts, 265 to 267, each with its own
      // tag.
      case  265: {
        if ("layout/view_adapter_sweeper_p1s_runmodel_0".equals(tag)) {
          return new ViewAdapterSweeperP1sRunmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_p1s_runmodel is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_adapter_sweeper_p1s_timeclean_plan_0".equals(tag)) {
          return new ViewAdapterSweeperP1sTimecleanPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_p1s_timeclean_plan is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_adapter_sweeper_p1s_workrecord_0".equals(tag)) {
          return new ViewAdapterSweeperP1sWorkrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_p1s_workrecord is invalid. Received: " + tag);
      }
      // Id 268, the t1 timeclean plan adapter; its p1s counterpart is 266.
      case  268: {
        if ("layout/view_adapter_sweeper_t1_timeclean_plan_0".equals(tag)) {
          return new ViewAdapterSweeperT1TimecleanPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_t1_timeclean_plan is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_adapter_sweeper_t1_workrecord_0".equals(tag)) {
          return new ViewAdapterSweeperT1WorkrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_t1_workrecord is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_adapter_weather_or_choosemood_0".equals(tag)) {
          return new ViewAdapterWeatherOrChoosemoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_weather_or_choosemood is invalid. Received: " + tag);
      }
      // Id 271, view_dialog_t1_rename_area. Reached through (271 - 1) / 50 = 5.
      case  271: {
        if ("layout/view_dialog_t1_rename_area_0".equals(tag)) {
          return new ViewDialogT1RenameAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_t1_rename_area is invalid. Received: " + tag);
      }
      // Id 272 keeps the layout's own spelling, lebel, in tag and class.
      case  272: {
        if ("layout/view_lebel_oppo_0".equals(tag)) {
          return new ViewLebelOppoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lebel_oppo is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_select_weekday_0".equals(tag)) {
          return new ViewSelectWeekdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_weekday is invalid. Received: " + tag);
      }
      // Id 274, view_title; title_bar at 259 is a different layout.
      case  274: {
        if ("layout/view_title_0".equals(tag)) {
          return new ViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
      // Id 275 is the highest id and the last case of the last handler.
      case  275: {
        if ("layout/webview_shop_activity_0".equals(tag)) {
          return new WebviewShopActivityBindingImpl(component, view);
        }
        // A view of any other layout passed under id 275 ends here, with its own tag shown after
        // "Received:".
        throw new IllegalArgumentException("The tag for webview_shop_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, which from getDataBinder would be 276 to 300.
    return null;
  }

  /**
   * Resolves one inflated view to its binding. Unknown resource ids give null, a known id with an
   * untagged view throws RuntimeException, and a known id with a mismatched tag throws
   * IllegalArgumentException from a handler.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, for example a layout that
    // is not in this table; 0 fails the test below and the method ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal id in use is 1 to 275, so this test passes exactly for the 275 resource ids
    // put in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      // An untagged view of a known layout throws a plain RuntimeException with the text "view
      // must have a tag", while a wrong but present tag is reported by the handlers as
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one handler method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through for activity_splash: the table gives 131, (131 - 1) / 50 = 2, so case 2
      // calls internalGetViewDataBinding2, whose case 131 checks for "layout/activity_splash_0".
      // Subtracting 1 first keeps 50 in block 0 and 51 in block 1.
      switch(methodIndex) {
        // Internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Internal ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Internal ids 201 to 250.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Internal ids 251 to 300; only 251 to 275 are in use. An internal id above 300 would give
        // methodIndex 6 or more, match no case and reach the final return null.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, which looks up as 0, or for a methodIndex with no case
    // above; a handler's own null would also be passed straight back.
    return null;
  }

  /**
   * The overload for several views builds no binding: after the tag check it returns null for
   * known and unknown layout ids alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload; 0 means the layout is not
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a known layout whose first view has no tag still
      // throws, even though no binding would be returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload always returns null.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, for example "layout/activity_main_0" to
   * R.layout.activity_main; 0 stands for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not load
    // that holder class or build its table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which fills all
    // 275 entries once; later calls only do a HashMap lookup, which is case-sensitive and exact.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check comes first; an
    // unknown tag such as "layout/activity_main_1" therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a variable id, for example 18 gives "viewModel".
   * SparseArray.get yields null for any id outside 0 to 18, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 19 entries; the table is only read after
    // that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding six mapper instances on every call, so callers each get their own
   * mutable list and fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    // The mvvmhabit library's own mapper, added next to the others so its layouts can be resolved
    // as well.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The three bindingcollectionadapter2 entries are separate mapper classes, one each for the
    // base package, its recyclerview package and its viewpager2 package.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /** Maps layout tag keys to layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 275 with HashMap's default load factor of 0.75 gives a 512-slot table with a resize
     * threshold of 384, so the 275 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(275);

    static {
      // Each key here is the same string that the matching handler case compares against. Round
      // trip: getLayoutId("layout/activity_account_share_0") gives
      // R.layout.activity_account_share, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, whose case
      // checks that very string.
      sKeys.put("layout/activity_account_share_0", com.brivilin.android.R.layout.activity_account_share);
      // HashMap.put replaces the value of an existing key, so a duplicated tag string would leave
      // only the later resource id reachable.
      sKeys.put("layout/activity_add_locator_contact_0", com.brivilin.android.R.layout.activity_add_locator_contact);
      sKeys.put("layout/activity_bind_locator_0", com.brivilin.android.R.layout.activity_bind_locator);
      sKeys.put("layout/activity_binding_phone_email_0", com.brivilin.android.R.layout.activity_binding_phone_email);
      sKeys.put("layout/activity_clean_gear_selection_0", com.brivilin.android.R.layout.activity_clean_gear_selection);
      sKeys.put("layout/activity_cleaning_model_setting_0", com.brivilin.android.R.layout.activity_cleaning_model_setting);
      sKeys.put("layout/activity_consumables_management_0", com.brivilin.android.R.layout.activity_consumables_management);
      sKeys.put("layout/activity_contact_about_0", com.brivilin.android.R.layout.activity_contact_about);
      sKeys.put("layout/activity_create_family_0", com.brivilin.android.R.layout.activity_create_family);
      sKeys.put("layout/activity_create_quick_note_0", com.brivilin.android.R.layout.activity_create_quick_note);
      // The key keeps activity at both ends, exactly as the tag in case 11 does; the two strings
      // must stay identical.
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
      sKeys.put("layout/activity_equipment_share_memeber_0", com.brivilin.android.R.layout.activity_equipment_share_memeber);
      sKeys.put("layout/activity_equipment_share_memeber_t1_0", com.brivilin.android.R.layout.activity_equipment_share_memeber_t1);
      sKeys.put("layout/activity_equipment_t1_info_upgrade_0", com.brivilin.android.R.layout.activity_equipment_t1_info_upgrade);
      sKeys.put("layout/activity_equipment_toilet_detail_regular_clean_0", com.brivilin.android.R.layout.activity_equipment_toilet_detail_regular_clean);
      // The doubled t of equipmentt is part of the key; getLayoutId with a single-t spelling
      // returns 0.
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
      // This key's resource id maps to internal id 50, the last of block 0.
      sKeys.put("layout/activity_equipmentt_sweeper_t1_info_0", com.brivilin.android.R.layout.activity_equipmentt_sweeper_t1_info);
      // This key's resource id maps to 51, the first of block 1, yet the key itself follows the
      // same pattern as all the others.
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
      // The key for activity_error; "layout/activity_equipment_error_0" is a separate key further
      // up with its own resource id.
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
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main here; getDataBinder
      // with that id then reaches case 99.
      sKeys.put("layout/activity_main_0", com.brivilin.android.R.layout.activity_main);
      // The key for activity_main_new; its resource id maps to internal id 100.
      sKeys.put("layout/activity_main_new_0", com.brivilin.android.R.layout.activity_main_new);
      // First key whose resource id maps into block 2, internal id 101.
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
      // The key for activity_setting alone; the five activity_setting_ keys below each carry a
      // longer string and a different resource id.
      sKeys.put("layout/activity_setting_0", com.brivilin.android.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_0", com.brivilin.android.R.layout.activity_setting_about);
      sKeys.put("layout/activity_setting_addresses_edit_0", com.brivilin.android.R.layout.activity_setting_addresses_edit);
      sKeys.put("layout/activity_setting_addresses_list_0", com.brivilin.android.R.layout.activity_setting_addresses_list);
      sKeys.put("layout/activity_setting_privacy_0", com.brivilin.android.R.layout.activity_setting_privacy);
      sKeys.put("layout/activity_setting_safety_0", com.brivilin.android.R.layout.activity_setting_safety);
      // The key for activity_share_data_demo, internal id 130.
      sKeys.put("layout/activity_share_data_demo_0", com.brivilin.android.R.layout.activity_share_data_demo);
      sKeys.put("layout/activity_splash_0", com.brivilin.android.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.brivilin.android.R.layout.activity_start);
      sKeys.put("layout/activity_t1_equipmentt_timing_cleanplan_0", com.brivilin.android.R.layout.activity_t1_equipmentt_timing_cleanplan);
      sKeys.put("layout/activity_t1_mop_replace_0", com.brivilin.android.R.layout.activity_t1_mop_replace);
      sKeys.put("layout/activity_t1_tray_cleaning_0", com.brivilin.android.R.layout.activity_t1_tray_cleaning);
      // The key has no underscore between t1 and clean, matching case 136;
      // "layout/activity_t1_clean_record_0" is not a key.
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
      // Key for internal id 150, the last of block 2.
      sKeys.put("layout/activity_toilet_pouring_waste_sand_0", com.brivilin.android.R.layout.activity_toilet_pouring_waste_sand);
      // Key for internal id 151, the first of block 3.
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
      // First dialog_ key; dialogs are looked up here exactly like activity layouts.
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
      // First fragment_ key, for internal id 188.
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
      // Key for internal id 200, the last of block 3.
      sKeys.put("layout/fragment_memorandum_to_do_0", com.brivilin.android.R.layout.fragment_memorandum_to_do);
      // Key for internal id 201, the first of block 4.
      sKeys.put("layout/fragment_my_0", com.brivilin.android.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_feedback_0", com.brivilin.android.R.layout.fragment_my_feedback);
      sKeys.put("layout/fragment_pet_recongizer_0", com.brivilin.android.R.layout.fragment_pet_recongizer);
      sKeys.put("layout/fragment_pet_today_data_0", com.brivilin.android.R.layout.fragment_pet_today_data);
      sKeys.put("layout/fragment_toilet_work_log_0", com.brivilin.android.R.layout.fragment_toilet_work_log);
      // The include_ layouts have keys too, so getLayoutId resolves their tags as well.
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
      // The key for item_pet_food_log; the next key differs only by the _1 before the suffix and
      // maps to a different resource id.
      sKeys.put("layout/item_pet_food_log_0", com.brivilin.android.R.layout.item_pet_food_log);
      // The key for item_pet_food_log_1, internal id 228.
      sKeys.put("layout/item_pet_food_log_1_0", com.brivilin.android.R.layout.item_pet_food_log_1);
      sKeys.put("layout/item_pet_horizontal_0", com.brivilin.android.R.layout.item_pet_horizontal);
      sKeys.put("layout/item_pet_log_0", com.brivilin.android.R.layout.item_pet_log);
      sKeys.put("layout/item_pet_log_home_0", com.brivilin.android.R.layout.item_pet_log_home);
      sKeys.put("layout/item_pet_memorandum_0", com.brivilin.android.R.layout.item_pet_memorandum);
      sKeys.put("layout/item_pet_memorandum_show_0", com.brivilin.android.R.layout.item_pet_memorandum_show);
      sKeys.put("layout/item_pet_vertical_0", com.brivilin.android.R.layout.item_pet_vertical);
      sKeys.put("layout/item_pet_vertical_my_fragment_0", com.brivilin.android.R.layout.item_pet_vertical_my_fragment);
      // The key uses the layout's own spelling, item_quipment, which is a different key from
      // "layout/item_equipment_0".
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
      // Key for internal id 250, the last of block 4.
      sKeys.put("layout/item_toilet_work_history_video_0", com.brivilin.android.R.layout.item_toilet_work_history_video);
      // Key for internal id 251, the first of block 5.
      sKeys.put("layout/item_upcoming_message_0", com.brivilin.android.R.layout.item_upcoming_message);
      sKeys.put("layout/item_user_0", com.brivilin.android.R.layout.item_user);
      sKeys.put("layout/item_water_clear_warn_0", com.brivilin.android.R.layout.item_water_clear_warn);
      sKeys.put("layout/login_code_0", com.brivilin.android.R.layout.login_code);
      sKeys.put("layout/p1s_item_timing_0", com.brivilin.android.R.layout.p1s_item_timing);
      sKeys.put("layout/popwindow_description_cat_litter_0", com.brivilin.android.R.layout.popwindow_description_cat_litter);
      sKeys.put("layout/softupdate_progress_0", com.brivilin.android.R.layout.softupdate_progress);
      // The key for the layout named test.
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
      // The last key, for internal id 275; a new layout needs a key here as well as an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in a handler.
      sKeys.put("layout/webview_shop_activity_0", com.brivilin.android.R.layout.webview_shop_activity);
    }
  }

  /** Maps binding variable ids to their names. */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the 19 puts below, ids 0 to 18 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is named "_all"; convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      // From id 1 on, the names rise in alphabetical order together with the ids, ending with
      // "viewModel" at 18.
      sKeys.put(1, "addViewModel");
      // Id 2 names the variable "bsViewModel".
      sKeys.put(2, "bsViewModel");
      // Id 3, "cleanViewModel".
      sKeys.put(3, "cleanViewModel");
      // Id 4, "descRes"; it sorts before "detailViewModel" at 5.
      sKeys.put(4, "descRes");
      sKeys.put(5, "detailViewModel");
      // Id 6, "equipmentViewModel".
      sKeys.put(6, "equipmentViewModel");
      // Id 7, "imageRes", comes before "infoViewModel" at 8.
      sKeys.put(7, "imageRes");
      sKeys.put(8, "infoViewModel");
      // Ids 9 and 10 are "leftButton" and "rightButton"; convertBrIdToString(9) returns
      // "leftButton".
      sKeys.put(9, "leftButton");
      sKeys.put(10, "rightButton");
      // Id 11, "selectCat".
      sKeys.put(11, "selectCat");
      // Id 12, "settingViewModel".
      sKeys.put(12, "settingViewModel");
      // Id 13, "statusViewModel".
      sKeys.put(13, "statusViewModel");
      // Ids 14 to 16 are "title", "titleViewModel" and "tittleRes"; each is a separate key, so
      // their spellings must be kept as written.
      sKeys.put(14, "title");
      sKeys.put(15, "titleViewModel");
      sKeys.put(16, "tittleRes");
      // Id 17, "videoReviewViewModel".
      sKeys.put(17, "videoReviewViewModel");
      // Id 18, "viewModel", is the highest id; convertBrIdToString(19) or any larger id returns
      // null.
      sKeys.put(18, "viewModel");
    }
  }
}
