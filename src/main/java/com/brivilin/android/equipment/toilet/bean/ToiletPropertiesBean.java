/*
 * Keeps the latest reported value of each cat-toilet data point (dp), each in a small wrapper
 * object whose value is overwritten in place. setDpValue routes an incoming name and raw value to
 * the matching wrapper, and the getters read it back. Numeric dps are read directly. Text dps are
 * split with PggStringUtil.getFyPropertySpilt; after the part count is checked, one part at a
 * fixed index is parsed as an int. The do-not-disturb window lives in DisturbTime, which parses
 * its text lazily and caches the parts until setDpValue clears them.
 */
package com.brivilin.android.equipment.toilet.bean;

import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.PggStringUtil;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 猫厕所属性，按 dp 名称更新对应字段
 */
public class ToiletPropertiesBean implements Serializable{

    /**
     * Every dp field starts with a fresh wrapper, so reads before any update see 0, 0.0 or null
     * text, except where a starting value is passed in.
     */
    public Value ChildLock = new Value();
    public StrValue DeodorizationMode = new StrValue();
    public Value DirectInversionSand = new Value();
    public Value DoNotDisturbMode = new Value();
    public Value PutAwaySand = new Value();
    public Value Volume = new Value();
    public  Value FlushingStirring = new Value();
    public  Value ClearSand = new Value();
    public  Value ClearMode = new Value();
    public  Value ActiveAddSand = new Value();
    /**
     * Starts at 1 instead of 0, so getAutoAddSandInt returns 1 until this dp is reported.
     */
    public  Value AutoAddSand = new Value(1);
    public Value WeightCalUnusual = new Value();
    public Value WeightCalStatus = new Value();
    public   Value LightSwitch = new Value();
    /**
     * A double wrapper, so the limit keeps fractions such as 0.5 instead of being truncated.
     */
    public  DoubleValue AutoAddSandLimit = new DoubleValue();
    public  Value AutoClearSpan = new Value();
    /**
     * DisturbTime caches its parsed parts, and setDpValue clears that cache on each update of this
     * dp.
     */
    public DisturbTime DoNotDisturbModeTime = new DisturbTime();
    public  StrValue WorkStatus = new StrValue();
    public  StrValue StopTask = new StrValue();
    public  StrValue AddSandRecord = new StrValue();
    public  StrValue RefusedExecute = new StrValue();
    public  StrValue DeviceRemind = new StrValue();
    public  StrValue SandHouseRecord = new StrValue();
    public  StrValue ChassisMsgArr = new StrValue();


    /**
     * Numeric dps must arrive as Double and, apart from AutoAddSandLimit which keeps its fraction,
     * are truncated by intValue(), for example 2.0 becomes
     * 2. Text dps must arrive as String. A different runtime type throws ClassCastException, and
     * unknown names are ignored.
     */
    public void setDpValue(String dpName, Object obj) {


        // A null dpName throws NullPointerException from the string switch. A null obj throws for
        // numeric dps when intValue or doubleValue is called, but is stored as null text for text
        // dps.
        switch (dpName) {
            case "ChildLock":
                ChildLock.value = ((Double) obj).intValue();
                break;
            case "DeodorizationMode":
                DeodorizationMode.value = (String) obj;
                break;
            case "DirectInversionSand":
                DirectInversionSand.value = ((Double) obj).intValue();
                break;
            case "DoNotDisturbMode":
                DoNotDisturbMode.value = ((Double) obj).intValue();
                break;
            case "PutAwaySand":
                PutAwaySand.value = ((Double) obj).intValue();
                break;
            case "Volume":
                Volume.value = ((Double) obj).intValue();
                break;
            case "FlushingStirring":
                FlushingStirring.value = ((Double) obj).intValue();
                break;
            case "ClearSand":
                ClearSand.value = ((Double) obj).intValue();
                break;
            case "ClearMode":
                ClearMode.value = ((Double) obj).intValue();
                break;
            case "ActiveAddSand":
                ActiveAddSand.value = ((Double) obj).intValue();
                break;
            case "AutoAddSand":
                AutoAddSand.value = ((Double) obj).intValue();
                break;
            case "WeightCalUnusual":
                WeightCalUnusual.value = ((Double) obj).intValue();
                break;
            case "WeightCalStatus":
                WeightCalStatus.value = ((Double) obj).intValue();
                break;
            case "LightSwitch":
                LightSwitch.value = ((Double) obj).intValue();
                break;
            case "AutoAddSandLimit":
                AutoAddSandLimit.value = ((Double) obj).doubleValue();
                break;
            case "AutoClearSpan":
                AutoClearSpan.value = ((Double) obj).intValue();
                break;
            case "DoNotDisturbModeTime":
                // The cached parts are dropped so the next getter reparses the new text; otherwise
                // the previous window's times would keep being returned.
                DoNotDisturbModeTime.value = ((String) obj);
                DoNotDisturbModeTime.split = null;
                break;
            case "WorkStatus":
                WorkStatus.value = ((String) obj);
                break;
            case "StopTask":
                StopTask.value = ((String) obj);
                break;
            case "AddSandRecord":
                AddSandRecord.value = ((String) obj);
                break;
            case "RefusedExecute":
                RefusedExecute.value = ((String) obj);
                break;
            case "DeviceRemind":
                DeviceRemind.value = ((String) obj);
                break;
            case "SandHouseRecord":
                SandHouseRecord.value = ((String) obj);
                break;
            case "ChassisMsgArr":
                ChassisMsgArr.value = ((String) obj);
                break;
        }
    }

    ///////// get /////////////

    /**
     * 加沙记录 AddSandRecord：使用`文本`字段，取 [0]
     */
    public int getAddSandRecord() {
        // The wrapper check only catches the field being reassigned to null. Otherwise the text
        // must split into exactly 2 parts or 0 is returned, and a non-numeric first part makes
        // parseInt throw NumberFormatException.
        if (AddSandRecord == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(AddSandRecord.value);
        if(splitArray.length != 2){
            return 0;
        }
        return Integer.parseInt(splitArray[0]);
    }

    /**
    底盘信息 ChassisMsgArr: 使用`文本`字段， 取[6]
     */
    public int getChassisMsgArr() {
        // Exactly 17 parts are required and any other count yields 0, so a result of 0 can mean
        // either invalid data or a real 0 at index 6.
        if (ChassisMsgArr == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(ChassisMsgArr.value);
        if(splitArray.length != 17){
            return 0;
        }
        return Integer.parseInt(splitArray[6]);
    }

    /**
     底盘信息 ChassisMsgArr: 使用`文本`字段， 取[11]
     */
    public int getChassisMsgArrANormal() {
        // The same 17-part check as getChassisMsgArr, but reading index 11; each call splits the
        // text again.
        if (ChassisMsgArr == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(ChassisMsgArr.value);
        if(splitArray.length != 17){
            return 0;
        }
        return Integer.parseInt(splitArray[11]);
    }

    /**
     * 猫砂仓系 SandHouseRecord：使用`文本`字段，取 [0] 沙仓状态
     *
     * @return -1 表示数据无效
     */
    public int getSandStorageBinStatus() {
        if (SandHouseRecord == null) {
            return -1;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(SandHouseRecord.value);
        // Exactly 4 parts are required, the same check getSandBucketStatus makes on this text.
        if(splitArray.length != 4){
            return -1;
        }
        return Integer.parseInt(splitArray[0]);
    }

    /**
     * Reads part [1] of the same 4-part SandHouseRecord text as getSandStorageBinStatus, returning
     * -1 for a null wrapper or a wrong part count.
     */
    public int getSandBucketStatus() {
        if (SandHouseRecord == null) {
            return -1;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(SandHouseRecord.value);
        if(splitArray.length != 4){
            return -1;
        }
        return Integer.parseInt(splitArray[1]);
    }



    /**
     * 工作状态 WorkStatus: 使用`文本`字段，0代表空闲
     */
    public int getWorkStatus() {
        if (WorkStatus == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(WorkStatus.value);
        if(splitArray.length != 2){
            return 0;
        }

        int value = Integer.parseInt(splitArray[0]);
        // 133 is tested first and forced to 0, so it reads as idle instead of reaching the
        // subtraction below and becoming 33.
        if (value == 133) {
            value = 0;
        }
        // The boundary is strict: 100 itself is not greater than 100 and stays 100.
        if (value > 100) {
            value = value - 100;
        } // 大于 100 的值减去 100 后使用
        return value;
    }
    /**
     *  中止任务 StopTask： 使用`文本`字段，取 [0]
     */
    public int getExitTaskStatus() {
        if (StopTask == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(StopTask.value);
        // Any part count other than 2 yields 0, the same value returned for a null wrapper.
        if(splitArray.length != 2){
            return 0;
        }
        return Integer.parseInt(splitArray[0]);
    }
    /**
     * 拒绝执行 RefusedExecute：使用`文本`字段，取 [0]
     */
    public int getRefusedExecuteStatus() {
        if (RefusedExecute == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(RefusedExecute.value);

        // The same 2-part rule as getExitTaskStatus, with 0 for any other count.
        if(splitArray.length != 2){
            return 0;
        }
        return Integer.parseInt(splitArray[0]);
    }
    /**
     * 设备提醒 DeviceRemind：使用`文本`字段，取 [0]
     */
    public int getDeviceRemind() {
        if (DeviceRemind == null) {
            return 0;
        }
        String[] splitArray = PggStringUtil.getFyPropertySpilt(DeviceRemind.value);
        // The same 2-part rule, with 0 for any other count or a null wrapper.
        if(splitArray.length != 2){
            return 0;
        }
        return Integer.parseInt(splitArray[0]);
    }

    public  String getDoNotDisturbModeTime() {
        // Empty text returns the fixed window 23:00-07:00 with no time-zone conversion. Otherwise
        // the stored hours are converted through covertTimeZoneResult.
        if(TextUtil.isEmpty(DoNotDisturbModeTime.value)){
            return "23:00-07:00";
        }else {
            return DoNotDisturbModeTime.covertTimeZoneResult();
        }
    }

    /**
     * 儿童锁
     */
    public boolean getChildLockBoolean() {
        // 值为0时返回true
        return ChildLock.value == 0;
    }

    /**
     * getLightSwitch
     */
    public int getLightSwitch() {
        return LightSwitch.value;
    }

    public int getDoNotDisturbMode() {
        return DoNotDisturbMode.value;
    }

    public int getClearMode() {
        return ClearMode.value;
    }

    /**
     * Returns the same value as getClearMode.
     */
    public int getClearModeInt() {
        return ClearMode.value;
    }

    /**
     * Null text, or any text other than exactly "1", gives false, because equals is called on the
     * literal.
     */
    public boolean getDeodorizationModeBoolean() {
        // 除臭模式 DeodorizationMode：'1' 代表开
        return "1".equals(DeodorizationMode.value);
    }


    /**
     * 自动清洁间隔，单位天，最小为3
     */
    public int getAutoClearSpan() {
        // For example, a stored 0 (the default before any update) reads as 3, while 7 stays 7.
        return Math.max(AutoClearSpan.value, 3);
    }

    /**
     * 猫砂自动补充 AutoAddSand
     */
    public int getAutoAddSandInt() {
        return AutoAddSand.value;
    }


    public int getWeightCalUnusualInt() {
        return WeightCalUnusual.value;
    }

    public double getAutoAddSandLimitDouble() {
        return AutoAddSandLimit.value;
    }

    /**
     * 是否开启了主动补充
     */
    public int getActiveAddSandInt() {
        return ActiveAddSand.value;
    }

    /**
     * Replaces the whole wrapper. The argument must be non-null, since getChildLockBoolean
     * dereferences it.
     */
    public void setChildLock(Value value) {
        ChildLock = value;
    }

    /**
     * Holds the do-not-disturb text and parses its four time parts on the first getter call,
     * keeping them in split. While split is non-empty, changes to value are not reparsed.
     */
    public static class DisturbTime implements Serializable {

        public String value;
        public long time;
        String[] split;





        /**
         * Unlike setDpValue, this does not clear split, so once parts are cached the getters keep
         * returning the earlier times.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public String getStartHour() {
            String result = getString();
            // A non-null result means parsing failed. The hour then falls back to 23 while the
            // minutes use the returned "00", matching the empty-text default start of 23:00.
            if (result != null) return "23";
            return split[0];
        }

        public String getStartMin() {
            String result = getString();
            // On failure this returns the "00" from getString.
            if (result != null) return result;
            return split[1];
        }

        public String getEndHour() {
            String result = getString();
            // On failure the end hour falls back to 07, completing the 23:00-07:00 fallback
            // window.
            if (result != null) return "07";
            return split[2];
        }

        public String getEndMin() {
            String result = getString();
            if (result != null) return result;
            return split[3];
        }

        // 解析 value 中 '<' 之后的时间段，不是4段时返回 "00"
        private String getString() {
            // Parsing happens only when nothing is cached and the text is non-empty. A cached
            // array with the wrong count is kept, so the fallbacks persist until split is cleared.
            boolean checkResult = CollectionUtils.isEmpty(split) && !TextUtil.isEmpty(value);
            if (checkResult) {
                String str = value;
                int i = str.lastIndexOf("<");
                // Takes the text after the last '<' up to, but not including, the final character.
                // For example, "x<23,0,7,0>" gives "23,0,7,0" and then 4 parts. With no '<', the
                // start is 0. If '<' is the last character, the start passes the end and substring
                // throws StringIndexOutOfBoundsException.
                str = str.substring(i + 1, value.length() - 1);
                split = str.split(",");
            }
            // A count of 4 returns null, which tells the getters to read the cached parts; any
            // other count returns "00".
            boolean result = CollectionUtils.getSize(split) != 4;
            return result ? "00" : null;
        }
        /**
         * Defaults to the zone in effect when the object is created. It is passed to
         * TimeUtils.hourCovert4TimeZone as the first zone, and the current default zone as the
         * second.
         */
        private String timezoneId = Calendar.getInstance().getTimeZone().getID();
        public void setTimezoneId(String timezoneId){
            this.timezoneId = timezoneId;
        }
        /**
         * Builds "HH:MM-HH:MM". Only the hours go through TimeUtils.hourCovert4TimeZone; the
         * minutes are copied as parsed. One-character parts are padded, so hour 7 with minute "0"
         * becomes 07:00.
         */
        public String covertTimeZoneResult(){
            String devTimezoneId = Calendar.getInstance().getTimeZone().getID();
            int start =TimeUtils.hourCovert4TimeZone(Integer.parseInt(getStartHour()), timezoneId,devTimezoneId);
            int end = TimeUtils.hourCovert4TimeZone(Integer.parseInt(getEndHour()),timezoneId,devTimezoneId);
            StringBuilder sb = new StringBuilder();
            sb.append(formatTime(""+start)).append(":").append(formatTime(getStartMin()));
            sb.append("-");
            sb.append(formatTime(""+end)).append(":").append(formatTime(getEndMin()));
            return sb.toString();
        }

        /**
         * Pads only one-character strings. "5" becomes "05", "30" stays "30", and an empty string
         * passes through unchanged.
         */
        private String formatTime(String time) {
            if (time.length() == 1) {
                return "0" + time;
            } else {
                return time;
            }
        }
    }

    /**
     * An integer dp value paired with a long time; the no-arg constructor leaves the value at 0.
     */
    public static class Value implements Serializable {
        public int value;
        public long time;

        /**
         * Gives a dp a non-zero starting value, as AutoAddSand does with 1.
         */
        public Value(int v) {
            this.value = v;
        }

        public Value() {
            super();
        }
    }

    /**
     * A fractional dp value paired with a long time.
     */
    public static class DoubleValue implements Serializable {
        public double value;
        public long time;
    }

    /**
     * A text dp value paired with a long time; the text starts as null.
     */
    public static class StrValue implements Serializable {
        public String value;
        public long time;
    }


}
