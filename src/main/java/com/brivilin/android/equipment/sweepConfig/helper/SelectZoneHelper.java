/*
 * A lazily created singleton that turns touches and mask grids into screen geometry for zone
 * selection. getSelectZonePixelIndex runs a MapAuxiliaryData point through
 * MapScaleConversionHelper's pan and zoom removal, then finds the matching cell in a mapWidth by
 * mapHeight grid. The mask scans treat maskData and typeData as parallel row-major arrays and
 * select cells whose type matches and whose mask byte is 0. The remaining methods scale a robot
 * pose or a line about a zoom origin.
 */
package com.brivilin.android.equipment.sweepConfig.helper;

import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectZoneHelper {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile SelectZoneHelper instance;

    public static SelectZoneHelper getInstance() {
        if (instance == null) {
            synchronized (SelectZoneHelper.class) {
                if (instance == null) {
                    instance = new SelectZoneHelper();
                }
            }
        }
        return instance;
    }

    private SelectZoneHelper() {
    }


    /**
     * 获取屏幕坐标像素索引
     *
     * @return 索引，未找到时为 -1
     */
    public int getSelectZonePixelIndex(MapAuxiliaryData data) {
        int x = data.getX();
        int y = data.getY();
        int offsetX = data.getOffsetX();
        int offsetY = data.getOffsetY();
        float mapScale = data.getMapScale();
        int mapWidth = data.getMapWidth();
        int mapHeight = data.getMapHeight();
        int screenOx = data.getScreenOx();
        int screenOy = data.getScreenOy();
        int mapOxOffset = data.getMapOxOffset();
        int mapOyOffset = data.getMapOyOffset();

        // The pan is removed before the zoom, which reverses getScreenLineMaxMinAxisX, where the
        // ends are zoomed first and the pan is added afterward.
        int[] point1 = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        float[] inReal = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(point1[0], point1[1], screenOx, screenOy, mapScale);

        int xx = UIUtils.getFloatToInt(inReal[0]);
        int yy = UIUtils.getFloatToInt(inReal[1]);
        //屏幕坐标系转真实坐标系的索引
        int index = -1;
        // A linear search for the cell whose shifted column and row equal (xx, yy). It returns the
        // row-major index, or -1 when the point falls outside the grid or either dimension is 0.
        // Example: mapWidth 10, mapOxOffset 2, xx 5 and yy 3 give j 3, i 3 and index 33.
        outer:
        for (int i = 0; i < mapHeight; i++) {
            for (int j = 0; j < mapWidth; j++) {
                if (mapOxOffset + j == xx
                        && mapOyOffset + i == yy) {
                    index = j + i * mapWidth;
                    break outer;
                }
            }
        }
        return index;
    }

    /**
     * 获取滑动区域的最大最小的屏幕区域坐标
     */
    public ZoneMaxMinXY getZoneMaxMinAxisXY(byte[] maskData,
                                            int[] typeData,
                                            int realWidth,
                                            int realHeight,
                                            int ox,
                                            int oy,
                                            int type) {
        // All four bounds stay 0 when the arrays fail the size check.
        float xMax = 0, xMin = 0, yMax = 0, yMin = 0;
        if (maskData != null && maskData.length >= (realHeight * realWidth) && typeData.length == maskData.length) {
            List<Integer> realXList = new ArrayList<>();
            List<Integer> realYList = new ArrayList<>();
            for (int i = 0; i < realHeight; i++) {
                for (int j = 0; j < realWidth; j++) {
                    int index = i * realWidth + j;
                    byte b = maskData[index];
                    if (typeData[index] == type
                            && b == 0) {
                        // Cells are centred on (ox, oy) using integer division. Example: realWidth
                        // 5, ox 100 and j 0 give 98.
                        int x = ox - realWidth / 2 + j;
                        int y = oy - realHeight / 2 + i;
                        realXList.add(x);
                        realYList.add(y);
                    }
                }
            }

            // Bounds are taken only when at least two cells matched, so a single match leaves them
            // at 0.
            if (realXList.size() > 1) {
                xMin = Collections.min(realXList);
                xMax = Collections.max(realXList);
            }
            if (realYList.size() > 1) {
                yMin = Collections.min(realYList);
                yMax = Collections.max(realYList);
            }
        }
        return new ZoneMaxMinXY(xMin, xMax, yMin, yMax);
    }

    /**
     * 获取某一条线的最大最小的屏幕坐标
     */
    public float[] getLineMaxMinAxisX(byte[] maskData,
                                      int[] typeData,
                                      int realWidth,
                                      int realHeight,
                                      int ox,
                                      int oy,
                                      int type,
                                      float lineY) {
        float[] lineMaxMin = new float[]{0, 0};
        // With no cell on lineY, a grid that passes the check returns [ox - 1, ox]; a grid that
        // fails it returns [0, 0].
        final int minX = ox - 1;
        float xMax = ox;
        float xMin = minX;
        if (maskData != null && maskData.length >= (realHeight * realWidth) && typeData.length == maskData.length) {
            boolean isNeedClearMaxMin = true;
            // The scan is row-major, so rows rise with i. The loop stops at the first matching
            // cell whose row lies past lineY. Cells are placed at column + ox and row + oy, not
            // centred as in getZoneMaxMinAxisXY.
            for (int i = 0; i < maskData.length; i++) {
                byte b = maskData[i];
                if (typeData[i] == type
                        && b == 0) {
                    int row = i / realWidth;
                    int column = i % realWidth;
                    float y = row + oy;
                    if (y == lineY) {
                        float x = column + ox;
                        // The first hit on the line replaces the starting minimum outright, while
                        // the maximum is still compared against the starting value ox.
                        if (isNeedClearMaxMin) {
                            xMax = Math.max(x, xMax);
                            xMin = x;
                            isNeedClearMaxMin = false;
                        } else {
                            xMin = Math.min(x, xMin);
                            xMax = Math.max(x, xMax);
                        }
                    } else if (y > lineY) {
                        //超过了，就跳出循环
                        break;
                    }
                }
            }
            // The int cast truncates each bound to whole pixels before it is stored as a float.
            lineMaxMin[0] = (int) xMin;
            lineMaxMin[1] = (int) xMax;
        }

        return lineMaxMin;
    }

    /**
     * 根据缩放比例计算当前机器人的位置坐标
     */
    public float[] getPoseRealXY(float poseX, float poseY, int ox, int oy, float mapScale) {
        // Each axis moves toward the origin by (s-1)/s of its distance, which is the same as
        // removing the zoom around (ox, oy). Example: poseX 300, ox 100 and s 2 give 300 - 0.5*200
        // = 200. A pose on the origin is left unchanged.
        if (poseX < ox) {
            //机器人在原点左边
            poseX = poseX + (mapScale - 1) * (ox - poseX) / mapScale;
        } else if (poseX > ox) {
            //机器人在原点右边
            poseX = poseX - (mapScale - 1) * (poseX - ox) / mapScale;
        }
        if (poseY < oy) {
            //机器人在原点上边
            poseY = poseY + (mapScale - 1) * (oy - poseY) / mapScale;
        } else if (poseY > oy) {
            //机器人在原点下边
            poseY = poseY - (mapScale - 1) * (poseY - oy) / mapScale;
        }
        return new float[]{poseX, poseY};
    }

    /**
     * 获取地图中某条线的屏幕坐标，按缩放比例缩放后再加上偏移
     *
     * @return [ startX ， endX ， startY ， endY ]
     */
    public float[] getScreenLineMaxMinAxisX(final float startX, final float endX, final float startY, final float endY, final int offsetX, final int offsetY, final int ox, final int oy, final float mapScale) {
        // The arithmetic matches MapScaleConversionHelper.getScreenLineMaxMinAxisX: each end is
        // zoomed about (ox, oy), then the offset is added, taken raw when positive and scaled when
        // zero or negative.
        float screenOffsetX;
        float screenOffsetY;
        if (offsetX > 0) {
            screenOffsetX = offsetX;
        } else {
            screenOffsetX = offsetX * mapScale;
        }
        if (offsetY > 0) {
            screenOffsetY = offsetY;
        } else {
            screenOffsetY = offsetY * mapScale;
        }
        // 执行屏幕坐标系 缩放算法
        return new float[]{
                (startX - ox) * mapScale + ox + screenOffsetX,
                (endX - ox) * mapScale + ox + screenOffsetX,
                (startY - oy) * mapScale + oy + screenOffsetY,
                (endY - oy) * mapScale + oy + screenOffsetY
        };
    }

    /**
     * 获取屏幕坐标系中某条线的坐标
     * 屏幕坐标为 地图系坐标 转换 屏幕坐标系的坐标
     *
     * @return [ startX ， endX ， startY ， endY ] * 请注意返回值的顺序！！！
     */
    public float[] getScreenLineRealAxisX(final float startX, final float endX, final float startY, final float endY, final int offsetX, final int offsetY, final int ox, final int oy, final float mapScale) {
        // 执行屏幕坐标系 缩放算法
        return new float[]{
                (startX - ox) * mapScale + ox,
                (endX - ox) * mapScale + ox,
                (startY - oy) * mapScale + oy,
                (endY - oy) * mapScale + oy
        };
    }

}
