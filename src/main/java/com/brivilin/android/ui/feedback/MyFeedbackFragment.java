/*
 * Hosts the paged feedback list: it puts MyFeedbackAdapter into the RecyclerView and posts
 * MyFeedbackApi for the current page with ten items per page. The initial load, pull-to-refresh
 * and a FeedbackRefresh event on EventBus all reset page to 1 and replace the list, while
 * load-more appends the response. The fragment registers with EventBus in onCreateView and
 * unregisters in onDestroy.
 */
package com.brivilin.android.ui.feedback;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.R;
import com.brivilin.android.base.fragment.BaseFragment;
import com.brivilin.android.databinding.FragmentMyFeedbackBinding;
import com.brivilin.android.http.api.MyFeedbackApi;
import com.brivilin.android.http.model.HttpData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFeedbackFragment extends BaseFragment {

    /**
     * Next page to request; it advances only after a response that carries data, so a failed
     * load-more asks for the same page again.
     */
    int page = 1;
    int pageSize = 10;

    FragmentMyFeedbackBinding binding;
    MyFeedbackAdapter myFeedbackAdapter;

    public static MyFeedbackFragment newInstance() {
        return new MyFeedbackFragment();
    }

    @Override
    public void onCreateView(Bundle icicle) {
        super.onCreateView(icicle);
        // Inflated without a parent; the root becomes the fragment's content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_my_feedback, null, false);
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        myFeedbackAdapter = new MyFeedbackAdapter(getContext());
        binding.rvFeedback.addItemDecoration(new RecycleViewDivider(getContext(),
                0, ScreenUtils.dip2px(getContext(), 1),
                ContextCompat.getColor(getContext(), R.color.color_F5F5F5)));
        binding.rvFeedback.setAdapter(myFeedbackAdapter);
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setEnableLoadMore(true);
        // Refresh resets page before loading; load-more keeps the current page value.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                feedBackList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                feedBackList(true);
            }
        });
        feedBackList(true);
    }

    /**
     * isRefresh chooses between replacing and appending. For example, after two successful loads
     * page is 3; a pull-to-refresh sets it to 1, the response replaces the list, and page becomes
     * 2.
     */
    private void feedBackList(boolean isRefresh) {
        EasyHttp.post(this)
                .api(new MyFeedbackApi().setParam(page, pageSize))
                .request(new OnHttpListener<HttpData<MyFeedbackApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<MyFeedbackApi.Bean> result) {
                        // A null result or null data leaves both the list and page unchanged.
                        if (result != null && result.getData() != null) {
                            if (isRefresh) {
                                myFeedbackAdapter.setData(result.getData().getData());
                            } else {
                                myFeedbackAdapter.addData(result.getData().getData());
                            }
                            page++;
                        }
                        // Both the load-more and refresh indicators are stopped whichever one
                        // started the request, on success and on failure alike.
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(Exception e) {
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }
                });
    }

    /**
     * Lets another screen trigger a reload from page 1, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(FeedbackRefresh feedbackRefresh) {
        page = 1;
        feedBackList(true);
    }

    /**
     * Pairs with the register call in onCreateView so the bus stops calling this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
