/*
 * Serves fragments and their titles by position from two lists the owner replaces. The page count
 * follows the fragment list only. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
 * screen is resumed and the others stay started.
 */
package com.brivilin.android.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their titles; the lists are set by the owner, which then notifies.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.fragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList == null ? new ArrayList<>() : titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If the title list is shorter than the fragment list, pages past its end get a null title
        // rather than an exception.
        return position < titleList.size() ? titleList.get(position) : null;
    }
}
