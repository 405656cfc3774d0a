/*
 * Holds typed references to the views of the workout-complete screen and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the Object-taking
 * variants. Those variants hand the layout resource id to ViewDataBinding.inflateInternal or bind,
 * which return an instance of a concrete subclass whose constructor fills every final field. The
 * class declares no binding variables, so the view fields set once in the constructor are its
 * whole state.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.AnimatedIntensityRatingView;
import com.quamelia.evritix.ui.view.components.AnimatedWorkoutRatingView;
import com.quamelia.evritix.ui.view.components.IndicatorDotsView;

/**
 * Abstract so that only a subclass able to map the inflated view tree can create it; callers go
 * through inflate or bind rather than a constructor.
 */
public abstract class FragmentWorkoutCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AnimatedIntensityRatingView intensityRating;

  @NonNull
  public final IndicatorDotsView pageIndicator;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final ImageView workoutCompleteBurst;

  @NonNull
  public final TextView workoutCompleteFooterMessage;

  @NonNull
  public final TextView workoutCompleteRatingMessage;

  @NonNull
  public final TextView workoutCompleteTitle;

  @NonNull
  public final LottieAnimationView workoutCompleteTrophy;

  @NonNull
  public final FrameLayout workoutCompleteTrophyLayout;

  @NonNull
  public final AnimatedWorkoutRatingView workoutRating;

  /**
   * Each view argument is stored as given in its final field, and _localFieldCount goes to the
   * base class as the number of observable fields the subclass watches.
   */
  protected FragmentWorkoutCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AnimatedIntensityRatingView intensityRating,
      IndicatorDotsView pageIndicator, ConstraintLayout ratingContainer, TextView skip,
      Guideline titleGuideline, ImageView workoutCompleteBurst, TextView workoutCompleteFooterMessage,
      TextView workoutCompleteRatingMessage, TextView workoutCompleteTitle,
      LottieAnimationView workoutCompleteTrophy, FrameLayout workoutCompleteTrophyLayout,
      AnimatedWorkoutRatingView workoutRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.intensityRating = intensityRating;
    this.pageIndicator = pageIndicator;
    this.ratingContainer = ratingContainer;
    this.skip = skip;
    this.titleGuideline = titleGuideline;
    this.workoutCompleteBurst = workoutCompleteBurst;
    this.workoutCompleteFooterMessage = workoutCompleteFooterMessage;
    this.workoutCompleteRatingMessage = workoutCompleteRatingMessage;
    this.workoutCompleteTitle = workoutCompleteTitle;
    this.workoutCompleteTrophy = workoutCompleteTrophy;
    this.workoutCompleteTrophyLayout = workoutCompleteTrophyLayout;
    this.workoutRating = workoutRating;
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id tells the library which
    // layout to inflate and which binding to build for it.
    return ViewDataBinding.<FragmentWorkoutCompleteBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FragmentWorkoutCompleteBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_complete, null, false, component);
  }

  /**
   * Use this when the layout was inflated without data binding, for example by a fragment
   * container, and typed view access is still needed.
   */
  public static FragmentWorkoutCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkoutCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type;
    // the layout id selects which binding class is built for the view.
    return (FragmentWorkoutCompleteBinding)bind(component, view, ResourceIds.layout.fragment_workout_complete);
  }
}
