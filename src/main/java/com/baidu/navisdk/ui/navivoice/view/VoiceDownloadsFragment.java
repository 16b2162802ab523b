/*
 * Shows the downloaded voice packs in a list and relays download, progress and audition events
 * between a VoiceDownloadController and the list adapter. initViews creates the controller before
 * the adapter, because the adapter takes the controller's three listeners. It then loads the list
 * and acts on the launch arguments. The controller calls back into this view through refreshList,
 * onProgressUpdate and onAuditionStatus, and the last of these caches the playing name and status
 * so that each later reload keeps them. The static downloadCount is read by the parent tab page
 * for its statistics.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceDownloadView;
import com.baidu.navisdk.ui.navivoice.adapter.VoiceDownloadAdapter;
import com.baidu.navisdk.ui.navivoice.control.VoiceDownloadController;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.util.common.EventUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

import java.util.List;

public class VoiceDownloadsFragment extends VoiceBaseFragment implements VoiceDownloadView {

    private RecyclerView recyclerView;
    private VoiceDownloadAdapter adapter;
    private VoiceDownloadController downloadController;
    /**
     * Last audition status and voice name reported by onAuditionStatus; refreshList copies them
     * onto each item whose audition name matches.
     */
    private int currentStatus;
    private String currentName;
    /**
     * Size of the list from the latest refreshList, or 0 when the controller returned null; it is
     * static so another page can read it without a reference to this fragment.
     */
    public static int downloadCount;

    @Override
    public String getTitle() {
        return "已下载";
    }

    @Override
    protected View createContentView() {
        return JarUtils.inflate(getContext(), R.layout.nsdk_layout_voice_download_fragment, null);
    }

    @Override
    protected void initViews(View view) {
        //语音包下载管理
        StatisticManager.getInstance().addEvent("3.12.1.1", "2", "1", null);
        getPageController().setPageTag("voice_access");
        downloadController = new VoiceDownloadController(getContext(), this, getPageController());
        downloadController.init();
        recyclerView = view.findViewById(R.id.voice_download_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VoiceDownloadAdapter(getContext(), downloadController.actionListener,
                downloadController.statusListener, downloadController.itemListener);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // With no item animator, the many notifyItemChanged calls from progress updates redraw
        // rows without change animations.
        recyclerView.setItemAnimator(null);
        refreshList();
        // Arguments are handled only after the controller and list exist, since each branch of
        // handleArguments calls the controller.
        handleArguments(getArguments());
    }

    /**
     * Reads a voice id ("ypid") and a task id from the arguments and asks the controller to
     * download them; both can be acted on in one call. A task id with the confirm flag set starts
     * the download at once from a VoiceItem built from the id and name. Without the flag, only a
     * request is made, passing true, while the ypid path passes false.
     */
    public void handleArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        String ypid = arguments.getString("ypid");
        if (!TextUtils.isEmpty(ypid)) {
            String prefix = "4-";
            //配置未开启时，不处理以 4- 开头的语音包
            if (!CloudConfig.getInstance().getVoiceConfig().isRecordEnabled()) {
                if (ypid.startsWith(prefix)) {
                    // This return leaves the whole method, so a task id in the same bundle is
                    // ignored too; for example, ypid "4-abc" with recording turned off skips
                    // everything below.
                    return;
                }
            }
            downloadController.requestDownload(ypid, false);
        }

        String taskId = arguments.getString("VOICE_XD_TASKID");
        String taskName = arguments.getString("VOICE_XD_TASKNAME");
        boolean confirmDownload = arguments.getBoolean("VOICE_XD_CONFIRM_DOWNLOAD");
        if (!TextUtils.isEmpty(taskId) && confirmDownload) {
            VoiceItem item = new VoiceItem();
            item.setId(taskId);
            item.setName(taskName);
            downloadController.startDownload(item, true);

        } else if (!TextUtils.isEmpty(taskId) && !confirmDownload) {
            downloadController.requestDownload(taskId, true);
        }
    }

    @Override
    public void refreshList() {
        // The controller and adapter are null before initViews, and the controller is also null
        // after onDestroy, so calls at those times do nothing.
        if (downloadController == null || adapter == null) {
            return;
        }
        List<VoiceItem> items = downloadController.loadVoiceList();
        if (items != null) {
            for (VoiceItem item : items) {
                // Each item is reset to 0 first so that only the cached name keeps a non-zero
                // status; with currentName "A" and status 2, only items whose audition name is "A"
                // show 2.
                item.setAuditionStatus(0);
                if (TextUtils.equals(currentName, item.getAudition().getName())) {
                    item.setAuditionStatus(currentStatus);
                }
            }
        }
        downloadCount = items == null ? 0 : items.size();
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgressUpdate(String id, int completeSize, int totalSize) {
        //下载进度更新
        List<VoiceItem> data = adapter.getData();
        if (data == null) {
            return;
        }
        // Every row whose id matches is updated and redrawn, not only the first.
        for (int i = 0; i < data.size(); i++) {
            VoiceItem voiceItem = data.get(i);
            if (TextUtils.equals(id, voiceItem.getId())) {
                voiceItem.getDownload().setCompleteSize(completeSize);
                voiceItem.getDownload().setTotalSize(totalSize);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public String getLocalPath(String id) {
        return getPathProvider().getPath(id);
    }

    @Override
    public void onAuditionStatus(int status, String voiceName) {
        // The values are cached before reloading because refreshList rebuilds statuses from these
        // fields, not from the previous items.
        currentStatus = status;
        currentName = voiceName;
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceDownloadsFragment", "onDestroy");
        }
        cleanUp();
        downloadController.release();
        // Nulling the controller makes refreshList, onPause and onResume return early after
        // destruction.
        downloadController = null;
        EventUtil.unregister(this);
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceDownloadsFragment", "onPause");
        }
        if (downloadController != null) {
            downloadController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VoiceDownloadsFragment", "onResume");
        }
        if (downloadController != null) {
            downloadController.onResume();
        }
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }
}
