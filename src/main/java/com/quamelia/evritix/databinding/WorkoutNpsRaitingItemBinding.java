/*
 * Base binding for workout_nps_raiting_item, holding its rating RadioButton and its label
 * TextView. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the two views through the protected constructor.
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
 * Binding for workout_nps_raiting_item.
 */
public abstract class WorkoutNpsRaitingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton ratingButton;

  @NonNull
  public final android.widget.TextView ratingLabel;

  protected WorkoutNpsRaitingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton ratingButton,
      android.widget.TextView ratingLabel) {
    // The local field count goes to ViewDataBinding; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingButton = ratingButton;
    this.ratingLabel = ratingLabel;
  }

  @NonNull
  public static WorkoutNpsRaitingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutNpsRaitingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutNpsRaitingItemBinding>inflateInternal(inflater, ResourceIds.layout.workout_nps_raiting_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutNpsRaitingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutNpsRaitingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<WorkoutNpsRaitingItemBinding>inflateInternal(inflater, ResourceIds.layout.workout_nps_raiting_item, null, false, component);
  }

  public static WorkoutNpsRaitingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutNpsRaitingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from workout_nps_raiting_item.
    return (WorkoutNpsRaitingItemBinding) bind(component, view, ResourceIds.layout.workout_nps_raiting_item);
  }
}
