/*
 * Opens a device's own screen from a push notification. The caller must call setEquipmentBean
 * before dealWithAction, or the call returns without doing anything. Codes 0, 4, 7, 8, 9 and 16
 * pass the whole equipment bean in a Bundle under "equipmentBean". Codes 10 to 13 pass only its
 * dev id plus TYPE=true. Code 2 uses the push bean's own devId. Several target classes share the
 * name EquipmentInfoActivity in different packages, so most are written with their full package
 * names. The imported toilet one serves codes 8 and 9.
 */
package com.brivilin.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.toilet.EquipmentInfoActivity;
import com.brivilin.android.equipment.toilet.ToiletAddLitterActivity;
import com.brivilin.android.equipment.toilet.ToiletAirReplacementStepsActivity;
import com.brivilin.android.equipment.toilet.ToiletCleaningStepsActivity;
import com.brivilin.android.equipment.toilet.WorkLogActivity;
import com.brivilin.android.equipment.water.EquipmentInfoClearActivity;

public class PushForEquipment implements PushAction {

    private final PushActionBean bean;
    /**
     * Set after construction through setEquipmentBean, and required by every case.
     */
    private EquipmentBean.DataBean equipmentBean;

    public PushForEquipment(PushActionBean bean) {
        this.bean = bean;
    }

    public void setEquipmentBean(EquipmentBean.DataBean equipmentBean) {
        this.equipmentBean = equipmentBean;
    }

    @Override
    public void dealWithAction(Context context) {
        // A missing equipment bean stops every code, including code 2, which reads only the push
        // bean's devId.
        if(context == null || bean == null || equipmentBean == null)return;
        Bundle bundle=new Bundle();
        // The Bundle is built once before the switch. Cases 2 and 10 to 13 never attach it.
        bundle.putSerializable("equipmentBean",equipmentBean);
        switch (bean.getSkipPage()){
            case 0://智能饮水机界面
                // Code 0 opens the water-dispenser screen, written with its full package name
                // because an EquipmentInfoActivity is also imported from the toilet package.
                Intent intent=new Intent(context,com.brivilin.android.equipment.water.EquipmentInfoActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case 2://智能饮水机底座 界面
                // An empty devId returns without opening a screen.
                if(TextUtil.isEmpty(bean.getDevId())) return;
                context.startActivity(new Intent(context, EquipmentInfoClearActivity.class).putExtra("devId", bean.getDevId()));
                break;
            case 4://饮食机/智能喂食机
                Intent feedingIntent=new Intent(context,com.brivilin.android.equipment.hurlfood.EquipmentInfoActivity.class);
                feedingIntent.putExtras(bundle);
                context.startActivity(feedingIntent);
                break;
            case 7://工作日志
                Intent logIntent=new Intent(context,WorkLogActivity.class);
                logIntent.putExtras(bundle);
                context.startActivity(logIntent);
                break;
            case 8://恢复出厂设置
            case 9://正常关机
                Intent restoreIntent=new Intent(context,EquipmentInfoActivity.class);
                restoreIntent.putExtras(bundle);
                context.startActivity(restoreIntent);
                break;
            case 10://垫料不足
                Intent addLitterIntent=new Intent(context, ToiletAddLitterActivity.class);
                // The dev id here comes from the equipment bean, not from the push bean's
                // getDevId.
                addLitterIntent.putExtra(Constants.CONTENT,equipmentBean.getDev_id());
                addLitterIntent.putExtra(Constants.TYPE,true);
                context.startActivity(addLitterIntent);
                break;
            case 11://跳转到手动清理流程
                Intent stepsIntent=new Intent(context, ToiletCleaningStepsActivity.class);
                stepsIntent.putExtra(Constants.CONTENT,equipmentBean.getDev_id());
                stepsIntent.putExtra(Constants.TYPE,true);
                context.startActivity(stepsIntent);
                break;
            case 12://离子
            // Codes 12 and 13 open the same replacement-steps screen with the same extras.
            case 13://滤网需要换
                Intent replaceIntent=new Intent(context, ToiletAirReplacementStepsActivity.class);
                replaceIntent.putExtra(Constants.CONTENT,equipmentBean.getDev_id());
                replaceIntent.putExtra(Constants.TYPE,true);
                context.startActivity(replaceIntent);
                break;
            case 16://延迟进入页面
                // Waits about 1.2 s, then opens the locator screen in onFinish.
                new CountDownTimer(1200,1200) {
                    @Override
                    public void onTick(long l) {}
                    @Override
                    public void onFinish() {
                        // The mark is cleared on the shared equipment bean before the Intent is
                        // built and started. The bundle that holds this same bean therefore goes
                        // out with no last location mark.
                        equipmentBean.setLastLocationMark(null);
                        Intent delayIntent=new Intent(context,com.brivilin.android.equipment.locator.EquipmentInfoActivity.class);
                        delayIntent.putExtras(bundle);
                        context.startActivity(delayIntent);
                    }
                }.start();
                // There is no default branch, so codes not listed open nothing.
                break;
        }
    }
}
