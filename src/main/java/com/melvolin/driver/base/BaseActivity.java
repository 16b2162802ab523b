/*
 * Base class for the app's screens. onCreate adds the activity to a shared list of open
 * activities, registers it with the default EventBus and creates shared helpers. It then calls
 * initView and initData, unless a subclass outside this package declares its own onCreate.
 * onDestroy undoes both registrations, so subclasses must let super.onCreate and super.onDestroy
 * run. The class also offers helpers for dialing, permission requests with retry dialogs,
 * slide-animated navigation, opening pages chosen by a numeric code and opening dialog-style
 * pages. It also holds a custom load-more footer and the open-activity list.
 */
package com.melvolin.driver.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.constants.PermissionConstants;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.PermissionUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.VoicePlayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * description：Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    // 弹框页面的请求码
    public static final int DIALOG_REQUEST_CODE = 10000;

    protected EventBus eventBus;
    protected ShapeUtils shapeUtils;
    protected SPUtils spUtils;
    /**
     * Shared by the navigation and dialog helpers; it holds the intent they built most recently.
     */
    protected Intent intent;
    protected VoicePlayUtils voicePlayUtils;

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy; finishAllActivity works from this list.
        BaseAtyContainer.getInstance().addActivity(this);
        shapeUtils = new ShapeUtils();
        spUtils = SPUtils.getInstance("driver_info");
        voicePlayUtils = VoicePlayUtils.getInstance(this);
        // 注册eventBus
        eventBus = EventBus.getDefault();
        // EventBus rejects a subscriber with no @Subscribe methods; the two onMessage handlers
        // below make sure every subclass has some.
        eventBus.register(this);
        // 自己重写 onCreate 的页面在 setContentView 之后自行调用 initView()、initData()
        if (!initsItself()) {
            // initView runs first, so the content view and bindings it sets are ready when
            // initData uses them.
            initView();
            initData();
        }
    }

    /**
     * 子类（base 包里的中间基类除外）是否重写了 onCreate，自己设置布局并初始化
     */
    private boolean initsItself() {
        // Walks from the runtime class up to BaseActivity, not including it, and checks whether
        // each class itself declares onCreate(Bundle). Classes in this base package are skipped,
        // so BaseDialogActivity's onCreate does not count. For example, a page that extends
        // BaseDialogActivity without declaring onCreate gets false and has initView and initData
        // called here. A page that declares onCreate gets true and must call both itself.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            if (c.getPackage() == BaseActivity.class.getPackage()) {
                continue;
            }
            try {
                c.getDeclaredMethod("onCreate", Bundle.class);
                return true;
            } catch (NoSuchMethodException e) {
                // 继续检查父类
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁eventBus
        eventBus.unregister(this);
        // Paired with addActivity in onCreate, so destroyed pages leave the list.
        BaseAtyContainer.getInstance().removeActivity(this);
    }

    /**
     * Default handler for BaseEvent posts, run on the posting thread; subclasses override it to
     * react.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // 子类可以继承和使用,不强制使用
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(MessageEvent event) {
        // 认证流程的消息，子类可以继承和使用,不强制使用
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int color) {
        BarUtils.setStatusBarColor(this, color);
    }

    /**
     * 注销时清除token
     */
    public void clearToken() {
        // Clears both the in-memory token and the copy stored in "driver_info".
        DriverApplication.token = "";
        spUtils.put("token", "", true);
    }

    /**
     * 打电话
     *
     * @param phone
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 请求权限
     *
     * @param permission 权限组，见 PermissionConstants
     */
    public void requestPermission(Context context, String permission, RequestPermissionListener listener) {
        // The permission group name is turned into its permission array by PermissionConstants;
        // the retry below uses the same request code 1.
        PermissionUtils.requestPermissions(context, 1, PermissionConstants.getPermission(permission), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // listener must be non-null, and it is called only when the permission is granted,
                // never on denial.
                listener.onSuccess();
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                // When alwaysDenied is true, a permission manager dialog names the group.
                // Otherwise a tip dialog offers to ask again.
                if (alwaysDenied) {
                    DialogUtils.showPermissionManagerDialog(context, PermissionConstants.getPermissionName(permission));
                } else {
                    DialogUtils.showTipDialog(context, "温馨提示", "拒绝此权限可能会影响软件的使用", "取消", "验证权限", new DialogUtils.onClickListener() {
                        @Override
                        public void cancelClick() {

                        }

                        @Override
                        public void negativeClick() {

                        }

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }

                        @Override
                        public void positiveClick() {
                            // Asks again only for the permissions that were denied.
                            PermissionUtils.requestPermissionsAgain(context, deniedPermissions, 1);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands every permission result to PermissionUtils, the same helper that made the request.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 页面跳转
     *
     * @param pClass
     */
    public void startActivity(Class<?> pClass) {
        // Same as the two-argument form, with no extras.
        startActivity(pClass, null);
    }

    /**
     * 页面跳转
     *
     * @param pClass
     * @param pBundle
     */
    public void startActivity(Class<?> pClass, Bundle pBundle) {
        intent = new Intent(this, pClass);
        // SINGLE_TOP reuses the target when it is already on top of the task instead of stacking a
        // second copy; setFlags replaces any earlier flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.enter_anim_slide_in, R.anim.enter_anim_slide_out);
    }

    /**
     * 打开推送/系统消息指定的页面
     *
     * @param page           跳转页面：1 行程详情，2 订单详情，3 网约车认证，4 H5页面，5 我的消息；其余不跳转
     * @param extraParameter 跳转参数：行程ID、订单ID或H5地址
     */
    public void switchPage(Context context, int page, String extraParameter) {
        String pageClass;
        Bundle bundle = new Bundle();
        // Targets are named by class-name string. For example, page 2 with "123" opens order
        // details with orderId "123", and page 7 returns without starting anything.
        switch (page) {
            case 1:
                pageClass = "com.melvolin.driver.menu.plan.activity.ItineraryDetailsActivity";
                bundle.putString("itineraryId", extraParameter);
                break;
            case 2:
                pageClass = "com.melvolin.driver.menu.order.activity.OrdersDetailsActivity";
                bundle.putString("orderId", extraParameter);
                break;
            case 3:
                pageClass = "com.melvolin.driver.certification.activity.CertificationMainActivity";
                // Pages 3 and 5 ignore extraParameter.
                break;
            case 4:
                pageClass = "com.melvolin.driver.activity.MyWebViewActivity";
                // Only a url is passed, so the web page finds no title extra and shows an empty
                // title.
                bundle.putString("url", extraParameter);
                break;
            case 5:
                pageClass = "com.melvolin.driver.message.activity.MineMessageActivity";
                break;
            default:
                return;
        }
        Intent pageIntent = new Intent().setClassName(context, pageClass);
        // NEW_TASK allows starting from a context that is not an activity, such as the
        // application.
        pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The bundle is attached even when it is empty.
        pageIntent.putExtras(bundle);
        context.startActivity(pageIntent);
    }

    /**
     * 打开弹框页面
     */
    public void startDialogActivity(Class<?> pClass) {
        startDialogActivity(pClass, null);
    }

    /**
     * 打开弹框页面
     */
    public void startDialogActivity(Class<?> pClass, Bundle pBundle) {
        // Unlike startActivity(Class, Bundle), this sets no SINGLE_TOP flag and plays no slide
        // animation.
        intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * 打开弹框页面并接收结果，请求码 DIALOG_REQUEST_CODE
     */
    public void startDialogActivityForResult(Class<?> pClass, Bundle pBundle) {
        intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // The result comes back in onActivityResult with requestCode DIALOG_REQUEST_CODE.
        startActivityForResult(intent, DIALOG_REQUEST_CODE);
    }

    /**
     * 权限申请结果
     */
    public interface RequestPermissionListener {
        void onSuccess();
    }

    /**
     * 列表加载更多的底部视图
     */
    public static class CustomLoadMoreView extends BaseLoadMoreView {
        /**
         * Inflates core_load_more without attaching it to parent; the four getters below return
         * that layout's child views for the loading, complete, end and failed states.
         */
        @Override
        public View getRootView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.core_load_more, parent, false);
        }

        @Override
        public View getLoadingView(com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
            return holder.getView(R.id.load_more_loading_view);
        }

        @Override
        public View getLoadComplete(com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
            return holder.getView(R.id.load_more_load_complete_view);
        }

        @Override
        public View getLoadEndView(com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
            return holder.getView(R.id.load_more_load_end_view);
        }

        @Override
        public View getLoadFailView(com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
            return holder.getView(R.id.load_more_load_fail_view);
        }
    }

    /**
     * 已打开的Activity栈
     */
    public static class BaseAtyContainer {

        /**
         * Eager singleton that holds strong references to each open activity until onDestroy
         * removes it; the ArrayList has no locking, and add and remove are called from lifecycle
         * methods.
         */
        private static final BaseAtyContainer INSTANCE = new BaseAtyContainer();
        private final List<Activity> activityStack = new ArrayList<>();

        private BaseAtyContainer() {
        }

        public static BaseAtyContainer getInstance() {
            return INSTANCE;
        }

        public void addActivity(Activity activity) {
            activityStack.add(activity);
        }

        public void removeActivity(Activity activity) {
            // Removes the first matching entry; an activity that was never added is ignored.
            activityStack.remove(activity);
        }

        public List<Activity> getActivityStack() {
            // Returns the live list itself, so callers see later changes and can change it.
            return activityStack;
        }

        /**
         * 关闭所有Activity
         */
        public void finishAllActivity() {
            // Loops over a copy, so removals during the loop do not affect it. clear then empties
            // the list at once, and later onDestroy removals find nothing to remove.
            for (Activity activity : new ArrayList<>(activityStack)) {
                activity.finish();
            }
            activityStack.clear();
        }
    }
}
