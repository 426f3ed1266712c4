/*
 * Lists the shared members of the current account. onCreate inflates the layout, sets the title
 * and calls initView, which creates SharedMemBersAdapter, starts the MyMemberApi request and
 * attaches the adapter to rvBound. The member list is handed to the adapter only when the response
 * has data and a non-empty list.
 */
package com.brivilin.android.equipment.recognizer.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityRecognizerShareBinding;
import com.brivilin.android.equipment.sweeperP1.adapter.SharedMemBersAdapter;
import com.brivilin.android.http.api.MyMemberApi;
import com.brivilin.android.http.model.HttpData;

public class RecognizerShareActivity extends BaseActivity {
    ActivityRecognizerShareBinding binding;
    SharedMemBersAdapter sharedMemBersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recognizer_share, null, false);
        setContentView(binding.getRoot());
        binding.titleBar.titleBarTvTitle.setText(R.string.shared_member);
        initView();
    }

    private void initView() {
        sharedMemBersAdapter = new SharedMemBersAdapter(this);
        // The request is asynchronous, so the adapter is attached before any result can reach
        // setData.
        getMyMemberList();
        binding.rvBound.setAdapter(sharedMemBersAdapter);
    }

    public void getMyMemberList() {
        EasyHttp.post(this)
                .api(new MyMemberApi())
                .request(new OnHttpListener<HttpData<MyMemberApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<MyMemberApi.Bean> myMemberApi) {
                        if (myMemberApi != null && myMemberApi.getData() != null) {
                            // An empty member list returns early, so the adapter keeps whatever
                            // data it already had.
                            if (myMemberApi.getData().memberList.size() == 0) {
                                return;
                            }
                            sharedMemBersAdapter.setData(myMemberApi.getData().memberList);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });

    }
}
