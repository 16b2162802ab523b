/*
 * Shows one debug panel at a time in the route-guidance debug container and keeps it refreshed.
 * Panels are created on first use for each key and cached, and showPanel swaps the chosen one into
 * the container. The first showPanel starts a LoopHandler loop that refreshes whichever panel is
 * current every second. appendLog posts timestamped lines to a named panel on that same handler.
 */
package com.baidu.navisdk.debug.commonui;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.ui.routeguide.control.RouteGuideTipController;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.worker.loop.LoopHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DebugPanelManager {

    /**
     * Only called from runnables posted to refreshHandler, so every format call runs on that
     * handler's thread.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static DebugPanelManager instance = null;

    /**
     * Panels by key, created once and then reused for the life of the manager.
     */
    private ConcurrentMap<String, DebugPanel> panels = new ConcurrentHashMap<>();

    private DebugPanel currentPanel = null;

    /**
     * Set by scheduleRefresh and never cleared, so the refresh loop starts at most once.
     */
    private boolean refreshing = false;

    public static DebugPanelManager getInstance() {
        if (instance == null) {
            synchronized (DebugPanelManager.class) {
                if (instance == null) {
                    instance = new DebugPanelManager();
                }
            }
        }
        return instance;
    }

    private DebugPanelManager() {
    }

    private LoopHandler refreshHandler = new LoopHandler("DCUC") {
        @Override
        public void onMessage(Message message) {
            // refreshes the visible panel once a second
            if (message.what == 1) {
                if (currentPanel != null) {
                    currentPanel.refresh();
                }
                // Any pending tick is dropped before the next is posted, so only one tick stays
                // queued.
                refreshHandler.removeMessages(1);
                refreshHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**
     * Checked outside and again inside the lock, so concurrent callers start the loop only once;
     * the first tick comes one second later.
     */
    private void scheduleRefresh() {
        if (refreshing) {
            return;
        }
        synchronized (DebugPanelManager.class) {
            if (refreshing) {
                return;
            }
            refreshing = true;
            refreshHandler.removeMessages(1);
            refreshHandler.sendEmptyMessageDelayed(1, 1000);
        }

    }

    public void showPanel(final String key, DebugDataSource dataSource) {
        if (key == null || key.length() == 0) {
            return;
        }
        try {
            ViewGroup container = getContainer();
            DebugPanel panel = null;
            // A cached panel keeps its original data source; the dataSource passed now is used
            // only when the key is new.
            if (panels.containsKey(key)) {
                panel = panels.get(key);
            } else {
                panel = new DebugPanel(dataSource);
                panels.put(key, panel);
            }
            if (panel != null) {
                // The previous panel is hidden and detached before the new one takes the
                // container.
                if (currentPanel != null) {
                    currentPanel.hide();
                    if (container != null) {
                        container.removeView(currentPanel.getRootView());
                    }
                }
                currentPanel = panel;
                // A view can have only one parent, so the panel is removed from wherever it sits
                // before addView.
                if (panel.getRootView().getParent() != null) {
                    ((ViewGroup) panel.getRootView().getParent()).removeView(panel.getRootView());
                }
                panel.show();
                // Width is 400dp capped at the screen width: if 400dp converts to 1200px on a
                // 1080px-wide screen, the width is 1080px; height is a fixed 700dp.
                int w = Math.min(ScreenUtil.getInstance().dip2px(400), ScreenUtil.getInstance().getWidthPixels());
                if (container != null) {
                    container.addView(panel.getRootView(), new LinearLayout.LayoutParams(w, ScreenUtil.getInstance().dip2px(700)));
                    container.setVisibility(View.VISIBLE);
                }
            }
            // Called even when the key was already shown; scheduleRefresh ignores repeat calls.
            scheduleRefresh();
        } catch (Exception e) {

        }
    }

    public void appendLog(final String key, final String text) {
        if (key == null || key.length() == 0) {
            return;
        }
        // Lines for keys that have no panel yet are dropped, not queued.
        if (!panels.containsKey(key)) {
            return;
        }
        // Formatting and appending run on the handler's thread, the same one that refreshes the
        // panel.
        refreshHandler.post(new Runnable() {
            @Override
            public void run() {
                DebugPanel panel = panels.get(key);
                panel.appendLog(timeFormat.format( new Date()) + " # " + text, false);
            }
        });
    }

    public ViewGroup getContainer() {
        return RouteGuideTipController.getInstance().getDebugContainer();
    }

}
