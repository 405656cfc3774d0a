/*
 * Exposes the accept and dismiss text views of fragment_screen_lock_dialog as final fields, and
 * offers static factories that inflate the layout or attach to an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's
 * resource id.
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
 * Binding for fragment_screen_lock_dialog.
 */
public abstract class FragmentScreenLockDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAccept;

  @NonNull
  public final android.widget.TextView btnDismiss;

  /**
   * The subclass supplies both views, in parameter order, after looking them up by id.
   */
  protected FragmentScreenLockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAccept,
      android.widget.TextView btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDismiss = btnDismiss;
  }

  @NonNull
  public static FragmentScreenLockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenLockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it or returned
    // unattached.
    return ViewDataBinding.<FragmentScreenLockDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_screen_lock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenLockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a parent itself.
    return ViewDataBinding.<FragmentScreenLockDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_screen_lock_dialog, null, false, component);
  }

  public static FragmentScreenLockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenLockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentScreenLockDialogBinding) bind(component, view, ResourceIds.layout.fragment_screen_lock_dialog);
  }
}
