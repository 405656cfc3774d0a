/*
 * Exposes the error bar binding, info text, code input and random code views of
 * fragment_screen_lock_code_dialog as final fields, and offers static factories that inflate the
 * layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's resource id. The
 * concrete subclass finds the views and hands them to the protected constructor.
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
 * Binding for fragment_screen_lock_code_dialog.
 */
public abstract class FragmentScreenLockCodeDialogBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included error bar layout, so its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final com.quamelia.evritix.databinding.ErrorBarBinding errorBar;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.floatingmetricsbar.AnimatedTextChangeTextView infoText;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.InputCodeEditText inputCode;

  @NonNull
  public final android.widget.TextView randomCode;

  /**
   * The parameters arrive in field order; the subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FragmentScreenLockCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.databinding.ErrorBarBinding errorBar,
      com.quamelia.evritix.ui.view.components.floatingmetricsbar.AnimatedTextChangeTextView infoText,
      com.quamelia.evritix.ui.view.components.InputCodeEditText inputCode,
      android.widget.TextView randomCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBar = errorBar;
    this.infoText = infoText;
    this.inputCode = inputCode;
    this.randomCode = randomCode;
  }

  @NonNull
  public static FragmentScreenLockCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenLockCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentScreenLockCodeDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_screen_lock_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenLockCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenLockCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenLockCodeDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_screen_lock_code_dialog, null, false, component);
  }

  public static FragmentScreenLockCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenLockCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id selects
    // which binding is created.
    return (FragmentScreenLockCodeDialogBinding) bind(component, view, ResourceIds.layout.fragment_screen_lock_code_dialog);
  }
}
