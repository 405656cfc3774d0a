/*
 * Holds the views of the workout rating modal as public final fields: close button, content panel,
 * title and description texts, section titles, a WorkoutRatingView, an IntensityRatingView and
 * primary and secondary buttons. Two subclasses in this package fill them from two layouts that
 * share the rate_workout_modal name. Each subclass passes null for the one view its layout lacks.
 * The static factories resolve that layout id and cast the result to this type, using the default
 * component when none is given.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.IntensityRatingView;
import com.quamelia.evritix.ui.view.components.WorkoutRatingView;

public abstract class RateWorkoutModalBinding extends ViewDataBinding {
  /**
   * Null when RateWorkoutModalBindingSw600dpImpl is the concrete binding, because it passes null
   * for this view.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Null when RateWorkoutModalBindingImpl is the concrete binding, because it passes null for this
   * view.
   */
  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final IntensityRatingView intensityRating;

  @NonNull
  public final AppCompatTextView intensitySectionTitle;

  @NonNull
  public final AppCompatButton modalPrimary;

  @NonNull
  public final AppCompatButton modalSecondary;

  /**
   * The workout score widget. intensityRating below is the separate widget for intensity.
   */
  @NonNull
  public final WorkoutRatingView rating;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView workoutSectionTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order. Either closeButton or
   * contentPanel may be null depending on the subclass, despite the annotation.
   */
  protected RateWorkoutModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, ConstraintLayout contentPanel, AppCompatTextView description,
      IntensityRatingView intensityRating, AppCompatTextView intensitySectionTitle,
      AppCompatButton modalPrimary, AppCompatButton modalSecondary, WorkoutRatingView rating,
      AppCompatTextView title, AppCompatTextView workoutSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentPanel = contentPanel;
    this.description = description;
    this.intensityRating = intensityRating;
    this.intensitySectionTitle = intensitySectionTitle;
    this.modalPrimary = modalPrimary;
    this.modalSecondary = modalSecondary;
    this.rating = rating;
    this.title = title;
    this.workoutSectionTitle = workoutSectionTitle;
  }

  @NonNull
  public static RateWorkoutModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateWorkoutModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rate_workout_modal under root, attaching it only when attachToRoot is true. The
    // cast result is whichever subclass matches the inflated layout.
    return ViewDataBinding.<RateWorkoutModalBinding>inflateInternal(inflater, ResourceIds.layout.rate_workout_modal, root, attachToRoot, component);
  }

  @NonNull
  public static RateWorkoutModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateWorkoutModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the modal detached, with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<RateWorkoutModalBinding>inflateInternal(inflater, ResourceIds.layout.rate_workout_modal, null, false, component);
  }

  @NonNull
  public static RateWorkoutModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateWorkoutModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from rate_workout_modal. Code that reads closeButton or
    // contentPanel from the result should check for null.
    return (RateWorkoutModalBinding)bind(component, view, ResourceIds.layout.rate_workout_modal);
  }
}
