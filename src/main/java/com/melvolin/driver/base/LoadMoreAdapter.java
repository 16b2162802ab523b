/*
 * Adapter decorator that appends a loading footer, and optionally prepends a header, around
 * another RecyclerView adapter. Item count, view types and positions are shifted so the wrapped
 * adapter still sees its own zero-based positions. The footer's progress bar and size follow
 * loadState, which is changed through setLoadState. Normal rows are created and bound by the
 * wrapped adapter, while header and footer rows are handled here.
 */
package com.melvolin.driver.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

/**
 * description：RecyclerView加载更多
 */
public class LoadMoreAdapter extends RecyclerView.Adapter {

    private static final String TAG = "LoadMoreAdapter";
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 3;

    private Context mContext;
    private RecyclerView.Adapter adapter;
    private View headerView;
    /**
     * Starts at LOADING_COMPLETED, so the footer takes its full height with the progress bar
     * hidden until setLoadState changes it.
     */
    private int loadState = 2;
    public final int LOADING = 1;
    public final int LOADING_COMPLETED = 2;
    public final int LOADING_END = 3;

    public LoadMoreAdapter(Context context, RecyclerView.Adapter adapter) {
        mContext = context;
        this.adapter = adapter;
    }

    /**
     * description:添加头部View
     *
     * @return void
     * @method addHeaderView
     */
    public void addHeaderView(View view) {
        // Only stores the view and sends no change notification, so a header added after
        // attachment appears only on the next refresh.
        this.headerView = view;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer and one more when a header is set: five wrapped items with
        // a header give 7 positions.
        return adapter.getItemCount() + (headerView != null ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null) {// header不为null
            // The footer is checked before the header, so with an empty wrapped adapter and a
            // header, position 1 is the footer and position 0 the header.
            if (position == getItemCount() - 1) {//返回底部布局
                return TYPE_FOOTER;
            } else if (position == 0) {//返回头部布局
                return TYPE_HEADER;
            } else {
                // Every wrapped row gets this one type, so the wrapped adapter's own view types
                // are not used.
                return TYPE_NORMAL;
            }
        } else {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_NORMAL;
            }
        }
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {//头部header不需要绑定数据

        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            final ViewGroup.LayoutParams layoutParams = footerViewHolder.rl_all.getLayoutParams();
            switch (loadState) {
                case LOADING: // 正在加载
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = dpToPx(56);
                    break;
                case LOADING_COMPLETED: // 加载完成
                    footerViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = dpToPx(56);
                    break;
                case LOADING_END: // 滑到底
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    // Zero width and height collapse the footer so the list ends without blank
                    // space.
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                    break;
            }
            return;
        } else {
             // Subtracting one for the header maps position 1 to the wrapped adapter's position 0.
             adapter.bindViewHolder(viewHolder, headerView != null ? position - 1 : position);
        }
    }

    private int dpToPx(int dp) {
        return dp * 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            /**
             * 加载更多的Footer
             */
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new FooterViewHolder(view);
        } else {
            // viewType here is TYPE_NORMAL, not a type chosen by the wrapped adapter.
            return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * 对头部的包装
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 对底部的包装
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_all;
        ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // footer_layout must contain both ids; a missing one leaves its field null and binding
            // the footer then fails.
            rl_all = itemView.findViewById(R.id.rl_all);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * 设置加载状态
     *
     * @param loadState
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, not only the footer, on each state change.
        notifyDataSetChanged();
    }

}
