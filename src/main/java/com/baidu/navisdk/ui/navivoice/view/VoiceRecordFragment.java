/*
 * Shows the user's recorded voice packs and switches between a list, an empty-state view and a
 * sign-in prompt. A VoiceRecordController is created in initViews before the adapter, which takes
 * its listeners. The controller loads data and calls back through onListLoaded, setContentState,
 * the bottom-loading methods and the per-item update methods. Item updates find rows by id and
 * redraw only those rows, while onListLoaded and refreshList replace or restate the whole list.
 * recordCount is published statically for the parent page's statistics, and the first resume is
 * told apart from later ones for the controller.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceRecordView;
import com.baidu.navisdk.ui.navivoice.adapter.VoiceRecordAdapter;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.control.VoiceRecordController;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceDialogUtils;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNBaseDialog;
import com.baidu.navisdk.ui.widget.BNLoadingView;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 语音包管理二级页面 - 已录制fragment
 */
public class VoiceRecordFragment extends VoiceBaseFragment implements VoiceRecordView {

    private Button loginButton;
    private RecyclerView recyclerView;
    private VoiceRecordAdapter adapter;
    private VoiceRecordController recordController;
    private BNLoadingView loadingView;
    private LinearLayout noVoiceLayout, noSignInLayout;
    /**
     * Last state passed to setContentState, using the codes noted there.
     */
    private int contentState = 0;
    /**
     * Size of the latest non-null list from onListLoaded; it is static so the parent tab page can
     * log it.
     */
    public static int recordCount;

    /**
     * True until the first onResume, which hands it to the controller and then clears it.
     */
    private boolean firstLoad = true;

    @Override
    public String getTitle() {
        return "已录制";
    }

    @Override
    protected View createContentView() {
        return JarUtils.inflate(getContext(), R.layout.nsdk_layout_voice_me_record_layout, null);
    }

    @Override
    protected void initViews(View view) {
        recordController = new VoiceRecordController(getContext(), getPageController(), this);
        recordController.init();

        recyclerView = view.findViewById(R.id.voice_me_record_recycleView);
        noVoiceLayout = view.findViewById(R.id.nsdk_voice_record_no_voice_layout);
        noSignInLayout = view.findViewById(R.id.nsdk_voice_record_no_sign_in_layout);
        loadingView = view.findViewById(R.id.voice_me_record_loading);
        loginButton = view.findViewById(R.id.nsdk_voice_record_login);

        adapter = new VoiceRecordAdapter(
                getContext(), recordController.actionListener, recordController.statusListener,
                recordController.itemListener);
        adapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Without an item animator, frequent progress and status notifications redraw rows without
        // change animations.
        recyclerView.setItemAnimator(null);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordController.login();
            }
        });
    }

    @Override
    public void onProgressUpdate(String id, int completeSize, int totalSize) {
        //下载进度更新
        if (recordController != null && adapter != null) {
            List<VoiceItem> data = adapter.getData();
            if (data == null) {
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                VoiceItem voiceItem = data.get(i);
                if (TextUtils.equals(voiceItem.getId(), id)) {
                    voiceItem.getDownload().setCompleteSize(completeSize);
                    voiceItem.getDownload().setTotalSize(totalSize);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onPublishUpdate(String id, int status, boolean showToast) {
        if (recordController == null || adapter == null) {
            return;
        }
        List<VoiceItem> data = adapter.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            VoiceItem voiceItem = data.get(i);
            // Every row with a matching id gets the new publish status and is redrawn.
            if (TextUtils.equals(id, voiceItem.getId())) {
                voiceItem.setPublished(status);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onAuditionStatus(int status, String name) {
        if (recordController == null || adapter == null) {
            return;
        }
        List<VoiceItem> data = adapter.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            VoiceItem voiceItem = data.get(i);
            // Any item still marked with a non-zero status is reset first, so only items whose
            // audition name matches end with a non-zero status; an item that was marked and also
            // matches is notified twice.
            if (voiceItem.getAuditionStatus() != 0) {
                voiceItem.setAuditionStatus(0);
                adapter.notifyItemChanged(i);
            }
            if (TextUtils.equals(voiceItem.getAudition().getName(), name)) {
                voiceItem.setAuditionStatus(status);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setContentState(int status) {
        contentState = status;
        // All three views are hidden first so that exactly one is shown for codes 0 to 2, and none
        // for any other value.
        recyclerView.setVisibility(View.GONE);
        noSignInLayout.setVisibility(View.GONE);
        noVoiceLayout.setVisibility(View.GONE);
        // 0: 未登录, 1: 无语音, 2: 显示列表
        switch (status) {
            case 2:
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case 1:
                noVoiceLayout.setVisibility(View.VISIBLE);
                break;
            case 0:
                noSignInLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onListLoaded(List<VoiceItem> items) {
        // A null list is ignored, which leaves the previous content and recordCount in place.
        if (items == null) {
            return;
        }
        int state = 0;
        recordCount = items.size();
        adapter.setData(items);
        // refreshList lets the controller restate each new item before the rows are drawn.
        refreshList();
        adapter.notifyDataSetChanged();

        // A non-empty list shows the rows (state 2), while an empty list shows the no-voice layout
        // (state 1).
        if (items != null && items.size() != 0) {
            state = 2;
        } else {
            state = 1;
        }
        setContentState(state);
    }

    @Override
    public void showBottomNoMore() {
        loadingView.resetBottomLoadtab(2);
    }

    @Override
    public void showBottomLoading() {
        loadingView.resetBottomLoadtab(1);
    }

    @Override
    public void showBottomError() {
        loadingView.resetBottomLoadtab(3);
        loadingView.setErrorViewText("加载失败", true);
        // The retry button asks the controller to load the list again.
        loadingView.setErrorRepeatBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordController.loadVoiceList();
            }
        });
    }

    @Override
    public void refreshList() {
        if (recordController == null || adapter == null) {
            return;
        }
        List<VoiceItem> data = adapter.getData();
        if (data != null) {
            for (VoiceItem item : data) {
                // Each item is passed to the controller to update its state in place, and then
                // every row is redrawn.
                recordController.updateItemState(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItem(String voiceName) {
        if (adapter == null) {
            return;
        }
        // Items are removed through the iterator so the list can change during the loop; every
        // item with a matching id is removed, not only the first.
        Iterator<VoiceItem> iteratorData = adapter.getData().iterator();
        while (iteratorData.hasNext()) {
            VoiceItem item = iteratorData.next();
            if (TextUtils.equals(item.getId(), voiceName)) {
                iteratorData.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteRequest(String voiceName, int position) {
        // The voice in current use cannot be deleted; the user gets a message and no dialog.
        if (TextUtils.equals(voiceName, VoiceController.getInstance().getCurrentVoiceId())) {
            //正在使用
            TipTool.onCreateToastDialog(getContext(), "无法删除当前正在使用的语音包");
            return;
        }
        BNBaseDialog dialog = VoiceDialogUtils.createDeleteDialog(getActivity(),
                new BNBaseDialog.OnNaviClickListener() {
                    @Override
                    public void onClick() {
                        // Deletion runs only when the user confirms in the dialog.
                        recordController.deleteVoice(voiceName);
                    }
                }, null);
        showDialog(dialog);
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordController.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (recordController != null) {
            recordController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recordController != null) {
            // firstLoad is true on the first resume only and false on each later one.
            recordController.setFirstLoad(firstLoad);
            firstLoad = false;
            recordController.onResume();
        }
    }
}
