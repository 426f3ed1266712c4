/*
 * Shows a bottom dialog listing homes and lets the user check one. On confirm it may make that
 * home the current joined home in HawkUtil storage and post EventBus events. show stores the
 * context, type and list. The dialog's onBind then runs initViewNew before initData, because
 * initData uses the RecyclerView and adapter that initViewNew creates. chooseHomeInfo starts as
 * the stored current home and follows item taps. homeList is the caller's list and is reordered
 * and mutated in place.
 */
package com.brivilin.android.equipment.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.eventbusbean.ChangeEquipmentTab;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.share.ShareAccountReceivedAdapter;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.share.bean.RefreshHomeMemberData;
import com.brivilin.android.utils.HawkUtil;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareFamilyDialog {
    private Context context;
    private RecyclerView rclFamilyInfo;
    private ShareAccountReceivedAdapter shareAccountReceivedAdapter;
    private HomeInfo chooseHomeInfo;//当前选中的家庭
    private List<HomeInfo> homeList;
    private LinearLayout llAcceptContainer;
    private int dialogType;//这里其实对应的是：是否是接受家庭邀请的弹框
    /**
     * Values for show's type argument. ALERT_INVITE shows the accept notice, and on confirm it
     * also opens MainActivity.
     */
    public static int SHARE_FAMILY_DIALOG_TYPE_EQUIPMENT_FRAGMENT = 0;
    public static int SHARE_FAMILY_DIALOG_TYPE_ALERT_INVITE = 1;

    public void show(Context context, int type,
                     List<HomeInfo> homeList) {
        this.context = context;
        this.dialogType = type;
        this.homeList = homeList;
        // Seeding with the stored current home lets confirm without a tap keep the current home.
        this.chooseHomeInfo = HawkUtil.getCurrentJoinedHomeInfo();//初始化的一个值
        CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_family_info) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        initViewNew(dialog, v);
                        initData();
                    }
                }).show();
    }

    private void initViewNew(CustomDialog dialog, View view) {
        llAcceptContainer = view.findViewById(R.id.ll_accept_notice_container);
        rclFamilyInfo = view.findViewById(R.id.rcl_account_list);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        rclFamilyInfo.setLayoutManager(new LinearLayoutManager(context));
        shareAccountReceivedAdapter = new ShareAccountReceivedAdapter(context);
        // A tap checks only the tapped row and takes the home at that same index. This relies on
        // the adapter holding homeList in its sorted order.
        shareAccountReceivedAdapter.setOnItemClickListener((parent, view1, position) -> {
            this.shareAccountReceivedAdapter.setData(changeReceivedShareChecked(position));
            this.chooseHomeInfo = homeList.get(position);
        });
        if (dialogType == SHARE_FAMILY_DIALOG_TYPE_ALERT_INVITE) {
            llAcceptContainer.setVisibility(View.VISIBLE);
        } else {
            llAcceptContainer.setVisibility(View.GONE);
        }
        rclFamilyInfo.setAdapter(shareAccountReceivedAdapter);

        // Cancel only dismisses; no stored state changes.
        tv_cancel.setOnClickListener((view12 -> dialog.dismiss()));
        tv_confirm.setOnClickListener((view1 -> {

            //选择了非当前的家庭，或者不是设备页的弹框时才切换家庭
            if (!(chooseHomeInfo == null || HawkUtil.getCurrentJoinedHomeInfo().homeId.equals(chooseHomeInfo.homeId)) ||
                    dialogType != SHARE_FAMILY_DIALOG_TYPE_EQUIPMENT_FRAGMENT) {
                //更新选择家庭的数据~
                HawkUtil.setCurrentJoinedHomeInfo(chooseHomeInfo);
                //设置当前的用户id
                HawkUtil.setCurrentUserId(chooseHomeInfo.userId);
                // Switching homes always marks the user as not the account owner.
                HawkUtil.setIsAccountOwner(false);
                HawkUtil.setCurrentUserId(chooseHomeInfo.userId);
                // Home ids are strings parsed as long. Once a home is chosen, it is removed from
                // the accepted-but-unchosen set, so it is no longer sorted to the top.
                if (HawkUtil.getAcceptNotChooseFamilyHomeIds().contains(Long.parseLong(chooseHomeInfo.homeId))) {
                    HawkUtil.removeAcceptNotChooseFamilyHomeId(Long.parseLong(chooseHomeInfo.homeId));
                }
                Log.i("chenbaofeng-eventBus--", "homeInfouserId==" + chooseHomeInfo.userId);

                // Only the invite type opens MainActivity with the equipment-tab extra and posts
                // ChangeEquipmentTab. Both types post the member refresh below.
                if (dialogType == ShareFamilyDialog.SHARE_FAMILY_DIALOG_TYPE_ALERT_INVITE) {
                    Intent intent = new Intent(context, MainActivity.class);
                    //切换到设备管理tab--发起EventBus
                    intent.putExtra("updateType", Constants.GO_EQUIPMENT_TAB);
                    context.startActivity(intent);
                    EventBus.getDefault().post(new ChangeEquipmentTab());
                }
                EventBus.getDefault().post(new RefreshHomeMemberData(Long.parseLong(chooseHomeInfo.homeId)));
            }
            dialog.dismiss();
        }));
    }

    private void initData() {
        sortAcceptNotChooseLogic();
        // With more than 5 homes the list height is fixed at 320dp; with 5 or fewer the layout's
        // own height stays.
        if (homeList.size() > 5) {
            ViewGroup.LayoutParams params = rclFamilyInfo.getLayoutParams();
            params.height = ScreenUtils.dip2px(context, 320);
            rclFamilyInfo.setLayoutParams(params);
        }
        setSelectedList();
    }

    // 已接受但尚未选择过的家庭排在前面
    private void sortAcceptNotChooseLogic() {
        List<Long> acceptNotChooseFamilyHomeIds = HawkUtil.getAcceptNotChooseFamilyHomeIds();
        if (acceptNotChooseFamilyHomeIds.size() == 0) {
            return;
        }
        // Pending homes go to the front with addFirst, which reverses their order, while the rest
        // keep their order at the end. For example, [A,B,C] with A and C pending becomes [C,A,B].
        LinkedList linkedList = new LinkedList<HomeInfo>();
        for (HomeInfo homeInfo : homeList) {
            if (acceptNotChooseFamilyHomeIds.contains(Long.parseLong(homeInfo.homeId))) {
                linkedList.addFirst(homeInfo);
                continue;
            }
            linkedList.addLast(homeInfo);
        }
        // The clear and refill rewrite the caller's list in place.
        homeList.clear();
        homeList.addAll(linkedList);


    }

    private void setSelectedList() {
        if (homeList == null || homeList.size() == 0) {
            return;
        }
        for (int index = 0; index < homeList.size(); index++) {
            // Each matching index re-checks the list, so when several homes match, the last one
            // ends up checked. If none match, nothing is newly checked before binding.
            if (HawkUtil.getCurrentJoinedHomeInfo().userId == homeList.get(index).userId) {
                this.homeList = changeReceivedShareChecked(index);
            }
        }
        this.shareAccountReceivedAdapter.setData(this.homeList);
    }


    /**
     * Sets isChecked on every HomeInfo in homeList, true only at position; a position out of range
     * leaves all unchecked. It returns the same list object it changed.
     */
    public List<HomeInfo> changeReceivedShareChecked(int position) {
        for (int index = 0; index < this.homeList.size(); index++) {
            HomeInfo receivedShareInfo = this.homeList.get(index);
            if (index == position) {
                receivedShareInfo.isChecked = true;
                continue;
            }
            receivedShareInfo.isChecked = false;
        }
        return this.homeList;
    }
}
