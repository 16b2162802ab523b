/*
 * Base binding type for activity_take_a_car_photo_prompt: four public widgets plus one bindable
 * click listener. A subclass supplies the widgets through the protected constructor and implements
 * setOnClick, which stores mOnClick and pushes it onto views; getOnClick simply reads it back. The
 * inflate and bind overloads all resolve the same layout id through ViewDataBinding, filling in
 * DataBindingUtil's default component where none is passed.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public abstract class ActivityTakeACarPhotoPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView txtCarLeftPrompt;

  @NonNull
  public final TextView txtPicPrompt;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Widget order is fixed; two parameters share the TextView type, so swapping them compiles but
   * binds the wrong view.
   */
  protected ActivityTakeACarPhotoPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTakePhoto, ImageView imgPic, TextView txtCarLeftPrompt, TextView txtPicPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.imgPic = imgPic;
    this.txtCarLeftPrompt = txtCarLeftPrompt;
    this.txtPicPrompt = txtPicPrompt;
  }

  /**
   * Null is accepted and stored like any other listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the stored listener, which stays null until setOnClick is called with one.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTakeACarPhotoPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeACarPhotoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeACarPhotoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, its layout params apply, and attachToRoot decides whether the view is
    // added.
    return ViewDataBinding.<ActivityTakeACarPhotoPromptBinding>inflateInternal(inflater, R.layout.activity_take_a_car_photo_prompt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTakeACarPhotoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeACarPhotoPromptBinding>inflateInternal(inflater, R.layout.activity_take_a_car_photo_prompt, null, false, component);
  }

  public static ActivityTakeACarPhotoPromptBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeACarPhotoPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeACarPhotoPromptBinding)bind(component, view, R.layout.activity_take_a_car_photo_prompt);
  }
}
