/*
 * Abstract binding for layout_debug_tools that exposes one RadioGroup, workoutSpeedControlButtons.
 * Callers reach it through the static factories. The inflate pair inflates the layout via
 * ViewDataBinding.inflateInternal, and the bind pair wraps an existing view via
 * ViewDataBinding.bind. Each short overload supplies DataBindingUtil.getDefaultComponent() before
 * calling its deprecated counterpart.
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
 * Binding for layout_debug_tools.
 */
public abstract class LayoutDebugToolsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup workoutSpeedControlButtons;

  /**
   * The single view parameter comes from slot 1 of the subclass's mapped array.
   */
  protected LayoutDebugToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup workoutSpeedControlButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutSpeedControlButtons = workoutSpeedControlButtons;
  }

  /**
   * root and attachToRoot follow LayoutInflater: true adds the new view to root, false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static LayoutDebugToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDebugToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDebugToolsBinding>inflateInternal(inflater, ResourceIds.layout.layout_debug_tools, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDebugToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutDebugToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDebugToolsBinding>inflateInternal(inflater, ResourceIds.layout.layout_debug_tools, null, false, component);
  }

  /**
   * Returns a binding over a view already inflated from layout_debug_tools.
   */
  public static LayoutDebugToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDebugToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDebugToolsBinding) bind(component, view, ResourceIds.layout.layout_debug_tools);
  }
}
