/*
 * Supplies a ViewPager with one fragment per passenger, paired by position with matched-order
 * records that give each page its title and a custom tab view showing name and order status. Both
 * lists arrive together through the constructor or setData. The page count comes from fragments
 * while titles and tabs index passengers, so passengers must be at least as long as fragments.
 * Returning POSITION_NONE from getItemPosition makes every notifyDataSetChanged rebuild all pages.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.network.api.response.ItineraryMatchOrderVO;

import java.util.List;

public class TravelDetailsViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<ItineraryMatchOrderVO> passengers;
    private Context context;

    public TravelDetailsViewPagerAdapter(Context api, FragmentManager fm, int behavior, List<BaseFragment> fragments, List<ItineraryMatchOrderVO> passengers) {
        super(fm, behavior);
        context = api;
        fragmentManager = fm;
        this.fragments = fragments;
        this.passengers = passengers;

        notifyDataSetChanged();
    }

    /**
     * Maps order statuses 1 to 6 to fixed labels; any other value yields an empty string, so the
     * tab shows no status.
     */
    private String setPassengerStatus(int status){
        String result = "";
        switch (status){
            case 1: result = "待接单"; break;
            case 2: result = "待接驾"; break;
            case 3: result = "已上车"; break;
            case 4: result = "已下车"; break;
            case 5: result = "已取消"; break;
            case 6: result = "已关闭"; break;
        }
        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is removed rather than detached, and the removal is committed at once while
        // allowing state loss, so it runs even after the host has saved its state; nulling the
        // field makes the next call start a fresh transaction.
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove(fragment);
        transaction.commitNowAllowingStateLoss();
        transaction = null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return passengers.get(position).getPassengerName();
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the caller must attach the returned view to a tab; each call
        // builds a new view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_passenger, null);
        TextView name = view.findViewById(R.id.txt_passengerName);
        name.setText(passengers.get(position).getPassengerName());
        TextView status = view.findViewById(R.id.txt_passengerStatus);
        status.setText(setPassengerStatus(passengers.get(position).getOrderStatus()));

        return view;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void setData(List<BaseFragment> fragments, List<ItineraryMatchOrderVO> passengers) {
        this.fragments = fragments;
        this.passengers = passengers;

        getCount();
        notifyDataSetChanged();
    }
}
