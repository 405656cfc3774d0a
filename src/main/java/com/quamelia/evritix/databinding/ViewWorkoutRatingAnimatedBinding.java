/*
 * Exposes the three rating choices of view_workout_rating_animated (awesome, good and not great),
 * each as an icon ImageView and a title TextView. It also provides inflate and bind entry points
 * for that layout. The short overloads add the default component and call the deprecated longer
 * ones, which hand the layout id to the library. The concrete subclass passes the six views into
 * the constructor in its parameter order.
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
 * Binding for view_workout_rating_animated.
 */
public abstract class ViewWorkoutRatingAnimatedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awesomeTitle;

  @NonNull
  public final android.widget.TextView goodTitle;

  /**
   * Plain ImageView here, while the view_workout_rating binding uses AppCompatImageView, so the
   * icon fields of the two bindings have different types.
   */
  @NonNull
  public final android.widget.ImageView iconAwesome;

  @NonNull
  public final android.widget.ImageView iconGood;

  @NonNull
  public final android.widget.ImageView iconNotGreat;

  @NonNull
  public final android.widget.TextView notGreatTitle;

  /**
   * Parameters run in alphabetical order (titles for awesome and good, then the three icons, then
   * the not-great title), and a subclass passing views by position must keep that order.
   */
  protected ViewWorkoutRatingAnimatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView awesomeTitle,
      android.widget.TextView goodTitle,
      android.widget.ImageView iconAwesome,
      android.widget.ImageView iconGood,
      android.widget.ImageView iconNotGreat,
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
  public static ViewWorkoutRatingAnimatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutRatingAnimatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding type, so the generic cast holds only for
    // view_workout_rating_animated.
    return ViewDataBinding.<ViewWorkoutRatingAnimatedBinding>inflateInternal(inflater, ResourceIds.layout.view_workout_rating_animated, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkoutRatingAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutRatingAnimatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a tree not attached to any view group.
    return ViewDataBinding.<ViewWorkoutRatingAnimatedBinding>inflateInternal(inflater, ResourceIds.layout.view_workout_rating_animated, null, false, component);
  }

  public static ViewWorkoutRatingAnimatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkoutRatingAnimatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from view_workout_rating_animated.
    return (ViewWorkoutRatingAnimatedBinding) bind(component, view, ResourceIds.layout.view_workout_rating_animated);
  }
}
