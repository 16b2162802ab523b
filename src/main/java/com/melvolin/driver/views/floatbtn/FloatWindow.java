/*
 * Shows one of two views at a time in the activity's content frame: a collapsed logo and an
 * expanded menu. Both are inflated once in the constructor, and the menu's layout is chosen by the
 * side given. A click on the logo or on the menu's icon goes through openOrCloseMenu, which flips
 * isExpand, swaps which view is attached and then reports the new state to the IOnItemClicked
 * callback. The menu's other items call the callback directly. Because show attaches whichever
 * view matches isExpand, an expanded menu comes back expanded after dismiss and show. Each view
 * sits at the top of the frame on the chosen side, with its top margin clamped to the screen
 * height.
 */
package com.melvolin.driver.views.floatbtn;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvolin.driver.databinding.WidgetFloatWindowLeftBinding;
import com.melvolin.driver.databinding.WidgetFloatWindowLogoBinding;
import com.melvolin.driver.databinding.WidgetFloatWindowRightBinding;

/**
 * 首页悬浮按钮：点击展开菜单（发布偏好城市、发布行程），再次点击收起
 */
public class FloatWindow {

    // 靠左显示
    public static final int LOCATION_LEFT = 1;

    /**
     * The window's events. onExpand and onClose fire only after the views have been swapped, and
     * only while one of the two views is attached.
     */
    public interface IOnItemClicked {
        // 菜单展开
        void onExpand();

        // 菜单收起
        void onClose();

        // 点击偏好城市
        void onCloseItemClick();

        // 点击行程
        void onBackItemClick();
    }

    private final Activity activity;
    /**
     * LOCATION_LEFT picks the left menu layout and START gravity; any other value picks the right
     * layout and END gravity.
     */
    private final int defaultLocation;
    private final int defaultTop;
    private final IOnItemClicked onItemClicked;

    private final View logoView;
    private final View menuView;
    /**
     * Kept so onMenuClick can tell, by identity, which child of the menu was clicked, since every
     * menu child shares one listener.
     */
    private final View menuIcon;
    /**
     * Compared by identity in onMenuClick; a click on it reports onCloseItemClick.
     */
    private final View menuCityItem;
    /**
     * True while the menu is the view meant to be shown. It starts false, so the first show
     * attaches the logo.
     */
    private boolean isExpand = false;

    public FloatWindow(Activity activity, int defaultLocation, int defaultTop, IOnItemClicked onItemClicked) {
        this.activity = activity;
        this.defaultLocation = defaultLocation;
        this.defaultTop = defaultTop;
        this.onItemClicked = onItemClicked;

        LayoutInflater inflater = LayoutInflater.from(activity);
        WidgetFloatWindowLogoBinding logoBinding = WidgetFloatWindowLogoBinding.inflate(inflater);
        logoBinding.setOnClick(v -> openOrCloseMenu());
        // Applies the bound listener now rather than at the next frame, so the logo takes a click
        // as soon as it is attached.
        logoBinding.executePendingBindings();
        logoView = logoBinding.getRoot();

        View.OnClickListener menuClick = this::onMenuClick;
        if (defaultLocation == LOCATION_LEFT) {
            WidgetFloatWindowLeftBinding binding = WidgetFloatWindowLeftBinding.inflate(inflater);
            binding.setOnClick(menuClick);
            binding.executePendingBindings();
            menuView = binding.getRoot();
            menuIcon = binding.icon;
            menuCityItem = binding.cityItem;
        } else {
            WidgetFloatWindowRightBinding binding = WidgetFloatWindowRightBinding.inflate(inflater);
            binding.setOnClick(menuClick);
            binding.executePendingBindings();
            menuView = binding.getRoot();
            menuIcon = binding.icon;
            menuCityItem = binding.cityItem;
        }
    }

    /**
     * Any clicked view that is neither the icon nor the city item counts as the other item. A new
     * clickable child bound to this listener would therefore also report onBackItemClick.
     */
    private void onMenuClick(View v) {
        if (v == menuIcon) {
            openOrCloseMenu();
        } else if (v == menuCityItem) {
            onItemClicked.onCloseItemClick();
        } else {
            onItemClicked.onBackItemClick();
        }
    }

    private FrameLayout.LayoutParams getLayoutParams(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | (defaultLocation == LOCATION_LEFT ? Gravity.START : Gravity.END);
        // defaultTop is in pixels: on a shorter screen the button stays above the bottom edge
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Worked example: with defaultTop 2000, a 1480 px screen and a 160 px view, the margin is
        // min(2000, 1320) = 1320. A view taller than the screen gives a negative value, which
        // becomes 0.
        params.topMargin = Math.max(0, Math.min(defaultTop, activity.getResources().getDisplayMetrics().heightPixels - view.getMeasuredHeight()));
        return params;
    }

    private void attach(View view) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Skips a view that is already attached, so repeated show calls add it only once. The
        // clamped margin is computed only at this point.
        if (view.getParent() == null) {
            content.addView(view, getLayoutParams(view));
        }
    }

    /**
     * Does nothing for a view that is not attached, so dismiss and the swap can call it freely.
     */
    private void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 显示悬浮按钮
     */
    public void show(String text) {
        // Attaches the view that matches the current state and keeps any earlier expansion.
        attach(isExpand ? menuView : logoView);
    }

    /**
     * 隐藏悬浮按钮
     */
    public void dismiss() {
        // Removes both views but leaves isExpand unchanged.
        detach(logoView);
        detach(menuView);
    }

    /**
     * 展开或收起菜单
     */
    public void openOrCloseMenu() {
        // Does nothing while dismissed, so the state and the callbacks change only while one of
        // the views is on screen.
        if (logoView.getParent() == null && menuView.getParent() == null) {
            return;
        }
        isExpand = !isExpand;
        if (isExpand) {
            // The old view leaves first, so the two are never in the frame together.
            detach(logoView);
            attach(menuView);
            onItemClicked.onExpand();
        } else {
            detach(menuView);
            attach(logoView);
            onItemClicked.onClose();
        }
    }
}
