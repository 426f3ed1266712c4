package com.brivilin.android.equipment.bean;

/**
 * Posted when the pet bound to a recognizer or locator changes. The name and id are set only when
 * the sender knows the newly bound pet; a bare instance just asks listeners to reload.
 */
public class RecognizerPetRefresh {
    private String petName;
    private int petId;

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }
}
