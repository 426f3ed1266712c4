/*
 * Orders pet-type entries for sorting by their getUppercase() key: "@" sorts before every other
 * key, "#" after every other key, and the remaining keys compare with String.compareTo.
 */
package com.brivilin.android.pet.utils;

import com.brivilin.android.base.bean.PetTypeListsBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PetTypeListsBean.DataBean> {


    @Override
    public int compare(PetTypeListsBean.DataBean o1, PetTypeListsBean.DataBean o2) {
        if (o1.getUppercase().equals(o2.getUppercase())) {
            return 0;
        } else if (o1.getUppercase().equals("@")
                || o2.getUppercase().equals("#")) {
            return -1;
        } else if (o1.getUppercase().equals("#")
                || o1.getUppercase().equals("热门")
                || o2.getUppercase().equals("@")) {
            // When o1 is "热门" and o2 is neither "热门" nor "#", o1 ranks after o2.
            return 1;
        } else {
            return o1.getUppercase().compareTo(o2.getUppercase());
        }
    }


}
