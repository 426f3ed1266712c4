/*
 * Collects the fields for a new pet into one PetBean.DataBean and posts them to the server. Click
 * handlers fill the bean from dialogs, while sex and sterilization are kept as strings and turned
 * into a single gender code by checkGender just before the request. Breed data arrives later
 * through onNewIntent. A chosen photo returns through onActivityResult, is uploaded, and its URL
 * becomes the avatar. On success a PetInfoRefresh event is posted and the activity finishes.
 */
package com.brivilin.android.pet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetInfoRefresh;
import com.brivilin.android.base.dialog.EnterPetNameDialog;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityPetAddInfoBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.CreatePetApi;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.viewmodels.PetAddViewModel;
import com.brivilin.android.pet.widget.DialogBirthdaySelect;
import com.brivilin.android.pet.widget.DialogHorizontalScaleView;
import com.brivilin.android.pet.widget.OnValueChangeListener;
import com.brivilin.android.pet.widget.PetInfoSelectSexDialog;
import com.brivilin.android.pet.widget.PetInfoSelectSterilizationDialog;
import com.brivilin.android.toolPage.CropPicture;
import com.brivilin.android.toolPage.CropPictureConfig;
import com.brivilin.android.utils.HawkUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PetAddInfoActivity extends BaseActivity {
    ActivityPetAddInfoBinding binding;
    private PetAddViewModel mViewModel;
    private String mPetSterilization; // 是否绝育
    private String mPetSex;// 性别
    /**
     * -1 means no choice yet; 1 and 2 mark the first and second option. The value is passed back
     * into the dialog each time it reopens.
     */
    private int mLastSelectedSterilizationOption = -1;
    private int mLastSelectedPetSex = -1;
    /**
     * Accumulates every value sent on submit. Fields the user never sets stay at the bean's
     * defaults.
     */
    private PetBean.DataBean bean;
    /**
     * Both this and petBreedName are overwritten on each onNewIntent call.
     */
    private PetBean.DataBean tempPetBean;
    private String petBreedName;//品种

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding's root is the
        // whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_pet_add_info, null, false);
        View view = binding.getRoot();
        setContentView(view);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.add_pet));
        mViewModel = new ViewModelProvider(this).get(PetAddViewModel.class);
        // The view model must be created before initViewObservable, which reads its isCanAddPet.
        mViewModel.setContext(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        // Created before initView because every handler there writes into it.
        bean = new PetBean.DataBean();
        initViewObservable();
        initView();
    }

    private void initView() {
        // The address row is shown only when HawkUtil.isChina() is true.
        binding.llAdress.setVisibility(HawkUtil.isChina() ? View.VISIBLE : View.GONE);
        HawkUtil.getLangSet();

        binding.petImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CropPictureConfig config = new CropPictureConfig();
                config.setSquareXY();
                config.context = v.getContext();
                config.activity = PetAddInfoActivity.this;
                // Request code 40 must match the check in onActivityResult, or the picked image is
                // never uploaded.
                config.forResult = 40;
                config.isCompress = true;
                new CropPicture(config);

            }
        });
        binding.petNameText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Stores the typed nickname only when the keyboard action is Done. The nickname
                // dialog below writes the same field, and whichever runs last wins.
                binding.petNameText.setFocusable(false);
                bean.setNick(binding.petNameText.getText().toString());
                hideSoftInput();
                return true;
            } else {
                return false;
            }
        });
        binding.petName.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // 宠物名字
                EnterPetNameDialog enterPetNameDialog = new EnterPetNameDialog(getContext(), new EnterPetNameDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String petName) {
                        binding.petNameText.setText(petName);
                        bean.setNick(petName);
                    }
                }, null, true, false);
                enterPetNameDialog.show();
            }
        });

        // 选择性别
        binding.petSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                new PetInfoSelectSexDialog(getActivity(), R.layout.dialog_pet_info_sex_select,
                        new PetInfoSelectSexDialog.OnSelectOneListener() {
                            @Override
                            public void onSelectOne(int position) {
                                // 第一个选项
                                binding.petSexText.setText(R.string.mm);
                                // Only the localized label is stored. checkGender later matches it
                                // against the same string resource.
                                mPetSex = getString(R.string.mm);
                                mLastSelectedPetSex = 1;
                            }
                        },
                        new PetInfoSelectSexDialog.OnSelectTwoListener() {
                            @Override
                            public void onSelectTwo(int position) {
                                // 第二个选项
                                binding.petSexText.setText(R.string.gg);
                                mPetSex = getString(R.string.gg);
                                mLastSelectedPetSex = 2;
                            }
                        }, getString(R.string.mm), getString(R.string.gg), mLastSelectedPetSex)
                        .setTitle(getString(R.string.pet_sex))
                        .show();
            }
        });

        // 选择绝育
        binding.petSterilization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                new PetInfoSelectSterilizationDialog(getActivity(), R.layout.dialog_pet_info_sterilization_select,
                        new PetInfoSelectSterilizationDialog.OnSelectOneListener() {
                            @Override
                            public void onSelectOne(int position) {
                                // 第一个的顺序
                                binding.petSterilizationText.setText(getString(R.string.neutered));
                                mPetSterilization = getString(R.string.neutered);
                                // The sterilization label is compared against string resources in
                                // checkGender, as with sex.
                                mLastSelectedSterilizationOption = 1;
                            }
                        },
                        new PetInfoSelectSterilizationDialog.OnSelectTwoListener() {
                            @Override
                            public void onSelectTwo(int position) {
                                // 第二个的顺序
                                binding.petSterilizationText.setText(getString(R.string.not_spayed));
                                mPetSterilization = getString(R.string.not_spayed);
                                mLastSelectedSterilizationOption = 2;
                            }
                        }, getString(R.string.neutered),
                        getString(R.string.not_spayed),
                        mLastSelectedSterilizationOption)
                        .setTitle(getString(R.string.whether_to_be_sterilized))
                        .show();
            }
        });

        // 体重
        binding.petWeightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                new DialogHorizontalScaleView(getActivity(), R.layout.dialog_horizontal_scale_view,
                        5.0, new OnValueChangeListener() {
                    @Override
                    public void onValueChanged(double progress) {
                    }
                }, new DialogHorizontalScaleView.OnConfirmListener() {
                    @Override
                    public void OnConfirm(double weight) {
                        // The weight is kept as String.valueOf(double), so 5.5 becomes "5.5" in
                        // the bean and "5.5 kg" on screen.
                        binding.petWeightText.setText(weight + " kg");
                        bean.setWeight(String.valueOf(weight));

                    }
                }).show();
            }
        });

        // 宠物品种
        binding.petBreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the breed picker with an empty bundle. The chosen breed comes back through
                // onNewIntent, not through this callback.
                Tools.jump(getActivity(), PetAddSelectPetActivity.class, bundle, false);
            }
        });
        // 宠物生日
        binding.petBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                new DialogBirthdaySelect(getActivity(), R.layout.dialog_birthday_select,
                        new DialogBirthdaySelect.OnConfirmListener() {
                            @Override
                            public void OnConfirm(String year, String month, String day) {
                                // Joins the parts with hyphens in year-month-day order, exactly as
                                // the dialog delivers them, with no padding added.
                                String birthday = year + "-" + month + "-" + day;
                                binding.petBirthdayText.setText(birthday);
                                // Age is derived from that string by Tools.getAgeFromBirthTime and
                                // stored with the birthday.
                                int age = Tools.getAgeFromBirthTime(birthday);
                                bean.setBirthday(year + "-" + month + "-" + day);
                                bean.setAge(age);
                            }
                        }).setTitle(getString(R.string.pet_birthday))
                        .show();
            }
        });

        // 提交
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Must run before the arguments are built, because the request reads gender from
                // the bean.
                checkGender();
                EasyHttp.post(PetAddInfoActivity.this)
                        .api(new CreatePetApi().
                                setArguments(bean.getType_id(),
                                        bean.getPet_type(),
                                        bean.getNick(),
                                        bean.getGender(),
                                        bean.getAge(),
                                        bean.getAge_month(),
                                        bean.getAvatar(),
                                        bean.getWeight(),
                                        bean.getBirthday(),
                                        bean.getType_id() == 0 ? bean.getPet_type_name() : "")).request(new OnHttpListener<HttpData<CreatePetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<CreatePetApi.Bean> result) {
                        ToastShow.showShort(getString(R.string.saved_successfully));
                        // Other subscribers of PetInfoRefresh get the chance to reload before this
                        // screen closes.
                        EventBus.getDefault().post(new PetInfoRefresh());
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastShow.showShort(e.getMessage());
                        closeLoadingDialog();
                    }
                });

            }
        });
    }

    @Override
    public void initViewObservable() {
        // Starting at false disables the submit button until the view model sets the flag to true.
        mViewModel.isCanAddPet.setValue(false);
        // The button's background, text color, enabled and clickable state all follow this flag
        // together.
        mViewModel.isCanAddPet.observe(this, isCanAddPet -> {
            if (isCanAddPet) {
                binding.submitBtn.setBackgroundResource(R.drawable.shape_bg_d3bdec);
                binding.submitBtnText.setTextColor(getColor(R.color.white));
                binding.submitBtn.setEnabled(true);
                binding.submitBtn.setClickable(true);
            } else {
                binding.submitBtn.setBackgroundResource(R.drawable.circular_gray_f5f5f5);
                binding.submitBtnText.setTextColor(getColor(R.color.none_clickable_color));
                binding.submitBtn.setEnabled(false);
                binding.submitBtn.setClickable(false);
            }
        });

    }


    // 根据性别和是否绝育计算 gender 的值
    private void checkGender() {
        // Maps the two choices to one code: mm with neutered gives 3, mm with not spayed gives 0,
        // gg with neutered gives 2, gg with not spayed gives 1. If either choice is still null,
        // the bean's gender is left unchanged.
        if (getString(R.string.mm).equals(mPetSex)) {
            if (getString(R.string.neutered).equals(mPetSterilization)) {
                bean.setGender(3);
            } else if (getString(R.string.not_spayed).equals(mPetSterilization)) {
                bean.setGender(0);
            }
        } else if (getString(R.string.gg).equals(mPetSex)) {
            if (getString(R.string.neutered).equals(mPetSterilization)) {
                bean.setGender(2);
            } else if (getString(R.string.not_spayed).equals(mPetSterilization)) {
                bean.setGender(1);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needs both the "petBean" and "petBreedName" extras. If either is missing, the breed
        // fields keep their earlier values.
        tempPetBean = (PetBean.DataBean) intent.getSerializableExtra("petBean");
        petBreedName = intent.getStringExtra("petBreedName");
        if (tempPetBean != null && petBreedName != null) {
            bean.setPet_type(tempPetBean.getPet_type());
            // type_id is stored here and later decides whether the breed name is sent on submit.
            bean.setType_id(tempPetBean.getType_id());
            binding.petBreedText.setText(petBreedName);
            bean.setPet_type_name(petBreedName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and is ignored, so no
        // loading dialog appears.
        if (resultCode == RESULT_OK) {
            if (requestCode == 40) {
                showLoadingDialog();
                // Only the first selected item is used, and its compressed file is preferred when
                // one exists.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = result.get(0).getPath();
                if (result.get(0).isCompressed()) {
                    path = result.get(0).getCompressPath();
                }
                // Sends the file as application/octet-stream in the multipart form field "file",
                // with the local path as the filename.
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(path));
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", path, body)
                        .build();
                EasyHttp.post(this).api(new UploadApi())
                        .body(multipartBody)
                        .request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<UploadApi.Bean> result) {
                                String fullurl = result.getData().getFullurl();
                                // Sets the avatar only after the upload succeeds, so submitting
                                // earlier sends the bean's previous avatar value.
                                bean.setAvatar(fullurl);
                                new ImageHelper().displayBackgroundLoading(binding.petImage, "" + fullurl);
                                // Both branches close the loading dialog that was opened before
                                // the upload.
                                closeLoadingDialog();
                            }

                            @Override
                            public void onFail(Exception e) {
                                LogUtil.e(e.getMessage());
                                ToastShow.showShort(e.getMessage());
                                closeLoadingDialog();
                            }
                        });
            }
        }
    }


    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the name field's window token so the keyboard opened for that field is closed.
        imm.hideSoftInputFromWindow(binding.petNameText.getWindowToken(), 0);
    }
}
