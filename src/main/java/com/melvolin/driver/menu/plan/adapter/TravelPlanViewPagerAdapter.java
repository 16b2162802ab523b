/*
 * Supplies a ViewPager with a fixed set of fragment pages, each titled from a string array by
 * position, so titles needs at least as many entries as there are fragments. setFragments swaps
 * the page list and redraws. getItemPosition is not overridden, so the library's default keeps
 * pages that were already created.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

public class TravelPlanViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private String[] titles;

    public TravelPlanViewPagerAdapter(FragmentManager fragmentManager, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fragmentManager, behavior);

        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removal is queued on a transaction that is created on first use and kept in the
        // field for later calls; this method does not commit it.
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;

        getCount();
        notifyDataSetChanged();
    }
}
