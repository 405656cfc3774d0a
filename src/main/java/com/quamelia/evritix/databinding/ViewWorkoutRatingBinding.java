/*
 * Exposes the three rating choices of view_workout_rating, each as an AppCompatImageView icon and
 * a TextView title. It provides inflate and bind entry points for that layout. Short overloads
 * supply the default component and call the deprecated longer ones, which pass the layout id to
 * the library's inflateInternal or bind. A subclass supplies the six views through the protected
 * constructor.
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
 * Binding for view_workout_rating.
 */
public abstract class ViewWorkoutRatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awesomeTitle;

  @NonNull
  public final android.widget.TextView goodTitle;

  /**
   * AppCompatImageView here, unlike the plain ImageView in the animated rating binding, so code
   * shared by both must use a common supertype.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconAwesome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconGood;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconNotGreat;

  @NonNull
  public final android.widget.TextView notGreatTitle;

  /**
   * Views are taken in alphabetical field order; a subclass must cast and pass them in exactly
   * this sequence.
   */
  protected ViewWorkoutRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView awesomeTitle,
      android.widget.TextView goodTitle,
      androidx.appcompat.widget.AppCompatImageView iconAwesome,
      androidx.appcompat.widget.AppCompatImageView iconGood,
      androidx.appcompat.widget.AppCompatImageView iconNotGreat,
      android.widget.TextView notGreatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeTitle = awesomeTitle;
    this.goodTitle = goodTitle;
    this.iconAwesome = iconAwesome;
    this.iconGood = iconGood;
    this.iconNotGreat = iconNotGreat;
    this.notGreatTitle = notGreatTitle;
  }

  @NonNull
  public static ViewWorkoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class from the layout id, and the cast assumes
    // view_workout_rating.
    return ViewDataBinding.<ViewWorkoutRatingBinding>inflateInternal(inflater, ResourceIds.layout.view_workout_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ViewWorkoutRatingBinding>inflateInternal(inflater, ResourceIds.layout.view_workout_rating, null, false, component);
  }

  public static ViewWorkoutRatingBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkoutRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout is view_workout_rating.
    return (ViewWorkoutRatingBinding) bind(component, view, ResourceIds.layout.view_workout_rating);
  }
}
