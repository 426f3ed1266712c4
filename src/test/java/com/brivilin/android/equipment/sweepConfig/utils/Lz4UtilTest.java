package com.brivilin.android.equipment.sweepConfig.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/**
 * J21/J22: the sweeper's map data arrives as an LZ4 block; literals, back references that overlap
 * their own output, and the closing literals must come out as written, and a block that points
 * before its start or grows past the limit is refused.
 */
public class Lz4UtilTest {

    @Test
    public void decodesLiteralsOverlappingMatchesAndTail() {
        // "abcd", then 8 bytes copied from 4 back (overlapping), then the literal tail "e".
        byte[] block = {0x44, 'a', 'b', 'c', 'd', 0x04, 0x00, 0x10, 'e'};
        assertArrayEquals("abcdabcdabcde".getBytes(StandardCharsets.US_ASCII), Lz4Util.safeDecompressorByte(block, 100));
    }

    @Test
    public void refusesBadReferencesAndOversizedOutput() {
        byte[] before = {0x14, 'a', 0x05, 0x00, 0x10, 'e'};
        assertThrows(IllegalArgumentException.class, () -> Lz4Util.safeDecompressorByte(before, 100));
        byte[] block = {0x44, 'a', 'b', 'c', 'd', 0x04, 0x00, 0x10, 'e'};
        assertThrows(IllegalArgumentException.class, () -> Lz4Util.safeDecompressorByte(block, 10));
    }
}
