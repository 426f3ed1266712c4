/*
 * Holds the window animation choices as int constants. Two of them are plain sentinels, -1 for the
 * default animation and 0 for none, and the rest are style resource ids passed on as window
 * animations.
 */
package com.brivilin.android.base.dialog.action;

import com.brivilin.android.R;

public interface AnimAction {

    /** 默认随着系统动画变化 */
    int ANIM_DEFAULT = -1;

    /** 禁用动画 */
    int ANIM_EMPTY = 0;

    /** Toast 动画 */
    int ANIM_TOAST = android.R.style.Animation_Toast;

    /** 缩放动画 */
    int ANIM_SCALE = R.style.ScaleAnimStyle;

    /** IOS动画 */
    int ANIM_IOS = R.style.IOSAnimStyle;

    /** 顶部弹出动画 */
    int ANIM_TOP = R.style.TopAnimStyle;

    /** 底部弹出动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** 左边弹出动画 */
    int ANIM_LEFT = R.style.LeftAnimStyle;

    /** 右边弹出动画 */
    int ANIM_RIGHT = R.style.RightAnimStyle;
}
