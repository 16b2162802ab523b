/*
 * Shows one group's voice packs in a two-column RecyclerView grid and keeps it in step with a
 * VoiceUserGridPresenter. The presenter is built in initView and calls back into this fragment to
 * append items, report load, download and progress state, and rebuild item state. New pages arrive
 * through appendItems, which drops duplicates, can rank the top three and refreshes every item.
 * More pages are requested either by the adapter's load-more button or when scrolling stops on the
 * last item. A VoiceChangedEvent subscription reloads the data, and onDestroy unsubscribes and
 * then destroys and clears the presenter.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceGridView;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceListView;
import com.baidu.navisdk.ui.navivoice.adapter.VoiceUserAdapter;
import com.baidu.navisdk.ui.navivoice.control.VoiceUserGridPresenter;
import com.baidu.navisdk.ui.navivoice.model.VoiceChangedEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;
import com.baidu.navisdk.ui.navivoice.widget.BNVoiceLoadingButton;
import com.baidu.navisdk.ui.widget.BNLoadingView;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用户语音包网格列表页，滚动到底部时加载更多
 */
public class VoiceUserGridFragment extends VoiceBaseFragment implements VoiceGridView, VoiceListView {
    /**
     * When true, appendItems renumbers ranks across the whole list after every append; set from
     * outside through setAutoLoadEnabled.
     */
    private boolean autoLoadEnabled = false;
    private RecyclerView recyclerView;
    private BNLoadingView loadingView;
    private VoiceUserType userGroup;
    private GridLayoutManager layoutManager;
    private VoiceUserGridPresenter controller;
    private VoiceUserAdapter adapter;
    /**
     * Receives refresh requests from requestRefresh; while it is null those requests are dropped.
     */
    private VoiceUserFragment.RefreshCallback pageListener;

    private void loadMore() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_pageVoiceUserGridFragment", "toLoadMore()");
        }

        // controller is null after onDestroy, so a late load-more trigger does nothing.
        if (null != controller) {
            controller.loadMore2();
        }
    }

    /**
     * Handed to the adapter so that its load-more item follows the same path as reaching the end
     * by scrolling.
     */
    private BNVoiceLoadingButton.OnLoadMoreListener loadMoreListener = new BNVoiceLoadingButton.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadMore();
        }
    };

    /**
     * 语音加载错误，显示错误页并允许重试
     */
    @Override
    public void onLoadError() {
        // Retry reloads from the start with loadData rather than fetching the next page with
        // loadMore2.
        loadingView.resetBottomLoadtab(3);
        loadingView.setErrorViewText("加载失败", true);
        loadingView.setErrorRepeatBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.loadData();
            }
        });
    }

    /**
     * 更新加载更多按钮的状态
     *
     * @param loadState
     */
    @Override
    public void updateLoadState(int loadState) {
        if (null != adapter) {
            adapter.setLoadState(loadState);
            // Only the load-more row is redrawn, not the whole list.
            adapter.notifyItemChanged(adapter.getLoadMorePosition());
        }
    }

    /**
     * 更新item的下载状态
     *
     * @param downloadState
     * @param voiceId
     */
    @Override
    public void updateDownloadState(int downloadState, String voiceId) {
        List<VoiceItem> itemList = adapter.getItems();
        if (itemList == null) {
            return;
        }

        for (int i = 0; i < itemList.size(); ++i) {
            VoiceItem voiceItem = itemList.get(i);
            if (voiceItem == null) {
                return;
            }
            // Each item is first reset to state 0, so after the scan only items matching both the
            // voice id and the selected item's id can hold a non-zero state.
            if (voiceItem.getBtnState() != 0) {
                voiceItem.setBtnState(0);
                adapter.notifyItemChanged(i);
            }
            // For example, an update for voice B while A is selected leaves every button at 0,
            // because both checks must pass before the state is applied.
            if (voiceItem.getDownloadInfo() != null && TextUtils.equals(voiceItem.getDownloadInfo().getVoiceId(), voiceId)) {
                if (null != this.controller.getSelectedItem() && TextUtils.equals(this.controller.getSelectedItem().getId(), voiceItem.getId())) {
                    voiceItem.setBtnState(downloadState);
                    adapter.notifyItemChanged(i);
                }

            }
        }
    }

    @Override
    protected void initView(View view) {
        // The presenter is created before the adapter because the adapter takes its operation,
        // preview and download listeners.
        controller = new VoiceUserGridPresenter(getContext(), getPageSource(), this);
        controller.init();
        recyclerView = view.findViewById(R.id.nav_voice_user_guide_recycle);
        loadingView = view.findViewById(R.id.nsdk_voice_user_guide_loading);

        adapter = new VoiceUserAdapter(getContext(), controller.operationListener, this.controller.previewListener, this.controller.downloadListener, loadMoreListener);

        layoutManager = new GridLayoutManager(getContext(), 2);
        // With 10 items, positions 0 and 9 each fill a full row, and positions 1 to 8 pair up into
        // four rows of two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 首尾两项独占一行
                if (position == 0 || position == (adapter.getItemCount() - 1)) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                // Each item gets an 11dp left gap and a 13dp top gap; the first item gets no top
                // gap, so the list starts flush with the top.
                outRect.left = (int) JarUtils.getResources().getDimension(R.dimen.navi_dimens_11dp);
                outRect.top = (int) JarUtils.getResources().getDimension(R.dimen.navi_dimens_13dp);

                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Set before setAdapter, because RecyclerView rejects a change to stable ids once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        // With no item animator, the frequent notifyItemChanged calls for progress redraw in place
        // without change animations.
        recyclerView.setItemAnimator(null);

        // 加载语音数据
        controller.loadData();

        // 设置滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isSlidingUpWard = false; //是否向上滑动

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (layoutManager == null) {
                    return;
                }
                // Checked only when scrolling stops. For example, with 12 items and item 11 last
                // visible, loadMore runs unless the load state is 1, which this listener treats as
                // a load already in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_pageVoiceUserGridFragment", "init(), isSlidingUpWard = " + isSlidingUpWard
                                + " lastItemPosition = " + lastItemPosition + " itemCount = " + itemCount);
                    }
                    // 滚动到最后一项且当前不在加载中时加载更多
                    if (lastItemPosition == (itemCount - 1) && getLoadState() != 1) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_pageVoiceUserGridFragment", "init(), dy = " + dy);
                }
                isSlidingUpWard = dy > 0;
            }
        });

        // Paired with the unregister in onDestroy; any VoiceChangedEvent, such as the one posted
        // when the main page retries, reloads this grid.
        MessageCenter.getInstance().register(messageReceiver, VoiceChangedEvent.class, new Class[0]);
    }

    public void setUserGroup(VoiceUserType userGroup) {
        this.userGroup = userGroup;
    }

    public void setPageListener(VoiceUserFragment.RefreshCallback pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * 更新下载进度
     *
     * @param voiceID
     * @param downType
     * @param progress
     */
    @Override
    public void updateItemProgress(String voiceID, int downType, int progress) {
        List<VoiceItem> itemList = adapter.getItems();
        if (itemList == null) {
            return;
        }

        for (int i = 0; i < itemList.size(); ++i) {
            VoiceItem voiceItem = itemList.get(i);
            // Every item with a matching id is updated, and each one is redrawn on its own.
            if (TextUtils.equals(voiceID, voiceItem.getId())) {
                voiceItem.getProgressInfo().setDownType(downType);
                voiceItem.getProgressInfo().setProgress(progress);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 追加新数据，已存在的项不重复添加
     *
     * @param currentList
     */
    @Override
    public void appendItems(List<VoiceItem> currentList) {
        if (null == currentList) {
            return;
        }
        List<VoiceItem> items = adapter.getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Duplicates are removed from the caller's list itself, using VoiceItem equality; for
        // example, existing [A, B] plus incoming [B, C] appends only C.
        Iterator<VoiceItem> iterator = currentList.iterator();
        while (iterator.hasNext()) {
            if (items.contains(iterator.next())) {
                iterator.remove();
            }
        }

        items.addAll(currentList);
        // With five items the ranks become 1, 2, 3, 0, 0, counted over the combined list rather
        // than only the new page.
        if (autoLoadEnabled) {// 前三项依次编号 1~3，其余为 0
            for (int i = 0; i < items.size(); i++) {
                if (i < 3) {
                    items.get(i).setRank(i + 1);
                } else {
                    items.get(i).setRank(0);
                }
            }
        }
        adapter.setItems(items);
        // refreshItems stamps the group's type id on each item and has the presenter update its
        // state before the redraw.
        refreshItems();
        adapter.notifyDataSetChanged();
    }

    public void setAutoLoadEnabled(boolean enabled) {
        autoLoadEnabled = enabled;
    }

    @Override
    public void onLoading() {
        loadingView.resetBottomLoadtab(1);
    }

    @Override
    public void onLoadSuccess() {
        loadingView.resetBottomLoadtab(2);
    }

    /**
     * 给每一项设置分组并刷新其状态
     */
    @Override
    public void refreshItems() {
        if (null != controller && null != adapter) {

            List<VoiceItem> itemList = adapter.getItems();
            if (itemList == null) {
                return;
            }

            for (VoiceItem item : itemList) {
                // Without a group the items keep their current type id, but their state is still
                // refreshed.
                if (null != this.userGroup) {
                    item.setTypeId(userGroup.getTypeId());
                }
                controller.updateItemState(item);
            }

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean isMainView() {
        return false;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public VoiceUserType getUserGroup() {
        return userGroup;
    }

    /**
     * 加载更多按钮的状态
     *
     * @return
     */
    @Override
    public int getLoadState() {
        // Without an adapter 2 is reported; since that is not 1, the scroll check does not treat
        // it as a load in progress.
        return null != adapter ? adapter.getLoadState() : 2;
    }

    @Override
    public void requestRefresh() {
        if (null != pageListener) {
            pageListener.onRefresh();
        }
    }

    @Override
    protected View createView() {
        return JarUtils.inflate(getContext(), R.layout.bnav_voice_user_grid_fragment, null);

    }

    /**
     * 关闭弹层，取消消息订阅，销毁controller
     */
    @Override
    public void onDestroy() {
        // Popups, the dialog and the message subscription are all torn down before the presenter
        // is destroyed and cleared.
        unregisterScreenListener();
        dismissPopups();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        MessageBus messageBus = (MessageBus) MessageCenter.getInstance();
        messageBus.unregister(messageReceiver);

        controller.onDestroy();
        // Cleared so that loadMore, stop and the event receiver, which each check for null, do
        // nothing afterwards.
        controller = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (!isInitialized()) {
            return;
        }

        super.onPause();

        controller.onPause();
    }

    @Override
    public void onResume() {
        if (!isInitialized()) {
            return;
        }

        super.onResume();

        controller.onResume();
    }

    public String getTypeId() {
        return userGroup != null ? userGroup.getTypeId() : "";
    }

    public void stop() {
        if (controller != null) {
            controller.onStop();
        }
    }

    private MessageCenter.MessageListener messageReceiver = new MessageCenter.MessageListener() {
        @Override
        public void onMessage(Object obj) {
            // The null check covers events that arrive after onDestroy has cleared the presenter.
            if (obj instanceof VoiceChangedEvent && null != controller) {
                controller.loadData();
            }
        }
    };
}
