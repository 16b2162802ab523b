package com.melvolin.driver.menu.ranking.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.d_2;
import androidx.fragment.app.n;
import androidx.fragment.app.u;
import androidx.fragment.app.w;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

/**
 * desc   :排行榜ViewPager适配器
 */
public class RankingViewPagerAdapter extends u {
    private List<BaseFragment> fragments;
    private String[] titles;

    private n fragmentManager;
    private w transaction;

    public RankingViewPagerAdapter(n fragmentManager, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fragmentManager, behavior);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public d_2 getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        d_2 fragment = (d_2) object;
        //这里没有调用super.destroyItem
        if (transaction == null) {
            transaction = fragmentManager.a();
        }
        transaction.b(fragment);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
