/*
 * Collects a feedback report and sends it to the server: a question type, text, an optional phone
 * and email, and up to three images. Creating the view loads the question types into
 * FeedbackTypeAdapter and wires the form, and the submit button stays disabled until the text is
 * non-empty. On submit, each chosen image is uploaded in its own request and the returned URL is
 * stored on its LocalMedia. Only once every upload has answered does commitFeedback validate the
 * form and send it. The counters repeatTime and failTime are shared by all upload callbacks for
 * one submit and decide which callback ends the round; a successful send clears the form and posts
 * FeedbackRefresh on EventBus.
 */
package com.brivilin.android.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.R;
import com.brivilin.android.base.fragment.BaseFragment;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.WattLengthFilter;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.FragmentFeedbackBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.FeedbackQuestionsApi;
import com.brivilin.android.http.api.SubmitFeedbackApi;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.CropPicture;
import com.brivilin.android.toolPage.CropPictureConfig;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.EmailUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.MobileUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FeedbackFragment extends BaseFragment {

    private final String TAG = "FeedbackFragment";
    /**
     * Maximum length of the feedback text, enforced by WattLengthFilter and shown in the length
     * counter.
     */
    private final int edit_num_limit = 500;
    /**
     * Maximum number of images; also bounds how many the picker may return in one pick.
     */
    private final int pic_select_limit = 3;

    FragmentFeedbackBinding binding;
    FeedbackTypeAdapter feedbackTypeAdapter;
    FeedbackSelectPicAdapter adapter;
    /**
     * Number of upload callbacks answered in the current submit, successes and failures alike;
     * reset at the start of commitWithPic.
     */
    int repeatTime = 0;
    /**
     * Number of those answers that were failures; any value above zero stops the final submit.
     */
    int failTime = 0;
    String gradeId;

    /**
     * Lets the system recreate the fragment; gradeId is then read back from the arguments in
     * onCreateView.
     */
    public FeedbackFragment() {
    }

    /**
     * Stores gradeId both in the field and in the arguments bundle, so it survives recreation
     * through the no-argument constructor.
     */
    public FeedbackFragment(String gradeId) {
        this.gradeId = gradeId;
        Bundle args = new Bundle();
        args.putString("gradeId", gradeId);
        setArguments(args);
    }

    public static FeedbackFragment newInstance(String gradeId) {
        return new FeedbackFragment(gradeId);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (getArguments() != null) {
            // The arguments take precedence over the field, and the field's value is the fallback
            // when the key is absent.
            gradeId = getArguments().getString("gradeId", gradeId);
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_feedback, null, false);
        setContentView(binding.getRoot());
        // The adapters must exist before the request below, since its callback fills
        // feedbackTypeAdapter.
        initAdapter();
        //反馈问题
        EasyHttp.post(this).api(new FeedbackQuestionsApi())
                .request(new OnHttpListener<HttpData<List<FeedbackQuestionsApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<FeedbackQuestionsApi.Bean>> result) {
                        // A null result leaves the type list empty, so getSelect later returns an
                        // empty string and commitFeedback refuses to submit.
                        if (result == null) {
                            return;
                        }
                        feedbackTypeAdapter.setData(result.getData());
                        // The first type is preselected, so a type is chosen by default once any
                        // have loaded.
                        if (feedbackTypeAdapter.getCount() > 0) {
                            feedbackTypeAdapter.setSelectPosition(0);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                });
        initView();
    }

    private void initAdapter() {

        feedbackTypeAdapter = new FeedbackTypeAdapter(getContext());
        binding.rvType.setAdapter(feedbackTypeAdapter);

        adapter = new FeedbackSelectPicAdapter(getContext(), true);
        adapter.setCustomChildClick(new FeedbackSelectPicAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position) {
                // Removing an image also refreshes the count-of-limit text under the images.
                adapter.removeItem(position);
                ViewUtils.setText(binding.tvImgLimit, String.format(getString(R.string.num_limit), adapter.getCount(), pic_select_limit));
            }
        });
        binding.wrlPic.setAdapter(adapter);
    }

    private void initView() {
        //提交按钮
        ViewUtils.setClickable(binding.btnFeedback, false);
        binding.btnFeedback.setEnabled(false);

        // The phone row is shown only when HawkUtil.isChina() is true.
        ViewUtils.setVisibility(binding.llPhone, HawkUtil.isChina() ? View.VISIBLE : View.GONE);

        // The add-image tile is a footer that reuses the image item layout, so it sits after the
        // selected images.
        View view = binding.wrlPic.addFooterView(R.layout.item_image_feedback);
        ImageView imageShow = view.findViewById(R.id.imageShow);
        ViewUtils.setImageResource(imageShow, R.mipmap.image_add);
        view.setOnClickListener(view1 -> {
            //图片选择
            if (adapter.getCount() >= pic_select_limit) return;

            CropPictureConfig pictureConfig = new CropPictureConfig();
            pictureConfig.setSquareXY();
            pictureConfig.context = view1.getContext();
            pictureConfig.fragment = FeedbackFragment.this;
            // Request code 40 must match the check in onActivityResult, which is where the picked
            // images arrive.
            pictureConfig.forResult = 40;
            pictureConfig.isCompress = true;
            pictureConfig.enableCrop = false;
            // The picker may return only the remaining slots; for example, one image already
            // chosen gives maxSelectNum 2, and with three chosen the tap returns before reaching
            // here.
            pictureConfig.maxSelectNum = pic_select_limit - adapter.getCount();
            new CropPicture(pictureConfig);
        });

        binding.btnFeedback.setOnClickListener(view1 -> {
            // The loading dialog is shown here and is dismissed by whichever later step reports
            // the outcome.
            showLoadDialog();
            // Images must be uploaded first, because the submit carries their server URLs rather
            // than local paths.
            if (adapter.getData().size() > 0) {
                commitWithPic();
            } else {
                commitFeedback();
            }
        });

        // The filter caps the text at 500 characters and reports each length change. The counter
        // text, the submit button's enabled state and its background all follow that length.
        InputFilter inputFilter = new WattLengthFilter(edit_num_limit, new WattLengthFilter.LengthWatch() {
            @Override
            public void onReachMaxLength() {

            }

            @Override
            public void onLengthChange(int currentLength) {
                ViewUtils.setText(binding.tvNum, String.format(getString(R.string.num_limit), currentLength, edit_num_limit));
                if (currentLength == 0) {
                    ViewUtils.setClickable(binding.btnFeedback, false);
                    binding.btnFeedback.setEnabled(false);
                    ViewUtils.setBackgroundResource(binding.btnFeedback, R.drawable.circular_gray);
                } else {
                    ViewUtils.setClickable(binding.btnFeedback, true);
                    binding.btnFeedback.setEnabled(true);
                    ViewUtils.setBackgroundResource(binding.btnFeedback, R.drawable.circular_red);
                }
            }
        });

        binding.etContent.setFilters(new InputFilter[]{inputFilter});

    }

    /**
     * Starts one upload request per selected image, all at once, so their callbacks may arrive in
     * any order.
     */
    private void commitWithPic() {
        //多文件上传
        repeatTime = 0;
        // Both counters are reset so that a repeated submit starts from zero.
        failTime = 0;
        for (LocalMedia m : adapter.getData()) {
            File file = new File(m.getPath());
            // A path that is not a regular file is not uploaded and counts as a failed upload.
            if (!file.isFile()) {
                countFailedUpload();
                continue;
            }
            // Each image is sent as its own multipart form with a single part named file, using
            // the local path as the file name.
            MediaType mediaType = MediaType.parse("application/octet-stream");
            RequestBody requestBody = RequestBody.create(mediaType, file);
            //请求体
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", m.getPath(), requestBody)
                    .build();
            EasyHttp.post(this).api(new UploadApi()).body(multipartBody).request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
                @Override
                public void onSucceed(HttpData<UploadApi.Bean> result) {
                    // The last callback to arrive makes the decision. With 3 images, only the one
                    // that brings repeatTime to 3 submits or reports failure. An answer without
                    // data counts as a failed upload.
                    if (result == null || result.getData() == null) {
                        countFailedUpload();
                        return;
                    }
                    repeatTime++;
                    // The returned full URL is stored as the cut path, which commitFeedback later
                    // joins into the picture list.
                    m.setCutPath(result.getData().getFullurl());
                    // Worked case with three images where one path is not a file: that image
                    // counts repeatTime 1 and failTime 1. The two successes bring repeatTime to 2,
                    // then 3, and at 3 failTime is 1, so the failure message is shown instead of
                    // submitting.
                    if (repeatTime >= adapter.getData().size()) {
                        if (failTime == 0) {
                            commitFeedback();
                        } else {
                            dismissDialog();
                            ToastShow.showLong(getString(R.string.feedback_failed));
                        }
                    }
                }

                @Override
                public void onFail(Exception e) {
                    countFailedUpload();
                }
            });
        }
    }

    /** One image did not upload; the last of them to be counted tells the user. */
    private void countFailedUpload() {
        repeatTime++;
        failTime++;
        // Reaching the total here means every image has answered and at least this one failed, so
        // the round ends in failure without submitting.
        if (repeatTime >= adapter.getData().size()) {
            dismissDialog();
            ToastShow.showLong(getString(R.string.feedback_failed));
        }
    }

    /**
     * Checks run in order, and each one stops with its own message and dismisses the dialog:
     * minimum length, blank text, phone and email when filled in, then a chosen type.
     */
    private void commitFeedback() {
        // The minimum length depends on the language setting: 5 characters for zh-CN, 10 for any
        // other.
        if ("zh-CN".equals(HawkUtil.getLangSet())) {
            if (binding.etContent.getText().length() < 5) {
                dismissDialog();
                ToastShow.showLong(getString(R.string.content_can_not_less_five));
                return;
            }
        } else {
            if (binding.etContent.getText().length() < 10) {
                dismissDialog();
                ToastShow.showLong(getString(R.string.content_can_not_less_ten));
                return;
            }
        }
        if (TextUtil.isEmpty(binding.etContent.getText())) {
            dismissDialog();
            ToastShow.showLong(getString(R.string.content_can_not_blank));
            return;
        }
        // Phone and email are optional; each is checked only when it has text.
        if (!TextUtil.isEmpty(binding.etPhone.getText())) {
            if (!MobileUtil.checkPhone(binding.etPhone.getText().toString())) {
                dismissDialog();
                ToastShow.showLong(getString(R.string.text_input_correct_phone_mobile));
                return;
            }
        }

        if (!TextUtil.isEmpty(binding.etEmail.getText())) {
            if (!EmailUtil.checkEmail(binding.etEmail.getText().toString())) {
                dismissDialog();
                ToastShow.showLong(getString(R.string.text_input_correct_email));
                return;
            }
        }

        // getSelect yields an empty string when no type is loaded, for example when the question
        // request failed.
        if (TextUtil.isEmpty(feedbackTypeAdapter.getSelect())) {
            ToastShow.showLong(getString(R.string.submission_failed));//请求失败
            dismissDialog();
            return;
        }

        // Joins each image's cut path with commas and no trailing comma, so two images give
        // url1,url2; with no images the string is empty.
        StringBuilder picString = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            picString.append(adapter.getData().get(i).getCutPath());
            if (i != adapter.getCount() - 1) {
                picString.append(",");
            }
        }

        // The gradeId received from the hosting activity is sent with each submission.
        EasyHttp.post(this).api(new SubmitFeedbackApi().setParam(feedbackTypeAdapter.getSelect(), binding.etContent.getText().toString(), binding.etPhone.getText().toString(), binding.etEmail.getText().toString(), picString.toString(), gradeId))
                .request(new OnHttpListener<HttpData<SubmitFeedbackApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SubmitFeedbackApi.Bean> result) {
                        dismissDialog();
                        // On success the form resets: the text fields are cleared, the image list
                        // is emptied and its counter is set back to 0.
                        ViewUtils.setText(binding.etContent, "");
                        ViewUtils.setText(binding.etPhone, "");
                        ViewUtils.setText(binding.etEmail, "");
                        ViewUtils.setText(binding.tvImgLimit, String.format(getString(R.string.num_limit), 0, pic_select_limit));
                        adapter.clearData();
                        ToastShow.showLong(getString(R.string.feedback_success));
                        //刷新我的反馈
                        EventBus.getDefault().post(new FeedbackRefresh());
                    }

                    @Override
                    public void onFail(Exception e) {
                        dismissDialog();
                        ToastShow.showLong(getString(R.string.feedback_failed));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 40 is handled, and the chosen images are
        // appended to those already shown.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 40) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!CollectionUtils.isEmpty(selectList)) {
                    if (adapter != null) {
                        adapter.addData(selectList);
                        ViewUtils.setText(binding.tvImgLimit, String.format(getString(R.string.num_limit), adapter.getCount(), pic_select_limit));
                    }
                }
            }
        }
    }
}
