/*
 * Supplies a fixed list of ranking fragments and their tab titles to a ViewPager. titles[i] labels
 * fragments.get(i), so titles needs at least as many entries as there are fragments. Page removal
 * goes through one shared FragmentTransaction held by the adapter.
 */
package com.melvolin.driver.menu.ranking.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

/**
 * desc   :排行榜ViewPager适配器
 */
public class RankingViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private String[] titles;

    private FragmentManager fragmentManager;
    /**
     * Created on the first destroyItem and then reused, so removals from several pages build up in
     * the same transaction.
     */
    private FragmentTransaction transaction;

    public RankingViewPagerAdapter(FragmentManager fragmentManager, int behavior, List<BaseFragment> fragments, String[] titles) {
        // behavior goes straight to FragmentPagerAdapter, which uses it to decide whether
        // off-screen fragments are held at STARTED.
        super(fragmentManager, behavior);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        // Queues a remove of the page's fragment in place of the detach that FragmentPagerAdapter
        // performs.
        Fragment fragment = (Fragment) object;
        //这里没有调用super.destroyItem
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove(fragment);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class first looks for an existing fragment by a tag built from the container id
        // and item id, and calls getItem only when none is found.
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
