/*
 * Holds one device record: the outer bean's data field carries a nested DataBean, and
 * EquipmentListBean reuses that same nested type for lists of records. DataBean is a flat set of
 * private fields, each read and written only through its own accessors. The fields cover several
 * device kinds, grouped by the existing start/end markers. The only accessor that does more than
 * return or assign is isRecharge, which turns the is_recharge int into a boolean. Several
 * accessors are named differently from their fields (getElectricValue, getRefreshMode, getPetID,
 * getCardStatus, getPanelHeatingSwitch), and some fields have a getter but no setter.
 */
package com.brivilin.android.base.bean;

import com.brivilin.android.http.api.LocatorGetLocationApi;
import com.brivilin.android.http.api.LocatorGetLocationNewApi;

import java.io.Serializable;

/**
 * Outer wrapper whose payload sits in data, which stays null until setData is called; nothing in
 * this class creates a DataBean itself.
 */
public class EquipmentBean extends BaseBean implements Serializable {


    private DataBean data;

    /**
     * Returns the stored reference itself rather than a copy, so changes made through it are seen
     * by every holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the previous payload outright; null is accepted and makes getData return null
     * afterwards.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so instances exist without an enclosing EquipmentBean; EquipmentListBean
     * holds a List of this same type. Every setter stores its argument without range or null
     * checks, so the values hold whatever the last writer gave.
     */
    public static class DataBean extends BaseBean implements Serializable {

        private int id;
        /**
         * A long, unlike the int id above, so identifiers past 2147483647 fit here but not in id.
         */
        private long user_id;
        private String dev_id;
        private String mesh_id;
        private String home_id;
        private String node_id;
        private String product_id;
        private String timezone_id;
        private String dp_id;
        private String title;
        private String type;
        private String net_type;
        private String images;
        private String offline_image;
        /**
         * Read through getWifiConfigureImage, whose spelling differs from this field's, and no
         * setter is declared, so the public methods cannot change it.
         */
        private String wifi_congfigure_image;
        private String pv;
        private String bv;
        /**
         * Coordinates are kept as Strings, so numeric use needs parsing, and each is null until
         * setLon or setLat runs.
         */
        private String lon;
        private String lat;
        /**
         * Held as a String rather than a boolean, so callers compare its text, and getOnline
         * returns null when it was never set.
         */
        private String online;
        private int join_net_type;
        /**
         * Exposed as isSwitch and setSwitch; it starts false.
         */
        private boolean isSwitch;
        private String workMode;//工作模式，低水位 高水位 洗手
        private String day_drink;// 每日饮水量
        private String wifi_name;// wifi名称
        private String model_name;
        /**
         * Starts at -1 rather than 0, so getElectricValue returns -1 until setElectricValue stores
         * a reading, and a real reading of 0 stays distinguishable from an unset value.
         */
        private int electric = -1;// 电量
        private String product_key;
        /**
         * Has a getter but no setter, so the public methods can read the 0/1 flag but never change
         * it.
         */
        private int isChangedName;//饮水机是否修改过名称 0没修改过 1修改过
        private String is_hot_text;
        private String status_text;
        private String status;
        /**
         * Both timestamps are ints, so their range ends at 2147483647, narrower than the long
         * user_id.
         */
        private int createtime;
        private int updatetime;
        private int is_hot;
        private int sort_num;
        private String image;
        private String content;
        private String name;
        private int strenuous_exercise_time;// 剧烈运动
        private int general_exercise_time;// 普通运动
        private int is_new;// 0 没新绑定 1 有新绑定
        /**
         * Stored as a raw int: getRecharge returns it as is, isRecharge turns it into a boolean,
         * and setIsRecharge writes it.
         */
        private int is_recharge;// 0 不是在充电 1 是在充电
        /**
         * Getter only; no setter is declared for shareNum, mac or channel.
         */
        private int shareNum;// 共享数量
        private String mac;
        /**
         * Two separate location fields typed by two different API Bean classes; Java serialization
         * of a DataBean that holds a non-null value in either field succeeds only if that Bean
         * type is serializable as well.
         */
        private LocatorGetLocationNewApi.Bean lastLocationMark;
        private LocatorGetLocationApi.Bean location;
        private String failure;//如果此字符串不为Fail, 则表示故障次数大于0
        /**
         * setSignal stores any int, so the 0-100 range in the comment is not enforced by this
         * class.
         */
        private int signal;//wifi信号 0-100
        private int toiletTimes;//如厕次数
        private int sandHouseStatus;//厕所状态，转动的时候为1
        //p1s start
        private String today_sweeper_size;//扫地面积 平方米
        private String today_sweeper_duration;//扫地时间 分钟
        private String ali_name;
        /**
         * An int rather than a boolean; its accessors pass the raw value through unchanged.
         */
        private int is_battery_valid;
        //p1s end
        //p1 start
        private int channel;
        /**
         * Primitive long with an explicit 0 default. getNowHighTime boxes it, so it never returns
         * null, while setNowHighTime unboxes its Long argument and throws NullPointerException
         * when given null.
         */
        private long nowHighTime = 0;
        /**
         * Same rule as nowHighTime: Long in and out, a primitive inside, 0 until set, and null
         * rejected by unboxing.
         */
        private long nowLowTime = 0;
        /**
         * Boxed Boolean that starts null, giving three states: null, true and false. Code that
         * unboxes isEnoughWater() directly, for example in an if condition, throws
         * NullPointerException while it is still null.
         */
        private Boolean enoughWater = null;
        //p1 end
        //ai feeder
        private int AlarmSwitch;
        private int WorkStatus;
        private int Weight;
        /**
         * Device-side and app-side food-out weights are two independent ints; no code here keeps
         * them in step.
         */
        private int FoodOutWeight_DEV;
        private int FoodOutWeight_APP;
        private int LightSwitch;
        private int FoodRemainingWeight;
        private int Alarm;
        private int FoodOut;
        private int EatingWeight;
        /**
         * Kept as an opaque String; this class neither parses nor checks its format.
         */
        private String LocalTimer;
        private int eat_times;//喂食次数
        private int eat_values;//进食量
        private int out_foods_values;//出粮量
        private int IndicationSwitch;
        private int HintVoiceSwitch;
        private int FoodOutVoice;
        private String ali_iot_id;
        private String mop;
        private String mapSwitch;
        /**
         * Despite its constant-style name, this is an ordinary mutable instance field, read and
         * written only through getPanelHeatingSwitch and setPanelHeatingSwitch.
         */
        private String PANEL_HEATING_SWITCH;
        private String volume;
        private String breakpoint;      //断点续扫
        private int FoodControl;        //限食
        /**
         * setFoodControlLimit accepts any int, including 0 or negatives, and nothing here ties it
         * to FoodControl.
         */
        private int FoodControlLimit;  //限食天数
        /**
         * These two quantities are Strings, unlike the int eat_values and out_foods_values, so
         * numeric use needs parsing and handling of null.
         */
        private String today_surplus_values;  //剩余食量
        private String today_timed_foods_values;  //出粮量
        /**
         * Exposed as isShow and setShow; it starts false.
         */
        private boolean isShow;
        /**
         * Read through getCardStatus; no setter is declared.
         */
        private String card_status;

        public int getIs_battery_valid() {
            return is_battery_valid;
        }

        public void setIs_battery_valid(int is_battery_valid) {
            this.is_battery_valid = is_battery_valid;
        }

        public int getChannel() {
            return channel;
        }

        public int getIsChangedName() {
            return isChangedName;
        }

        public String getFirmware_version() {
            return firmware_version;
        }

        public void setFirmware_version(String firmware_version) {
            this.firmware_version = firmware_version;
        }

        /**
         * Declared below its accessors, which Java allows, since field declarations in a class
         * body are visible to all of its methods.
         */
        private String firmware_version;

        public LocatorGetLocationApi.Bean getLocation() {
            return location;
        }

        public void setLocation(LocatorGetLocationApi.Bean location) {
            this.location = location;
        }

        public String getMac() {
            return mac;
        }

        public LocatorGetLocationNewApi.Bean getLastLocationMark() {
            return lastLocationMark;
        }

        public void setLastLocationMark(LocatorGetLocationNewApi.Bean lastLocationMark) {
            this.lastLocationMark = lastLocationMark;
        }

        /**
         * Returns true only when is_recharge equals 1; for example, 1 gives true, while 0, 2 or -1
         * give false.
         */
        public boolean isRecharge() {
            return is_recharge == 1;
        }

        /**
         * Raw value of is_recharge, for callers that need codes other than 1.
         */
        public int getRecharge() {
            return is_recharge;
        }

        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }

        public int getToiletTimes() {
            return toiletTimes;
        }

        public void setToiletTimes(int toiletTimes) {
            this.toiletTimes = toiletTimes;
        }

        public int getSandHouseStatus() {
            return sandHouseStatus;
        }

        public void setSandHouseStatus(int sandHouseStatus) {
            this.sandHouseStatus = sandHouseStatus;
        }

        /**
         * Accessed as getRefreshMode and setRefreshMode, not by its field name; it starts at 0.
         */
        private int refresh_mode;

        public int getRefreshMode() {
            return refresh_mode;
        }

        public void setRefreshMode(int refresh_mode) {
            this.refresh_mode = refresh_mode;
        }

        public int getShareNum() {
            return shareNum;
        }

        /**
         * The only writer of is_recharge; no setRecharge or setIs_recharge exists.
         */
        public void setIsRecharge(int is_recharge) {
            this.is_recharge = is_recharge;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public int getStrenuous_exercise_time() {
            return strenuous_exercise_time;
        }

        public void setStrenuous_exercise_time(int strenuous_exercise_time) {
            this.strenuous_exercise_time = strenuous_exercise_time;
        }

        public int getGeneral_exercise_time() {
            return general_exercise_time;
        }

        public void setGeneral_exercise_time(int general_exercise_time) {
            this.general_exercise_time = general_exercise_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public String getIs_hot_text() {
            return is_hot_text;
        }

        public void setIs_hot_text(String is_hot_text) {
            this.is_hot_text = is_hot_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getDev_id() {
            return dev_id;
        }

        public void setDev_id(String dev_id) {
            this.dev_id = dev_id;
        }

        public String getMesh_id() {
            return mesh_id;
        }

        public void setMesh_id(String mesh_id) {
            this.mesh_id = mesh_id;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getNode_id() {
            return node_id;
        }

        public void setNode_id(String node_id) {
            this.node_id = node_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getTimezone_id() {
            return timezone_id;
        }

        public void setTimezone_id(String timezone_id) {
            this.timezone_id = timezone_id;
        }

        public String getDp_id() {
            return dp_id;
        }

        public void setDp_id(String dp_id) {
            this.dp_id = dp_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNet_type() {
            return net_type;
        }

        public void setNet_type(String net_type) {
            this.net_type = net_type;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getOffline_image() {
            return offline_image;
        }

        public void setOffline_image(String offline_image) {
            this.offline_image = offline_image;
        }

        public String getWifiConfigureImage() {
            return wifi_congfigure_image;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getBv() {
            return bv;
        }

        public void setBv(String bv) {
            this.bv = bv;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public boolean isSwitch() {
            return isSwitch;
        }

        public void setSwitch(boolean aSwitch) {
            isSwitch = aSwitch;
        }

        public String getWorkMode() {
            return workMode;
        }

        public void setWorkMode(String workMode) {
            this.workMode = workMode;
        }

        public String getDay_drink() {
            return day_drink;
        }

        public void setDay_drink(String day_drink) {
            this.day_drink = day_drink;
        }

        public String getWifi_name() {
            return wifi_name;
        }

        public void setWifi_name(String wifi_name) {
            this.wifi_name = wifi_name;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        /**
         * Returns -1 until setElectricValue has stored a value, because of the field's
         * initializer.
         */
        public int getElectricValue() {
            return electric;
        }

        public void setElectricValue(int electric) {
            this.electric = electric;
        }

        public String getToday_sweeper_size() {
            return today_sweeper_size;
        }

        public void setToday_sweeper_size(String today_sweeper_size) {
            this.today_sweeper_size = today_sweeper_size;
        }

        /**
         * Autoboxes the primitive field, so the result is never null and is 0 before any set.
         */
        public Long getNowLowTime() {
            return nowLowTime;
        }

        /**
         * The Long argument is unboxed into a primitive, so passing null throws
         * NullPointerException.
         */
        public void setNowLowTime(Long lowTime) {
            nowLowTime = lowTime;
        }

        public Long getNowHighTime() {
            return nowHighTime;
        }

        public void setNowHighTime(Long highTime) {
            nowHighTime = highTime;
        }

        /**
         * May return null as well as true or false; callers must check for null before unboxing.
         */
        public Boolean isEnoughWater() {
            return enoughWater;
        }

        public void setEnoughWater(Boolean enoughWater) {
            this.enoughWater = enoughWater;
        }

        public int getJoin_net_type() {
            return join_net_type;
        }

        public void setJoin_net_type(int join_net_type) {
            this.join_net_type = join_net_type;
        }

        public String getProduct_key() {
            return product_key;
        }

        public void setProduct_key(String product_key) {
            this.product_key = product_key;
        }

        public String getCardStatus() {
            return card_status;
        }

        public String getAli_name() {
            return ali_name;
        }

        public void setAli_name(String ali_name) {
            this.ali_name = ali_name;
        }

        public int getAlarmSwitch() {
            return AlarmSwitch;
        }

        public void setAlarmSwitch(int alarmSwitch) {
            AlarmSwitch = alarmSwitch;
        }

        /**
         * Accessed as getPetID and setPetID rather than by its field name.
         */
        private String pet_id;

        public String getPetID() {
            return pet_id;
        }

        public void setPetID(String pet_id) {
            this.pet_id = pet_id;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int weight) {
            Weight = weight;
        }

        public int getFoodOutWeight_DEV() {
            return FoodOutWeight_DEV;
        }

        public void setFoodOutWeight_DEV(int foodOutWeight_DEV) {
            FoodOutWeight_DEV = foodOutWeight_DEV;
        }

        public int getFoodOutWeight_APP() {
            return FoodOutWeight_APP;
        }

        public void setFoodOutWeight_APP(int foodOutWeight_APP) {
            FoodOutWeight_APP = foodOutWeight_APP;
        }

        public int getLightSwitch() {
            return LightSwitch;
        }

        public void setLightSwitch(int lightSwitch) {
            LightSwitch = lightSwitch;
        }

        public int getFoodRemainingWeight() {
            return FoodRemainingWeight;
        }

        public void setFoodRemainingWeight(int foodRemainingWeight) {
            FoodRemainingWeight = foodRemainingWeight;
        }

        public int getWorkStatus() {
            return WorkStatus;
        }

        public void setWorkStatus(int workStatus) {
            WorkStatus = workStatus;
        }

        public int getAlarm() {
            return Alarm;
        }

        public void setAlarm(int alarm) {
            Alarm = alarm;
        }

        public int getFoodOut() {
            return FoodOut;
        }

        public void setFoodOut(int foodOut) {
            FoodOut = foodOut;
        }

        public int getEatingWeight() {
            return EatingWeight;
        }

        public void setEatingWeight(int eatingWeight) {
            EatingWeight = eatingWeight;
        }

        public String getLocalTimer() {
            return LocalTimer;
        }

        public void setLocalTimer(String localTimer) {
            LocalTimer = localTimer;
        }

        public int getEat_times() {
            return eat_times;
        }

        public void setEat_times(int eat_times) {
            this.eat_times = eat_times;
        }

        public int getEat_values() {
            return eat_values;
        }

        public void setEat_values(int eat_values) {
            this.eat_values = eat_values;
        }

        public int getOut_foods_values() {
            return out_foods_values;
        }

        public void setOut_foods_values(int out_foods_values) {
            this.out_foods_values = out_foods_values;
        }

        public int getIndicationSwitch() {
            return IndicationSwitch;
        }

        public void setIndicationSwitch(int indicationSwitch) {
            IndicationSwitch = indicationSwitch;
        }

        public int getHintVoiceSwitch() {
            return HintVoiceSwitch;
        }

        public void setHintVoiceSwitch(int hintVoiceSwitch) {
            HintVoiceSwitch = hintVoiceSwitch;
        }

        public int getFoodOutVoice() {
            return FoodOutVoice;
        }

        public void setFoodOutVoice(int foodOutVoice) {
            FoodOutVoice = foodOutVoice;
        }

        public String getAli_iot_id() {
            return ali_iot_id;
        }

        public void setAli_iot_id(String ali_iot_id) {
            this.ali_iot_id = ali_iot_id;
        }

        public String getMop()
        {
            return mop;
        }

        public void setMop(String mop)
        {
            this.mop = mop;
        }

        public String getFailure()
        {
            return failure;
        }

        public void setFailure(String failure)
        {
            this.failure = failure;
        }

        public String getMapSwitch()
        {
            return mapSwitch;
        }

        public void setMapSwitch(String mapSwitch)
        {
            this.mapSwitch = mapSwitch;
        }

        public String getPanelHeatingSwitch()
        {
            return PANEL_HEATING_SWITCH;
        }

        public void setPanelHeatingSwitch(String panelHeatingSwitch)
        {
            PANEL_HEATING_SWITCH = panelHeatingSwitch;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getBreakpoint() {
            return breakpoint;
        }

        public void setBreakpoint(String breakpoint) {
            this.breakpoint = breakpoint;
        }

        public int getFoodControl() {
            return FoodControl;
        }

        public void setFoodControl(int foodControl) {
            FoodControl = foodControl;
        }

        public int getFoodControlLimit() {
            return FoodControlLimit;
        }

        public void setFoodControlLimit(int foodControlLimit) {
            FoodControlLimit = foodControlLimit;
        }

        public String getToday_surplus_values() {
            return today_surplus_values;
        }

        public void setToday_surplus_values(String today_surplus_values) {
            this.today_surplus_values = today_surplus_values;
        }

        public String getToday_timed_foods_values() {
            return today_timed_foods_values;
        }

        public void setToday_timed_foods_values(String today_timed_foods_values) {
            this.today_timed_foods_values = today_timed_foods_values;
        }

        public String getToday_sweeper_duration() {
            return today_sweeper_duration;
        }

        public void setToday_sweeper_duration(String today_sweeper_duration) {
            this.today_sweeper_duration = today_sweeper_duration;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
