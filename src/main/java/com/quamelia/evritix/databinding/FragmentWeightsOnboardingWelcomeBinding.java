/*
 * Exposes the fragment_weights_onboarding_welcome layout as a binding with typed fields for a
 * TopNavBarView, an image, message and title text, and a start button. A subclass maps the
 * inflated tree and passes the five views into the protected constructor, which stores them once.
 * The inflate and bind overloads route through ViewDataBinding with this layout id, using the
 * default component when none is given. FragmentWeightsOnboardingWelcomeBindingImpl and
 * FragmentWeightsOnboardingWelcomeBindingSw600dpImpl both extend it, so code using these fields
 * works with either.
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
 * Binding for fragment_weights_onboarding_welcome.
 */
public abstract class FragmentWeightsOnboardingWelcomeBinding extends ViewDataBinding {
  /**
   * Typed as the app's own TopNavBarView, so both layout variants must use that class under
   * top_nav_bar for the subclass casts to succeed.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.TopNavBarView topNavBar;

  /**
   * Exposed as ImageView so callers can set the image without a cast.
   */
  @NonNull
  public final android.widget.ImageView weightsWelcomeImage;

  @NonNull
  public final android.widget.TextView weightsWelcomeMessage;

  /**
   * Plain Button, so a click listener can be set on it directly.
   */
  @NonNull
  public final android.widget.Button weightsWelcomeStartButton;

  @NonNull
  public final android.widget.TextView weightsWelcomeTitle;

  /**
   * The parameter order must match the order in which the subclasses pass bindings slots 1 to 5.
   */
  protected FragmentWeightsOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.ui.view.components.TopNavBarView topNavBar,
      android.widget.ImageView weightsWelcomeImage,
      android.widget.TextView weightsWelcomeMessage,
      android.widget.Button weightsWelcomeStartButton,
      android.widget.TextView weightsWelcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.weightsWelcomeImage = weightsWelcomeImage;
    this.weightsWelcomeMessage = weightsWelcomeMessage;
    this.weightsWelcomeStartButton = weightsWelcomeStartButton;
    this.weightsWelcomeTitle = weightsWelcomeTitle;
  }

  @NonNull
  public static FragmentWeightsOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout under root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentWeightsOnboardingWelcomeBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightsOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting, but for the no-parent overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentWeightsOnboardingWelcomeBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_welcome, null, false, component);
  }

  public static FragmentWeightsOnboardingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsOnboardingWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_weights_onboarding_welcome; the cast relies on the lookup
    // for that id yielding a subclass of this type.
    return (FragmentWeightsOnboardingWelcomeBinding) bind(component, view, ResourceIds.layout.fragment_weights_onboarding_welcome);
  }
}
