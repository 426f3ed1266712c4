package com.brivilin.android.equipment.sweepConfig.utils;

import net.jpountz.lz4.LZ4Factory;

/**
 * LZ4 block decompression of the sweeper's map data.
 */
public class Lz4Util {

    /**
     * The decompressed bytes of an LZ4 block, at most maxLength of them.
     *
     * @throws net.jpountz.lz4.LZ4Exception when the block is malformed or larger than maxLength
     */
    public static byte[] safeDecompressorByte(byte[] src, int maxLength) {
        return LZ4Factory.fastestJavaInstance().safeDecompressor().decompress(src, maxLength);
    }
}
