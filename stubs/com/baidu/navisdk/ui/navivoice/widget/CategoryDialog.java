// Stand-in for the voice pages' category chooser: a title, a message and one row per item.
package com.baidu.navisdk.ui.navivoice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialog extends Dialog {
    public interface CategoryClickListener {
        void onItemClick(int index);
    }

    private final LinearLayout layout;
    private final TextView title;
    private final TextView message;
    private List<String> items = new ArrayList<>();
    private boolean checkable;
    private CategoryClickListener listener;

    public CategoryDialog(Activity activity) {
        super(activity);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(activity);
        message = new TextView(activity);
        setContentView(layout);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleSize(float size) {
        title.setTextSize(size);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void init() {
        layout.removeAllViews();
        layout.addView(title);
        layout.addView(message);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setOnClickListener(v -> {
                if (!checkable) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(index);
                }
            });
            layout.addView(row);
        }
    }

    public void setCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }
}
