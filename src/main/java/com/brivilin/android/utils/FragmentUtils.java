/*
 * Shows one fragment from a caller-supplied list in a container, either by replacing the
 * container's content or by hiding the visible fragments and showing or adding the chosen one.
 */
package com.brivilin.android.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * <p>包名： com.brivilin.android.utils
 * <p>说明：fragment工具类
 */
public class FragmentUtils {

    /**
     * 替换fragment
     * @param list fragment列表
     * @param position 要显示的fragment在列表中的位置
     * @param container 容器id
     * @param enter 进入动画，为0时不设置动画
     * @param exit 退出动画，为0时不设置动画
     */
    public static void replaceFragment(FragmentManager fm, List<Fragment> list, int position,
                                       int container, int enter, int exit) {
        FragmentTransaction ft = fm.beginTransaction();
        // Animations are set only when both resources are nonzero; a zero for either one keeps the
        // default transition.
        if (enter != 0 && exit != 0) {
            ft.setCustomAnimations(enter, exit);
        }
        ft.replace(container, list.get(position));
        ft.commit();
    }

    /**
     * Hides instead of removing, so fragments already added keep their state; position must be a
     * valid list index or list.get throws.
     */
    public static void switchFragment(FragmentManager fm, List<Fragment> list, int position,
                                      int container, int enter, int exit) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isVisible()) {
                ft.hide(list.get(i));
            }
        }
        // Animations set at this point apply only to the show or add that follows, not to the
        // hides already queued above.
        if (enter != 0 && exit != 0) {
            ft.setCustomAnimations(enter, exit);
        }
        Fragment fragment = list.get(position);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(container, fragment);
        }
        ft.commitNow();
    }
}
