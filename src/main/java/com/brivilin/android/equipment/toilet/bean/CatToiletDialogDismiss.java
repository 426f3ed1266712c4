/*
 * Marker class with no fields; only its type carries meaning.
 */
package com.brivilin.android.equipment.toilet.bean;

// 猫厕所触发dialog取关
public class CatToiletDialogDismiss {

    public CatToiletDialogDismiss() {
    }
}
