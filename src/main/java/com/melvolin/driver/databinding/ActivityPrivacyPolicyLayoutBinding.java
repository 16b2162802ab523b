/*
 * Exposes the three text views of the privacy policy layout as typed fields, plus a bindable click
 * listener, on the AndroidX data binding base. The inflate overloads build the tree from
 * R.layout.activity_privacy_policy_layout and the bind overloads wrap an existing root. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated variant, where the real work happens.
 * ActivityPrivacyPolicyLayoutBindingImpl supplies setOnClick.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityPrivacyPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  /**
   * Listener shared by the clickable views. It is null until setOnClick runs, and getOnClick
   * returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views exactly as the subclass located them. The parameter order decides which view
   * ends up in which field.
   */
  protected ActivityPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAgree, TextView txtCancel, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAgree = txtAgree;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
  }

  /**
   * Implementations mark the listener dirty and request a rebind, so the views pick it up on the
   * next pass rather than immediately.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal, which inflates this fixed layout id and casts
    // the resulting binding.
    return ViewDataBinding.<ActivityPrivacyPolicyLayoutBinding>inflateInternal(inflater, R.layout.activity_privacy_policy_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityPrivacyPolicyLayoutBinding>inflateInternal(inflater, R.layout.activity_privacy_policy_layout, null, false, component);
  }

  public static ActivityPrivacyPolicyLayoutBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_privacy_policy_layout, because the lookup goes by that
    // layout id before the cast.
    return (ActivityPrivacyPolicyLayoutBinding)bind(component, view, R.layout.activity_privacy_policy_layout);
  }
}
