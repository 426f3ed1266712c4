/*
 * Collects owner contact details for a locator device and posts them to the server, in one of two
 * modes set by the "bindLocator" extra. When started through jumpToContact, the screen is in bind
 * mode: after the contact is saved, it also links the device to the chosen pet and returns to the
 * main screen. Otherwise it is an edit screen that first loads the stored contact for devId and
 * closes one second after saving. Name, contact and address are required, while notes are optional
 * and length-limited, and a toggle image supplies a flag that is sent with the contact.
 */
package com.brivilin.android.equipment.locator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.WattLengthFilter;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityAddLocatorContactBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.DevRemarkConfigApi;
import com.brivilin.android.http.api.EquipmentAddApi;
import com.brivilin.android.http.api.LocatorCreateOwnerApi;
import com.brivilin.android.http.api.LocatorGetOwnerInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

public class AddLocatorContactActivity extends BaseActivity {

    private ActivityAddLocatorContactBinding binding;
    /**
     * Maximum number of characters in the notes field; it is also passed as the limit into the
     * notes counter text.
     */
    private final int edit_num_limit = 200;

    /**
     * True only when the screen is launched through jumpToContact; it defaults to false, which
     * puts the screen in edit mode.
     */
    boolean bindLocator;
    EquipmentLinkTypeEnum net_type;
    String devId, petId;

    /**
     * Opens the screen in bind mode; petId and net_type are not used until bindLocator runs after
     * the contact is saved.
     */
    public static void jumpToContact(Context context, String devId, String petId, EquipmentLinkTypeEnum net_type) {
        Intent intent = new Intent(context, AddLocatorContactActivity.class);
        intent.putExtra("bindLocator", true);
        intent.putExtra("petId", petId);
        intent.putExtra("devId", devId);
        intent.putExtra("net_type", net_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_locator_contact, null, false);
        setContentView(binding.getRoot());

        // Must run first, because initTitle, contactInfo and the bind click all read the fields it
        // fills from the intent.
        getIntentValue();
        initTitle();
        contactInfo();
        bindDesc();
        initClick();
        initView();
    }

    /**
     * Appends a coloured asterisk to the titles of the three fields that the bind click requires.
     */
    private void initView() {
        //增加星号
        SpannableString spanStar = new SpannableString(getString(R.string.placeholder_asterisk));
        spanStar.setSpan(new ForegroundColorSpan(getColor(R.color.color_FF381F)),
                0, spanStar.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTitleName.append(spanStar);
        binding.tvTitlePhone.append(spanStar);
        binding.tvTitleAddress.append(spanStar);
    }

    private void initTitle() {
        if (bindLocator) {
            binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.add_locator_contact));
        } else {
            binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.locator_contact));
        }

    }

    private void getIntentValue() {
        bindLocator = getIntent().getBooleanExtra("bindLocator", false);
        // This is null when the extra is absent, and bindLocator then treats the type as not
        // SCANCODE.
        net_type = (EquipmentLinkTypeEnum) getIntent().getSerializableExtra("net_type");
        devId = getIntent().getStringExtra("devId");
        petId = getIntent().getStringExtra("petId");
    }

    private void initClick() {
        binding.tvBind.setOnClickListener(view -> {
            // The checks run in field order and stop at the first empty field, so each tap shows
            // at most one toast; notes are never checked.
            if (TextUtils.isEmpty(binding.etName.getText())) {
                //输入姓名
                ToastShow.showBlack(getString(R.string.fill_in_name));
                return;
            }
            if (TextUtils.isEmpty(binding.etLink.getText())) {
                //输入联系方式
                ToastShow.showBlack(getString(R.string.fill_in_contact_information));
                return;
            }
            if (TextUtils.isEmpty(binding.etAddress.getText())) {
                //输入地址
                ToastShow.showBlack(getString(R.string.fill_in_address));
                return;
            }
            saveContactInfo(devId);
        });

        binding.ivSelect.setOnClickListener(v -> {
            // Flips the flag; saveContactInfo sends 0 when the toggle is selected and 1 when it is
            // not.
            binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
        });

        // Replaces any existing filters on the notes field with a 200-character limit that
        // refreshes the counter text on every length change.
        binding.etNotes.setFilters(new InputFilter[]{new WattLengthFilter(edit_num_limit, new WattLengthFilter.LengthWatch() {
            @Override
            public void onLengthChange(int currentLength) {
                ViewUtils.setText(binding.tvContentNum, String.format(getString(R.string.num_limit), currentLength, edit_num_limit));
            }

            @Override
            public void onReachMaxLength() {
            }
        })});
    }

    // 保存联系人信息
    private void saveContactInfo(final String dev_Id) {
        // Sends the device id, the toggle flag (selected gives 0, unselected gives 1) and the text
        // of all four fields; notes may be sent empty.
        EasyHttp.post(this)
                .api(new LocatorCreateOwnerApi().setArguments(dev_Id, binding.ivSelect.isSelected() ? 0 : 1,
                        binding.etName.getText().toString(), binding.etLink.getText().toString(), binding.etAddress.getText().toString(),
                        binding.etNotes.getText().toString()))
                .request(new OnHttpListener<HttpData<Object>>() {

                    @Override
                    public void onSucceed(HttpData<Object> model) {
                        // In bind mode, success chains into bindLocator, which shows its own toast
                        // and navigates; in edit mode, the toast stays visible for one second
                        // before the screen closes.
                        if (bindLocator) {
                            bindLocator(dev_Id, petId, net_type);
                        } else {
                            ToastShow.showBlack(getString(R.string.saved_successfully));
                            // A single timer of 1000 ms with a 1000 ms tick serves only as a
                            // delay, since onTick does nothing.
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    finish();
                                }
                            }.start();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the screen stays open with the typed values intact, so the
                        // user can tap again.
                        ToastShow.showBlack(e.getMessage());
                    }
                });
    }

    // 获取联系人信息
    public void contactInfo() {
        // Nothing is loaded in bind mode, where a new contact is being created, and no request is
        // made without a device id.
        if (bindLocator) {
            return;
        }
        if (TextUtil.isEmpty(devId)) {
            return;
        }

        EasyHttp.post(this)
                .api(new LocatorGetOwnerInfoApi().setArguments(devId, HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorGetOwnerInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorGetOwnerInfoApi.Bean> model) {
                        LocatorGetOwnerInfoApi.Bean data = model.getData();
                        // A null payload leaves the fields at their empty defaults.
                        if (data == null) {
                            return;
                        }
                        ViewUtils.setText(binding.etName, data.getOwner_name());
                        ViewUtils.setText(binding.etLink, data.getOwner_link());
                        ViewUtils.setText(binding.etAddress, data.getOwner_addr());
                        ViewUtils.setText(binding.etNotes, data.getOwner_remark());
                        // This is the inverse of the mapping in saveContactInfo: status 0 shows
                        // the toggle as selected, so saving without changes sends 0 back.
                        ViewUtils.setSelected(binding.ivSelect, data.getStatus() == 0);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showBlack(e.getMessage());
                    }
                });
    }

    //绑定追回器
    private void bindLocator(final String dev_id, String petID, EquipmentLinkTypeEnum type) {

        // Links devId to the chosen pet. A SCANCODE type sends 4 and 1; any other type, including
        // null, sends 5 and 2.
        EasyHttp.post(this)
                .api(new EquipmentAddApi().setLocatorArguments(petID, devId, type == EquipmentLinkTypeEnum.SCANCODE ? 4 : 5, type == EquipmentLinkTypeEnum.SCANCODE ? 1 : 2))
                .request(new OnHttpListener<HttpData<Object>>() {

                    @Override
                    public void onSucceed(HttpData<Object> model) {
                        ToastShow.showBlack(getString(R.string.saved_successfully));
                        // Stores a flag keyed by this device id before leaving the screen.
                        HawkUtil.setLocatorRecognitionPattern(dev_id, true);
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // After one second, opens MainActivity with
                                // Constants.UPDATE_EQUIPMENT_AND_PET as updateType, then closes
                                // this screen.
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.putExtra("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                                startActivity(intent);
                                finish();
                            }
                        }.start();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showBlack(e.getMessage());
                    }
                });

    }

    private void bindDesc() {

        // Fetches a remark config by the "hangtag_qrcode_remark" key and shows its text under the
        // description header.
        EasyHttp.post(this)
                .api(new DevRemarkConfigApi().setArguments("hangtag_qrcode_remark"))
                .request(new OnHttpListener<HttpData<DevRemarkConfigApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<DevRemarkConfigApi.Bean> model) {
                        DevRemarkConfigApi.Bean bean = model.getData();
                        // A null payload leaves tvDesc at its current visibility; only a failed
                        // request hides it.
                        if (bean == null) {
                            return;
                        }
                        ViewUtils.setVisibility(binding.tvDesc, View.VISIBLE);
                        ViewUtils.setText(binding.tvBindDesc, bean.getHangtag_qrcode_remark());
                    }

                    @Override
                    public void onFail(Exception e) {
                        ViewUtils.setVisibility(binding.tvDesc, View.GONE);
                    }
                });
    }
}
