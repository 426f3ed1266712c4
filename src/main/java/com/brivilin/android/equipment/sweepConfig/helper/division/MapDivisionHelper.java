/*
 * Samples a line segment drawn on a grid map one pixel at a time across the whole visible map
 * window, and marks each sample as on the segment, on a map cell, or inside a chosen room.
 * getDivisionLinePoint builds the ordered sample list. getLineData scans that list once and
 * records the first and last indices of map and room hits. The getReal*ExtendedPoint methods then
 * read the same list at those indices to form new segment endpoints. isLineInMapMaxRange is a
 * separate bounding-box test, and the singleton keeps no per-call state.
 */
package com.brivilin.android.equipment.sweepConfig.helper.division;

import java.util.ArrayList;
import java.util.List;

public class MapDivisionHelper {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private volatile static MapDivisionHelper instance;

    public static MapDivisionHelper getInstance() {
        if (null == instance) {
            synchronized (MapDivisionHelper.class) {
                if (null == instance) {
                    instance = new MapDivisionHelper();
                }
            }
        }
        return instance;
    }

    private MapDivisionHelper() {
    }


    /**
     * 根据从地图点线所在的区域，设置点线的位置
     *
     * @param params 含起点和终点的 xy 坐标等地图参数
     */
    public List<LinePoint> getDivisionLinePoint(MapParams params) {
        List<LinePoint> pointList = new ArrayList<>();
        byte[] bytes = params.getMapData();
        int[] houseId = params.getHouseId();
        int screenOx = params.getScreenOx();
        int screenOy = params.getScreenOy();
        int mapWidth = params.getMapWidth();
        int mapHeight = params.getMapHeight();
        LineEndPoint point = params.getLineEndPoint();
        int sx = Math.round(point.getStartX());
        int sy = Math.round(point.getStartY());
        int ex = Math.round(point.getEndX());
        int ey = Math.round(point.getEndY());
        int id = params.getId();

        // Endpoints that round to the same pixel have no direction, so an empty list is returned.
        // A shared x goes the vertical way because the slope below would divide by zero.
        if (sx == ex && sy == ey) {
            return pointList;
        } else if (sx == ex) {
            getLineVertical(pointList, screenOx, screenOy, mapWidth, mapHeight, sx, sy, ey,
                    bytes, houseId, id);
        } else {
            float k, b;
            // Slope and intercept of y = kx + b in float; for example (0,0) to (2,4) gives k = 2
            // and b = 0, which getLine treats as steep.
            k = (float) (ey - sy) / (ex - sx);
            b = sy - k * sx;
            getLine(pointList, k, b, screenOx, screenOy, mapWidth, mapHeight, sx, ex, sy, ey, bytes, houseId, id);
        }

        return pointList;
    }

    /**
     * 创建垂直方向的点线
     */
    private void getLineVertical(List<LinePoint> pointList, int screenOx, int screenOy, int mapWidth, int mapHeight, int sx, int sy, int ey, byte[] bytes, int[] houseId, int houseRoomId) {
        int minY = Math.min(sy, ey);
        int maxY = Math.max(sy, ey);
        // Sampling covers both the segment's rows and the map window's rows, so the line is
        // extended to the map edges. For example, with screenOy 50, mapHeight 100 and ys 10..30,
        // the loop runs 0..100 and marks only 10..30 as in line.
        int startLoop = Math.min(minY, screenOy - mapHeight / 2);
        int endLoop = Math.max(maxY, screenOy + mapHeight / 2);
        for (int i = startLoop; i <= endLoop; i++) {
            LinePoint linePoint = new LinePoint(sx, i);
            if (i >= minY && i <= maxY) {
                linePoint.setInLine(true);
            }
            boolean[] type = setLinePointType(sx, i, bytes, houseId, mapWidth, mapHeight, screenOx, screenOy, houseRoomId);
            linePoint.setInMap(type[0]);
            linePoint.setInRegion(type[1]);
            pointList.add(linePoint);
        }
    }

    private void getLine(List<LinePoint> pointList, float k, float b, int screenOx, int screenOy, int mapWidth, int mapHeight, int sx, int ex, int sy, int ey, byte[] bytes, int[] houseId, int houseRoomId) {
        //线段更加偏向垂直方向的位置
        if (Math.abs(k) > 1) {
            int minY = Math.min(sy, ey);
            int maxY = Math.max(sy, ey);
            int startLoop = Math.min(minY, screenOy - mapHeight / 2);
            int endLoop = Math.max(maxY, screenOy + mapHeight / 2);
            for (int i = startLoop; i <= endLoop; i++) {
                // Steep lines step one pixel in y and solve x = (y - b) / k so no row is skipped;
                // with k = 2, b = 0 and y = 5, x = round(2.5) = 3.
                int x = Math.round((i - b) / k);
                LinePoint linePoint = new LinePoint(x, i);
                //在线段起止范围内的点标记为线上
                if (i >= minY && i <= maxY) {
                    linePoint.setInLine(true);
                }
                boolean[] type = setLinePointType(x, i, bytes, houseId, mapWidth, mapHeight, screenOx, screenOy, houseRoomId);
                linePoint.setInMap(type[0]);
                linePoint.setInRegion(type[1]);
                pointList.add(linePoint);
            }
        } else {
            // Lines with |k| <= 1 step in x instead, over both the segment's columns and the map
            // window's columns, so no column is skipped.
            int minX = Math.min(sx, ex);
            int maxX = Math.max(sx, ex);
            int startLoop = Math.min(minX, screenOx - mapWidth / 2);
            int endLoop = Math.max(maxX, screenOx + mapWidth / 2);
            for (int i = startLoop; i <= endLoop; i++) {
                int y = Math.round(k * i + b);
                LinePoint linePoint = new LinePoint(i, y);
                //在线段起止范围内的点标记为线上
                if (i >= minX && i <= maxX) {
                    linePoint.setInLine(true);
                }
                boolean[] type = setLinePointType(i, y, bytes, houseId, mapWidth, mapHeight, screenOx, screenOy, houseRoomId);
                linePoint.setInMap(type[0]);
                linePoint.setInRegion(type[1]);
                pointList.add(linePoint);
            }
        }
    }

    /**
     * 验证点线所在区域
     */
    private boolean[] setLinePointType(int x, int y, byte[] bytes, int[] houseId, int mapWidth, int mapHeight, int screenOx, int screenOy, int houseRoomId) {
        // Element 0 is set for a map cell (value 0 or 1), and element 1 is set when that cell also
        // belongs to room houseRoomId. Both stay false when the data is null, shorter than
        // mapWidth * mapHeight or not the length of houseId, or when the point is outside the
        // window.
        boolean[] result = new boolean[2];
        if (bytes == null) {
            return result;
        }
        if (bytes.length < mapWidth * mapHeight) {
            return result;
        }
        if (houseId.length != bytes.length) {
            return result;
        }
        // Every cell is compared by screen position, so each call costs mapWidth * mapHeight
        // steps. Cell (j, i) sits at (screenOx - mapWidth / 2 + j, screenOy - mapHeight / 2 + i),
        // indexed row-major in both arrays.
        for (int i = 0; i < mapHeight; i++) {
            for (int j = 0; j < mapWidth; j++) {
                int TPos = mapWidth * i + j;
                int aimPointX = screenOx - mapWidth / 2 + j;
                int aimPointY = screenOy - mapHeight / 2 + i;
                if (aimPointX == x && aimPointY == y) {
                    byte cellValue = bytes[TPos];
                    int houseTPos = houseId[TPos];
                    if (cellValue == 0 || cellValue == 1) {
                        result[0] = true;
                        // Room membership is only recorded for map cells, so inRegion implies
                        // inMap.
                        if (houseRoomId == houseTPos) {
                            result[1] = true;
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * 获取线段在地图内的起结点
     */
    public LinePoint getLineData(List<LinePoint> list) {
        // Summary point: its coordinates stay -1, while the flags and index fields carry the scan
        // result.
        LinePoint point = new LinePoint(-1, -1);
        int minMapIndex = 0, maxMapIndex = 0, minIndex = 0, maxIndex = 0, sx = 0, sy = 0, ex = 0, ey = 0;
        for (int i = 0; i < list.size(); i++) {
            LinePoint p = list.get(i);
            if (p.isInLine()) {
                point.setInLine(true);
                if (p.isInMap()) {
                    point.setInMap(true);
                    // 0 also means 'not yet found', so this keeps the first on-segment map index
                    // above 0, and maxMapIndex ends at the last one.
                    if (minMapIndex < i && minMapIndex == 0) {
                        minMapIndex = i;
                    }
                    if (maxMapIndex < i) {
                        maxMapIndex = i;
                    }
                    if (p.isInRegion()) {
                        // The summary counts as in region only when an on-segment map point lies
                        // in the room.
                        point.setInRegion(true);
                    }
                }
            }
            // Room hits are tracked along the whole extended line, not just the segment, and the
            // first and last such samples' coordinates go to sx, sy, ex, ey.
            if (p.isInRegion()) {
                if (minIndex < i && minIndex == 0) {
                    sx = p.getX();
                    sy = p.getY();
                    minIndex = i;
                }
                if (maxIndex < i) {
                    ex = p.getX();
                    ey = p.getY();
                    maxIndex = i;
                }
            }
        }
        point.setMinMapIndex(minMapIndex);
        point.setMaxMapIndex(maxMapIndex);
        point.setMinIndex(minIndex);
        point.setMaxIndex(maxIndex);
        point.setSx(sx);
        point.setSy(sy);
        point.setEx(ex);
        point.setEy(ey);
        return point;
    }

    /**
     * 根据线段起结去取线段和地图相交就地区间
     */
    public LineEndPoint getRealExtendedPoint(LinePoint linepoint, LineEndPoint point, List<LinePoint> list) {
        // linepoint must come from getLineData on this same list. With no room hit its indices
        // stay 0, so the lookups read the first sample.
        int minIndex, maxIndex;
        int sx, sy, ex, ey;
        minIndex = linepoint.getMinIndex();
        maxIndex = linepoint.getMaxIndex();
        float startX = point.getStartX();
        float startY = point.getStartY();
        float endX = point.getEndX();
        float endY = point.getEndY();
        sx = Math.round(startX);
        sy = Math.round(startY);
        ex = Math.round(endX);
        ey = Math.round(endY);
        // A vertical line keeps its x and widens its y range to cover both the original segment
        // and the room span. Other lines take their endpoints straight from the first and last
        // room samples.
        if (sx == ex) {
            int temp_1, temp_2;
            temp_1 = Math.min(sy, ey);
            temp_2 = Math.max(sy, ey);
            int mapTempSy = list.get(minIndex).getY();
            int mapTempEy = list.get(maxIndex).getY();
            sy = Math.min(temp_1, mapTempSy);
            ey = Math.max(temp_2, mapTempEy);
        } else {
            sx = list.get(minIndex).getX();
            sy = list.get(minIndex).getY();
            ex = list.get(maxIndex).getX();
            ey = list.get(maxIndex).getY();
        }
        return new LineEndPoint(sx, ex, sy, ey);
    }

    /**
     * 根据线段起结去在地图区域内就地区间
     */
    public LineEndPoint getRealMapExtendedPoint(LinePoint linepoint, LineEndPoint point, List<LinePoint> list) {
        int minMapIndex, maxMapIndex;
        int minIndex, maxIndex;
        int sx, sy, ex, ey;
        int MapSy, MapEy;
        minMapIndex = linepoint.getMinMapIndex();
        maxMapIndex = linepoint.getMaxMapIndex();
        minIndex = linepoint.getMinIndex();
        maxIndex = linepoint.getMaxIndex();
        float startX = point.getStartX();
        float startY = point.getStartY();
        float endX = point.getEndX();
        float endY = point.getEndY();
        sx = Math.round(startX);
        sy = Math.round(startY);
        ex = Math.round(endX);
        ey = Math.round(endY);
        MapSy = list.get(minMapIndex).getY();
        MapEy = list.get(maxMapIndex).getY();
        // The vertical case spans from the lowest to the highest y among the room and map
        // endpoints. Other lines run from the earlier of the two first indices to the later of the
        // two last ones, covering both the room hit and the map part of the segment.
        if (sx == ex) {
            int temp_1, temp_2;
            temp_1 = Math.min(list.get(minIndex).getY(), list.get(maxIndex).getY());
            temp_2 = list.get(maxIndex).getY();
            sy = Math.min(temp_1, Math.min(MapSy, MapEy));
            ey = Math.max(Math.max(temp_1, temp_2), Math.max(MapSy, MapEy));
        } else {
            sx = list.get(Math.min(minIndex, minMapIndex)).getX();
            sy = list.get(Math.min(minIndex, minMapIndex)).getY();
            ex = list.get(Math.max(maxIndex, maxMapIndex)).getX();
            ey = list.get(Math.max(maxIndex, maxMapIndex)).getY();
        }
        return new LineEndPoint(sx, ex, sy, ey);
    }

    /**
     * 根据线段起结去取线段在地图内的区间
     */
    public LineEndPoint getRealInMapExtendedPoint(LinePoint linepoint, LineEndPoint point, List<LinePoint> list) {
        int minMapIndex, maxMapIndex;
        int sx, sy, ex, ey;
        minMapIndex = linepoint.getMinMapIndex();
        maxMapIndex = linepoint.getMaxMapIndex();
        float startX = point.getStartX();
        float startY = point.getStartY();
        float endX = point.getEndX();
        float endY = point.getEndY();
        sx = Math.round(startX);
        sy = Math.round(startY);
        ex = Math.round(endX);
        ey = Math.round(endY);
        // Non-vertical lines take both endpoints from the first and last on-segment map samples; a
        // vertical line keeps its x and only replaces the y values.
        if (sx != ex) {
            sx = list.get(minMapIndex).getX();
            sy = list.get(minMapIndex).getY();
            ex = list.get(maxMapIndex).getX();
            ey = list.get(maxMapIndex).getY();
        } else {
            sy = list.get(minMapIndex).getY();
            ey = list.get(maxMapIndex).getY();
        }
        return new LineEndPoint(sx, ex, sy, ey);
    }


    /**
     * 判断线段是否完全超出地图最大范围
     */
    public boolean isLineInMapMaxRange(LineEndPoint point, int mScreenWidth, int mScreenHeight, int mScreenOx, int mScreenOy) {
        float startX = point.getStartX();
        float endX = point.getEndX();
        float startY = point.getStartY();
        float endY = point.getEndY();
        float minX = Math.min(startX, endX);
        float maxX = Math.max(startX, endX);
        float minY = Math.min(startY, endY);
        float maxY = Math.max(startY, endY);
        // Returns true when the segment's bounding box lies wholly beyond any one edge of the
        // window of mScreenWidth by mScreenHeight centred at (mScreenOx, mScreenOy); touching or
        // crossing the window gives false. For example, centre 100 and width 200 span x 0..200, so
        // maxX -1 returns true.
        if (maxX < (mScreenOx - (mScreenWidth / 2.0F))) {
            return true;
        } else if (minX > (mScreenOx + (mScreenWidth / 2.0F))) {
            return true;
        } else if (minY > (mScreenOy + (mScreenHeight / 2.0F))) {
            return true;
        } else if (maxY < (mScreenOy - (mScreenHeight / 2.0F))) {
            return true;
        }
        return false;
    }


}
