/*
 * Exposes the fragment_choose_workout layout's two TextViews, one for cancel and one for going to
 * a workout, as final fields. It builds the binding by inflation or from an existing root. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * ResourceIds.layout.fragment_choose_workout, and each bind overload ends in ViewDataBinding.bind
 * with that id, returning the concrete binding through this abstract type.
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
 * Binding for fragment_choose_workout.
 */
public abstract class FragmentChooseWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonCancel;

  @NonNull
  public final android.widget.TextView buttonGoToWorkout;

  /**
   * Both views are TextViews, so a subclass that passed them in the other order would still
   * compile but would swap buttonCancel and buttonGoToWorkout.
   */
  protected FragmentChooseWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonCancel,
      android.widget.TextView buttonGoToWorkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonGoToWorkout = buttonGoToWorkout;
  }

  @NonNull
  public static FragmentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on DataBindingUtil's default component. A non-null root with attachToRoot false only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseWorkoutBinding>inflateInternal(inflater, ResourceIds.layout.fragment_choose_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentChooseWorkoutBinding>inflateInternal(inflater, ResourceIds.layout.fragment_choose_workout, null, false, component);
  }

  public static FragmentChooseWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseWorkoutBinding) bind(component, view, ResourceIds.layout.fragment_choose_workout);
  }
}
