/*
 * Builds a debug view from an inflated layout with a refresh button, an info text and a key-value
 * list, and fills it from a DebugDataSource. Each refresh, whether from the button or from a
 * caller, replaces the list rows with the source's current items and prepends its info text to a
 * short numbered log. KeyValueAdapter keeps its own copy of the rows and binds them through reused
 * row views. The constructor inflates the layout at once through ActivityManagerHolder's context.
 */
package com.baidu.navisdk.debug.commonui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.List;

public class DebugPanel {

    private View rootView = null;

    private Button refreshButton = null;

    private TextView infoView = null;

    private ListView keyValueList = null;

    private KeyValueAdapter adapter = null;

    /**
     * Number given to the next log line; it runs from 1 to 9, then appendLog resets it.
     */
    private int logCount = 1;

    /**
     * Text shown in infoView, with the newest line first.
     */
    private String logText = "";

    private DebugDataSource dataSource = null;

    public DebugPanel (DebugDataSource dataSource) {
        this.dataSource = dataSource;
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent, so the root view stays unattached until the manager adds it
        // to a container.
        rootView = JarUtils.inflate(ActivityManagerHolder.getInstance().getContext(),
                R.layout.debug_common_layout, null);
        refreshButton = rootView.findViewById(R.id.debug_refresh_btn);
        infoView = rootView.findViewById(R.id.debug_info_tv);
        keyValueList = rootView.findViewById(R.id.debug_key_value_lv);
        // Each view is null-checked, so a layout that lacks one leaves that feature off instead of
        // failing.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
        if (keyValueList != null) {
            adapter = new KeyValueAdapter();
            keyValueList.setAdapter(adapter);
            // Returning false leaves the touch unconsumed, so the list still scrolls and handles
            // events as usual.
            keyValueList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Prepends "n-text" so the newest line is on top; clear drops earlier lines first, and a null
     * text or missing info view makes this a no-op. Example: after entries 1 to 8, the ninth shows
     * as "9-..." above them, then logCount reaches 10, so the counter returns to 1 and the buffer
     * empties; the screen keeps all nine lines until the next call, which shows only "1-...".
     */
    public void appendLog(String text, boolean clear) {
        if (infoView == null || text == null) {
            return;
        }
        if (clear) {
            logText = "";
        }
        logText = String.valueOf(logCount++) + "-" + text + "\n" + logText;

        infoView.setText(logText);
        if (logCount > 9) {
            logCount = 1;
            logText = "";
        }
    }

    /**
     * The adapter copies the list and is then told to redraw; null items empties the list.
     */
    public void setItems(List<KeyValueItem> items) {
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Items are set first, then the info is appended to the existing log without clearing it;
     * nothing happens without a source.
     */
    public void refresh() {
        if (dataSource != null) {
            setItems(dataSource.getItems());
            appendLog(dataSource.getInfo(), false);
        }
    }

    /**
     * One list row, a key and its value, held in public mutable fields.
     */
    public static class KeyValueItem {
        public String key;
        public String value;
        public KeyValueItem(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Cached row text views, stored in each row view's tag so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        public TextView keyView = null;
        public TextView valueView = null;
    }

    public static class KeyValueAdapter extends BaseAdapter {

        /**
         * Owned by the adapter; setItems copies into it, so adding to or removing from the
         * caller's list later does not change what is shown.
         */
        private List<KeyValueItem> items = new ArrayList<>();

        /**
         * Bounds-checked access used by getView; returns null outside 0..size-1.
         */
        public KeyValueItem getItemAt(int p) {
            if (p >= 0 && p < items.size()) {
                return items.get(p);
            }
            return null;
        }

        public void setItems(List<KeyValueItem> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }

        /**
         * Together with isEnabled, this marks every row disabled, so rows are not selectable or
         * clickable.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * getItem and getItemId return null and 0 for every position; rows are read through
         * getItemAt instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // New row views are inflated and given a holder; recycled ones reuse the holder from
            // their tag.
            if (convertView == null) {
                convertView = JarUtils.inflate(ActivityManagerHolder.getInstance().getContext(),
                        R.layout.debug_common_listview_item, null);
                viewHolder = new ViewHolder();
                viewHolder.keyView = convertView.findViewById(R.id.debug_key_tv);
                viewHolder.valueView = convertView.findViewById(R.id.debug_value_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            KeyValueItem item = getItemAt(position);
            if (item != null) {
                viewHolder.keyView.setText(item.key);
                viewHolder.valueView.setText(item.value);
            } else {
                viewHolder.keyView.setText("");
                viewHolder.valueView.setText("");
            }
            return convertView;
        }
    }
}
