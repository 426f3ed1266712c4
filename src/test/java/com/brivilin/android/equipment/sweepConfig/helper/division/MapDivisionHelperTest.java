package com.brivilin.android.equipment.sweepConfig.helper.division;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/**
 * Splitting a room: the line the user drags is sampled across the map, and the part of the
 * map and of the chosen room that it crosses decides where the split line really runs.
 */
public class MapDivisionHelperTest {
    // 10 x 10 cells centred on (5, 5), so cell (x, y) is at screen point (x, y). Columns 0 and 9 are
    // unknown (off the map); room 1 is x 1..4, room 2 is x 5..8.
    private static final int SIZE = 10;
    private final byte[] cells = new byte[SIZE * SIZE];
    private final int[] rooms = new int[SIZE * SIZE];

    public MapDivisionHelperTest() {
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                cells[y * SIZE + x] = (byte) (x == 0 || x == SIZE - 1 ? 3 : 0);
                rooms[y * SIZE + x] = x < 5 ? 1 : 2;
            }
        }
    }

    private LineEndPoint split(int room, LineEndPoint drawn, boolean[] inMapAndRoom) {
        MapParams params = new MapParams(drawn, SIZE, SIZE, 5, 5, cells, rooms, room);
        List<LinePoint> samples = MapDivisionHelper.getInstance().getDivisionLinePoint(params);
        LinePoint line = MapDivisionHelper.getInstance().getLineData(samples);
        inMapAndRoom[0] = line.isInMap();
        inMapAndRoom[1] = line.isInRegion();
        return MapDivisionHelper.getInstance().getRealMapExtendedPoint(line, drawn, samples);
    }

    @Test
    public void aLineThroughTheRoomReachesItsWallAndKeepsItsOtherEnd() {
        boolean[] hit = new boolean[2];
        LineEndPoint real = split(1, new LineEndPoint(2, 7, 3, 3), hit);
        assertTrue(hit[0]);
        assertTrue(hit[1]);
        assertEquals(1f, real.getStartX(), 0f);
        assertEquals(7f, real.getEndX(), 0f);
        assertEquals(3f, real.getStartY(), 0f);
        assertEquals(3f, real.getEndY(), 0f);

        // the same line split against room 2 runs from its drawn start to room 2's far side
        real = split(2, new LineEndPoint(2, 7, 3, 3), hit);
        assertEquals(2f, real.getStartX(), 0f);
        assertEquals(8f, real.getEndX(), 0f);
    }

    @Test
    public void anUprightLineRunsFromTheRoomsTopWallToItsBottomWall() {
        // rows 0..3 are unknown, so the map and room 1 start at row 4
        for (int i = 0; i < 4 * SIZE; i++) {
            cells[i] = 3;
        }
        boolean[] hit = new boolean[2];
        LineEndPoint real = split(1, new LineEndPoint(2, 2, 5, 7), hit);
        assertTrue(hit[1]);
        assertEquals(2f, real.getStartX(), 0f);
        assertEquals(4f, real.getStartY(), 0f);
        assertEquals(9f, real.getEndY(), 0f);
    }

    @Test
    public void aLineInAnotherRoomOrOffTheMapSplitsNothing() {
        boolean[] hit = new boolean[2];
        // drawn inside room 2 only, while room 1 is chosen
        split(1, new LineEndPoint(6, 8, 3, 3), hit);
        assertTrue(hit[0]);
        assertFalse(hit[1]);

        // below the map: it lies wholly outside the map's range
        LineEndPoint below = new LineEndPoint(2, 7, 12, 12);
        assertTrue(MapDivisionHelper.getInstance().isLineInMapMaxRange(below, SIZE, SIZE, 5, 5));
        assertFalse(MapDivisionHelper.getInstance().isLineInMapMaxRange(new LineEndPoint(2, 7, 3, 3), SIZE, SIZE, 5, 5));
    }
}
