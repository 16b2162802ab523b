// Stand-in for the base of the voice pages: an androidx Fragment that builds its content from
// createContentView()/createView(), hands it to initViews()/initView(), gives the pages their shared
// voice context, and answers the view contracts of the voice presenters by calling the page hooks
// that each page overrides (the hooks do nothing here).
package com.baidu.navisdk.ui.navivoice.abstraction;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.navisdk.ui.navivoice.VoiceManager;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.model.VoiceListResult;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNBaseDialog;
import com.baidu.navisdk.ui.widget.BNMessageDialog;

import java.util.List;

public class VoiceBaseFragment extends Fragment implements SquareView, UserView, VoiceListView, VoiceRecordView {
    private static VoiceTaskHandler voiceContext;

    protected View rootView;
    protected Dialog currentDialog;
    protected Dialog dialog;
    private boolean viewCreated;
    private boolean initialized;
    private int loadState = 3;
    private final ListData listData = new ListData();

    /** Paging of a voice grid: its group's category and list URL, the next page, whether more came. */
    public class ListData {
        private int page = 1;
        private boolean more = true;

        public Object getCategoryId() {
            return getUserGroup() == null ? null : getUserGroup().getId();
        }

        public String getRequestUrl() {
            return getUserGroup() == null ? null : getUserGroup().getTag();
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public boolean hasMore() {
            return more;
        }
    }

    /** The host hands its voice manager's context to the pages. */
    public static void setVoiceContext(VoiceTaskHandler context) {
        voiceContext = context;
    }

    public static VoiceTaskHandler getSharedVoiceContext() {
        if (voiceContext == null) {
            voiceContext = new VoiceTaskHandler(new VoiceManager());
        }
        return voiceContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createContentView();
        if (rootView == null) {
            rootView = createView();
        }
        viewCreated = rootView != null;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initView(view);
        initialized = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    protected View createContentView() {
        return null;
    }

    protected View createView() {
        return null;
    }

    protected void initViews(View view) {
    }

    protected void initView(View view) {
    }

    public VoiceTaskHandler getVoiceContext() {
        return getSharedVoiceContext();
    }

    public VoiceTaskHandler getPageController() {
        return getVoiceContext();
    }

    public VoiceBaseView getPageSource() {
        return getVoiceContext();
    }

    public VoiceTaskHandler getPathProvider() {
        return getVoiceContext();
    }

    public VoiceBaseFragment getFragment(Class<? extends VoiceBaseFragment> type) {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return (VoiceBaseFragment) child;
            }
        }
        return createFragment(type);
    }

    public VoiceBaseFragment createFragment(Class<? extends VoiceBaseFragment> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public String getTitle() {
        return "";
    }

    public CharSequence getUserGroupId() {
        return getUserGroup() == null ? getTitle() : getUserGroup().getName();
    }

    public VoiceUserType getUserGroup() {
        return null;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public boolean isNaviPage() {
        return false;
    }

    public boolean isMainView() {
        return true;
    }

    public String getLocalPath(String taskId) {
        return getPathProvider().getPath(taskId);
    }

    public void showDialog(BNBaseDialog newDialog) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = newDialog;
        if (newDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            newDialog.show();
        }
    }

    public void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissPopups() {
        cancelLoading();
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
    }

    public void cleanUp() {
        dismissPopups();
    }

    public void releasePlayer() {
        getVoiceContext().cancelPendingTasks();
    }

    public void releaseResources() {
        dismissPopups();
    }

    public void unregisterScreenListener() {
    }

    // ---- page hooks, overridden by the pages ----

    public void showLoadingState() {
    }

    public void showContentState() {
    }

    public void showErrorState() {
    }

    public void onDataLoaded(VoiceListResult result, List<VoiceItem> localVoices) {
    }

    public void filterItems() {
    }

    public void updateAuditionStatus(int status, String url) {
    }

    public void onAuditionStatus(int status, String name) {
    }

    public void updateDownloadProgress(String taskId, int progress, int total) {
    }

    public void onProgressUpdate(String taskId, int completeSize, int totalSize) {
    }

    public void updateItemProgress(String taskId, int state, int progress) {
    }

    public void updateDownloadState(int state, String taskId) {
    }

    public void refreshAllGrids() {
    }

    public void refreshCurrentVoice() {
    }

    public void refreshItems() {
    }

    public void setCurrentVoice(VoiceItem item) {
    }

    public void onVoiceRemoved(String taskId) {
    }

    public void removeItem(String taskId) {
    }

    public void updateVoiceState(String taskId, int state, boolean notify) {
    }

    public void onPublishUpdate(String taskId, int state, boolean showToast) {
    }

    public void confirmDelete(String taskId, int type) {
    }

    public void onDeleteRequest(String taskId, int type) {
        confirmDelete(taskId, type);
    }

    public void onLoading() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadError() {
    }

    public void appendItems(List<VoiceItem> items) {
    }

    public void updateLoadState(int state) {
        loadState = state;
    }

    public int getLoadState() {
        return loadState;
    }

    public void requestRefresh() {
    }

    public void onListLoaded(List<VoiceItem> items) {
    }

    public void setContentState(int state) {
    }

    public void showBottomLoading() {
    }

    public void showBottomNoMore() {
    }

    public void showBottomError() {
    }

    // ---- the presenters' view contracts ----

    @Override
    public void showLoading() {
        showLoadingState();
        onLoading();
        showBottomLoading();
    }

    @Override
    public void hideLoading() {
        showContentState();
        onLoadSuccess();
        showBottomNoMore();
        cancelLoading();
    }

    @Override
    public void showError() {
        showErrorState();
        onLoadError();
        showBottomError();
    }

    @Override
    public void showSquare(VoiceListResult result, Object localVoices) {
        if (result != null) {
            VoiceController.getInstance().addVoices(result.getRecommend());
            VoiceController.getInstance().addVoices(result.getMore());
        }
        onDataLoaded(result, (List<VoiceItem>) localVoices);
    }

    @Override
    public boolean isSecondaryEntry() {
        return !isMainView();
    }

    @Override
    public void showToast(String text) {
        if (getContext() != null && text != null && text.length() > 0) {
            TipTool.onCreateToastDialog(getContext(), text);
        }
    }

    @Override
    public void showLoading(String text) {
        cancelLoading();
        if (getActivity() != null) {
            dialog = ProgressDialog.show(getActivity(), null, text);
        }
    }

    @Override
    public void dismissLoading() {
        cancelLoading();
    }

    @Override
    public void showProgress(String text) {
        showLoading(text);
    }

    @Override
    public void dismissProgress() {
        cancelLoading();
    }

    @Override
    public void showNonWifiDialog(final String taskId) {
        showDialog(new BNMessageDialog(getActivity()).setTitleText("提示").setMessage("当前不是WiFi网络，确定下载吗？")
                .setFirstBtnText("取消").setSecondBtnText("下载")
                .setOnSecondBtnClickListener(() -> getVoiceContext().startDownload(taskId, "navi")));
    }

    @Override
    public void deleteVoice(String taskId, int type) {
        onDeleteRequest(taskId, type);
    }

    @Override
    public void refreshView() {
        refreshList();
        filterItems();
        refreshCurrentVoice();
    }

    @Override
    public void refreshList() {
        refreshItems();
    }

    @Override
    public void notifyDownloadFinished() {
        refreshView();
    }

    @Override
    public void updateDownloadState(String taskId, int state, int progress) {
        updateDownloadProgress(taskId, progress, 100);
        updateItemProgress(taskId, state, progress);
        onProgressUpdate(taskId, progress, 100);
        updateDownloadState(state, taskId);
        refreshView();
    }

    @Override
    public void updatePlayState(int state, String url) {
        updateAuditionStatus(state, url);
        onAuditionStatus(state, url);
    }

    @Override
    public void refreshRecords() {
        refreshCurrentVoice();
    }

    @Override
    public void removeRecord(String taskId) {
        onVoiceRemoved(taskId);
        removeItem(taskId);
    }

    @Override
    public void setRecords(VoiceItem item) {
        setCurrentVoice(item);
    }

    @Override
    public void updateRecordStatus(String taskId, int state, boolean success) {
        updateVoiceState(taskId, state, success);
        onPublishUpdate(taskId, state, success);
    }

    @Override
    public void updatePublishState(String taskId, int state, boolean showToast) {
        updateRecordStatus(taskId, state, showToast);
    }

    @Override
    public void showNotLogin(int state) {
        setContentState(state);
    }

    @Override
    public void showRecords(List records) {
        VoiceController.getInstance().addVoices(records);
        onListLoaded(records);
    }

    @Override
    public ListData getListData() {
        return getUserGroup() == null ? null : listData;
    }

    @Override
    public int getState() {
        return getLoadState();
    }

    @Override
    public void setState(int state) {
        updateLoadState(state);
    }

    @Override
    public void setItems(List items) {
        VoiceController.getInstance().addVoices(items);
        appendItems(items);
        listData.more = !items.isEmpty();
    }

    @Override
    public void showLoadFailed() {
        onLoadError();
    }
}
