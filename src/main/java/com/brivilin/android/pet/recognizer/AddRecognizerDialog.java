/*
 * Shows a narrow panel where the user binds one of their pets to a recognizer motion state
 * delivered in the "MotionState" intent extra. onCreate sizes the panel, seeds the recognizer list
 * with the first state, and fills the pet list from the cached pet list, keeping only pets with no
 * card id. Later intents reaching onNewIntent append new states without duplicates. Tapping bind
 * posts the selected pet id and state; on success the panel either posts a refresh event and
 * finishes when one state remains, or drops the bound state and pet and selects the first
 * remaining row of each.
 */
package com.brivilin.android.pet.recognizer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.AddRecognizerApi;
import com.brivilin.android.pet.PetAddInfoActivity;
import com.brivilin.android.pet.adapter.AddRecognizerAdapter;
import com.brivilin.android.pet.adapter.RecognizerPetAdapter;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.widget.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddRecognizerDialog extends BaseActivity {


    private RecyclerView rclChooseRecognizer;
    TextView tvTitle;
    TextView tv_select_recognize;
    View vLine;

    private WrapRecyclerView rclChoosePet;
    ImageView ivClose;
    TextView tvBind;

    AddRecognizerAdapter addRecognizerAdapter;
    RecognizerPetAdapter recognizerPetAdapter;
    /**
     * Pets without a card id; filteDate refills this same instance in place, so the adapter keeps
     * working with it after setPetList.
     */
    List<PetBean.DataBean> petList = new ArrayList<>();

    /**
     * Motion states offered for binding, shared by onCreate, onNewIntent and the bind handler,
     * which reads it by the recognizer adapter's selected index.
     */
    List<String> motionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_recognizer);

        // Must follow setContentView, since it looks up ll_content in the inflated layout.
        initWindowParams();


        // Unlike onNewIntent, this first value is added to motionList below without an emptiness
        // check.
        String motionState = getIntent().getStringExtra("MotionState");

        // initView assigns ivClose and tvBind before initClick attaches listeners to them; the
        // adapters the listeners use are only read on tap, after they are created below.
        initView();
        initClick();

        addRecognizerAdapter = new AddRecognizerAdapter(this);
        recognizerPetAdapter = new RecognizerPetAdapter(this);
        rclChoosePet.setAdapter(recognizerPetAdapter);
        rclChooseRecognizer.setAdapter(addRecognizerAdapter);

        motionList.add(motionState);
        addRecognizerAdapter.setData(motionList);

        PetListBean petBean = HawkUtil.getPetBean();
        if (petBean != null) {
            filteDate(petBean, petList);
        }


        recognizerPetAdapter.setData(petList);


        // The pet list's footer row opens PetAddInfoActivity so the user can create a pet to bind.
        rclChoosePet.addFooterView(R.layout.item_add_pet).setOnClickListener(v -> {
            startActivity(new Intent(this, PetAddInfoActivity.class));
        });

        // Bind text is greyed (text_color_9) when no pet is available and accent colored
        // (color_E56A54) otherwise; the click listener stays active either way.
        ViewUtils.setTextColor(tvBind, getColor(CollectionUtils.isEmpty(petList) ? R.color.text_color_9 : R.color.color_E56A54));

    }




    private void initClick() {
        ivClose.setOnClickListener(v -> {
         finish();
        });

        tvBind.setOnClickListener((v) -> {

            // Guards a selection past the end of the pet list, e.g. no pets means count 0, so
            // selection 0 returns without a request.
            if (recognizerPetAdapter.getSelectPosition() >=recognizerPetAdapter.getCount()) {
                return;
            }

            PetBean.DataBean dataBean = recognizerPetAdapter.getData().get(recognizerPetAdapter.getSelectPosition());
            if (dataBean == null) return;


            String petId = String.valueOf(dataBean.getId());

            String motionState = motionList.get(addRecognizerAdapter.getSelectPosition());

            EasyHttp.post(this).api(new AddRecognizerApi().setArguments(petId, motionState)).request(new OnHttpListener<Object>() {
                @Override
                public void onSucceed(Object result) {
                    ToastShow.showShort(getString(R.string.bind_success));
                    // Binding the last remaining state posts RecognizerPetRefresh so subscribers
                    // can reload, then closes.
                    if (addRecognizerAdapter.getCount() == 1) {
                        EventBus.getDefault().post(new RecognizerPetRefresh());
                        finish();
                    } else {
                        // Otherwise the bound state and pet are removed and both selections reset
                        // to row 0, so the next bind targets the first remaining items.
                        addRecognizerAdapter.removeItem(addRecognizerAdapter.getSelectPosition());
                        addRecognizerAdapter.setSelectPosition(0);
                        addRecognizerAdapter.notifyItemChanged(0);

                        recognizerPetAdapter.removeItem(recognizerPetAdapter.getSelectPosition());
                        recognizerPetAdapter.setSelectPosition(0);
                        recognizerPetAdapter.notifyItemChanged(0);
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // Failure only shows a toast; lists and selections stay unchanged so the user
                    // can retry.
                    ToastShow.showShort(getString(R.string.bind_failed));
                }
            });
        });
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title_add);
        tv_select_recognize = findViewById(R.id.tv_select_recognize);
        vLine = findViewById(R.id.v_line);

        rclChoosePet = findViewById(R.id.rcl_choose_pet);
        rclChooseRecognizer = findViewById(R.id.rcl_add_recognizer);

        ivClose = findViewById(R.id.iv_close);
        tvBind = findViewById(R.id.tv_bind);

        // Forces the recognizer section (title, label, divider and list) visible regardless of the
        // layout's initial state.
        ViewUtils.setVisibility(tvTitle,View.VISIBLE);
        ViewUtils.setVisibility(tv_select_recognize,View.VISIBLE);
        ViewUtils.setVisibility(vLine,View.VISIBLE);
        ViewUtils.setVisibility(rclChooseRecognizer,View.VISIBLE);

    }


    /**
     * If the pet bound to the device already exists, the list is filtered
     */
    private void filteDate(PetListBean list, List<PetBean.DataBean> mData) {
        // A null list leaves mData untouched; otherwise mData is cleared first so repeated calls
        // do not duplicate pets.
        if (list == null) return;
        mData.clear();
        for (PetBean.DataBean petBean : list.getData()) {
            if (TextUtils.isEmpty(petBean.getPet_card_id())) {
                mData.add(petBean);
            }
        }
    }

    protected void initWindowParams() {
        // 设置窗体属性
        LinearLayout linearLayout = findViewById(R.id.ll_content);

        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // Panel width is 78% of the screen, e.g. 1080 px gives 842 after the cast truncates 842.4.
        params.width = (int) (Tools.getScreenWidth(this) * 0.78f);
        linearLayout.setLayoutParams(params);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns its extras rather than the launching
        // intent's.
        setIntent(intent);
        String motionState = getIntent().getStringExtra("MotionState");
        if (TextUtils.isEmpty(motionState)) return;
        PggLog.i("recognizer onNewIntent：" + motionState);
        // Duplicate states are ignored, and the adapter is only refreshed when the list actually
        // grew.
        if (!motionList.contains(motionState)) {
            motionList.add(motionState);
            addRecognizerAdapter.setData(motionList);
        }

    }

    /**
     * Refreshes pets from an externally supplied list, applying the same card-id filter and
     * bind-color rule as onCreate.
     */
    public void setPetList(PetListBean list) {
        filteDate(list, petList);
        recognizerPetAdapter.setData(petList);
        ViewUtils.setTextColor(tvBind, getColor(CollectionUtils.isEmpty(petList) ? R.color.text_color_9 : R.color.color_E56A54));
    }
}
