/*
 * Gives callers one shared instance, created lazily with double-checked locking on a volatile
 * field. Through it they reach three native routines that take map byte arrays and return byte
 * arrays. The static initializer loads the native library when the class is initialized, so the
 * native methods are bound before getInstance can return.
 */
package com.brivilin.android.equipment.sweepConfig.opencvView;

public class MapViewer
{
    private static volatile MapViewer instance=null;
    public static MapViewer getInstance()
    {
        if(instance==null)
        {
            synchronized (MapViewer.class){
                if(instance==null)
                {
                    instance=new MapViewer();
                }
            }
        }
        return instance;
    }
    private MapViewer()
    {

    }
    static {
        System.loadLibrary("opencv_mapview-lib");
    }
    public native byte[] Map2View(int size_wide,int size_high,byte[] OperationMapdata,byte[] MapViewBuff);
    public native byte[] DividedMapView(int size_wide,int size_high,byte[] OperationMapdata);
    public native byte[] Old2New(byte[] pchMapData,byte[] pchResult,long ResultLen);
}
