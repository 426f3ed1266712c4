/*
 * Central table of server endpoint strings for user, pet, equipment, cleaning, feeding, messaging
 * and forum requests, read as static fields by other classes. Most values are paths that begin
 * with a slash and carry no host. The auth-code field instead holds a full URL whose host is
 * picked from HawkUtil.getIsOnline(). BASE_API and GETAUTHCODE are computed by HawkUtil calls when
 * the class initializes, while the plain string literals are compile-time constants whose reads do
 * not trigger that initialization. Two non-final fields are shared mutable state for all readers.
 */
package com.brivilin.android.api;

import com.brivilin.android.utils.HawkUtil;

public class Constant {
    /**
     * Not final, and filled once from HawkUtil.getSiteDomain() during class initialization, so a
     * later change to the stored domain is not seen here unless some code assigns this field
     * again. Reading it, unlike reading a literal constant, runs the class initializer, so an
     * exception from either HawkUtil call surfaces at that first read as an initialization error.
     */
    public static String BASE_API = HawkUtil.getSiteDomain();
    /**
     * Starts false and nothing in this class changes it; any other value comes from an assignment
     * made elsewhere.
     */
    public static boolean IS_BIND_FOOD_MACHINE = false;


    /**
     * Lives under /index rather than /api like the endpoint paths below, and holds no host.
     */
    public static final String PROTOCOL = "/index/index/page";
    //  base 图片路径
    public static final String BASE_IMAGE = "";


    //APP微信支付APPID
    public static final String WxPayAppId = "YOUR_WX_APP_ID";


    // 根据线上/测试环境选择授权码地址
    public static final String GETAUTHCODE = HawkUtil.getIsOnline()?"https://api.vendor.example/api/pet_iot/getAuthCode":"https://test.vendor.example/api/pet_iot/getAuthCode";

    /**
     * Unlike these user paths, the auth-code URL above fixes its host inside the value, chosen
     * once at initialization: if getIsOnline() returns true then, the production host is kept for
     * the life of the process even if the setting changes later.
     */
    public static final String LOGIN = "/api/user/login";
    public static final String LOGOUT = "/api/user/logout";

    public static final String MOBILELOGIN = "/api/user/mobileLogin";

    public static final String REGISTER = "/api/user/register";

    public static final String RESETPWD = "/api/user/resetpwd";

    /**
     * 上传图片
     */
    public static final String UPLOAD = "/api/common/upload";


    /**
     * Pet data paths share the /api/pets prefix; drink statistics live here, while drink device
     * commands use /api/drinkdev further down.
     */
    public static final String GETPETFOODLISTS = "/api/pets/getPetFoodLists";

    public static final String GETPETFOODDETAIL = "/api/pets/getPetFoodDetail";

    public static final String GETDRINKDATAS = "/api/pets/getDrinkDatas";

    public static final String GETDRINKDATABYTIME = "/api/pets/getDrinkDataByTime";

    public static final String GETDRINKDATACOMPARED = "/api/pets/getDrinkDataCompared";

    public static final String CREATEPET = "/api/pets/createPet";

    public static final String MYPETLISTS = "/api/pets/myPetLists";

    public static final String MYPETDETAIL = "/api/pets/myPetDetail";

    public static final String EDITPET = "/api/pets/editPet";

    public static final String JOINNETEQUIPMENTLISTS = "/api/equipment/joinNetEquipmentLists";


    /**
     * The stored path ends in createPetDrinkLogsPet, and callers send exactly this string.
     */
    public static final String CREATEPETDRINKLOGS  = "/api/pets/createPetDrinkLogsPet";

    //绑定宠物与设备
    public static final String PETBINDEQUIPMENT = "/api/pets/petBindEquipment";

    /**
     * Plain equipment list path; MYEQUIPMENTLISTS_BY_USERID near the end points to a separate V1
     * endpoint.
     */
    public static final String MYEQUIPMENTLISTS = "/api/equipment/myEquipmentLists";

    public static final String CREATEPETCASE = "/api/pets/createPetCase";

    public static final String MYPETCASELISTS = "/api/pets/myPetCaseLists";

    public static final String EDITPETCASE = "/api/pets/editPetCase";

    /**
     * Distinct endpoint from JOINNETEQUIPMENTLISTS, differing only by the ForDemo suffix.
     */
    public static final String JOINNETEQUIPMENTLISTSFORDEMO = "/api/equipment/joinNetEquipmentListsForDemo";

    public static final String GETCATTYPELISTS = "/api/pets/getCatTypeLists";

    public static final String GETDOGTYPELISTS = "/api/pets/getDogTypeLists";

    public static final String DELPET = "/api/pets/delPet";

    /**
     * forum.ajax is one dotted path segment kept as written; the forum paths further down use the
     * same dotted style.
     */
    public static final String GETINDEXLIST = "/api/forum.ajax/getIndexList";

    public static final String GETINDEXLISTLOCAL = "/api/forum.ajax/getIndexListLocal";

    public static final String GETH5SHOPCONFIG = "/api/common/getH5ShopConfig";


    /**
     * Sweeper log paths use two prefixes: /api/sweeper for the last-time, statistics and
     * batch-insert entries, and /api/sweepers/Apisweeper for listing and deleting logs, so the
     * prefixes are not interchangeable.
     */
    public static final String GETSWEEPERLOGSLASTTIME = "/api/sweeper/getSweeperLogsLastTime";

    public static final String GETDRINKLOGSLASTTIME = "/api/pets/getDrinkLogsLastTime";

    public static final String GETSWEEPERLOGSSTATISTICS = "/api/sweeper/getSweeperLogsStatistics";

    public static final String GETSWEEPERLOGS = "/api/sweepers/Apisweeper/getSweeperLogs";

    public static final String P1SDELSWEEPERLOG = "/api/sweepers/Apisweeper/delSweeperLog";
    /**
     * 消息
     */

    public static final String GETLISTS = "/api/message/getLists";

    /**
     * Uses /api/msgcenter/msg, a different prefix from the /api/message paths used for listing,
     * marking read and deleting messages.
     */
    public static final String GETUNREADCOUNT = "/api/msgcenter/msg/getUnreadCount";


    public static final String SENDHAIPAREMINDNOTICE = "/api/sweepers/Apisweeper/sendNotice";

    /**
     * Feeding maintenance paths sit under /api/feed/apifeedmaintain; voice paths use apifeedvoices
     * and log queries use apifeedlogs.
     */
    public static final String TIMEREMAPPING = "/api/feed/apifeedmaintain/timeRemapping";

    public static final String GETVOICESLIST = "/api/feed/apifeedvoices/getVoicesList";

    public static final String CREATET1LOGS = "/api/mopping/apimopping/createT1Logs";

    public static final String GETHAIPAINFO = "/api/sweepers/Apisweeper/getMaintainConf";

    public static final String GETSETDATA = "/api/feed/apifeedmaintain/getSetData";

    public static final String DRINKMAINTAINTIMEDATA = "/api/equipment/drinkMaintainTimeData";

    public static final String MANUALFOODSET = "/api/feed/apifeedmaintain/manualFoodSet";

    public static final String RESETHAIPACLEANORREPLACE = "/api/sweepers/Apisweeper/initMaintain";

    public static final String OUTFOOD = "/api/feed/apifeedmaintain/outFood";

    /**
     * Drink device commands use /api/drinkdev, apart from the drink maintenance paths under
     * /api/equipment.
     */
    public static final String SENDDRINKTODO = "/api/drinkdev/sendDrinkToDo";

    public static final String SETDRINKDAYS = "/api/drinkdev/setDrinkDays";

    public static final String DRINKCLEARTIME = "/api/drinkdev/drinkClearTime";

    public static final String CHECKAPPVERSION = "/api/user/checkAppVersion";

    public static final String COMPARISONDATA = "/api/feed/apifeedlogs/comparisonData";

    /**
     * Timed-schedule paths for equipment; the copy, edit, delete and list variants appear near the
     * end of the class.
     */
    public static final String CHANGELISTBYEQUIPMENTTIMED = "/api/equipment/changeListByEquipmentTimed";

    public static final String GETLISTBYEQUIPMENTTIMED  = "/api/equipment/getListByEquipmentTimed";

    public static final String SENDINSTRUCTIONLOGSADD = "/api/equipment/sendInstructionLogsAdd";

    public static final String GETWORKLOGS = "/api/feed/apifeedlogs/getWorkLogs";

    public static final String GETMOPPINGLOGSLASTTIME = "/api/mopping/apimopping/getMoppingLogsLastTime";

    public static final String GETDRINKDATABYTIMEFORINDEX = "/api/pets/getDrinkDataByTimeForIndex";

    public static final String PETDAYLOGS = "/api/pets/petDayLogs";

    public static final String CREATEVOICE = "/api/feed/apifeedvoices/createVoice";

    public static final String DEFAULTVOICE = "/api/feed/apifeedvoices/defaultVoice";

    public static final String TODAYSTATISTICS = "/api/feed/apifeedlogs/todayStatistics";

    public static final String STATISTICS = "/api/feed/apifeedlogs/statistics";

    public static final String INSERTSWEEPERLOGSBYBATCH = "/api/sweeper/insertSweeperLogsByBatch";

    public static final String BINDCLIENT = "/api/user/bindClient";


    public static final String GETBANNERLISTS = "/api/banner/getBannerLists";

    /**
     * Uses /api/upcomingmessage, not /api/message like the two paths after it.
     */
    public static final String GETMESSAGELISTS = "/api/upcomingmessage/getMessageLists";

    public static final String SETMESSAGEFORREAD = "/api/message/setMessageForRead";

    public static final String DELETEDMESSAGE = "/api/message/deletedMessage";

    public static final String CHECKSIGN = "/api/user/checkSign";

    public static final String DOSIGN = "/api/user/doSign";

    public static final String GETP1SETCONFIGS = "/api/sweepers/Apisweeper/getP1SetConfigs";

    public static final String SETTIME = "/api/feed/apifeedmaintain/setTime";

    /**
     * Do-not-disturb paths exist twice, here under /api/devices/apidevices and as the SWEEPERS_
     * pair under /api/sweepers/Apisweeper; both pairs end in notDisturbSet and notDisturbTimeSet,
     * so only the prefix tells them apart.
     */
    public static final String NOTDISTURBSET = "/api/devices/apidevices/notDisturbSet";

    public static final String NOTDISTURBTIMESET = "/api/devices/apidevices/notDisturbTimeSet";

    public static final String RESETRUN = "/api/feed/apifeedmaintain/resetRun";
    public static final String APIEQUIPMENTREPORTLOGS_ADD = "/api/apiequipmentreportlogs/add";
    public static final String SWEEPERS_NOTDISTURBSET = "/api/sweepers/Apisweeper/notDisturbSet";
    public static final String SWEEPERS_NOTDISTURBTIMESET = "/api/sweepers/Apisweeper/notDisturbTimeSet";
    public static final String MAXSURPLUSFOODSWITCH = "/api/devices/apidevices/maxSurplusFoodSwitch";
    public static final String SURPLUSFOODSET = "/api/feed/apifeedmaintain/surplusFoodSet";

    /**
     * Uses its own /api/tyhome prefix; the equipment add, delete and edit paths follow.
     */
    public static final String TYHOMEADD = "/api/tyhome/tyHomeAdd";

    public static final String EQUIPMENTADD = "/api/equipment/equipmentAdd";

    public static final String EQUIPMENTDEL = "/api/equipment/equipmentDel";

    public static final String EQUIPMENTEDIT = "/api/equipment/equipmentEdit";

    public static final String GETUSERPROFILE = "/api/user/getUserProfile";

    public static final String EDITPROFILE = "/api/user/editProfile";

    public static final String DELETEUSER = "/api/user/deleteUser";

    public static final String COMPANYCONTACT = "/api/user/companyContact";


    /**
     * 社区部分
     */
    //话题发布
    public static final String FORUM_QUESTION_POST = "/api/forum.question/post";
    //话题接口
    public static final String TAG_SHOW = "/api/forum.tag/show";
    /**
     * Shares the forum.tag segment with TAG_SHOW and GETTAGLISTS.
     */
    public static final String TAG_CREATE = "/api/forum.tag/create";
    //关注话题处理
    public static final String USER_ATTENTION = "/api/forum.user/attention";
    public static final String GETTAGLISTS = "/api/forum.tag/getTagLists";
    //订阅话题
    public static final String ATTENTION_CREATE = "/api/forum.attention/create";
    //取消订阅
    public static final String ATTENTION_DELETE = "/api/forum.attention/delete";

    //首页接口
    public static final String USER_INDEX="/api/forum.user/index";

    //获取消息点
    public static final String REDDOT = "/api/forum.user/reddot";
    //关注列表
    public static final String USER_FOLLOWER = "/api/forum.user/follower";
    public static final String USER_NOTIFICATION = "/api/forum.user/notification";
    public static final String MYFRIENDSLISTS = "/api/forum.user/myFriendsLists";
    public static final String MYFEEDLIST = "/api/forum.user/myFeedList";
    //我发布话题列表
    public static final String POSTLIST = "/api/forum.user/postList";
    //评论请求
    public static final String COMMENT_POST = "/api/forum.comment/post";
    //得到评论列表
    public static final String GETCOMMENTLIST = "/api/forum.ajax/getCommentList";
    //投票处理
    public static final String VOTE_CREATE = "/api/forum.vote/create";
    //回复处理化
    public static final String ANSWER_POST = "/api/forum.answer/post";
    /**
     * Answer comments are read through forum.ajax, while answers are posted through forum.answer.
     */
    public static final String GETANSWERCOMMENTS = "/api/forum.ajax/getAnswerComments";


    //回复列表接口
    public static final String GETANSWERLIST = "/api/forum.ajax/getAnswerList";


    //搜索首页
    public static final String SEARCH_INDEX = "/api/forum.search/index";
    //搜索用户和宠物
    public static final String SEARCHUSERORPET = "/api/forum.search/searchUserOrPet";
    public static final String VOTE_DELETE = "/api/forum.vote/delete";
    public static final String VOTEUSERLISTS = "/api/forum.vote/voteUserLists";
    /**
     * SMS path under /api/sms, separate from the user paths.
     */
    public static final String SEND_SMS = "/api/sms/send";

    public static final String DRINKMAINTAINDATAINIT = "/api/equipment/drinkMaintainDataInit";

    public static final String COPYEQUIPMENTTIMED = "/api/equipment/copyEquipmentTimed";

    public static final String EDITBYEQUIPMENTTIMED = "/api/equipment/editByEquipmentTimed";

    public static final String DELETEEQUIPMENTTIMED = "/api/equipment/deleteEquipmentTimed";

    /**
     * Points to getEquipmentTimedList; EQUIPMENT_PLAN_LIST below points to
     * getEquipmentAllTimedList, a different endpoint.
     */
    public static final String GETEQUIPMENTTIMEDLIST = "/api/equipment/getEquipmentTimedList";

    public static final String DELVOICE = "/api/feed/apifeedvoices/delVoice";

    public static final String EDITVOICE = "/api/feed/apifeedvoices/editVoice";

    public static final String EQUIPMENT_PLAN_LIST = "/api/equipment/getEquipmentAllTimedList";


    /**
     * Holds the myEquipmentListsV1 path, a separate endpoint from MYEQUIPMENTLISTS; the value
     * itself carries no user id.
     */
    public static final String MYEQUIPMENTLISTS_BY_USERID = "/api/equipment/myEquipmentListsV1";


    /**
     * Exercise-record paths under /api/hangtag/apihangtag, one to send records and one to query
     * the latest record time.
     */
    public static final String PUT_EXERCISE_RECORD = "/api/hangtag/apihangtag/putExerciseRecord";
    public static final String GET_EXERCISE_RECORD_LAST_TIME = "/api/hangtag/apihangtag/getExerciseRecordLastTime";
}
