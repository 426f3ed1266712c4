/*
 * Opens a bottom dialog listing weather or mood choices, picked by the type constant, and reports
 * the tapped entry to a SelectWeatherMoodListener. show sets the title and starts the matching
 * EasyHttp POST before it creates the adapter and shows the dialog. The response arrives later, is
 * stored in beanList and is pushed into the adapter through the finished callback. A tap passes
 * the Bean at that position to the listener and dismisses the dialog. Any type other than
 * SELECT_WEATHER or CHOOSE_MOOD shows the dialog with no title and no request.
 */
package com.brivilin.android.memorandum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.http.api.getMoodListApi;
import com.brivilin.android.http.api.getWeatherListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.adapter.SelectWeatherOrChooseMoodAdapter;
import com.brivilin.android.memorandum.interf.SelectWeatherMoodListener;

import java.util.ArrayList;
import java.util.List;

public class SelectSelectWeatherOrChooseMoodDialog {
    public static final int SELECT_WEATHER = 1;
    public static final int CHOOSE_MOOD = 2;
    /**
     * Holds the last successful response and is shared by both requests; mood entries use the same
     * Bean type as weather.
     */
    private List<getWeatherListApi.Bean> beanList = new ArrayList<>();
    private SelectWeatherOrChooseMoodAdapter weatherOrChooseMoodAdapter;

    public void show(Context context, int type, SelectWeatherMoodListener listener) {
        Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        View view = View.inflate(context, R.layout.dialog_select_runmodel, null);
        view.findViewById(R.id.tv_content).setBackgroundResource(R.drawable.radius_white_bg_25_top);
        RecyclerView rv = view.findViewById(R.id.dialog_rv);
        TextView title_name = view.findViewById(R.id.title_name);
        if (type == SELECT_WEATHER) {
            title_name.setText(context.getString(R.string.select_weather));
            // The callback reads the adapter field when the response arrives, after the adapter
            // has been created below.
            getWeatherListApi(context, () -> {
                updateAdapterData();
            });
        } else if (type == CHOOSE_MOOD) {
            title_name.setText(context.getString(R.string.choose_mood));
            getMoodListApi(context, () -> {
                updateAdapterData();
            });
        }
        // Starts empty, so the list stays blank if the request fails.
        weatherOrChooseMoodAdapter = new SelectWeatherOrChooseMoodAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));
        rv.setAdapter(weatherOrChooseMoodAdapter);
        // The listener is optional, but the dialog is dismissed on every tap.
        weatherOrChooseMoodAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (listener != null) {
                // The position indexes the adapter's current data, which is the list set by
                // updateAdapterData.
                getWeatherListApi.Bean bean = weatherOrChooseMoodAdapter.getData().get(position);
                listener.onItemSelected(bean);
            }
            dialog.dismiss();
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams window_manager = window.getAttributes();
            // Full screen width; the 1.0f factor leaves it unchanged.
            window_manager.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
            window_manager.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(window_manager);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Replaces the whole adapter list with the last response stored in beanList.
     */
    private void updateAdapterData() {
        weatherOrChooseMoodAdapter.setList(beanList);
    }

    public void getWeatherListApi(Context context, Runnable finished) {
        // Context must be a LifecycleOwner, such as an activity, or the cast throws
        // ClassCastException.
        EasyHttp.post((LifecycleOwner) context).api(new getWeatherListApi().setArguments())
                .request(new OnHttpListener<HttpData<List<getWeatherListApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<getWeatherListApi.Bean>> data) {
                        // Replaces the whole list rather than appending, so a repeated request
                        // shows only the latest response.
                        beanList = data.getData();
                        finished.run();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure is only logged, so finished never runs and the adapter keeps its
                        // previous content.
                        LogUtil.e(e.getMessage());
                    }
                });
    }


    public void getMoodListApi(Context context, Runnable finished) {
        // Same flow as getWeatherListApi, but with the mood API.
        EasyHttp.post((LifecycleOwner) context).api(new getMoodListApi().setArguments())
                .request(new OnHttpListener<HttpData<List<getWeatherListApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<getWeatherListApi.Bean>> data) {
                        beanList = data.getData();
                        finished.run();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }
}
