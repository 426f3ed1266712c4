/*
 * Shows a full-screen preview of a local image whose path arrives in the Constants.CONTENT extra,
 * with the status and navigation bars hidden. The image can be saved to the gallery, or shared
 * through WeChat when HawkUtil.isChina() is true. The back key, the left title icon and the right
 * "delete" text all go through back(), which clears the directory at that path and then closes the
 * activity.
 */
package com.brivilin.android.equipment.hurlfood;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.utils.RxUtils;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityImgShareBinding;
import com.brivilin.android.equipment.sweepConfig.utils.AppUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.shop.ImageUtils;
import com.brivilin.android.utils.BitmapUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.wxapi.WXShareUtils;

public class ShareImgActivity extends BaseActivity {

    ActivityImgShareBinding binding;
    /**
     * The path is kept so that back() can pass it to FileUtil.clearDirectory on exit.
     */
    String mPicPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_img_share, null, false);
        setContentView(binding.getRoot());

        String content = getIntent().getStringExtra(Constants.CONTENT);
        mPicPath = content;
        initView(content);
    }

    private void initView(String content) {
        // Applies the bar configuration built in createStatusBarConfig, which hides the bars.
        getStatusBarConfig().init();
        binding.titleBar.titleBarIvLeft.setImageResource(R.drawable.icon_back_left_white);
        binding.titleBar.titleBarIvLeft.setOnClickListener(v -> back());
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setTextColor(Color.WHITE);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.text_delete));
        binding.titleBar.titleBarTvRight.setOnClickListener(v -> back());

        //海外版隐藏微信分享的按钮
        ViewUtils.setVisibility(binding.rlShare, HawkUtil.isChina());

        Glide.with(this).load(content).into(binding.ivContent);
        // Click subscriptions are handed to addDisposable so that they are held by the base
        // activity.
        addDisposable(RxUtils.getInstance().getClickObservable(binding.rlSaveAlbum).subscribe(aVoid -> {
            int outHeight = AppUtils.getScreenHeight(getActivity());
            int outWidth = AppUtils.getScreenWidth(getActivity());
            // The file is decoded with the screen's width and height as the target size, rather
            // than read at whatever size the file has.
            Bitmap bitmap = BitmapUtils.decodeSampledFile(getActivity(), content, outWidth, outHeight);
            // The current time in milliseconds is used as the file name, so repeated saves get
            // different names.
            ImageUtils.saveBitmapToGallery(getActivity(), bitmap, "" + System.currentTimeMillis(), "brivilin");
            // The success toast is shown without checking any result from the save call.
            ToastShow.showShort(getString(R.string.saved_successfully));
        }));
        addDisposable(RxUtils.getInstance().getClickObservable(binding.rlShare).subscribe(aVoid -> WXShareUtils.shareImgDialog(getActivity(), content)));
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Runs on every exit path, including the "delete" title text, so the image path is cleared
        // whichever button closes the screen.
        FileUtil.clearDirectory(mPicPath);
        finish();
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // BarHide.FLAG_HIDE_BAR hides both the status bar and the navigation bar.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }
}
