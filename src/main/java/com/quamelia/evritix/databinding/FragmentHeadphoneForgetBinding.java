/*
 * Declares the binding type for fragment_headphone_forget, exposing two views named btnAccept and
 * btnDismiss. The protected constructor stores them once. The static inflate and bind overloads
 * create or attach a binding for this layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Binding for fragment_headphone_forget.
 */
public abstract class FragmentHeadphoneForgetBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so whatever view class the layout uses fits; methods of a narrower class
   * need a cast.
   */
  @NonNull
  public final android.view.View btnAccept;

  @NonNull
  public final android.view.View btnDismiss;

  /**
   * Both parameters are View, so the compiler cannot catch the two being swapped.
   */
  protected FragmentHeadphoneForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnAccept,
      android.view.View btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDismiss = btnDismiss;
  }

  @NonNull
  public static FragmentHeadphoneForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadphoneForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadphoneForgetBinding>inflateInternal(inflater, ResourceIds.layout.fragment_headphone_forget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeadphoneForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadphoneForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent, and no layout params are taken from one.
    return ViewDataBinding.<FragmentHeadphoneForgetBinding>inflateInternal(inflater, ResourceIds.layout.fragment_headphone_forget, null, false, component);
  }

  public static FragmentHeadphoneForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeadphoneForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_headphone_forget.
    return (FragmentHeadphoneForgetBinding) bind(component, view, ResourceIds.layout.fragment_headphone_forget);
  }
}
