/*
 * Shows one diary note handed over by the launching screen and lets the user edit or delete it
 * from a small popup anchored under the title bar's right icon. initData reads the note and its
 * list position from the intent before initUiView uses them to fill the views. Deleting goes
 * through the shared view model. When deleteSuccess turns true, the activity returns RESULT_OK
 * with the same position so the caller can drop that row. A RefreshNote event received while the
 * screen is alive closes it.
 */
package com.brivilin.android.memorandum.note;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.Cache;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityNoteInfoBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.utils.HawkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteInfoActivity extends MvvmBaseActivity<ActivityNoteInfoBinding, WithNotesListActivityViewModel> {
    /**
     * The note on display, read from the "getDiaryList" extra. It fills every view, is sent as
     * "noteBean" when editing, and supplies the id for deletion.
     */
    getDiaryListApi.Bean.DataDTO bean;
    /**
     * The note's index in the caller's list, 0 when the extra is missing. It is sent back
     * unchanged in the result so the caller knows which row to remove.
     */
    int position;

    @Override
    public WithNotesListActivityViewModel initViewModel() {
     return    restoreViewModel(NoteInfoActivity.class,WithNotesListActivityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        position = getIntent().getIntExtra("position",0);
        bean = (getDiaryListApi.Bean.DataDTO)getIntent().getSerializableExtra("getDiaryList");
    }

    @Override
    public void initUiView() {
        super.initUiView();
        initTitle();
        // Registered here and unregistered in onDestroy, so RefreshNote events only reach this
        // screen while it exists.
        EventBus.getDefault().register(this);
        // An empty image or an empty body hides its view. The image value is still passed to the
        // loader below either way.
        if(bean.getImages().isEmpty()){
            binding.noteImg.setVisibility(View.GONE);
        }
        if(bean.getNote_content().isEmpty()){
            binding.noteContent.setVisibility(View.GONE);
        }
        ImageLoaderUtil.display(getContext(), binding.noteImg, bean.getImages());

        ViewUtils.setText(binding.noteTitle, bean.getNote_title());
        ViewUtils.setText(binding.noteContent, bean.getNote_content());
        ViewUtils.setText(binding.noteMood, bean.getMood_name());
        ViewUtils.setText(binding.noteWeather, bean.getWeather_name());

        // A single 16 dp size, converted to pixels once, bounds both the weather and the mood icon
        // so the two sit at the same size beside their text.
        float size = 16;
        int  width = Tools.dip2px(getContext(), size);
        int height = Tools.dip2px(getContext(), size);
        // A CustomTarget is used instead of an ImageView because the icon becomes the left
        // compound drawable of the text view. onLoadCleared does nothing, so a drawable already
        // set stays in place.
        Glide.with(getContext()).load(bean.getWeather_image()).
                apply(new RequestOptions().override(width, height).dontTransform())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.noteWeather.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        binding.noteWeather.setCompoundDrawablePadding(6);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // Same loading as the weather icon above, reusing the same pixel size and the 6 px
        // padding.
        Glide.with(getContext()).load(bean.getMood_image()).
                apply(new RequestOptions().override(width, height).dontTransform())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.noteMood.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        binding.noteMood.setCompoundDrawablePadding(6);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // createtime is multiplied by 1000 to turn seconds into milliseconds. The L suffix keeps
        // the product in long arithmetic, since a seconds timestamp around 1,700,000,000 times
        // 1000 would overflow an int.
        String formattedTime =TimeUtils.formatDateTime(bean.getCreatetime() * 1000L, HawkUtil.getLangSet());
        ViewUtils.setText(binding.noteTime, formattedTime);

        binding.titleBar.titleBarIvRight.setOnClickListener(view -> completeAndExpireDialog());
    }
    /**
     * Reuses the dialog_future_todo_bar layout as an edit/delete menu. tv_expire is relabelled
     * "edit" and tv_complete "delete", and the unread marker is hidden.
     */
    private void completeAndExpireDialog() {

        CustomDialog.build()
                .setAlignBaseViewGravity(binding.titleBar.titleBarIvRight, Gravity.BOTTOM)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_future_todo_bar) {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView tvExpire = (TextView) v.findViewById(R.id.tv_expire);
                        tvExpire.setText(R.string.edit);
                        tvExpire.setPadding(0,56,126,26);
                        tvExpire.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("noteBean", bean);
                            // Opens the editor with the current note under "noteBean" and closes
                            // the popup afterwards.
                            Tools.jump(Cache.getActivity(), CreateQuickNoteActivity.class, bundle, false);
                            dialog.dismiss();
                        });

                        TextView tvComplete = (TextView) v.findViewById(R.id.tv_complete);
                        tvComplete.setText(R.string.text_delete);
                        tvComplete.setOnClickListener(view -> {
                            // The right icon is disabled so repeated taps cannot stack popups or
                            // dialogs while the confirm dialog opens.
                            binding.titleBar.titleBarIvRight.setEnabled(false);
                            CommonCenterDoubleBtnAlertDialog dialog1 = new CommonCenterDoubleBtnAlertDialog();
                            dialog1.show(NoteInfoActivity.this.getContext(),getString(R.string.delete_note_remind), getString(R.string.text_confirm),getColor(R.color.color_90CFAC), new CommonCallback() {
                                @Override
                                public void onNext() {
                                    // The result is set once the delete reply succeeds (see
                                    // initViewObservable); the caller removes the row at position.
                                    viewModel.deleteDiary(bean.getId());
                                }
                            });
                            // The icon is re-enabled 1000 ms after the dialog is shown, whether or
                            // not the user has answered yet.
                            binding.titleBar.titleBarIvRight.postDelayed(() -> binding.titleBar.titleBarIvRight.setEnabled(true), 1000);

                        });

                        View viewUnread = v.findViewById(R.id.view_unread);
                        viewUnread.setVisibility(View.GONE);

                    }
                })
                .show();
    }
    private void initTitle() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.details));

        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.icon_linear_more);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
    }


    /**
     * Receives every posted object on the main thread, but only a RefreshNote has an effect: it
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object message) {
        if (message instanceof RefreshNote) {
            finish();
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // true sends RESULT_OK with the note's position and finishes. false keeps the screen open
        // and shows the view model's errorMessage as a toast.
        viewModel.deleteSuccess.observe(this, success -> {
            if (success) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastShow.showShort(viewModel.errorMessage.getValue());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_note_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
