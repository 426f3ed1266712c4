/*
 * Lets the user pick one of their pets to bind to a device whose type comes from the optional
 * equipmentBean extra. The equipment id selects the branch: 2 leads to the locator contact flow
 * and image, 402 to the recognizer binding flow and image, and any other id gets neither. The pet
 * list starts from the locally cached pets, passes through LocatorUseHelper.filterDate into
 * petList, and is reloaded from the server whenever a PetInfoRefresh event arrives. The adapter
 * holds the selected index, which the bind button reads.
 */
package com.brivilin.android.equipment.locator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetInfoRefresh;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityBindLocatorBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetMyPetListsNickApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.PetAddInfoActivity;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindLocatorActivity extends BaseActivity {

    ActivityBindLocatorBinding binding;
    /**
     * A single list instance that filterDate fills and the adapter receives; both the cached load
     * and the server reload pass this same instance.
     */
    List<PetBean.DataBean> petList = new ArrayList<>();
    BindLocatorAdapter bindLocatorAdapter;
    /**
     * May be null if no equipmentBean extra was passed; in that case the title and image are not
     * set and the bind button does nothing.
     */
    private EquipmentBean.DataBean sEquipmentBean;

    /**
     * The equipment bean is added only when it is non-null; devId and net_type are always put into
     * the intent.
     */
    public static void jumpToSelectPet(Context context, String devId, EquipmentLinkTypeEnum net_type, EquipmentBean.DataBean equipmentBean) {
        Intent intent = new Intent(context, BindLocatorActivity.class);
        if (equipmentBean != null) {
            intent.putExtra("equipmentBean", equipmentBean);
        }
        intent.putExtra("devId", devId);
        intent.putExtra("net_type", net_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bind_locator, null, false);
        setContentView(binding.getRoot());
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // Registered here and unregistered in onDestroy, so PetInfoRefresh events reach this
        // screen only between those two calls.
        EventBus.getDefault().register(this);
        String devId = getIntent().getStringExtra("devId");
        EquipmentLinkTypeEnum net_type = (EquipmentLinkTypeEnum) getIntent().getSerializableExtra("net_type");
        initView(sEquipmentBean);
        initRv();
        initClick(devId, net_type);
    }

    private void initView(EquipmentBean.DataBean equipmentBean) {
        if (equipmentBean == null) {
            return;
        }
        //title
        ViewUtils.setText(binding.titleBar.titleBarTvTitle, CommonUtil.getEquipmentName(getContext(), equipmentBean));

        // Integer.parseInt("2") is simply 2, which marks the locator branch; 402 below marks the
        // recognizer branch.
        if (equipmentBean.getId() == Integer.parseInt("2")) {
            //追回器
            ViewUtils.setText(binding.tvBind, getString(R.string.add_locator_contact));
            // Prefers an image value cached under "locator_config_image"; when that value is
            // empty, it falls back to the bundled drawable.
            if (TextUtil.isEmpty(HawkUtil.getCommonString("locator_config_image", ""))) {
                ImageLoaderUtil.display(getActivity(), binding.imgLocator, R.drawable.bg_add_locator);
            } else {
                ImageLoaderUtil.display(getActivity(), binding.imgLocator, HawkUtil.getCommonString("locator_config_image", ""));
            }

        } else if (equipmentBean.getId() == Integer.parseInt("402")) {
            //识别器
            ViewUtils.setText(binding.tvBind, getString(R.string.binding));
            if (TextUtil.isEmpty(HawkUtil.getCommonString("recognizer_config_image", ""))) {
                ImageLoaderUtil.display(getActivity(), binding.imgLocator, R.drawable.bg_add_recognizer);
            } else {
                ImageLoaderUtil.display(getActivity(), binding.imgLocator, HawkUtil.getCommonString("recognizer_config_image", ""));
            }

        }
    }


    private void initRv() {
        bindLocatorAdapter = new BindLocatorAdapter(this);
        binding.rvPetList.setAdapter(bindLocatorAdapter);
        //设置底部view
        binding.rvPetList.addFooterView(R.layout.item_pet_add_locator).setOnClickListener(v -> {
            final Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
            Tools.jump(getActivity(), intent, 1);
        });

        // The first list comes from the cached pet bean, so pets appear without waiting for a
        // network call.
        LocatorUseHelper.filterDate(HawkUtil.getPetBean(), petList);
        bindLocatorAdapter.setData(this.petList);

    }

    private void initClick(String devId, EquipmentLinkTypeEnum net_type) {
        binding.tvBind.setOnClickListener(v -> {
            // Guards against an out-of-range selection. For example, when getCount is 0, the
            // default position 0 fails this check and nothing happens.
            if (bindLocatorAdapter.getSelectPosition() >= bindLocatorAdapter.getCount()) {
                return;
            }
            if (sEquipmentBean == null) {
                return;
            }
            //选中的宠物
            String petID = String.valueOf(bindLocatorAdapter.getData().get(bindLocatorAdapter.getSelectPosition()).getId());
            // Locator devices go on to the contact screen, which binds after the contact is saved.
            // Recognizers (402) bind directly and always as SCANCODE, whatever net_type holds.
            if (sEquipmentBean.getId() == Integer.parseInt("2")) {
                AddLocatorContactActivity.jumpToContact(getActivity(), devId, petID, net_type);
            } else if (sEquipmentBean.getId() == Integer.parseInt("402")) {
                LocatorUseHelper.bandRecognizer(this, devId, petID, EquipmentLinkTypeEnum.SCANCODE, false, null);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PetInfoRefresh bean) {
        petInit();
    }


    private void petInit() {
        EasyHttp.post(this)
                .api(new GetMyPetListsNickApi().setArguments(""))
                .request(new OnHttpListener<HttpData<List<PetBean.DataBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<PetBean.DataBean>> model) {

                        // Wraps the server list in a PetListBean so that the same filterDate used
                        // for the cached data can be applied.
                        PetListBean petListBean = new PetListBean();
                        petListBean.setData(model.getData());

                        LocatorUseHelper.filterDate(petListBean, petList);
                        bindLocatorAdapter.setData(petList);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed reload is only logged, and the list already shown stays in
                        // place.
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
