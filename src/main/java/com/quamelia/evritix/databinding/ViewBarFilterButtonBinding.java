/*
 * Abstract binding for the view_bar_filter_button layout that exposes a count TextView and a title
 * Button as final fields, set once by the protected constructor. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads. Those give ResourceIds.layout.view_bar_filter_button to ViewDataBinding to obtain the
 * concrete binding.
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
 * Binding for view_bar_filter_button.
 */
public abstract class ViewBarFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterCount;

  @NonNull
  public final android.widget.Button filtersButtonTitle;

  /**
   * The subclass passes root[0] of its root array as _root, 0 observable fields, then the count
   * view and the title button.
   */
  protected ViewBarFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView filterCount,
      android.widget.Button filtersButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCount = filterCount;
    this.filtersButtonTitle = filtersButtonTitle;
  }

  @NonNull
  public static ViewBarFilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarFilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view comes back
    // unattached.
    return ViewDataBinding.<ViewBarFilterButtonBinding>inflateInternal(inflater, ResourceIds.layout.view_bar_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBarFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarFilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBarFilterButtonBinding>inflateInternal(inflater, ResourceIds.layout.view_bar_filter_button, null, false, component);
  }

  public static ViewBarFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBarFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout id and casts the result to this type.
    return (ViewBarFilterButtonBinding) bind(component, view, ResourceIds.layout.view_bar_filter_button);
  }
}
