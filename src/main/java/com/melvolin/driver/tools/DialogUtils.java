/*
 * Builds the app's AlertDialogs, all with the MyDialog style, and reports button presses through
 * small callback interfaces. showTipDialog and showTipsDialog are the two general builders; most
 * named dialogs only supply fixed texts and pass them through to one of these. The others build
 * their own dialog, adding an EditText for a reason or remark, or offering to open the app's
 * system settings page. Every dialog is shown immediately and no reference to it is kept.
 */
package com.melvolin.driver.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.melvolin.driver.R;

/**
 * description：通用弹框
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * 提示框按钮回调（带标题、取消的样式）
     */
    public interface onClickListener {

        void positiveClick();

        void negativeClick();

        /**
         * Fires when the dialog is dismissed by back press or an outside touch, never after either
         * button.
         */
        void cancelClick();

        /**
         * Called before positiveClick or negativeClick with the dialog and the button id; it is
         * not called on cancel.
         */
        void onClick(DialogInterface dialog, int which);
    }

    /**
     * 确认/取消回调
     */
    public interface IOnClickListener {

        void confirm();

        /**
         * In showTipsDialog this also fires on back press or outside touch, so the caller cannot
         * tell the cancel button from a dismissal.
         */
        void cancel();
    }

    /**
     * 删除行程弹框回调
     */
    public interface IOnItemClickListener1 {

        void setEditItinerary();

        /**
         * Receives the typed reason as is, untrimmed and possibly empty.
         */
        void deleteItinerary(String reason);
    }

    /**
     * 收款备注确认回调
     */
    public interface OnConfirmListener {

        /**
         * Receives the remark with surrounding whitespace trimmed.
         */
        void onConfirmClick(String remark);
    }

    /**
     * 输入框弹框回调
     */
    public interface ClickGetEdtDataListener extends View.OnClickListener {

        /**
         * Receives the edited text trimmed; onCancel instead gets the text the dialog opened with,
         * ignoring any edits.
         */
        void onSubmit(String s);

        void onCancel(String s);
    }

    /**
     * 提示框
     */
    public static void showTipDialog(Context context, String title, String message, String negativeText,
                                     String positiveText, onClickListener listener) {
        // The listener's methods are called without null checks, so listener must not be null.
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, (dialog, which) -> {
                    // onClick runs before the specific callback, letting the listener see which
                    // button through which (BUTTON_NEGATIVE here).
                    listener.onClick(dialog, which);
                    listener.negativeClick();
                })
                .setPositiveButton(positiveText, (dialog, which) -> {
                    listener.onClick(dialog, which);
                    listener.positiveClick();
                })
                .setOnCancelListener(dialog -> listener.cancelClick())
                .show();
    }

    /**
     * 切换服务器环境的确认框
     */
    public static void showApiDialog(Context context, String apiName, onClickListener listener) {
        // Reuses showTipDialog so one onClickListener handles confirm, cancel and dismissal.
        showTipDialog(context, "切换服务器", "确定切换到" + apiName + "环境吗？切换后将清除登录信息并重启应用", "取消", "确定", listener);
    }

    /**
     * 权限被永久拒绝时，提示去设置页开启
     */
    public static void showPermissionManagerDialog(Context context, String permissionName) {
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle("权限申请")
                .setMessage("请在设置-应用-权限中开启" + permissionName + "权限，以正常使用功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the app details screen at this app.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .show();
    }

    /**
     * 提示框：确认/取消
     */
    public static void showTipsDialog(Context context, String title, String content, String confirmText,
                                      String cancelText, IOnClickListener listener) {
        // Pressing a button dismisses rather than cancels, so each way of closing produces exactly
        // one of confirm or cancel.
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancelText, (dialog, which) -> listener.cancel())
                .setPositiveButton(confirmText, (dialog, which) -> listener.confirm())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }

    /**
     * 独享订单确认
     */
    public static void showExclusiveDialog(Context context, IOnClickListener listener) {
        showTipsDialog(context, "提示", "该订单为独享订单，接单后行程内不能再拼其他乘客，确定接单吗？", "确认", "我再想想", listener);
    }

    /**
     * 曾取消过的订单再次接单确认
     */
    public static void showOrdersAgainDialog(Context context, IOnClickListener listener) {
        showTipsDialog(context, "提示", "您取消过该订单，确定要再次接单吗？", "确认", "我再想想", listener);
    }

    /**
     * 未认证提示
     */
    public static void showNotCertifiedDialog(Context context, String text, IOnClickListener listener) {
        // A null or empty text falls back to the default certification message.
        String content = text == null || text.isEmpty() ? "请先进行车主认证，通过审核后才可接单!" : text;
        showTipsDialog(context, "提示", content, "去认证", "取消", listener);
    }

    /**
     * 体验期提示
     */
    public static void showExperiencePeriodDialog(Context context, String text, IOnClickListener listener) {
        // Unlike showNotCertifiedDialog, text is used as given with no default.
        showTipsDialog(context, "提示", text, "去认证", "取消", listener);
    }

    /**
     * GPS 未开启提示
     */
    public static void showOpenGPSDialog(Context context, IOnClickListener listener) {
        showTipsDialog(context, "提示", "定位服务未开启，请开启定位服务以便接单", "去开启", "取消", listener);
    }

    /**
     * 通知未开启提示
     */
    public static void showOpenNotificationDialog(Context context, IOnClickListener listener) {
        showTipsDialog(context, "提示", "通知权限未开启，将无法收到订单提醒", "去开启", "取消", listener);
    }

    /**
     * 行程操作确认
     */
    public static void showItineraryDialog(Context context, String content, IOnClickListener listener) {
        showTipsDialog(context, "提示", content, "确认", "取消", listener);
    }

    /**
     * 开始行程确认
     */
    public static void startItinerary(Context context, IOnClickListener listener) {
        showTipsDialog(context, "提示", "确定要开始行程吗？", "确认", "取消", listener);
    }

    /**
     * 删除行程确认
     */
    public static void showDeleteItineraryDialog(Context context, String content, IOnClickListener listener) {
        showTipsDialog(context, "提示", content, "删除", "取消", listener);
    }

    /**
     * 删除行程（填写原因）或修改行程
     */
    public static void showDeleteItineraryDialog(Context context, String content, IOnItemClickListener1 listener) {
        // The EditText is read only when the delete button is pressed, passing the reason as
        // typed.
        EditText editText = new EditText(context);
        editText.setHint("请输入删除原因");
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle("提示")
                .setMessage(content)
                .setView(editText)
                .setNegativeButton("修改行程", (dialog, which) -> listener.setEditItinerary())
                .setPositiveButton("删除", (dialog, which) -> listener.deleteItinerary(editText.getText().toString()))
                .show();
    }

    /**
     * 行程冲突提示
     */
    public static void showItineraryConflictDialog(Context context, String content) {
        // A single acknowledge button with no listener; this dialog reports nothing back.
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle("行程冲突")
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * 收款备注输入
     */
    public static void qrDialogShow(Activity activity, String remark, OnConfirmListener listener) {
        EditText editText = new EditText(activity);
        // Prefilled with the current remark, so confirming without edits keeps it.
        editText.setText(remark);
        editText.setHint("添加收款备注");
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setTitle("添加备注")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirmClick(editText.getText().toString().trim()))
                .show();
    }

    /**
     * 修改备注输入
     */
    public static void showInputPriceDialog(Context context, String text, ClickGetEdtDataListener listener) {
        EditText editText = new EditText(context);
        editText.setText(text);
        // Taps on the input go to the listener's onClick, since the interface extends
        // View.OnClickListener.
        editText.setOnClickListener(listener);
        // The cancel button passes back the original text, so the caller can restore it.
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle("修改备注")
                .setView(editText)
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel(text))
                .setPositiveButton("确定", (dialog, which) -> listener.onSubmit(editText.getText().toString().trim()))
                .show();
    }
}
