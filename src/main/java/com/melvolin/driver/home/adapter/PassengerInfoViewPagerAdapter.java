/*
 * Serves a fixed list of fragments as pager pages, one per position, and uses the same position to
 * look up each page's tab title in the titles array.
 */
package com.melvolin.driver.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

/**
 * 行程详情：每位乘客信息一页，标题为座位
 */
public class PassengerInfoViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    /**
     * Must have at least as many entries as fragments, because getPageTitle indexes it with any
     * position that getCount allows.
     */
    private String[] titles;

    public PassengerInfoViewPagerAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
