/*
 * Feeds a fixed list of BaseFragment pages and matching tab titles to a ViewPager through
 * FragmentPagerAdapter, passing the behaviour flag straight to the superclass. The base class
 * creates pages from getItem, while destroyItem removes a page's fragment through the adapter's
 * own transaction instead of the base class logic.
 */
package com.melvolin.driver.mine.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.driver.base.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * fragments用于记录各页面
     */
    private List<BaseFragment> fragments;

    /**
     * titles用于记录页签名称
     */
    private String[] titles;

    /**
     * Kept so destroyItem can open its own transaction.
     */
    private FragmentManager fragmentManager;

    /**
     * Created on the first destroyItem call and kept afterwards, so later removals are added to
     * the same transaction.
     */
    private FragmentTransaction transaction;

    /**
     * 构造方法初始化相关参数
     *
     * @param fm
     * @param behavior
     * @param fragments
     * @param titles
     */
    public ViewPagerAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * 获取相应的Fragment
     *
     * @param arg0
     * @return
     */
    @Override
    public Fragment getItem(int arg0) {
        // arg0 must be below getCount. The same fragment instance is returned every time for a
        // given position.
        return fragments.get(arg0);
    }

    /**
     * 获取当前ViewPager界面数量
     *
     * @return
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 重载destroyItem方法，通过自身的事务处理移除的Fragment
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove(fragment);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        return super.instantiateItem(container, i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a position past its end throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
