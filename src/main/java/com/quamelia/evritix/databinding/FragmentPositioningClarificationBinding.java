/*
 * Binds the positioning clarification layout, which exposes no views but declares one variable
 * holding a WeightsWorkoutPositioningViewModel. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to siblings that hand the layout id to
 * ViewDataBinding. The variable lives in the protected mPositioning field: the subclass's
 * setPositioning writes it and getPositioning reads it back.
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
 * Binding for fragment_positioning_clarification.
 */
public abstract class FragmentPositioningClarificationBinding extends ViewDataBinding {
  /**
   * No view parameters are needed because the layout has no views with ids exposed by the binding.
   */
  protected FragmentPositioningClarificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPositioningClarificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositioningClarificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPositioningClarificationBinding>inflateInternal(inflater, ResourceIds.layout.fragment_positioning_clarification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositioningClarificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositioningClarificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPositioningClarificationBinding>inflateInternal(inflater, ResourceIds.layout.fragment_positioning_clarification, null, false, component);
  }

  public static FragmentPositioningClarificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositioningClarificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type for the view, so the downcast holds for views of
    // this layout.
    return (FragmentPositioningClarificationBinding) bind(component, view, ResourceIds.layout.fragment_positioning_clarification);
  }

  /**
   * Null until setPositioning or setVariable supplies a value; the getter returns whatever was
   * last stored, including null.
   */
  @Nullable
  protected com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel mPositioning;

  /**
   * Implemented by the subclass, which is also where setVariable routes the positioning variable
   * id.
   */
  public abstract void setPositioning(@Nullable com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel positioning);

  @Nullable
  public com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel getPositioning() {
    return mPositioning;
  }
}
