/*
 * Exposes the settings screen's views as typed, non-null fields. Offers static factories that
 * either inflate the activity_settings_layout resource or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id, and the object returned is the subclass the library creates for that layout. That
 * subclass fills these fields through the protected constructor. The overloads without a component
 * substitute DataBindingUtil's default component.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivitySettingsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final View line1;

    @NonNull
    public final Switch switchScreenOn;

    @NonNull
    public final TextView txtAbout;

    @NonNull
    public final TextView txtChangePassword;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtFeedbackOptions;

    @NonNull
    public final TextView txtLogout;

    @NonNull
    public final TextView txtTitle;

    /**
     * Each view is stored once in a final field, so a binding never switches to a different view
     * later. _localFieldCount tells the base class how many observable fields it must track.
     * Subclasses pass in views already looked up from the inflated layout.
     */
    protected ActivitySettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
        ImageView imgBack, View line1, Switch switchScreenOn, TextView txtAbout,
        TextView txtChangePassword, TextView txtContent, TextView txtFeedbackOptions,
        TextView txtLogout, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imgBack = imgBack;
        this.line1 = line1;
        this.switchScreenOn = switchScreenOn;
        this.txtAbout = txtAbout;
        this.txtChangePassword = txtChangePassword;
        this.txtContent = txtContent;
        this.txtFeedbackOptions = txtFeedbackOptions;
        this.txtLogout = txtLogout;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false, so the caller must add the returned root to a window or parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params for
        // the inflated root and does not receive it as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path produces a binding for the settings
        // layout whatever component is passed.
        return ViewDataBinding.<ActivitySettingsLayoutBinding>inflateInternal(inflater, R.layout.activity_settings_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsLayoutBinding>inflateInternal(inflater, R.layout.activity_settings_layout, null, false, component);
    }

    public static ActivitySettingsLayoutBinding bind(@NonNull View view) {
        // The base bind looks the layout up by a fixed resource id, so the view passed must be the
        // root of activity_settings_layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the base class's general ViewDataBinding result to this type.
        return (ActivitySettingsLayoutBinding)bind(component, view, R.layout.activity_settings_layout);
    }
}
