/*
 * Declares the typed view fields of the workout history list layout, together with static entry
 * points that either inflate that layout or bind an already-inflated view to it. The calls without
 * a component fill in the default binding component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWorkoutHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout workoutHistoryLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views are
   * stored as given, so the subclass decides which array slot fills each one.
   */
  protected FragmentWorkoutHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradient, RecyclerView recyclerView,
      RelativeLayout workoutHistoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.recyclerView = recyclerView;
    this.workoutHistoryLayout = workoutHistoryLayout;
  }

  @NonNull
  public static FragmentWorkoutHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkoutHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutHistoryListBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_workout_history_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentWorkoutHistoryListBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_workout_history_list, null, false, component);
  }

  public static FragmentWorkoutHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by the workout history list layout id and casts the result
    // to this type.
    return (FragmentWorkoutHistoryListBinding)bind(component, view, com.quamelia.evritix.ResourceIds.layout.fragment_workout_history_list);
  }
}
