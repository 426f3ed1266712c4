package com.brivilin.android.tyutils;

/**
 * Receives one log string per call to onUpDrinkDate.
 */
public interface PetLogListener {

    /**
     *
     * @param log 日志
     */
   void onUpDrinkDate(String log);
}
