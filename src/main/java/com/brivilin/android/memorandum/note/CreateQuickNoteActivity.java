/*
 * Screen for creating a pet note, or for editing one passed in as a serialized list entry, with a
 * title, body text, optional weather and mood tags and at most one picture. onCreate reads the
 * intent and builds the picture adapter. initView then fills the fields and wires the listeners
 * that enable the save button once something changes. Saving goes through commitWithPic when a
 * picture is attached: it uploads a local file, stores the returned URL as the item's cut path,
 * then calls commitSaveInfo, which sends a create or an edit request. The inSaving flag is shared
 * by the save click and the request callbacks, and it blocks further save taps until a request
 * ends.
 */
package com.brivilin.android.memorandum.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.utils.WattLengthFilter;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityCreateQuickNoteBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.CreateDiaryApi;
import com.brivilin.android.http.api.DeleteDiaryApi;
import com.brivilin.android.http.api.EditDiaryApi;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.dialog.SelectSelectWeatherOrChooseMoodDialog;
import com.brivilin.android.toolPage.CropPicture;
import com.brivilin.android.toolPage.CropPictureConfig;
import com.brivilin.android.ui.feedback.FeedbackSelectPicAdapter;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.widget.SimpleTextWatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import me.goldze.mvvmhabit.utils.ImageUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CreateQuickNoteActivity extends BaseActivity {
    ActivityCreateQuickNoteBinding binding;
    /**
     * Holds the attached picture. Its item count drives the count label, whether the add tile
     * shows, and which save path runs.
     */
    FeedbackSelectPicAdapter adapter;
    /**
     * Pet id from the pet_id extra, 0 when absent. It is sent with a new note and passed on to the
     * note list opened after creating.
     */
    int petId;
    /**
     * Ids picked in the dialogs on this screen, with 0 meaning nothing picked. An edit then falls
     * back to the ids stored on bean.
     */
    int mood, Weather;
    /**
     * Picture cap. The add tile hides at this count, and the picker is asked for the cap minus the
     * current count.
     */
    private final int pic_select_limit = 1;
    private View addImageView;
    int repeatTime = 0;
    int failTime = 0;
    /**
     * True from the save tap until the request succeeds or fails, so repeated taps cannot start a
     * second upload or request.
     */
    boolean inSaving = false;
    /**
     * Note being edited, null when creating. It decides the screen title, how save gets enabled,
     * and whether a create or an edit request is sent.
     */
    getDiaryListApi.Bean.DataDTO bean;

    //最多能输入5000个字
    private final int edit_num_limit = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_create_quick_note, null, false);
        setContentView(binding.getRoot());
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.create_new_note));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initAdapter must run before initView, because initView adds the stored picture to the
        // adapter and reads its count.
        petId = getIntent().getIntExtra("pet_id", 0);
        bean = (getDiaryListApi.Bean.DataDTO) getIntent().getSerializableExtra("noteBean");
        initAdapter();
        initView();
    }

    private void initView() {
        // Save starts disabled and dimmed in both modes. Each mode enables it in its own way
        // further down.
        binding.saveInfo.setEnabled(false);
        binding.saveInfo.setAlpha(0.3f);
        if (bean != null) {
            binding.titleBar.titleBarTvTitle.setText(R.string.edit);
            binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.delete_icon);
            binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
            ViewUtils.setText(binding.tvTitle, bean.getNote_title());
            ViewUtils.setText(binding.etContent, bean.getNote_content());
            // A stored id of 0 means no weather was saved, so the field keeps its placeholder
            // text; the mood check below works the same way.
            if (bean.getWeather_id() != 0) {
                ViewUtils.setText(binding.selectWeather, bean.getWeather_name());
            }
            if (bean.getMood_id() != 0) {
                ViewUtils.setText(binding.chooseMood, bean.getMood_name());
            }
            // The count label is filled from the loaded body, for example 120 characters shown
            // against the 5000 limit.
            ViewUtils.setText(binding.tvNum, String.format(getString(R.string.num_limit), binding.etContent.getText().length(), edit_num_limit));
            if (!bean.getMood_image().isEmpty()) {
                loadDrawableIntoTextView(this, bean.getMood_image(), binding.chooseMood);
            }
            if (!bean.getWeather_image().isEmpty()) {
                loadDrawableIntoTextView(this, bean.getWeather_image(), binding.selectWeather);
            }
            // The stored picture is a remote path wrapped as a LocalMedia with only its path set.
            // On save, commitWithPic finds no local file there and goes straight to
            // commitSaveInfo, where the empty cut path falls back to bean's images.
            String imageStr = bean.getImages();
            if (!imageStr.isEmpty()) {
                LocalMedia media = new LocalMedia();
                media.setPath(imageStr);
                adapter.addItem(media);
            }
            ViewUtils.setText(binding.tvImgLimit, String.format(getString(R.string.num_limit), adapter.getCount(), pic_select_limit));
            // The watchers are attached only after the fields are filled, so loading the stored
            // values leaves save disabled while any later change enables it.
            binding.tvTitle.addTextChangedListener(textWatcher);
            binding.etContent.addTextChangedListener(textWatcher);
            binding.selectWeather.addTextChangedListener(textWatcher);
            binding.chooseMood.addTextChangedListener(textWatcher);
            // Adding or removing a picture also counts as a change in edit mode, through the
            // adapter's change notifications.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    binding.saveInfo.setEnabled(true);
                    binding.saveInfo.setAlpha(1f);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    binding.saveInfo.setEnabled(true);
                    binding.saveInfo.setAlpha(1f);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    binding.saveInfo.setAlpha(1f);
                    binding.saveInfo.setEnabled(true);
                }
            });
        }
        // The delete listener is set in both modes, but the icon is shown only in edit mode. The
        // icon is disabled at once so quick repeated taps cannot open several dialogs.
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            binding.titleBar.titleBarIvRight.setEnabled(false);
            CommonCenterDoubleBtnAlertDialog alertDialog = new CommonCenterDoubleBtnAlertDialog();
            alertDialog.show(getContext(), getString(R.string.delete_note_remind),
                    getString(R.string.text_confirm), getColor(R.color.color_90CFAC),
                    new CommonCallback() {
                        @Override
                        public void onNext() {
                            // The refresh event is posted and the screen closes once the delete
                            // reply succeeds; deleteDiary shows its own toast.
                            deleteDiary(bean.getId());
                        }
                    });

            // Re-enabled after 1000 ms whether or not the dialog has been answered.
            binding.titleBar.titleBarIvRight.postDelayed(() -> binding.titleBar.titleBarIvRight.setEnabled(true), 1000);
        });
        // The add tile is a footer of the picture list, and its imageShow view takes the clicks.
        addImageView = binding.wrlPic.addFooterView(R.layout.item_image_feedback).findViewById(R.id.imageShow);
        ViewUtils.setImageResource((ImageView) addImageView, R.mipmap.image_add);
        //默认，name最多输入10个汉字（20个字符）
        ViewUtils.setDynamicInputFilter(binding.tvTitle, 10, 20, false);
        addImageView.setOnClickListener(view -> {
            // With the cap of 1, one attached picture makes this return, so the picker never
            // opens.
            if (adapter.getCount() >= pic_select_limit) {
                return;
            }
            // Request code 40 is matched in onActivityResult. Cropping and compressing are off
            // here because large files are compressed at upload time; with no picture attached,
            // maxSelectNum is 1 - 0 = 1.
            CropPictureConfig config = new CropPictureConfig();
            config.setSquareXY();
            config.context = view.getContext();
            config.forResult = 40;
            config.activity = this;
            config.isCompress = false;
            config.enableCrop = false;
            config.maxSelectNum = pic_select_limit - adapter.getCount();
            new CropPicture(config);
        });
        // Run once after a stored picture may have been added, so an edit that already has a
        // picture starts with the tile hidden.
        updateAddImageViewVisibility();

        // Fast double taps are ignored. A pick stores the id, shows the name and loads the icon
        // beside it, and in edit mode the text change also enables save.
        binding.selectWeather.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            SelectSelectWeatherOrChooseMoodDialog dialog = new SelectSelectWeatherOrChooseMoodDialog();
            dialog.show(this, SelectSelectWeatherOrChooseMoodDialog.SELECT_WEATHER, data -> {
                Weather = data.getId();
                binding.selectWeather.setText(data.getName());
                loadDrawableIntoTextView(this, data.getImage(), binding.selectWeather);
            });
        });
        binding.chooseMood.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            SelectSelectWeatherOrChooseMoodDialog dialog = new SelectSelectWeatherOrChooseMoodDialog();
            dialog.show(this, SelectSelectWeatherOrChooseMoodDialog.CHOOSE_MOOD, data -> {
                mood = data.getId();
                binding.chooseMood.setText(data.getName());
                loadDrawableIntoTextView(this, data.getImage(), binding.chooseMood);
            });
        });
        // In create mode only the title controls save, enabled while it has non-blank text. A
        // title of only spaces keeps it disabled, and picking a tag alone does not enable it.
        if (bean == null) {
            binding.tvTitle.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (s.toString().trim().isEmpty()) {
                        binding.saveInfo.setEnabled(false);
                        binding.saveInfo.setAlpha(0.3f);
                    } else {
                        binding.saveInfo.setEnabled(true);
                        binding.saveInfo.setAlpha(1f);
                    }
                }
            });
        }

        // Replaces the field's filters with one that caps the body at 5000. It also refreshes the
        // counter from each length it reports.
        binding.etContent.setFilters(new InputFilter[]{new WattLengthFilter(edit_num_limit, new WattLengthFilter.LengthWatch() {
            @Override
            public void onLengthChange(int len) {
                ViewUtils.setText(binding.tvNum, String.format(getString(R.string.num_limit), len, edit_num_limit));
            }

            @Override
            public void onReachMaxLength() {

            }
        })});

        binding.saveInfo.setOnClickListener(v -> {
            if (inSaving) {
                return;
            }
            if (TextUtil.isEmpty(binding.tvTitle.getText())) {
                ToastShow.showLong(getString(R.string.title_cannot_be_empty));
                return;
            }
            // Set before choosing a path, so taps during an upload or request return early. It is
            // cleared only in the request callbacks.
            inSaving = true;
            // Any attached item, local or remote, goes through commitWithPic; the title was checked
            // above for both paths.
            if (!adapter.getData().isEmpty()) {
                commitWithPic();
            } else {
                commitSaveInfo();
            }

        });
    }

    /**
     * Loads the image from url at a 16 dp square without transforms and sets it as the text view's
     * left compound drawable at its intrinsic size. This replaces any icon set by an earlier pick.
     */
    private void loadDrawableIntoTextView(Context context, String url, TextView textView) {
        int width = Tools.dip2px(getContext(), 16);
        int height = Tools.dip2px(getContext(), 16);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().override(width, height).dontTransform())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    /**
     * Shared by the four edit-mode fields. Any text change enables save, even one that puts back
     * the stored value.
     */
    SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            binding.saveInfo.setAlpha(1f);
            binding.saveInfo.setEnabled(true);
        }
    };

    private void initAdapter() {
        adapter = new FeedbackSelectPicAdapter(getContext(), true);
        // Tapping an item's child control removes that picture, refreshes the count label and
        // shows the add tile again.
        adapter.setCustomChildClick(position -> {
            adapter.removeItem(position);
            ViewUtils.setText(binding.tvImgLimit, String.format(getString(R.string.num_limit), adapter.getCount(), pic_select_limit));
            updateAddImageViewVisibility();
        });
        binding.wrlPic.setAdapter(adapter);
    }

    private void updateAddImageViewVisibility() {
        // For example, a count of 1 is at least the cap of 1, so the tile hides; a count of 0
        // shows it.
        if (adapter.getCount() >= pic_select_limit) {
            addImageView.setVisibility(View.GONE);
        } else {
            addImageView.setVisibility(View.VISIBLE);
        }
    }

    private void commitSaveInfo() {
        // Create versus edit is decided only by whether bean is null.
        boolean isCreate = false;
        if (bean == null) {
            isCreate = true;
        }
        final boolean finalIsCreate = isCreate;
        String image = null;
        String content = binding.etContent.getText().toString();
        String title = binding.tvTitle.getText().toString();

        // The image comes from the first item's cut path, which a successful upload sets. For a
        // stored remote picture the cut path is null and an edit uses bean's images; when there is
        // still no image, an empty string is sent.
        if (adapter.getCount() > 0) {
            image = adapter.getData().get(0).getCutPath();
            if (image == null && bean != null) {
                image = bean.getImages();
            }
        }
        IRequestApi api;
        PostRequest request = EasyHttp.post(this);
        if (isCreate) {
            api = new CreateDiaryApi().setParam(petId, image != null ? image : "", content, title, mood, Weather);
        } else {
            // Tags not picked on this screen keep their stored values. For example, a stored mood
            // 3 with mood still 0 sends 3, while picking mood 5 sends 5.
            api = new EditDiaryApi().setParam(bean.getId(), bean.getPet_id(), image != null ? image : "", content, title, mood != 0 ? mood : bean.getMood_id(), Weather != 0 ? Weather : bean.getWeather_id());
        }
        request.api(api).request(new OnHttpListener<HttpData<CreateDiaryApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<CreateDiaryApi.Bean> data) {
                // An edit only shows a toast. A create also opens the note list for the same pet.
                // Both post RefreshNote on the default EventBus and close the screen.
                if (!finalIsCreate) {
                    ToastShow.showBlack(getString(R.string.saved_successfully));

                } else {
                    ToastShow.showShort(getString(R.string.record_success));
                    Bundle bundle = new Bundle();
                    bundle.putInt("pet_id", petId);
                    Tools.jump(getContext(), WithNotesListActivity.class, bundle, false);
                }
                EventBus.getDefault().post(new RefreshNote());
                finish();
                closeLoadingDialog();
                inSaving = false;
            }

            @Override
            public void onFail(Exception e) {
                // On failure the loading dialog closes and inSaving is cleared so save can be
                // tapped again. The error is only logged.
                closeLoadingDialog();
                inSaving = false;
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to fileName. A path in the cache directory is passed
     * here, so the original file is kept. A write failure is only logged, and the File is
     * still returned.
     */
    private File saveBitmapToFile(Bitmap bitmap, String fileName) {
        File file = new File(fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return file;
    }

    private void commitWithPic() {
        // Both counters are reset at the start of each picture commit.
        repeatTime = 0;
        failTime = 0;
        // Only the first item is used, which matches the cap of 1.
        LocalMedia imageList = adapter.getData().get(0);
        File file = new File(imageList.getPath());
        // A path that is not an existing local file, such as a stored remote URL, skips the upload
        // entirely.
        if (!file.isFile()) {
            commitSaveInfo();
        } else {
            showLoadingDialog();
            // The size test uses whole KB from integer division. A 2048 KB file plus a few bytes
            // gives 2048 and is sent as is, while a 3072 KB file gives 3072 and is decoded,
            // compressed and written to the cache directory under its own name.
            file = file.length() / 1024 > 2048 ? saveBitmapToFile(ImageUtils.compressImage(BitmapFactory.decodeFile(imageList.getPath()), 2048), new File(getCacheDir(), file.getName()).getPath()) : file;
            // Sent as the form part named "file", with the original local path as its file name.
            RequestBody filePartBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", imageList.getPath(), filePartBody)
                    .build();
            EasyHttp.post(this).api(new UploadApi()).body(multipartBody).request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
                @Override
                public void onSucceed(HttpData<UploadApi.Bean> data) {
                    // The returned full URL becomes the cut path that commitSaveInfo reads. If the
                    // reply has no data the cut path is not set, but the save still goes ahead.
                    if (data != null && data.getData() != null) {
                        imageList.setCutPath(data.getData().getFullurl());
                    }
                    commitSaveInfo();
                }

                @Override
                public void onFail(Exception e) {
                    // A failed upload ends the save without sending the note, leaving the screen
                    // open for another try.
                    inSaving = false;
                    closeLoadingDialog();
                }
            });
        }
    }

    /**
     * On success it shows a toast, posts RefreshNote on the default EventBus and closes the
     * screen. On failure it logs and shows the error message and the screen stays open.
     */
    public void deleteDiary(int id) {
        EasyHttp.post(this).api(new DeleteDiaryApi().setArguments(id)).request(new OnHttpListener<HttpData<DeleteDiaryApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DeleteDiaryApi.Bean> data) {
                ToastShow.showShort(getApplication().getString(R.string.successfully_deleted));
                EventBus.getDefault().post(new RefreshNote());
                finish();
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                ToastShow.showShort(e.getMessage());
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a successful result for request code 40, the one set in the picker config, is
            // handled. An empty selection returns with nothing changed.
            if (requestCode == 40) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (CollectionUtils.isEmpty(selectList)) {
                    return;
                }
                if (adapter != null) {
                    // New picks are appended to the adapter, then the count label and the add tile
                    // are brought up to date.
                    adapter.addData(selectList);
                    ViewUtils.setText(binding.tvImgLimit, String.format(getString(R.string.num_limit), adapter.getCount(), pic_select_limit));
                    updateAddImageViewVisibility();
                }
            }
        }

    }
}
