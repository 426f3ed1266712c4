/*
 * Wraps the Hawk key-value store as the app's persistent settings and session cache, with typed
 * get and set pairs over the string keys declared below. Most getters pass a default to Hawk.get
 * so callers get a value from an empty store, and a few fall back to SavePreferencesData when Hawk
 * holds nothing. Host selection builds on itself: getAddressList seeds a default list,
 * getCurrentHost falls back to its first entry, and getSiteDomain, getIsOnline and getDevFlag
 * derive from that host. clear wipes the store but restores the country, language and first-start
 * settings.
 */
package com.brivilin.android.utils;

import android.content.Context;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.orhanobut.hawk.Hawk;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.AlarmConfigBean;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.locator.EquipmentInfoSettingActivity;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.home.bean.PetWeekly;
import com.brivilin.android.http.api.SiteDomainApi;
import com.brivilin.android.my.SettingActivity;
import com.brivilin.android.shop.ShopConfigBean;
import com.brivilin.android.ui.foreign_guide.LanguageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HawkUtil {
    /**
     * Keys for Hawk; keys taken from Constants and keys passed in by callers live in the same
     * store, so a new key must not match any of them.
     */
    public static final String BUILD_MAP_T1 = "build_map_dialog_t1";
    public static final String USER_ID="userId";
    public static final String USER_TOKEN="user_token";
    public static final String MY_HOME_ID="my_home_id";
    public static final String PET_LIST_BEAN="PetListBean";
    public static final String REFRESH_TOKEN="refresh_token";
    public static final String SHARE_PET_BEAN="sharePetBean";
    public static final String ACCEPT_SHARE_NOT_CHOOSE_FAMILY="accept_share_not_choose_family";//接受别人分享但不选择加入家庭的
    /**
     * 用户信息
     */
    public static final String USER_INFO = "user_info";
    public static final String ALL_EQUIPMENT_LIST = "all_equipment_list";//所有可选择的设备

    public static final String ROLE_IS_OWNER = "role_is_owner";

    public static final String JOIN_HOME_INFO = "join_home_info";
    /**
     * 我参与的家庭
     */
    public static final String JOIN_HOME_ID ="join_home_id" ;

    /***
     * 我参与的宠物家庭用户id
     */
    public static final String JOIN_USER_ID ="join_user_id" ;
    /**
     * 我参与的宠物家庭用户昵称
     */
    public static final String JOIN_USER_NAME = "join_user_name";

    public static final String BASE_CONFIG="base_config";

    public static final String WEEKLY_INFO="weekly_info";

    public static final String TUYA_ID="tuya_id";

    public static final String LOCATOR_METHOD = "locator_method";

    public static final String SHARED_HOME_ID = "shared_home_id";

    public static final String CURRENT_EQUIPMENT = "current_equipment";//用户选择的设备

    public static final String SITE_INFO = "site_info";

    public static final String SITE_DOMAIN = "site_domain";

    public static final String HOST_ADDRESS = "host_address";

    public static final String CURRENT_HOST = "current_host";
    public static final String Country_INFO = "country_info";

    public static final String LANGUAGE_INFO = "language_info";

    public static final String DEV_FLAG = "tyTestEnvPrefix";

    public static final String CURRENT_JOINED_HOME_INFO = "current_joined_home_info";

    public static final String SHOP_CONFIG = "shop_config";

    public static final String LOCATOR_CONFIG_IMAGE = "locator_config_image";
    public static final String RECOGNIZER_CONFIG_IMAGE = "recognizer_config_image";


    public static final String IS_COUNTY_LANGUAGE_SET = "is_country_language_set";

    public static final String IS_CHANGE_LANGUAGE = "is_change_language";

    /**
     * Used as a prefix: the device id is appended with no separator to form one key per device.
     */
    public static final String CLOUD_STORAGE_EXPIRATION="Cloud_storage_expiration";

    public static final String IS_ONLINE="is_online";

    public static final String SERVER_MSG_TIME="server_msg_time";

    public static IoTSmart.Country getCountryInfo() {
        return Hawk.get(Country_INFO, null);
    }

    public static void setCountryInfo(IoTSmart.Country country) {
        Hawk.put(Country_INFO, country);
    }

    /**
     * With no stored country the code defaults to "86".
     */
    public static String getCountryCode() {
        if (getCountryInfo() != null) {
            return getCountryInfo().code;
        }
        return "86";
    }

    public static void setLanguageInfo(LanguageInfo languageInfo) {
        Hawk.put(LANGUAGE_INFO, languageInfo);
    }

    public static LanguageInfo getLanguageInfo() {
        return Hawk.get(LANGUAGE_INFO);
    }

    /**
     * True when the code contains "86"; with no country stored, the "86" default makes this true.
     */
    public static boolean isChina() {
        return getCountryCode().contains("86");
    }

    public static void setIsCountyLanguageSet(boolean is) {
        Hawk.put(IS_COUNTY_LANGUAGE_SET, is);
    }

    public static boolean getIsCountyLanguageSet() {
        // Defaults to false until the country and language setting has been stored once.
        return Hawk.get(IS_COUNTY_LANGUAGE_SET, false);
    }

    public static void setAppFirstStart(boolean appFirstStart) {
        Hawk.put(Constants.USER_FIRST_START, appFirstStart);
    }


    public static void setAlarmConfigBean(AlarmConfigBean bean) {
        Hawk.put(Constants.ALARM_CONFIG, bean);
    }

    public static AlarmConfigBean getAlarmConfigBean() {
        // When nothing is stored, returns a new bean built from four empty lists, so callers can
        // iterate without a null check; this default is not written back.
        return Hawk.get(Constants.ALARM_CONFIG, new AlarmConfigBean(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
    }

    public  static void setLocatorRecognitionPattern(String locatorID, boolean openRecognition){
        // One flag per locator, keyed as the pattern constant plus "_" plus the id; locators with
        // no stored flag read as true.
        Hawk.put(Constants.LOCATOR_RECOGNITION_PATTERN + "_" + locatorID, openRecognition);
    }

    public  static boolean getLocatorRecognitionPattern(String locatorID){
        return Hawk.get(Constants.LOCATOR_RECOGNITION_PATTERN + "_" + locatorID, true);
    }

    public static void setToiletGuidePop(boolean flag){
        // Uses the bare pattern constant with no suffix, so it is a separate entry from the
        // per-locator flags and defaults to false.
        Hawk.put(Constants.LOCATOR_RECOGNITION_PATTERN, flag);
    }

    public static boolean getToiletGuidePop(){
        return Hawk.get(Constants.LOCATOR_RECOGNITION_PATTERN, false);
    }

    public static boolean getAppFirstStart() {
        return Hawk.get(Constants.USER_FIRST_START, false);
    }

    public static void setBuildMapT1(boolean buildMapT1) {
        Hawk.put(BUILD_MAP_T1, buildMapT1);
    }

    public static boolean getBuildMapT1() {
        // Defaults to true on a fresh store, unlike most flags here, which default to false.
        return Hawk.get(BUILD_MAP_T1, true);
    }


    public static void setServerMsgTime(long time) {
        Hawk.put(SERVER_MSG_TIME, time);
    }

    /**
     * Returns 0 when no time has been stored.
     */
    public static long getServerMsgTime() {
        return Hawk.get(SERVER_MSG_TIME, 0L);
    }

    public static void setCloudStorageExpiryTime(String devId, long time) {
        // For devId "abc" the key is "Cloud_storage_expirationabc"; the getter returns 0 for an id
        // with nothing stored.
        Hawk.put(CLOUD_STORAGE_EXPIRATION+devId, time);
    }

    public static long getCloudStorageExpiryTime(String devId) {
        return Hawk.get(CLOUD_STORAGE_EXPIRATION+devId, 0L);
    }

    public static void setIsChangeLanguage(boolean isChangeLanguage){
        Hawk.put(IS_CHANGE_LANGUAGE, isChangeLanguage);
    }

    public static boolean getIsChangeLanguage(){
        return Hawk.get(IS_CHANGE_LANGUAGE, false);
    }

   // 是否是中国区的用户
    public static boolean getIsChinaCountry(){
        // Without a stored country, the first element of SystemLocalUtils.getCurLocal() decides,
        // matching any value that contains "CN"; with a stored country, domainAbbreviation must
        // equal "CN" exactly.
        if (getCountryInfo()==null){
            String countryCode[] = SystemLocalUtils.getCurLocal();
            if (countryCode[0].contains("CN"))
                return true;
            return false;
        }
        if (getCountryInfo().domainAbbreviation.equals("CN"))
            return true;
        return false;
    }

    public static void setIsOnline(boolean isOnline){
        Hawk.put(IS_ONLINE, isOnline);
    }

    // 测试环境和开发环境之外都视为线上环境
    public static boolean getIsOnline(){
        // Only hosts whose name exactly matches the test or development entry of the default list
        // return false; any other name, including hosts added through addHostAddress, counts as
        // online.
        if (getCurrentHost().name.equals("测试环境") || getCurrentHost().name.equals("开发环境"))
            return false;
        return true;
    }

    public static List<SettingActivity.NetAddressBean> getAddressList(){
        List<SettingActivity.NetAddressBean> addressList = Hawk.get(HOST_ADDRESS);
        // A missing list is seeded with four built-in hosts and saved, so the first call writes to
        // the store; its first entry is the one getCurrentHost falls back to.
        if (addressList==null){
            addressList = new ArrayList<>();
            addressList.add(new SettingActivity.NetAddressBean("正式环境", "https://api.sample-host.example"));
            addressList.add(new SettingActivity.NetAddressBean("测试环境", "https://test.sample-host.example"));
            addressList.add(new SettingActivity.NetAddressBean("开发环境", "https://developer.sample-host.example"));
            addressList.add(new SettingActivity.NetAddressBean("灰度环境", "https://qa.sample-host.example"));
            setHostAddress(addressList);
        }
        return addressList;
    }

    public static void setHostAddress(List<SettingActivity.NetAddressBean> addressList) {
        Hawk.put(HOST_ADDRESS, addressList);
    }

    public static void addHostAddress(SettingActivity.NetAddressBean bean){
        // Reads the whole list, seeding it if needed, then appends the bean and writes the list
        // back.
        List<SettingActivity.NetAddressBean> hostAddress = getAddressList();
        hostAddress.add(bean);
        setHostAddress(hostAddress);
    }

    public static void setSiteDomain(String siteDomain) {
        Hawk.put(SITE_DOMAIN, siteDomain);
    }

    public static String getSiteDomain() {
        // An empty or missing domain falls back to the current host's address, so a stored
        // non-empty domain takes precedence over the chosen host.
        String domain = Hawk.get(SITE_DOMAIN, "");
        if (TextUtil.isEmpty(domain)) {
            return getCurrentHost().address;
        }
        return Hawk.get(SITE_DOMAIN);
    }

    public static void setCurrentHost(SettingActivity.NetAddressBean dataBean) {
        Hawk.put(CURRENT_HOST, dataBean);
    }

    public static SettingActivity.NetAddressBean getCurrentHost() {
        // The default argument is evaluated before Hawk.get runs, so every call goes through
        // getAddressList and may seed the host list even when a current host is stored.
        return Hawk.get(CURRENT_HOST, getAddressList().get(0));
    }

    public static void setSiteInfo(SiteDomainApi.Bean siteInfo) {
        Hawk.put(SITE_INFO, siteInfo);
    }

    public static SiteDomainApi.Bean getSiteInfo() {
        return Hawk.get(SITE_INFO, null);
    }

    public static String getLangSet() {
        // With no language chosen, the device language from the second element of
        // SystemLocalUtils.getCurLocal() maps to a tag: for example "de" gives "de-DE", anything
        // containing "zh" gives "zh-CN", and an unlisted one such as "pt" gives "en-US".
        if (getLanguageInfo() == null) {
            String its_lang = SystemLocalUtils.getCurLocal()[1];
            if (its_lang.contains("zh")) {
                return "zh-CN";
            } else if (its_lang.equals(Locale.FRENCH.getLanguage())) {
                return "fr-FR";
            } else if (its_lang.equals(Locale.JAPANESE.getLanguage())) {
                return "ja-JP";
            } else if (its_lang.equals(Locale.GERMANY.getLanguage())) {
                return "de-DE";
            } else if (its_lang.equals(Locale.ITALIAN.getLanguage())) {
                return "it-IT";
            }else if (its_lang.equals(new Locale("es").getLanguage())){
                return "es-ES";
            } else {
                return "en-US";
            }
        } else {
            return getLanguageInfo().languageKey;
        }
    }

    public static void setCurrentEquipment(EquipmentBean.DataBean equipment) {
        Hawk.put(CURRENT_EQUIPMENT, equipment);
    }

    public static EquipmentBean.DataBean getCurrentEquipment() {
        return Hawk.get(CURRENT_EQUIPMENT, null);
    }

    public static void setPetBean(String userId, PetListBean petpetDataInfo) {
        // Stores under the userId passed in as the key; getPetBean reads the fixed PET_LIST_BEAN
        // key.
        Hawk.put(userId, petpetDataInfo);
    }

    public static PetListBean getPetBean( ) {
        return Hawk.get(PET_LIST_BEAN, null);
    }

    /**
     * 宠物分享bean
     * @return
     */
    public static PetListBean getSharePetBean( ) {
        return Hawk.get(SHARE_PET_BEAN, null);
    }

    /**
     * Record and exercise-log times use the caller's key directly in the shared store and read 0
     * when unset.
     */
    public static void setRecordTime(String key, long time) {
        Hawk.put(key, time);
    }

    public static long getRecordTime(String key) {
        return Hawk.get(key, 0L);
    }

    public static void setExerciseLogTime(String key, long time) {
        Hawk.put(key, time);
    }

    public static long getExerciseLogTime(String key){
        return Hawk.get(key, 0L);
    }

    /**
     * Generic accessors for caller-named keys; the one-argument form returns "" when the key is
     * unset.
     */
    public static String getCommonString(String name) {
        return getCommonString(name, "");
    }

    public static String getCommonString(String name, String defValue) {
        return Hawk.get(name, defValue);
    }

    public static void setCommonString(String name, String value) {
        Hawk.put(name, value);
    }

    public static long getCommonLong(String name, long defValue) {
        return Hawk.get(name, defValue);
    }

    public static void setCommonLong(String name, long value) {
        Hawk.put(name, value);
    }

    /**
     * 我的家庭
     * @param homeId
     */
    public static void setMyHomeId(String homeId){
        Hawk.put(MY_HOME_ID, homeId);
    }

    public static String getMyHomeId(){
        // Hawk is checked first; an empty value falls back to the "homeId" entry of
        // SavePreferencesData, and "" is returned when both are empty. The fallback is only read,
        // not copied into Hawk.
        String homeId = Hawk.get(MY_HOME_ID, "");
        if(!TextUtil.isEmpty(homeId)){
            return Hawk.get(MY_HOME_ID);
        }else{
            // 从本地缓存获取
            SavePreferencesData savePreferences = new SavePreferencesData(AppApplication.getInstance());
            String  mHomeId = savePreferences.getStringData("homeId");
            if(!TextUtil.isEmpty(mHomeId)){
                return mHomeId;
            }
        }
        return "";
    }

    /***
     * 设置当前宠物家庭用户id
     * @param userId
     */
    public static void setCurrentUserId(Long userId){
        Hawk.put(JOIN_USER_ID, userId);
    }

    public static Long getCurrentUserId(Context context){
        SavePreferencesData sp = new SavePreferencesData(context);
        String userId = sp.getStringData(USER_ID);
        // The default is built before Hawk.get runs: the stored user id, or "0" when it is empty,
        // is parsed with Long.valueOf, which throws NumberFormatException for a non-numeric id
        // even when JOIN_USER_ID is stored.
        return Hawk.get(JOIN_USER_ID, Long.valueOf(TextUtil.isEmpty(userId) ? "0" : userId));
    }


    /***
     * 设置当前宠物家庭用户昵称
     * @param userName
     */
    public static void setCurrentNickName(String userName){
        Hawk.put(JOIN_USER_NAME, userName);
    }

    public static String getCurrentNickName(Context context){
        // Falls back to the my_account string resource, so an unset nickname shows that label.
        return Hawk.get(JOIN_USER_NAME, context.getString(R.string.my_account));
    }

    /**
     * 是否参与自己的家庭 true自己的 false其他成员家庭
     * @param isOwner
     */
    public static void setIsAccountOwner(boolean isOwner) {
        Hawk.put(ROLE_IS_OWNER, isOwner);
    }

    public static boolean getIsAccountOwner() {
        // Defaults to true, so a fresh store treats the user as being in their own home.
        return Hawk.get(ROLE_IS_OWNER, true);
    }

    /**
     * 用户信息
     * @param userInfo
     */
    public static void setUserInfo(UserInfoBean userInfo){
        Hawk.put(USER_INFO, userInfo);
    }

    public static UserInfoBean getUserInfo(){
        return Hawk.get(USER_INFO, null);
    }

    /**
     * 我加入的家庭
     */
    public static void setCurrentJoinedHomeInfo(HomeInfo currentJoinedHomeInfo) {
        Hawk.put(CURRENT_JOINED_HOME_INFO, currentJoinedHomeInfo);
    }

    public static HomeInfo getCurrentJoinedHomeInfo() {
        return Hawk.get(CURRENT_JOINED_HOME_INFO, null);
    }

    public static void setJoinHomeInfo(List<HomeInfo> joinHomeInfo) {
        Hawk.put(JOIN_HOME_INFO, joinHomeInfo);
    }

    public static List<HomeInfo> getJoinHomeInfo() {
        // A missing list returns a new empty ArrayList that is not saved, so callers must call
        // setJoinHomeInfo to keep changes.
        return Hawk.get(JOIN_HOME_INFO, new ArrayList<>());
    }

    public static void setLocatorMethod(EquipmentInfoSettingActivity.LocationMethodBean locatorMethod){
        Hawk.put(LOCATOR_METHOD, locatorMethod);
    }

    public static EquipmentInfoSettingActivity.LocationMethodBean getLocatorMethod(){
        // Defaults to a bean with type 1 when no method has been stored.
        return Hawk.get(LOCATOR_METHOD, new EquipmentInfoSettingActivity.LocationMethodBean("GPS+WIFI定位类型", 1));
    }

    public static void setTuyaId(String tuyaId){
        Hawk.put(TUYA_ID, tuyaId);
    }

    public static String getTuyaId(){
        // Has no default, so this returns null until setTuyaId is called.
        return Hawk.get(TUYA_ID);
    }

    public static void setShopConfig(ShopConfigBean shopConfig) {
        Hawk.put(SHOP_CONFIG, shopConfig);
    }

    public static ShopConfigBean getShopConfig() {
        return Hawk.get(SHOP_CONFIG, new ShopConfigBean());
    }

    /**
     * 刷新令牌
     * @param token
     */
    public static void setRefreshToken(String token) {
        Hawk.put(REFRESH_TOKEN, token);
    }

    public static String getRefreshToken() {
        return Hawk.get(REFRESH_TOKEN, "");
    }

    public static void setUserToken(String token) {
        Hawk.put(USER_TOKEN, token);
    }

    public static String getUserToken() {
        String  authToken = Hawk.get(USER_TOKEN, "");
        // Same two-level lookup as getMyHomeId, with the "appToken" preference as the fallback and
        // "" when neither source has a token.
        if(!TextUtil.isEmpty(authToken)){
            return Hawk.get(USER_TOKEN);
        }else{
            // 从本地缓存获取
            SavePreferencesData savePreferences = new SavePreferencesData(AppApplication.getInstance());
            String token = savePreferences.getStringData("appToken");
            if(!TextUtil.isEmpty(token)){
                return token;
            }
        }

        return "";
    }

    public static void setUserId(String userId) {
        Hawk.put(USER_ID, userId);
    }

    public static String getUserId() {
        String mUserid = Hawk.get(USER_ID, "");
        // Falls back to the preference stored under the same USER_ID key name, then to "".
        if (!TextUtil.isEmpty(mUserid)) {
            return Hawk.get(USER_ID);
        } else {
            // 从本地缓存获取
            SavePreferencesData savePreferences = new SavePreferencesData(AppApplication.getInstance());
            String uid = savePreferences.getStringData(USER_ID);
            if (!TextUtil.isEmpty(uid)) {
                return uid;
            }
        }

        return "";
    }

    public static void setDevFlag(String flag) {
        Hawk.put(DEV_FLAG, flag);
    }

    public static String getDevFlag() {
        // Online hosts always give an empty prefix; only test and development hosts return the
        // stored flag, which is "" by default.
        if (HawkUtil.getIsOnline()) {
            return "";
        } else {
            return Hawk.get(DEV_FLAG, "");
        }
    }

    public static void setBaseConfig(BaseConfig config){
        Hawk.put(BASE_CONFIG, config);
    }

    public static BaseConfig getBaseConfig(){
        // A missing config yields a new default BaseConfig rather than null.
        return Hawk.get(BASE_CONFIG, new BaseConfig());
    }

    public static void setPetWeekly(PetWeekly petWeekly){
        Hawk.put(WEEKLY_INFO, petWeekly);
    }

    public static PetWeekly getPetWeekly(){
        return Hawk.get(WEEKLY_INFO, null);
    }

    public static void setAllEquipmentList(Map<Integer, EquipmentBean.DataBean> list){
        Hawk.put(ALL_EQUIPMENT_LIST, list);
    }

    /**
     * Returns null when no map has been stored.
     */
    public static Map<Integer, EquipmentBean.DataBean> getAllEquipmentList(){return Hawk.get(ALL_EQUIPMENT_LIST, null);}

    /***
     * 接受别人分享但不选择加入家庭的
     * @param homeId
     */
    public static void addAcceptNotChooseFamilyHomeIds(long homeId){
        // The id is appended without a duplicate check, so the same home can appear twice.
        List<Long> longs = getAcceptNotChooseFamilyHomeIds();
        longs.add(homeId);
        Hawk.put(ACCEPT_SHARE_NOT_CHOOSE_FAMILY, longs);
    }

    public static boolean removeAcceptNotChooseFamilyHomeId(long homeId) {
        List<Long> longs = getAcceptNotChooseFamilyHomeIds();
        // An empty list returns at once; otherwise only the first matching id is removed, and the
        // list is written back only when something was removed.
        if(longs.size() == 0){
            return false;
        }
        if(longs.contains(homeId)){
            // Boxing with Long.valueOf selects remove(Object), so the id is removed by value
            // rather than used as an index.
            boolean isRemove = longs.remove(Long.valueOf(homeId));
            if (isRemove) {
                Hawk.put(ACCEPT_SHARE_NOT_CHOOSE_FAMILY, longs);
            }
            return isRemove;
        }else{
            return false;
        }

    }
    public static List<Long> getAcceptNotChooseFamilyHomeIds(){return Hawk.get(ACCEPT_SHARE_NOT_CHOOSE_FAMILY, new ArrayList<>());}

    public static void clearAcceptNotChooseFamilyHomeIds(){
        Hawk.put(ACCEPT_SHARE_NOT_CHOOSE_FAMILY, null);
    }

    public static long selectUserDevType(){
        // Reads "user_dev_flag" for the owner's own home and "user_dev_flag_share" otherwise, with
        // 0 when unset.
        return getCommonLong(getIsAccountOwner()?"user_dev_flag":"user_dev_flag_share",0);
    }

    // 清空缓存，但保留国家、语言及首次启动等设置
    public static void clear() {
        // The four values are read before deleteAll because it removes every key, and they are
        // then written back; any key not listed here, such as tokens and the host list, is lost.
        IoTSmart.Country countryInfo = getCountryInfo();
        LanguageInfo languageInfo = getLanguageInfo();
        boolean appFirstStart = getAppFirstStart();
        boolean countyLanguageSet = getIsCountyLanguageSet();
        Hawk.deleteAll();
        setCountryInfo(countryInfo);
        setLanguageInfo(languageInfo);
        setAppFirstStart(appFirstStart);
        setIsCountyLanguageSet(countyLanguageSet);
    }

}
