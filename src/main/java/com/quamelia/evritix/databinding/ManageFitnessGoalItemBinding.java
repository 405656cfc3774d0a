/*
 * Gives typed access to the manage_fitness_goal_item layout, exposing a plain View named divider
 * and the fitnessGoalText TextView. The static inflate overloads create the tree and binding
 * together, and the bind overloads wrap an existing tree. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to deprecated overloads that pass
 * the layout id to ViewDataBinding. Two subclasses, ManageFitnessGoalItemBindingImpl and
 * ManageFitnessGoalItemBindingSw600dpImpl, supply the views, so callers that hold this type work
 * with either one.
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
 * Binding for manage_fitness_goal_item.
 */
public abstract class ManageFitnessGoalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView fitnessGoalText;

  /**
   * The divider is typed as View, so only View methods are available on it without a cast.
   */
  protected ManageFitnessGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.TextView fitnessGoalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fitnessGoalText = fitnessGoalText;
  }

  @NonNull
  public static ManageFitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageFitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageFitnessGoalItemBinding>inflateInternal(inflater, ResourceIds.layout.manage_fitness_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageFitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageFitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageFitnessGoalItemBinding>inflateInternal(inflater, ResourceIds.layout.manage_fitness_goal_item, null, false, component);
  }

  public static ManageFitnessGoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageFitnessGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from manage_fitness_goal_item.
    return (ManageFitnessGoalItemBinding) bind(component, view, ResourceIds.layout.manage_fitness_goal_item);
  }
}
