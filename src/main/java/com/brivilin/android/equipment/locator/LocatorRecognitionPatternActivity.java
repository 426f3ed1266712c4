/*
 * Lets the user pick one of two recognition patterns for the device passed in as "equipmentBean",
 * then hands the choice back to the caller. onCreate sets up the title bar and calls initData,
 * which posts a request with the device id. On success, the UI thread fills the two option rows
 * from the first two version entries, preselects the server's current mode and builds the tip
 * text. initView wires the two option images to the shared selection field. It also wires the
 * confirm button, which returns that field and the matching option's description with result code
 * 20002.
 */
package com.brivilin.android.equipment.locator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityLocatorRecognitionPatternBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.RecognitionPatterInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.utils.CollectionUtils;

public class LocatorRecognitionPatternActivity extends BaseActivity {

    private ActivityLocatorRecognitionPatternBinding binding;

    private EquipmentBean.DataBean equipmentBean;

    /**
     * Selected pattern: 0 is the first option, 1 the second. It starts at 1 and is changed by the
     * server's current mode and the two option taps. Confirm returns this value.
     */
    private int locatorRecognizePatternVersion = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and its root is then set as the content view, so
        // every later view access goes through this binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_locator_recognition_pattern, null, false);
        setContentView(binding.getRoot());

        // This must be read before initData runs, because the request built there uses the bean's
        // device id.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.recognition_pattern));
        binding.titleBar.titleBarTvRight.setText(getString(R.string.confirm));
        binding.titleBar.titleBarTvRight.setTextColor(getColor(R.color.color_F1960C));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);

        // The request is asynchronous, so initView still attaches its listeners before any reply
        // arrives. A reply with mode 0 or 1 overwrites whatever option the user tapped in the
        // meantime.
        initData();
        initView();
    }

    private void initView() {
        // Confirm sends back the selected index together with the text currently shown under that
        // option. That text is the server's version_des once the request has succeeded, and the
        // layout's own text before then.
        binding.titleBar.titleBarTvRight.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("patternVersion", locatorRecognizePatternVersion);
            if (locatorRecognizePatternVersion == 0){
                intent.putExtra("patternVersionDesc", binding.tvRecognizeModelOneTime.getText().toString());
            } else if (locatorRecognizePatternVersion == 1){
                intent.putExtra("patternVersionDesc", binding.tvRecognizeModelTwoTime.getText().toString());
            }

            // The caller tells this result apart by the code 20002 and the extras "patternVersion"
            // and "patternVersionDesc".
            setResult(20002, intent);
            finish();
        });

        // Each option tap sets the index and swaps both images, so exactly one option shows as
        // selected.
        binding.ivRecognizeModelOneBtn.setOnClickListener(v -> {
            locatorRecognizePatternVersion = 0;
            ViewUtils.setImageResource(binding.ivRecognizeModelOneBtn, R.mipmap.locator_select_recognize_model);
            ViewUtils.setImageResource(binding.ivRecognizeModelTwoBtn, R.mipmap.locator_unselect_recognize_model);
        });

        binding.ivRecognizeModelTwoBtn.setOnClickListener(v -> {
            locatorRecognizePatternVersion = 1;
            ViewUtils.setImageResource(binding.ivRecognizeModelOneBtn, R.mipmap.locator_unselect_recognize_model);
            ViewUtils.setImageResource(binding.ivRecognizeModelTwoBtn, R.mipmap.locator_select_recognize_model);
        });
    }

    private void initData() {
        getRecognitionPatterInfo();
    }

    private void getRecognitionPatterInfo() {
        // The device id from the intent is the only argument. A failed request leaves the layout's
        // default texts and selection 1 in place.
        EasyHttp.post(LocatorRecognitionPatternActivity.this)
                .api(new RecognitionPatterInfoApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<RecognitionPatterInfoApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<RecognitionPatterInfoApi.Bean> data) {
                // The body only runs with a non-null payload and a non-empty version list. It then
                // reads entries 0 and 1 of that list.
                if (data != null && data.getData() != null && !CollectionUtils.isEmpty(data.getData().getVersionInfos())){
                    // The views are updated inside runOnUiThread so that the listener's thread
                    // does not matter.
                    runOnUiThread(() -> {
                        binding.tvRecognizeModelOneVersion.setText(data.getData().getVersionInfos().get(0).getVersion_no());
                        binding.tvRecognizeModelOneTime.setText(data.getData().getVersionInfos().get(0).getVersion_des());
                        binding.tvRecognizeModelTwoVersion.setText(data.getData().getVersionInfos().get(1).getVersion_no());
                        binding.tvRecognizeModelTwoTime.setText(data.getData().getVersionInfos().get(1).getVersion_des());

                        // 设置当前选中的识别模式
                        if (data.getData().getCurrent_recognition_mode() == 0){
                            // Mode 0 selects the first option and mode 1 the second. Any other
                            // value leaves the field at its current value and the images as they
                            // were.
                            locatorRecognizePatternVersion = 0;
                            ViewUtils.setImageResource(binding.ivRecognizeModelOneBtn, R.mipmap.locator_select_recognize_model);
                            ViewUtils.setImageResource(binding.ivRecognizeModelTwoBtn, R.mipmap.locator_unselect_recognize_model);
                        } else if (data.getData().getCurrent_recognition_mode() == 1){
                            locatorRecognizePatternVersion = 1;
                            ViewUtils.setImageResource(binding.ivRecognizeModelOneBtn, R.mipmap.locator_unselect_recognize_model);
                            ViewUtils.setImageResource(binding.ivRecognizeModelTwoBtn, R.mipmap.locator_select_recognize_model);
                        }

                        // A non-empty contact_us value means desc contains a placeholder to turn
                        // into a link. Otherwise desc is shown as plain text.
                        if (!data.getData().getContact_us().equals("")){
                            dealContentInfo(data.getData().getDesc(), data.getData().getContact_us());
                        } else {
                            binding.tvTipsContent.setText(data.getData().getDesc());
                        }


                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * Splices a clickable, coloured copy of link into content at the "{{contact_us}}" marker. For
     * example, "Call {{contact_us}} now" with link "us" shows as "Call " + "us" + " now", and only
     * "us" can be tapped.
     */
    private void dealContentInfo(String content, String link) {
        // 提取 "{{contact_us}}" 前后的内容
        String contentBefore = content.substring(0, content.indexOf("{{contact_us}}"));
        // The tail starts at the first marker, so the marker itself is included. The next line
        // strips it, along with any later copies of it.
        String contentAfter = content.substring(content.indexOf("{{contact_us}}"));
        contentAfter = contentAfter.replace("{{contact_us}}","");

        // 创建SpannableString
        SpannableString spannableString = new SpannableString(link);

        // 定义可点击的跳转
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // An empty bundle is passed, so the contact screen gets no extras from here.
                Bundle bundle = new Bundle();

                Tools.jump(getActivity(), SettingContactActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour span covers the same full range as the click span, so the whole link text is
        // both coloured and tappable.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF388DEA)),
                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 直接用append方法拼接字符和Spannable对象
        binding.tvTipsContent.append(contentBefore);
        binding.tvTipsContent.append(spannableString);
        binding.tvTipsContent.append(contentAfter);

        // 设置TextView为可点击
        binding.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置点击文本背景颜色透明
        binding.tvTipsContent.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }
}
