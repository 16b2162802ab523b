// Stand-in for the voice main page's banner adapter: one banner view per banner, with its place.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.baidu.navisdk.ui.navivoice.model.VoiceUserBanner;
import com.baidu.navisdk.ui.navivoice.widget.VoiceBannerView;

import java.util.ArrayList;
import java.util.List;

public class BNVoiceMainBannerAdapter extends PagerAdapter {
    private final Context context;
    private List<VoiceUserBanner> banners = new ArrayList<>();

    public BNVoiceMainBannerAdapter(Context context) {
        this.context = context;
    }

    public void setBanners(List<VoiceUserBanner> banners) {
        this.banners = banners == null ? new ArrayList<VoiceUserBanner>() : banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VoiceBannerView view = new VoiceBannerView(context);
        view.setTitle(banners.get(position).getName());
        view.setIndicatorCur(position + 1);
        view.setIndicatorAll(banners.size());
        view.setVideoViewVisible(false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
