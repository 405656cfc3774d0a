/*
 * Declares the typed view references for the player-controls layout and the static ways to obtain
 * a binding for it. The inflate overloads either inflate view_player_controls themselves or
 * forward to an overload that does, and the bind overloads wrap a view that has already been
 * inflated. In every path, the concrete subclass fills the eleven public fields through the
 * protected constructor. The fields are final, so they point at the same views for the binding's
 * whole lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewPlayerControlsBinding extends ViewDataBinding {
  // views
  @Nullable
  public final ImageView imageViewPlayerDislike;
  @Nullable
  public final ImageView imageViewPlayerLike;
  @Nullable
  public final ImageView imageViewPlayerPlayPause;
  @Nullable
  public final ImageView imageViewPlayerSkip;
  @Nullable
  public final ImageView imageViewPlayerStation;
  @Nullable
  public final ProgressBar progressBarPlay;
  @Nullable
  public final ConstraintLayout radioPlayerControls;
  @Nullable
  public final TextView textViewChangeService;
  @Nullable
  public final TextView textViewPlayerPoweredBy;
  @Nullable
  public final TextView textViewPlayerSongArtist;
  @Nullable
  public final TextView textViewPlayerSongTitle;

  /**
   * The view parameters arrive in alphabetical field order; subclasses must pass them in this same
   * order.
   */
  protected ViewPlayerControlsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageViewPlayerDislike, ImageView imageViewPlayerLike, ImageView imageViewPlayerPlayPause,
      ImageView imageViewPlayerSkip, ImageView imageViewPlayerStation, ProgressBar progressBarPlay,
      ConstraintLayout radioPlayerControls, TextView textViewChangeService,
      TextView textViewPlayerPoweredBy, TextView textViewPlayerSongArtist,
      TextView textViewPlayerSongTitle) {
    // localFieldCount tells the base class how many observable fields to track. Subclasses pass
    // the number they actually observe.
    super(bindingComponent, root, localFieldCount);
    this.imageViewPlayerDislike = imageViewPlayerDislike;
    this.imageViewPlayerLike = imageViewPlayerLike;
    this.imageViewPlayerPlayPause = imageViewPlayerPlayPause;
    this.imageViewPlayerSkip = imageViewPlayerSkip;
    this.imageViewPlayerStation = imageViewPlayerStation;
    this.progressBarPlay = progressBarPlay;
    this.radioPlayerControls = radioPlayerControls;
    this.textViewChangeService = textViewChangeService;
    this.textViewPlayerPoweredBy = textViewPlayerPoweredBy;
    this.textViewPlayerSongArtist = textViewPlayerSongArtist;
    this.textViewPlayerSongTitle = textViewPlayerSongTitle;
  }

  @NonNull
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component, so the result
    // has no parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, substituting the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates view_player_controls under the given parent and casts the binding that
    // inflateInternal returns. When attachToParent is true, the new view is also added to that
    // parent.
    return (ViewPlayerControlsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_player_controls, parent, attachToParent, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the inflated root has no parent to take layout
    // parameters from and is attached nowhere.
    return (ViewPlayerControlsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_player_controls, null, false, bindingComponent);
  }
  public static ViewPlayerControlsBinding bind(@NonNull View view) {
    // Uses the default component; see the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewPlayerControlsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from view_player_controls, using this layout's id so
    // the base class can pick the matching binding.
    return (ViewPlayerControlsBinding)bind(bindingComponent, view, ResourceIds.layout.view_player_controls);
  }
}
