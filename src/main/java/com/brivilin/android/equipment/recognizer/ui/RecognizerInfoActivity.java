/*
 * Shows a recognizer's summary page for one pet: the equipment bean from the "equipmentBean" extra
 * supplies the pet id, and the pet's nickname comes from the cached pet list that matches the
 * account role. onCreate sets up the title bar, alarm list and chart, then requests the exercise
 * record, whose result fills the low-battery alarm, sleep and sport totals and the bar chart. The
 * activity is registered on EventBus from onCreate to onDestroy. A RecognizerPetRefresh event with
 * a pet name switches the page to that pet and requests again. The settings icon opens
 * RecognizerSettingActivity with the same bean.
 */
package com.brivilin.android.equipment.recognizer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityRecognizerInfoBinding;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.adapter.ToiletAlarmAdapter;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;
import com.brivilin.android.http.api.GetExerciseRecordApi;
import com.brivilin.android.http.exception.PggApiErrorException;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecognizerInfoActivity extends BaseActivity {
    /**
     * Data-binding object for activity_recognizer_info, inflated in onCreate and used by every
     * method that touches views.
     */
    ActivityRecognizerInfoBinding binding;
    /**
     * Holds the alarm rows; it must exist before any request returns, because onSucceed clears it
     * and adds to it.
     */
    ToiletAlarmAdapter toiletAlarmAdapter;
    /**
     * Bean read from the intent; its name and pet id are updated in place here and by events, and
     * it is passed on to the settings page.
     */
    private EquipmentBean.DataBean sEquipmentBean;

    public static void startActivity(Context context, String title, int content) {
        Intent intent = new Intent(context, RecognizerInfoActivity.class);
        intent.putExtra(Constants.TITLE, title);
        intent.putExtra(Constants.CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recognizer_info, null, false);
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

        // Precondition: the intent must carry a serializable EquipmentBean.DataBean under
        // "equipmentBean", and the pet id is stored in it as a string.
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        int petId = PggStringUtil.covertStringToInt(sEquipmentBean.getPetID());

        PetListBean mData;
        // Account owners look the pet up in their own cached pet list; other users look it up in
        // the shared pet list.
        if (HawkUtil.getIsAccountOwner()) {
            mData = HawkUtil.getPetBean();
        } else {
            mData = HawkUtil.getSharePetBean();
        }
        String petName = getPetName(petId, mData);
        // The resolved name is written into the bean, so the settings page gets it through the
        // bean it receives, and its unbind prompt is formatted from that name.
        sEquipmentBean.setName(petName);
        initTitleBar(petName);
        // initAlarm has to run before initData, since the request callback uses
        // toiletAlarmAdapter; initChart likewise prepares chart1 before setBarData is called.
        initAlarm();
        initChart();
        initData(petId);
    }

    /**
     * Scans the pet list for the id and returns its nickname, or "" when the list is null or has
     * no match; with no break, a duplicate id gives the last match.
     */
    private String getPetName(int petId, PetListBean bean) {
        String name = "";
        if (bean != null)
            for (PetBean.DataBean petBean : bean.getData()) {
                if (petBean.getId() == petId) {
                    name = petBean.getNick();
                }
            }
        return name;
    }

    private void initChart() {
        binding.chart1.initSetting();
        // mutate() gives this view its own drawable state, so the colour change does not affect
        // other views that share the same background resource; the background must be a
        // GradientDrawable or the cast fails.
        GradientDrawable mSolidDrawable = (GradientDrawable) binding.viewSleep.getBackground().mutate();
        mSolidDrawable.setColor(getColor(R.color.color_8B7FD6));
        GradientDrawable background = (GradientDrawable) binding.viewSport.getBackground().mutate();
        background.setColor(getColor(R.color.color_F8C476));
    }

    private void initAlarm() {
        toiletAlarmAdapter = new ToiletAlarmAdapter(this);
        binding.lyNotices.setAdapter(toiletAlarmAdapter);
        // A null item animator means the clear-and-add on each response shows without change
        // animations.
        binding.lyNotices.setItemAnimator(null);
    }

    private void initTitleBar(String petName) {
        // The title is the s_recognizer format string filled with the pet name after
        // PggStringUtil.truncateText.
        ViewUtils.setText(binding.titleBar.titleBarTvTitle,
                String.format(getContext().getString(R.string.s_recognizer), PggStringUtil.truncateText(petName)));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        // The click sends whatever sEquipmentBean holds at that moment, including any name or pet
        // id set later by refresh events.
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerInfoActivity.this, RecognizerSettingActivity.class);
            intent.putExtra("equipmentBean", sEquipmentBean);
            startActivity(intent);
        });
    }

    /**
     * Requests the exercise record for the pet id and the current user id; this runs from onCreate
     * and again for each refresh event that has a name.
     */
    private void initData(int petId) {
        EasyHttp.post(this).api(new GetExerciseRecordApi().setArguments(
                petId,
                HawkUtil.getCurrentUserId(getActivity())))
                .request(new OnHttpListener<HttpData<GetExerciseRecordApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetExerciseRecordApi.Bean> result) {
                        // A null result or null data leaves every view as it was.
                        if (result == null) {
                            return;
                        }
                        GetExerciseRecordApi.Bean data = result.getData();
                        if (data == null) {
                            return;
                        }
                        // Clearing first keeps repeated requests from stacking duplicate alarm
                        // rows.
                        toiletAlarmAdapter.clearData();
                        int electric = data.getElectric();
                        int isBatteryValid = data.getIs_battery_valid();

                        // The low-battery alarm appears only when is_battery_valid is 1 and
                        // electric is below 20; for example 19 adds the row, while 20 does not.
                        if (isBatteryValid == 1) {
                            if (electric < 20) {
                                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.low_battery_please_replace_battery), 4L, "Alarm_tag", -1L);
                                toiletAlarmAdapter.addItem(toiletAlarmBean);
                            }
                        }
                        // Sleep time is deep sleep plus light exercise minutes; for example 300 +
                        // 45 gives 345 minutes, which TimeUtils turns into hours and minutes.
                        int sleepTime = data.getDeep_sleep_time() + data.getLight_exercise_time();
                        ViewUtils.setText(binding.tvSleepTime, TimeUtils.covertMinToHourMin(sleepTime));
                        // Sport time is general plus strenuous exercise minutes, shown in the same
                        // format.
                        int sportTime = data.getGeneral_exercise_time() + data.getStrenuous_exercise_time();
                        ViewUtils.setText(binding.tvSportTime, TimeUtils.covertMinToHourMin(sportTime));
                        binding.chart1.setBarData(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("", "");
                        // Only PggApiErrorException codes are checked; any other failure changes
                        // nothing on screen.
                        if (e instanceof PggApiErrorException) {
                            int serverErrorCode = ((PggApiErrorException) e).getServerErrorCode();
                            // The device is no longer bound: notify, refresh the pet list and close
                            if (serverErrorCode == 10001 || serverErrorCode == 10002) {
                                ToastShow.showBlack(getString(R.string.device_not_binding_tip));
                                // This posts the same event type this class subscribes to, and the
                                // handler below ignores it unless it carries a non-empty pet name.
                                EventBus.getDefault().post(new RecognizerPetRefresh());
                                // finish runs 1500 ms later on mUiHandler, so the page stays open
                                // while the toast is shown.
                                mUiHandler.postDelayed(() -> {
                                    finish();
                                }, 1500L);
                            }
                        }
                    }
                });
    }

    /**
     * Taking Object means every posted event arrives here and is filtered by type; main-thread
     * delivery lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof RecognizerPetRefresh) {
            RecognizerPetRefresh petRefresh = (RecognizerPetRefresh) event;
            String petName = petRefresh.getPetName();
            // An empty name stops the update, so the bean, title and data all stay on the current
            // pet.
            if (TextUtil.isEmpty(petName)) {
                return;
            }
            sEquipmentBean.setName(petName);
            // The pet id goes back as a string, matching how onCreate reads it with
            // covertStringToInt.
            sEquipmentBean.setPetID(Integer.toString(petRefresh.getPetId()));

            ViewUtils.setText(binding.titleBar.titleBarTvTitle,
                    String.format(getContext().getString(R.string.s_recognizer), PggStringUtil.truncateText(petName)));

            initData(petRefresh.getPetId());

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
