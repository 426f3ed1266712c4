package com.brivilin.android.tyutils;

import com.brivilin.android.utils.PggLog;

import java.util.LinkedList;
import java.util.List;

/**
 * Static registry of PetLogListener: notify(devId) tells every registered listener that the
 * logs of that device were uploaded, through onUpDrinkDate.
 */
public class PetLogObservable {

    static List<PetLogListener> mUserList = new LinkedList<>();

    public static void addObservable(PetLogListener observer) {
        mUserList.add(observer);
    }

    public static void deleteObservable(PetLogListener observer) {
        mUserList.remove(observer);
    }

    public static void notify(String devId) {
        for (PetLogListener listener : new LinkedList<>(mUserList)) {
            try {
                if (listener != null) {
                    listener.onUpDrinkDate(devId);
                }
            } catch (Exception e) {
                PggLog.e(e);
            }
        }
    }
}
