/*
 * Static helpers that resolve or apply colors and drawables. Each takes its value from the normal
 * argument.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/***
 * 设置颜色的工具类
 */
public class ColorUtils {

    /**
     * Resolves a color resource id to an ARGB int through ContextCompat, which picks the matching
     * platform call for the running API level.
     */
    public static int getColor(Context context, int id) {


        return ContextCompat.getColor(context, id);
    }


    public static int getAPPColor(Context mContext, int normal, int order) {
        return getColor(mContext, normal);
    }


    /**
     * normal must be a drawable resource id here.
     */
    public static void setImageView(ImageView iv, int normal, int order) {

        iv.setImageResource(normal);
    }


    public static void setButtonBackgroundColor(Button b, int normal, int order) {
        b.setBackgroundResource(normal);
    }

    /**
     * Unlike the other setters, normal is passed straight to Paint.setColor, so it must be an ARGB
     * value such as 0xFF000000, not a resource id.
     */
    public static void setPaintColor(Paint p, int normal, int order) {
        p.setColor(normal);
    }


    /**
     * 将Drawable的边界设置为其最小宽高
     *
     * @param draw 图标
     * @return 设置边界后的图标
     */
    public static Drawable setDrawableTop(Drawable draw) {
        // Mutates the given drawable and returns the same instance. A drawable with a 48x48
        // minimum size gets bounds (0,0,48,48), which setCompoundDrawables needs in order to draw
        // it.
        draw.setBounds(0, 0, draw.getMinimumWidth(),
                draw.getMinimumHeight());

        return draw;
    }


    /**
     * 设置颜色值，适用于 tv,bg
     *
     * @param normal 普通模式的色值
     * @param order  未使用
     * @return 普通模式的色值
     */

    public static int setColor(int normal, int order) {
        return normal;
    }

    public static String setColorValue(String normal, String order) {
        return normal;
    }

}
