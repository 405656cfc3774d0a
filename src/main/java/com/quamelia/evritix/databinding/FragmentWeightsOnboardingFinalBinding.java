/*
 * Gives typed entry points that turn the fragment_weights_onboarding_final layout into a binding
 * object, and declares no view fields because its Impl maps only the root. The inflate overloads
 * without a component fill in DataBindingUtil's default component and then call the overloads that
 * take one. Those pass this layout id to ViewDataBinding.inflateInternal, and bind does the same
 * for a view that is already inflated. Callers only see this abstract type; the concrete object is
 * whatever the library returns for the layout id.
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
 * Binding for fragment_weights_onboarding_final.
 */
public abstract class FragmentWeightsOnboardingFinalBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding, which sizes its observable-field tracking from
   * it; the Impl passes 0.
   */
  protected FragmentWeightsOnboardingFinalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWeightsOnboardingFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root, as LayoutInflater does; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWeightsOnboardingFinalBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_final, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightsOnboardingFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the new root gets no parent-derived layout
    // parameters and the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentWeightsOnboardingFinalBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_final, null, false, component);
  }

  public static FragmentWeightsOnboardingFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsOnboardingFinalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_weights_onboarding_final, and the cast relies on the lookup
    // for that layout id yielding a subclass of this type.
    return (FragmentWeightsOnboardingFinalBinding) bind(component, view, ResourceIds.layout.fragment_weights_onboarding_final);
  }
}
