/*
 * Loads one pet's exercise record and shows sleep and sport totals, a bar chart and a low-battery
 * notice. The pet id and name are stored in the argument bundle so that a fragment recreated
 * through the no-argument constructor can restore them in onCreateView. onCreateView inflates the
 * binding, prepares the notice list and chart, then sends a single request whose success handler
 * fills all views.
 */
package com.brivilin.android.pet.today;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.fragment.BaseFragment;
import com.brivilin.android.databinding.FragmentPetRecongizerBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.adapter.ToiletAlarmAdapter;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;
import com.brivilin.android.http.api.GetExerciseRecordApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

public class PetRecognizerFragment extends BaseFragment {


    FragmentPetRecongizerBinding binding;

    int petId;
    String petName;

    ToiletAlarmAdapter toiletAlarmAdapter;


    public static PetRecognizerFragment newInstance(int petId, String petName) {
        return new PetRecognizerFragment(petId, petName);
    }

    public PetRecognizerFragment() {
    }

    /**
     * The bundle lets the framework restore petId and petName when it recreates the fragment with
     * the empty constructor.
     */
    public PetRecognizerFragment(int petId, String petName) {
        this.petId = petId;
        this.petName = petName;
        Bundle args = new Bundle();
        args.putInt("petId", petId);
        args.putString("petName", petName);
        setArguments(args);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (getArguments() != null) {
            // Current field values act as defaults when a key is missing from the arguments.
            petId = getArguments().getInt("petId", petId);
            petName = getArguments().getString("petName", petName);
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_pet_recongizer,
                null, false);
        setContentView(binding.getRoot());
        // initAlarm and initChart must run before initData, since the success handler uses
        // toiletAlarmAdapter and the configured chart.
        initAlarm();
        initChart();
        initData(petId);
    }



    private void initChart() {
        binding.chart1.initSetting();
        // mutate keeps the recolored legend backgrounds from affecting other views that share the
        // drawable.
        GradientDrawable myGrad = (GradientDrawable)binding.viewSleep.getBackground().mutate();
        myGrad.setColor(getContext().getColor(R.color.color_8B7FD6));

        myGrad = (GradientDrawable)binding.viewSport.getBackground().mutate();
        myGrad.setColor(getContext().getColor(R.color.color_F8C476));
    }

    private void initAlarm() {
        toiletAlarmAdapter = new ToiletAlarmAdapter(getContext());
        binding.lyNotices.setAdapter(toiletAlarmAdapter);
        // Removing the item animator means notices appear and disappear without animation.
        binding.lyNotices.setItemAnimator(null);
    }

    private void initData(int petId) {
        EasyHttp.post(this)
                .api(new GetExerciseRecordApi().setArguments(petId,HawkUtil.getCurrentUserId(getActivity())))
                .request(new OnHttpListener<HttpData<GetExerciseRecordApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetExerciseRecordApi.Bean> result) {
                        // The response can arrive after the fragment is detached; returning early
                        // avoids getString and binding access without a host.
                        if (!isAdded()) {
                            return;
                        }
                        if (result == null) return;
                        GetExerciseRecordApi.Bean bean = result.getData();
                        if (bean == null) return;

                        // A battery value below 20 adds a notice, anything else clears the list,
                        // e.g. 19 adds a notice and 20 clears it.
                        if (bean.getElectric() < 20) {
                            ToiletAlarmBean lowBatteryAlarm = new ToiletAlarmBean(getString(R.string.low_battery_please_replace_battery), 4L, "Alarm_tag", -1L);
                            toiletAlarmAdapter.addItem(lowBatteryAlarm);
                        } else {
                            toiletAlarmAdapter.clearData();
                        }

                        // Sleep total is deep sleep plus light exercise minutes, e.g. 300 + 45
                        // gives 345 minutes passed to covertMinToHourMin.
                        int sleepTime = bean.getDeep_sleep_time() +bean.getLight_exercise_time();
                        ViewUtils.setText(binding.tvSleepTime, TimeUtils.covertMinToHourMin(sleepTime));
                        // Sport total is general plus strenuous exercise minutes.
                        int sportTime = bean.getGeneral_exercise_time() + bean.getStrenuous_exercise_time();
                        ViewUtils.setText(binding.tvSportTime, TimeUtils.covertMinToHourMin(sportTime));

                        binding.chart1.setBarData(bean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure is only logged; views keep whatever they showed before.
                        Log.e("","");
                    }
                });


    }
}
