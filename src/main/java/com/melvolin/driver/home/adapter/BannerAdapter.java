/*
 * Feeds a banner with image URLs: each page inflates the layout id given to the constructor, and
 * Glide loads that page's string into the ImageView whose id is img_banner.
 */
package com.melvolin.driver.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;

import java.util.List;

/**
 * 首页轮播图，数据为图片地址
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<String, BannerAdapter.BannerViewHolder> {

    private Context mContext;
    private int layoutId;

    public BannerAdapter(Context context, List<String> list, int layoutId) {
        super(list);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // layoutId must contain a view with id img_banner, otherwise the holder's imageView is
        // null when a page is bound.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide loads asynchronously, and a recycled holder's ImageView gets the new URL's request
        // in place of its old one.
        Glide.with(mContext).load(data).into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img_banner);
        }
    }
}
