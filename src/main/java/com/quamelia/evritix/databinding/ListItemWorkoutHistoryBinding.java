/*
 * Declares the binding base for the workout history item, holding one TextView for the date, plus
 * factory methods. inflate builds list_item_workout_history via ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated view. ListItemWorkoutHistoryBindingImpl,
 * ListItemWorkoutHistoryBindingSw600dpImpl and ListItemWorkoutHistoryBindingSw940dpImpl all extend
 * this class, and callers see only this type.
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
 * Binding for list_item_workout_history.
 */
public abstract class ListItemWorkoutHistoryBinding extends ViewDataBinding {
  /**
   * The single mapped view; every subclass fills it from slot 1.
   */
  @NonNull
  public final android.widget.TextView workoutDate;

  /**
   * _localFieldCount is the number of observables tracked; all three subclasses pass 0.
   */
  protected ListItemWorkoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView workoutDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutDate = workoutDate;
  }

  @NonNull
  public static ListItemWorkoutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; attachToRoot true adds the view to root, false only uses root
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkoutHistoryBinding>inflateInternal(inflater, ResourceIds.layout.list_item_workout_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<ListItemWorkoutHistoryBinding>inflateInternal(inflater, ResourceIds.layout.list_item_workout_history, null, false, component);
  }

  public static ListItemWorkoutHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkoutHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // list_item_workout_history.
    return (ListItemWorkoutHistoryBinding) bind(component, view, ResourceIds.layout.list_item_workout_history);
  }
}
