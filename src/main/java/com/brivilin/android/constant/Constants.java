/*
 * Holds the app-wide constants: product identifier strings, a device label in several languages,
 * key strings and two int type codes. There is no logic here; other classes read these values, so
 * a changed value changes what every reader gets.
 */
package com.brivilin.android.constant;

public class Constants {

    /**
     * The product identifiers are opaque strings. Because they are static final String
     * compile-time constants, Java copies their values into each class that uses them, so an edit
     * needs those classes rebuilt.
     */
    public static final String DEVICE_PRODUCT_ID_FEEDER_JUNZHENG_TEST = "a1SRDIUWVFV";
    public static final String DEVICE_PRODUCT_ID_FEEDER_JUNZHENG_ONLINE = "a1rWZvpJbrq";

    /**
     * These field names spell PR0DUCT with a zero, unlike the feeder and T1 names around them, so
     * references must use that exact spelling.
     */
    public static final String DEVICE_PR0DUCT_ID_WATER = "bcwautke2daulhqa";
    public static final String DEVICE_PR0DUCT_ID_WATER_1 = "hrjausmoefohergp";
    public static final String DEVICE_PR0DUCT_ID_WATER_2 = "yaahmjwkhyb2ea3d";
    public static final String DEVICE_PR0DUCT_ID_WATER_3 = "ztnikfonk0dyxjhp";
    public static final String DEVICE_PR0DUCT_ID_WATER_LOW_LEVEL = "wmjxsnclr01gvi4t";

    public static final String DEVICE_PRODUCT_ID_T1 = "fkzaee07i8sejmsh";
    /**
     * Unlike the final fields, these plain static Strings are read at run time, and any assignment
     * to one is seen by every later reader.
     */
    public static String CONTENT = "content";
    public static String TITLE = "title";

    public static String URL = "url";

    public static String JUMP_FROM = "jump_from";
    public static String GO_EQUIPMENT_TAB = "go_equipment_tab";
    public static String GO_SHOP_HOME = "go_shop_home";
    /**
     * One device label in seven languages, then one model label. Each language is its own field,
     * so a new language means a new field.
     */
    public static String DEVICE_BLUE_NAME_CHINESE = "宠物饮水机";
    public static String DEVICE_BLUE_NAME_ENGLISH = "Pet water dispenser";
    public static String DEVICE_BLUE_NAME_JAPANESE = "ペットの飲水機";
    public static String DEVICE_BLUE_NAME_GERMAN = "Trinkbrunnen";
    public static String DEVICE_BLUE_NAME_FRENCH = "Fontaines";
    public static String DEVICE_BLUE_NAME_SPANISH = "Fuentes";
    public static String DEVICE_BLUE_NAME_ITALIANO = "Fontanelle";
    public static String DEVICE_BLUE_NAME_LT = "Lefant T1";
    public static String USER_FIRST_START = "user_first_start";
    public static String TYPE = "type";
    public static String INDEX = "index";

    /**
     * Two four-character marker strings that differ only in their middle letters. Only the second
     * is final.
     */
    public static String LOCATOR_MARK = "1bb1";
    public static final String RECOGNIZER_MARK = "1aa1";

    public static String COUNTRY_CODE = "code";
    public static String COUNTRY_CODE_NEW = "country_code";
    public static String COUNTRY_ISO_CODE = "countryIsoCode";

    public static final String APPLICATION_LIFE = "application_life";
    public static final String USE_DAYS = "useDays";

    /**
     * Keys come in pairs for 7, 1 and 30, and each has a _year partner that repeats the base key
     * with a suffix.
     */
    public static final String EVENT_RESOURCE_7 = "eventResource_7";
    public static final String EVENT_RESOURCE_7_YEAR = "eventResource_7_year";
    public static final String EVENT_RESOURCE_1 = "eventResource_1";
    public static final String EVENT_RESOURCE_1_YEAR = "eventResource_1_year";
    public static final String EVENT_RESOURCE_30 = "eventResource_30";
    public static final String EVENT_RESOURCE_30_YEAR = "eventResource_30_year";
    public static final String TOILET_EXCESS_EXCRETION = "toilet_excess_excretion";
    public static String LANG_SET = "lang-set";

    public static String ON_STATUS_CHANGED = "onStatusChanged";

    public static String ALARM_CONFIG = "alarm_config";
    public static final String REMAINING_DAYS = "remianing_days";

    public static String EQUIPMENT_VERSION = "equipment_version";
    public static String DEV_TYPE = "dev_type";
    public static String DEV_ID = "dev_id";
    public static String PET_ID = "pet_id";
    /**
     * Two distinct int codes. Code that switches on them relies on their values staying unique.
     */
    public static final int SYN_DEVICE_INFO_TYPE_STRING = 1;
    public static final int SYN_DEVICE_INFO_TYPE_INT = 2;

    public static String LOCATOR_RECOGNITION_PATTERN = "recognition_pattern";

    public static final String KEY_EQUIPMENT_BEAN = "equipmentBean";

    public static final String APP_NEW_VISION_UPDATE = "appNewVisionUpdate";

    public static String WEIGHT_CALL_UNUSUAL = "WeightCalStatus";
    public static final String ON_DP_UPDATE = "onDpUpdate";
    public static String showToiletGuidePop = "showToiletGuidePop";

    public static String UPDATE_EQUIPMENT_AND_PET = "update_equipment_and_pet";

}
