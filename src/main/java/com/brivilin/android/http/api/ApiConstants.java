/*
 * Holds the app's relative request paths as constants, plus two result codes and one mutable
 * string. Request classes such as AttentionCreateApi, BaseConfigApi and BindClientApi return one
 * of these paths from getApi(), so the endpoint a request hits is chosen here, not in the request
 * class. Every path starts with a slash and has no scheme or host. Every field except WX_CODE is a
 * static final constant with a literal value. javac inlines such constants into each class that
 * reads them, so after editing a value here those classes must be recompiled too.
 */
package com.brivilin.android.http.api;

/**
 * 接口常量类
 */

public class ApiConstants {
    //接口请求成功与失败
    public static final int REQUEST_SUCCESS = 1;
    /**
     * Only 1 (REQUEST_SUCCESS) and 0 (REQUEST_FAIL) are named. A code that is neither matches
     * neither constant. A check against REQUEST_SUCCESS alone therefore counts such a code as
     * failure, and a check against REQUEST_FAIL alone counts it as success.
     */
    public static final int REQUEST_FAIL = 0;
    /**
     * This is the only field that is not final. It starts as an empty string and any class can
     * reassign it at run time, so what it holds depends on the order of calls. It is a plain
     * static with no volatile or locking, so a write made on one thread is not guaranteed to be
     * seen by another.
     */
    public static String WX_CODE = "";
    //基本
    public static final String BASE_CONFIG = "/api/common/config";
    //用户登录 注册
    public static final String MOBILE_LOGIN = "/api/user/mobileLogin";
    /**
     * The login and registration paths mix unversioned /api/user/ routes with /api/v2/ and
     * /api/v3/ routes. The version shows only in the string, except for the _V3 suffix on
     * LOGIN_GOOGLE_V3 and WX_LOGIN_V3.
     */
    public static final String EMAIL_LOGIN = "/api/user/emailLogin";
    public static final String EMAIL_REGISTER = "/api/user/emailRegister";
    public static final String LOGIN_USER_NAME_AND_PASSWORD = "/api/user/login";
    /**
     * This path carries a fixed query string, so the language is part of the path, not a request
     * field. Any code that appends its own query to this value must join with '&', because '?' is
     * already there. The same holds for every path here that ends in ?lang=zh-CN.
     */
    public static final String WX_LOGIN = "/api/v2/user/loginByWeixin?lang=zh-CN";
    public static final String LOGIN_GOOGLE = "/api/v2/user/loginByGoogle?lang=zh-CN";
    public static final String ONCLICK_LOGIN = "/api/v2/user/oneClickLogin?lang=zh-CN";
    public static final String REGISTER = "/api/user/register";
    public static final String RESET_PASSWORD = "/api/user/resetpwd";
    public static final String LOGOUT = "/api/user/logout";
    public static final String EMAIL_SEND = "/api/ems/send";
    public static final String SEND_SMS = "/api/sms/send";
    public static final String REFRESH_TOKEN = "/api/token/refreshToken";
    public static final String CHECK_TOKEN = "/api/token/check";
    /**
     * The v3 Google and WX login paths sit beside the v2 ones above. Both stay defined, so a
     * caller chooses the server version by choosing the constant.
     */
    public static final String LOGIN_GOOGLE_V3 = "/api/v3/user/loginByGoogle?lang=zh-CN";
    public static final String WX_LOGIN_V3 = "/api/v3/user/loginByWeixin?lang=zh-CN";
    /**
     * These four bind paths and the two THIRD_LOGIN_BIND_* paths below are all /api/v3/ routes,
     * though none of the six names shows it.
     */
    public static final String USER_BIND_PHONE = "/api/v3/user/bindMobile";
    public static final String USER_BIND_EMAIL = "/api/v3/user/bindEmail";
    public static final String USER_BIND_GOOGLE = "/api/v3/user/bindGoogle";
    public static final String USER_BIND_WECHAT = "/api/v3/user/bindWeixin";
    public static final String THIRD_LOGIN_BIND_EMAIL = "/api/v3/user/thirdLoginBindEmail";
    public static final String THIRD_LOGIN_BIND_PHONE = "/api/v3/user/thirdLoginBindMobile";
    /**
     * The three recognizer paths sit under /api/equipment/, even though they are listed with the
     * login block.
     */
    public static final String ADD_RECOGNIZER= "/api/equipment/addRecognizer";
    public static final String CHANGE_BIND_RECOGNIZER= "/api/equipment/changeBindRecognizer";
    public static final String DELETE_RECOGNIZER= "/api/equipment/deleteRecognizer";


    //用户
    public static final String COMPANYCONTACT = "/api/user/companyContact";
    /**
     * The user block mixes modules: DELETEDMESSAGE, GETLISTS and SETMESSAGEFORREAD go to
     * /api/message/, and the rest go to /api/user/.
     */
    public static final String DELETEDMESSAGE = "/api/message/deletedMessage";
    public static final String DELETEUSER = "/api/user/deleteUser";
    public static final String EDITPROFILE = "/api/user/editProfile";
    public static final String GETLISTS = "/api/message/getLists";
    public static final String GETUSERPROFILE = "/api/user/getUserProfile";
    public static final String SETMESSAGEFORREAD = "/api/message/setMessageForRead";
    //推送
    public static final String SEND_PUSH_ID = "/api/init/push";
    //猫
    public static final String MYPETCASELISTS = "/api/pets/myPetCaseLists";
    /**
     * Paths under this label span several modules: /api/pets/ for pet records, pet cases and the
     * cat, dog and food type lists, then /api/equipment/ and /api/tyhome/ for devices.
     */
    public static final String MYPETDETAIL = "/api/pets/myPetDetail";
    public static final String MYPETLISTS = "/api/pets/myPetLists";
    public static final String CREATEPET = "/api/pets/createPet";
    public static final String EDITPET = "/api/pets/editPet";
    public static final String DELPET = "/api/pets/delPet";
    public static final String CREATEPETCASE = "/api/pets/createPetCase";
    public static final String EDITPETCASE = "/api/pets/editPetCase";
    public static final String GETCATTYPELISTS = "/api/pets/getCatTypeLists";
    public static final String GETDOGTYPELISTS = "/api/pets/getDogTypeLists";
    public static final String GETPETFOODLISTS = "/api/pets/getPetFoodLists";
    /**
     * This path and MYEQUIPMENTLISTS_BY_USERID point at V1 routes, though their names carry no
     * version. When matching a server version, check the string, not the name.
     */
    public static final String JOINNETEQUIPMENTLISTS = "/api/equipment/joinNetEquipmentListsV1";
    /**
     * The _BY_USERID suffix is only in the name; the path has no user id segment or placeholder.
     */
    public static final String MYEQUIPMENTLISTS_BY_USERID = "/api/equipment/myEquipmentListsV1";
    public static final String EQUIPMENTEDIT = "/api/equipment/equipmentEdit";
    public static final String GETEQUIPMENTTIMEDLIST = "/api/equipment/getEquipmentTimedList";
    public static final String EQUIPMENTADD = "/api/equipment/equipmentAdd";
    public static final String EQUIPMENTDEL = "/api/equipment/equipmentDel";
    /**
     * This ForDemo route is a separate server endpoint from JOINNETEQUIPMENTLISTS, not a variant
     * chosen by a parameter.
     */
    public static final String JOINNETEQUIPMENTLISTSFORDEMO = "/api/equipment/joinNetEquipmentListsForDemo";
    public static final String TYHOMEADD = "/api/tyhome/tyHomeAdd";

    /**
     * BindClientApi returns this path from getApi().
     */
    public static final String BINDCLIENT = "/api/user/bindClient";
    public static final String COPYEQUIPMENTTIMED = "/api/equipment/copyEquipmentTimed";
    public static final String EDITBYEQUIPMENTTIMED = "/api/equipment/editByEquipmentTimed";
    /**
     * The timed-plan routes share the EquipmentTimed stem, but copy, edit, change-list, delete and
     * get-list each have their own endpoint. GETEQUIPMENTTIMEDLIST above is one more read route.
     */
    public static final String CHANGELISTBYEQUIPMENTTIMED = "/api/equipment/changeListByEquipmentTimed";
    public static final String DELETEEQUIPMENTTIMED = "/api/equipment/deleteEquipmentTimed";
    public static final String GETLISTBYEQUIPMENTTIMED = "/api/equipment/getListByEquipmentTimed";
    public static final String UPDATE_EQUIPMENT_INFO = "/api/equipment/updateEquipmentInfo";
    /**
     * The dot in forum.attention belongs to the path segment and is not a separator, so it must be
     * kept. AttentionCreateApi sends this path and AttentionDeleteApi sends ATTENTION_DELETE.
     */
    public static final String ATTENTION_CREATE ="/api/forum.attention/create" ;
    public static final String ATTENTION_DELETE ="/api/forum.attention/delete" ;
    /**
     * Go by the path: this constant targets /api/pets/amuseReport, which is a different route from
     * PETS_AMUSE (/api/pets/amuse) further down.
     */
    public static final String P1S_VIDEO_TIME ="/api/pets/amuseReport" ;

    /**
     * This has the same final segment as MSP_CLEAR_LITTER_SWITCH further down, but sits under
     * /api/equipment/ instead of /api/msp/msp_clear_litter/. The two are different endpoints, so
     * pick by prefix.
     */
    public static final String CAT_TOILET_STERILIZATION_SWITCH = "/api/equipment/changeMspListByEquipmentTimed";//猫厕所一次性智能消毒定时开关
    /**
     * CHECKAPPVERSION and CHECK_APP_VERSION_NEW are separate routes; the second is the V1 one.
     */
    public static final String CHECKAPPVERSION = "/api/user/checkAppVersion";
    public static final String CHECK_APP_VERSION_NEW = "/api/user/checkAppVersionV1";
    /**
     * This path and API_ACTIVITY_INFO in the shop block are the only two that do not start with
     * /api/. This one is under /ssc/ and the shop route is under /addons/.
     */
    public static final String SSC_STE = "/ssc/ste";
    /**
     * The drink routes are split across /api/drinkdev/, /api/equipment/ and /api/pets/. A DRINK or
     * GETDRINK name prefix does not tell you which module serves the route.
     */
    public static final String DRINKCLEARTIME = "/api/drinkdev/drinkClearTime";
    public static final String DRINKMAINTAINDATAINIT = "/api/equipment/drinkMaintainDataInit";
    public static final String DRINKMAINTAINTIMEDATA = "/api/equipment/drinkMaintainTimeData";
    public static final String GETDRINKDATABYTIME = "/api/pets/getDrinkDataByTime";
    /**
     * This is a separate route from GETDRINKDATABYTIME: same stem with ForIndex added.
     */
    public static final String GET_DRINK_DATA_BY_TIME_FOR_INDEX = "/api/pets/getDrinkDataByTimeForIndex";
    public static final String GETDRINKDATAS = "/api/pets/getDrinkDatas";
    public static final String GETDRINKLOGSLASTTIME = "/api/pets/getDrinkLogsLastTime";
    public static final String GETSETDATA = "/api/feed/apifeedmaintain/getSetData";
    /**
     * The voice list, default, delete, create and edit paths all share /api/feed/apifeedvoices/.
     * The maintenance routes around them use /api/feed/apifeedmaintain/.
     */
    public static final String GETVOICESLIST = "/api/feed/apifeedvoices/getVoicesList";
    public static final String DEFAULTVOICE = "/api/feed/apifeedvoices/defaultVoice";
    public static final String DELVOICE = "/api/feed/apifeedvoices/delVoice";
    public static final String CREATEVOICE = "/api/feed/apifeedvoices/createVoice";
    public static final String EDITVOICE = "/api/feed/apifeedvoices/editVoice";
    public static final String MANUALFOODSET = "/api/feed/apifeedmaintain/manualFoodSet";
    /**
     * NOTDISTURBSET and NOTDISTURBTIMESET use /api/devices/apidevices/. The SWEEPERS_ variants
     * just below reach the same final segments under /api/sweepers/Apisweeper/, so choose by
     * device module.
     */
    public static final String NOTDISTURBSET = "/api/devices/apidevices/notDisturbSet";
    public static final String NOTDISTURBTIMESET = "/api/devices/apidevices/notDisturbTimeSet";
    public static final String SWEEPERS_NOTDISTURBSET = "/api/sweepers/Apisweeper/notDisturbSet";
    public static final String SWEEPERS_NOTDISTURBTIMESET = "/api/sweepers/Apisweeper/notDisturbTimeSet";
    public static final String OUTFOOD = "/api/feed/apifeedmaintain/outFood";
    public static final String RESETRUN = "/api/feed/apifeedmaintain/resetRun";
    public static final String SETTIME = "/api/feed/apifeedmaintain/setTime";
    public static final String SENDDRINKTODO = "/api/drinkdev/sendDrinkToDo";
    /**
     * MAXSURPLUSFOODSWITCH is served by /api/devices/apidevices/, while SURPLUSFOODSET below is
     * served by /api/feed/apifeedmaintain/.
     */
    public static final String MAXSURPLUSFOODSWITCH = "/api/devices/apidevices/maxSurplusFoodSwitch";
    public static final String SETDRINKDAYS = "/api/drinkdev/setDrinkDays";
    public static final String SURPLUSFOODSET = "/api/feed/apifeedmaintain/surplusFoodSet";
    public static final String TIMEREMAPPING = "/api/feed/apifeedmaintain/timeRemapping";
    /**
     * The mopping routes share /api/mopping/apimopping/.
     */
    public static final String CREATET1LOGS = "/api/mopping/apimopping/createT1Logs";
    public static final String GETMOPPINGLOGSLASTTIME = "/api/mopping/apimopping/getMoppingLogsLastTime";
    public static final String GETP1SETCONFIGS = "/api/sweepers/Apisweeper/getP1SetConfigs";
    public static final String GETSWEEPERLOGS = "/api/sweepers/Apisweeper/getSweeperLogs";
    /**
     * Unlike GETSWEEPERLOGS just above, this route sits under /api/sweeper/ (singular) with no
     * Apisweeper segment.
     */
    public static final String GETSWEEPERLOGSSTATISTICS = "/api/sweeper/getSweeperLogsStatistics";
    /**
     * These four Msp routes for the sterilization plan sit under /api/equipment/. Their
     * counterparts under /api/msp/msp_clear_litter/ share final segments; for example,
     * getMspEquipmentTimedList appears in both STERILIZATION_PLAN_DAY_DETAIL and
     * MSP_CLEAR_STERILIZATION_DAY_DETAIL.
     */
    public static final String EDIT_STERILIZATION = "/api/equipment/editMspByEquipmentTimed";
    public static final String GET_STERILIZATION_PLAN = "/api/equipment/getMspListByEquipmentTimed";
    public static final String STERILIZATION_PLAN_DAY_DETAIL = "/api/equipment/getMspEquipmentTimedList";
    public static final String STERILIZATION_PLAN_IN_OTHER_DAYS = "/api/equipment/copyMspEquipmentTimed";
    public static final String MSP_CLEAR_LITTER_SWITCH = "/api/msp/msp_clear_litter/changeMspListByEquipmentTimed";//猫厕所定期自动除臭开关
    public static final String MSP_CLEAR_STERILIZATION_DAY_DETAIL = "/api/msp/msp_clear_litter/getMspEquipmentTimedList";
    public static final String CLEAR_LITTER_EDIT_STERILIZATION = "/api/msp/msp_clear_litter/editMspByEquipmentTimed";
    public static final String MSP_CLEAR_LITTER_TIMED_DELETE = "/api/msp/msp_clear_litter/deleteMspEquipmentTimed";//除臭定时删除
    /**
     * The trailing digit in getProperties1 is part of the route name.
     */
    public static final String GETPROPERTIES = "/api/pet_iot/getProperties1";
    public static final String GET_AUTH_CODE_FY = "/api/pet_iot/getAuthCode";
    /**
     * The three /api/cloudstorage/commodity/ routes are set, getRechargeList and getInfo.
     */
    public static final String VIDEO_SWITCH = "/api/cloudstorage/commodity/set";
    public static final String VIDEO_RECHARGE_HISTORY = "/api/cloudstorage/commodity/getRechargeList";
    public static final String VIDEO_SET_MEAL = "/api/cloudstorage/commodity/getInfo";
    public static final String GET_AD_INFO = "/api/ad/getAdInfo";//获取广告信息
    //设备告警
    public static final String GET_DEVICE_ALARM_INFO = "/api/device_alarm/getConfigV1";//获取相关设备告警
    /**
     * The site domain is fetched through /api/index/, the same module as GET_SYSTEM_MSG.
     */
    public static final String SITE_DOMAIN = "/api/index/getSiteDomain";
    /**
     * These are the plan-list and copy-to-other-days routes of the msp_clear_litter module. They
     * mirror GET_STERILIZATION_PLAN and STERILIZATION_PLAN_IN_OTHER_DAYS under /api/equipment/.
     */
    public static final String MSP_CLEAR_LITTER_PLAN = "/api/msp/msp_clear_litter/getMspListByEquipmentTimed";
    public static final String MSP_CLEAR_IN_OTHER_DAYS = "/api/msp/msp_clear_litter/copyMspEquipmentTimed";

    /**
     * The message-centre routes sit under /api/msgcenter/msg/, separate from the /api/message/
     * routes in the user block.
     */
    public static final String CLEAR_MESSAGE_BY_TYPE = "/api/msgcenter/msg/deleteMessageByType";
    public static final String MSG_CENTER_READ_MSG = "/api/msgcenter/msg/readMsg";
    /**
     * Despite its name, this targets a share message (getShareMsgById) under /api/home/share/, not
     * the message centre.
     */
    public static final String GET_MESSAGE_BY_ID = "/api/home/share/getShareMsgById";
    public static final String MY_MEMBER_LIST = "/api/home/share/homeMembers";
    public static final String MY_HOME_MEMBER_INFO = "/api/home/share/memberInfo";

    /**
     * The home-sharing routes are split between two prefixes. GET_JOIN_HOME, SAVE_MY_HOME_INFO and
     * GET_MY_HOME use /api/home/share_home/, and the other home routes use /api/home/share/.
     */
    public static final String GET_JOIN_HOME = "/api/home/share_home/getJoinHomeList";
    public static final String JOIN_HOME_INFO = "/api/home/share/joinedHomeInfo";
    /**
     * JOIN_HOME_LIST (share/joinedHomeList) and GET_JOIN_HOME (share_home/getJoinHomeList) are two
     * distinct endpoints.
     */
    public static final String JOIN_HOME_LIST = "/api/home/share/joinedHomeList";
    public static final String GET_PENDING_SHARE_MESSAGE_LIST = "/api/home/share/getPendingShareInviteMsgList";


    public static final String GET_SHARE_MESSAGE_LIST = "/api/home/share/msgList";
    public static final String DELETE_SHARE_MSG_BY_ID = "/api/home/share/deleteMsg";
    public static final String DELETE_MY_HOME_MEMBER = "/api/home/share/removeMember";

    public static final String SAVE_MY_HOME_INFO = "/api/home/share_home/updateMyHomeInfo";
    public static final String GET_MY_HOME = "/api/home/share_home/getMyHomeInfo";
    public static final String GET_INVITE_INFO = "/api/home/share/invite";

    //获取分享码的接口
    public static final String SAVE_SHARE_INFO = "/api/home/share/saveInvite";
    /**
     * The accept, refuse and leave routes map to acceptInvite, refuseInvite and leaveHome under
     * /api/home/share/.
     */
    public static final String UPLOAD_ACCEPT_SHARE = "/api/home/share/acceptInvite";
    public static final String UPLOAD_REFUSED_SHARE = "/api/home/share/refuseInvite";
    public static final String UPLOAD_QUIT_HOME = "/api/home/share/leaveHome";

    //获取设备分享码的接口
    public static final String SAVE_INVITE_BY_DEVICE = "/api/home/share/saveInviteByDevice";
    /**
     * The diary routes repeat the diary segment, as /api/diary/diary/.
     */
    public static final String CREATE_DIARY="/api/diary/diary/createDiary";
    public static final String GET_MOOD_LIST="/api/diary/diary/getMoodList";
    public static final String GET_WEATHER_LIST="/api/diary/diary/getWeatherList";
    public static final String GET_DIARY_LIST="/api/diary/diary/getDiaryList";
    public static final String DELETE_DIARY="/api/diary/diary/deleteDiary";
    public static final String GET_DIARY_DATE_LIST="/api/diary/diary/getDiaryDateList";
    public static final String EDIT_DIARY="/api/diary/diary/editDiary";
    /**
     * EDIT_TODO_BACKLOG is a backlog route placed with the diary paths. Every backlog route,
     * including ADD_TODO_BACKLOG below, shares /api/backlog/apibacklog/.
     */
    public static final String EDIT_TODO_BACKLOG="/api/backlog/apibacklog/editBacklog";

    /**
     * The feedback routes share /api/feedback/; GET_SYSTEM_MSG among them goes to /api/index/
     * instead.
     */
    public static final String FEEDBACK_INIT_GRADE="/api/feedback/initGrade";
    public static final String FEEDBACK_SUBMIT_GRADE="/api/feedback/submitGrade";
    public static final String GET_QUESTIONS_LIST="/api/feedback/getQuestionsList";
    public static final String GET_SYSTEM_MSG="/api/index/getSystemMsg";
    public static final String SUBMIT_FEED_BACK="/api/feedback/submitFeedback";
    public static final String MY_FEEDBACK="/api/feedback/myFeeback";
    public static final String ADD_TODO_BACKLOG="/api/backlog/apibacklog/addBacklog";
    /**
     * DELETE_CATEGORY and ADD_TODO_CATEGORY act on backlog categories and use the same prefix as
     * the backlog item routes.
     */
    public static final String DELETE_CATEGORY="/api/backlog/apibacklog/deleteCategory";
    public static final String ADD_TODO_CATEGORY="/api/backlog/apibacklog/addCategory";
    public static final String MEMORANDUM_CATEGORY_LIST="/api/backlog/apibacklog/getCategoryList";
    public static final String MEMORANDUM_CATEGORY_TIP_LIST="/api/backlog/apibacklog/getCategoryTipList";
    public static final String GET_BACKLOG_LIST="/api/backlog/apibacklog/getBacklogList";//自定义待办待办
    public static final String GET_COMPLETE_TODO ="/api/backlog/apibacklog/getBacklogFinishedList";//获取已完成待办
    public static final String GET_EXPIRE_TODO = "/api/backlog/apibacklog/getBacklogUnfinishedList";//获取逾期待办
    public static final String FUTURE_TODO_DELETE = "/api/backlog/apibacklog/deleteBacklog";//待处理待办删除
    public static final String FUTURE_TODO_COMPLETE = "/api/backlog/apibacklog/completeBacklog";//待处理待办完成
    public static final String EXPIRE_TODO_DELETE = "/api/backlog/apibacklog/deleteBacklogUnfinished";//逾期待办删除
    public static final String EXPIRE_TODO_COMPLETE = "/api/backlog/apibacklog/completeBacklogUnfinished";//逾期待办完成
    public static final String CHECK_READ_UNFINISHED = "/api/backlog/apibacklog/checkReadUnfinished";//更新逾期待办为已读
    public static final String COMPLETE_TODO_DELETE = "/api/backlog/apibacklog/deleteBacklogFinished";//已完成待办删除
    public static final String TODO_CATEGORY_ACCOUNT = "/api/backlog/apibacklog/getCategoryAccount";//各个分类的数量
    /**
     * The pet-card routes share /api/pets_card/.
     */
    public static final String PETS_CARD_TODAY_DATA="/api/pets_card/todayData";
    public static final String PET_DETAIL="/api/pets_card/detail";
    public static final String TODAY_DATA_SUM="/api/pets_card/todayDataSummary";
    /**
     * GETHAIPAINFO and RESETHAIPACLEANORREPLACE reach getMaintainConf and initMaintain under
     * /api/sweepers/Apisweeper/. MAINTAIN_CONF and INIT_MAINTAIN in the litter-box block reach the
     * same final segments under /api/msp/Apimsp/.
     */
    public static final String GETHAIPAINFO = "/api/sweepers/Apisweeper/getMaintainConf";
    public static final String RESETHAIPACLEANORREPLACE = "/api/sweepers/Apisweeper/initMaintain";
    /**
     * This shares /api/init/ with SEND_PUSH_ID.
     */
    public static final String UPDATE_PUSH_SWITCH = "/api/init/updatePushSwitch";
    /**
     * The locator routes all live under /api/hangtag/ but fan out into the apihangtag, location,
     * Floworder, Simcard, Flowgoods, Config and gsensor subpaths. URI paths are case-sensitive, so
     * the capitalised segments must stay exactly as written.
     */
    public static final String LOCATOR_GET_SETTING_INFO = "/api/hangtag/apihangtag/getSettingInfo";
    public static final String LOCATOR_UPGRADE_INFO = "/api/hangtag/apihangtag/otaUpgrade";
    public static final String LOCATOR_DEV_STATUS = "/api/hangtag/apihangtag/getDevStatus";
    public static final String LOCATOR_OWNER_INFO = "/api/hangtag/apihangtag/getOwnerInfo";
    public static final String GET_LOCATION_LIST= "/api/hangtag/apihangtag/getLocationList";
    public static final String LOCATOR_OTA_CHECK_INFO = "/api/hangtag/apihangtag/otaUpgradeCheck";
    public static final String LOCATOR_OTA_COMMAND = "/api/hangtag/apihangtag/otaExecute";
    /**
     * PET_DAY_LOGS is a /api/pets/ route listed among the locator paths.
     */
    public static final String PET_DAY_LOGS = "/api/pets/petDayLogs";
    public static final String HANG_TAG_CHECK_BINDING = "/api/hangtag/apihangtag/checkBinding";
    /**
     * The recharge routes are getPayRecord, create, pay and status under Floworder, plus info
     * under Simcard and detail under Flowgoods.
     */
    public static final String LOCATOR_RECHARGE_RECORD_INFO = "/api/hangtag/Floworder/getPayRecord";
    public static final String LOCATOR_RECHARGE_CREATE_ORDER = "/api/hangtag/Floworder/create";
    public static final String LOCATOR_RECHARGE_GET_PAY_DATA = "/api/hangtag/Floworder/pay";
    public static final String LOCATOR_RECHARGE_GET_ORDER_STATUS = "/api/hangtag/Floworder/status";
    public static final String LOCATOR_RECHARGE_GET_SIM_CARD_INFO = "/api/hangtag/Simcard/info";
    public static final String LOCATOR_RECHARGE_GOODS_INFO = "/api/hangtag/Flowgoods/detail";
    public static final String LOCATOR_SET_REFRESH_MODEL_OR_RECOGNITION_PATTER = "/api/hangtag/apihangtag/updateConfig";//设置定位器的刷新时间和识别模式
    public static final String LOCATOR_EXERCISE_RECORD = "/api/hangtag/apihangtag/getExerciseHangtagRecord";
    /**
     * This is a home-share route (/api/home/share/) listed among the locator paths.
     */
    public static final String DEVICE_MEMBER_INFO = "/api/home/share/homeMemberDeviceInfo";
    public static final String UPLOAD_LAST_LOCATION= "/api/hangtag/location/setLastLocation";
    /**
     * Go by the path: LOCATOR_SEND_COMMAND maps to getLocationMark, and LOCATOR_GET_LOCATION below
     * maps to getLocationSelectMark.
     */
    public static final String LOCATOR_SEND_COMMAND = "/api/hangtag/apihangtag/getLocationMark";
    public static final String LOCATOR_GET_LAST_LOCATION = "/api/hangtag/apihangtag/getLastLocation";
    public static final String GET_EXERCISE_RECORD = "/api/hangtag/apihangtag/getExerciseRecord";
    public static final String LOCATOR_GET_LOCATION = "/api/hangtag/apihangtag/getLocationSelectMark";
    /**
     * The _JUST pair uses /api/hangtag/location/ (sendJust and getLocationLine), not the
     * apihangtag subpath.
     */
    public static final String LOCATOR_SEND_COMMAND_JUST = "/api/hangtag/location/sendJust";
    public static final String LOCATOR_GET_LOCATION_JUST = "/api/hangtag/location/getLocationLine";
    public static final String LOCATOR_LIGHT_UP = "/api/hangtag/apihangtag/setLightUp";
    public static final String LOCATOR_CREATE_OWNER = "/api/hangtag/apihangtag/createOwner";
    public static final String LOCATOR_GET_RECOGNITION_PATTER_INFO = "/api/hangtag/Config/recognitionModeConfig";
    /**
     * PULL_GEN_SENSOR and SET_GEN_SENSOR map to pullGsensor and setGsensor under the gsensor
     * subpath.
     */
    public static final String PULL_GEN_SENSOR = "/api/hangtag/gsensor/pullGsensor";
    public static final String SET_GEN_SENSOR = "/api/hangtag/gsensor/setGsensor";

    //猫厕所
    public static final String GET_TOILET_DATA = "/api/msp/work/getToiletDatas";
    /**
     * The litter-box routes use /api/msp/Apimsp/ for maintenance and reset, and /api/msp/work/ for
     * data, status and logs.
     */
    public static final String MSP_RESET_RUN = "/api/msp/Apimsp/resetRun";
    public static final String GETTOILETWORKLOGS = "/api/msp/work/getWorkLogsV3";
    public static final String INIT_MAINTAIN = "/api/msp/Apimsp/initMaintain";
    public static final String MAINTAIN_CONF = "/api/msp/Apimsp/getMaintainConf";
    public static final String MSP_WORK_GET_STATUS = "/api/msp/work/getStatus";
    /**
     * This holds the same string as GETTOILETWORKLOGS, so both names reach one endpoint; editing
     * only one of them makes them point at different routes.
     */
    public static final String TOILET_WORK_LOGS_V3 = "/api/msp/work/getWorkLogsV3";

    //shop
    public static final String API_ACTIVITY_INFO = "/addons/shop/api.activity/index";

    /**
     * The H5 shop config comes from /api/common/, like BASE_CONFIG and DEV_REMARK_CONFIG.
     */
    public static final String GETH5SHOPCONFIG = "/api/common/getH5ShopConfig";
    public static final String P1SDELSWEEPERLOG = "/api/sweepers/Apisweeper/delSweeperLog";
    /**
     * STATISTICS and TODAYSTATISTICS share /api/feed/apifeedlogs/ with GETWORKLOGS.
     */
    public static final String STATISTICS = "/api/feed/apifeedlogs/statistics";
    public static final String TODAYSTATISTICS = "/api/feed/apifeedlogs/todayStatistics";
    public static final String CREATEPETDRINKLOGS = "/api/pets/createPetDrinkLogsPet";
    public static final String DEV_REMARK_CONFIG = "/api/common/getDevRemarkConfig";//获取产品备注配置
    /**
     * The feed work logs use V1 while the litter-box work logs use V3; each module versions its
     * routes separately.
     */
    public static final String GETWORKLOGS = "/api/feed/apifeedlogs/getWorkLogsV1";
    public static final String GETMESSAGELISTS = "/api/upcomingmessage/getMessageLists";
    public static final String PETS_AMUSE = "/api/pets/amuse";
    public static final String SENDINSTRUCTIONLOGSADD = "/api/equipment/sendInstructionLogsAdd";
    public static final String  SENDHAIPAREMINDNOTICE= "/api/sweepers/Apisweeper/sendNotice";
    /**
     * This is the V1 all-timed-list route, separate from GETEQUIPMENTTIMEDLIST.
     */
    public static final String EQUIPMENT_PLAN_LIST = "/api/equipment/getEquipmentAllTimedListV1";




    /**
     * The report routes are add under /api/apiequipmentreportlogs/ and check under
     * /api/error_log/.
     */
    public static final String APIEQUIPMENTREPORTLOGS_ADD = "/api/apiequipmentreportlogs/add";
    public static final String REPORT_LOG = "/api/error_log/check";

}
