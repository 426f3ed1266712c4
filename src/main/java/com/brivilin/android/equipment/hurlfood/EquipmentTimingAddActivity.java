/*
 * Shows and edits one weekday's feeding plans for a single device, taking the device and the
 * weekday from the launching intent. getList fetches that day's plans, fills the adapter, rebuilds
 * the time strings handed to AddFeedPlanDialog, and refreshes the total-food and count labels and
 * the button states. Adding, editing and deleting go through the dialog or the row delete button,
 * post to the server, and call getList again on success. The copy sheet sends this day's plans to
 * other weekdays picked by the user, which are tracked in userWeeks.
 */
package com.brivilin.android.equipment.hurlfood;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.bean.EquipmentTimingInfoBean;
import com.brivilin.android.base.bean.HurlFoodPlanBean;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodTimingAddBinding;
import com.brivilin.android.equipment.hurlfood.adapter.HurlfoodPlanDetailAdapter;
import com.brivilin.android.equipment.hurlfood.dialog.AddFeedPlanDialog;
import com.brivilin.android.equipment.hurlfood.interf.HurlFoofTimingPlanListener;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.CopyEquipmentTimedApi;
import com.brivilin.android.http.api.DeleteEquipmentTimedApi;
import com.brivilin.android.http.api.EditByEquipmentTimedApi;
import com.brivilin.android.http.api.GetEquipmentTimedListApi;
import com.brivilin.android.http.model.HttpData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class EquipmentTimingAddActivity extends BaseActivity {
    ActivityEquipmenttHurlfoodTimingAddBinding binding;
    /**
     * Set while a copy request is in flight so extra taps on the sheet's save button are ignored;
     * both callbacks clear it.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_timing_add, null, false);
        // Both extras are required: every request uses equipmentBean's dev_id and
        // weekData.getWeek() indexes weeks, so a null extra throws NullPointerException at its
        // first use.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        weekData = (EquipmentTimingBean.DataBean) getIntent().getSerializableExtra("weekData");
        // Index 0 is Monday, so a week value w maps to weeks[w - 1]; week 3 gives the Wednesday
        // string.
        weeks = new String[]{getString(R.string.monday), getString(R.string.tuesday), getString(R.string.wednesday), getString(R.string.thursday), getString(R.string.friday), getString(R.string.saturday), getString(R.string.sunday)};

        // Requires getWeek() to be in 1..7, because any other value falls outside the weeks array.
        binding.titleBar.titleBarTvTitle.setText(weeks[weekData.getWeek() - 1] + " " + getString(R.string.feeding_plan_1));
        setContentView(binding.getRoot());

        initRv();
        initView();
        // Set up front so the caller gets result code 20002 with the original intent however this
        // screen is closed.
        setResult(20002, getIntent());

    }

    /**
     * Hour and minute of the row last opened for editing, kept as strings because that is how the
     * edit dialog call takes them.
     */
    String hour = "0";
    String minute = "0";
    String[] weeks;
    static final int pageRequestCode = 102;

    EquipmentBean.DataBean equipmentBean;
    EquipmentTimingBean.DataBean weekData;

    private void initView() {
        // Loads the list first; until it returns, equipmentTimingBeanList is null and both button
        // handlers return early.
        getList();

        binding.nextPage.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Ten plans is the per-day cap, so at exactly ten the add button does nothing,
            // matching the half-transparent look getList gives it. A null list means no load has
            // succeeded yet.
            if (equipmentTimingBeanList == null || equipmentTimingBeanList.getData() == null || equipmentTimingBeanList.getData().size() == 10) {
                return;
            }

            // Clears id and footIndex that an earlier row edit may have set, before the add form
            // opens.
            id = 0;
            footIndex = 0;

            // The dialog object is created once and reused by both the add path and the edit path.
            if (addFeedPlanDialog == null) {
                addFeedPlanDialog = new AddFeedPlanDialog();
            }
            // This overload takes no plan id, unlike the edit call in initRv; saves and deletes
            // made in the dialog come back through the listener to savePlan and deletePlan.
            addFeedPlanDialog.show(this, timeList, equipmentBean.getDev_id(), weekData.getWeek(), new HurlFoofTimingPlanListener() {
                @Override
                public void onSave(HurlFoodPlanBean bean) {
                    savePlan(bean);
                }

                @Override
                public void onDelete(int id) {
                    deletePlan(id);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        binding.useOther.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // A fresh selection list for each sheet, so picks from a previously closed sheet are
            // not kept.
            userWeeks = new ArrayList<>();
            showOther();
        });

    }

    private void showOther() {
        // There is nothing to copy when the day has no plans; getList also disables the button in
        // that case.
        if (equipmentTimingBeanList == null || equipmentTimingBeanList.getData() == null || equipmentTimingBeanList.getData().size() <= 0) {
            return;
        }
        BottomSheetDialog builder = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialogTheme);

        View sonItemView = View.inflate(getContext(), R.layout.dialog_hurlfood_user_other, null);
        // Preselects the current weekday: clickWeek adds it to userWeeks and returns true, so its
        // chip is drawn as selected. A week value outside 1..7 matches no case and nothing is
        // preselected.
        switch (weekData.getWeek()) {
            case 1:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week1);
                break;
            case 2:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week2);
                break;
            case 3:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week3);
                break;
            case 4:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week4);
                break;
            case 5:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week5);
                break;
            case 6:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week6);
                break;
            case 7:
                changeView(sonItemView, clickWeek(weekData.getWeek()), R.id.week7);
                break;
        }

        // Each chip toggles its day in userWeeks and repaints itself from the toggle result, so
        // tapping the current day deselects it.
        sonItemView.findViewById(R.id.week1).setOnClickListener(v -> changeView(sonItemView, clickWeek(1), R.id.week1));
        sonItemView.findViewById(R.id.week2).setOnClickListener(v -> changeView(sonItemView, clickWeek(2), R.id.week2));
        sonItemView.findViewById(R.id.week3).setOnClickListener(v -> changeView(sonItemView, clickWeek(3), R.id.week3));
        sonItemView.findViewById(R.id.week4).setOnClickListener(v -> changeView(sonItemView, clickWeek(4), R.id.week4));
        sonItemView.findViewById(R.id.week5).setOnClickListener(v -> changeView(sonItemView, clickWeek(5), R.id.week5));
        sonItemView.findViewById(R.id.week6).setOnClickListener(v -> changeView(sonItemView, clickWeek(6), R.id.week6));
        sonItemView.findViewById(R.id.week7).setOnClickListener(v -> changeView(sonItemView, clickWeek(7), R.id.week7));

        sonItemView.findViewById(R.id.close).setOnClickListener(v -> builder.dismiss());
        sonItemView.findViewById(R.id.save).setOnClickListener(v -> {
            // Rejects a selection that is empty or holds only the source day. For example, on day
            // 3 the selection [3] is rejected, while [3, 5] is accepted and sent as "3,5".
            if (userWeeks.size() == 0 || (userWeeks.size() == 1 && userWeeks.get(0).equals(weekData.getWeek()))) {
                ToastShow.showShort(getString(R.string.please_select_a_day));
                return;
            }
            if (isLoading) {
                return;
            }
            isLoading = true;
            showLoadingDialog();
            // Copies the current day's plans to the days in userWeeks, sent as the comma-separated
            // string built by join; the source day may be in that list.
            EasyHttp.post(this)
                    .api(new CopyEquipmentTimedApi()
                            .setArguments(equipmentBean.getDev_id(),
                                    weekData.getWeek(),
                                    join(userWeeks, ",")
                            )).request(new OnHttpListener<HttpData<CopyEquipmentTimedApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<CopyEquipmentTimedApi.Bean> result) {
                            closeLoadingDialog();
                            builder.dismiss();
                            // Reloads this day's list after a successful copy so the screen shows
                            // the server's current plans.
                            getList();
                            ToastShow.showShort(getString(R.string.successfully_set));
                            isLoading = false;
                        }


                        @Override
                        public void onFail(Exception e) {
                            closeLoadingDialog();
                            isLoading = false;
                            ToastShow.showShort(getString(R.string.setup_failed));
                            LogUtil.e(e.getMessage());
                        }
                    });
        });
        //设置内容
        builder.setContentView(sonItemView);
        builder.show();
    }

    /**
     * 1 一周的第一天
     * 2 一周的第二天
     * 3 一周的第三天
     * 4 一周的第四天
     * 5 一周的第五天
     * 6 一周的第六天
     * 7 一周的第七天
     */
    private List<Integer> userWeeks;

    /**
     * Joins the string forms of elements with separator, which goes before each element except the
     * first. An empty list gives an empty string, one element gives that element alone, and [1, 4,
     * 6] with "," gives "1,4,6".
     */
    public static <T> String join(List<T> elements, String separator) {
        if (CollectionUtils.isEmpty(elements)) {
            return "";
        }
        if (elements.size() == 1) {
            return String.valueOf(elements.get(0));
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (int i = 0; i < elements.size(); i++) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(String.valueOf(elements.get(i)));
            first = false;
        }
        return builder.toString();
    }

    /**
     * Paints the chip with the given id inside view as selected (white text on the tinted
     * background) or unselected (gray text on the gray background). It does not touch userWeeks.
     */
    private void changeView(View view, boolean select, int id) {
        if (select) {
            ((TextView) view.findViewById(id)).setTextColor(Color.parseColor("#ffffffff"));
            ((TextView) view.findViewById(id)).setBackgroundResource(R.drawable.radius_28_ffbea6a0);
        } else {
            ((TextView) view.findViewById(id)).setTextColor(Color.parseColor("#9EA2A8"));
            ((TextView) view.findViewById(id)).setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
        }
    }

    /**
     * @return True 选中 False 取消
     */
    private boolean clickWeek(int week) {
        // Toggles week in userWeeks: if it is present it is removed and false is returned,
        // otherwise it is appended and true is returned. The == compares an Integer with an int,
        // so the element is unboxed and compared by value.
        for (int i = 0; i < userWeeks.size(); i++) {
            if (userWeeks.get(i) == week) {
                userWeeks.remove(i);
                return false;
            }
        }
        userWeeks.add(week);
        return true;

    }

    /**
     * Sets up the plan list. A row child click either deletes that row's plan at once or opens the
     * dialog with the row's values for editing.
     */
    public void initRv() {
        hurlfoodPlanDetailAdapter = new HurlfoodPlanDetailAdapter();
        binding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlan.setAdapter(hurlfoodPlanDetailAdapter);
        hurlfoodPlanDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The position indexes the adapter's current data, which getList replaces on each
                // successful load.
                EquipmentTimingInfoBean.DataBean bean = hurlfoodPlanDetailAdapter.getData().get(position);

                int viewId = view.getId();
                if (viewId == R.id.btndelete) {
                    // Checks connectivity before sending the delete; deletePlan, used from the
                    // dialog, sends its request without this check.
                    if (!NetworkUtil.isNetworkAvailable(EquipmentTimingAddActivity.this)) {

                        ToastShow.showShort(getString(R.string.network_error_again_later));
                        return;
                    }
                    showLoadingDialog();
                    EasyHttp.post(EquipmentTimingAddActivity.this).api(new DeleteEquipmentTimedApi().setArguments(bean.getId())).request(new OnHttpListener<HttpData<DeleteEquipmentTimedApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<DeleteEquipmentTimedApi.Bean> result) {
                            // On success the list is reloaded; on failure only the loading dialog
                            // closes and no message is shown.
                            getList();
                            closeLoadingDialog();
                        }

                        @Override
                        public void onFail(Exception e) {
                            closeLoadingDialog();
                        }
                    });
                } else if (viewId == R.id.ll_swipchild) {
                    // Copies the row's id, time and feed fields into the activity's edit state,
                    // which is then passed to the dialog.
                    id = bean.getId();
                    hour = bean.getHour() + "";
                    minute = bean.getMinute() + "";
                    footValue = bean.getFeed_value();
                    footIndex = bean.getFeed_count();
                    if (addFeedPlanDialog == null) {
                        addFeedPlanDialog = new AddFeedPlanDialog();
                    }
                    // Edit overload: passes the row id, its hour and minute strings and its
                    // feed_count, along with this day's plan times in timeList.
                    addFeedPlanDialog.show(EquipmentTimingAddActivity.this, timeList, id, equipmentBean.getDev_id(), hour, minute, footIndex, weekData.getWeek(), new HurlFoofTimingPlanListener() {
                        @Override
                        public void onSave(HurlFoodPlanBean bean) {
                            savePlan(bean);
                        }

                        @Override
                        public void onDelete(int id) {
                            deletePlan(id);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

            }
        });


    }

    /**
     * Fetches this day's plans for the device and redraws everything derived from them. It is
     * called on start and after each successful add, edit, delete or copy.
     */
    private void getList() {
        // Cleared at once, before the request is sent, so old views are gone while the load is in
        // progress.
        binding.list.removeAllViews();
        EasyHttp.post(this).api(new GetEquipmentTimedListApi()
                .setArguments(equipmentBean.getDev_id(), weekData.getWeek())
        ).request(new OnHttpListener<HttpData<List<EquipmentTimingInfoBean.DataBean>>>() {
            @Override
            public void onSucceed(HttpData<List<EquipmentTimingInfoBean.DataBean>> result) {
                // A new holder is built on each load, so the handlers that read
                // equipmentTimingBeanList see the latest list.
                equipmentTimingBeanList = new EquipmentTimingInfoBean();
                equipmentTimingBeanList.setData(result.getData());
                hurlfoodPlanDetailAdapter.setList(equipmentTimingBeanList.getData());
                // An empty day disables the copy button and greys it out; one or more plans enable
                // it again.
                if (equipmentTimingBeanList.getData().size() == 0) {
                    binding.useOther.setBackgroundResource(R.drawable.bg_input_edit_text);
                    binding.tvUseother.setTextColor(getResources().getColor(R.color.color_9EA2A8));
                    binding.useOther.setEnabled(false);

                } else {
                    binding.useOther.setBackgroundResource(R.drawable.circular_gray_ffedeff2);
                    binding.tvUseother.setTextColor(getResources().getColor(R.color.color_283C43));
                    binding.useOther.setEnabled(true);
                }
                // Below ten plans the add button is fully opaque. At ten or more it is drawn at
                // half alpha, and the click handler refuses to add at exactly ten.
                if (equipmentTimingBeanList.getData().size() < 10) {
                    binding.nextPage.setBackgroundResource(R.drawable.circular_green);
                    binding.nextPageText.setTextColor(Color.WHITE);
                    binding.nextPage.setAlpha(1.0f);
                } else {
                    binding.nextPage.setBackgroundResource(R.drawable.circular_green);
                    binding.nextPageText.setTextColor(Color.WHITE);
                    binding.nextPage.setAlpha(0.5f);
                }
                // Rebuilt from scratch on each load so it holds exactly this day's plan times, in
                // list order and zero-padded as HH:mm; hour 7 with minute 5 becomes 07:05.
                timeList.clear();
                int num = 0;
                for (int i = 0; i < equipmentTimingBeanList.getData().size(); i++) {
                    EquipmentTimingInfoBean.DataBean timeBean = equipmentTimingBeanList.getData().get(i);
                    // Sums feed_value over every plan to get the day's total, which is in grams
                    // going by the unit chosen below.
                    num += timeBean.getFeed_value();

                    timeList.add((timeBean.getHour() < 10 ? "0" : "") + timeBean.getHour() + ":" + (timeBean.getMinute() < 10 ? "0" : "") + timeBean.getMinute());
                }
                String footString = "g";
                float foodValue = num;
                DecimalFormat df = new DecimalFormat("#.###");
                // Switches to kilograms only above 1000, so 1000 shows as 1000g while 1500 shows
                // as 1.5kg. DecimalFormat #.### keeps at most three decimals and drops trailing
                // zeros, so 1234 becomes 1.234kg.
                if (foodValue > 1000) {
                    foodValue = foodValue / 1000;
                    footString = "kg";
                }
                String footFormat = df.format(foodValue);
                binding.foodValue.setText(footFormat + footString);
                binding.foodCount.setText("" + equipmentTimingBeanList.getData().size());

            }

            @Override
            public void onFail(Exception e) {
                // A failed load leaves the previous adapter data, labels and timeList in place.
                // binding.list was already cleared before the request.
                ToastShow.showShort(getString(R.string.network_error_again_later));
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * Null until the first successful load; the add and copy handlers treat null as nothing loaded
     * yet.
     */
    EquipmentTimingInfoBean equipmentTimingBeanList;
    private HurlfoodPlanDetailAdapter hurlfoodPlanDetailAdapter;
    private AddFeedPlanDialog addFeedPlanDialog;
    /**
     * Edit state copied from the row last tapped; id and footIndex are reset to 0 when the add
     * flow starts.
     */
    int footValue = 0;
    int footIndex = 0;
    int id = 0;
    /**
     * This day's plan times as HH:mm strings, rebuilt by getList and handed to the dialog.
     */
    List<String> timeList = new ArrayList<>();

    /**
     * Deletes the plan with this id and reloads the list on success; a failure only closes the
     * loading dialog.
     */
    public void deletePlan(int id) {
        showLoadingDialog();
        EasyHttp.post(this).api(new DeleteEquipmentTimedApi().setArguments(id)).request(new OnHttpListener<HttpData<DeleteEquipmentTimedApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DeleteEquipmentTimedApi.Bean> result) {
                getList();
                closeLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
            }
        });
    }

    /**
     * Sends the dialog's plan to the edit endpoint with its id, device, week, time, dpstr and feed
     * value, then reloads the list on success. With no network it shows a toast and sends nothing;
     * a server failure shows the exception message.
     */
    public void savePlan(HurlFoodPlanBean hurlFoodPlanBean) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
            return;
        }
        showLoadingDialog();
        EasyHttp.post(this).api(new EditByEquipmentTimedApi()
                .setArguments(hurlFoodPlanBean.getId(),
                        hurlFoodPlanBean.getDev_id(),
                        hurlFoodPlanBean.getWeek(), hurlFoodPlanBean.getHour(),
                        hurlFoodPlanBean.getMinute(), hurlFoodPlanBean.getDpstr(), hurlFoodPlanBean.getFeed_value()
                )).request(new OnHttpListener<HttpData<EditByEquipmentTimedApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<EditByEquipmentTimedApi.Bean> result) {
                getList();
                ToastShow.showShort(getString(R.string.successfully_set));
                closeLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
                ToastShow.showShort(e.getMessage());
                LogUtil.e(e.getMessage());
            }
        });
    }
}
