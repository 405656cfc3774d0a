/*
 * Gives typed access to the activity_console_update layout, exposing a cancel text view, a
 * fragment container view and a title text view as final fields set by the protected constructor.
 * Each inflate and bind overload resolves to ViewDataBinding with
 * ResourceIds.layout.activity_console_update. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and supplies them.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quamelia.evritix.ResourceIds;

public abstract class ActivityConsoleUpdateBinding extends ViewDataBinding {
  public final TextView cancelButton;

  /**
   * This is a FragmentContainerView, so fragments are placed into it by a fragment manager rather
   * than through this binding.
   */
  public final FragmentContainerView container;

  public final TextView otaTitle;

  protected ActivityConsoleUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, FragmentContainerView container, TextView otaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.otaTitle = otaTitle;
  }

  public static ActivityConsoleUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsoleUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ActivityConsoleUpdateBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_console_update, root, attachToRoot, component));
  }

  public static ActivityConsoleUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsoleUpdateBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, which leaves the caller to add the root view.
    return ((ActivityConsoleUpdateBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_console_update, null, false, component));
  }

  public static ActivityConsoleUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsoleUpdateBinding bind(View view, Object component) {
    // The view must come from this layout for the returned binding to match this type.
    return ((ActivityConsoleUpdateBinding)bind(component, view, ResourceIds.layout.activity_console_update));
  }
}
