/*
 * Hosts two pages in a ViewPager2: a form for sending new feedback, and a list of the user's own
 * feedback. Only tapping one of the two titles changes the page. The gradeId extra from the
 * launching intent is passed to the form page. A page-change callback keeps the title colors and
 * underline bars in step with whichever page is current.
 */
package com.brivilin.android.ui.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.community.adapter.PagerAdapter;
import com.brivilin.android.databinding.ActivityFeedbackBinding;

import java.util.LinkedList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    List<Fragment> mFragments = new LinkedList<>();
    PagerAdapter pagerAdapter;
    ActivityFeedbackBinding binding;
    String gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and then handed to setContentView, so the title
        // bar text can be set before the view is attached.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback, null, false);
        binding.titleBar.titleBarTvTitle.setText(R.string.feedback);
        setContentView(binding.getRoot());
        // Stays null when the intent has no such extra, and is passed on to FeedbackFragment
        // unchanged.
        gradeId = getIntent().getStringExtra("gradeId");
        initView();
    }

    private void initView() {
        // List order fixes the page indices the rest of this class relies on: 0 is the feedback
        // form, 1 is the user's feedback list.
        mFragments.add(FeedbackFragment.newInstance(gradeId));
        mFragments.add(MyFeedbackFragment.newInstance());
        pagerAdapter = new PagerAdapter(getActivity().getSupportFragmentManager(), getLifecycle(), mFragments);
        binding.pageGroup.setAdapter(pagerAdapter);
        binding.pageGroup.setCurrentItem(0);
        // Swiping is turned off, so the title click listeners below are the only way to change
        // page.
        binding.pageGroup.setUserInputEnabled(false);
        binding.pageGroup.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both titles and bars are first reset to the inactive look, then the selected one
                // is highlighted; a position other than 0 or 1 would leave both inactive.
                binding.title1.setTextColor(Color.parseColor("#ff9ea2a8"));
                binding.title2.setTextColor(Color.parseColor("#ff9ea2a8"));
                binding.bar1.setVisibility(View.GONE);
                binding.bar2.setVisibility(View.GONE);
                if (position == 0) {
                    binding.title1.setTextColor(Color.parseColor("#ffe56a54"));
                    binding.bar1.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    binding.title2.setTextColor(Color.parseColor("#ffe56a54"));
                    binding.bar2.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.title1.setOnClickListener(view -> {
            binding.pageGroup.setCurrentItem(0);
        });

        binding.title2.setOnClickListener(view -> {
            binding.pageGroup.setCurrentItem(1);
        });
    }


}
