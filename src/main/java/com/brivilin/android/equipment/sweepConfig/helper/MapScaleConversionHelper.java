/*
 * A lazily created singleton with no fields besides its instance, offering coordinate conversions
 * between screen pixels, a zoomed view and map cells, plus one mask scan. Pan offsets are handled
 * asymmetrically throughout: a positive offset is used as raw pixels, while a zero or negative one
 * is first multiplied by the zoom scale. Zoom is removed around an origin o with real = (screen +
 * (s-1)*o)/s, and it is applied with screen = (map - o)*s + o. SelectZoneHelper chains
 * getOffsetConversion and getInMapRealAxisXY to map a touch onto a grid cell.
 */
package com.brivilin.android.equipment.sweepConfig.helper;

import com.brivilin.android.equipment.sweepConfig.helper.division.LineEndPoint;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

/**
 * @Description: map缩放比例计算帮助类
 */
public class MapScaleConversionHelper {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile MapScaleConversionHelper instance = null;

    public static MapScaleConversionHelper getInstance() {
        if (instance == null) {
            synchronized (MapScaleConversionHelper.class) {
                if (instance == null) {
                    instance = new MapScaleConversionHelper();
                }
            }
        }
        return instance;
    }

    private MapScaleConversionHelper() {
    }

    /**
     * app坐标 转换 后台坐标
     */
    public int[] appLocationToRobot(float appX, float appY, int originX, int originY, float mapScale) {
        // Subtracts the origin, divides out the zoom and multiplies by 10. Y is negated so that
        // points above the origin come out positive. Example: appX 150, originX 100 and scale 2
        // give (50/2)*10 = 250.
        float x = (appX - originX) / mapScale * 10.0F;
        float y = (originY - appY) / mapScale * 10.0F;
        // Both values pass through UIUtils.getFloatToInt, whose rounding rule decides the last
        // unit.
        return new int[]{UIUtils.getFloatToInt(x), UIUtils.getFloatToInt(y)};
    }

    /**
     * 屏幕坐标 转换 真实坐标( 扩大 n 倍 的数据 )
     * <p>
     * 注意：返回值有可能会小于 0
     */
    public int[] getOffsetConversion(int screenX, int screenY, int offsetX, int offsetY, float mapScale) {
        int realX, realY;
        // A positive offset is subtracted as is. A zero or negative one is scaled first, so
        // subtracting it moves the point right. Example: screenX 100, offsetX -20 and scale 1.5
        // give 100 + 30 = 130.
        if (offsetX > 0) {
            realX = screenX - offsetX;
        } else {
            realX = UIUtils.getFloatToInt(screenX - offsetX * mapScale);
        }
        if (offsetY > 0) {
            realY = screenY - offsetY;
        } else {
            realY = UIUtils.getFloatToInt(screenY - offsetY * mapScale);
        }
        return new int[]{realX, realY};
    }

    /**
     * 真实坐标 转换 屏幕坐标
     */
    public int[] getOffsetMapConversionScreen(float realX, float realY, int offsetX, int offsetY, float mapScale) {
        float screenX, screenY;
        // Uses the same offset rule as getOffsetConversion but adds instead of subtracting, so
        // with an unchanged offset and scale the two undo each other up to rounding.
        if (offsetX > 0) {
            screenX = realX + offsetX;
        } else {
            screenX = realX + offsetX * mapScale;
        }
        if (offsetY > 0) {
            screenY = realY + offsetY;
        } else {
            screenY = realY + offsetY * mapScale;
        }
        return new int[]{UIUtils.getFloatToInt(screenX), UIUtils.getFloatToInt(screenY)};
    }

    /**
     * 真实坐标 转换 屏幕坐标
     */
    public int[] getOffsetMapConversionScreen(int realX, int realY, int offsetX, int offsetY, float mapScale) {
        int screenX, screenY;
        // In this int overload the positive-offset branch stays exact, and only the scaled branch
        // goes through getFloatToInt.
        if (offsetX > 0) {
            screenX = realX + offsetX;
        } else {
            screenX = UIUtils.getFloatToInt(realX + offsetX * mapScale);
        }
        if (offsetY > 0) {
            screenY = realY + offsetY;
        } else {
            screenY = UIUtils.getFloatToInt(realY + offsetY * mapScale);
        }
        return new int[]{screenX, screenY};
    }

    /**
     * 获取某条屏幕坐标线实际坐标系
     */
    public LineEndPoint getLineInMapRealAxisXY(LineEndPoint oldPoint, int offsetX, int offsetY, int screenOx, int screenOy, float mapScale) {
        float startX;
        float endX;
        float startY;
        float endY;
        startX = oldPoint.getStartX();
        endX = oldPoint.getEndX();
        startY = oldPoint.getStartY();
        endY = oldPoint.getEndY();
        //变化坐标系得到的结果
        float realStartX;
        float realEndX;
        float realStartY;
        float realEndY;
        float realMapScale = mapScale;
        // Removes the pan from both ends of the line with the getOffsetConversion sign rule, and
        // then removes the zoom around (screenOx, screenOy).
        if (offsetX > 0) {
            realStartX = startX - offsetX;
        } else {
            realStartX = startX - offsetX * realMapScale;
        }
        if (offsetX > 0) {
            realEndX = endX - offsetX;
        } else {
            realEndX = endX - offsetX * realMapScale;
        }
        if (offsetY > 0) {
            realStartY = startY - offsetY;
        } else {
            realStartY = startY - offsetY * realMapScale;
        }
        if (offsetY > 0) {
            realEndY = endY - offsetY;
        } else {
            realEndY = endY - offsetY * realMapScale;
        }
        // The origin correction keeps the origin fixed, since (o + (s-1)*o)/s = o. Example: s 2,
        // screenOx 100 and realStartX 300 give (300+100)/2 = 200.
        float ox = (realMapScale - 1) * screenOx;
        float oy = (realMapScale - 1) * screenOy;
        startX = (realStartX + ox) / mapScale;
        endX = (realEndX + ox) / mapScale;
        startY = (realStartY + oy) / mapScale;
        endY = (realEndY + oy) / mapScale;
        return new LineEndPoint(startX, endX, startY, endY);
    }

    /**
     * 获取滑动区域的最大最小的屏幕像素坐标
     */
    public ZoneMaxMinXY getZoneMaxMinAxisXY(byte[] maskData,
                                            int[] typeData,
                                            int realWidth,
                                            int realHeight,
                                            int ox,
                                            int oy,
                                            int maxX,
                                            int maxY,
                                            int type) {
        // The minima start at the grid centre offset by ox/oy, and the maxima start at maxX/maxY.
        // Matched cells are placed at col + maxX and row + maxY, so here maxX/maxY serve as the
        // grid's screen origin.
        int xMax = maxX, xMin = ox + realWidth / 2, yMax = maxY, yMin = oy + realHeight / 2;
        // The scan runs only when maskData covers the whole grid and typeData has the same length;
        // otherwise the starting bounds are returned. typeData must be non-null whenever maskData
        // is.
        if (maskData != null && maskData.length >= (realHeight * realWidth) && typeData.length == maskData.length) {
            for (int i = 0; i < maskData.length; i++) {
                // A cell counts when its type matches and its mask byte is 0. Index i is
                // row-major, so row = i / realWidth and col = i % realWidth.
                if (typeData[i] == type && maskData[i] == 0) {
                    int row = i / realWidth;
                    int col = i % realWidth;
                    int realX = col + maxX;
                    int realY = row + maxY;
                    xMin = Math.min(realX, xMin);
                    xMax = Math.max(realX, xMax);
                    yMin = Math.min(realY, yMin);
                    yMax = Math.max(realY, yMax);
                }
            }
        }
        return new ZoneMaxMinXY(xMin, xMax, yMin, yMax);
    }

    /**
     * 获取某个坐标真实坐标
     */
    public float getInMapRealAxisXY(float axis, int offset, float mapScale) {
        // Removes the zoom on one axis. Example: axis 250, offset 100 and s 2 give (250+100)/2 =
        // 175, and getMapToScreenAxisXY maps 175 back to 250.
        float mapO = (mapScale - 1) * offset;
        return (axis + mapO) / mapScale;
    }

    /**
     * 获取屏幕坐标系转换为地图坐标系的真实坐标
     */
    public float[] getInMapRealAxisXY(float rawX, float rawY, int offsetX, int offsetY, float mapScale) {
        float realX = rawX;
        float realY = rawY;
        float realMapScale = mapScale;
        float mapOX = (realMapScale - 1) * offsetX;
        float mapOY = (realMapScale - 1) * offsetY;
        // Same formula as the int overload below, which only widens its inputs to float.
        return new float[]{(realX + mapOX) / mapScale, (realY + mapOY) / mapScale};
    }

    /**
     * 获取屏幕坐标系转换为地图坐标系的真实坐标
     */
    public float[] getInMapRealAxisXY(int rawX, int rawY, int screenOx, int screenOy, float mapScale) {
        float realX = rawX;
        float realY = rawY;
        float realMapScale = mapScale;
        float mapOX = (realMapScale - 1) * screenOx;
        float mapOY = (realMapScale - 1) * screenOy;
        return new float[]{(realX + mapOX) / mapScale, (realY + mapOY) / mapScale};
    }

    /**
     * 地图坐标 按缩放比例 转换 屏幕坐标
     */
    public float[] getMapToScreenAxisXY(float mapX, float mapY, int ox, int oy, float mapScale) {
        // Applies the zoom around (ox, oy), the inverse of getInMapRealAxisXY with the same
        // origin. Example: mapX 175, ox 100 and s 2 give 75*2 + 100 = 250.
        return new float[]{(mapX - ox) * mapScale + ox, mapScale * (mapY - oy) + oy};
    }

    /**
     * 获取地图中方向 lineX 的屏幕坐标
     */
    public float getOffsetConversion(float rawX, int offsetX, float mapScale) {
        float realX = rawX;
        float realMapScale = mapScale;
        // Single-axis form of the float getOffsetConversion, using the same rule of a raw positive
        // offset and a scaled offset otherwise.
        if (offsetX > 0) {
            realX = realX - offsetX;
        } else {
            realX = realX - offsetX * realMapScale;
        }
        return realX;

    }

    /**
     * 获取地图的真实坐标
     */
    public float[] getOffsetConversion(float rawX, float rawY, int offsetX, int offsetY, float mapScale) {
        float realX = rawX;
        float realY = rawY;
        float realMapScale = mapScale;
        if (offsetX > 0) {
            realX = realX - offsetX;
        } else {
            realX = realX - offsetX * realMapScale;
        }
        if (offsetY > 0) {
            realY = realY - offsetY;
        } else {
            realY = realY - offsetY * realMapScale;
        }
        return new float[]{realX, realY};
    }

    /**
     * 获取屏幕坐标系中某条线的坐标
     * 屏幕坐标为 地图系坐标 转换 屏幕坐标系的坐标
     *
     * @return [ screenStartX ， screenEndX ， screenStartY ， screenEndY ]
     */
    public float[] getScreenLineMaxMinAxisX(final float startX, final float endX, final float startY, final float endY, final int offsetX, final int offsetY, final int ox, final int oy, final float mapScale) {
        // The offset is taken raw when positive and scaled when zero or negative. It is added
        // after each end is zoomed about (ox, oy). Example: startX 150, ox 100, s 2 and offsetX 10
        // give 50*2 + 100 + 10 = 210.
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
     * 获取屏幕坐标系中某条线的坐标，按缩放比例缩放后再加上偏移
     *
     * @return [ startX ， endX ， startY ， endY ]
     */
    public float[] getScreenLineRealAxisX(final float startX, final float endX, final float startY, final float endY, final int offsetX, final int offsetY, final int ox, final int oy, final float oldMapScale) {
        // The arithmetic is identical to getScreenLineMaxMinAxisX, with oldMapScale used both for
        // the zoom and for scaling non-positive offsets.
        float screenOffsetX;
        float screenOffsetY;
        if (offsetX > 0) {
            screenOffsetX = offsetX;
        } else {
            screenOffsetX = offsetX * oldMapScale;
        }
        if (offsetY > 0) {
            screenOffsetY = offsetY;
        } else {
            screenOffsetY = offsetY * oldMapScale;
        }

        // 执行屏幕坐标系 缩放算法
        return new float[]{
                (startX - ox) * oldMapScale + ox + screenOffsetX,
                (endX - ox) * oldMapScale + ox + screenOffsetX,
                (startY - oy) * oldMapScale + oy + screenOffsetY,
                (endY - oy) * oldMapScale + oy + screenOffsetY
        };
    }

}
