/*
 * First step of adding a pet: the user picks cat, dog or other, and a new PetBean.DataBean carries
 * the matching type id forward. Cat and dog lead to breed selection. Other asks for a name in a
 * dialog and goes straight to the info screen. A non-null "query" extra hides some options based
 * on Type_id, and the exact value "query" routes to PetInfoShowActivity and is passed on to breed
 * selection.
 */
package com.brivilin.android.pet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.dialog.EnterPetNameDialog;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityPetAddSelectPetBinding;

public class PetAddSelectPetActivity extends BaseActivity {
    PetBean.DataBean bean;
    ActivityPetAddSelectPetBinding binding;
    String isQuery;
    /**
     * Defaults to 0 and is only read when isQuery is non-null.
     */
    int Type_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pet_add_select_pet, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.pet_type));
        bean = new PetBean.DataBean();
        isQuery = getIntent().getStringExtra("query");
        Type_id = getIntent().getIntExtra("Type_id", 0);
        setContentView(binding.getRoot());
        initView();
    }


    public void initView() {
        // Type_id 0 leaves only "other" visible. Type_id 1 leaves only cat; dog is made INVISIBLE,
        // so it still takes up its space. Any other value leaves only dog, aligned to the start
        // with 24 px of left padding.
        if (isQuery != null) {
            if (Type_id == 0) {
                binding.cat.setVisibility(View.GONE);
                binding.dog.setVisibility(View.GONE);
            } else if (Type_id == 1) {
                binding.other.setVisibility(View.GONE);
                binding.dog.setVisibility(View.INVISIBLE);
            } else {
                binding.cat.setVisibility(View.GONE);
                binding.dog.setGravity(Gravity.START);
                binding.dog.setPadding(24, 0, 0, 0);
                binding.other.setVisibility(View.GONE);
            }
        }
        binding.cat.setOnClickListener(v -> {
            // Cat sets 1, dog sets 2 and other sets 0. Breed selection sends this id with both of
            // its requests.
            bean.setType_id(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("petBean", bean);
            if (isQuery != null && isQuery.equals("query")) {
                // The query flag is passed on so that breed selection also ends at
                // PetInfoShowActivity.
                bundle.putSerializable("query", "query");
            }
            Tools.jump(getActivity(), PetAddSelectBreedActivity.class, bundle, false);
        });
        binding.dog.setOnClickListener(v -> {
            bean.setType_id(2);
            Bundle bundle = new Bundle();
            bundle.putSerializable("petBean", bean);
            if (isQuery != null && isQuery.equals("query")) {
                bundle.putSerializable("query", "query");
            }
            Tools.jump(getActivity(), PetAddSelectBreedActivity.class, bundle, false);
        });
        binding.other.setOnClickListener(v -> {
            // Fast repeated taps are dropped so that only one name dialog opens.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            new EnterPetNameDialog(getContext(), content -> {
                // The entered text is used in three places: the label, the pet's nick, and the
                // petBreedName shown on the next screen.
                binding.otherText.setText(content);
                bean.setNick(content);
                bean.setType_id(0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("petBean", bean);
                bundle.putString("petBreedName", content);
                if (isQuery != null && isQuery.equals("query")) {
                    Tools.jump(getActivity(), PetInfoShowActivity.class, bundle, false);
                } else {
                    Tools.jump(getActivity(), PetAddInfoActivity.class, bundle, false);
                }
            }, null, false, false)
                    .setContent(getString(R.string.other), "记录您爱宠的品种", R.drawable.bg_ffd3bdec_100)
                    .show();
        });
    }


}
