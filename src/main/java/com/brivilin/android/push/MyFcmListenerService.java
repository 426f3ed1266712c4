/*
 * Receives Firebase Cloud Messaging messages and token refreshes. A message becomes a local
 * notification only if it has a notification part and a non-empty "link" value in its data.
 * Tapping that notification opens SplashActivity with the link as an intent extra. A refreshed
 * token is stored in Hawk together with the provider name "fcm".
 */
package com.brivilin.android.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.login.SplashActivity;
import com.brivilin.android.utils.HawkUtil;

public class MyFcmListenerService extends FirebaseMessagingService {
    public static final String GATEWAY_LOG_PREFS = "GATEWAY_LOG_PREFS";
    public static final String OTHER_LOG = "OTHER_LOG";
    private final String TAG = MyFcmListenerService.class.getSimpleName();

    /**
     * Called when message is received.
     * 接收FCM通知消息
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("PluginFCMMessagingService", "FCM message received" + remoteMessage.getData().toString());

        if (remoteMessage.getData().size() > 0) {
            LoginCheck();
        }

        // Data-only messages never reach sendNotification, and a notification without a link is
        // dropped here as well.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            // The link is read from the data map, while the title and body come from the
            // notification part.
            String link = remoteMessage.getData().get("link");
            //处理通知消息
            if (!TextUtil.isEmpty(link)) {
                sendNotification(title, body, link);
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("MyFcmListenerService", "refreshed token: " + s);
        // Read back by PGGPushManager: sendPushToken registers it, dealPush reads the "link" extra.
        HawkUtil.setCommonString(PGGPushManager.PUSH_PROVIDER, "fcm");
        HawkUtil.setCommonString(PGGPushManager.PUSH_PHONE_TOKEN, s);
    }


    /**
     * Counts the user as logged in only when the Hawk-stored id is non-empty and the stored
     * homeId, userId and appToken values all differ from "".
     */
    private boolean LoginCheck() {
        boolean isLoginCheck = false;
        SavePreferencesData sp = new SavePreferencesData(null);

        if (!TextUtil.isEmpty(HawkUtil.getTuyaId()) && !sp.getStringData("homeId").equals("") && !sp.getStringData("userId").equals("") && !sp.getStringData("appToken").equals("")) {
            isLoginCheck = true;
        }
        return isLoginCheck;
    }

    /**
     * 创建并显示通知
     *
     * @param body 消息详情
     * @param link 连接
     */
    private void sendNotification(String title, String body, String link) {
        // The same resource string is used as the channel id both for the builder and for the
        // channel created below, so the two always match.
        String channelId = this.getString(R.string.general_notice);
        String channelName = this.getString(R.string.notify_channel_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("link", link);
        // Because the request code is always 1 and FLAG_UPDATE_CURRENT is set, a newer
        // notification overwrites the link extra of the earlier pending intent. FLAG_ONE_SHOT lets
        // the intent fire only once. FLAG_IMMUTABLE gives the mutability flag that Android 12 and
        // later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.icon_notification)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        //8.0以上（包括8.0）系统适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 1 means each new notification replaces the one before it instead of
        // stacking.
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());
    }
}
