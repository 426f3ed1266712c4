/*
 * Sets up the notification channels and turns a share-invite push into a dialog. initChannel
 * registers five high-importance channels under one group, pairing ids and names by index.
 * showInviteDialog fetches the share message by msgId only when skipPage is "6". It shows
 * ShareAcceptDialog only when the message has status 0 and type 1; a failed fetch does nothing.
 */
package com.brivilin.android.push;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.equipment.share.ShareAcceptDialog;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.http.api.GetShareMessageListApi;

public class NotificationHelper {
    /**
     * channelIds and channelNames must keep the same length and order, because initChannel pairs
     * them by index.
     */
    public static final String[] channelIds = new String[]{"tuya_common","tuya_shortbell","tuya_longbell","tuya_doorbell","tuya_warbell"};
    public static final String[] channelNames = new String[]{"通用通知","短铃声通知","长铃声通知","门铃通知","报警通知"};

    public static void initChannel(Context context) {
        for(int i = 0; i < channelIds.length; i++) {
            // The group is created again on each pass of the loop; reusing the same group id
            // leaves a single group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        (NotificationManager) AppUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

                if (notificationManager != null) {
                    String groupId = "MyGroupId";
                    NotificationChannelGroup channelGroup = new NotificationChannelGroup(
                            groupId, "推送消息"
                    );
                    notificationManager.createNotificationChannelGroup(channelGroup);
                    NotificationChannel channel = new NotificationChannel(
                            channelIds[i], channelNames[i],
                            NotificationManager.IMPORTANCE_HIGH
                    );
                    // Lights, vibration and importance apply only when a channel is first created.
                    // Later calls with an existing id do not change these settings.
                    channel.setGroup(groupId);
                    channel.enableLights(true);

                    channel.enableVibration(true);
                    notificationManager.createNotificationChannel(channel);

                }
            }
        }
    }

    public static void showInviteDialog(Context context, NotificationExtras notificationExtras) {
        String skipPage=notificationExtras.skipPage;
        if(NotificationExtras.ALERT_DIALOG_SKIP_PAGE.equals(skipPage)){

            // The request is bound to the application-wide lifecycle. The context passed in is
            // captured here and used later to show the dialog.
            ShareManagerUtils.getInstance().getShareMessageById(ApplicationLifecycle.getInstance(), notificationExtras.msgId, new ShareManagerUtils.ShareMessageDetailListener() {
                @Override
                public void onSuccess(GetShareMessageListApi.Bean data) {
                    // Example: a message with status 0 and type 1 shows the dialog; any other
                    // status or type is ignored.
                    if(data.status == 0){
                        if(data.type == 1){
                            excessExcretionDialog(context,data);
                        }
                    }
                }

                @Override
                public void onFail(String error) {

                }
            });
        }
    }

    /**
     * 显示分享邀请弹窗
     * @param context
     */
    public static void excessExcretionDialog(Context context, GetShareMessageListApi.Bean data) {
        ShareAcceptDialog shareAcceptDialog = new ShareAcceptDialog();
        shareAcceptDialog.show(context,data);

    }
}
