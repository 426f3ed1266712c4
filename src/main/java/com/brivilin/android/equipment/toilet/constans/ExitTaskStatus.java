/*
 * Integer task codes from 0 to 11: idle, order received, nine distinct burying, cleaning, litter
 * and disinfection tasks, and a final failure code.
 */
package com.brivilin.android.equipment.toilet.constans;

public class ExitTaskStatus {


    /**
     * Each value stands for exactly one state, so a new state needs its own unused number rather
     * than a reuse.
     */
    public static final int IDLE = 0;
    /**
     * 已收到命令
     */
    public static final int RECEIVED_ORDER = 1;
    /**
     * 埋藏
     */
    public static final int EXIT_BURIED = 2;
    /**
     * 自动铲屎
     */
    public static final int EXIT_AUTO_CLEANING_UP = 3;
    /**
     * 铲屎
     */
    public static final int EXIT_CLEANING_UP = 4;
    /**
     * 自洁搅拌舱
     */
    public static final int EXIT_SELF_CLEANING_MIXING_CHAMBER = 5;
    /**
     * 自动加猫砂
     */
    public static final int EXIT_AUTO_ADDING_CAT_LITTER = 6;
    /**
     * 加猫砂
     */
    public static final int EXIT_ADDING_CAT_LITTER = 7;
    /**
     * 整理砂仓
     */
    public static final int EXIT_EMPTY_SAND_STORAGE_BIN = 8;
    /**
     * 倾倒废砂
     */
    public static final int EXIT_POURING_WASTE_LITTER = 9;
    /**
     * UV消毒杀菌
     */
    public static final int EXIT_UV_DISINFECTION_STERILIZATION = 10;
    /**
     * 任务失败
     */
    public static final int EXIT_TASK_FAIL = 11;
}
