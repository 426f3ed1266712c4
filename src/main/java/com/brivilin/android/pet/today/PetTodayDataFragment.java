/*
 * Shows one kind of a pet's daily data, chosen by the type number, as a total value, a grouped
 * list and a bar chart. onCreateView restores petId, type and petName from the arguments, then
 * builds the adapter, starts the request and sets up pull-to-refresh. Each successful reply fills
 * the adapter with the device groups, writes the total text in the type's color and rebuilds the
 * chart through initChartView and setData. A pull-to-refresh sends the same request again. The
 * chart field stays null until the first reply with data arrives, so onHiddenChanged checks it
 * before use.
 */
package com.brivilin.android.pet.today;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.fragment.BaseFragment;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.FragmentPetTodayDataBinding;
import com.brivilin.android.equipment.locator.widget.DateFormatter;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.PetCardTodayDataApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.adapter.PetTodayDataAdapter;
import com.brivilin.android.statistics.custom.MyMarkerView;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class PetTodayDataFragment extends BaseFragment {
    FragmentPetTodayDataBinding binding;
    PetTodayDataAdapter adapter;
    /**
     * Selects the data kind used by every label, unit and color lookup: 1 water (ml), 2 food (g),
     * 3 exercise and 4 rest (both durations in minutes), 5 the eat_time count; any other value
     * yields empty labels.
     */
    int type;
    String petName;
    int petId;

    /**
     * Passes petId first, but the constructor stores the same three values into the arguments as
     * well as the fields.
     */
    public static PetTodayDataFragment newInstance(int petId, int type, String petName) {
        return new PetTodayDataFragment(petId, type, petName);
    }

    /**
     * Needed when the framework recreates the fragment; the fields then come back only from the
     * arguments read in onCreateView.
     */
    public PetTodayDataFragment() {
    }

    /**
     * The values are copied into the arguments so that an instance rebuilt through the no-argument
     * constructor gets them back.
     */
    public PetTodayDataFragment(int petId, int type, String petName) {
        this.type = type;
        this.petName = petName;
        this.petId = petId;
        Bundle args = new Bundle();
        args.putInt("petId", petId);
        args.putInt("type", type);
        args.putString("petName", petName);
        setArguments(args);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (getArguments() != null) {
            // Each read falls back to the current field value, so a missing key keeps what the
            // constructor set.
            petId = getArguments().getInt("petId", petId);
            type = getArguments().getInt("type", type);
            petName = getArguments().getString("petName", petName);
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_pet_today_data, null, false);
        setContentView(binding.getRoot());
        // A blank no-data text keeps the empty chart from showing a placeholder before the reply;
        // setData replaces it when the reply has no time points.
        binding.lineChart.setNoDataText("");
        binding.lineChart.setNoDataTextColor(R.color.transparent);
        // initRv must run before petData because the reply handler calls adapter.setGroups, and
        // the adapter reads type and petName, which are only restored just above.
        initRv();
        petData();
        initRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        // Clearing the highlight when the page is shown again hides a marker left open from an
        // earlier touch.
        if (chart != null) {
            chart.highlightValue(null);
        }
    }

    private void initRefresh() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refresh.setEnableRefresh(true);//启用下拉刷新功能
        // Load-more stays off, which is why onLoadMore below is empty.
        binding.refresh.setEnableLoadMore(false);//关闭加载更多功能
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same request again; both reply paths call finishRefresh, so the header
                // stops in either case.
                petData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    private void initRv() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PetTodayDataAdapter(getContext(), type, petName);
        // For the duration types 3 and 4 a header tap does nothing; for the others it toggles that
        // group between expanded and collapsed.
        adapter.setOnHeaderClickListener((a, h, groupPosition) -> {
            if (type == 3 || type == 4) {
                return;
            }
            if (((PetTodayDataAdapter) a).isExpand(groupPosition)) {
                ((PetTodayDataAdapter) a).collapseGroup(groupPosition);
            } else {
                ((PetTodayDataAdapter) a).expandGroup(groupPosition);
            }
        });
        binding.rvList.setAdapter(adapter);
    }

    private void petData() {
        // The request carries the pet id, the current user id from HawkUtil and the data type, so
        // the reply matches the kind shown on this page.
        EasyHttp.post(this)
                .api(new PetCardTodayDataApi().setArguments(petId, HawkUtil.getCurrentUserId(mContext), type))
                .request(new OnHttpListener<HttpData<PetCardTodayDataApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<PetCardTodayDataApi.Bean> result) {
                        // A page restored with its screen and then replaced gets its reply after
                        // it has been detached.
                        if (!isAdded()) {
                            return;
                        }
                        // A reply without data leaves every view as it was but still falls through
                        // to finishRefresh.
                        if (result != null && result.getData() != null) {
                            PetCardTodayDataApi.Bean b = result.getData();
                            adapter.setGroups(b.getDevice());

                            if (type == 3 || type == 4) {
                                // Durations arrive as minutes and are shown as styled hour and
                                // minute text; other types show the raw number.
                                ViewUtils.setText(binding.tvPetTodayValue, formatTime(b.getTotal()), "");
                            } else {
                                ViewUtils.setText(binding.tvPetTodayValue, b.getTotal() + "");
                            }
                            ViewUtils.setTextColor(binding.tvPetTodayValue, getContext().getColor(CommonUtil.petTodayDataWordColor(type)));
                            ViewUtils.setText(binding.tvPetValueDesc, petTodayDataWord(type));
                            ViewUtils.setText(binding.tvPetChartUnit, String.format(getString(R.string.common_unit), devDataUnit(type)));

                            // Runs on every successful reply, so the axes and the marker are set
                            // up again each time and the bar values are replaced.
                            initChartView(b);
                        }
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(Exception e) {
                        binding.refresh.finishRefresh();
                    }
                });
    }

    /**
     * Takes the total in minutes and styles the units inside the Tools.covertTime string: 125
     * gives hour and minute units (125 % 60 = 5), 120 gives only the hour unit, and 45 only the
     * minute unit.
     */
    private SpannableString formatTime(int time) {
        String format = Tools.covertTime(time);
        // 超过60分钟 H+M
        if (time >= 60) {
            // 整小时，没有分钟的情况
            if (time % 60 == 0) {
                return TextUtil.setDifferentFontText(format, getString(R.string.unit_h), 40, 30);
            } else {
                return TextUtil.setDifferentFontText(format, getString(R.string.unit_h), getString(R.string.unit_min), 40, 30);
            }
        } else {             // 低于60分钟 M
            return TextUtil.setDifferentFontText(format, getString(R.string.unit_min), 40, 30);
        }
    }

    private BarChart chart;

    /**
     * The chart is made static, with no drag, scaling or pinch zoom; only taps remain, and a tap
     * shows the marker. setData sets the Y maximum afterwards.
     */
    public void initChartView(PetCardTodayDataApi.Bean Bean) {
        chart = binding.lineChart;
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false); // 描述内容，不设置，默认情况下会出现英文的this is description，这里不设置就不出现了
        chart.setTouchEnabled(true); //设置是否可以触摸
        chart.setDrawGridBackground(false);  //网格背景视图是否应该绘制或不绘制

        if (Bean != null) {
            // create a custom MarkerView (extend MarkerView) and specify the layout to use for it
            MyMarkerView mv = new MyMarkerView(getContext(), Bean.getK_line_time(), R.layout.custom_marker_view, childText(type), getString(R.string.time), devDataUnit(type), devDataUnit(type));
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart
            // 清除选中的点
            chart.highlightValue(null);
        }

        chart.setDragEnabled(false);// 是否可以拖动
        // 设置缩放是否可用，设置了false，无论setScaleXEnabled和setScaleYEnabled设置什么都不生效
        chart.setScaleEnabled(false);
        // 禁止x方向的缩放
        chart.setScaleXEnabled(false);

        chart.setPinchZoom(false);    // 是否同时在x轴和y轴上进行捏合缩放

        XAxis x = chart.getXAxis(); // 取得X轴控制器
        x.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴的位置
        x.setTextColor(Color.parseColor("#FF9EA2A8"));//设置字色
        x.setTextSize(10f);//设置字大小
        x.setAxisLineColor(Color.TRANSPARENT);
        x.setDrawGridLines(false); //设置X轴网格，默认为true
        x.setValueFormatter(new DateFormatter(getActivity(), "d")); //设置坐标注释器 自定义
        YAxis yLeft = chart.getAxisLeft(); //获得左侧坐标轴
        YAxis yRight = chart.getAxisRight();//获得右侧坐标轴
        yRight.setEnabled(false);  //将右侧坐标轴设置为不可用
        yLeft.enableGridDashedLine(15f, 15f, 0); //设置虚线
        yLeft.setTextColor(Color.parseColor("#FF9EA2A8"));//设置字色
        yLeft.setTextSize(10f);//设置字大小
        yLeft.setAxisLineColor(Color.TRANSPARENT);
        yLeft.setDrawZeroLine(false);
        // Only the minimum is fixed here; setData sets the maximum from the data.
        yLeft.setAxisMinimum(0f); //设置Y轴最小为0

        //设置坐标数据
        setData(Bean);

        chart.animateX(1500);//立即执行的动画x轴

        //获取Legend标签
        Legend l = chart.getLegend();
        //隐藏图例
        l.setEnabled(false);
    }

    //数据填充
    private void setData(PetCardTodayDataApi.Bean Bean) {

        // With no time points the chart is cleared and shows the no-data text in the type color;
        // the early return skips the axis maximum, and since clear removes the data, the next
        // reply with points builds a fresh data set.
        if (CollectionUtils.isEmpty(Bean.getK_line_time())) {
            binding.lineChart.clear();
            binding.lineChart.setNoDataText(getString(R.string.text_data_null));
            binding.lineChart.setNoDataTextColor(getContext().getColor(CommonUtil.petTodayDataWordColor(type)));
            return;
        }

        ArrayList<BarEntry> values = new ArrayList<>();
        // One bar per value, with the list index as the X value.
        for (int i = 0; i < Bean.getK_line_value().size(); i++) {
            values.add(new BarEntry(i, Bean.getK_line_value().get(i)));
        }

        BarDataSet set1;

        // An existing data set is reused and only its values are swapped, so the color and
        // highlight settings made on first creation stay in place.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getContext().getColor(CommonUtil.petTodayDataWordColor(type)));
            set1.setBarBorderColor(getContext().getColor(CommonUtil.petTodayDataWordColor(type)));
            set1.setHighLightColor(getContext().getColor(CommonUtil.petTodayDataWordColor(type)));
            // Full opacity makes a highlighted bar look like the other bars; the value text is
            // transparent, so numbers show only through the marker.
            set1.setHighLightAlpha(255);
            set1.setValueTextColor(Color.TRANSPARENT);
            set1.setValueTextSize(9f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            chart.setData(data);
        }
        // 重新计算数据范围
        chart.getData().notifyDataChanged();
        // 设置Y轴分成4段 最大值需能被4整除
        if (chart.getYMax() == 0) {
            chart.getAxisLeft().setAxisMaximum(4f);
            chart.getAxisLeft().setGranularity(1f);
        } else {
            float yMax = (float) Math.ceil(chart.getYMax() / 4);
            chart.getAxisLeft().setAxisMaximum(4 * yMax);
            chart.getAxisLeft().setGranularity(yMax);
        }
        // The chart is told of the change and redrawn so the new bars and axis limits show.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Builds the description under the total; water and food put their unit into the format
     * string, while type 5 puts the eat_time string in that slot.
     */
    private String petTodayDataWord(int dataType) {
        String word = "";
        switch (dataType) {
            case 1:
                word = String.format(getString(R.string.total_water_intake), devDataUnit(dataType));
                break;
            case 2:
                word = String.format(getString(R.string.total_food_intake), devDataUnit(dataType));
                break;
            case 3:
                word = getString(R.string.exercise_duration);
                break;
            case 4:
                word = getString(R.string.rest_duration);
                break;
            case 5:
                word = String.format(getString(R.string.total_basin_intake), getString(R.string.eat_time));
                break;
        }
        return word;
    }

    /**
     * The same unit feeds the chart unit label, the description and both unit slots of the marker;
     * types 3 and 4 share the minute unit.
     */
    private String devDataUnit(int dataType) {
        String word = "";
        switch (dataType) {
            case 1:
                word = getString(R.string.unit_ml_only);
                break;
            case 2:
                word = getString(R.string.unit_g_only);
                break;
            case 3:
                word = getString(R.string.unit_min);
                break;
            case 4:
                word = getString(R.string.unit_min);
                break;
            case 5:
                word = getString(R.string.eat_time);
                break;
        }
        return word;
    }

    /**
     * The series name shown in the marker for each type; unknown types give an empty string.
     */
    private String childText(int dataType) {
        String word = "";
        switch (dataType) {
            case 1:
                word = getString(R.string.pet_water_intake);
                break;
            case 2:
                word = getString(R.string.eating);
                break;
            case 3:
                word = getString(R.string.exercise);
                break;
            case 4:
                word = getString(R.string.rest);
                break;
            case 5:
                word = getString(R.string.pet_wc);
                break;
        }
        return word;
    }

}
