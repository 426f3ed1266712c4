package com.brivilin.android;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this app's data-bound layouts onto the data binding library's lookup through
 * DataBinderMapper. Each layout that takes part gets one LAYOUT_ constant below. The name is the
 * layout's name in upper case with no separators, so ACTIVITYACCOUNTSHARE and ACTIVITYBINDLOCATOR
 * keep every letter of their layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values run 1, 2, 3 and on with no gaps and no repeats, and none is 0. Every layout must keep
   * its own value, since two layouts sharing one number could no longer be told apart. A new
   * layout placed between two others means renumbering every constant after it. Where it sorts
   * last, it can take the next free number instead. These constants are private, so renumbering
   * changes no other class.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSHARE = 1;

  private static final int LAYOUT_ACTIVITYADDLOCATORCONTACT = 2;

  private static final int LAYOUT_ACTIVITYBINDLOCATOR = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPHONEEMAIL = 4;

  private static final int LAYOUT_ACTIVITYCLEANGEARSELECTION = 5;

  private static final int LAYOUT_ACTIVITYCLEANINGMODELSETTING = 6;

  private static final int LAYOUT_ACTIVITYCONSUMABLESMANAGEMENT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTABOUT = 8;

  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 9;

  private static final int LAYOUT_ACTIVITYCREATEQUICKNOTE = 10;

  private static final int LAYOUT_ACTIVITYDEVICET1MAPMANAGEMENTACTIVITY = 11;

  private static final int LAYOUT_ACTIVITYDEVICEWATERINFOSETTING = 12;

  private static final int LAYOUT_ACTIVITYEQUIPMENTBLUETOOTHSEEK = 13;

  private static final int LAYOUT_ACTIVITYEQUIPMENTCLEANINGREPLACE = 14;

  private static final int LAYOUT_ACTIVITYEQUIPMENTDISTRIBUTIONNETWORK = 15;

  private static final int LAYOUT_ACTIVITYEQUIPMENTEDITWIFI = 16;

  private static final int LAYOUT_ACTIVITYEQUIPMENTERROR = 17;

  private static final int LAYOUT_ACTIVITYEQUIPMENTHOTSPOT = 18;

  private static final int LAYOUT_ACTIVITYEQUIPMENTHUILFOODUPGRADE = 19;

  private static final int LAYOUT_ACTIVITYEQUIPMENTINFO = 20;

  private static final int LAYOUT_ACTIVITYEQUIPMENTINFOLOCATOR = 21;

  private static final int LAYOUT_ACTIVITYEQUIPMENTINFOTOILET = 22;

  private static final int LAYOUT_ACTIVITYEQUIPMENTLOCATORINFOSETTING = 23;

  private static final int LAYOUT_ACTIVITYEQUIPMENTMANUALINPUT = 24;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSELECTLIST = 25;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSHAREMEMEBER = 26;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSHAREMEMEBERT1 = 27;

  private static final int LAYOUT_ACTIVITYEQUIPMENTT1INFOUPGRADE = 28;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTOILETDETAILREGULARCLEAN = 29;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTCATVIDEO = 30;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTCONTROL = 31;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODCALIBRATION = 32;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODCALLPET = 33;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODFOODOUT = 34;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFO = 35;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFOCHIP = 36;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODINFOSETTING = 37;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODSPEECHSETTING = 38;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODSURPLUSCONTROL = 39;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODTIMINGADD = 40;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTHURLFOODVIDEOCONTROL = 41;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTLOCATORINFOUPGRADE = 42;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTPOT = 43;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFO = 44;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFONEW = 45;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERINFOSETTING = 46;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERRECORD = 47;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERRECORDMAP = 48;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1CLEANER = 49;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1INFO = 50;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1PARTITIONEDIT = 51;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTSWEEPERT1RESTRICTED = 52;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTT1INFOSETTING = 53;

  private static final int LAYOUT_ACTIVITYEQUIPMENTTT1VOLUME = 54;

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
   * Plain ACTIVITY names resume here after the EQUIPMENT block at 13 to 65. The alphabetical run
   * is unbroken, so a renumbered entry shows up as a break in the sequence.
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

  /**
   * ACTIVITYLIST is a layout name like the rest, not a collection of activities. It keeps its
   * number only by its place in the sequence.
   */
  private static final int LAYOUT_ACTIVITYLIST = 90;

  private static final int LAYOUT_ACTIVITYLOADH5 = 91;

  private static final int LAYOUT_ACTIVITYLOCALCOUNTRYLIST = 92;

  private static final int LAYOUT_ACTIVITYLOCATORRECHARGE = 93;

  private static final int LAYOUT_ACTIVITYLOCATORRECHARGECHECKOUTCOUNTER = 94;

  private static final int LAYOUT_ACTIVITYLOCATORRECHARGERECORD = 95;

  private static final int LAYOUT_ACTIVITYLOCATORRECOGNITIONPATTERN = 96;

  private static final int LAYOUT_ACTIVITYLOCATORSELECTPOSITIONREFRESHMODEL = 97;

  private static final int LAYOUT_ACTIVITYLOGINBINDMOBILEOREMAIL = 98;

  private static final int LAYOUT_ACTIVITYMAIN = 99;

  private static final int LAYOUT_ACTIVITYMAINNEW = 100;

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

  private static final int LAYOUT_ACTIVITYPSDLOGINACITIVITY = 115;

  private static final int LAYOUT_ACTIVITYRECOGNIZERBOUNDPET = 116;

  private static final int LAYOUT_ACTIVITYRECOGNIZERINFO = 117;

  private static final int LAYOUT_ACTIVITYRECOGNIZERSETTING = 118;

  private static final int LAYOUT_ACTIVITYRECOGNIZERSHARE = 119;

  private static final int LAYOUT_ACTIVITYREGISTERNEW = 120;

  private static final int LAYOUT_ACTIVITYREMINDUSER = 121;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYANDLANGUAGE = 122;

  private static final int LAYOUT_ACTIVITYSERVERUPGRADE = 123;

  private static final int LAYOUT_ACTIVITYSETTING = 124;

  private static final int LAYOUT_ACTIVITYSETTINGABOUT = 125;

  private static final int LAYOUT_ACTIVITYSETTINGADDRESSESEDIT = 126;

  private static final int LAYOUT_ACTIVITYSETTINGADDRESSESLIST = 127;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACY = 128;

  /**
   * This is the highest value, 129, so the constants cover exactly 129 layouts. Any table or range
   * sized by layout count has to match this figure.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSAFETY = 129;

}
