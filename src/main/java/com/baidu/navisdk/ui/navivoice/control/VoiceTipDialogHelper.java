/*
 * Builds and shows the two pop-up dialogs of the voice pages: an action menu for one voice item
 * and a category list used both for a fixed three-entry option menu and for choosing a publish
 * category. showActionDialog filters out items by id and download status, asks addActions which
 * actions fit the page type and item state, and sends the chosen action to a
 * DownloadActionListener before closing the menu. A single ActionDialog and a single
 * CategoryDialog are created lazily on first use and reused on every later call. The two category
 * methods share that one CategoryDialog.
 */
package com.baidu.navisdk.ui.navivoice.control;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.navisdk.ui.navivoice.listener.DownloadActionListener;
import com.baidu.navisdk.ui.navivoice.listener.ItemNameListener;
import com.baidu.navisdk.ui.navivoice.listener.ItemProgressListener;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;
import com.baidu.navisdk.ui.navivoice.widget.ActionDialog;
import com.baidu.navisdk.ui.navivoice.widget.CategoryDialog;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class VoiceTipDialogHelper {

    /**
     * Static, so it is shared by every instance; it holds the name of the last category tapped in
     * showCategoryDialog and is never cleared here.
     */
    public static String selectedCategory;
    private ActionDialog actionDialog;
    /**
     * Used by both showMoreOptionsDialog and showCategoryDialog, so while one of them is on
     * screen, a call to the other returns without doing anything.
     */
    private CategoryDialog categoryDialog;

    /**
     * 根据不同的页面类型区分可进行的操作
     * @param list
     * @param showType
     * @param item
     */
    private void addActions(List<ActionDialog.ActionType> list, int showType, VoiceItem item) {
        if (list == null || item == null) {
            return;
        }
        // 分享
        if (showType != 3 && item.getProduceStatus() == 4) {
            list.add(ActionDialog.ActionType.SHARE);
        }
        // 编辑
        if (showType == 0) {
            // Editing is offered only while published is neither 1 nor 2.
            if (item.getPublished() != 1 && item.getPublished() != 2) {
                list.add(ActionDialog.ActionType.EDIT);
            }
            // 发布/取消发布
            if (item.getProduceStatus() == 4) {
                // Published 1 offers cancel, 0 or 3 offer publish, and any other value offers
                // neither.
                if (item.getPublished() == 1 ) {
                    list.add(ActionDialog.ActionType.PUBLISH_CANCEL);
                } else if (item.getPublished() == 0 || item.getPublished() == 3) {
                    list.add(ActionDialog.ActionType.PUBLISH);
                }
            }
            // 编辑页面   可以删除
            list.add(ActionDialog.ActionType.DEL_NET);
        }
        if (showType == 1 && !item.isVip()) {
            // 举报
            list.add(ActionDialog.ActionType.REPORT);
        }

        final VoiceController voiceController = VoiceController.getInstance();
        // Local deletion is offered on every page type except 0, which gets DEL_NET instead; the
        // download check goes through the VoiceController singleton.
        if (voiceController.isDownloaded(item.getId()) && showType != 0) {
            // 删除
            list.add(ActionDialog.ActionType.DEL);
        }
    }

    public void dismissActionDialog() {
        LogUtil.e("voice_pageVoiceTipDialogHelper", "dismissNormalDialog() ");
        if (null != actionDialog && actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
    }

    public void showMoreOptionsDialog(Activity activity, ItemNameListener listener, VoiceItem voiceItem) {
        if (categoryDialog == null) {
            categoryDialog = new CategoryDialog(activity);
        }
        // Returns early while the shared dialog is visible, so a second tap does not rebuild it on
        // screen.
        if (categoryDialog.isShowing()) {
            return;
        }
        final List<String> items= new ArrayList<>();
        if (voiceItem == null) {
            return;
        }
        categoryDialog.setTitle("");
        categoryDialog.setTitleSize(20f);
        categoryDialog.setMessage("");
        items.add("");
        items.add("");
        items.add("");
        categoryDialog.setCheckable(false);
        categoryDialog.setItems(items);
        // init() runs on each call after the items and checkable flag are set, because the same
        // dialog instance is reused between showings.
        categoryDialog.init();
        final VoiceItem item = voiceItem;
        categoryDialog.setCategoryClickListener(new CategoryDialog.CategoryClickListener() {
            @Override
            public void onItemClick(int itemIndex) {
                // We should send the event to the parent
                if (listener != null && itemIndex >= 0 && itemIndex < items.size()) {
                    listener.onItemNamed(item, items.get(itemIndex));
                }
            }
        });

        // Showing is skipped when the activity is null or finishing, so the dialog is not attached
        // to a window that is going away.
        if (!categoryDialog.isShowing() && activity != null && !activity.isFinishing()) {
            categoryDialog.show();
        }
    }

    public void showActionDialog(Activity activity, final VoiceItem item,
                                 final DownloadActionListener listener, int showType) {
        // item is used here before any check, so callers must pass a non-null item whose
        // getDownload() is also non-null.
        String id = item.getId();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_pageVoiceTipDialogHelper", "showDialog(), dataBean = " + item + " listener = "
                    + listener + " showType = " + showType);
        }
        if (actionDialog == null) {
            actionDialog = new ActionDialog(activity);
        }
        if (actionDialog.isShowing()) {
            return;
        }

        // 判断Id
        if (id == null || TextUtils.equals(id, "putonghua99")) {
            return;
        }
        // 判断下载状态
        int status = item.getDownload().getStatus();
        // Only download statuses 0, 4 and 6 get a dialog; any other status returns without showing
        // anything.
        if (status != 0 &&
                status != 4 &&
                status != 6) {
            return;
        }
        // 加载可进行的操作
        final List<ActionDialog.ActionType> list = new ArrayList<ActionDialog.ActionType>();
        addActions(list, showType, item);
        actionDialog.setItem(item);
        // Actions are added after init(), and each call sets a new click listener in place of the
        // old one, since the same ActionDialog is reused.
        actionDialog.init();
        for (int i = 0; i < list.size(); i++) {
            actionDialog.addAction(list.get(i));
        }
        actionDialog.setActionClickListener(new ActionDialog.ActionClickListener() {
            @Override
            public void onActionClick(ActionDialog.ActionType actionType) {
                if (listener == null) {
                    return;
                }
                // DEL and DEL_NET both call onDownloadStartOrResume and differ only in the
                // false/true flag; PUBLISH and PUBLISH_CANCEL share onDownloadPauseOrCancel in the
                // same way.
                switch (actionType) {
                    case DEL:
                        listener.onDownloadStartOrResume(item, false);
                        break;
                    case DEL_NET:
                        listener.onDownloadStartOrResume(item, true);
                        break;
                    case EDIT:
                        listener.onDownloadComplete(item);
                        break;
                    case PUBLISH:
                        listener.onDownloadPauseOrCancel(item, true);
                        break;
                    case PUBLISH_CANCEL:
                        listener.onDownloadPauseOrCancel(item, false);
                        break;
                    case REPORT:
                        listener.onDownloadPause(item);
                        break;
                    case SHARE:
                        listener.onDownloadStart(item);
                        break;
                    default:
                        break;
                }
                // Runs after every action, including unmatched ones, but not when listener is
                // null, which returns earlier.
                dismissActionDialog();
            }
        });
        if (!actionDialog.isShowing() && activity != null && !activity.isFinishing()) {
            actionDialog.show();
        }
    }

    public void showCategoryDialog(Activity activity, final List<VoiceUserType> userTypes, final ItemProgressListener listener,
                                   final VoiceItem item) {
        if (categoryDialog == null) {
            categoryDialog = new CategoryDialog(activity);
        }
        if (categoryDialog.isShowing()) {
            return;
        }
        categoryDialog.setTitle("要发布到哪个类别");
        categoryDialog.setTitleSize(18f);
        categoryDialog.setMessage("");
        final List<String> names = new ArrayList<>();
        if (userTypes != null) {
            // Names are added in userTypes order, so a tapped index points at the same entry in
            // both lists.
            for (VoiceUserType userType : userTypes) {
                names.add(userType.getName());
            }
        }
        categoryDialog.setCheckable(true);
        categoryDialog.setItems(names);
        categoryDialog.init();
        categoryDialog.setCategoryClickListener(new CategoryDialog.CategoryClickListener() {
            @Override
            public void onItemClick(int itemIndex) {
                // The listener receives the item's id together with the id of the user type at the
                // tapped index.
                selectedCategory = names.get(itemIndex);
                if (listener != null) {
                    listener.onItemProgressById(item.getId(), userTypes.get(itemIndex).getId());
                }
            }
        });
        if (!categoryDialog.isShowing() && activity != null && !activity.isFinishing()) {
            categoryDialog.show();
        }
    }

    public void dismissCategoryDialog() {
        if (categoryDialog != null && categoryDialog.isShowing()) {
            categoryDialog.dismiss();
        }
    }
}
