/*
 * Static helpers that request runtime permissions through XXPermissions and check the state of
 * location and notifications. Each public req method builds a list of permission strings, some of
 * them chosen by SDK level, and passes it to one of two private requsetPermission overloads. The
 * overload that takes a listener calls onSuccess only when every requested permission was granted.
 * On a denial it calls onFailure and then shows a dialog that offers to open the permission
 * settings page. The other helpers check whether notifications are enabled, open settings screens,
 * try to switch the location mode, or check which location providers are enabled.
 */
package com.brivilin.android.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivilin.android.R;
import com.brivilin.android.widget.BluetoothClosedDialog;

import java.util.List;

public class PermissionHelper {
    /**
     * PermissionListener 权限回调监听器
     *
     */
    public interface PermissionListener {
        void onSuccess();
        void onFailure();
    }



    public static boolean isGranted(Context activity, String... permissions) {
        return XXPermissions.isGranted(activity, permissions);
    }

    public static void reqAudio(Activity activity, PermissionListener listener) {
        requsetPermission(activity, listener, "android.permission.RECORD_AUDIO");
    }

    /**
     * Fire-and-forget request: both callbacks are empty, so the result is ignored. Only
     * reqNotification uses this overload.
     */
    private static void requsetPermission(Activity activity, String... permissions) {
        XXPermissions.with(activity).permission(permissions)
                .unchecked()
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }

    private static void requsetPermission(Activity activity, PermissionListener listener,
                                          String... permissions) {
        XXPermissions.with(activity).permission(permissions)
                .unchecked()
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (listener != null) {
                            // When only some permissions were granted, all is false, and this
                            // callback tells the listener nothing.
                            if (all) { // 是否全部授予了权限
                                listener.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The listener is told first; the settings dialog below is shown even when
                        // the listener is null.
                        if (listener != null) {
                            listener.onFailure();
                        }

                        // Confirming opens the system settings page for the permissions that were
                        // denied. Cancelling runs an empty action.
                        BluetoothClosedDialog.OnConfirmListener onConfirmListener=()->{
                            XXPermissions.startPermissionActivity(activity, permissions);//跳转到设置页面
                        };

                        BluetoothClosedDialog.OnCancleListener onCancelListener=()->{

                        };

                        // Uses the bluetooth-closed dialog layout, with a general tips title and a
                        // message saying the permissions are needed.
                        new BluetoothClosedDialog(activity,
                                R.layout.dialog_bluetooth_closed,
                                onConfirmListener,onCancelListener)
                                .setTitle(activity.getString(R.string.kind_tips))
                                .setContent(activity.getString(R.string.we_need_relevant_permissions_desc))
                                .show();
                    }
                });
    }

    /**
     * Requests legacy storage write access together with the newer media read permissions,
     * whatever the SDK level.
     */
    public static void reqCameraAndSDcard(Activity activity, PermissionListener listener) {
        requsetPermission(activity, listener, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_VIDEO","android.permission.READ_MEDIA_IMAGES");
    }


    /**
     * A null activity returns at once, and the listener is never called.
     */
    public static void reqLocation(Activity activity, PermissionListener listener) {
        if (activity == null) {
            return;
        }

        requsetPermission(activity, listener, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
    }

    public static void reqBluetooth(Activity activity, PermissionListener listener) {
        if (activity == null) {
            return;
        }
        String[] permissions = new String[2];
        permissions[0] = "android.permission.ACCESS_COARSE_LOCATION";
        permissions[1] = "android.permission.ACCESS_FINE_LOCATION";
        // On Android 12 (S) and later, the array grows from 2 to 4 entries to add scan and
        // connect. On SDK 30, for example, it stays at the two location permissions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            String[] newPermissions = new String[4];
            System.arraycopy(permissions, 0, newPermissions, 0, 2);
            newPermissions[2] = "android.permission.BLUETOOTH_SCAN";
            newPermissions[3] = "android.permission.BLUETOOTH_CONNECT";
            permissions = newPermissions;
        }

        requsetPermission(activity, listener, permissions);
    }

    /**
     * Below Android 13 this does nothing, and no listener reports the result.
     */
    public static void reqNotification(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requsetPermission(activity, "android.permission.POST_NOTIFICATIONS");
        }
    }

    /**
     * Reports whether notifications are enabled for the app, as NotificationManagerCompat sees it.
     */
    public static boolean canShowNotification(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        return notification.areNotificationsEnabled();
    }

    public static void jumpNotificationSetting(Context context) {
        XXPermissions.startPermissionActivity(context, "android.permission.POST_NOTIFICATIONS");
    }

    /**
     * 打开GPS
     */
    public static void toggleGPS(Context context) {
        // A null context returns without doing anything.
        if (context == null) {
            return;
        }
        // 需要 WRITE_SECURE_SETTINGS 权限
        // 需要放到 AndroidManifest
        // uses-permission android:name="android.permission.WRITE_SECURE_SETTINGS"/
        try {
            // Writing secure settings throws unless the app holds the needed permission. The catch
            // block then falls back to the location settings screen.
            Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        } catch (Exception e) {
            // 访问异常（进入位置信息界面）
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // In the fallback, if GPS is already enabled there is nothing to do. Otherwise the
            // user is sent to the location source settings screen.
            boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isOpen) {
                // 当前开启
                return;
            }
            context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            e.printStackTrace();
        }
    }

    /**
     * 判断GPS是否开启
     */
    public static boolean gpsIsOpen(Context context) {
        // Uses the application context. The method returns true if either GPS or network location
        // is enabled, so it is true even when only network location is on.
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS或网络定位是否开启
        boolean gps_open = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_open = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_open || network_open;
    }
}
