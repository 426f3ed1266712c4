package com.brivilin.android.equipment.sweepConfig.utils;

import java.util.Arrays;

/**
 * LZ4 block decompression of the sweeper's map data.
 */
public class Lz4Util {

    /**
     * The decompressed bytes of an LZ4 block, at most maxLength of them.
     *
     * @throws IllegalArgumentException when the block is malformed or larger than maxLength
     */
    public static byte[] safeDecompressorByte(byte[] src, int maxLength) {
        byte[] dst = new byte[maxLength];
        int sp = 0;
        int dp = 0;
        while (sp < src.length) {
            int token = src[sp++] & 0xFF;
            int literal = token >>> 4;
            if (literal == 15) {
                int b;
                do {
                    b = src[sp++] & 0xFF;
                    literal += b;
                } while (b == 255);
            }
            if (sp + literal > src.length || dp + literal > maxLength) {
                throw new IllegalArgumentException("malformed lz4 block");
            }
            System.arraycopy(src, sp, dst, dp, literal);
            sp += literal;
            dp += literal;
            if (sp >= src.length) {
                break;
            }
            int offset = (src[sp] & 0xFF) | ((src[sp + 1] & 0xFF) << 8);
            sp += 2;
            int match = token & 0x0F;
            if (match == 15) {
                int b;
                do {
                    b = src[sp++] & 0xFF;
                    match += b;
                } while (b == 255);
            }
            match += 4;
            int from = dp - offset;
            if (offset == 0 || from < 0 || dp + match > maxLength) {
                throw new IllegalArgumentException("malformed lz4 block");
            }
            for (int i = 0; i < match; i++) {
                dst[dp++] = dst[from + i];
            }
        }
        return Arrays.copyOf(dst, dp);
    }
}
