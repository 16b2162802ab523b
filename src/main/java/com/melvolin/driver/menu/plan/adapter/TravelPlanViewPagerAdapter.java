package com.melvolin.driver.menu.plan.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.d_2;
import androidx.fragment.app.n;
import androidx.fragment.app.u;
import androidx.fragment.app.w;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

public class TravelPlanViewPagerAdapter extends u {

    private List<BaseFragment> fragments;
    private n fragmentManager;
    private w transaction;
    private String[] titles;

    public TravelPlanViewPagerAdapter(n fragmentManager, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fragmentManager, behavior);

        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        d_2 fragment = (d_2) object;
        if (transaction == null) {
            transaction = fragmentManager.a();
        }
        transaction.b(fragment);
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
    public d_2 getItem(int position) {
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
