/*
 * Holds feeding constants: grams per piece for real-world and server-side counts, and caps on the
 * pieces in one plan for plain and for progressive feeding.
 */
package com.brivilin.android.equipment.hurlfood;

public class HurlfoodConfig {
    /**
     * 现实是10克一粒
     */
    public static final int REALITY_EACH_GRAM = 10;
    /**
     * 后台是10克一粒
     */
    public static final int EACH_GRAM = 10;
    /**
     * 最大一份计划粒数 用于计划 避免太多了
     */
    public static final int MAX_PORTION_FOOT = 15;

    /**
     * 渐进式喂食最大一份计划粒数
     */
    public static final int PROGRESSIVE_INCREASE_MAX_PORTION_FOOT = 15;

    /**
     * 渐进式喂食后台是10克一粒
     */
    public static final int PROGRESSIVE_INCREASE_EACH_GRAM = 10;

}
