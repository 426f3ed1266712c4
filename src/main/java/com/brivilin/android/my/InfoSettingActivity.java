/*
 * Edits the user's nickname, birthday, gender and avatar, starting from a UserInfoBean passed in
 * the intent. initData records the starting values, and initUiView relies on those fields being
 * filled when it builds the screen and listeners. Each editor updates a working value and calls
 * updateSaveButtonState, which enables saving only when something differs from the start values
 * and no field is empty. An avatar chosen through the crop flow returns in onActivityResult under
 * request code 40 and is uploaded there; the returned URL is written into the bean. Saving passes
 * the values to the ViewModel and returns the updated bean to the caller.
 */
package com.brivilin.android.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.ActivityResult;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.bean.appenum.UserSexEnum;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityInfoSettingBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.viewmodels.InfoSettingViewModel;
import com.brivilin.android.pet.widget.DialogBirthdaySelect;
import com.brivilin.android.pet.widget.PetInfoSelectSexDialog;
import com.brivilin.android.toolPage.CropPicture;
import com.brivilin.android.toolPage.CropPictureConfig;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.SimpleTextWatcher;

import java.io.File;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfoSettingActivity extends MvvmBaseActivity<ActivityInfoSettingBinding, InfoSettingViewModel> {
    /**
     * The bean's data object is changed in place, by the avatar upload and again on save, and is
     * then handed back to the caller.
     */
    private UserInfoBean userBean;
    private String langSet;

    /**
     * These initial values form the baseline that updateSaveButtonState compares the working
     * values against.
     */
    private String initialBirthday;
    private String initialNickname;
    private int initialGender;
    /**
     * Preselection passed to the sex dialog: 1 female, 2 male, -1 nothing chosen.
     */
    private int mLastSelectedPetSex = -1;
    private String birthday;
    /**
     * Working gender; -1 means unset, which keeps the save button disabled.
     */
    private int gender;

    @Override
    public void initData() {
        super.initData();
        // getData() is dereferenced straight away, so the intent must carry a bean whose data is
        // present.
        userBean = (UserInfoBean) getIntent().getSerializableExtra("UserInfoBean");
        langSet = HawkUtil.getLangSet();

        initialNickname = userBean.getData().getNickname();
        initialBirthday = userBean.getData().getBirthday();
        initialGender = userBean.getData().getGender();
        birthday = initialBirthday;
        gender = initialGender;
        String avatarUrl = userBean.getData().getAvatar();
        // The tag holds the avatar path used by the change check; it starts equal to the bean's
        // avatar, so the avatar counts as unchanged at first.
        binding.imageShow.setTag(avatarUrl); // Initialize avatar path
    }

    @Override
    public void initUiView() {
        super.initUiView();
        setupUi();
        initClickListeners();
        // Nothing has been edited yet, so this first call leaves the button disabled.
        updateSaveButtonState();
        ViewUtils.setDynamicInputFilter(binding.nickname,10,20,true);
    }

    private void setupUi() {
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.personal_information));
        binding.nickname.setText(userBean.getData().getNickname());
        binding.textBirthdayEd.setText(userBean.getData().getBirthday());
        // Appending "" passes the text "null" rather than a null reference when the user has no
        // avatar.
        new ImageHelper().displayBackgroundLoading(binding.imageShow, userBean.getData().getAvatar() + "");
        selectSex();
    }

    private void initClickListeners() {
        setupNicknameTextWatcher();
        setupBirthdaySelector();
        setupAvatarSelector();
        setupSexSelector();
        setupSaveButton();
    }

    private void setupNicknameTextWatcher() {
        binding.nickname.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateSaveButtonState();
            }
        });
    }

    private void setupBirthdaySelector() {
        binding.selectBirthday.setOnClickListener(v ->
                new DialogBirthdaySelect(getContext(), R.layout.dialog_birthday_select, (year, month, day) -> {
                    // The parts are joined exactly as the dialog supplies them; no zero padding is
                    // added here.
                    birthday = year + "-" + month + "-" + day;
                    binding.textBirthdayEd.setText(birthday);
                    updateSaveButtonState();
                }).setTitle(getString(R.string.birthday)).show()
        );
    }

    private void setupAvatarSelector() {
        binding.imageShow.setOnClickListener(v -> {
            CropPictureConfig config = new CropPictureConfig();
            config.setSquareXY();
            config.context = v.getContext();
            config.activity = this;
            // Request code that onActivityResult checks to recognise the cropped-picture result.
            config.forResult = 40;
            config.isCompress = true;
            new CropPicture(config);
            // This runs right after the picker is launched, before any picture comes back; the
            // avatar change is checked again in onActivityResult once the tag is updated.
            updateSaveButtonState();
        });
    }

    private void setupSexSelector() {
        binding.userSex.setOnClickListener(v ->
                new PetInfoSelectSexDialog(getContext(), R.layout.dialog_pet_info_sex_select,
                        femaleIndex -> {
                            binding.userSex.setText(getResources().getString(R.string.user_sex_female));
                            gender = UserSexEnum.TYPE_FEMALE.type;
                            // Remembered so that reopening the dialog preselects the current
                            // choice.
                            mLastSelectedPetSex = 1;
                            updateSaveButtonState();
                        },
                        maleIndex -> {
                            binding.userSex.setText(getResources().getString(R.string.user_sex_male));
                            gender = UserSexEnum.TYPE_MALE.type;
                            mLastSelectedPetSex = 2;
                            updateSaveButtonState();
                        },
                        getString(R.string.user_sex_female), getString(R.string.user_sex_male), mLastSelectedPetSex)
                        .setTitle(getString(R.string.gender)).show()
        );
    }

    private void setupSaveButton() {
        if (birthday == null) {
            birthday = userBean.getData().getBirthday();
        }
        binding.saveInfo.setOnClickListener(v -> {
            // An enabled click saves. Otherwise the first empty field is reported, checked in the
            // order nickname, birthday, gender.
            if (binding.saveInfo.isEnabled()) {
                // The bean is filled with the edited values and returned right after saveUserInfo
                // is called; this listener does not wait on that call's outcome.
                viewModel.saveUserInfo(binding.nickname.getText().toString(), userBean.getData().getAvatar(), birthday, gender);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                userBean.getData().setNickname(binding.nickname.getText().toString());
                userBean.getData().setAvatar(userBean.getData().getAvatar());
                userBean.getData().setBirthday(birthday);
                userBean.getData().setGender(gender);
                bundle.putSerializable("UserInfoBean", userBean);
                intent.putExtras(bundle);
                // The caller receives the updated bean under the "UserInfoBean" key, with result
                // code ActivityResult.UPDATE_USER_INFO.
                setResult(ActivityResult.UPDATE_USER_INFO, intent);
                ToastShow.showShort(getString(R.string.saved_successfully));
                finish();
            } else if (binding.nickname.getText().toString().trim().isEmpty()) {
                ToastShow.showShort("昵称不能为空");
            } else if (birthday == null || birthday.trim().isEmpty()) {
                ToastShow.showShort("生日不能为空");
            } else if (gender == -1) {
                ToastShow.showShort("性别不能为空");
            }
        });
    }

    /**
     * Maps the stored gender onto the label, the dialog preselection and the working value. Any
     * other value leaves the label blank and gender at -1, so saving stays disabled until a choice
     * is made.
     */
    private void selectSex() {
        if (initialGender == UserSexEnum.TYPE_MALE.type) {
            binding.userSex.setText(getResources().getString(R.string.user_sex_male));
            mLastSelectedPetSex = 2;
            gender = UserSexEnum.TYPE_MALE.type;
        } else if (initialGender == UserSexEnum.TYPE_FEMALE.type) {
            binding.userSex.setText(getResources().getString(R.string.user_sex_female));
            mLastSelectedPetSex = 1;
            gender = UserSexEnum.TYPE_FEMALE.type;
        } else {
            binding.userSex.setText("");
            gender = -1;
        }
    }

    private void updateSaveButtonState() {
        // Objects.equals also handles a null initial nickname without throwing.
        boolean nicknameChanged = !Objects.equals(initialNickname, binding.nickname.getText().toString());
        boolean birthdayChanged = !Objects.equals(initialBirthday, birthday);
        boolean genderChanged = initialGender != gender;
        String compareAvatar = userBean.getData().getAvatar();
        // A missing tag is replaced by the bean's own avatar, so it counts as unchanged.
        boolean avatarChanged = !Objects.equals(compareAvatar, binding.imageShow.getTag() != null ? binding.imageShow.getTag().toString() : compareAvatar);
        boolean anyFieldEmpty = binding.nickname.getText().toString().trim().isEmpty()
                || birthday == null || birthday.trim().isEmpty()
                || gender == -1;

        // 有任何字段为空，或没有任何字段被修改时，禁用按钮
        boolean enableSaveButton = (nicknameChanged || birthdayChanged || genderChanged || avatarChanged) && !anyFieldEmpty;

        Log.e("InfoSetting", "Nickname changed: " + nicknameChanged + ", Birthday changed: " + birthdayChanged
                + ", Gender changed: " + genderChanged + ", Avatar changed: " + avatarChanged
                + ", Any field empty: " + anyFieldEmpty);

        binding.saveInfo.setEnabled(enableSaveButton);
        // A disabled button is drawn at half opacity.
        binding.saveInfo.setAlpha(enableSaveButton ? 1.0f : 0.5f);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying request code 40 from the crop flow is handled here.
        if (resultCode == RESULT_OK && requestCode == 40) {
            showLoadingDialog();
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            // An empty selection closes the loading dialog and stops before any upload.
            if (resultList.isEmpty()) {
                Log.e("AvatarUpdate", "No media selected");
                closeLoadingDialog();
                return;
            }

            String img = resultList.get(0).getPath();
            // Only a compressed result updates the tag and the button state; an uncompressed pick
            // uploads its original path and leaves the tag as it was.
            if (resultList.get(0).isCompressed()) {
                img = resultList.get(0).getCompressPath();
                binding.imageShow.setTag(img);

                updateSaveButtonState();
            }

            // The file is sent as a multipart form part named "file", with the local path as its
            // filename.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(img));
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", img, requestBody)
                    .build();

            EasyHttp.post(this)
                    .api(new UploadApi())
                    .body(multipartBody)
                    .request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<UploadApi.Bean> bean) {
                            // Every early return closes the loading dialog so it does not stay on
                            // screen.
                            if (bean.getData() == null) {
                                Log.e("AvatarUpdate", "Upload API returned null data");
                                closeLoadingDialog();
                                return;
                            }

                            String imagePath = bean.getData().getFullurl();
                            if (imagePath == null || imagePath.isEmpty()) {
                                Log.e("AvatarUpdate", "Uploaded image path is empty");
                                closeLoadingDialog();
                                return;
                            }

                            // The saved avatar becomes the uploaded URL. After this, the change
                            // check compares the compressed local path in the tag against this
                            // URL.
                            userBean.getData().setAvatar(imagePath);
                            Log.d("AvatarUpdate", "Avatar path updated in userBean: " + imagePath);

                            new ImageHelper().displayBackgroundLoading(binding.imageShow, imagePath + "");
                            Log.e("图片上传", imagePath);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onFail(Exception e) {
                            Log.e("AvatarUpdate", "Avatar upload failed", e);
                            // A failed upload leaves the bean's avatar unchanged and only closes
                            // the dialog.
                            closeLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_info_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
