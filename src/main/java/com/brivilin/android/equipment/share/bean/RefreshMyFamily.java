/*
 * An event carrying a family name, set at construction and changeable through its setter.
 */
package com.brivilin.android.equipment.share.bean;

public class RefreshMyFamily {
    private String FamilyName;

    public RefreshMyFamily(String familyName) {
        FamilyName = familyName;
    }

    public String getFamilyName() {
        return FamilyName;
    }

    public void setFamilyName(String familyName) {
        FamilyName = familyName;
    }
}
