/*
 * Gives typed access to eleven views of the fragment_manage_your_goals layout. These are a back
 * Button, three FrameLayout goal containers, a fitnessGoalsContainer LinearLayout, and value and
 * bottom-label TextViews for time, distance and consistency. Instances come from inflating the
 * layout or from binding an existing view. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the one layout id, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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
 * Binding for fragment_manage_your_goals.
 */
public abstract class FragmentManageYourGoalsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; no click handling is attached in this class.
   */
  @NonNull
  public final android.widget.Button backButtonManageGoals;

  @NonNull
  public final android.widget.FrameLayout consistencyGoalContainer;

  @NonNull
  public final android.widget.FrameLayout distanceGoalContainer;

  /**
   * A LinearLayout, unlike the three goal containers, which are FrameLayouts.
   */
  @NonNull
  public final android.widget.LinearLayout fitnessGoalsContainer;

  @NonNull
  public final android.widget.TextView workoutDistanceBottomLabel;

  /**
   * Value and label TextViews are separate fields; nothing here sets their text.
   */
  @NonNull
  public final android.widget.TextView workoutDistanceValue;

  @NonNull
  public final android.widget.TextView workoutTimeConsistencyBottomLabel;

  @NonNull
  public final android.widget.TextView workoutTimeConsistencyValue;

  @NonNull
  public final android.widget.TextView workoutTimeGoalBottomLabel;

  @NonNull
  public final android.widget.FrameLayout workoutTimeGoalContainer;

  @NonNull
  public final android.widget.TextView workoutTimeGoalValue;

  /**
   * Parameter order is alphabetical by field name and must match the subclass argument order,
   * where slot 1 is the back button and slot 11 workoutTimeGoalValue.
   */
  protected FragmentManageYourGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button backButtonManageGoals,
      android.widget.FrameLayout consistencyGoalContainer,
      android.widget.FrameLayout distanceGoalContainer,
      android.widget.LinearLayout fitnessGoalsContainer,
      android.widget.TextView workoutDistanceBottomLabel,
      android.widget.TextView workoutDistanceValue,
      android.widget.TextView workoutTimeConsistencyBottomLabel,
      android.widget.TextView workoutTimeConsistencyValue,
      android.widget.TextView workoutTimeGoalBottomLabel,
      android.widget.FrameLayout workoutTimeGoalContainer,
      android.widget.TextView workoutTimeGoalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonManageGoals = backButtonManageGoals;
    this.consistencyGoalContainer = consistencyGoalContainer;
    this.distanceGoalContainer = distanceGoalContainer;
    this.fitnessGoalsContainer = fitnessGoalsContainer;
    this.workoutDistanceBottomLabel = workoutDistanceBottomLabel;
    this.workoutDistanceValue = workoutDistanceValue;
    this.workoutTimeConsistencyBottomLabel = workoutTimeConsistencyBottomLabel;
    this.workoutTimeConsistencyValue = workoutTimeConsistencyValue;
    this.workoutTimeGoalBottomLabel = workoutTimeGoalBottomLabel;
    this.workoutTimeGoalContainer = workoutTimeGoalContainer;
    this.workoutTimeGoalValue = workoutTimeGoalValue;
  }

  @NonNull
  public static FragmentManageYourGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageYourGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the layout id below naming this layout.
    return ViewDataBinding.<FragmentManageYourGoalsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_manage_your_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageYourGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageYourGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<FragmentManageYourGoalsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_manage_your_goals, null, false, component);
  }

  public static FragmentManageYourGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageYourGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from this layout; a view from another layout
    // makes the cast fail.
    return (FragmentManageYourGoalsBinding) bind(component, view, ResourceIds.layout.fragment_manage_your_goals);
  }
}
