/*
 * Declares the typed view holder for the activity_leaderboard layout: a back image, a title, a
 * TabLayout, a ViewPager and three guidelines. It has no binding variables, so the class only
 * stores the views. Every static bind and inflate overload passes this layout's resource id to the
 * data binding library and casts the result to this type.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.melvolin.driver.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLeaderboardBinding extends ViewDataBinding {
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    /**
     * No listener is bound through this binding, so click handling for the back image must be
     * attached in code.
     */
    public final ImageView imgBack;
    /**
     * The TabLayout and ViewPager are only held here; pairing tabs with pages is left to the
     * caller.
     */
    public final TabLayout tabLeaderboardTab;
    public final TextView txtTitle;
    public final ViewPager viewPager;

    /**
     * Only assigns the views the subclass looked up; the subclass passes 0 for _localFieldCount
     * since nothing is observed.
     */
    protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView imgBack, TabLayout tabLeaderboardTab, TextView txtTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgBack = imgBack;
        this.tabLeaderboardTab = tabLeaderboardTab;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    public static ActivityLeaderboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaderboardBinding bind(View view, Object _bindingComponent) {
        return (ActivityLeaderboardBinding) bind(_bindingComponent, view, R.layout.activity_leaderboard);
    }

    public static ActivityLeaderboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // With attachToRoot false, root still supplies layout params but the view is not added to
        // it. The cast relies on the library mapping this layout id to this type.
        return (ActivityLeaderboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ActivityLeaderboardBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityLeaderboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard, null, false, _bindingComponent);
    }
}
