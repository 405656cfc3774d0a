/*
 * Gives typed access to the seven views of a workout history list item: modalityIcon as an
 * ImageView, plus TextViews for calText, calories, duration and the three program names. Static
 * factories inflate the card_view_workout_history_list_item layout or bind to a view already built
 * from it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. The three subclasses shown each locate the same seven ids,
 * which matches every field being marked @NonNull.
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
 * Binding for card_view_workout_history_list_item.
 */
public abstract class CardViewWorkoutHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView calText;

  @NonNull
  public final android.widget.ImageView modalityIcon;

  @NonNull
  public final android.widget.TextView workoutHistoryCalories;

  @NonNull
  public final android.widget.TextView workoutHistoryDuration;

  @NonNull
  public final android.widget.TextView workoutHistoryProgramName;

  @NonNull
  public final android.widget.TextView workoutHistoryProgramPrimaryName;

  @NonNull
  public final android.widget.TextView workoutHistoryProgramSecondaryName;

  /**
   * Parameter order is alphabetical by field name and must match the casts in each subclass. Six
   * of the seven are TextViews, so a swap among them would not be caught by the compiler.
   */
  protected CardViewWorkoutHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calText,
      android.widget.ImageView modalityIcon,
      android.widget.TextView workoutHistoryCalories,
      android.widget.TextView workoutHistoryDuration,
      android.widget.TextView workoutHistoryProgramName,
      android.widget.TextView workoutHistoryProgramPrimaryName,
      android.widget.TextView workoutHistoryProgramSecondaryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calText = calText;
    this.modalityIcon = modalityIcon;
    this.workoutHistoryCalories = workoutHistoryCalories;
    this.workoutHistoryDuration = workoutHistoryDuration;
    this.workoutHistoryProgramName = workoutHistoryProgramName;
    this.workoutHistoryProgramPrimaryName = workoutHistoryProgramPrimaryName;
    this.workoutHistoryProgramSecondaryName = workoutHistoryProgramSecondaryName;
  }

  @NonNull
  public static CardViewWorkoutHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater rules, and
    // the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewWorkoutHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewWorkoutHistoryListItemBinding>inflateInternal(inflater, ResourceIds.layout.card_view_workout_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewWorkoutHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewWorkoutHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<CardViewWorkoutHistoryListItemBinding>inflateInternal(inflater, ResourceIds.layout.card_view_workout_history_list_item, null, false, component);
  }

  public static CardViewWorkoutHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewWorkoutHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from card_view_workout_history_list_item.
    return (CardViewWorkoutHistoryListItemBinding) bind(component, view, ResourceIds.layout.card_view_workout_history_list_item);
  }
}
