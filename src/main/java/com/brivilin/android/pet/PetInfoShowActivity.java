/*
 * Shows one pet's profile, fetched by the id passed in the intent, and lets the user edit its
 * name, avatar, birthday, sex, sterilization, breed and weight through dialogs. Each edit is kept
 * in a pending field, and checkForChanges compares it with the loaded bean to enable or disable
 * the save button. Save sends each changed field as its own asynchronous edit request and then
 * closes the page. Avatar picks come back through onActivityResult and are uploaded before saving,
 * and breed picks come back through onNewIntent. Nearly every handler needs the bean, so they do
 * nothing until getInfo has succeeded.
 */
package com.brivilin.android.pet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.ActivityResult;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.EnterPetNameDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityPetInfoShowBinding;
import com.brivilin.android.equipment.locator.EquipmentInfoActivity;
import com.brivilin.android.equipment.locator.bean.LocationInfoNewBean;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.home.bean.PetInfoDetail;
import com.brivilin.android.http.api.DelPetApi;
import com.brivilin.android.http.api.EditPetDynamicApi;
import com.brivilin.android.http.api.MyPetDetailApi;
import com.brivilin.android.http.api.PetDetailApi;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.widget.DialogBirthdaySelect;
import com.brivilin.android.pet.widget.DialogHorizontalScaleView;
import com.brivilin.android.pet.widget.OnValueChangeListener;
import com.brivilin.android.pet.widget.PetInfoSelectSexDialog;
import com.brivilin.android.pet.widget.PetInfoSelectSterilizationDialog;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.toolPage.CropPicture;
import com.brivilin.android.toolPage.CropPictureConfig;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * isPetBreedChanged 是否宠物品种被修改
 * tempPetBean 品种对应的宠物bean
 * petBreedName 品种名称
 * 通过tempPetBean和petBreedName最终修改type_id和pet_type
 */

public class PetInfoShowActivity extends BaseActivity {
    /**
     * Inflated with no parent in onCreate, then set as the content view; every method reaches the
     * views through it.
     */
    ActivityPetInfoShowBinding binding;
    /**
     * Pet id read from the intent extra "id", defaulting to 0; getInfo and getPetDetail both query
     * by it.
     */
    int id;
    /**
     * Server copy of the pet, null until getInfo succeeds, which is why most handlers return early
     * on null. Successful birthday, avatar and breed edits also write into it, so later requests
     * carry the new values.
     */
    PetBean.DataBean bean;
    /**
     * Set by any successful edit, upload or delete and by the save click; returnPage only sets the
     * list-update result when it is true.
     */
    boolean needRefresh = false;
    /**
     * Gender code that combines sex and sterilization (0 and 3 are mm, 1 and 2 are gg, 2 and 3 are
     * neutered); -1 means the user has not picked, and save then sends no gender.
     */
    private int selectedGender = -1;  // 用于存储用户选择的性别和绝育状态
    /**
     * Set by the breed text watcher on any change to the breed text; save and checkForChanges also
     * require tempPetBean, which only onNewIntent fills.
     */
    private boolean isPetBreedChanged = false; // 用于跟踪宠物品种是否被修改
    /**
     * 0 means no weight was picked; only values above 0 are compared and sent.
     */
    private double selectedWeight = 0; // 用于存储用户选择的体重
    /**
     * Empty means the birthday was not edited; sendRequestForBreed then falls back to the bean's
     * birthday and age.
     */
    private String selectedBirthday = ""; // 用于存储用户选择的生日
    private int calculatedAge = 0; // 用于存储计算得到的年龄
    /**
     * 1 means neutered and 2 means not spayed; it is passed to the sterilization dialog as the
     * preselection and read when a sex is picked to build the gender code.
     */
    private int mLastSelectedSterilizationOption = -1;
    /**
     * 1 is mm and 2 is gg, passed to the sex dialog as the preselection.
     */
    private int mLastSelectedPetSex = -1;
    String mPetSterilizationString, mSexString, petBreedName, petName;
    /**
     * Breed picked on the selection page, read from the "petBean" extra in onNewIntent; its
     * type_id and pet_type are what the save click sends.
     */
    private PetBean.DataBean tempPetBean; // 临时存储修改后的品种
    /**
     * Holds the compressed local file of a picked avatar, then the uploaded full URL once the
     * upload succeeds; save sends it as "avatar".
     */
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is set up before setContentView and before initView, so the delete button
        // is shown from the start even though it does nothing until the bean loads.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pet_info_show, null, false);

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.pet_information));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setTextColor(getColor(R.color.text_transparent_66));
        binding.titleBar.titleBarTvRight.setText(getString(R.string.text_delete));
        id = getIntent().getIntExtra("id", 0);
        setContentView(binding.getRoot());

        // Starts the detail request and wires every listener; the listeners exist before any data
        // arrives.
        initView();

    }

    // initView
    private void initView() {
        // Asynchronous: it returns at once, and the bean stays null until its callback runs.
        getInfo();
        // The save button starts disabled at 30% opacity and stays so until checkForChanges finds
        // a difference.
        binding.saveInfo.setEnabled(false);
        binding.saveInfo.setAlpha(0.3f);
        binding.petName.setOnClickListener(view -> {
            if (bean == null) {
                PggLog.i("pet info show bean null");
                return;
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            String currentNick = bean.getNick();
            // The picked name goes to the name text and petName; save sends "nick" whenever
            // petName is not null, even if the name is unchanged.
            new EnterPetNameDialog(getContext(), newPetName -> {
                ViewUtils.setText(binding.petNameText, "" + newPetName);
                petName = newPetName;
                checkForChanges();
            }, currentNick, true, false).show();

        });

        binding.titleBar.titleBarTvRight.setOnClickListener(view -> {
            if (bean == null) {
                PggLog.i("pet info show bean null");
                return;
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();

            // card_type picks the warning text: 1 and 2 have their own tips and any other value
            // gets the plain delete prompt.
            String tipContent = deletePetNotice(bean.getCard_type());

            dialog.show(getContext(),
                    tipContent, null, getString(R.string.text_delete), getString(R.string.cancel), getColor(R.color.color_ae83de), getColor(R.color.color_31323C),
                    14, new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            // Runs only on the confirm button; cancel does nothing.
                            deletePet();
                        }
                    });
        });

        // CropPicture opens a square, compressed picker whose result returns to onActivityResult
        // with request code 40. The checkForChanges call below runs before the pick completes, so
        // it sees the state from before the pick.
        binding.petImage.setOnClickListener(view -> {
            CropPictureConfig config = new CropPictureConfig();
            config.setSquareXY();
            config.context = view.getContext();
            config.activity = PetInfoShowActivity.this;
            config.forResult = 40;
            config.isCompress = true;
            new CropPicture(config);
            checkForChanges();
        });

        binding.petBirthday.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            new DialogBirthdaySelect(getActivity(), R.layout.dialog_birthday_select, new DialogBirthdaySelect.OnConfirmListener() {
                @Override
                public void OnConfirm(String year, String month, String day) {
                    // Built by plain concatenation, so year "2020", month "5" and day "9" give
                    // "2020-5-9". checkForChanges compares this text with the bean's birthday, so
                    // a different format from the server's counts as a change.
                    String birthday = (year + "-" + month + "-" + day);
                    binding.petBirthdayText.setText(birthday);
                    calculatedAge = Tools.getAgeFromBirthTime(birthday); // 计算并存储年龄
                    selectedBirthday = birthday; // 保存生日信息
                    checkForChanges();
                }
            }).setTitle(getString(R.string.pet_birthday)).show();
        });
        binding.petSex.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // 创建自定义对话框
            new PetInfoSelectSexDialog(getActivity(), R.layout.dialog_pet_info_sex_select, new PetInfoSelectSexDialog.OnSelectOneListener() {
                @Override
                public void onSelectOne(int position) {
                    binding.petSexText.setText(R.string.mm);
                    mSexString = getString(R.string.mm);
                    // Picking mm builds the code from the last sterilization choice: 3 if neutered
                    // (option 1), otherwise 0, which also covers an unknown choice of -1.
                    selectedGender = mLastSelectedSterilizationOption == 1 ? 3 : 0; // 0代表mm
                    mLastSelectedPetSex = 1;
                    checkForChanges();
                }
            }, new PetInfoSelectSexDialog.OnSelectTwoListener() {
                @Override
                public void onSelectTwo(int position) {
                    binding.petSexText.setText(R.string.gg);
                    mSexString = getString(R.string.gg);
                    // Same for gg: 2 if neutered, otherwise 1.
                    selectedGender = mLastSelectedSterilizationOption == 1 ? 2 : 1; // 1代表gg
                    mLastSelectedPetSex = 2;
                    checkForChanges();
                }
            }, getString(R.string.mm), getString(R.string.gg), mLastSelectedPetSex).setTitle(getString(R.string.pet_sex)).show();
        });

        binding.petSterilization.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // 创建自定义对话框
            new PetInfoSelectSterilizationDialog(getActivity(), R.layout.dialog_pet_info_sterilization_select, new PetInfoSelectSterilizationDialog.OnSelectOneListener() {
                @Override
                public void onSelectOne(int position) {
                    binding.petSterilizationText.setText(getString(R.string.neutered));
                    mPetSterilizationString = getString(R.string.neutered);
                    mLastSelectedSterilizationOption = 1;

                    // 读取 binding.petSexText 的值
                    String petSex = binding.petSexText.getText().toString();
                    if (petSex.equals(getString(R.string.mm))) {
                        selectedGender = 3; // 3代表绝育mm
                    } else if (petSex.equals(getString(R.string.gg))) {
                        selectedGender = 2; // 2代表绝育gg
                    }

                    checkForChanges();
                }
            }, new PetInfoSelectSterilizationDialog.OnSelectTwoListener() {
                @Override
                public void onSelectTwo(int position) {
                    binding.petSterilizationText.setText(getString(R.string.not_spayed));
                    mPetSterilizationString = getString(R.string.not_spayed);
                    mLastSelectedSterilizationOption = 2;

                    // 读取 binding.petSexText 的值
                    String petSex = binding.petSexText.getText().toString();
                    if (petSex.equals(getString(R.string.mm))) {
                        selectedGender = 0; // 0代表未绝育mm
                    } else if (petSex.equals(getString(R.string.gg))) {
                        selectedGender = 1; // 1代表未绝育gg
                    }

                    checkForChanges();
                }
            }, getString(R.string.neutered), getString(R.string.not_spayed), mLastSelectedSterilizationOption).setTitle(getString(R.string.whether_to_be_sterilized)).show();
        });

        binding.petBreed.setOnClickListener(view -> {
            if (bean == null) {
                PggLog.i("pet info show bean null");
                return;
            }
            // Opens the breed selection page in query mode with the current type_id; the chosen
            // breed is read back in onNewIntent from the "petBean" and "petBreedName" extras.
            Bundle bundle = new Bundle();
            bundle.putString("query", "query");
            bundle.putInt("Type_id", bean.getType_id());
            Tools.jump(getActivity(), PetAddSelectPetActivity.class, bundle, false);


        });

        // checkForChanges runs in beforeTextChanged, while the flag set in afterTextChanged is set
        // last; the breed only counts as a change once tempPetBean is non-null.
        binding.petBreedText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 此方法在文本改变之前调用
                checkForChanges();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 此方法在文本正在改变时调用，这在你的用例中不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 此方法在文本改变之后调用
                isPetBreedChanged = true;
            }
        });

        binding.petWeight.setOnClickListener(view -> {
            if (bean == null) {
                PggLog.i("pet info show bean null");
                return;
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The dialog starts at the bean's weight; a weight string that is not a number makes
            // Double.parseDouble throw NumberFormatException here.
            new DialogHorizontalScaleView(getActivity(), R.layout.dialog_horizontal_scale_view, Double.parseDouble(bean.getWeight()), new OnValueChangeListener() {
                @Override
                public void onValueChanged(double newValue) {
                }
            }, new DialogHorizontalScaleView.OnConfirmListener() {
                @Override
                public void OnConfirm(double weight) {
                    // Shown with a space, e.g. 4.5 becomes "4.5 kg", while upDataUi writes
                    // "4.5kg".
                    ViewUtils.setText(binding.petWeightText, weight + " kg");
                    selectedWeight = weight; // 保存体重信息
                    checkForChanges(); // 调用checkForChanges方法，每次体重更改时检查是否有改变
                }
            }).show();
        });

        binding.saveInfo.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Each changed field is sent as a separate asynchronous request. The page closes and
            // the success toast shows right after they are queued, without waiting for their
            // results.
            needRefresh = true;
            // 仅当selectedGender变量被保存时发起对应请求
            if (selectedGender != -1) {
                // Goes through the int overload, which turns the code into a string, e.g. 3
                // becomes "3".
                sendRequest("gender", selectedGender);
            }

            // 仅当宠物品种被修改时发起请求
            if (isPetBreedChanged && tempPetBean != null) {
                HashMap<String, Integer> updateData = new HashMap<>();
                updateData.put("type_id", tempPetBean.getType_id());
                updateData.put("pet_type", tempPetBean.getPet_type());
                sendRequestForBreed(updateData);
            }

            // 仅当selectedWeight变量被保存时发起对应请求
            if (selectedWeight > 0) {
                sendRequest("weight", String.valueOf(selectedWeight), -1);
            }

            // 当生日被修改时发起请求
            if (!selectedBirthday.isEmpty()) {
                sendRequest("birthday", selectedBirthday, -1);
            }

            if (petName != null) {
                sendRequest("nick", petName, -1);
            }

            // Sent on every save, whether or not a new avatar was picked.
            sendRequest("avatar", path, -1);
            returnPage();
            ToastShow.showShort(getString(R.string.saved_successfully));
        });

        // The address row is shown only when HawkUtil.isChina() is true, and the click handler
        // checks the same condition again.
        binding.llAdress.setVisibility(HawkUtil.isChina()?View.VISIBLE:View.GONE);

        binding.llAdress.setOnClickListener(v -> {
            if (!HawkUtil.isChina()) {
                return;
            }
            if (bean == null) {
                PggLog.i("pet info show bean null");
                return;
            }
            // For a pet whose card_type is not 1, a configured help page opens in the web view,
            // and nothing happens if its URL is empty. For card_type 1, the equipment bound to
            // this pet is looked up instead.
            if (bean.getCard_type() != 1) {
                String tipUrl = HawkUtil.getShopConfig().getPf3Url();
                if (!TextUtils.isEmpty(tipUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.URL, tipUrl);
                    Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
                }
            } else {
                // The equipment list is static state held by MainActivity; if it has not been
                // loaded, the click does nothing.
                if (MainActivity.sEquipmentListBean == null || MainActivity.sEquipmentListBean.getData() == null) {
                    return;
                }
                List<EquipmentBean.DataBean> equipmentBeans = MainActivity.sEquipmentListBean.getData();


                // Every device whose petID matches this pet and whose type is "2" opens its own
                // EquipmentInfoActivity, so two matches start two pages.
                for (EquipmentBean.DataBean tempBean : equipmentBeans) {
                    if (ConvertUtils.stringToInt(tempBean.getPetID()) == bean.getId()) {
                        if ("2".equals(tempBean.getType())) {


                            Intent intent = new Intent(PetInfoShowActivity.this, EquipmentInfoActivity.class);
                            intent.putExtra("equipmentBean", tempBean);

                            startActivity(intent);
                        }
                    }
                }
            }
        });

        binding.titleBar.titleBarIvLeft.setOnClickListener(view -> {
            returnPage();
        });
    }

    /**
     * Rebuilds the save button state from scratch by comparing each displayed or pending value
     * with the loaded bean. It does nothing while the bean is null, so edits made before loading
     * leave the button disabled.
     */
    private void checkForChanges() {
        if (bean == null) {
            return;
        }
        Log.d("CheckForChanges", "New Path: " + path);
        boolean hasChanges = false;

        // 检查昵称是否有变化
        if (!binding.petNameText.getText().toString().equals(bean.getNick())) {
            hasChanges = true;
        }
        // 检查生日是否有变化
        if (!binding.petBirthdayText.getText().toString().equals(bean.getBirthday())) {
            hasChanges = true;
        }

        // 检查性别是否有变化
        if (selectedGender != -1 && selectedGender != bean.getGender()) {
            hasChanges = true;
        }

        // 检查品种是否有变化
        if (isPetBreedChanged && tempPetBean != null) {
            hasChanges = true;
        }

        // 检查体重是否有变化
        if (selectedWeight > 0 && (selectedWeight != Double.parseDouble(bean.getWeight()))) {
            hasChanges = true;
        }

        // 检查头像是否有变化
        if (path != null) {
            String originalUrl = bean.getAvatar();
            String newUrl = binding.petImage.getTag() != null ? binding.petImage.getTag().toString() : originalUrl;
            hasChanges = !Objects.equals(originalUrl, newUrl);
        }


        // 根据是否有更改来启用或禁用保存按钮，并设置相应的透明度
        if (hasChanges) {
            binding.saveInfo.setEnabled(true);
            binding.saveInfo.setAlpha(1.0f);
        } else {
            binding.saveInfo.setEnabled(false);
            binding.saveInfo.setAlpha(0.3f);
        }
    }

    /**
     * Pressing Done on the keyboard while editing the name takes focus off the field and hides the
     * keyboard. Returning true consumes only that action, and every other action passes through.
     */
    private void initPetListener() {
        binding.petNameText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.petNameText.setFocusable(false);
                hideSoftInput();
                handled = true;
            }
            return handled;
        });
    }


    // 判断需要展示的提示词
    private String deletePetNotice(int status) {
        switch (status) {
            case 1:
                return getString(R.string.delete_pet_locator_tip);
            case 2:
                return getString(R.string.delete_pet_recognizer_tip);
            default:
                return getString(R.string.delete_pet);
        }
    }

    // 删除宠物的接口
    private void deletePet() {
        if (bean == null) {
            PggLog.i("pet info show bean null");
            return;
        }
        EasyHttp.post(this)
                .api(new DelPetApi()
                        .setArguments(bean.getId())
                )
                .request(new OnHttpListener<HttpData<DelPetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<DelPetApi.Bean> result) {
                        needRefresh = true;
                        ToastShow.showShort(getString(R.string.successfully_deleted));
                        // 删除宠物后 如果宠物绑定了追踪器或者识别芯片 需要刷新一下设备列表
                        if (!TextUtil.isEmpty(bean.getPet_card_id())) {
                            EventBus.getDefault().post(new RefreshEquipment(""));
                        }
                        returnPage();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showBlack(e.getMessage());
                    }
                });
    }

    /**
     * returnPage sets the result and finishes first; super then runs on a page that is already
     * finishing.
     */
    @Override
    public void onBackPressed() {
        returnPage();
        super.onBackPressed();
    }

    /**
     * When nothing was saved or deleted, no result is set, so the caller gets the default canceled
     * result.
     */
    private void returnPage() {
        if (needRefresh) {
            setResult(ActivityResult.PETLISTUPDATE_OK, new Intent());
        }
        finish();

    }


    /**
     * On success it stores the bean and records the original avatar URL in the image tag as the
     * baseline for avatar checks. It then loads the location (card_type 1 only), fills the views
     * and attaches the name editor listener. On failure it shows a toast and closes the page 2000
     * ms later through message 1. A response with no data leaves the bean null and the page empty.
     */
    public void getInfo() {
        EasyHttp.post(this)
                .api(new MyPetDetailApi()
                        .setArguments(id)
                )
                .request(new OnHttpListener<HttpData<PetBean.DataBean>>() {
                    @Override
                    public void onSucceed(HttpData<PetBean.DataBean> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        bean = result.getData();
                        String originalUrl = bean.getAvatar();
                        // 将原始 URL 存储在 Tag 中
                        binding.petImage.setTag(originalUrl);

                        getPetDetail(id);

                        upDataUi();

                        initPetListener();
                    }


                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showBlack(e.getMessage());
                        sendEmptyUiMessageDelayed(1, 2000);

                    }
                });
    }

    /**
     * Message 1 is the delayed close scheduled when loading the details fails.
     */
    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        switch (msg.what) {
            case 1:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Fills every view from the bean; sex and sterilization labels come from transformPetGender.
     * It does not set selectedGender, so that stays -1 until the user picks.
     */
    public void upDataUi() {

        new ImageHelper().displayBackgroundLoading(binding.petImage, "" + bean.getAvatar());

        binding.petNameText.setText(bean.getNick());

        binding.petBirthdayText.setText(bean.getBirthday());

        ViewUtils.setText(binding.petBreedText, bean.getPet_type_name());

        int gender = bean.getGender();
        transformPetGender(gender);

        binding.petSexText.setText(mSexString);
        binding.petSterilizationText.setText(mPetSterilizationString);

        ViewUtils.setText(binding.petWeightText, bean.getWeight() + "kg");
    }

    /**
     * 转换宠物性别和绝育状态
     *
     * @param gender 0 - 雌性1 - 雄性2 - 节育雄性3 - 节育雌性
     */
    private void transformPetGender(int gender) {

        if (gender == 0) {
            mSexString = getString(R.string.mm);
            mPetSterilizationString = getString(R.string.not_spayed);
            mLastSelectedSterilizationOption = 2;
            mLastSelectedPetSex = 1;
        } else if (gender == 1) {
            mSexString = getString(R.string.gg);
            mPetSterilizationString = getString(R.string.not_spayed);
            mLastSelectedSterilizationOption = 2;
            mLastSelectedPetSex = 2;
        } else if (gender == 2) {
            mSexString = getString(R.string.gg);
            mPetSterilizationString = getString(R.string.neutered);
            mLastSelectedSterilizationOption = 1;
            mLastSelectedPetSex = 2;

        } else if (gender == 3) {
            mSexString = getString(R.string.mm);
            mPetSterilizationString = getString(R.string.neutered);
            mLastSelectedSterilizationOption = 1;
            mLastSelectedPetSex = 1;
        }
    }

    /**
     * Builds a JSON body from the EasyConfig global params, then id, birthday and age, then
     * key=value, and sends it to EditPetDynamicApi. Because key goes in last, a "birthday" key
     * replaces the bean birthday put just before it. Every caller here passes age -1, so the
     * bean's stored age is used, e.g. ("weight", "4.5", -1) gives {globals, id, birthday, age,
     * weight: "4.5"}.
     */
    public void sendRequest(String key, String value, int age) {
        if (bean == null) {
            PggLog.i("pet info show bean null");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();

        // Global params are copied first so the pet fields put after them take precedence on a
        // shared key.
        HashMap<String, Object> defaultMap = EasyConfig.getInstance().getParams();
        for (String s : defaultMap.keySet()) {
            params.put(s, defaultMap.get(s));
        }

        params.put("id", bean.getId());
        if (age > -1) {
            params.put("age", age);
        } else {
            params.put("birthday", bean.getBirthday());
            params.put("age", bean.getAge());
        }
        params.put(key, value);

        // type_id 为 0 时附带品种名称
        if (this.bean.getType_id() == 0) {
            params.put("pet_type_name", this.bean.getPet_type_name());
        }

        String param = new Gson().toJson(params);

        JsonBody body = new JsonBody(param);
        EasyHttp.post(this)
                .api(new EditPetDynamicApi()
                )
                .body(body)
                .request(new OnHttpListener<HttpData<EditPetDynamicApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EditPetDynamicApi.Bean> result) {
                        needRefresh = true;
                        // After a successful birthday edit, the bean's birthday and recomputed age
                        // are updated, so later requests send the new values. Requests queued by
                        // the same save click have already been built from the old ones.
                        if ("birthday".equals(key)) {
                            bean.setAge(Tools.getAgeFromBirthTime(value));
                            bean.setBirthday(value);
                        }
                        Log.e("xxx", "成功");

                    }


                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastShow.showBlack(e.getMessage());
                    }
                });
    }

    /**
     * Sends the breed change as integers. Birthday and age come from the pending birthday when one
     * was picked (with age from the birthday dialog), otherwise from the bean. updateData is put
     * last, so its type_id and pet_type override any global param of the same name. Failure is
     * only logged, with no toast.
     */
    public void sendRequestForBreed(HashMap<String, Integer> updateData) {
        if (bean == null) {
            PggLog.i("pet info show bean null");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> defaultMap = EasyConfig.getInstance().getParams();
        for (String s : defaultMap.keySet()) {
            params.put(s, defaultMap.get(s));
        }

        // 设置宠物 ID
        params.put("id", bean.getId());

        // 设置宠物生日和年龄
        params.put("birthday", selectedBirthday.isEmpty() ? bean.getBirthday() : selectedBirthday);
        params.put("age", selectedBirthday.isEmpty() ? bean.getAge() : calculatedAge);

        // 遍历并添加其他需要更新的字段
        for (String key : updateData.keySet()) {
            params.put(key, updateData.get(key));
        }

        // 将参数转换成 JSON 字符串
        String param = new Gson().toJson(params);

        // 创建请求体
        JsonBody body = new JsonBody(param);

        // 发送请求
        EasyHttp.post(this)
                .api(new EditPetDynamicApi())
                .body(body)
                .request(new OnHttpListener<HttpData<EditPetDynamicApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EditPetDynamicApi.Bean> result) {
                        // 请求成功的回调处理
                        needRefresh = true;
                    }

                    @Override
                    public void onFail(Exception e) {
                        // 请求失败的回调处理
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Integer convenience form; the value is sent as its decimal string and the bean's age is
     * used.
     */
    public void sendRequest(String key, int value) {
        sendRequest(key, "" + value, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the name field's window token, the only field whose keyboard this page closes.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.petNameText.getWindowToken(), 0);
    }

    /**
     * Only RESULT_OK results with request code 40, the avatar picker, are handled. The loading
     * dialog opened here is closed in both upload callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 40) {
            showLoadingDialog();
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // A failed upload puts back the path and tag from before this pick.
            String previousPath = this.path;
            Object previousTag = binding.petImage.getTag();
            // With a compressed result, the compressed file is uploaded and becomes the pending
            // path and image tag. Without one, the original file is uploaded, but path and tag
            // keep their old values until the upload succeeds.
            String path = result.get(0).getPath();
            if (result.get(0).isCompressed()) {
                path = result.get(0).getCompressPath();
                this.path = path; // 确保 path 被更新
                binding.petImage.setTag(path);
                checkForChanges();
            }

            // The file is posted as a multipart form field named "file" with the generic binary
            // media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(path));

            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", path, requestBody)
                    .build();

            EasyHttp.post(this)
                    .api(new UploadApi())
                    .body(body)
                    .request(new OnHttpListener<HttpData<UploadApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<UploadApi.Bean> result) {

                            Log.e("图片上传", "onSucceed");
                            needRefresh = true;

                            // The pending avatar becomes the server URL and save is enabled
                            // directly, without going through checkForChanges. The bean's avatar
                            // is also set to that URL, while the image tag keeps the local path.
                            PetInfoShowActivity.this.path = result.getData().getFullurl();
                            binding.saveInfo.setEnabled(true);

                            // 更新 bean 的 avatar 属性
                            if (bean != null) {
                                bean.setAvatar(PetInfoShowActivity.this.path);
                            }

                            // 更新 UI 显示图片
                            new ImageHelper().displayBackgroundLoading(binding.petImage, "" + PetInfoShowActivity.this.path);

                            closeLoadingDialog();
                        }

                        @Override
                        public void onFail(Exception e) {
                            // Restores the path and tag saved before this pick and recomputes the
                            // button state, so a failed upload leaves the form as it was.
                            PetInfoShowActivity.this.path = previousPath;
                            binding.petImage.setTag(previousTag);
                            checkForChanges();
                            ToastShow.showBlack(e.getMessage());
                            closeLoadingDialog();
                        }
                    });
        }
    }

    /**
     * Receives the breed chosen on the selection page. Only when both extras are present does it
     * update the breed text, which fires the text watcher and sets isPetBreedChanged, and write
     * the name into the bean for sendRequest's pet_type_name.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        tempPetBean = (PetBean.DataBean) intent.getSerializableExtra("petBean");
        petBreedName = intent.getStringExtra("petBreedName");

        if (tempPetBean != null && petBreedName != null) {
            binding.petBreedText.setText(petBreedName);
            bean.setPet_type_name(petBreedName);

        }
    }

    /**
     * Runs only for card_type 1. It fetches the pet's detail for the current user and, when the
     * detail has a location, turns its coordinates into an address for the address row.
     */
    private void getPetDetail(int petId) {
        if (bean == null || bean.getCard_type() != 1) {
            return;
        }
        EasyHttp.post(getContext())
                .api(new PetDetailApi()
                        .setArguments(petId, HawkUtil.getCurrentUserId(getContext()))
                )
                .request(new OnHttpListener<HttpData<PetInfoDetail>>() {
                    @Override
                    public void onSucceed(HttpData<PetInfoDetail> result) {
                        if (result != null && result.getData() != null) {
                            PetInfoDetail tempPetDetail = result.getData();
                            // lat_bd values of 0 and -1.0 both count as no location, and so does a
                            // missing location object; in these cases the placeholder text is
                            // shown instead.
                            if (tempPetDetail.location != null && tempPetDetail.location.lat_bd != 0 && tempPetDetail.location.lat_bd != -1.0) {
                                LatLng mCurrentLatLng = new LatLng(tempPetDetail.location.lat_bd, tempPetDetail.location.lon_bd);
                                tempPetDetail.location.getLocationAddress(mCurrentLatLng, new LocationInfoNewBean.OnGetLocationAddressListener() {
                                    @Override
                                    public void onLocationAddress(String address) {
                                        // The text color changes only when an address was found;
                                        // the placeholder cases keep the layout's color.
                                        binding.tvAddress.setTextColor(getResources().getColor(R.color.black_CC000000));
                                        ViewUtils.setText(binding.tvAddress, address);
                                    }

                                    @Override
                                    public void onLocationFail() {
                                        ViewUtils.setText(binding.tvAddress, getString(R.string.no_location_information));
                                    }
                                });
                            } else {
                                ViewUtils.setText(binding.tvAddress, getString(R.string.no_location_information));
                            }
                        }
                    }


                    @Override
                    public void onFail(Exception e) {
                        // On failure the error is logged and the placeholder text is shown in the
                        // address row.
                        PggLog.e(e);
                        if (bean.getCard_type() == 1) {
                            ViewUtils.setText(binding.tvAddress, getString(R.string.no_location_information));
                        }
                    }
                });
    }

}
