/*
 * Guides the user through weighing calibration of the toilet's basin. A prepare dialog sends the
 * WeighingCalibration command to the device, and after that the screen follows the integer posted
 * to viewModel.WeightCalStatus. Status 11 enters the calibrating layout and spins step 2, and
 * status 3 ticks steps 2 and 3 and spins step 4. Statuses 0, 1 and 2 show the error, failure and
 * success results, and each then posts 12, a value the handler ignores. The view model is obtained
 * with restoreViewModel keyed by EquipmentInfoActivity rather than created for this screen alone.
 * The three rotate animators are the state that the status handlers share.
 */
package com.brivilin.android.equipment.toilet;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityToiletCalibrationBinding;
import com.brivilin.android.databinding.DialogCatToiletCalibrateBinding;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

/**
 * 便盆校准界面
 */
public class ToiletCalibrationActivity extends MvvmBaseActivity<ActivityToiletCalibrationBinding, ToiletEquipmentInfoViewModel> implements IMessageListener {

    /**
     * Created once in initAnimations; every status handler starts, pauses or cancels these without
     * a null check.
     */
    private ObjectAnimator step2IconAnimator;
    private ObjectAnimator step3IconAnimator;
    private ObjectAnimator step4IconAnimator;

    /**
     * Set only on success; it switches the main button from opening the prepare dialog to closing
     * the screen.
     */
    private boolean isCalibrationCompleted = false;

    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        return restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        initTitleBar();
        initAnimations();
        initCalibrationButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is registered as a TyObservable listener only while it is started and is
        // removed in onStop.
        TyObservable.addObservable(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TyObservable.deleteObservable(this);
    }

    @Override
    public void initViewObservable() {
        // The observer is bound to this activity's lifecycle, and each value it receives goes
        // through handleCalibrationStatus.
        viewModel.WeightCalStatus.observe(this, this::handleCalibrationStatus);
    }

    private void handleCalibrationStatus(int status) {
        // Values not listed here, including the 12 posted after a result, fall through with no
        // effect; a later observer that receives the latest value therefore gets 12 instead of
        // replaying the result screen.
        switch (status) {
            case 11: {
                //校准中
                updateCalibrationUI();
                break;
            }
            case 0: {
                //校准失败
                showCalibrationError();
                break;
            }
            case 1: {
                //校准失败
                showCalibrationFailure();
                break;
            }
            case 2: {
                //校准成功
                showCalibrationSuccess();
                break;
            }
            case 3: {
                //进入下一步
                proceedToNextStep();
                break;
            }
        }
    }

    private void initTitleBar() {
        binding.titleBar.titleBarTvTitle.setText(R.string.basin_cal_guide);
    }

    private void initAnimations() {
        step2IconAnimator = createRotateAnimator(binding.step2Icon);
        step3IconAnimator = createRotateAnimator(binding.step3Icon);
        step4IconAnimator = createRotateAnimator(binding.step4Icon);
    }

    private void initCalibrationButton() {
        binding.btnCalibration.setOnClickListener(v -> {
            if (isCalibrationCompleted) {
                finish();
            } else {
                showCalibrationDialog();
            }
        });
    }

    private void showCalibrationDialog() {
        AppCompatDialog dialog = createCalibrationDialog();
        dialog.show();
    }

    private AppCompatDialog createCalibrationDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this, R.style.BaseDialogTheme);
        // The dialog uses its own binding, so its buttons are wired here rather than through the
        // activity layout.
        DialogCatToiletCalibrateBinding dialogBinding = DialogCatToiletCalibrateBinding.inflate(LayoutInflater.from(this));
        dialogBinding.setTittleRes(R.string.basin_cal_prepare_title);
        dialogBinding.setImageRes(R.mipmap.before_calibration_icon);
        dialogBinding.setDescRes(getString(R.string.basin_cal_prepare_desc));
        dialogBinding.setLeftButton(getString(R.string.cancel));
        dialogBinding.setRightButton(getString(R.string.clean_up));

        // Only the right button sends the command; the left one just closes the dialog.
        dialogBinding.tvRight.setOnClickListener(v -> startCalibration(dialog));
        dialogBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(dialogBinding.getRoot());
        return dialog;
    }

    private void startCalibration(AppCompatDialog dialog) {
        showLoadingDialog();
        // Sends the property WeighingCalibration with value 1 to the device of the shared view
        // model.
        FyIot.sendInstructToFy(
                viewModel.devId,
                "WeighingCalibration",
                1,
                new CommonCallback() {
                    @Override
                    public void onSuccess(Object result, int code) {
                        super.onSuccess(result, code);
                        // postValue delivers 11 to the observer on the main thread after this
                        // callback, which switches the screen to the calibrating layout.
                        viewModel.WeightCalStatus.postValue(11);
                        closeLoadingDialog();
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String error, int code) {
                        // The dialog stays open on error, so the user can retry or cancel from it.
                        closeLoadingDialog();
                        ToastShow.showBlack(getString(R.string.calibration_failed));
                    }
                }
        );
    }

    private void updateCalibrationUI() {
        binding.step.setText(R.string.basin_cal_step_title);
        binding.step.setGravity(Gravity.START);
        binding.btnCalibration.setText(R.string.water_calibrating);
        binding.weighingStatus.setText(R.string.device_calibrating);
        // The button is disabled while calibrating, so no second command can be sent until a
        // result re-enables it.
        binding.btnCalibration.setAlpha(0.3f);
        binding.btnCalibration.setEnabled(false);
        binding.stepConte.setVisibility(View.GONE);
        binding.stepContainer.setVisibility(View.VISIBLE);
        step2IconAnimator.start();
    }

    private void showCalibrationFailure() {

        Log.e("------校准状态---", "showCalibrationFailure---  " + viewModel.WeightCalStatus.getValue());

        // The icons return to the loading drawable and the button reads "recalibrate";
        // isCalibrationCompleted stays false, so the next tap opens the prepare dialog again.
        step2IconAnimator.cancel();
        step4IconAnimator.cancel();
        binding.step2Icon.setImageResource(R.drawable.toilet_calibration_loading);
        binding.step3Icon.setImageResource(R.drawable.toilet_calibration_loading);
        binding.btnCalibration.setText(R.string.recalibrating);
        binding.btnCalibration.setAlpha(1f);
        binding.btnCalibration.setEnabled(true);
        binding.stepConte.setVisibility(View.GONE);
        binding.stepContainer.setVisibility(View.GONE);
        binding.step.setText(R.string.basin_cal_failed_not_install);
        binding.step.setGravity(Gravity.CENTER);
        binding.weighingStatus.setText(R.string.calibration_failed);
        // 标记校准完成
        viewModel.WeightCalStatus.postValue(12);
    }

    private void showCalibrationSuccess() {

        binding.step2Icon.setImageResource(R.drawable.toilet_calibration_loading);
        binding.step3Icon.setImageResource(R.drawable.toilet_calibration_loading);
        stopAllAnimations();
        binding.stepConte.setVisibility(View.GONE);
        binding.stepContainer.setVisibility(View.GONE);
        binding.weighingStatus.setText(R.string.calibration_successful);
        binding.btnCalibration.setText(R.string.text_return);
        binding.btnCalibration.setAlpha(1f);
        binding.btnCalibration.setEnabled(true);
        // From now on the main button closes the activity instead of starting another calibration.
        isCalibrationCompleted = true;
        // 标记校准完成
        viewModel.WeightCalStatus.postValue(12);

        binding.step.setText(R.string.basin_cal_success_tip);
        binding.step.setGravity(Gravity.CENTER);

    }

    private void proceedToNextStep() {
        // Pausing keeps each animator reusable, and rotation 0 shows the check icons upright.
        pauseAndResetAnimator(step2IconAnimator, binding.step2Icon);
        pauseAndResetAnimator(step3IconAnimator, binding.step3Icon);
        binding.step2Icon.setImageResource(R.drawable.icon_cb_select_green);
        binding.step3Icon.setImageResource(R.drawable.icon_cb_select_green);
        step2IconAnimator.cancel();
        // Steps 2 and 3 are now shown as done and step 4 spins.
        step4IconAnimator.start();
    }

    private void showCalibrationError() {

        Log.e("------校准状态---", "showCalibrationFailure----" + viewModel.WeightCalStatus.getValue());


        step2IconAnimator.cancel();
        step4IconAnimator.cancel();

        binding.step2Icon.setImageResource(R.drawable.toilet_calibration_loading);
        binding.step3Icon.setImageResource(R.drawable.toilet_calibration_loading);
        binding.stepContainer.setVisibility(View.GONE);
        binding.step.setText(R.string.please_check);
        binding.btnCalibration.setText(R.string.recalibrating);
        binding.btnCalibration.setAlpha(1f);
        binding.btnCalibration.setEnabled(true);

        String calibrateText = getString(R.string.contact_us);
        // The contact text is inserted into the failure message, so the same text can be found
        // again to make it clickable.
        String failureText = String.format(getString(R.string.basin_cal_failed_unknow), getString(R.string.contact_us));
        SpannableString spannableString = new SpannableString(failureText);

        // This relies on the formatted message containing the contact text; for example, a start
        // of 20 and a 10-character text give an end of 30, and the span covers exactly that word.
        int start = failureText.indexOf(calibrateText);
        int end = start + calibrateText.length();

        // Tapping the link opens SettingContactActivity with PrevActivity set to 1.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ToiletCalibrationActivity.this, SettingContactActivity.class);
                intent.putExtra("PrevActivity", 1);
                startActivity(intent);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.stepConte.setText(spannableString);
        // A transparent highlight stops a coloured box from flashing on tap, and
        // LinkMovementMethod is needed for the ClickableSpan to receive clicks at all.
        binding.stepConte.setHighlightColor(Color.TRANSPARENT);
        binding.stepConte.setMovementMethod(LinkMovementMethod.getInstance());
        binding.stepConte.setVisibility(View.VISIBLE);
        binding.weighingStatus.setText(R.string.calibration_failed);

        // Like the other result handlers, this posts 12 so the observer's last value is no longer
        // this result.
        viewModel.WeightCalStatus.postValue(12);

        stopAllAnimations();
    }

    private ObjectAnimator createRotateAnimator(ImageView view) {
        // Rotates from 0 to 360 degrees in 1200 ms, repeating forever with a linear interpolator,
        // which gives one steady turn every 1.2 seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    private void pauseAndResetAnimator(ObjectAnimator animator, ImageView view) {
        // An animator that is not running is left alone, and so is its icon's rotation.
        if (animator.isRunning()) {
            animator.pause();
            view.setRotation(0);
        }
    }

    private void stopAllAnimations() {
        step2IconAnimator.cancel();
        step3IconAnimator.cancel();
        step4IconAnimator.cancel();
        // Setting the rotation to its own value leaves each icon at the angle it had when
        // cancelled.
        binding.step2Icon.setRotation(binding.step2Icon.getRotation());
        binding.step3Icon.setRotation(binding.step3Icon.getRotation());
    }

    @Override
    public void onDpUpdate(String tag, String value, String fullValue, int type) {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_calibration;
    }

    @Override
    public int initVariableId() {
        return BR.infoViewModel;
    }
}
