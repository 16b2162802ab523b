// Stand-in for the voice pages' action sheet: one button per action added, the click handed on.
package com.baidu.navisdk.ui.navivoice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public class ActionDialog extends Dialog {
    public enum ActionType {
        SHARE("分享"), EDIT("编辑"), PUBLISH("发布"), PUBLISH_CANCEL("取消发布"), DEL_NET("删除"), REPORT("举报"), DEL("删除");

        final String label;

        ActionType(String label) {
            this.label = label;
        }
    }

    public interface ActionClickListener {
        void onActionClick(ActionType actionType);
    }

    private final LinearLayout layout;
    private ActionClickListener listener;
    private VoiceItem item;

    public ActionDialog(Activity activity) {
        super(activity);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
    }

    public void init() {
        layout.removeAllViews();
    }

    public void setItem(VoiceItem item) {
        this.item = item;
        setTitle(item == null ? null : item.getName());
    }

    public void addAction(final ActionType type) {
        Button button = new Button(getContext());
        button.setText(type.label);
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onActionClick(type);
            }
        });
        layout.addView(button);
    }

    public void setActionClickListener(ActionClickListener listener) {
        this.listener = listener;
    }
}
