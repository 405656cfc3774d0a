/*
 * Declares the binding type for the workout-player radio layout. It holds final references to the
 * layout's views and to a nested player-controls binding, which subclasses fill in through the
 * protected constructor. Its static inflate and bind factories resolve the layout
 * R.layout.view_workout_player_radio and cast the result to this type.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public abstract class ViewWorkoutPlayerRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStationBack;

  @NonNull
  public final ImageView imageViewStationNext;

  @NonNull
  public final ProgressBar progressBarFeedfm;

  /**
   * Binding of the included player-controls layout, kept as a nested binding rather than as a
   * view.
   */
  @NonNull
  public final FeedfmPlayerControlsBinding radioControls;

  @NonNull
  public final TextView radioDescr;

  @NonNull
  public final CardView stationsContainer;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewSong;

  @NonNull
  public final TextView textViewSongDuration;

  @NonNull
  public final TextView textViewSongProgress;

  @NonNull
  public final TextView textViewStationName;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ViewWorkoutPlayerRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewStationBack, ImageView imageViewStationNext,
      ProgressBar progressBarFeedfm, FeedfmPlayerControlsBinding radioControls,
      TextView radioDescr, CardView stationsContainer, TextView textViewArtist,
      TextView textViewSong, TextView textViewSongDuration, TextView textViewSongProgress,
      TextView textViewStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStationBack = imageViewStationBack;
    this.imageViewStationNext = imageViewStationNext;
    this.progressBarFeedfm = progressBarFeedfm;
    this.radioControls = radioControls;
    this.radioDescr = radioDescr;
    this.stationsContainer = stationsContainer;
    this.textViewArtist = textViewArtist;
    this.textViewSong = textViewSong;
    this.textViewSongDuration = textViewSongDuration;
    this.textViewSongProgress = textViewSongProgress;
    this.textViewStationName = textViewStationName;
  }

  @NonNull
  public static ViewWorkoutPlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutPlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root. As with LayoutInflater, attachToRoot decides
    // whether the result is added to root or only uses root for layout parameters.
    return (ViewWorkoutPlayerRadioBinding)inflateInternal(inflater, R.layout.view_workout_player_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkoutPlayerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutPlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and the view is not attached, so the caller must add getRoot() to a view
    // hierarchy.
    return (ViewWorkoutPlayerRadioBinding)inflateInternal(inflater, R.layout.view_workout_player_radio, null, false, component);
  }

  public static ViewWorkoutPlayerRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkoutPlayerRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (ViewWorkoutPlayerRadioBinding)ViewDataBinding.bind(component, view, R.layout.view_workout_player_radio);
  }
}
