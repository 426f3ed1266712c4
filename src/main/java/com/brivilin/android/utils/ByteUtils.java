package com.brivilin.android.utils;

/**
 * Byte conversions of the recognizer's broadcast data.
 */
public class ByteUtils {

    /** Lower-case hex digits of the bytes. */
    public static String bytes2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** Unsigned value of two little-endian bytes. */
    public static int byte2ToIntLittle(byte[] bytes) {
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8);
    }

    /** Value of four little-endian bytes. */
    public static int Bytes2Int_LE(byte[] bytes) {
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    /** Unsigned value of four little-endian bytes. */
    public static long byteToLong4(byte[] bytes) {
        return Bytes2Int_LE(bytes) & 0xFFFFFFFFL;
    }
}
