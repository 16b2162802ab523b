/*
 * Abstract fragment base that wires subclasses into the lifecycle. onCreate captures the host
 * activity as mContext and registers with the default EventBus, onCreateView saves the inflater
 * and container and returns initView(), onActivityCreated then calls initData(), and onDestroy
 * unregisters. The helpers for dialing, permission requests with dialog fallbacks and animated
 * activity launches all use mContext, so they work only after onCreate has run.
 */
package com.melvolin.driver.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvolin.driver.R;
import com.melvolin.driver.constants.PermissionConstants;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.PermissionUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description：Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Saved in onCreateView before initView() runs, so subclasses can inflate layouts against the
     * real parent without attaching to it.
     */
    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected Context mContext;
    /**
     * Shared by every startActivity(Class, Bundle) call, and each call replaces the previous
     * intent.
     */
    protected Intent intent;
    protected EventBus eventBus;

    /**
     * 打电话
     *
     * @param phone
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call, so no call permission is needed; the number is appended raw after the tel: scheme.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化视图
     */
    protected abstract View initView();

    /**
     * 当所有的Fragment的视图创建完毕之后调用此方法
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so views built by initView() already exist when subclasses load
        // data into them.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // 注册eventBus
        eventBus = EventBus.getDefault();
        // EventBus rejects registration of a class with no @Subscribe method, and onMessage below
        // gives every subclass one. Each register here is paired with the unregister in onDestroy.
        eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;

        return initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁eventBus
        eventBus.unregister(this);
    }

    /**
     * Delivered on the posting thread, so subclass overrides may run off the main thread and must
     * switch threads before touching views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // 子类可以继承和使用,不强制使用
    }

    /**
     * 请求权限
     */
    public void requestPermission(String permission, BaseActivity.RequestPermissionListener listener) {
        // Request code 1 is used both here and for the retry below; PermissionConstants maps the
        // caller's key to the actual permission strings.
        PermissionUtils.requestPermissions(mContext, 1, PermissionConstants.getPermission(permission), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                listener.onSuccess();
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                // alwaysDenied means the system will no longer show its own prompt, so only the
                // permission-manager dialog is offered; otherwise a tip dialog lets the user ask
                // again.
                if (alwaysDenied) {
                    DialogUtils.showPermissionManagerDialog(mContext, PermissionConstants.getPermissionName(permission));
                } else {
                    DialogUtils.showTipDialog(mContext, "温馨提示", "拒绝此权限可能会影响软件的使用", "取消", "验证权限", new DialogUtils.onClickListener() {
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
                            // Only the permissions that were denied are requested again, with the
                            // same request code.
                            PermissionUtils.requestPermissionsAgain(mContext, deniedPermissions, 1);
                        }
                    });
                }
            }
        });
    }

    /**
     * 页面跳转
     *
     * @param pClass
     */
    public void startActivity(Class<?> pClass) {
        startActivity(pClass, null);
    }

    /**
     * 页面跳转
     *
     * @param pClass
     * @param pBundle
     */
    public void startActivity(Class<?> pClass, Bundle pBundle) {
        intent = new Intent(mContext, pClass);
        // SINGLE_TOP reuses the target activity when it is already on top instead of stacking a
        // duplicate.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        // Comes after startActivity so the slide animations replace the default transition for
        // this launch.
        getActivity().overridePendingTransition(R.anim.enter_anim_slide_in, R.anim.enter_anim_slide_out);
    }

}
