/*
 * Declares the typed fields of the workout card category item, a RecyclerView and a title
 * TextView, plus factory methods. inflate creates list_item_workout_card_category through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work.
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
 * Binding for list_item_workout_card_category.
 */
public abstract class ListItemWorkoutCardCategoryBinding extends ViewDataBinding {
  /**
   * RecyclerView for the category's items; the binding only holds it, and any adapter or layout
   * manager must be set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Section heading view; only text set by callers ever appears, since the binding writes none.
   */
  @NonNull
  public final android.widget.TextView sectionTitle;

  /**
   * The concrete subclass passes the list first and sectionTitle second, matching its slots 1 and
   * 2.
   */
  protected ListItemWorkoutCardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static ListItemWorkoutCardCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path; attachToRoot decides whether the new view is added to root or root
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutCardCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkoutCardCategoryBinding>inflateInternal(inflater, ResourceIds.layout.list_item_workout_card_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkoutCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutCardCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ListItemWorkoutCardCategoryBinding>inflateInternal(inflater, ResourceIds.layout.list_item_workout_card_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_workout_card_category using the default
   * component.
   */
  public static ListItemWorkoutCardCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkoutCardCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWorkoutCardCategoryBinding) bind(component, view, ResourceIds.layout.list_item_workout_card_category);
  }
}
