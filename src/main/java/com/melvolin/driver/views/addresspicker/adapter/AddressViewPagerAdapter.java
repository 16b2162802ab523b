/*
 * Feeds a ViewPager from a fixed list of fragments, with tab titles taken from a parallel array at
 * the same position. Page creation is left to FragmentPagerAdapter, while destroyItem is replaced
 * so a page leaving the pager is queued for removal on this adapter's own FragmentTransaction
 * rather than detached.
 */
package com.melvolin.driver.views.addresspicker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

public class AddressViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private String[] titles;
    private FragmentManager fragmentManager = null;
    private FragmentTransaction transaction = null;

    public AddressViewPagerAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Begun on the first destroyed page and kept in the field, so later removals queue onto
        // the same transaction.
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
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least getCount() entries, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
