package com.brivilin.android;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Layout id constants and the shared lookup table used to map layout ids for data binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values rise by exactly one per constant from 130, in alphabetical order of the names, and no
   * two share a value. A value therefore maps to exactly one layout. Keep that when adding one,
   * since a repeated value would make two layouts indistinguishable in anything keyed on it. From
   * 130 to 275 inclusive is 146 constants.
   */
  private static final int LAYOUT_ACTIVITYSHAREDATADEMO = 130;

  private static final int LAYOUT_ACTIVITYSPLASH = 131;

  private static final int LAYOUT_ACTIVITYSTART = 132;

  private static final int LAYOUT_ACTIVITYT1EQUIPMENTTTIMINGCLEANPLAN = 133;

  private static final int LAYOUT_ACTIVITYT1MOPREPLACE = 134;

  private static final int LAYOUT_ACTIVITYT1TRAYCLEANING = 135;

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

  private static final int LAYOUT_ACTIVITYTOILETPOURINGWASTESAND = 150;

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

  private static final int LAYOUT_ACTIVITYWORKLOG = 163;

  /**
   * The dialog constants follow the activity constants only because of alphabetical order. Adding
   * a layout in the middle of that order shifts every value after it by one.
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
   * Fragment constants continue the same sequence directly after the dialog constants, at 188.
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

  private static final int LAYOUT_FRAGMENTMEMORANDUMTODO = 200;

  private static final int LAYOUT_FRAGMENTMY = 201;

  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 202;

  private static final int LAYOUT_FRAGMENTPETRECONGIZER = 203;

  private static final int LAYOUT_FRAGMENTPETTODAYDATA = 204;

  private static final int LAYOUT_FRAGMENTTOILETWORKLOG = 205;

  /**
   * INCLUDE and ITEM prefixes sort together, so the include layouts sit between the fragment and
   * item constants.
   */
  private static final int LAYOUT_INCLUDEEQUIPMENTSTATUS = 206;

  private static final int LAYOUT_INCLUDEEQUIPMENTWATERSTATUS = 207;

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

  private static final int LAYOUT_ITEMPETFOODLOG = 227;

  /**
   * The trailing 1 is part of the name. It marks a separate constant from LAYOUT_ITEMPETFOODLOG at
   * 227, with its own value.
   */
  private static final int LAYOUT_ITEMPETFOODLOG1 = 228;

  private static final int LAYOUT_ITEMPETHORIZONTAL = 229;

  private static final int LAYOUT_ITEMPETLOG = 230;

  private static final int LAYOUT_ITEMPETLOGHOME = 231;

  private static final int LAYOUT_ITEMPETMEMORANDUM = 232;

  private static final int LAYOUT_ITEMPETMEMORANDUMSHOW = 233;

  private static final int LAYOUT_ITEMPETVERTICAL = 234;

  private static final int LAYOUT_ITEMPETVERTICALMYFRAGMENT = 235;

  /**
   * This name is spelled ITEMQUIPMENT, not ITEMEQUIPMENT. It is a separate constant from
   * LAYOUT_ITEMEQUIPMENT at 216.
   */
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

  private static final int LAYOUT_ITEMTOILETWORKHISTORYVIDEO = 250;

  private static final int LAYOUT_ITEMUPCOMINGMESSAGE = 251;

  private static final int LAYOUT_ITEMUSER = 252;

  private static final int LAYOUT_ITEMWATERCLEARWARN = 253;

  /**
   * Names without an ACTIVITY, DIALOG, FRAGMENT or ITEM prefix still follow the same alphabetical
   * order. That is why LOGINCODE comes after the item constants.
   */
  private static final int LAYOUT_LOGINCODE = 254;

  private static final int LAYOUT_P1SITEMTIMING = 255;

  private static final int LAYOUT_POPWINDOWDESCRIPTIONCATLITTER = 256;

  private static final int LAYOUT_SOFTUPDATEPROGRESS = 257;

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
   * This is the last and highest value, 275, which matches the initial capacity given to the
   * lookup table below. A new layout added after it would take 276.
   */
  private static final int LAYOUT_WEBVIEWSHOPACTIVITY = 275;

  /**
   * SparseIntArray grows past its initial capacity when needed, so 275 only sizes the first
   * allocation. If more layouts are added without raising this number, the table is reallocated as
   * it fills rather than failing. The array is static and final, so one table is shared by every
   * instance of this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);
}
