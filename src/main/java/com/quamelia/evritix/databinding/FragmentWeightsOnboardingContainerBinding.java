/*
 * Declares the public view fields of the weights onboarding container layout and the static entry
 * points that create or attach its binding. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the fragment_weights_onboarding_container layout
 * id. A concrete subclass supplies the views through the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentWeightsOnboardingContainerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final Button weightsOnboardingBackButton;

  @NonNull
  public final FrameLayout weightsOnboardingContainer;

  @NonNull
  public final Button weightsOnboardingSkipButton;

  @NonNull
  public final TextView weightsOnboardingTitle;

  @NonNull
  public final ProgressBar weightsProgressBar1;

  @NonNull
  public final ProgressBar weightsProgressBar2;

  @NonNull
  public final ProgressBar weightsProgressBar3;

  @NonNull
  public final ProgressBar weightsProgressBar4;

  @NonNull
  public final ProgressBar weightsProgressBar5;

  /**
   * Each view is stored once in a final field, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentWeightsOnboardingContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar videoProgressBar, Button weightsOnboardingBackButton,
      FrameLayout weightsOnboardingContainer, Button weightsOnboardingSkipButton,
      TextView weightsOnboardingTitle, ProgressBar weightsProgressBar1,
      ProgressBar weightsProgressBar2, ProgressBar weightsProgressBar3,
      ProgressBar weightsProgressBar4, ProgressBar weightsProgressBar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoProgressBar = videoProgressBar;
    this.weightsOnboardingBackButton = weightsOnboardingBackButton;
    this.weightsOnboardingContainer = weightsOnboardingContainer;
    this.weightsOnboardingSkipButton = weightsOnboardingSkipButton;
    this.weightsOnboardingTitle = weightsOnboardingTitle;
    this.weightsProgressBar1 = weightsProgressBar1;
    this.weightsProgressBar2 = weightsProgressBar2;
    this.weightsProgressBar3 = weightsProgressBar3;
    this.weightsProgressBar4 = weightsProgressBar4;
    this.weightsProgressBar5 = weightsProgressBar5;
  }

  @NonNull
  public static FragmentWeightsOnboardingContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightsOnboardingContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets its layout params apply while the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightsOnboardingContainerBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsOnboardingContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsOnboardingContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentWeightsOnboardingContainerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsOnboardingContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this class.
    return (FragmentWeightsOnboardingContainerBinding)bind(component, view, ResourceIds.layout.fragment_weights_onboarding_container);
  }
}
