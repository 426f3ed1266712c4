/*
 * Stand-in for the T1 laser sweeper's firmware: it takes the map commands the app sends as hex
 * frames on dp 15 (either case), told apart by their shape:
 * - "aa00", a length byte (command byte and data), the command byte, the data and the low byte of
 *   their sum: 0x20 puts back the sweeper's own rooms, 0x2e loads a saved map (8 bytes, then the
 *   file name); answered with a frame of the command byte plus one and 1 (done) or 0;
 * - rename rooms: length byte, 0x24, room count, each room's id, name length and name in 19 bytes,
 *   then the sum of all after the length byte;
 * - merge rooms: the ids of the rooms to join, then their sum;
 * - split a room: length byte 10, the room id, the line's end points (x, y, x, y: two bytes each, in
 *   tenths of a cell from the map origin, y up), then the sum of id and points;
 * - set no-go zones: zone count, each zone's 00, point count and points (x, y), then the sum;
 * - delete the no-go zones: one byte, the sum of nothing (00).
 * The sweeper does the work on its simulated floor plan (rooms, names, saved maps; names given on a
 * saved map in use are kept in it) and streams the new map; no-go zones are reported back on dp 15
 * as an "aa00" frame of command 0x1b holding the zones it took (none when deleted), the frame the
 * T1 screen reads. Other frames are not its own.
 */
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class SweeperFirmware {
    static final int ZONES_TAKEN = 0x1b;
    static final int RESET_ROOMS = 0x20;
    static final int RENAME = 0x24;
    static final int USE_MAP = 0x2e;

    private SweeperFirmware() {
    }

    /** Runs a command frame; false if the text is no command frame of this sweeper. */
    static boolean command(ThingCloud.Device d, String hex) {
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            return false;
        }
        byte[] f = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < f.length; i++) {
                f[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return hex.toLowerCase().startsWith("aa00") && f.length >= 5 ? headed(d, f) : headless(d, f);
    }

    /** The "aa00" frames. */
    static boolean headed(ThingCloud.Device d, byte[] f) {
        int len = f[2] & 0xff;
        if (f.length != len + 4 || sum(f, 3, len) != (f[3 + len] & 0xff)) {
            answer(d, 0xff, new byte[]{0});
            return true;
        }
        int cmd = f[3] & 0xff;
        byte[] data = Arrays.copyOfRange(f, 4, 3 + len);
        boolean ok;
        switch (cmd) {
            case RESET_ROOMS:
                ThingCloud.defaultRooms(d);
                ok = true;
                break;
            case USE_MAP:
                ok = useMap(d, new String(data, 8, data.length - 8, StandardCharsets.UTF_8));
                break;
            default:
                return false;
        }
        if (ok) {
            ThingCloud.mapChanged(d);
        }
        answer(d, cmd + 1, new byte[]{(byte) (ok ? 1 : 0)});
        return true;
    }

    /** The frames of the map editor, which have no header. */
    static boolean headless(ThingCloud.Device d, byte[] f) {
        int n = f.length, last = f[n - 1] & 0xff;
        boolean ok;
        if (n == 1 && last == 0) {
            answer(d, ZONES_TAKEN, new byte[]{0});
            return true;
        } else if (n >= 4 && (f[1] & 0xff) == RENAME && (f[0] & 0xff) + 2 == n && sum(f, 1, n - 2) == last) {
            ok = rename(d, Arrays.copyOfRange(f, 2, n - 1));
        } else if (n == 11 && f[0] == 10 && sum(f, 1, 9) == last && d.rooms.containsKey(f[1] & 0xff)) {
            ok = split(d, f[1] & 0xff, s16(f, 2), s16(f, 4), s16(f, 6), s16(f, 8));
        } else if (isZones(f)) {
            answer(d, ZONES_TAKEN, Arrays.copyOf(f, n - 1));
            return true;
        } else if (n >= 2 && sum(f, 0, n - 1) == last && allRooms(d, f, n - 1)) {
            ok = merge(d, Arrays.copyOf(f, n - 1));
        } else {
            return false;
        }
        if (ok) {
            ThingCloud.mapChanged(d);
        }
        return true;
    }

    /** Zone count, each zone's 00, point count and points, and the sum. */
    static boolean isZones(byte[] f) {
        int n = f.length, p = 1, zones = 0;
        while (p + 1 < n - 1 && f[p] == 0) {
            p += 2 + 4 * (f[p + 1] & 0xff);
            zones++;
        }
        return zones > 0 && zones == (f[0] & 0xff) && p == n - 1 && sum(f, 0, n - 1) == (f[n - 1] & 0xff);
    }

    static boolean allRooms(ThingCloud.Device d, byte[] ids, int n) {
        for (int i = 0; i < n; i++) {
            if (!d.rooms.containsKey(ids[i] & 0xff)) {
                return false;
            }
        }
        return true;
    }

    static int sum(byte[] b, int from, int n) {
        int s = 0;
        for (int i = from; i < from + n; i++) {
            s += b[i] & 0xff;
        }
        return s & 0xff;
    }

    static int s16(byte[] b, int at) {
        return (short) (((b[at] & 0xff) << 8) | (b[at + 1] & 0xff));
    }

    static void answer(ThingCloud.Device d, int cmd, byte[] data) {
        byte[] f = new byte[data.length + 5];
        f[0] = (byte) 0xaa;
        f[2] = (byte) (data.length + 1);
        f[3] = (byte) cmd;
        System.arraycopy(data, 0, f, 4, data.length);
        f[f.length - 1] = (byte) sum(f, 3, data.length + 1);
        StringBuilder hex = new StringBuilder();
        for (byte b : f) {
            hex.append(String.format("%02x", b & 0xff));
        }
        try {
            ThingCloud.applyDps(d, new JSONObject().put("15", hex.toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int roomOf(ThingCloud.Device d, int cell) {
        return (d.cells[cell] & 0x03) == 0 ? (d.cells[cell] & 0xff) >> 2 : 0;
    }

    /**
     * Cuts the room along the line (tenths of a cell from the map origin, y up): its floor on the
     * left of the line becomes a new room. Fails if either side would be empty.
     */
    static boolean split(ThingCloud.Device d, int room, int sx, int sy, int ex, int ey) {
        float ox = ThingCloud.MAP_W / 2f, oy = ThingCloud.MAP_H / 2f;
        float x1 = ox + sx / 10f, y1 = oy - sy / 10f, x2 = ox + ex / 10f, y2 = oy - ey / 10f;
        int id = 1;
        while (d.rooms.containsKey(id)) {
            id++;
        }
        int moved = 0, stayed = 0;
        byte[] cells = d.cells.clone();
        for (int i = 0; i < cells.length; i++) {
            if (roomOf(d, i) == room) {
                float cx = i % ThingCloud.MAP_W + 0.5f, cy = i / ThingCloud.MAP_W + 0.5f;
                if ((x2 - x1) * (cy - y1) - (y2 - y1) * (cx - x1) < 0) {
                    cells[i] = (byte) (id << 2);
                    moved++;
                } else {
                    stayed++;
                }
            }
        }
        if (moved == 0 || stayed == 0) {
            return false;
        }
        d.cells = cells;
        d.rooms.put(id, "");
        return true;
    }

    /** Joins the rooms (all the sweeper's) into the one with the lowest id, which keeps its name; needs two rooms or more. */
    static boolean merge(ThingCloud.Device d, byte[] ids) {
        int into = Integer.MAX_VALUE;
        for (byte b : ids) {
            into = Math.min(into, b & 0xff);
        }
        if (ids.length < 2) {
            return false;
        }
        for (byte b : ids) {
            int room = b & 0xff;
            if (room != into) {
                for (int i = 0; i < d.cells.length; i++) {
                    if (roomOf(d, i) == room) {
                        d.cells[i] = (byte) (into << 2);
                    }
                }
                d.rooms.remove(room);
            }
        }
        return true;
    }

    /** Room count, then a room: id, name length and the name in 19 bytes. */
    static boolean rename(ThingCloud.Device d, byte[] data) {
        int n = data[0] & 0xff;
        if (data.length != 1 + 21 * n) {
            return false;
        }
        Map<Integer, String> names = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            int at = 1 + 21 * i;
            int room = data[at] & 0xff;
            int nameLen = Math.min(19, data[at + 1] & 0xff);
            if (!d.rooms.containsKey(room)) {
                return false;
            }
            names.put(room, new String(data, at + 2, nameLen, StandardCharsets.UTF_8));
        }
        d.rooms.putAll(names);
        // the saved map the sweeper is on (its floor plan unchanged) keeps the names given
        for (SweeperHistoryBean m : d.savedMaps) {
            Object[] plan = d.savedPlans.get(m.getId());
            if (plan != null && Arrays.equals((byte[]) plan[0], d.cells)) {
                plan[1] = new LinkedHashMap<>(d.rooms);
                d.files.put(m.getFile().substring(m.getFile().indexOf(',') + 1), ThingCloud.makeMap(d));
            }
        }
        return true;
    }

    /** Loads the saved map stored under that file name, with its rooms. */
    @SuppressWarnings("unchecked")
    static boolean useMap(ThingCloud.Device d, String file) {
        for (SweeperHistoryBean m : d.savedMaps) {
            Object[] plan = d.savedPlans.get(m.getId());
            if (m.getFile().endsWith("," + file) && plan != null) {
                d.cells = ((byte[]) plan[0]).clone();
                d.rooms.clear();
                d.rooms.putAll((Map<Integer, String>) plan[1]);
                return true;
            }
        }
        return false;
    }
}
