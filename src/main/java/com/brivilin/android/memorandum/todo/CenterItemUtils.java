/*
 * Returns the entry of a list with the smallest differ value; CenterViewItem pairs a position with
 * its differ.
 */
package com.brivilin.android.memorandum.todo;

import java.util.List;

public class CenterItemUtils {


    public static CenterViewItem getMinDifferItem(List<CenterViewItem> datas) {

        CenterViewItem minDiffer = datas.get(0);

        for (int i = 0; i < datas.size(); i++) {
            // The list must be non-empty because get(0) runs first; using <= lets a later tie
            // replace an earlier entry.
            if (datas.get(i).differ <= minDiffer.differ) {
                minDiffer = datas.get(i);
            }
        }
        return minDiffer;
    }

    public static class CenterViewItem {

        public int position;
        public int differ;

        public CenterViewItem(int p, int d) {
            position = p;
            differ = d;
        }

    }
}
