/*
 * Declares the handles for the plan layout (two RecyclerViews and a HumanMuscleFormView) and the
 * static factories that build a concrete binding for it. inflate and bind pass this layout's
 * resource id to ViewDataBinding; the overloads lacking a component first add DataBindingUtil's
 * default one. The protected constructor sets the final fields once, after the superclass stores
 * the root. Both subclasses pass their views in the order list, muscleSystem, tagsList.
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
 * Binding for list_item_preview_details_plan.
 */
public abstract class ListItemPreviewDetailsPlanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView muscleSystem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagsList;

  protected ListItemPreviewDetailsPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView muscleSystem,
      androidx.recyclerview.widget.RecyclerView tagsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.muscleSystem = muscleSystem;
    this.tagsList = tagsList;
  }

  @NonNull
  public static ListItemPreviewDetailsPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsPlanBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreviewDetailsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ListItemPreviewDetailsPlanBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_plan, null, false, component);
  }

  public static ListItemPreviewDetailsPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ListItemPreviewDetailsPlanBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_plan);
  }
}
