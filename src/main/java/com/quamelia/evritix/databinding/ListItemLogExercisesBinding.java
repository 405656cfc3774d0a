/*
 * Gives typed access to the seven text views of the list_item_log_exercises layout, and offers the
 * static ways to obtain that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in the
 * library's bind helper. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor, which only stores them.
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
 * Binding for list_item_log_exercises.
 */
public abstract class ListItemLogExercisesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView exerciseName;

  @NonNull
  public final android.widget.TextView repsCount;

  @NonNull
  public final android.widget.TextView repsLabel;

  @NonNull
  public final android.widget.TextView setTitle;

  @NonNull
  public final android.widget.TextView skipped;

  @NonNull
  public final android.widget.TextView weight;

  @NonNull
  public final android.widget.TextView weightLabel;

  /**
   * Stores the views in the exact order a subclass passes them. _localFieldCount is the number of
   * observed fields; the subclasses pass 0 because nothing here is observed.
   */
  protected ListItemLogExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView exerciseName,
      android.widget.TextView repsCount,
      android.widget.TextView repsLabel,
      android.widget.TextView setTitle,
      android.widget.TextView skipped,
      android.widget.TextView weight,
      android.widget.TextView weightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseName = exerciseName;
    this.repsCount = repsCount;
    this.repsLabel = repsLabel;
    this.setTitle = setTitle;
    this.skipped = skipped;
    this.weight = weight;
    this.weightLabel = weightLabel;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ListItemLogExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of the default; the layout id stays fixed
   * to list_item_log_exercises.
   */
  @NonNull
  @Deprecated
  public static ListItemLogExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLogExercisesBinding>inflateInternal(inflater, ResourceIds.layout.list_item_log_exercises, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached to anything.
   */
  @NonNull
  public static ListItemLogExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLogExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflate(inflater, null, false, component).
    return ViewDataBinding.<ListItemLogExercisesBinding>inflateInternal(inflater, ResourceIds.layout.list_item_log_exercises, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of list_item_log_exercises
   * for the lookup to succeed.
   */
  public static ListItemLogExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLogExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this abstract type, whichever concrete class the lookup returns.
    return (ListItemLogExercisesBinding) bind(component, view, ResourceIds.layout.list_item_log_exercises);
  }
}
