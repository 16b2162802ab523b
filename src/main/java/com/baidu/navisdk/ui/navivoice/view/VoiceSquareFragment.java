/*
 * Shows the official voice-package list in a RecyclerView and relays presenter callbacks into
 * adapter updates. initView builds a SquarePresenter, hands its click listeners to a
 * SquareAdapter, reads the page arguments and asks the presenter for data. The presenter answers
 * through the SquareView methods: show*State switches between the loading view and the list,
 * onDataLoaded fills the adapter, and the progress and audition callbacks patch single rows. On
 * the navi page (pageType 1), mergeVoiceList first reshapes the result into one ordered list
 * before the adapter sees it.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.ui.navivoice.VoiceConstants;
import com.baidu.navisdk.ui.navivoice.abstraction.SquareView;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.adapter.SquareAdapter;
import com.baidu.navisdk.ui.navivoice.control.SquarePresenter;
import com.baidu.navisdk.ui.navivoice.model.VoiceChangedEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.model.VoiceListResult;
import com.baidu.navisdk.ui.navivoice.model.VoiceSelection;
import com.baidu.navisdk.ui.widget.BNLoadingView;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.MemoryUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VoiceSquareFragment extends VoiceBaseFragment implements SquareView {
    /**
     * Created in initView and set to null in onDestroy. The message listener checks for null, but
     * onPause and onResume call it directly, so they assume initView has already run.
     */
    private SquarePresenter controller;

    private SquareAdapter adapter;
    private RecyclerView recyclerView;
    private BNLoadingView loadingView;

    /**
     * Keeps the default "navi" unless the VOICE_ENTER argument is present. initView turns it into
     * a statistics flag and stores it as the "voice_access" param.
     */
    private String voiceEnter = "navi";

    /**
     * Keeps the default 2 unless PAGE_TYPE is passed, and only the value 1 makes isNaviPage true.
     * For example, no arguments means no merge in onDataLoaded.
     */
    private int pageType = 2;


    /**
     * Called only when getArguments() is non-null, and before the first requestData, so the data
     * callback sees the final pageType.
     */
    private void readArguments(Bundle bundle){
        voiceEnter = bundle.getString("VOICE_ENTER", "navi");
        pageType = bundle.getInt("PAGE_TYPE", 2);
    }

    /**
     * Reloads the whole list on every VoiceChangedEvent. The null check covers events that arrive
     * after onDestroy has cleared the controller.
     */
    private MessageCenter.MessageListener messageListener = new MessageCenter.MessageListener() {
        @Override
        public void onMessage(Object event) {
            if(event instanceof VoiceChangedEvent) {
                if(controller != null) {
                    controller.requestData();
                }
            }
        }
    };

    /**
     * Flattens the recommend list and the more list into a single more list in voiceIds order,
     * then appends filtered pending items and puts the default voice first. Example: recommend
     * [A,B], more [C,D] and ids ["B","C"] become [C,D,A,B], then [B,C] plus the leftovers [D,A],
     * giving [B,C,D,A]. If any of the three lists is null, the more list starts empty, and the hot
     * and recommend lists are cleared either way.
     */
    private void mergeVoiceList(VoiceListResult voiceListResult, List<VoiceItem> pendingList) {
        if(voiceListResult == null) return;
        List<VoiceItem> recommendList = voiceListResult.getRecommendList();
        List<VoiceItem> moreList = voiceListResult.getMoreList();
        List<String> voiceIds = voiceListResult.getVoiceIds();
        List<VoiceItem> newAllList = new ArrayList<>();
        //排序,同时将推荐的添加到全部里面
        if(moreList != null && recommendList != null && voiceIds != null) {
            // Clears the recommend flag because these items are shown as ordinary entries in the
            // merged list.
            for (int j = 0; j < recommendList.size(); ++j) {
                VoiceItem item = recommendList.get(j);
                item.setRecommend(false);
            }
            // This changes the list object returned by getMoreList in place, and the loop below
            // removes found items from that same list.
            moreList.addAll(recommendList);

            VoiceItem temp;
            // Each found item is moved from moreList to newAllList, so whatever is left in
            // moreList afterwards has no entry in voiceIds.
            for (int j = 0; j < voiceIds.size(); ++j) {
                temp = VoiceItem.findById(moreList, voiceIds.get(j));
                if (temp != null) {
                    newAllList.add(temp);
                    moreList.remove(temp);
                }
            }
            //加入多出来的不在排序列表中的语音包
            newAllList.addAll(moreList);
        }

        //设置给voiceListResult
        voiceListResult.setHotList(null);
        voiceListResult.setRecommendList(null);
        voiceListResult.setMoreList(newAllList);

        // Drops pending items that match the current new-global-voice task id, the excluded name
        // or one of two fixed ids. When the cloud voice config is disabled, it also drops ids
        // starting with "4-". Removal goes through the iterator so the list can shrink during the
        // walk.
        if(pendingList != null) {
            Iterator<VoiceItem> voiceItemIterator = pendingList.iterator();
            while(voiceItemIterator.hasNext()) {
                VoiceItem item = voiceItemIterator.next();
                if (item != null
                        && (TextUtils.equals(item.getId(), BNSettingManager.getNewGlobalVoiceTaskId())
                        || TextUtils.equals(item.getName(), VoiceConstants.EXCLUDED_VOICE_NAME)
                        || TextUtils.equals(item.getId(), "2-207545")
                        || TextUtils.equals(item.getId(), "2-207499"))) {
                    voiceItemIterator.remove();
                    continue;
                }
                //云控开关未开启时，过滤以"4-"开头的语音包
                if (!CloudConfig.getInstance().getVoiceConfig().isEnabled()) {
                    if(item != null && item.getId() != null && item.getId().startsWith("4-")) {
                        voiceItemIterator.remove();
                    }
                }
            }

            // Appends the remaining pending items only if containsVoice does not already find
            // their id, which avoids duplicate rows.
            for (VoiceItem voice : pendingList) {
                if (voice != null && !voiceListResult.containsVoice(voice.getId())) {
                    voiceListResult.getMoreList().add(voice);
                }
            }
        }

        //设置更多列表显示默认语音
        VoiceItem defaultVoice = getVoiceContext().getDefaultVoice();
        // Inserted at index 0 last, so the default voice is always the first entry, whether or not
        // the merge branch ran.
        voiceListResult.getMoreList().add(0, defaultVoice);
    }
    //************************View接口实现**************************//

    @Override
    public void showErrorState() {
        // Hides the list and reports the "2" result flag, while showContentState reports "1". The
        // page flag is "2" on the navi page and "1" otherwise.
        loadingView.resetBottomLoadtab(3);
        recyclerView.setVisibility(View.GONE);
        StatisticManager.getInstance().addUserOp("3.12.1.2", isNaviPage() ? "2" : "1", "2", null);
    }

    @Override
    public void updateAuditionStatus(int status, String url) {
        LogUtil.e("voice_page-VoiceSquareFragment", "updateItemAuditionStatus : status = " + status + " url = " + url);
        List<VoiceSelection> list = adapter.getSelections();
        if(list == null) return;
        // Only one row can be auditioning at a time. Every row with a nonzero status is reset to
        // 0, then the row whose audition url matches gets the new status. Example: row 2 playing
        // and a url that matches row 5 means row 2 goes to 0 and row 5 gets the status, each with
        // its own notifyItemChanged.
        for(int i = 0; i< list.size(); ++ i) {
            VoiceItem item = list.get(i).getVoiceItem();
            if(item != null) {
                //试听只能针对某一条
                if (item.getAuditionStatus() != 0) {
                    item.setAuditionStatus(0);
                    adapter.notifyItemChanged(i);
                }
                if (item.getAudition() != null && TextUtils.equals(item.getAudition().getUrl(), url)) {
                    item.setAuditionStatus(status);
                    adapter.notifyItemChanged(i);
                }
            }

        }
    }

    @Override
    protected void initView(View v) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceSquareFragment", "init->");
        }
        // The presenter must exist before the adapter, because the adapter takes the presenter's
        // three click listeners.
        controller = new SquarePresenter(getContext(), this, getVoiceContext());
        controller.init();
        recyclerView = rootView.findViewById(R.id.voice_square_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SquareAdapter(getContext(), controller.downloadClickListener,
                controller.auditionClickListener, controller.itemClickListener, this);
        // Combined with the null item animator below, notifyDataSetChanged redraws rows without
        // animating moves.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        //全量刷新，取消动画
        recyclerView.setItemAnimator(null);
        loadingView = rootView.findViewById(R.id.voice_square_loadingview);
        loadingView.setErrorViewText("加载失败,", true);
        loadingView.setErrorRepeatBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.requestData();
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            readArguments(bundle);
        }
        // Requests data only after the arguments are read, because onDataLoaded uses isNaviPage to
        // decide whether to merge.
        controller.requestData();

        String navi;
        // The navi statistic is "1" for the navi entry and "2" for any other entry value.
        if(TextUtils.equals(voiceEnter, "navi")){
            navi = "1";
        }else{
            navi = "2";
        }
        String pageFlag = isNaviPage() ? "3" : "1";
        StatisticManager.getInstance().addUserOp("3.12.1.1", pageFlag, navi, null);
        getVoiceContext().setParam("voice_access", voiceEnter);

        // Registers last. The matching unregister happens in onDestroy.
        MessageCenter.getInstance().register(messageListener, VoiceChangedEvent.class);
    }

    @Override
    public void onDataLoaded(VoiceListResult voiceListResult, List<VoiceItem> pendingList) {
        //只有导航页的语音包列表需要加入推荐的语音部分
        if(isNaviPage() && voiceListResult != null) {
            // Merging happens only on the navi page, so other pages pass the presenter's result to
            // the adapter unchanged.
            mergeVoiceList(voiceListResult, pendingList);
        }

        //更新列表
        if(recyclerView!= null && adapter != null) {
            adapter.setData(voiceListResult);
            // filterItems runs after setData so that it prunes the newly set selections, and it
            // notifies the adapter itself as well.
            filterItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDownloadProgress(String voiceId, int finishProgress, int totalProgress) {
        // One voice id can occupy several rows, and each returned position gets the same progress
        // and total.
        List<Integer> pos = adapter.getPositions(voiceId);
        if(pos == null || pos.size() == 0) return;
        for (Integer position : pos) {
            VoiceItem item = adapter.getVoiceItem(position);
            // A null item ends the whole method, so any positions after it are left without an
            // update.
            if (item == null) return;
            item.getDownloadInfo().setProgress(finishProgress);
            item.getDownloadInfo().setTotal(totalProgress);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showLoadingState() {
        loadingView.resetBottomLoadtab(1);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showContentState() {
        loadingView.resetBottomLoadtab(2);
        recyclerView.setVisibility(View.VISIBLE);
        StatisticManager.getInstance().addUserOp("3.12.1.2", isNaviPage() ? "2" : "1", "1", null);
    }

    @Override
    public void filterItems() {
        if(controller == null || adapter == null) return;
        List<VoiceSelection> list = adapter.getSelections();
        if(list == null) return;
        Iterator<VoiceSelection> voiceSelectionIterator =  list.iterator();
        while(voiceSelectionIterator.hasNext()) {
            VoiceSelection selection = voiceSelectionIterator.next();
            //移除不可用的语音包，其余的刷新状态
            if(selection != null && selection.getVoiceItem() != null) {
                // Keeps a row if its id is available, local or "putonghua99", and refreshes that
                // row's state. Any other row is removed from the list that getSelections returned.
                if(!controller.isAvailableVoice(selection.getVoiceItem().getId())
                        && !controller.isLocalVoice(selection.getVoiceItem().getId())
                        && !TextUtils.equals(selection.getVoiceItem().getId(), "putonghua99")) {
                    voiceSelectionIterator.remove();
                } else {
                    controller.refreshItemState(selection.getVoiceItem());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isNaviPage() {
        return pageType == 1;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    protected View createContentView() {
        View contentView = JarUtils.inflate(getContext(),R.layout.nsdk_layout_voice_square_fragment, null);
        return contentView;
    }

    /**
     *  当前页面被销毁时候
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceSquareFragment", "onDestroy");
        }

        releasePlayer();
        releaseResources();

        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        ((MessageBus)MessageCenter.getInstance()).unregister(messageListener);

        // The listener is unregistered before the controller is destroyed and nulled, and the
        // dialog is dismissed before that.
        controller.destroy();
        controller = null;

        MemoryUtils.release(this);
    }

    /**
     *  当前页面暂停时候
     */
    @Override
    public void onPause() {
        super.onPause();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceSquareFragment", "onPause");
        }
        // controller is dereferenced without a check, which relies on initView having created it.
        controller.pause();
    }

    /**
     * 当前页面继续时
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceSquareFragment", "onResume");
        }

        controller.resume();
    }

    /**
     * 当前页面开启时
     */
    @Override
    public void onStart() {
        super.onStart();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceSquareFragment", "onStart");
        }
    }

    @Override
    public String getTitle() {
        return "官方出品";
    }
}
