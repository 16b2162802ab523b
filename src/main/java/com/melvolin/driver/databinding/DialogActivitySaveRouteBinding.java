/*
 * Declares the typed handle for the save-route dialog layout. It exposes a save button, a text
 * field for the route name, a loading view and a RecyclerView, along with a bindable click
 * listener that subclasses set. The inflate methods build R.layout.dialog_activity_save_route and
 * return its binding, while bind attaches to a tree that already exists. The short overloads fill
 * in DataBindingUtil's default component and pass the call on.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public abstract class DialogActivitySaveRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtRouteNameContent;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by a subclass's setOnClick. getOnClick returns null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogActivitySaveRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText edtRouteNameContent, View loading, RecyclerView recyclerView) {
    // The field count given here sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtRouteNameContent = edtRouteNameContent;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogActivitySaveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivitySaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivitySaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding for its root in one step. With a root and
    // attachToRoot true, the tree is also added to that root.
    return ViewDataBinding.<DialogActivitySaveRouteBinding>inflateInternal(inflater, R.layout.dialog_activity_save_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivitySaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivitySaveRouteBinding>inflateInternal(inflater, R.layout.dialog_activity_save_route, null, false, component);
  }

  public static DialogActivitySaveRouteBinding bind(@NonNull View view) {
    // This overload supplies the default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivitySaveRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, so that the binding found for it can be cast to
    // this type.
    return (DialogActivitySaveRouteBinding)bind(component, view, R.layout.dialog_activity_save_route);
  }
}
