/*
 * Fills motion, drink, marker and MAC fields from device reports, either text or binary.
 * covertToMotionStateBean lowercases a text payload and picks a parser by source tag.
 * covertToDrinkData and covertToSportData Base64-decode a byte payload and read fixed offsets.
 * Each parser writes into this instance and returns it, or returns null when the input is too
 * short. A field a parser does not reach keeps its earlier value. The MAC getters return text only
 * when the stored MAC is exactly 16 characters, and marker "2" is what isRecognizer reports as
 * true.
 */
package com.brivilin.android.equipment.bean;

import android.util.Base64;

import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.utils.ByteUtils;

import java.io.Serializable;
import java.util.Locale;

public class MotionStateBean implements Serializable {
    /**
     * marker："2" 为识别器，否则为 "1"
     */
    private String marker;
    /**
     * "device_id": "65af170b2a0b9c1d535f7e5d736ef1da",
     * "vigorous_exercise": 15,
     * "regular_exercise": 30,
     * "deep_sleep": 356,
     * "light_sleep": 485,
     * "step_number": 12,
     * "electricity": 78
     * "macaddress" :"2347d90d6bc5"
     * 运动状态
     */
    private int vigorousExercise;// 剧烈运动，单位：分钟。
    private int regularExercise;// 常规运动，单位：分钟。
    private int deepSleep;//深睡，单位：分钟。
    private int lightSleep;//浅睡，单位：分钟。
    private int stepNumber;//当日步数,
    private int electricity;//	电量多少
    /**
     * 时间戳，秒
     */
    private long timeStamp;
    private String macAddress;//设备的MAC地址，可能没有

    /**
     * 按数据来源类型解析标记和MAC地址
     */
    public MotionStateBean covertToMotionStateBean(String content, String serviceUUID) {
        // Input that is empty or shorter than 16 characters gives null. An unknown tag still
        // returns this with nothing changed.
        if (TextUtil.isEmpty(content) || content.length() < 16
                || TextUtil.isEmpty(serviceUUID)) {
            return null;
        }
        content = content.toLowerCase(Locale.ROOT);
        switch (serviceUUID) {
            case "MotionState"://运动状态
                covertFyMotion(content);
                break;
            case "EatingWeight":
            case "ShitRecord":
                covertFyFood(content);
                break;
            case "1":
                covertTy(content);
                break;
        }

        return this;
    }

    private void covertFyMotion(String content) {
        // The payload must split into exactly 9 comma fields, and field 7 must be 16 characters.
        // Otherwise the method returns and leaves marker and MAC as they were.
        content = content.replace("<", "").replace(">", "");
        String[] data = content.split(",");
        if (data.length != 9) {
            return;
        }
        if (data[7].length() != 16) {
            return;
        }

        // A first field of "0" sets marker "2", which isRecognizer reads as true.
        marker = "0".equals(data[0]) ? "2" : "1";
        macAddress = data[7];
    }


    private void covertFyFood(String content) {
        content = content.replace("<", "").replace(">", "");
        String[] data = content.split(",");
        // This needs exactly 3 fields with a 16-character second field. If that field holds
        // neither mark, the marker stays unchanged, but the MAC is still stored.
        if (data.length != 3) {
            return;
        }
        String customSym = data[1].toLowerCase(Locale.ROOT);
        if (customSym.length() != 16) {
            return;
        }
        if (customSym.contains("1aa1")) {
            marker = "2";
        } else if (customSym.contains(Constants.LOCATOR_MARK)) {
            marker = "1";
        }
        macAddress = data[1];
    }

    private void covertTy(String content) {
        // The caller has already ensured at least 16 characters, so this substring is in range.
        // The "1aa1" mark can start at offset 0, 1 or 2 of these six characters.
        String determine = content.substring(0, 6)
                .toLowerCase(Locale.ROOT);
        if (determine.contains("1aa1")) {
            marker = "2";
        } else if (determine.contains(Constants.LOCATOR_MARK)) {
            marker = "1";
        }
        // The marker may already be set even when the payload is too short for the MAC. The MAC is
        // characters 2 to 17, which skips the first two.
        if (content.length() < 18) {
            return;
        }
        //02346e815ac65a
        macAddress = content.substring(2, 18);
    }

    public boolean isRecognizer() {
        return "2".equals(marker);
    }

    public String getMarker() {
        return marker;
    }

    public int getVigorousExercise() {
        return vigorousExercise;
    }

    public int getRegularExercise() {
        return regularExercise;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public int getElectricity() {
        return electricity;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getMacAddress() {
        // The MAC is returned uppercased only when it has exactly 16 characters; any other length
        // gives "".
        if (!TextUtil.isEmpty(macAddress) && macAddress.length() == 16) {
            return macAddress.toUpperCase(Locale.ROOT);
        } else {
            return "";
        }
    }

    public boolean invalidAddress() {
        String noUpperMac = getNoMarkMacAddress();
        // The address counts as invalid when the trimmed MAC is empty or made of twelve zeros.
        if (TextUtil.isEmpty(noUpperMac)){
            return true;
        }
        return noUpperMac.equals("000000000000");
    }

    public String getNoMarkMacAddress() {
        if (!TextUtil.isEmpty(macAddress) && macAddress.length() == 16) {
            // This drops the first 4 hex characters, which hold the marker bytes in the binary
            // formats. For example, "1aa1aabbccddeeff" gives "aabbccddeeff".
            return macAddress.substring(4, 16);
        } else {
            return "";
        }
    }

    //---------------------------------------------------------------------------------
    private int drinkData;

    public int getDrinkData() {
        return drinkData;
    }

    public MotionStateBean covertToDrinkData(String originEncodeData) {
        if (TextUtil.isEmpty(originEncodeData) || originEncodeData.length() < 12) {
            return null;
        }
        byte[] base64DecodeDataByte = Base64.decode(originEncodeData, Base64.DEFAULT);
        // Indexes up to 12 are read, so at least 13 decoded bytes are needed. Byte 0 is never
        // read. The marker comes from the hex of bytes 1 and 2.
        if (base64DecodeDataByte.length < 13) {
            return null;
        }
        //开头 2346 5ad9273d165a3100 f496efe6
        //02346e815ac65a000000000000 00000000
        marker = getMarker(ByteUtils.bytes2HexStr(
                new byte[]{base64DecodeDataByte[1], base64DecodeDataByte[2]}));
        // Bytes 1 to 8 become 16 hex characters, so getNoMarkMacAddress strips exactly the two
        // marker bytes.
        macAddress = ByteUtils.bytes2HexStr(
                new byte[]{base64DecodeDataByte[1], base64DecodeDataByte[2], base64DecodeDataByte[3], base64DecodeDataByte[4],
                        base64DecodeDataByte[5], base64DecodeDataByte[6], base64DecodeDataByte[7], base64DecodeDataByte[8]});
        // Bytes 9 to 12 are passed in order to ByteUtils.Bytes2Int_LE.
        drinkData = ByteUtils.Bytes2Int_LE(new byte[]{base64DecodeDataByte[9], base64DecodeDataByte[10],
                base64DecodeDataByte[11], base64DecodeDataByte[12]});
        return this;
    }

    /**
     * "1aa1" in either case gives "2"; any other value gives "1".
     */
    private String getMarker(String ojb) {
        return "1aa1".equalsIgnoreCase(ojb) ? "2" : "1";
    }


    //运动状态---------------------------------------------------------------------------------
    /**
     * 字节 1-8：MAC地址
     * 剧烈运动、常规运动、深度睡眠、浅度睡眠、步数：各两字节，小端
     * 字节 19：电池电量
     * 字节 20-23：时间戳（可选）
     */
    public MotionStateBean covertToSportData(String originEncodeData) {
        if (TextUtil.isEmpty(originEncodeData)) {
            return null;
        }
        byte[] base64DecodeDataByte = Base64.decode(originEncodeData, Base64.DEFAULT);
        // Byte 19 is the last one always read, so 20 bytes is the minimum.
        if (base64DecodeDataByte.length < 20) {
            return null;
        }
        marker = getMarker(ByteUtils.bytes2HexStr(
                new byte[]{base64DecodeDataByte[1], base64DecodeDataByte[2]}));
        //34 40 4c ef 6b f2 07 e2
        macAddress = ByteUtils.bytes2HexStr(
                new byte[]{base64DecodeDataByte[1], base64DecodeDataByte[2], base64DecodeDataByte[3], base64DecodeDataByte[4],
                        base64DecodeDataByte[5], base64DecodeDataByte[6], base64DecodeDataByte[7], base64DecodeDataByte[8]});
        // Each metric is a two-byte little-endian pair starting at byte 9. For example, bytes 14
        // 00 give 0x0014 = 20 minutes.
        vigorousExercise = ByteUtils.byte2ToIntLittle(new byte[]{base64DecodeDataByte[9], base64DecodeDataByte[10]});//14 00
        regularExercise = ByteUtils.byte2ToIntLittle(new byte[]{base64DecodeDataByte[11], base64DecodeDataByte[12]});//02 00
        deepSleep = ByteUtils.byte2ToIntLittle(new byte[]{base64DecodeDataByte[13], base64DecodeDataByte[14]});//ff 00
        lightSleep = ByteUtils.byte2ToIntLittle(new byte[]{base64DecodeDataByte[15], base64DecodeDataByte[16]});//22 08
        stepNumber = ByteUtils.byte2ToIntLittle(new byte[]{base64DecodeDataByte[17], base64DecodeDataByte[18]});//2b 00
        //02346c655a435a000000000000142c2d7200008ef1
        electricity = base64DecodeDataByte[19];//64
        // The timestamp is read only when bytes 20 to 23 exist. Otherwise timeStamp keeps its
        // prior value, which is 0 on a new instance.
        if (base64DecodeDataByte.length >= 24) {//时间戳信息也有了
            timeStamp = ByteUtils.byteToLong4(
                    new byte[]{base64DecodeDataByte[20], base64DecodeDataByte[21], base64DecodeDataByte[22], base64DecodeDataByte[23]});
        }
        return this;
    }
}
