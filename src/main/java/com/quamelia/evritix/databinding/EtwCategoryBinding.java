/*
 * Exposes the etw_category layout's title TextView and its RecyclerView as final fields, and
 * builds the binding by inflation or from an existing root view. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with ResourceIds.layout.etw_category. Both bind overloads end in
 * ViewDataBinding.bind with the same id. The shorter overloads only add DataBindingUtil's default
 * component, so every path returns the concrete binding through this abstract type.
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
 * Binding for etw_category.
 */
public abstract class EtwCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sectionTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoList;

  /**
   * The title and list arrive already looked up by the subclass. This constructor only stores
   * them, so neither field can change after construction.
   */
  protected EtwCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView sectionTitle,
      androidx.recyclerview.widget.RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
    this.videoList = videoList;
  }

  @NonNull
  public static EtwCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtwCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EtwCategoryBinding>inflateInternal(inflater, ResourceIds.layout.etw_category, root, attachToRoot, component);
  }

  @NonNull
  public static EtwCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtwCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a parent.
    return ViewDataBinding.<EtwCategoryBinding>inflateInternal(inflater, ResourceIds.layout.etw_category, null, false, component);
  }

  public static EtwCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EtwCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EtwCategoryBinding) bind(component, view, ResourceIds.layout.etw_category);
  }
}
