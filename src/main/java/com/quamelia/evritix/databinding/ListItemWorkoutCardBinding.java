/*
 * Declares the typed view fields of the workout card item and the static ways to obtain one.
 * inflate builds list_item_workout_card through ViewDataBinding.inflateInternal, while bind wraps
 * a view already inflated from that layout. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or the base bind. A concrete subclass supplies the views, and their order must
 * match the constructor's parameters.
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
 * Binding for list_item_workout_card.
 */
public abstract class ListItemWorkoutCardBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart brickyard;

  @NonNull
  public final android.view.View brickyardBackground;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references rather
   * than to one view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group completeMarker;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView descriptionLabel;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.TextView durationLabel;

  /**
   * Typed as LottieAnimationView, so code driving it must use that class's API, not ImageButton's.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView favoriteImageButton;

  @NonNull
  public final android.widget.TextView membersBanner;

  @NonNull
  public final android.widget.TextView newFlag;

  /**
   * A project view class, distinct from a plain ImageView; callers need its own API.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.FallbackImageView thumbnail;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ListItemWorkoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart brickyard,
      android.view.View brickyardBackground,
      androidx.constraintlayout.widget.Group completeMarker,
      android.widget.TextView description,
      android.widget.TextView descriptionLabel,
      android.widget.TextView duration,
      android.widget.TextView durationLabel,
      com.airbnb.lottie.LottieAnimationView favoriteImageButton,
      android.widget.TextView membersBanner,
      android.widget.TextView newFlag,
      com.quamelia.evritix.ui.view.components.FallbackImageView thumbnail,
      android.widget.TextView title) {
    // The base class must be set up before the view fields are assigned, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.brickyard = brickyard;
    this.brickyardBackground = brickyardBackground;
    this.completeMarker = completeMarker;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.favoriteImageButton = favoriteImageButton;
    this.membersBanner = membersBanner;
    this.newFlag = newFlag;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ListItemWorkoutCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id, so changing the layout resource
    // means changing this id.
    return ViewDataBinding.<ListItemWorkoutCardBinding>inflateInternal(inflater, ResourceIds.layout.list_item_workout_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout params.
    return ViewDataBinding.<ListItemWorkoutCardBinding>inflateInternal(inflater, ResourceIds.layout.list_item_workout_card, null, false, component);
  }

  public static ListItemWorkoutCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkoutCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the view is expected to come from
    // list_item_workout_card.
    return (ListItemWorkoutCardBinding) bind(component, view, ResourceIds.layout.list_item_workout_card);
  }
}
