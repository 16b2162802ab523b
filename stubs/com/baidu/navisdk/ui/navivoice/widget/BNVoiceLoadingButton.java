// Stand-in for the voice grid's "load more" row: asks its listener for the next page when clicked.
package com.baidu.navisdk.ui.navivoice.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BNVoiceLoadingButton extends TextView {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public BNVoiceLoadingButton(Context context, final OnLoadMoreListener listener) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onLoadMore();
            }
        });
    }

    /** 0 loading, 1 load failed, 2 no more, 3 idle. */
    public void setLoadState(int state) {
        setText(state == 0 ? "加载中..." : state == 1 ? "加载失败，点击重试" : state == 2 ? "没有更多了" : "加载更多");
        setEnabled(state == 1 || state == 3);
    }
}
