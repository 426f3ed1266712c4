/*
 * Lets the user pick a breed for the pet type carried in the "petBean" extra, from two lists
 * fetched for that type. initView sends both requests at once, and each success callback builds
 * only its own part of the screen. The full list is sorted by PinyinComparator and shown in a
 * RecyclerView with a letter side bar and a search filter. The hot list becomes a row of tappable
 * tag views. A tapped tag goes through selectAddPet, which either hands the chosen id back to the
 * caller or forwards the updated bean to the next screen.
 */
package com.brivilin.android.pet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetTypeListsBean;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityPetAddSelectBreedBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.GetPetTypeListsApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.adapter.ContactsAdapter;
import com.brivilin.android.pet.utils.PinyinComparator;
import com.brivilin.android.pet.utils.PinyinUtil;
import com.brivilin.android.pet.widget.SearchEditText;
import com.brivilin.android.pet.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PetAddSelectBreedActivity extends BaseActivity {
    /**
     * Read from the "petBean" extra in onCreate. It must be present before initView runs, because
     * both requests read its type id and selectAddPet writes the chosen breed into it.
     */
    PetBean.DataBean bean;
    ActivityPetAddSelectBreedBinding binding;
    /**
     * Holds the full breed list. It is created empty in onCreate, filled and sorted once in
     * initBreedList, and then used as the source for every search in filterData.
     */
    private List<PetTypeListsBean.DataBean> list;
    private ContactsAdapter adapter;
    private TextView tv_dialog;
    private SideBar sideBar;
    private PinyinComparator pinyinComparator;
    private SearchEditText searchEditText;
    private RecyclerView rv;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Result of the full-list request. It is only read by initBreedList, which runs after it has
     * been set.
     */
    PetTypeListsBean sPetTypeListsBean;
    /**
     * Result of the hot-list request. Each tag's click handler looks up its entry here by the
     * index stored in the view's tag.
     */
    PetTypeListsBean sHostPetTypeListsBean;
    /**
     * A nonzero value means the caller wants a result back. It defaults to 0 when the extra is
     * absent, which selects the forward-to-next-screen path in selectAddPet.
     */
    private int returnCode;
    /**
     * Only the exact string "query" switches selectAddPet to PetInfoShowActivity. Null or any
     * other value goes to PetAddInfoActivity.
     */
    String isQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pet_add_select_breed, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.pet_breed));
        // Created before any request is sent, so initBreedList can append to it whenever the
        // response arrives.
        list = new LinkedList<>();
        setContentView(binding.getRoot());
        // All three extras are read before initView because the requests and selectAddPet depend
        // on them.
        bean = (PetBean.DataBean) getIntent().getSerializableExtra("petBean");
        returnCode = getIntent().getIntExtra("returnCode", 0);
        isQuery = getIntent().getStringExtra("query");
        initView();
    }

    public void initView() {
        typeList();
        getHot();
    }


    /**
     * 宠物类型列表
     */
    public void typeList() {

        // This request differs from getHot only in the first argument, 0 here and 1 there. Both
        // use the same type id from bean.
        EasyHttp.post(this)
                .api(new GetPetTypeListsApi().setArguments(0, bean.getType_id()))
                .request(new OnHttpListener<HttpData<List<PetTypeListsBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<PetTypeListsBean.DataBean>> result) {
                        sPetTypeListsBean = new PetTypeListsBean();
                        sPetTypeListsBean.setData(result.getData());
                        // The list UI is built only once data arrives. On failure the error is
                        // just logged, so the RecyclerView stays empty and the side bar and search
                        // box get no listeners.
                        initBreedList();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * 热门类型列表
     */
    private void getHot() {
        EasyHttp.post(this)
                .api(new GetPetTypeListsApi().setArguments(1, bean.getType_id()))
                .request(new OnHttpListener<HttpData<List<PetTypeListsBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<PetTypeListsBean.DataBean>> result) {
                        sHostPetTypeListsBean = new PetTypeListsBean();
                        sHostPetTypeListsBean.setData(result.getData());
                        // Each hot entry becomes one item_tag view, and its index is stored as the
                        // view tag. For example, the third entry gets tag 2, so a tap on it reads
                        // id and name from getData().get(2).
                        for (int i = 0; i < sHostPetTypeListsBean.getData().size(); i++) {
                            View child = View.inflate(getContext(), R.layout.item_tag, null);
                            child.setTag(i);
                            ((TextView) child.findViewById(R.id.name)).setText(sHostPetTypeListsBean.getData().get(i).getName());
                            ImageHelper image = new ImageHelper();
                            image.displayBackgroundLoading((ImageView) child.findViewById(R.id.avatar), sHostPetTypeListsBean.getData().get(i).getImage());
                            child.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = (int) v.getTag();
                                    selectAddPet(sHostPetTypeListsBean.getData().get(position).getId(), sHostPetTypeListsBean.getData().get(position).getName());
                                }
                            });
                            // Tags are appended to taglayout without clearing it first, so each
                            // successful response adds its own set of tags.
                            binding.taglayout.addView(child);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * A breed tap ends here. The name is used only on the forward path; when returning a result,
     * only the id is sent.
     */
    public void selectAddPet(int id, String name) {
        // Example: a caller that started this screen with returnCode 5 receives result code 5 and
        // the id under "value", and this screen finishes.
        if (returnCode != 0) {
            Intent intent = new Intent();
            intent.putExtra("value", id);
            setResult(returnCode, intent);
            finish();
        } else {
            // Stores the chosen id as the pet type on the shared bean, then passes both the bean
            // and the display name on to the next screen.
            bean.setPet_type(id);
            Bundle bundle = new Bundle();
            bundle.putSerializable("petBean", bean);
            bundle.putString("petBreedName", name);
            if (isQuery != null && isQuery.equals("query")) {
                Tools.jump(getActivity(), PetInfoShowActivity.class, bundle, false);
            } else {
                Tools.jump(getActivity(), PetAddInfoActivity.class, bundle, false);
            }
        }
    }

    /**
     * Runs once per successful full-list response. It sorts the data, attaches the adapter and
     * wires up the side bar and the search box.
     */
    private void initBreedList() {
        pinyinComparator = new PinyinComparator();
        tv_dialog = findViewById(R.id.main_tv_dialog);
        sideBar = findViewById(R.id.main_sideBar);
        sideBar.setTextView(tv_dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar listener is registered before the adapter exists, so a touch
                // arriving first is ignored.
                if (adapter == null) {
                    return;
                }
                // Only the first character of the touched letter is used. A result of -1 means no
                // entry starts that section, and nothing scrolls.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Returns null when that row is not laid out, and the touch then does nothing.
                    View firstVisibleView = linearLayoutManager.findViewByPosition(position);
                    if (firstVisibleView != null) {
                        // The RecyclerView sits inside scrollView below the hot and search blocks,
                        // so their heights are added to the row top. Example: row top 300, hot
                        // block 400 and search bar 100 scroll to y = 800.
                        binding.scrollView.smoothScrollTo(0, firstVisibleView.getTop() + binding.llHot.getHeight() + binding.rlSearch.getHeight());
                    }
                }
            }
        });
        // Appends rather than replaces, so a second call would duplicate the entries.
        list.addAll(sPetTypeListsBean.getData());
        Collections.sort(list, pinyinComparator);
        adapter = new ContactsAdapter(this, list);
        binding.mainRv.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.mainRv.setLayoutManager(linearLayoutManager);
        binding.mainRv.setAdapter(adapter);
        searchEditText = (SearchEditText) findViewById(R.id.main_filter_edit);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered again on every text change.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * 为RecyclerView 添加数据
     */
    private List<PetTypeListsBean.DataBean> loadData(String[] data) {
        // Builds beans from plain names and uses the first letter of each name's pinyin as its
        // section. Example: pinyin "bomei" gives "B", while a pinyin starting with a digit gives
        // "#". An empty pinyin makes substring throw.
        List<PetTypeListsBean.DataBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            PetTypeListsBean.DataBean sortModel = new PetTypeListsBean.DataBean();
            sortModel.setName(data[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtil.getPingYin(data[i]);
            String substring = pinyin.substring(0, 1).toUpperCase();
            if (substring.matches("[A-Z]")) {
                sortModel.setUppercase(substring.toUpperCase());
            } else sortModel.setUppercase("#");
            mSortList.add(sortModel);
        }
        return mSortList;
    }


    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        List<PetTypeListsBean.DataBean> filterList = new ArrayList<>();

        // Empty text restores the full list, and it is the same list object, not a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterList = list;
        } else {
            filterList.clear();
            for (PetTypeListsBean.DataBean DataBean : list) {
                String name = DataBean.getName();
                // An entry matches if its name contains the text, or if its first-spell string
                // starts with the text in its original, lowercased or uppercased form. Example:
                // first spell "BM" matches "b" and "B", but mixed input such as "bM" matches only
                // when the first spell has that exact case.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtil.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtil.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtil.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())
                ) {
                    filterList.add(DataBean);
                }
            }
        }
        // Results are re-sorted so the sections stay in order. With empty text this sorts list
        // itself in place.
        Collections.sort(filterList, pinyinComparator);
        adapter.updateList(filterList);
    }


}
