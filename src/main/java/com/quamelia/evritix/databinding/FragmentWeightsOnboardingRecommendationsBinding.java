/*
 * Exposes the fragment_weights_onboarding_recommendations layout as a binding whose public final
 * fields give typed access to a video player, push-up, reps and weight radio groups, four weight
 * options, a title and a next button. A subclass maps the inflated tree and passes each view into
 * the protected constructor, which stores them once. The static inflate and bind overloads route
 * through ViewDataBinding with this layout id, using the default component when none is given.
 * FragmentWeightsOnboardingRecommendationsBindingImpl and
 * FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl both extend it, so code written
 * against these fields works with either.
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
 * Binding for fragment_weights_onboarding_recommendations.
 */
public abstract class FragmentWeightsOnboardingRecommendationsBinding extends ViewDataBinding {
  /**
   * Holds only the ExoPlayer UI view; nothing here attaches a player to it.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView weightsOnboardingExerciseVideoPlayer;

  /**
   * Typed as plain View, so only View-level calls such as visibility changes work without a cast.
   */
  @NonNull
  public final android.view.View weightsOnboardingPushupGroup;

  @NonNull
  public final android.widget.RadioGroup weightsOnboardingPushupRadioGroup;

  /**
   * Each RadioGroup is exposed directly, so callers read or listen to the checked option on the
   * group itself.
   */
  @NonNull
  public final android.widget.RadioGroup weightsOnboardingRepsRadioGroup;

  @NonNull
  public final android.widget.Button weightsOnboardingValuesNextButton;

  @NonNull
  public final android.view.View weightsOnboardingWeightGroup;

  /**
   * The four weight options are typed as TextView, so any button-specific call needs a cast. A
   * layout that puts a non-TextView under these ids makes the subclass cast fail.
   */
  @NonNull
  public final android.widget.TextView weightsOnboardingWeightRadioButton1;

  @NonNull
  public final android.widget.TextView weightsOnboardingWeightRadioButton2;

  @NonNull
  public final android.widget.TextView weightsOnboardingWeightRadioButton3;

  @NonNull
  public final android.widget.TextView weightsOnboardingWeightRadioButton4;

  @NonNull
  public final android.widget.RadioGroup weightsOnboardingWeightRadioGroup;

  @NonNull
  public final android.widget.TextView weightsOnboardingWeightTitle;

  /**
   * The fields are final and assigned only here, so a binding always refers to the views found
   * when it was created. The parameter order must match the order in which the subclasses pass
   * bindings slots 1 to 12.
   */
  protected FragmentWeightsOnboardingRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.exoplayer2.ui.StyledPlayerView weightsOnboardingExerciseVideoPlayer,
      android.view.View weightsOnboardingPushupGroup,
      android.widget.RadioGroup weightsOnboardingPushupRadioGroup,
      android.widget.RadioGroup weightsOnboardingRepsRadioGroup,
      android.widget.Button weightsOnboardingValuesNextButton,
      android.view.View weightsOnboardingWeightGroup,
      android.widget.TextView weightsOnboardingWeightRadioButton1,
      android.widget.TextView weightsOnboardingWeightRadioButton2,
      android.widget.TextView weightsOnboardingWeightRadioButton3,
      android.widget.TextView weightsOnboardingWeightRadioButton4,
      android.widget.RadioGroup weightsOnboardingWeightRadioGroup,
      android.widget.TextView weightsOnboardingWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightsOnboardingExerciseVideoPlayer = weightsOnboardingExerciseVideoPlayer;
    this.weightsOnboardingPushupGroup = weightsOnboardingPushupGroup;
    this.weightsOnboardingPushupRadioGroup = weightsOnboardingPushupRadioGroup;
    this.weightsOnboardingRepsRadioGroup = weightsOnboardingRepsRadioGroup;
    this.weightsOnboardingValuesNextButton = weightsOnboardingValuesNextButton;
    this.weightsOnboardingWeightGroup = weightsOnboardingWeightGroup;
    this.weightsOnboardingWeightRadioButton1 = weightsOnboardingWeightRadioButton1;
    this.weightsOnboardingWeightRadioButton2 = weightsOnboardingWeightRadioButton2;
    this.weightsOnboardingWeightRadioButton3 = weightsOnboardingWeightRadioButton3;
    this.weightsOnboardingWeightRadioButton4 = weightsOnboardingWeightRadioButton4;
    this.weightsOnboardingWeightRadioGroup = weightsOnboardingWeightRadioGroup;
    this.weightsOnboardingWeightTitle = weightsOnboardingWeightTitle;
  }

  @NonNull
  public static FragmentWeightsOnboardingRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout under root, as LayoutInflater does; false only
    // borrows root's layout parameters.
    return ViewDataBinding.<FragmentWeightsOnboardingRecommendationsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightsOnboardingRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument inflate, but for the no-parent overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout parameters, and the caller must
    // attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentWeightsOnboardingRecommendationsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_recommendations, null, false, component);
  }

  public static FragmentWeightsOnboardingRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsOnboardingRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_weights_onboarding_recommendations; the cast
    // assumes the lookup for that id yields a subclass of this type.
    return (FragmentWeightsOnboardingRecommendationsBinding) bind(component, view, ResourceIds.layout.fragment_weights_onboarding_recommendations);
  }
}
