/*
 * Sends a push notification to an app screen that is not tied to one device, choosing the screen
 * from the bean's skip-page code. The screens are the pet's daily log, the message list, the home
 * tab, or a pet's memorandum. Create it with a PushActionBean, then call dealWithAction with a
 * Context. A code with no matching case does nothing.
 */
package com.brivilin.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.brivilin.android.MainActivity;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.home.MessageActivity;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.pet.PetTodayLogActivity;
import com.brivilin.android.utils.LogUploadUtils;

public class PushForCommonActivity implements PushAction{
    private final PushActionBean bean;

    public PushForCommonActivity(PushActionBean bean){
        this.bean = bean;
    }

    @Override
    public void dealWithAction(Context context) {
        // A null context or bean ends the call quietly, with no screen opened and no log uploaded.
        if(context == null || bean == null)return;
        switch (bean.getSkipPage()){
            case 3://智能喂食-今日日志
                // Duration and interval are both 1200 ms, so the log screen opens about 1.2 s
                // later in onFinish. The Intent carries delay=true.
                new CountDownTimer(1200,1200) {
                    @Override
                    public void onTick(long l) {}
                    @Override
                    public void onFinish() {
                        context.startActivity(new Intent(context, PetTodayLogActivity.class).putExtra("delay", true));

                    }
                }.start();
                break;
            case 6://内容分享点赞
                LogUploadUtils.uploadLog("btn_click", "home_share", "push", null);
                context.startActivity(new Intent(context, MessageActivity.class));
                break;
            case 14://跳转首页
                // Switching tabs needs the MainActivity itself. Any other Context, such as an
                // application context, falls through and nothing happens.
                if (context instanceof MainActivity) {
                    MainActivity activity = (MainActivity)context;
                    activity.selectFragment(0);
                }
                break;
            // Codes 80 and 81 share one path. The code itself goes into JUMP_FROM so the
            // memorandum screen can tell them apart.
            case 80://跳转宠物备忘录
            case 81://跳转内容分享的备忘录
                //本地找不到该宠物时不跳转
                int petIndexById=MemorandumHelper.getPetIndexById(bean.getPetId());
                // -1 means the pet is not stored locally. In that case nothing opens and no click
                // log is sent.
                if(petIndexById!=-1){
                    LogUploadUtils.uploadLog("btn_click", "memo", "push", null);
                    Bundle bundle=new Bundle();
                    bundle.putInt(Constants.INDEX,petIndexById);
                    bundle.putInt(Constants.JUMP_FROM,bean.getSkipPage());
                    context.startActivity(new Intent(context, MemorandumActivity.class).putExtras(bundle));
                }
                break;
            default:
                break;
        }
    }
}
