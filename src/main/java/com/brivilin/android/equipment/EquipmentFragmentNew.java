/*
 * Shows the smart devices of either the user's own home or a joined shared home, chosen by the
 * RULE_TYPE argument. Lists arrive through the view model's LiveData into setEquipmentViewData.
 * That method drops rows of unrecognised type, stores a bitmask of the types present, fills the
 * adapter and restarts a five-minute reload timer. For the user's own home it also fetches the
 * device catalog, so devices not yet owned appear in a wait-add strip, or in a picture pager with
 * a shop button when the list is empty. Live device callbacks from TyObservable (onDpUpdate to
 * upUi) and EventBus events change adapter rows in place. A sticky push event is held until the
 * next list arrives and is then dispatched against it.
 */
package com.brivilin.android.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.bean.eventbusbean.EquipmentListBeanToMain;
import com.brivilin.android.base.bean.eventbusbean.EquipmentTyUtilsToMain;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListData;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentTabBean;
import com.brivilin.android.base.dialog.BaseDialog;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.FragmentEquipmentNewBinding;
import com.brivilin.android.equipment.adapter.EquipmentAdapter;
import com.brivilin.android.equipment.adapter.PictureDetailAdapter;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.dialog.ShareFamilyDialog;
import com.brivilin.android.equipment.recognizer.ui.RecognizerInfoActivity;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.bean.ToiletRefreshOutSide;
import com.brivilin.android.equipment.viewmodels.EquipmentViewModel;
import com.brivilin.android.equipment.water.EquipmentInfoActivity;
import com.brivilin.android.http.api.EquipmentAddApi;
import com.brivilin.android.http.api.JoinNetEquipmentListsApi;
import com.brivilin.android.http.api.LocatorGetLocationApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.PetAddInfoActivity;
import com.brivilin.android.pet.recognizer.AddRecognizerDialog;
import com.brivilin.android.push.PGGPushManager;
import com.brivilin.android.push.PushAction;
import com.brivilin.android.push.PushActionBean;
import com.brivilin.android.push.PushForEquipment;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;
import com.brivilin.android.widget.IsExistPetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements IMessageListener so that, once registered with TyObservable in initUiView, device
 * data-point and status callbacks reach onDpUpdate; onDestroy removes the registration again.
 */
public class EquipmentFragmentNew extends BaseFragment<FragmentEquipmentNewBinding, EquipmentViewModel> implements IMessageListener {

    /**
     * Argument key read in initParam; its value picks which home's devices are loaded and which of
     * the empty, wait-add and share-bar layouts appear.
     */
    public static final String RULE_TYPE = "rule_type";
    public static final int RULE_TYPE_MY = 0;//我的设备
    public static final int RULE_TYPE_SHARE = 1;//家庭收到的设备
    private int ruleType;
    /**
     * userId and homeId are assigned only when a RefreshEquipmentListData event arrives, and the
     * reload timer reuses the last values.
     */
    private long userId;
    private String homeId;
    /**
     * Type strings of the devices in the current list, rebuilt on each load and matched against
     * catalog ids in noDeviceViewLogic; for example, a device of type "3" removes the catalog
     * entry with id 3 from the wait-add strip.
     */
    private List<String> addDeviceList = new ArrayList<>();
    /**
     * Catalog entries left after removing owned types and hidden entries. The field is only
     * cleared and refilled, never reassigned, so the wait-add click listener, which captured this
     * object, always indexes the same list the adapter shows.
     */
    private List<EquipmentBean.DataBean> noAddDeviceList = new ArrayList<>();
    /**
     * Full catalog from JoinNetEquipmentListsApi; it stays null until the first successful
     * getList, and getEquipmentBean returns null until then.
     */
    private List<EquipmentBean.DataBean> allDeviceList;
    /**
     * Comma-separated dev ids of rows whose join_net_type is 3, each followed by a comma (two such
     * rows give "a,b,"); emptied at the start of every load.
     */
    private final StringBuilder locatorDevIds = new StringBuilder();
    /**
     * Catalog id of the picture showing in the empty-state pager, set in onPageSelected; the
     * default "1" matches page 0 before any swipe.
     */
    private String deviceType = "1";
    private EquipmentAdapter equipmentAdapter;
    private PictureDetailAdapter pictureDetailAdapter;
    /**
     * Adapter for the wait-add strip, created lazily once in initNoAddDeviceView and then only
     * refilled.
     */
    EquipmentAdapter noAddEquipmentAdapter;
    public SavePreferencesData mSavePreferencesData;
    /**
     * Interval and total are both 1000 * 5 * 60 = 300000 ms, so the only useful callback is
     * onFinish after five minutes.
     */
    CountDownTimer downTimer = new CountDownTimer(1000 * 5 * 60, 1000 * 5 * 60) {

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            // Restarting before the reload keeps polling going; setEquipmentViewData cancels and
            // restarts the timer, so each period is counted from the last list that arrived.
            downTimer.start();
            viewModel.getEquipmentList(userId, homeId, ruleType);
        }
    };


    /**
     * Only this factory sets the arguments bundle that initParam reads; a fragment created another
     * way has no RULE_TYPE and getArguments() returns null.
     */
    public static EquipmentFragmentNew newInstance(int type) {
        EquipmentFragmentNew fragment = new EquipmentFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt(RULE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        ruleType = getArguments().getInt(RULE_TYPE);
        // Registration lets a PushActionBean posted as sticky before this fragment existed be
        // delivered immediately; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Attaches equipmentAdapter, which initUiView creates, so initUiView has to have run
        // before this.
        binding.rclAddedEquipment.setAdapter(equipmentAdapter);
        if (ruleType == RULE_TYPE_SHARE) {
            binding.llShareFamilyInfo.setVisibility(View.VISIBLE);
            // Only the shared-home fragment shows the family bar and its new-message marker.
            setAcceptShareMessageLogic();
        } else {
            binding.llShareFamilyInfo.setVisibility(View.GONE);
        }
    }

    private void setAcceptShareMessageLogic() {
        // The marker appears only when more than one joined home is stored and at least one
        // accepted home is in the not-yet-chosen list; it is rechecked on each
        // RefreshEquipmentTabBean event.
        if (HawkUtil.getJoinHomeInfo().size() > 1 && HawkUtil.getAcceptNotChooseFamilyHomeIds().size() > 0) {
            binding.tvNewMessage.setVisibility(View.VISIBLE);
            binding.ivDotNewMessage.setVisibility(View.VISIBLE);

        } else {
            binding.tvNewMessage.setVisibility(View.GONE);
            binding.ivDotNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void initUiView() {
        // From here on onDpUpdate can be called, so the adapter below has to exist before the
        // first callback passes the null check in onDpUpdate.
        TyObservable.addObservable(this);
        mSavePreferencesData = new SavePreferencesData(getActivity());
        // The second flag is false here and true for the wait-add adapter; the third tells the
        // adapter whether the rows are the user's own devices.
        equipmentAdapter = new EquipmentAdapter(getActivity(), false,ruleType==RULE_TYPE_MY);
        equipmentAdapter.setOnItemClickListener((view, itemView, position) -> {
            EquipmentBean.DataBean item = equipmentAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", item);
            if (item == null) {
                return;
            }
            // The type string picks the detail activity, and unlisted types do nothing. Types "2"
            // and "402" go through clickLocatorItem, which may first ask for a pet to be bound.
            switch (item.getType()) {
                case "1":
                    Tools.jump(getActivity(), EquipmentInfoActivity.class, bundle, false);
                    break;
                case "2":
                case "402":
                    clickLocatorItem(position,item,bundle);
                    break;
                case "3":
                case "301":
                    Tools.jump(getActivity(), com.brivilin.android.equipment.sweeperT1.EquipmentInfoActivity.class, bundle, false);
                    break;
                case "4":
                    Tools.jump(getActivity(), com.brivilin.android.equipment.hurlfood.EquipmentInfoActivity.class, bundle, false);
                    break;
                case "5":
                    Tools.jump(getActivity(), com.brivilin.android.equipment.sweeperP1.EquipmentInfoActivity.class, bundle, false);
                    break;
                case "6":
                    Tools.jump(getActivity(), com.brivilin.android.equipment.toilet.EquipmentInfoActivity.class, bundle, false);
                    break;
                case "101":
                    Tools.jump(getActivity(), com.brivilin.android.equipment.lowWater.EquipmentInfoActivity.class, bundle, false);
                    break;
            }
        });

        // No item animator, so the frequent notifyItemChanged calls from upUi and the location
        // events redraw rows without change animations.
        binding.rclAddedEquipment.setItemAnimator(null);
        binding.llShareFamilyInfo.setOnClickListener(view -> {
            ShareFamilyDialog shareFamilyDialog = new ShareFamilyDialog();
            // The dialog is given every stored joined home to choose from.
            shareFamilyDialog.show(getActivity(), ShareFamilyDialog.SHARE_FAMILY_DIALOG_TYPE_EQUIPMENT_FRAGMENT, HawkUtil.getJoinHomeInfo());
        });
        setShareInfoContainerLogic();

        // The button acts on the catalog entry whose id equals deviceType, the page now showing in
        // the pager. Ids 2, 3, 5 and 6 are skipped when their configured URL is empty.
        binding.btnShop.setOnClickListener(v -> {
            // null when the catalog is not loaded yet or has no entry with that id; the click then
            // does nothing.
            EquipmentBean.DataBean item =getEquipmentBean();
            if (item != null)
            {
                if( item.getId()==Integer.parseInt("1"))
                {
                    String shopUrl = HawkUtil.getShopConfig().getH5_shop_PF1_url();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shopUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }
                else if(item.getId()==Integer.parseInt("5"))
                {
                    String shopUrl = HawkUtil.getShopConfig().getH5_shop_P1S_url();
                    if(TextUtils.isEmpty(shopUrl))
                    {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shopUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }
                else if(item.getId()==Integer.parseInt("3"))
                {
                    String shopUrl = HawkUtil.getShopConfig().getH5_shop_LT1_url();
                    if(TextUtils.isEmpty(shopUrl))
                    {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shopUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }
                else if(item.getId()==Integer.parseInt("4"))
                {
                    String shopUrl = HawkUtil.getShopConfig().getH5_shop_PF2_url();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shopUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }
                else if(item.getId()==Integer.parseInt("2"))
                {
                    String shopUrl = HawkUtil.getShopConfig().getPf3Url();
                    if(TextUtils.isEmpty(shopUrl))
                    {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shopUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }
                else if(item.getId()==Integer.parseInt("6"))
                {
                    String shopUrl = HawkUtil.getShopConfig().getH5_shop_MSP_url();
                    if(TextUtils.isEmpty(shopUrl))
                    {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shopUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }

            }
        });

    }

    /**
     * Linear search of the catalog comparing each numeric id with deviceType parsed as an int;
     * after swiping to page 3 (deviceType "3") it returns the catalog entry with id 3.
     */
    private EquipmentBean.DataBean getEquipmentBean() {
        if (allDeviceList == null || allDeviceList.size() == 0) {
            return null;
        } else {
            for (int i = 0; i < allDeviceList.size(); i++) {
                EquipmentBean.DataBean item = allDeviceList.get(i);
                if (item.getId() == Integer.parseInt(deviceType)) {
                    return item;
                }
            }
        }
        return null;
    }

    // 如果ShareFamilyInfo显示则改变rclAddedEquipment的margin_bottom值
    private void setShareInfoContainerLogic() {
        // The listener is never removed, so the margin is recomputed on every layout pass, and set
        // only when it changes (setting it asks for another layout pass). For example, a 56 px bar
        // plus 4 dp at density 2 gives 56 + 8 = 64 px.
        binding.llShareFamilyInfo.getViewTreeObserver().addOnGlobalLayoutListener( ()-> {
            int flShareFamilyInfoRealHeight = binding.llShareFamilyInfo.getHeight() + ScreenUtils.dip2px(getFragContext(), 4);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rclAddedEquipment.getLayoutParams();
            if (params.bottomMargin != flShareFamilyInfoRealHeight) {
                params.bottomMargin = flShareFamilyInfoRealHeight;
                binding.rclAddedEquipment.setLayoutParams(params);
            }
        });
    }


    /**
     * A null home leaves the previous avatar and name shown.
     */
    private void initShareFamilyInfo(HomeInfo homeInfo) {
        if (homeInfo != null) {
            ImageLoaderUtil.display(getContext(), binding.cirFamilyAvatar,
                    homeInfo.avatar, R.mipmap.add_pet_info_bgc);
            binding.tvFamilyName.setText(homeInfo.shareUserHomeName);
        }

    }

    @Override
    public void initViewObservable() {
        // An empty list shows the placeholder. Otherwise the badge shows the count capped at "9+"
        // and at most two rows are inflated: 12 reminders give "9+" and two rows, 3 give "3" and
        // two rows.
        viewModel.getReminderMessageList().observe(this, upComingReminderBeans -> {
            if (upComingReminderBeans.size() == 0) {
                binding.noneData.setVisibility(View.VISIBLE);
                binding.todayLog.setVisibility(View.GONE);
            } else {
                binding.noneData.setVisibility(View.GONE);
                binding.todayLog.setVisibility(View.VISIBLE);
                // Clears old rows so that each emission replaces them instead of appending.
                binding.todayLog.removeAllViews();
                if (upComingReminderBeans.size() > 9) {
                    binding.tvDailyNum.setText("9+");
                } else {
                    ViewUtils.setText(binding.tvDailyNum, upComingReminderBeans.size() + "");
                }
                // 最多显示两条
                for (int i = 0; i < upComingReminderBeans.size(); i++) {
                    if (i >= 2) {
                        break;
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_upcoming_message, null);
                    ((TextView) view.findViewById(R.id.content)).setText(upComingReminderBeans.get(i).getMessage_title());
                    ((TextView) view.findViewById(R.id.time)).setText(Tools.getTimeFormatText(getContext(), upComingReminderBeans.get(i).getUpdatetime()));
                    view.setTag(i);
                    binding.todayLog.addView(view);
                }
            }

        });
        // Order matters: render the list, tell the main screen which tab changed, then dispatch a
        // pending push against the fresh rows. The sticky event is removed so that a later
        // registration does not receive it again.
        viewModel.equipmentListLiveData.observe(this, new Observer<List<EquipmentBean.DataBean>>() {
            @Override
            public void onChanged(List<EquipmentBean.DataBean> dataBeans) {
                setEquipmentViewData(dataBeans);
                EventBus.getDefault().post(new EquipmentListBeanToMain(ruleType));
                if(pushActionBean!=null)
                {
                    EventBus.getDefault().removeStickyEvent(PushActionBean.class);
                    dealPush(dataBeans);
                }
            }
        });
        // Only the tab number is posted; receivers read the list back through getTyUtilsList.
        viewModel.tyUtilsListLiveData.observe(this, tyUtils -> {
            EventBus.getDefault().post(new EquipmentTyUtilsToMain(ruleType));
        });

        // When the check is false and a MAC is pending, the add-recognizer screen opens with that
        // MAC. The MAC is cleared in both branches so a later emission does not reopen the screen.
        viewModel.checkBingMac.observe(this, bingMac -> {
            if(!bingMac)
            {
                if(TextUtil.isEmpty(viewModel.petMac))
                {
                    return;
                }
                Intent intent = new Intent(getActivity(), AddRecognizerDialog.class);
                intent.putExtra("1aa1", "1aa1");
                intent.putExtra("MotionState", viewModel.petMac);
                // The MAC has already been copied into the intent extra, so clearing the view
                // model's copy here does not affect the launched screen.
                viewModel.cleanPetMac();
                startActivity(intent);
            }
            else {
                viewModel.cleanPetMac();
            }
        });
    }

    /**
     * A row without a pet: non-owners get a toast; owners with pets get a pet picker sized to 78%
     * of the screen width (1080 px gives 842 px); owners without pets are offered the add-pet
     * screen under request code 103. A row with a pet opens the locator detail for type "2" and
     * the recognizer detail otherwise.
     */
    private void clickLocatorItem(int position,EquipmentBean.DataBean item,Bundle bundle) {
        if(TextUtil.isEmpty(item.getPetID()))
        {
            if (!HawkUtil.getIsAccountOwner()) {
                ToastShow.showBlack(getString(R.string.device_not_binding_tip));
                return;
            }
            PetListBean petBean = HawkUtil.getPetBean();
            if(petBean!=null&&!CollectionUtils.isEmpty(petBean.getData()))
            {
                new com.brivilin.android.pet.AddRecognizerDialog.Builder(getActivity())
                        .setDevId(item.getDev_id())
                        .setWidth((int)(Tools.getScreenWidth(getActivity())*0.78f))
                        .setListener( (dialog, devId, petId) ->  bandPet(position,item,dialog,devId,petId)).show();
            }
            else {
                new IsExistPetDialog(getContext(),
                        R.layout.dialog_is_exist_pet,
                        () -> {
                            Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                            Tools.jump(getActivity(), intent, 103);
                        }, () -> {
                        }).setContent(getResources().getString(R.string.no_pet_tips_one))
                        .show();
            }
        }else {
            if("2".equals(item.getType()))
            {
                Tools.jump(getActivity(), com.brivilin.android.equipment.locator.EquipmentInfoActivity.class, bundle, false);
            }else {
                Tools.jump(getActivity(), RecognizerInfoActivity.class, bundle, false);
            }
        }
    }


    /**
     * Sends the chosen pet and device; type "2" uses the locator arguments and any other type the
     * recognizer arguments, both with net_type converted to an int and the row's channel.
     */
    private void bandPet(int position,EquipmentBean.DataBean item,BaseDialog dialog,String devId,String petId)
    {
        EquipmentAddApi api = new EquipmentAddApi();
        if("2".equals(item.getType())) {
            api.setLocatorArguments(petId, devId, PggStringUtil.covertStringToInt(item.getNet_type()), item.getChannel());
        }
      else
       {
           api.setRecognizerArguments(petId, devId, PggStringUtil.covertStringToInt(item.getNet_type()), item.getChannel());
       }

        EasyHttp.post(dialog)
                .api(api)
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // The row is found by dev id, since the list may have reloaded since the
                        // click. On failure the dialog stays open.
                        for (EquipmentBean.DataBean row : equipmentAdapter.getData()) {
                            if (row.getDev_id().equals(item.getDev_id())) {
                                row.setPetID(petId);
                                break;
                            }
                        }
                        // Posted after the local row is updated so that listeners see the pet
                        // already set.
                        EventBus.getDefault().post(new RecognizerPetRefresh());
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(getString(R.string.bind_failed));
                    }
                });
    }

    /**
     * Entry point for every new list. It resets the per-load state, stops the timer and closes the
     * loading dialog before anything else. If the view is gone it returns without restarting the
     * timer, which ends polling. Rows whose type CommonUtil.covertDevType maps to 0 are removed
     * from the passed list itself, so the LiveData's list and the adapter hold only recognised
     * devices.
     */
    public void setEquipmentViewData(List<EquipmentBean.DataBean> dataBeans) {
        addDeviceList.clear();
        noAddDeviceList.clear();
        locatorDevIds.setLength(0);
        downTimer.cancel();
        dismissDialog();
        if (binding == null) {
            return;
        }
        // Accumulates one flag per kept device type through CommonUtil.addState.
        long flag = 0;
        for (Iterator<EquipmentBean.DataBean> iterator = dataBeans.iterator(); iterator.hasNext(); ) {
            EquipmentBean.DataBean dataBean = iterator.next();
            if (CommonUtil.covertDevType(dataBean.getType()) == 0) {
                iterator.remove();
            } else {
                flag = CommonUtil.addState(flag, EquipmentConfig.covertEquipmentTypeToFlag(dataBean.getType()));
                addDeviceList.add(dataBean.getType());
                if (dataBean.getJoin_net_type() == 3) {
                    locatorDevIds.append(dataBean.getDev_id());
                    locatorDevIds.append(",");
                }
            }
        }
        // Separate keys keep the own-home and shared-home fragments from overwriting each other's
        // flags.
        HawkUtil.setCommonLong(ruleType == RULE_TYPE_MY ? "user_dev_flag" : "user_dev_flag_share", flag);
        addEquipmentView(dataBeans);
        // Restarted only after the view is filled, so the next automatic reload comes five minutes
        // after this one.
        downTimer.start();
    }


    /**
     * Empty list: the own-home tab shows the picture pager (which also loads the catalog), while
     * the shared tab shows its no-device layout. Non-empty: the own-home tab also fetches the
     * catalog to fill the wait-add strip; both show the list.
     */
    private void addEquipmentView(List<EquipmentBean.DataBean> dataBeans) {

        if (dataBeans.size() == 0) {
            if (ruleType == RULE_TYPE_MY) {//我的设备
                binding.llContentContainer.setVisibility(View.GONE);
                binding.rlReceiveNoDevice.setVisibility(View.GONE);
                binding.llEmptyContainer.setVisibility(View.VISIBLE);
                initViewPager();
            } else {// 分享的设备
                binding.llContentContainer.setVisibility(View.GONE);
                binding.rlReceiveNoDevice.setVisibility(View.VISIBLE);
                binding.llEmptyContainer.setVisibility(View.GONE);
            }
        } else {
            if (ruleType == RULE_TYPE_MY) {//我的设备添加wait ADD 布局
                getList(); // 控制添加页面隐藏显示
                binding.llWaitAdd.setVisibility(View.VISIBLE); // wait ADD  显示
            } else {// 分享的设备不用添加wait ADD 布局
                binding.llWaitAdd.setVisibility(View.GONE); // wait ADD 不显示
            }
            binding.llContentContainer.setVisibility(View.VISIBLE);
            binding.llEmptyContainer.setVisibility(View.GONE);
            binding.rlReceiveNoDevice.setVisibility(View.GONE);

            equipmentAdapter.setData(dataBeans);
        }
    }

    /**
     * Fetches the device catalog. On success it replaces allDeviceList and rebuilds
     * noAddDeviceList from it; a null response changes nothing, and a failure is only logged, so
     * the previous catalog and strip stay.
     */
    private void getList() {

        EasyHttp.post(this)
                .api(new JoinNetEquipmentListsApi().setArguments())
                .request(new OnHttpListener<HttpData<List<EquipmentBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<EquipmentBean.DataBean>> data) {
                        if (data == null) {
                            return;
                        }
                        allDeviceList = new ArrayList<>();
                        allDeviceList.addAll(data.getData());
                        noAddDeviceList.clear();
                        noAddDeviceList.addAll(allDeviceList);
                        noDeviceViewLogic();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    // 控制显示未添加的设备
    private void noDeviceViewLogic() {
        // Removal is by object identity from the copied list. With catalog ids 1 to 6 and owned
        // types "1" and "3", entries 1 and 3 are removed and 2, 4, 5 and 6 remain, unless hidden.
        for (int i = 0; i < allDeviceList.size(); i++) {
            for (String s : addDeviceList) {
                if (String.valueOf(allDeviceList.get(i).getId()).equals(s)) {
                    noAddDeviceList.remove(allDeviceList.get(i));
                }

                // 过滤开关
                if (!allDeviceList.get(i).isShow()) {
                    noAddDeviceList.remove(allDeviceList.get(i));
                }
            }
        }
        initNoAddDeviceView(noAddDeviceList);
    }

    // 未添加的设备列表（wait add 布局）
    private void initNoAddDeviceView(List<EquipmentBean.DataBean> noAddDeviceList) {
        // The catalog reply can arrive after the view is destroyed.
        if (binding == null) {
            return;
        }

        if (CollectionUtils.isEmpty(noAddDeviceList)) {
            binding.llWaitAdd.setVisibility(View.GONE);
            return;
        }

        // The wait-add section is hidden when no remaining catalog entry has a recognised type.
        // It stays visible when any entry maps to a non-zero type.
        if (!showWaitAdd(noAddDeviceList)) {
            binding.llWaitAdd.setVisibility(View.GONE);
            return;
        }

        // Built once; later calls only refill it through setData below.
        if (noAddEquipmentAdapter == null) {
            noAddEquipmentAdapter = new EquipmentAdapter(getActivity(), true,ruleType==RULE_TYPE_MY);
            noAddEquipmentAdapter.setOnItemClickListener((view, itemView, position) -> {

                // Clicks do nothing while the shop switch is off; with it on, the entry's id picks
                // the configured shop URL, and an empty URL cancels the click.
                if(HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
                    if (noAddDeviceList.get(position).getId() == Integer.parseInt("1")) {
                        String shopUrl = HawkUtil.getShopConfig().getH5_shop_PF1_url();
                        if (TextUtil.isEmpty(shopUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopUrl);
                        Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                    }
                  else  if (noAddDeviceList.get(position).getId() == Integer.parseInt("5")) {
                        String shopUrl = HawkUtil.getShopConfig().getH5_shop_P1S_url();
                        if (TextUtil.isEmpty(shopUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopUrl);
                        Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                    }
                    else  if (noAddDeviceList.get(position).getId() == Integer.parseInt("3")) {
                        String shopUrl = HawkUtil.getShopConfig().getH5_shop_LT1_url();
                        if (TextUtil.isEmpty(shopUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopUrl);
                        Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                    }
                    else  if (noAddDeviceList.get(position).getId() == Integer.parseInt("4")) {
                        String shopUrl = HawkUtil.getShopConfig().getH5_shop_PF2_url();
                        if (TextUtil.isEmpty(shopUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopUrl);
                        Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                    }
                    else  if (noAddDeviceList.get(position).getId() == Integer.parseInt("2")) {
                        String shopUrl = HawkUtil.getShopConfig().getPf3Url();
                        if (TextUtil.isEmpty(shopUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopUrl);
                        Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                    }
                    else  if (noAddDeviceList.get(position).getId() == Integer.parseInt("6")) {
                        String shopUrl = HawkUtil.getShopConfig().getH5_shop_MSP_url();
                        if (TextUtil.isEmpty(shopUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopUrl);
                        Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                    }
                }
            });
            binding.flNoAddDevice.setAdapter(noAddEquipmentAdapter);
        }
        // Passes the field list itself, the same object the click listener reads by position.
        noAddEquipmentAdapter.setData(noAddDeviceList);
        binding.llIcon.setVisibility(View.VISIBLE);
    }

    // 列表中有任一设备类型可识别时返回 true
    private boolean showWaitAdd(List<EquipmentBean.DataBean> dataBeans) {
        // No early exit: it scans the whole list and returns true if any entry has a non-zero
        // type.
        boolean result = false;
        for (EquipmentBean.DataBean deviceBean : dataBeans) {
            if (CommonUtil.covertDevType(deviceBean.getType()) != 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Built only once, guarded by pictureDetailAdapter being null; the first build also requests
     * the catalog. The six images are pages 0 to 5, mapped to catalog ids in onPageSelected.
     */
    private void initViewPager() {

        if (pictureDetailAdapter == null) {
            getList();
            Integer[] imgs = new Integer[]{R.drawable.water_dispenser_one, R.drawable.locator_two,R.drawable.feeder_three ,R.drawable.mopping_robot_four,R.drawable.pet_robot_five,R.drawable.pet_cat_toilet};
            List<Integer> deviceImages = Arrays.asList(imgs);
            pictureDetailAdapter = new PictureDetailAdapter(getContext(), deviceImages);
            binding.vpDeviceImage.setAdapter(pictureDetailAdapter);
            binding.vpIndicator.setupWithViewPager(binding.vpDeviceImage);
            binding.vpIndicator.setSliderWidth(getResources().getDimension(R.dimen.dp_8));
            binding.vpIndicator.setSliderHeight(getResources().getDimension(R.dimen.dp_8));
            // The starting visibility checks only the shop switch; the per-page URL checks run in
            // onPageSelected, so page 0 shows the button whenever the switch is on.
            binding.btnShop.setVisibility(HawkUtil.getBaseConfig().shopConfig.shopSwitch ? View.VISIBLE : View.GONE); // 控制底部商店按钮是否显示
            binding.vpIndicator.setSliderColor(getFragContext().getColor(R.color.color_FFF9F9F9), getFragContext().getColor(R.color.color_FF000000));
            binding.vpDeviceImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.vpIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // Sets the switch-only default first; the cases below then hide the button
                    // when that page's URL is empty.
                    if(!HawkUtil.getBaseConfig().shopConfig.shopSwitch)
                    {
                        binding.btnShop.setVisibility(View.GONE);
                    }
                    else {
                        binding.btnShop.setVisibility(View.VISIBLE);
                    }
                    binding.vpIndicator.onPageSelected(position);
                    // Pages map to catalog ids in image order: 0 to 1, 1 to 2, 2 to 4, 3 to 3, 4
                    // to 5, 5 to 6. Pages 0 and 2 keep the switch-only visibility.
                    switch (position) {

                        case 0:
                            deviceType = "1";
                            break;
                        case 1:
                            deviceType = "2";
                            String pf3Url = HawkUtil.getShopConfig().getPf3Url();
                            if (HawkUtil.getBaseConfig().shopConfig.shopSwitch && !TextUtils.isEmpty(pf3Url)) {
                                binding.btnShop.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnShop.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            deviceType = "4";
                            break;
                        case 3:
                            deviceType = "3";
                            String shopUrl = HawkUtil.getShopConfig().getH5_shop_LT1_url();
                            if (HawkUtil.getBaseConfig().shopConfig.shopSwitch&&!TextUtils.isEmpty(shopUrl)) {
                                binding.btnShop.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnShop.setVisibility(View.GONE);
                            }
                            break;
                        case 4:
                            deviceType = "5";
                            String shopUrl2 = HawkUtil.getShopConfig().getH5_shop_P1S_url();
                            if (HawkUtil.getBaseConfig().shopConfig.shopSwitch&&!TextUtils.isEmpty(shopUrl2)) {
                                binding.btnShop.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnShop.setVisibility(View.GONE);
                            }
                            break;
                        case 5:
                            deviceType = "6";
                            String shopUrl3 = HawkUtil.getShopConfig().getH5_shop_MSP_url();
                            if (HawkUtil.getBaseConfig().shopConfig.shopSwitch&&!TextUtils.isEmpty(shopUrl3)) {
                                binding.btnShop.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnShop.setVisibility(View.GONE);
                            }
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * With cmd -1 every row matching the dev id is updated: status changes pass s as given, and
     * data-point updates decode s as a KeyNameBean into key and value. Any other cmd first needs
     * at least cmd + 1 rows (cmd 2 with two rows returns), then uses the first row with the dev
     * id. Data-point names split s into keys with Instruct.getKey and update once per key; status,
     * network and info names update once with an empty key.
     */
    @Override
    public void onDpUpdate(String dataId, String s, String name, int cmd) {
        if (equipmentAdapter == null || equipmentAdapter.getData() == null || equipmentAdapter.getCount() < cmd + 1) {
            return;
        }

        if (cmd == -1) {
            for (int i = 0; i < equipmentAdapter.getData().size(); i++) {
                if (equipmentAdapter.getData().get(i).getDev_id().equals(dataId)&&name.equals("onStatusChanged")) {//上下线事件
                    upUi(dataId,i,"",name,s);
                }
                if (equipmentAdapter.getData().get(i).getDev_id().equals(dataId)&&name.equals("onDpUpdate")) {
                    KeyNameBean bean = new Gson().fromJson(s, KeyNameBean.class);
                    upUi(dataId,i, bean.getKey(),name,""+bean.getName());
                }
            }
            return;
        }
        int index = -1;
        for (int i = 0; i < equipmentAdapter.getData().size(); i++) {
            if (equipmentAdapter.getData().get(i).getDev_id().equals(dataId)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        if (!name.equals("onStatusChanged") && !name.equals("onNetworkStatusChanged") && !name.equals("onDevInfoUpdate")&&!name.equals("onDevInfo")) {
            List<String> key = Instruct.getKey(s);
            for (int i = 0; i < key.size(); i++) {
                upUi(dataId,index, key.get(i),name,s);
            }
        } else {
            upUi(dataId,index, "",name,s);
        }
    }

    /**
     * Rechecks the bounds and the dev id at index because the list may have been replaced since
     * the caller found it. Online and title changes apply to every type; the remaining branches
     * choose by device type and data-point key.
     */
    private void upUi(String dataId,int index,String key,String name ,String s)
    {
        if (equipmentAdapter == null || equipmentAdapter.getData() == null || equipmentAdapter.getData().size() < index + 1) {
            return;
        }

        EquipmentBean.DataBean item = equipmentAdapter.getData().get(index);
        if (!item.getDev_id().equals(dataId)) {
            return;
        }

        if (name.equals("online") || name.equals("onStatusChanged")) {
            // Stored both on the row and in preferences under "<devId>_online", the key that the
            // location event also writes.
            equipmentAdapter.getData().get(index).setOnline(s.equals("true") ? "true" : "false");
           mSavePreferencesData.putBooleanData(dataId + "_online", Boolean.parseBoolean(s));
            equipmentAdapter.notifyItemChanged(index);
        }
        if (name.equals("onDevInfo")) {
            equipmentAdapter.getData().get(index).setTitle(s);
            equipmentAdapter.notifyItemChanged(index);
        }
        // Types "1" and "101": key "1" becomes the switch state, with any value other than "true"
        // read as false, and key "2" becomes the work mode string.
        if (equipmentAdapter.getData().get(index).getType().equals("1") || equipmentAdapter.getData().get(index).getType().equals("101")) {
            if (key.equals("1")) {
                JSONObject controlData = null;
                try {
                    controlData = new JSONObject(s);
                } catch (Exception e) {
                    return;
                }
                boolean aBoolean = false;
                Object value = Instruct.getValue(controlData, key);
                try {
                    aBoolean = Boolean.parseBoolean(String.valueOf(value));
                } catch (Exception e) {
                }
                equipmentAdapter.getData().get(index).setSwitch(aBoolean);
                equipmentAdapter.notifyItemChanged(index);
            } else if (key.equals("2")) {
                JSONObject controlData = null;
                try {
                    controlData = new JSONObject(s);
                } catch (Exception e) {
                    return;
                }
                Object value = Instruct.getValue(controlData, key);
                equipmentAdapter.getData().get(index).setWorkMode((String)value);
                equipmentAdapter.notifyItemChanged(index);
            }
        } else if (equipmentAdapter.getData().get(index).getType().equals("3")) {
            if (key.equals("5")) {
                JSONObject controlData = null;
                try {
                    controlData = new JSONObject(s);
                } catch (Exception e) {
                    return;
                }
                Object value = Instruct.getValue(controlData, key);
                equipmentAdapter.getData().get(index).setWorkMode((String)value);
                equipmentAdapter.notifyItemChanged(index);
            }
            else if (key.equals("8")) {
                JSONObject controlData = null;
                try {
                    controlData = new JSONObject(s);
                } catch (Exception e) {
                    return;
                }
                Object value = Instruct.getValue(controlData, key);
                int surplusValue = ConvertUtils.stringToInt((String) value);
                equipmentAdapter.getData().get(index).setElectricValue(surplusValue);
                equipmentAdapter.notifyItemChanged(index);
            }
            else if (key.equals("105")) {
                JSONObject controlData = null;
                try {
                    controlData = new JSONObject(s);
                } catch (Exception e) {
                    return;
                }
                Object value = Instruct.getValue(controlData, key);
                equipmentAdapter.getData().get(index).setMop((String)value);
            }
            else if (key.equals("7")) {
                JSONObject controlData = null;
                try {
                    controlData = new JSONObject(s);
                } catch (Exception e) {
                    return;
                }
                Object value = Instruct.getValue(controlData, key);
                equipmentAdapter.getData().get(index).setToday_sweeper_size((String)value);
            }
        }
        else if (equipmentAdapter.getData().get(index).getType().equals("5")) {
            if (key.equals("CleanStatus")) {
                equipmentAdapter.getData().get(index).setWorkMode(s);
                equipmentAdapter.notifyItemChanged(index);
            }
            else if (key.equals("Bat")) {
                int energyValue = Double.valueOf(s).intValue();
                Log.i("devtest---energe---","energy=="+energyValue);
                equipmentAdapter.getData().get(index).setElectricValue(energyValue);
                equipmentAdapter.notifyItemChanged(index);
            }

        } else if (equipmentAdapter.getData().get(index).getType().equals("6")) {
            if (key.equals("SandHouseRecord")) {
                String[] values = PggStringUtil.getFyPropertySpilt(s);
                if (values.length != 4) {
                    return;
                }
                equipmentAdapter.getData().get(index).setSandHouseStatus(ConvertUtils.stringToInt(values[0]));
                equipmentAdapter.notifyItemChanged(index);
            }
        }
    }


    /**
     * Set by the sticky subscriber and consumed by dealPush once the next list arrives.
     */
    PushActionBean pushActionBean;


    /**
     * With EventBus's default event inheritance this Object subscriber receives every event
     * posted, including this fragment's own, so each branch checks the type and other events fall
     * through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        Log.i("devtestgetList------","收到shua新列表数据ruleType =="+ruleType);

        if(object instanceof LocatorGetLocationApi.Bean)
        {
            LocatorGetLocationApi.Bean bean = (LocatorGetLocationApi.Bean)object;
            for (int i = 0; i < equipmentAdapter.getData().size(); i++) {
                EquipmentBean.DataBean dataBean = equipmentAdapter.getData().get(i);
                if(dataBean.getDev_id().equals(bean.getDev_id()))
                {
                    // A row may have no location yet, so a fresh bean is created and then
                    // attached.
                    LocatorGetLocationApi.Bean locationBean = dataBean.getLocation();
                    if(locationBean==null)
                    {
                        locationBean = new LocatorGetLocationApi.Bean();
                    }
                    // Mode 1 carries position fields and mode 2 carries status fields (battery,
                    // online where 1 means online, charging, signal). Any other mode only
                    // reattaches the location unchanged.
                    if(bean.getEventBusRefresh()==1)
                    {
                        locationBean.setLongitude(bean.getLongitude());
                        locationBean.setLatitude(bean.getLatitude());
                        locationBean.setTime(bean.getTime());
                    }else if(bean.getEventBusRefresh()==2)
                    {
                        dataBean.setElectricValue(bean.getElectric());
                        mSavePreferencesData.putBooleanData(equipmentAdapter.getData().get(i).getDev_id() + "_online", 1 == bean.getOnline());
                        locationBean.setOnline(bean.getOnline());
                        locationBean.setRecharge(bean.getRecharge());
                        locationBean.setElectric(bean.getElectric());
                        locationBean.setSignal(bean.getSignal());
                    }

                    dataBean.setLocation(locationBean);
                    // setItem redraws the row even though the same object was changed in place.
                    equipmentAdapter.setItem(i,dataBean);
                    break;
                }
            }
            return;
        }
        else if(object instanceof ToiletRefreshOutSide)
        {
            ToiletRefreshOutSide toiletRefreshOutSide =(ToiletRefreshOutSide)object;
            // Owner events go only to the own-home fragment and the rest only to the shared one,
            // so both instances never apply the same event.
            if(toiletRefreshOutSide.isOwner()==(ruleType==RULE_TYPE_MY))
            {
                for (int i = 0; i < equipmentAdapter.getData().size(); i++) {
                    EquipmentBean.DataBean dataBean = equipmentAdapter.getData().get(i);
                    if(dataBean.getDev_id().equals(toiletRefreshOutSide.getDevId()))
                    {
                        dataBean.setSandHouseStatus(toiletRefreshOutSide.getSandHouseStatus());
                        equipmentAdapter.setItem(i,dataBean);
                        break;
                    }
                }
            }
        }
        else if(object instanceof RefreshEquipmentListData )
        {
            // Own home uses the stored user id, and Long.parseLong throws if it is not numeric.
            // The shared tab uses the currently joined home and loads nothing when there is none.
            if (ruleType == RULE_TYPE_MY) {
                userId = Long.parseLong(HawkUtil.getUserId());
                homeId = HawkUtil.getMyHomeId();
            } else {
                HomeInfo homeInfo = HawkUtil.getCurrentJoinedHomeInfo();
                initShareFamilyInfo(homeInfo);
                if (homeInfo == null) {
                    return;
                }
                userId = homeInfo.userId;
                homeId = homeInfo.homeId;
            }
            // Reminders and devices are both requested for the chosen identity; the device reply
            // comes back through equipmentListLiveData.
            viewModel.getReminderMessage(userId);
            viewModel.getEquipmentList(userId, homeId, ruleType);
        }
        else if(object instanceof RefreshEquipmentTabBean)
        {
            setAcceptShareMessageLogic();
        }
    }

    /**
     * A push is dropped when its skipPage is -1 or it is 7000 ms or more old, so one received at t
     * is ignored if the list arrives at t + 8 s. Device pushes act only on the row with the
     * matching dev id; other actions run only in the own-home fragment, so the two tabs do not
     * both act. If PGGPushManager returns no action, the push stays pending for the next list.
     */
    private void dealPush(List<EquipmentBean.DataBean> dataBeans) {
        if(pushActionBean!=null)
        {
            if(pushActionBean.getSkipPage()==-1|| (System.currentTimeMillis()-pushActionBean.getTime())>=7000)
            {
                pushActionBean = null;
                return;
            }
            PushAction pushAction = PGGPushManager.dealWithAction(pushActionBean);
            if(pushAction!=null)
            {
                if(pushAction instanceof PushForEquipment&&!CollectionUtils.isEmpty(dataBeans))
                {
                    PushForEquipment pushForEquipment =(PushForEquipment)pushAction;
                    for (EquipmentBean.DataBean item :dataBeans) {
                        if(pushActionBean.getDevId().equals(item.getDev_id())) {
                            pushForEquipment.setEquipmentBean(item);
                            pushForEquipment.dealWithAction(getActivity());
                            break;
                        }
                    }

                }else {
                    if(ruleType==RULE_TYPE_MY)
                    {
                        pushAction.dealWithAction(getActivity());
                    }
                }
                pushActionBean = null;
            }
        }
    }

    /**
     * Both accessors read the view model's state and do not trigger a load.
     */
    public List<EquipmentBean.DataBean> getEquipmentList()
    {
      return viewModel.getEquipmentList();
    }

    public List<TyUtils> getTyUtilsList()
    {
        return viewModel.tyUtilsList;
    }

    /**
     * Sticky, so delivery also happens on register; only the latest bean is kept, and the list
     * observer removes it from EventBus when dispatching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(PushActionBean pushActionBean) {
        this.pushActionBean = pushActionBean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here and removing the TyObservable listener stops events and device
        // callbacks from reaching a destroyed fragment; cancelling the timer ends the periodic
        // reloads.
        EventBus.getDefault().unregister(this);
        TyObservable.deleteObservable(this);
        if(downTimer!=null)
        {
            downTimer.cancel();
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base fragment into the FragmentEquipmentNewBinding used
        // throughout.
        return R.layout.fragment_equipment_new;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id the base fragment uses to bind the view model to the layout.
        return BR.equipmentViewModel;
    }
}
