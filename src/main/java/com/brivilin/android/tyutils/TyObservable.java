/*
 * Holds a process-wide static list of IMessageListener instances and fans every dp update out to
 * each registered listener in registration order.
 */
package com.brivilin.android.tyutils;

import android.util.Log;

import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TyObservable {

    static List<IMessageListener> mUserList = new LinkedList<>();


    public static void addObservable(IMessageListener observer){
        // There is no duplicate check, so a listener added twice is called twice per update and
        // needs two deletes.
        mUserList.add(observer);
    }

    public static void deleteObservable(IMessageListener observer){
        try {
            mUserList.remove(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void notify(String id,String dpCode,String value,int dpId){
        try {
            if(AppApplication.DEBUG)
            Log.e(TyObservable.class.getName(),"--------------监听到事件"+id+","+dpCode+","+value+","+dpId);
            // Iterating a copy lets listeners add or remove themselves inside onDpUpdate; an
            // exception from one listener ends the loop and is only logged.
            List<IMessageListener> listeners = new ArrayList<>(mUserList);
            for(int i = 0 ; i< listeners.size() ; i++){
                if(listeners.get(i) !=null){
                    listeners.get(i).onDpUpdate(id, dpCode, value, dpId);
                }
            }
        }catch (Exception e){
            PggLog.e("TyObservable - Exception"+" ------ "+dpCode+","+value+","+dpId);
            PggLog.e(e);
        }
    }
}
