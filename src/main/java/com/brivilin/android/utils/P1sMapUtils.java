/*
 * Applies a hex-encoded incremental map update to a buffer owned by the caller. DiffByteProcess
 * parses a 20-byte header and rejects short, malformed, stale or late packets through onFail. On
 * success it writes each nonzero pixel record into oss_g_map_buf at y * head.map_width + x, then
 * reports the buffer and position through onGetNewMap. Only sec and map_width of the passed
 * OSSHeader are read. A length of 0xFFFF calls getMapFromOss instead.
 */
package com.brivilin.android.utils;

public class P1sMapUtils {
    public static class OSSHeader {
        public short version;
        public short type;
        public short map_id;
        public short map_ox;
        public short map_oy;
        public short map_width;
        public short map_resoluti;
        public int map_height;
        public int pix_len;
        public int sec;
        public short charge_x;
        public short charge_y;
        public short clean_area;
        public short clean_time;
        public int pix_lz4len;
    }

    public static void DiffByteProcess(String content, OSSHeader head, byte[] oss_g_map_buf, GetMapListener listener) {
        int index;
        // Anything under 40 hex characters cannot hold the header, so it is rejected before any
        // substring is taken.
        if (content.length() < 40) {
            System.out.println("数据长度过短");
            listener.onFail("数据长度过短");
            return;
        } else {
            int pos = 0;
            // The marker fills the first 8 hex characters, header bytes 0 to 3, which are not
            // decoded further.
            if (content.startsWith("555555AA")) {
                System.out.println("头部检测通过");
                listener.onProgress("头部检测通过");
                byte[] head_raw = new byte[20];
                for (int i = 0; i < 20; i++) {
                    // Byte i comes from hex characters 2i and 2i+1; non-hex input makes parseInt
                    // throw out of this method instead of reaching onFail.
                    int a = pos + i * 2;
                    int b = pos + 2 + i * 2;
                    head_raw[i] = (byte) Integer.parseInt(content.substring(a, b), 16);
                }
                // 20 字节头部对应 40 个十六进制字符
                pos += 40;

                // 小端
                int ver = (((int) head_raw[4]) & 0xff) + ((((int) head_raw[5]) << 8) & 0xff00);   // ushort
                int id = (((int) head_raw[6]) & 0xff) + ((((int) head_raw[7]) << 8) & 0xff00);   // ushort
                int x = (((int) head_raw[8]) & 0xff) + ((((int) head_raw[9]) << 8) & 0xff00);            //  short
                int y = (((int) head_raw[10]) & 0xff) + ((((int) head_raw[11]) << 8) & 0xff00);            //  short
                // Byte 14 is shifted to the top and back down with >>> so its sign bits do not
                // spill, and byte 15 supplies the top eight bits, sign included.
                int sec = (((int) head_raw[12]) & 0xff)
                        | ((((int) head_raw[13]) << 8) & 0xff00)   //  int
                        | ((((int) head_raw[14]) << 24) >>> 8)
                        | (((int) head_raw[15]) << 24);
                int timeout = (((int) head_raw[16]) & 0xff) + ((((int) head_raw[17]) << 8) & 0xff00);   //  ushort
                int len = (((int) head_raw[18]) & 0xff) + ((((int) head_raw[19]) << 8) & 0xff00);      //  short

                System.out.printf("ver[%d] id[%d] x[%d] y[%d] sec[%d] timeout[%d] len[%d]\n", ver, id, x, y, sec, timeout, len);
                // Checked before the length test, so this signal needs only the 40-character
                // header.
                if (len == 0xFFFF) {
                    System.out.println("OSS更新");
                    listener.getMapFromOss();
                    return;
                }
                // Each record is 3 bytes, 6 hex characters: x, y, pixel. With len 3, exactly 58
                // characters are required.
                if (content.length() != 40 + len * 6) {
                    System.out.println("地图数据长度异常 目标[" + len * 6 + "] 实际[" + (content.length() - 40) + "]");
                    listener.onFail("地图数据长度异常 目标[" + len * 6 + "] 实际[" + (content.length() - 40) + "]");
                    return;
                }
                if (head == null) {
                    System.out.println("head =====null");
                    listener.onFail("head =====null");
                    return;
                }
                if (sec < head.sec) {

                    System.out.println("过期数据 目标[" + head.sec + "] 实际[" + sec + "]");
                    listener.onFail("过期数据 目标[" + head.sec + "] 实际[" + sec + "]");
                    return;
                }
                // With head.sec 1000 and timeout 30, sec 1000 to 1030 passes, 1031 fails here, and
                // 999 was already rejected above.
                if (sec - head.sec > timeout) {
                    System.out.println("超时，需重新拉取数据 目标[" + timeout + "] 实际[" + (sec - head.sec) + "]");
                    listener.onFail("超时，需重新拉取数据 目标[" + timeout + "] 实际[" + (sec - head.sec) + "]-sec==" + sec + "--head.sec==" + head.sec);
                    return;
                }
                for (int i = 0; i < len; i++) {
                    index = i * 6 + 0;
                    int rx = Integer.parseInt(content.substring(pos + index, pos + index + 2), 16);
                    index = i * 6 + 2;
                    int ry = Integer.parseInt(content.substring(pos + index, pos + index + 2), 16);
                    index = i * 6 + 4;
                    // The byte cast makes 0x80 to 0xFF negative; only zero is skipped, leaving
                    // that cell as it was.
                    int pix = (byte) Integer.parseInt(content.substring(pos + index, pos + index + 2), 16);
                    if (pix == 0) continue;
                    // Long arithmetic avoids int overflow: map_width 200, rx 5 and ry 3 give 605.
                    // Out-of-range indexes are dropped silently.
                    long pixIndex = (long) ry * head.map_width + rx;
                    if (!isInBuffer(oss_g_map_buf, pixIndex)) continue;
                    oss_g_map_buf[(int) pixIndex] = (byte) pix;

                }
                // Cleared after the records, so it overrides any record for the same cell.
                long posIndex = (long) y * head.map_width + x;
                if (isInBuffer(oss_g_map_buf, posIndex)) {
                    oss_g_map_buf[(int) posIndex] = 0;
                }
                listener.onGetNewMap(oss_g_map_buf, x, y);

            } else {
                System.out.println("头部检测失败");
                listener.onFail("头部检测失败");
            }
        }
    }

    /**
     * A null buffer makes every write a no-op.
     */
    private static boolean isInBuffer(byte[] buf, long index) {
        return buf != null && index >= 0 && index < buf.length;
    }

    /**
     * Unless parsing throws, each DiffByteProcess call ends with exactly one of onFail,
     * getMapFromOss or onGetNewMap, possibly after onProgress.
     */
    public interface GetMapListener {

        void getMapFromOss();

        void onGetNewMap(byte[] map, int x, int y);

        void onProgress(String log);

        void onFail(String log);
    }
}
