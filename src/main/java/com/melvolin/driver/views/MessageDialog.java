/*
 * Shows a modal prompt with a title, a message and two buttons, set up through chained setters
 * before it is shown. The setters only store strings and listeners. onCreate copies them into the
 * layout's text views and widens the window to 80% of the display width. A tap runs the matching
 * listener and then dismisses the dialog, but a button whose listener was never set does nothing
 * and leaves the dialog open.
 */
package com.melvolin.driver.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvolin.driver.R;

/**
 * description: 系统消息提示框
 */

public class MessageDialog extends AlertDialog implements View.OnClickListener {
    private TextView txtTitle;
    private TextView txtContent;
    private TextView txtCancel;
    private TextView txtConfirm;

    /**
     * Defaults shown when the matching setter is never called; content starts empty.
     */
    private String title = "系统提示";
    private String content = "";
    private String cancel = "取消";
    private String confirm = "确定";

    private IConfirmListener confirmListener;
    private ICancelListener cancelListener;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dispatches on the tapped view's id. Cancel and confirm each hand this dialog to their
     * listener and then reach dismiss(). The early return for a null listener skips dismiss(), so
     * that button leaves the dialog open. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                if (cancelListener == null) return;
                cancelListener.OnCancel(this);
                break;
            case R.id.txt_determine:
                if (confirmListener == null) return;
                confirmListener.OnConfirm(this);
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        // Sets the window width to 80% of the display width, for example 864 px on a 1080 px
        // screen; lp.height keeps whatever the window already had.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        lp.width = (int) (size.x * 0.8);
        getWindow().setAttributes(lp);
        // Text moves from the fields into the views only here, so setters called after the dialog
        // is created don't change what is shown.
        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txt_content);
        txtCancel = findViewById(R.id.txt_cancel);
        txtConfirm = findViewById(R.id.txt_determine);
        txtTitle.setText(title);
        txtContent.setText(content);
        txtCancel.setText(cancel);
        txtConfirm.setText(confirm);
        txtConfirm.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
    }

    public MessageDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public MessageDialog setCancelListener(ICancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MessageDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public MessageDialog setConfirmListener(IConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public MessageDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Because this takes a String, it overloads the inherited setTitle(CharSequence) rather than
     * replacing it. A call with a String lands here and only stores the text for onCreate.
     */
    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Callbacks receive the dialog itself; dismiss() runs after the callback returns, so a
     * callback doesn't need to close the dialog.
     */
    public interface IConfirmListener {
        void OnConfirm(Dialog dialog);
    }
    public interface ICancelListener {
        void OnCancel(Dialog dialog);
    }
}
