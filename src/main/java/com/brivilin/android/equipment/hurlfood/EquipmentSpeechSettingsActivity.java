/*
 * Lets the user manage a pet feeder's voice options: the prompt tone and volume, the call-pet
 * voice shown at food dispense with its recordings, and a do-not-disturb window. Settings that go
 * straight to the device pass through FyIot.sendInstructToFy, while the recording list, the chosen
 * default voice and the quiet hours go through EasyHttp requests. After each server change that
 * affects the list, getList rebuilds the rows, and the do-not-disturb time is refreshed through
 * getInfo. Whether a call-pet voice is on or muted lives in isCallPetVoiceEnable, a LiveData on a
 * view model shared with EquipmentInfoActivity, and every row's selection icon is redrawn from it.
 * The state for the current edit, playback and selection is kept in fields that the callbacks read
 * and write: editId, recordName, recordPath, shortUrl, the four time strings and the player.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.VoiceLineBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.record.Audio;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodSpeechSettingBinding;
import com.brivilin.android.equipment.hurlfood.dialog.VocieCallPetSettingDialog;
import com.brivilin.android.equipment.hurlfood.interf.VoiceOperateListener;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.DefaultVoiceApi;
import com.brivilin.android.http.api.DelVoiceApi;
import com.brivilin.android.http.api.FeedCreateVoiceApi;
import com.brivilin.android.http.api.FeedEditVoiceApi;
import com.brivilin.android.http.api.FeedGetSetDataApi;
import com.brivilin.android.http.api.FeedNotDisturbSetApi;
import com.brivilin.android.http.api.GetVoicesListApi;
import com.brivilin.android.http.api.NotDisturbTimeSetApi;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.WheelView;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.DeviceProductKeyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.NetworkUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen that needs an EquipmentBean.DataBean passed in the intent extra "equipmentBean"; every
 * request and device command is keyed by its dev_id.
 */
public class EquipmentSpeechSettingsActivity extends BaseActivity {
    ActivityEquipmenttHurlfoodSpeechSettingBinding binding;
    /**
     * Read from the intent in onCreate. initView then overwrites its hint-voice and food-out-voice
     * flags with the values cached in preferences.
     */
    EquipmentBean.DataBean equipmentBean;
    /**
     * Obtained from EquipmentInfoActivity's store, so a change posted here to isCallPetVoiceEnable
     * is also seen by that screen, and the reverse.
     */
    private EquipmentInfoViewModel infoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because initMuteItem and the observer read this model at once.
        infoViewModel = restoreViewModel(EquipmentInfoActivity.class, EquipmentInfoViewModel.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_speech_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.pet_voice_settings));
        // If the extra is missing this is null, and initView fails on its first dereference.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * The getList and getInfo requests run asynchronously, so their responses arrive after the
     * local setup below has finished and can overwrite what it set, such as the do-not-disturb
     * toggle and the time label.
     */
    private void initView() {
        getList();
        getInfo();
        initMuteItem();
        // Cached values are strings that may hold a decimal form, so they are parsed as double and
        // then truncated. For example, "1.0" becomes 1. A missing key falls back to "0", which
        // means off.
        equipmentBean.setHintVoiceSwitch((int) Double.parseDouble(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_HintVoiceSwitch", "0")));
        equipmentBean.setFoodOutVoice((int) Double.parseDouble(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_FoodOutVoice", "0")));

        // The checked state is set before the listener is attached on the next lines, so restoring
        // the cached value does not send a command back to the device.
        binding.warningToneBtn.setChecked(equipmentBean.getHintVoiceSwitch() == 1);
        binding.volumeWrap.setVisibility(equipmentBean.getHintVoiceSwitch() == 1 ? View.VISIBLE : View.GONE);
        // Turning the tone on or off shows or hides the volume row and sends HintVoiceSwitch as 1
        // or 0 to the device right away.
        binding.warningToneBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.volumeWrap.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            sendDp("HintVoiceSwitch", isChecked ? 1 : 0);
        });
        // The cached volume is a whole number of tens on the seek bar. The label adds a "0" after
        // it, so a stored value of 7 reads as "70%".
        int currentProgress = Double.valueOf(mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_Volume", "0")).intValue();
        binding.seekBar.setProgress(currentProgress);
        // Zero is handled on its own so the label reads "0%" and not "00%".
        if (currentProgress == 0) {
            binding.volumeText.setText("0%");
        } else {
            binding.volumeText.setText(currentProgress + "0%");
        }
        // While the user drags, only the label changes. The device gets the volume once, when the
        // drag ends.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged=" + progress);
                if (progress == 0) {
                    binding.volumeText.setText("0%");
                } else {
                    binding.volumeText.setText(progress + "0%");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStartTrackingTouch=");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int currentProgress = seekBar.getProgress();
                // Sends the raw seek-bar progress as Volume, for example 5 for a label that reads
                // 50%.
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), "Volume", Integer.valueOf(currentProgress));
                Log.i(TAG, "onStopTrackingTouch=");
            }
        });
        // As with the tone switch, the state is restored before the listener is attached, so the
        // device does not get a FoodOutVoice echo at startup.
        binding.callAndOutBtn.setChecked(equipmentBean.getFoodOutVoice() == 1);
        // Sends FoodOutVoice to the device and shows or hides the recording list and its manage
        // button to match.
        binding.callAndOutBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sendDp("FoodOutVoice", isChecked ? 1 : 0);
            if (isChecked) {
                binding.list.setVisibility(View.VISIBLE);
                binding.manage.setVisibility(View.VISIBLE);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.manage.setVisibility(View.GONE);
            }
        });
        // The manage button opens the recording dialog for a new voice. setMaxItem disables this
        // button once six or more voices exist.
        binding.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // An editId of 0 tells uplaodFile to create a voice instead of editing one, so it
                // must be reset before the dialog can return a file.
                editId = 0;
                // A voice id of 0 with a null name and null path opens the dialog empty. The last
                // flag depends on the product key and is also passed to the Audio player.
                VocieCallPetSettingDialog.show(EquipmentSpeechSettingsActivity.this, equipmentBean.getDev_id(), 0, null, null, DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()), new VoiceOperateListener() {
                    @Override
                    public void filePath(String filePath, String recordName) {
                        // The name is stored in a field because uplaodFile reads recordName, not a
                        // parameter.
                        EquipmentSpeechSettingsActivity.this.recordName = recordName;
                        uplaodFile(filePath);
                    }

                    @Override
                    public void delete(int id) {
                        EquipmentSpeechSettingsActivity.this.delete(id);
                    }

                    @Override
                    public void cancle() {

                    }

                    @Override
                    public void submit() {

                    }
                });
            }
        });
        // Tapping the do-not-disturb time row opens the wheel picker in showTime.
        binding.model.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showTime();
        });
        // Shows the time row only while the switch is on and posts the new on or off flag to the
        // server. Nothing is done on success; a failure is only logged. Because getInfo later
        // calls setChecked on this switch, a server value that differs from the current state also
        // fires this listener and posts it back.
        binding.disturbToneBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.model.setVisibility(View.VISIBLE);
            } else {
                binding.model.setVisibility(View.GONE);
            }
            EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new FeedNotDisturbSetApi().setArguments(equipmentBean.getDev_id(), binding.disturbToneBtn.isChecked() ? 1 : 0)).request(new OnHttpListener<HttpData<FeedNotDisturbSetApi.Bean>>() {
                @Override
                public void onFail(Exception e) {
                    LogUtil.e(e.getMessage());
                }

                @Override
                public void onSucceed(HttpData<FeedNotDisturbSetApi.Bean> result) {
                }
            });
        });
        // The title bar's back arrow simply closes the screen.
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Whenever voice enablement changes, every row is first reset to unselected. The mute row
        // is marked selected only when voice is off; getList later marks the default voice row
        // when voice is on.
        infoViewModel.isCallPetVoiceEnable.observe(this, aBoolean -> {
            if (!aBoolean) {
                binding.mute.btn.setBackgroundResource(R.drawable.icon_linear_circle);
            } else {
                binding.mute.btn.setBackgroundResource(R.drawable.icon_voice_unselect);
            }
            for (int i = 0; i < binding.list.getChildCount(); i++) {
                binding.list.getChildAt(i).findViewById(R.id.btn).setBackgroundResource(R.drawable.icon_voice_unselect);
            }
        });
    }

    /**
     * Sets up the fixed "voice off" row that sits above the recording list. It cannot be swiped or
     * edited.
     */
    private void initMuteItem() {
        binding.mute.name.setText(getString(R.string.close_voice));
        binding.mute.editIcon.setVisibility(View.INVISIBLE);
        binding.mute.swItem.setSwipeEnable(false);
        // The initial icon follows the shared view model in the same way the observer in initView
        // does.
        if (!infoViewModel.getIsCallPetVoiceEnable()) {
            binding.mute.btn.setBackgroundResource(R.drawable.icon_linear_circle);
        } else {
            binding.mute.btn.setBackgroundResource(R.drawable.icon_voice_unselect);
        }
        binding.mute.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
               // Muting only does something while a voice is enabled; tapping the mute row while
               // already muted does nothing.
               if (infoViewModel.getIsCallPetVoiceEnable()) {
                    new CommonCenterDoubleBtnAlertDialog().show(EquipmentSpeechSettingsActivity.this, getString(R.string.are_you_sure_to_disable_voice), "", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), getColor(R.color.color_31323C), getColor(R.color.color_31323C), 14, -1, new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();

                            // Muting is sent to the device as FoodOutVoice = 0. The local state
                            // changes only after the device confirms.
                            Map<String, Object> map = new HashMap<>();
                            map.put("FoodOutVoice", 0);
                            FyIot.sendInstructToFy(equipmentBean.getDev_id(), map, new CommonCallback() {
                                @Override
                                public void onSuccess(Object data, int code) {
                                    // Clearing shortUrl stops getList from sending a voice
                                    // download to the device again. It also means the next
                                    // selection is never treated as already chosen.
                                    shortUrl="";
                                    // postValue is used because this callback may not run on the
                                    // main thread; the observer then repaints the rows.
                                    infoViewModel.isCallPetVoiceEnable.postValue(false);
                                }

                                @Override
                                public void onFailure() {
                                    super.onFailure();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Start and end of the do-not-disturb window as unpadded or server-formatted digit strings.
     * getInfo fills them, each wheel overwrites them, and the picker's confirm button sends them.
     * They keep the wheel values even if the picker is closed without confirming, until the next
     * getInfo.
     */
    String hourStart = "0";
    String minuteStart = "0";
    String hourEnd = "0";
    String minuteEnd = "0";

    /**
     * Builds a bottom sheet with four wheels: start hour, end hour, start minute and end minute.
     * Each wheel writes its field and redraws the preview label; the manage button posts the
     * window and the close button dismisses the sheet.
     */
    private void showTime() {
        BottomSheetDialog builder = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialogTheme);
        // With hiding turned off, the sheet cannot be dragged away; it closes only through the
        // buttons or a cancel.
        builder.getBehavior().setHideable(false);
        View sonItemView = View.inflate(getContext(), R.layout.dialog_time_start_end, null);
        // Hour items are "00" to "23", so an item's position equals its hour value. That is why
        // the fields can be passed straight to setSeletion.
        List<String> weatherList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                weatherList.add("0" + i);
            } else {
                weatherList.add("" + i);
            }
        }
        TextView time = sonItemView.findViewById(R.id.time);
        // Each part is padded to two digits only in the label. For example, hourStart "8" with
        // minuteStart "5" shows "08:05".
        time.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " + (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + Integer.parseInt(minuteEnd));
        WheelView wheelView = sonItemView.findViewById(R.id.hourStart);
        wheelView.setItems(weatherList);
        // The fields must hold plain integers here, or parseInt throws while the sheet is being
        // built.
        wheelView.setSeletion(Integer.parseInt(hourStart));
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The code treats the listener's index as one more than the item's position. For
                // example, a reported index of 9 stores hour "8".
                hourStart = (selectedIndex - 1) + "";
                TextView time = sonItemView.findViewById(R.id.time);
                time.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " + (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + Integer.parseInt(minuteEnd));
            }
        });

        WheelView wheelView2 = sonItemView.findViewById(R.id.hourEnd);
        wheelView2.setItems(weatherList);
        wheelView2.setSeletion(Integer.parseInt(hourEnd));
        wheelView2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                hourEnd = (selectedIndex - 1) + "";
                TextView time = sonItemView.findViewById(R.id.time);
                time.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " + (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + Integer.parseInt(minuteEnd));
            }
        });

        // Minute items run from "00" to "59", built the same way as the hour list.
        List<String> weatherList2 = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                weatherList2.add("0" + i);
            } else {
                weatherList2.add("" + i);
            }
        }
        WheelView wheelView3 = sonItemView.findViewById(R.id.minuteStart);
        wheelView3.setItems(weatherList2);
        wheelView3.setSeletion(Integer.parseInt(minuteStart));
        wheelView3.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Uses the same minus-one shift as the hour wheels.
                minuteStart = (selectedIndex - 1) + "";
                TextView time = sonItemView.findViewById(R.id.time);
                time.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " + (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + Integer.parseInt(minuteEnd));
            }
        });

        WheelView wheelView4 = sonItemView.findViewById(R.id.minuteEnd);
        wheelView4.setItems(weatherList2);
        wheelView4.setSeletion(Integer.parseInt(minuteEnd));
        wheelView4.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                minuteEnd = (selectedIndex - 1) + "";
                TextView time = sonItemView.findViewById(R.id.time);
                time.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " + (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" + (Integer.parseInt(minuteEnd) < 10 ? "0" : "") + Integer.parseInt(minuteEnd));
            }
        });
        // Sends the window as "hour:minute" strings taken straight from the fields, so values
        // picked on a wheel go out unpadded, for example "8:5". The sheet closes only after the
        // server accepts.
        sonItemView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new NotDisturbTimeSetApi().setArguments(equipmentBean.getDev_id(), hourStart + ":" + minuteStart, hourEnd + ":" + minuteEnd)).request(new OnHttpListener<HttpData<NotDisturbTimeSetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<NotDisturbTimeSetApi.Bean> result) {
                        // Reloads the settings so the label on the main screen shows the saved
                        // window.
                        getInfo();
                        builder.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.getMessage());
                    }
                });
            }
        });
        // Closing the sheet discards nothing from the fields, because the wheels have already
        // written their values into them.
        sonItemView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setContentView(sonItemView);
        builder.show();
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Loads the do-not-disturb flag and window from the server and copies them into the switch,
     * the fields and the row label. A failure is ignored silently.
     */
    private void getInfo() {
        EasyHttp.post(this).api(new FeedGetSetDataApi().setArguments(null, equipmentBean.getDev_id())).request(new OnHttpListener<HttpData<FeedGetSetDataApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<FeedGetSetDataApi.Bean> result) {
                // The flag is compared as text, so "0" in any numeric type means off and any other
                // value means on.
                if (String.valueOf(result.getData().getNot_disturb_time_set()).equals("0")) {
                    binding.disturbToneBtn.setChecked(false);
                    binding.model.setVisibility(View.GONE);
                } else {
                    binding.disturbToneBtn.setChecked(true);
                    binding.model.setVisibility(View.VISIBLE);
                }
                // Expects times in "H:M" form. A value with no colon would make splitStart[1]
                // throw.
                String[] splitStart = result.getData().getNot_disturb_time_start().split(":");
                hourStart = splitStart[0];
                minuteStart = splitStart[1];
                String[] splitEnd = result.getData().getNot_disturb_time_end().split(":");
                hourEnd = splitEnd[0];
                minuteEnd = splitEnd[1];
                // Uses the same two-digit padding as the picker label. The minute test is written
                // the other way round but gives the same result.
                binding.modelName.setText((Integer.parseInt(hourStart) < 10 ? "0" : "") + Integer.parseInt(hourStart) + ":" + (Integer.parseInt(minuteStart) < 10 ? "0" : "") + Integer.parseInt(minuteStart) + " - " + (Integer.parseInt(hourEnd) < 10 ? "0" : "") + Integer.parseInt(hourEnd) + ":" + (Integer.parseInt(minuteEnd) >= 10 ? "" : "0") + Integer.parseInt(minuteEnd));
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Sends a single key and value to the device without a result callback.
     */
    private void sendDp(String apiKey, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(apiKey, value);
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), map);
    }

    /**
     * Id of the voice being edited, deleted or previewed; 0 means a new voice. The built-in
     * default voice also has id 0, which is why its rows skip editing.
     */
    int editId = 0;
    /**
     * Replaced on each successful getList. Row handlers look entries up in it by the index stored
     * in their view tags, so they always read the latest list.
     */
    VoiceLineBean voiceLineBean;

    /**
     * Fetches the device's voices and rebuilds one row per voice with delete, preview, rename and
     * select handlers. If an edit is in progress it then sends the current selection to the device
     * again. An empty or failed response leaves the list cleared.
     */
    private void getList() {
        // The list is cleared when the request starts, so it stays empty when the server returns
        // no voices.
        binding.list.removeAllViews();
        EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new GetVoicesListApi()
                .setArguments(equipmentBean.getDev_id())).request(new OnHttpListener<HttpData<List<VoiceLineBean.DataBase>>>() {
            @Override
            public void onSucceed(HttpData<List<VoiceLineBean.DataBase>> result) {
                voiceLineBean = new VoiceLineBean();
                voiceLineBean.setData(result.getData());
                // The rows are built only when the list has entries, and setMaxItem is called only
                // then too, so the manage button keeps its previous enabled state when the list is
                // empty.
                if (voiceLineBean != null && !CollectionUtils.isEmpty(result.getData())) {
                    setMaxItem();
                    // The list is cleared again in the response, so overlapping refreshes replace
                    // rows instead of adding more.
                    binding.list.removeAllViews();
                    for (int i = 0; i < result.getData().size(); i++) {
                        View sonItemView = View.inflate(getContext(), R.layout.item_select_list, null);
                        // Each clickable view gets its row index as a tag; the handlers use that
                        // tag instead of capturing i.
                        sonItemView.setTag(i);
                        ((TextView) sonItemView.findViewById(R.id.name)).setText(voiceLineBean.getData().get(i).getVoice_name());

                        //当id为0时，为默认铃声，隐藏删除和修改按钮和禁用滑动
                        if (voiceLineBean.getData().get(i).getId() == 0) {
                            ((SwipeMenuLayout) sonItemView.findViewById(R.id.sw_item)).setSwipeEnable(false);
                            sonItemView.findViewById(R.id.editIcon).setVisibility(View.GONE);
                        } else {
                            sonItemView.findViewById(R.id.editIcon).setVisibility(View.VISIBLE);
                        }
                        // A row is marked selected only when voice is enabled and the server flags
                        // it as the default, through is_default == 1.
                        if (infoViewModel.getIsCallPetVoiceEnable()) {
                            if (voiceLineBean.getData().get(i).getIs_default() == 1) {
                                sonItemView.findViewById(R.id.btn).setBackgroundResource(R.drawable.icon_linear_circle);
                            } else {
                                sonItemView.findViewById(R.id.btn).setBackgroundResource(R.drawable.icon_voice_unselect);
                            }
                        } else {
                            sonItemView.findViewById(R.id.btn).setBackgroundResource(R.drawable.icon_voice_unselect);
                        }
                        sonItemView.findViewById(R.id.toEdit).setTag(i);
                        View viewById = sonItemView.findViewById(R.id.btndelete);
                        viewById.setTag(i);
                        viewById.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DoubleUtils.isFastDoubleClick()) {
                                    return;
                                }
                                new CommonCenterDoubleBtnAlertDialog().show(EquipmentSpeechSettingsActivity.this, getString(R.string.are_you_sure_you_want_to_delete_this_recording), "", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), getColor(R.color.color_31323C), getColor(R.color.color_31323C), 14, -1, new CommonCallback() {
                                    @Override
                                    public void onNext() {
                                        super.onNext();
                                        // The index is checked against the current list, because a
                                        // refresh may have shrunk it since the row was drawn.
                                        int index = (Integer) v.getTag();
                                        if (index >= 0 && index < voiceLineBean.getData().size()) {
                                            editId = voiceLineBean.getData().get(index).getId();
                                            delete(editId);
                                        }
                                    }
                                });
                            }
                        });
                        // The two image views are captured per row so that the play callbacks
                        // restore this row's icon.
                        ImageView editIcon = sonItemView.findViewById(R.id.editIcon);
                        ImageView editIconGif = sonItemView.findViewById(R.id.editicon_gif);
                        // Tapping the edit area plays a preview of the recording, swapping the
                        // static icon for an animated one until playback ends.
                        sonItemView.findViewById(R.id.toEdit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only one preview can play at a time; taps during playback are
                                // ignored.
                                if (isPlaying) {
                                    return;
                                }
                                int index = (Integer) v.getTag();
                                editId = voiceLineBean.getData().get(index).getId();
                                // The built-in voice (id 0) has no preview here.
                                if (editId == 0) {
                                    return;
                                }
                                recordPath = voiceLineBean.getData().get(index).getVoice_url();
                                recordName = voiceLineBean.getData().get(index).getVoice_name();

                                // The player is created once, on the first preview, using the same
                                // product-key flag as the recording dialog.
                                if (recordingService == null) {
                                    recordingService = new Audio(DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()));
                                }
                                ImageLoaderUtil.loadGif(editIconGif.getContext(), editIconGif, Integer.valueOf(R.drawable.icon_call_pet_play));
                                // Stored so that onDestroy can clear the animation if the screen
                                // closes during playback.
                                playingImageView = editIconGif;
                                editIcon.setVisibility(View.GONE);
                                editIconGif.setVisibility(View.VISIBLE);
                                // playOnlineSound returns the player. The success callback starts
                                // it and sets isPlaying, and the final callback restores the icons
                                // and clears the flag.
                                mediaPlayer = recordingService.playOnlineSound(recordPath, new CommonCallback() {
                                    @Override
                                    public void onSuccess() {
                                        super.onSuccess();
                                        if (mediaPlayer != null) {
                                            mediaPlayer.start();
                                            isPlaying = true;
                                        }
                                    }

                                    @Override
                                    public void onFinal() {
                                        super.onFinal();
                                        isPlaying = false;
                                        ImageLoaderUtil.clear(EquipmentSpeechSettingsActivity.this, editIconGif);
                                        editIcon.setVisibility(View.VISIBLE);
                                        editIconGif.setVisibility(View.GONE);
                                        try {
                                            Glide.with(AppApplication.getInstance()).clear(editIconGif);
                                        } catch (Exception ignored) {

                                        }
                                    }

                                    @Override
                                    public void onError(String msg, int errorType) {
                                        super.onError(msg, errorType);
                                        // On error only the flag is reset; the icon swap is undone
                                        // by the final callback.
                                        isPlaying = false;
                                    }
                                });
                            }
                        });
                        sonItemView.findViewById(R.id.name).setTag(i);
                        // Tapping the name opens the edit dialog for that recording with its
                        // current name and URL. The built-in voice cannot be edited.
                        sonItemView.findViewById(R.id.name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DoubleUtils.isFastDoubleClick()) {
                                    return;
                                }
                                int index = (Integer) v.getTag();
                                editId = voiceLineBean.getData().get(index).getId();
                                if (editId == 0) {
                                    return;
                                }
                                recordPath = voiceLineBean.getData().get(index).getVoice_url();
                                recordName = voiceLineBean.getData().get(index).getVoice_name();
                                showVoiceDialog();
                            }
                        });
                        sonItemView.findViewById(R.id.btn).setTag(i);
                        // Tapping the select circle asks for confirmation and then makes this
                        // voice the default.
                        sonItemView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DoubleUtils.isFastDoubleClick()) {
                                    return;
                                }
                                int index = (Integer) v.getTag();
                                // Returns early when this row is the current selection: the
                                // built-in voice while shortUrl is "default", or a recorded voice
                                // whose short_url equals shortUrl.
                                if (voiceLineBean.getData().get(index).getId() == 0 && shortUrl.equals("default") || (voiceLineBean.getData().get(index).getId() != 0 && shortUrl.equals(voiceLineBean.getData().get(index).getShort_url()))) {
                                    return;
                                }
                                new CommonCenterDoubleBtnAlertDialog().show(EquipmentSpeechSettingsActivity.this, getString(R.string.are_you_sure_to_select_the_current_voice_desc), "", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), getColor(R.color.color_31323C), getColor(R.color.color_31323C), 14, -1, new CommonCallback() {
                                    @Override
                                    public void onNext() {
                                        super.onNext();
                                        // shortUrl is set before the request, so the next getList
                                        // sends this voice to the device.
                                        if (voiceLineBean.getData().get(index).getId() == 0) {
                                            shortUrl = "default";
                                        } else {
                                            shortUrl = voiceLineBean.getData().get(index).getShort_url();
                                        }
                                        // The first row is sent as the built-in voice with no URL.
                                        // Other rows send their full voice_url. The last argument
                                        // is true when voice is currently muted, which makes
                                        // setDefaultVoice turn voice back on first.
                                        if (index == 0) {
                                            setDefaultVoice(voiceLineBean.getData().get(index).getId(), true, null, !infoViewModel.getIsCallPetVoiceEnable());
                                        } else {
                                            setDefaultVoice(voiceLineBean.getData().get(index).getId(), false, voiceLineBean.getData().get(index).getVoice_url(), !infoViewModel.getIsCallPetVoiceEnable());
                                        }
                                    }
                                });
                            }
                        });
                        binding.list.addView(sonItemView);
                    }
                    // Runs only when food-out voice is on and a selection was made on this screen.
                    // For each row the server marks as default, it sends either the built-in
                    // trigger or a download of shortUrl; if no row is default, the map sent is
                    // empty.
                    if (binding.callAndOutBtn.isChecked() && !shortUrl.equals("")) {
                        Map<String, Object> map = new HashMap<>();
                        for (int i = 0; i < voiceLineBean.getData().size(); i++) {
                            if (voiceLineBean.getData().get(i).getIs_default() == 1) {
                                if (voiceLineBean.getData().get(i).getId() == 0 && shortUrl.equals("default")) {
                                    map.put("DefaultsCallPet", 1);
                                } else {
                                    map.put("DownloadAudio", shortUrl);
                                }
                            }
                        }
                        FyIot.sendInstructToFy(equipmentBean.getDev_id(), map);//设备下发指令
                    }
                }
            }

            // Caps the list at six voices by disabling the manage button, and shows it dimmed to
            // 30% opacity while disabled.
            private void setMaxItem() {
                if (voiceLineBean.getData().size() >= 6) {
                    binding.manage.setClickable(false);
                    binding.manage.setAlpha(0.3f);
                } else {
                    binding.manage.setClickable(true);
                    binding.manage.setAlpha(1f);
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * The current selection as seen by this screen: "" means none chosen since opening or since
     * muting, "default" means the built-in voice, and any other value is a recording's short_url.
     */
    String shortUrl = "";

    /**
     * Makes voiceId the server-side default and then reloads the list. When isClose is true, the
     * device is first told FoodOutVoice = 1. Each later step runs only in the success callback of
     * the one before it: the default is posted, the voice is sent to the device, the default is
     * posted again, and finally getList runs.
     */
    private void setDefaultVoice(int voiceId, boolean isDefault, String url, boolean isClose) {
        if (isClose) {
            Map<String, Object> map = new HashMap<>();
            map.put("FoodOutVoice", 1);
            FyIot.sendInstructToFy(equipmentBean.getDev_id(), map, new CommonCallback() {
                @Override
                public void onSuccess(Object data, int code) {
                    // Voice is marked enabled as soon as the device accepts FoodOutVoice, before
                    // the server has recorded the default.
                    infoViewModel.isCallPetVoiceEnable.postValue(true);
                    EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new DefaultVoiceApi().setArguments(equipmentBean.getDev_id(), voiceId)).request(new OnHttpListener<HttpData<DefaultVoiceApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<DefaultVoiceApi.Bean> result) {
                            // isDefault picks the built-in trigger, DefaultsCallPet = 1; otherwise
                            // the device is told to download the given URL.
                            Map<String, Object> map = new HashMap<>();
                            if (isDefault) {
                                map.put("DefaultsCallPet", 1);
                            } else {
                                map.put("DownloadAudio", url);
                            }
                            FyIot.sendInstructToFy(equipmentBean.getDev_id(), map, new CommonCallback() {
                                @Override
                                public void onSuccess(Object data, int code) {
                                    infoViewModel.isCallPetVoiceEnable.postValue(true);
                                    // This second default request is what ends in getList on this
                                    // path. A device failure at the step before stops the chain
                                    // without refreshing.
                                    EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new DefaultVoiceApi().setArguments(equipmentBean.getDev_id(), voiceId)).request(new OnHttpListener<HttpData<DefaultVoiceApi.Bean>>() {
                                        @Override
                                        public void onSucceed(HttpData<DefaultVoiceApi.Bean> result) {
                                            getList();
                                        }

                                        @Override
                                        public void onFail(Exception e) {
                                            ToastShow.showShort(e.getMessage());
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFail(Exception e) {
                            ToastShow.showShort(e.getMessage());
                        }
                    });
                }
            });
        } else {
            // When voice is already on, only the server default is changed. getList then sends the
            // selection to the device through the resend step.
            EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new DefaultVoiceApi().setArguments(equipmentBean.getDev_id(), voiceId)).request(new OnHttpListener<HttpData<DefaultVoiceApi.Bean>>() {
                @Override
                public void onSucceed(HttpData<DefaultVoiceApi.Bean> result) {
                    getList();
                }

                @Override
                public void onFail(Exception e) {
                    ToastShow.showShort(e.getMessage());
                }
            });
        }
    }

    /**
     * Deletes a voice on the server and refreshes the list.
     */
    private void delete(int id) {
        EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new DelVoiceApi().setArguments(equipmentBean.getDev_id(), id)).request(new OnHttpListener<HttpData<DelVoiceApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DelVoiceApi.Bean> result) {
                getList();
                ToastShow.showShort(getString(R.string.successfully_deleted));
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                // With the network up, a failed delete is reported as the voice being in use.
                if (!NetworkUtil.isNetworkAvailable(getContext())) {
                    ToastShow.showShort(getString(R.string.network_error_again_later));
                } else {
                    ToastShow.showShort(getString(R.string.voice_in_use));
                }
            }
        });

    }

    /**
     * Saves a recording under recordName, creating it when editId is 0 and updating it otherwise.
     * A path that contains "http" is treated as already uploaded. Any other path is first sent as
     * a multipart upload, and the returned full URL is then saved.
     */
    private void uplaodFile(String file) {
        if (recordName == null || TextUtil.isEmail(recordName)) {
            ToastShow.showShort(getString(R.string.t1_rename_partition_tip1));
            return;
        }
        // For an already-hosted file the loading dialog is shown and is closed in every success or
        // failure callback of the save request.
        if (file.contains("http")) {
            showLoadingDialog();
            if (editId == 0) {
                EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new FeedCreateVoiceApi().setArguments(editId, equipmentBean.getDev_id(), file, recordName))
                        .request(new OnHttpListener<Object>() {
                            @Override
                            public void onSucceed(Object result) {
                                if (builder != null) {
                                    builder.dismiss();
                                }
                                ToastShow.showShort(getString(R.string.create_success));
                                getList();
                                closeLoadingDialog();
                            }

                            @Override
                            public void onFail(Exception e2) {
                                LogUtil.e(e2.getMessage());
                                closeLoadingDialog();
                                ToastShow.showShort(e2.getMessage());
                            }
                        });
            }else {
                EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new FeedEditVoiceApi().setArguments(editId, equipmentBean.getDev_id(), file, recordName))
                        .request(new OnHttpListener<Object>() {
                            @Override
                            public void onSucceed(Object result) {
                                if (builder != null) {
                                    builder.dismiss();
                                }
                                ToastShow.showShort(getString(R.string.successfully_modified));
                                getList();
                                closeLoadingDialog();
                            }

                            @Override
                            public void onFail(Exception e2) {
                                LogUtil.e(e2.getMessage());
                                closeLoadingDialog();
                                ToastShow.showShort(e2.getMessage());
                            }
                        });
            }
            // Returns here so a remote URL is never read as a local file below.
            return;
        }
        //先上传文件
        File file2 = new File(file);
        // The part's file name is the full local path string as given.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file2);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file, fileBody)
                .build();
        EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new UploadApi()).body(requestBody).request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<UploadApi.Bean> result) {
                // The uploaded file's full URL replaces the local path when the voice is saved.
                String file = result.getData().getFullurl();
                if (editId == 0) {
                    EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new FeedCreateVoiceApi().setArguments(editId, equipmentBean.getDev_id(), file, recordName))
                            .request(new OnHttpListener<HttpData<FeedCreateVoiceApi.Bean>>() {
                                @Override
                                public void onSucceed(HttpData<FeedCreateVoiceApi.Bean> result) {
                                    if (builder != null) {
                                        builder.dismiss();
                                    }
                                    ToastShow.showShort(getString(R.string.create_success));
                                    getList();
                                }

                                @Override
                                public void onFail(Exception e2) {
                                    LogUtil.e(e2.getMessage());
                                    ToastShow.showShort(e2.getMessage());
                                }
                            });
                } else {
                    EasyHttp.post(EquipmentSpeechSettingsActivity.this).api(new FeedEditVoiceApi().setArguments(editId, equipmentBean.getDev_id(), file, recordName))
                            .request(new OnHttpListener<HttpData<FeedEditVoiceApi.Bean>>() {
                                @Override
                                public void onSucceed(HttpData<FeedEditVoiceApi.Bean> result) {
                                    if (builder != null) {
                                        builder.dismiss();
                                    }
                                    getList();
                                }

                                @Override
                                public void onFail(Exception e2) {
                                    LogUtil.e(e2.getMessage());
                                    ToastShow.showShort(e2.getMessage());
                                }
                            });
                }

                // Runs as soon as the save request is dispatched, so the loading dialog closes
                // before the create or edit result arrives.
                closeLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
                ToastShow.showShort(e.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set only while a preview plays; used to block a second preview.
     */
    private boolean isPlaying;
    /**
     * Player returned by the latest preview, stopped and released in onDestroy if it is still
     * playing.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created lazily on the first preview and then reused.
     */
    Audio recordingService;

    /**
     * super runs first; the cleanup is wrapped so that a failure to stop the player or clear the
     * image cannot crash teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The player is released only while it is playing; a finished player is left as it is.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            // Stops the preview animation on the last image view that played.
            Glide.with(AppApplication.getInstance()).clear(playingImageView);
        } catch (Exception ignored) {

        }
    }

    /**
     * Checked by the save callbacks in uplaodFile so the sheet can be closed after a save.
     */
    BottomSheetDialog builder;
    /**
     * Name used by uplaodFile. It is set from the dialog's callback or from the row the user
     * tapped.
     */
    String recordName;
    /**
     * URL of the recording opened for preview or editing, passed to the edit dialog.
     */
    String recordPath;

    private ImageView playingImageView;

    /**
     * Opens the recording dialog for the voice chosen from the list, using the editId, recordName
     * and recordPath already set by the name tap. A new file returned by the dialog goes through
     * uplaodFile as an edit. Delete, cancel and submit callbacks from this dialog do nothing here.
     */
    public void showVoiceDialog() {
        VocieCallPetSettingDialog.show(this, equipmentBean.getDev_id(), editId, recordName, recordPath, DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()), new VoiceOperateListener() {
            @Override
            public void filePath(String filePath, String recordName) {
                EquipmentSpeechSettingsActivity.this.recordName = recordName;
                uplaodFile(filePath);
            }

            @Override
            public void cancle() {

            }

            @Override
            public void delete(int id) {

            }

            @Override
            public void submit() {

            }
        });
    }
}
