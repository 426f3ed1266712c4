/*
 * Runs a dialog for recording, replaying, naming and saving a short voice clip, reporting the
 * result through VoiceOperateListener. show() stores its arguments in static fields and wires the
 * buttons. Holding the record button calls startRecord, which starts the Audio recorder, switches
 * the layout with startVoice and arms a one-minute timer; releasing the button stops the recorder.
 * The recorder's callback stores recordPath and calls stopVoice, which shows the recorded layout
 * or falls back to noneVoice. Playback, save, delete and close share the static MediaPlayer and
 * stop it if it is playing.
 */
package com.brivilin.android.equipment.hurlfood.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.record.Audio;
import com.brivilin.android.base.tool.Cache;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.hurlfood.interf.VoiceOperateListener;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VocieCallPetSettingDialog {
    private static String mDeviceId;
    private static VoiceOperateListener voiceOperateListener;
    /**
     * The button handlers dismiss through this field, so they act on the most recently shown
     * dialog.
     */
    private static Dialog voiceDialog;
    /**
     * Non-zero means an existing clip is being edited: show() prefills its name and shows its
     * recorded state.
     */
    private static int editId = 0;
    private static Audio recordingService;
    /**
     * Player returned by playOnlineSound; it is released only when found playing, in the playback
     * callback or in one of the dismissing buttons.
     */
    private static MediaPlayer mediaPlayer;
    private static String recordName;
    /**
     * Path of the current clip. startRecord clears it, the recorder callback fills it, and
     * stopVoice reads it to choose the layout, so an empty value means no clip.
     */
    private static String recordPath;
    /**
     * Auto-stop timer for recording; cancelled when a clip arrives or a new recording starts.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Each call builds a new dialog and a new Audio recorder and overwrites the static fields, so
     * only the latest dialog's state is kept.
     */
    public static void show(Activity activity, String mDeviceId, int editId, String recordName, String recordPath,boolean audioFlag, VoiceOperateListener voiceOperateListener) {
        voiceDialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
        View sonItemView = View.inflate(activity, R.layout.dialog_hurlfood_voice_record_edit, null);
        voiceDialog.addContentView(sonItemView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = voiceDialog.getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        dialogParams.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.8f);
        dialogWindow.setAttributes(dialogParams);
        VocieCallPetSettingDialog.mDeviceId = mDeviceId;
        VocieCallPetSettingDialog.editId = editId;
        VocieCallPetSettingDialog.recordPath = recordPath;
        VocieCallPetSettingDialog.recordName = recordName;
        VocieCallPetSettingDialog.voiceOperateListener = voiceOperateListener;
        EditText editText = sonItemView.findViewById(R.id.editText);
        ViewUtils.setDynamicInputFilter(editText,10,20,false);
        // An edit starts from the given recordPath: stopVoice shows the recorded panel when it is
        // non-empty and the empty prompt otherwise. A new clip always starts at the prompt.
        if(editId != 0){
            editText.setText(recordName);
            stopVoice(sonItemView);
        }else{
            noneVoice(sonItemView);
        }
        // The record, play and auto-stop code all go through this recorder.
        recordingService=new Audio(audioFlag);
        sonItemView.findViewById(R.id.record).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recording lasts while the button is held: DOWN starts it, UP stops it.
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // Without microphone permission the press only triggers the request. Both
                    // callbacks are empty, so the user must press again after granting.
                    if(!PermissionHelper.isGranted(activity, Manifest.permission.RECORD_AUDIO)){
                        PermissionHelper.reqAudio(activity,new PermissionHelper.PermissionListener() {
                            @Override
                            public void onSuccess() {

                            }
                            @Override
                            public void onFailure() {

                            }
                        });
                    }else {
                        startRecord(sonItemView);
                    }
                }else if( event.getAction()== MotionEvent.ACTION_UP){
                    recordingService.stop();
                }
                // Returning true consumes DOWN, which Android requires for this listener to
                // receive the matching UP.
                return true;
            }
        });
        ImageView ivPlay = sonItemView.findViewById(R.id.ivplay);
        sonItemView.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animated play icon keeps running until onFinal clears it.
                ImageLoaderUtil.loadGif(ivPlay.getContext(),ivPlay,R.drawable.icon_call_pet_play2);
                 // The returned player is kept in the static field so onSuccess can start it and
                 // the buttons can stop it.
                 mediaPlayer = recordingService.playOnlineSound(recordPath, new CommonCallback(){
                     @Override
                     public void onSuccess() {
                         super.onSuccess();
                         if(mediaPlayer != null){
                             mediaPlayer.start();
                         }
                     }

                     @Override
                     public void onFinal() {
                         super.onFinal();
                         // Clears the animation and stops and releases the player if it is still
                         // playing; exceptions in this cleanup are ignored.
                         ImageLoaderUtil.clear(activity,ivPlay);
                         try {
                             if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                                 mediaPlayer.stop();
                                 mediaPlayer.release();
                             }
                             Glide.with(AppApplication.getInstance()).clear(ivPlay);
                         }catch (Exception e){

                         }
                     }

                     @Override
                     public void onError(String desc, int code) {
                         super.onError(desc, code);

                     }
                 });
            }
        });
        // Delete stops playback and closes the dialog without calling the listener, so nothing is
        // reported.
        sonItemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                    Glide.with(AppApplication.getInstance()).clear(ivPlay);
                }catch (Exception e){
                }finally {
                    // Placed in finally so the dialog closes even if stopping the player throws.
                    voiceDialog.dismiss();
                }
            }
        });
        sonItemView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All spaces are removed before checking, so "my dog" is saved as "mydog" and a
                // name of only spaces counts as empty.
                String recordName = ((EditText)sonItemView.findViewById(R.id.editText)).getText().toString().replace(" ","");
                if(recordName.equals("")){
                    ToastShow.showShort(activity.getString(R.string.please_enter_a_recording_name));
                    return;
                }
                // Only Unicode letters and digits pass; "dog!" is refused with the same toast as
                // an empty name.
                Pattern p = Pattern.compile("^[\\p{L}\\p{N}]*$");
                Matcher m = p.matcher(recordName);
                if(!m.matches()){
                    ToastShow.showShort(activity.getString(R.string.please_enter_a_recording_name));
                    return;
                }
                // The listener gets the cleaned name and whatever recordPath holds, before
                // playback cleanup and dismissal.
                if(voiceOperateListener!=null){
                    voiceOperateListener.filePath(recordPath,recordName);
                }
                try {
                    if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                    Glide.with(AppApplication.getInstance()).clear(ivPlay);
                }catch (Exception e){

                }finally {
                    voiceDialog.dismiss();
                }
            }
        });
        // Close is INVISIBLE while recording and once a clip exists, so it can be tapped only from
        // the empty prompt.
        sonItemView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                }catch (Exception e){
                }
                Glide.with(AppApplication.getInstance()).clear(ivPlay);
                voiceDialog.dismiss();
            }
        });
        voiceDialog.setContentView(sonItemView);
        // Back and outside touches are ignored; the dialog closes only through delete, save or
        // close.
        voiceDialog.setCanceledOnTouchOutside(false);
        voiceDialog.setCancelable(false);
        voiceDialog.show();
    }

    /**
     * Clearing recordPath first makes a failed recording fall back to the empty prompt through
     * stopVoice.
     */
    static private void startRecord(View sonItemView){
        recordPath = "";
        recordingService.start(new CommonCallback(){
            @Override
            public void onSuccessJson(String data, int code) {
                super.onSuccessJson(data, code);
                 // The recorder reports the saved file path as the data string.
                 recordPath = data;
                stopVoice(sonItemView);
                // A clip has arrived, so the auto-stop timer is no longer needed.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
            @Override
            public void onError(String desc, int code) {
                super.onError(desc, code);
                // The recorder's error description is shown as is.
                ToastShow.showShort(desc);
                stopVoice(sonItemView);
            }
        } );
        startVoice(sonItemView);
        // Recording stops automatically after one minute
        if (countDownTimer != null) {
            // A timer left from an earlier press is cancelled, so only one timer can stop the
            // recorder.
            countDownTimer.cancel();
        }
        // 60 000 ms in total with 1 000 ms ticks; onTick does nothing and only onFinish acts.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }
            @Override
            public void onFinish() {
                recordingService.stop();
            }
        };
        countDownTimer.start();
    }

    /**
     * Switches to the recording layout. The animated icon is shown and the recorded panel hidden,
     * close becomes INVISIBLE so it keeps its space, and the chronometer restarts from zero,
     * reading e.g. "00:05 S".
     */
    static private void startVoice(View sonItemView){
        sonItemView.findViewById(R.id.ll_startrecord).setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadGif(Cache.getActivity(),(ImageView) sonItemView.findViewById(R.id.iv_record_voice_image),R.drawable.record_voice_floot);
        sonItemView.findViewById(R.id.iv_record_voice_image).setVisibility(View.VISIBLE);
        sonItemView.findViewById(R.id.ll_hasrecoder).setVisibility(View.GONE);
        sonItemView.findViewById(R.id.close).setVisibility(View.INVISIBLE);
        Chronometer count = sonItemView.findViewById(R.id.count);
        count.setBase(SystemClock.elapsedRealtime());
        count.setFormat("%s S");
        count.start();
    }

    static private void stopVoice(View sonItemView){
        // A non-empty path means a clip exists: show the recorded panel, with the chronometer
        // reset to zero and stopped.
        if(!recordPath.equals("")){
            sonItemView.findViewById(R.id.ll_startrecord).setVisibility(View.GONE);
            sonItemView.findViewById(R.id.iv_record_voice_image).setVisibility(View.INVISIBLE);
            sonItemView.findViewById(R.id.ll_hasrecoder).setVisibility(View.VISIBLE);
            sonItemView.findViewById(R.id.close).setVisibility(View.INVISIBLE);
            Chronometer count = sonItemView.findViewById(R.id.count);
            count.setBase(SystemClock.elapsedRealtime());
            count.setFormat("%s S");
            count.stop();
        }else{
            noneVoice(sonItemView);
        }
    }

    /**
     * Idle prompt: the record panel is visible, the recorded panel hidden, and close is shown
     * again.
     */
    static private void noneVoice(View sonItemView){
        sonItemView.findViewById(R.id.ll_startrecord).setVisibility(View.VISIBLE);
        sonItemView.findViewById(R.id.ll_hasrecoder).setVisibility(View.GONE);
        sonItemView.findViewById(R.id.close).setVisibility(View.VISIBLE);
    }
}
