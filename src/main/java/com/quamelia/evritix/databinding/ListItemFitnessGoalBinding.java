/*
 * Declares typed references to four views in list_item_fitness_goal: two ImageViews, a
 * long-description TextView and a Lottie animation view. It also provides static inflate and bind
 * entry points that return a concrete subclass through ViewDataBinding. Two concrete subclasses
 * extend this class, ListItemFitnessGoalBindingImpl and ListItemFitnessGoalBindingSw600dpImpl, and
 * both supply these fields through the protected constructor. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
 * Binding for list_item_fitness_goal.
 */
public abstract class ListItemFitnessGoalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkedImageview;

  @NonNull
  public final android.widget.TextView fitnessGoalItemLongDescription;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout view with the lottie_checkbox
   * id must be of that class for the cast in the subclasses to succeed.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieCheckbox;

  @NonNull
  public final android.widget.ImageView uncheckedImageview;

  /**
   * Both subclasses cast their slots in this parameter order, so any change to it must be made in
   * both.
   */
  protected ListItemFitnessGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkedImageview,
      android.widget.TextView fitnessGoalItemLongDescription,
      com.airbnb.lottie.LottieAnimationView lottieCheckbox,
      android.widget.ImageView uncheckedImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImageview = checkedImageview;
    this.fitnessGoalItemLongDescription = fitnessGoalItemLongDescription;
    this.lottieCheckbox = lottieCheckbox;
    this.uncheckedImageview = uncheckedImageview;
  }

  @NonNull
  public static ListItemFitnessGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the library decides which concrete subclass to build
    // for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFitnessGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated view; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ListItemFitnessGoalBinding>inflateInternal(inflater, ResourceIds.layout.list_item_fitness_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFitnessGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFitnessGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ListItemFitnessGoalBinding>inflateInternal(inflater, ResourceIds.layout.list_item_fitness_goal, null, false, component);
  }

  public static ListItemFitnessGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFitnessGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_item_fitness_goal, the layout id that bind is
    // given.
    return (ListItemFitnessGoalBinding) bind(component, view, ResourceIds.layout.list_item_fitness_goal);
  }
}
