/*
 * Gives typed access to the views of the fragment_video_player layout and holds two bindable
 * models, one for the tach metric bar and one for volume. Callers create an instance through the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding. The instance then
 * exposes eighteen view and included-binding fields along with two getters. The setters are
 * abstract, so storing a model and scheduling the rebind that reflects it are left to the
 * subclass.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer;
import com.quamelia.evritix.ui.view.components.CircleView;
import com.quamelia.evritix.ui.view.components.seekbar.VideoPlayerProgressView;
import com.quamelia.evritix.viewmodel.TachMetricViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button endButton;

  @NonNull
  public final FrameLayout fragmentVideoPlayer;

  @NonNull
  public final FrameLayout fragmentVideoPlayerControls;

  @NonNull
  public final CircleView innerGestureView;

  /**
   * A plain FrameLayout, distinct from the MetricBarContainer view held in
   * modularVideoPlayerTachMetricBar.
   */
  @NonNull
  public final FrameLayout metricBarContainer;

  @NonNull
  public final MetricBarContainer modularVideoPlayerTachMetricBar;

  @NonNull
  public final View outerGestureView;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final View rootVideoPlayerOverlay;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final View topBar;

  @NonNull
  public final View videoPlayerMetricsSpacer;

  @NonNull
  public final RelativeLayout videoPlayerOverlay;

  @NonNull
  public final ConstraintLayout videoPlayerOverlayLayout;

  @NonNull
  public final VideoPlayerProgressView videoPlayerSeekBar;

  /**
   * The binding of an included layout rather than a view, so that layout's own views and variables
   * are reached through it.
   */
  @NonNull
  public final TachMetricBarBinding videoPlayerTachMetricBar;

  /**
   * An ExoPlayer PlayerView; no player is attached to it in this class.
   */
  @NonNull
  public final PlayerView videoPlayerView;

  @NonNull
  public final FrameLayout videoPlayerWorkoutVideoTachContainer;

  /**
   * Backing field read by getTachMetricBar; this class never assigns it, so only a subclass setter
   * can store a model.
   */
  @Bindable
  protected TachMetricViewModel mTachMetricBar;

  /**
   * Backing field read by getVolume; as with the tach metric bar field, only a subclass setter
   * assigns it.
   */
  @Bindable
  protected VolumeViewModel mVolume;

  /**
   * Receives views and the included binding already located in the inflated layout; the int tells
   * ViewDataBinding how many child objects the subclass observes for changes.
   */
  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button endButton, FrameLayout fragmentVideoPlayer, FrameLayout fragmentVideoPlayerControls,
      CircleView innerGestureView, FrameLayout metricBarContainer,
      MetricBarContainer modularVideoPlayerTachMetricBar, View outerGestureView,
      ImageButton playPauseButton, View rootVideoPlayerOverlay, Button skipButton, View topBar,
      View videoPlayerMetricsSpacer, RelativeLayout videoPlayerOverlay,
      ConstraintLayout videoPlayerOverlayLayout, VideoPlayerProgressView videoPlayerSeekBar,
      TachMetricBarBinding videoPlayerTachMetricBar, PlayerView videoPlayerView,
      FrameLayout videoPlayerWorkoutVideoTachContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endButton = endButton;
    this.fragmentVideoPlayer = fragmentVideoPlayer;
    this.fragmentVideoPlayerControls = fragmentVideoPlayerControls;
    this.innerGestureView = innerGestureView;
    this.metricBarContainer = metricBarContainer;
    this.modularVideoPlayerTachMetricBar = modularVideoPlayerTachMetricBar;
    this.outerGestureView = outerGestureView;
    this.playPauseButton = playPauseButton;
    this.rootVideoPlayerOverlay = rootVideoPlayerOverlay;
    this.skipButton = skipButton;
    this.topBar = topBar;
    this.videoPlayerMetricsSpacer = videoPlayerMetricsSpacer;
    this.videoPlayerOverlay = videoPlayerOverlay;
    this.videoPlayerOverlayLayout = videoPlayerOverlayLayout;
    this.videoPlayerSeekBar = videoPlayerSeekBar;
    this.videoPlayerTachMetricBar = videoPlayerTachMetricBar;
    this.videoPlayerView = videoPlayerView;
    this.videoPlayerWorkoutVideoTachContainer = videoPlayerWorkoutVideoTachContainer;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and when views are refreshed; null
   * is allowed by the annotation.
   */
  public abstract void setTachMetricBar(@Nullable TachMetricViewModel tachMetricBar);

  @Nullable
  public TachMetricViewModel getTachMetricBar() {
    return mTachMetricBar;
  }

  /**
   * Like setTachMetricBar, this leaves storage and rebinding to the subclass and accepts null.
   */
  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_video_player under root; when attachToRoot is false, root only supplies
    // layout params and the view is not added.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached hierarchy without parent layout params.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_video_player, null, false, component);
  }

  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes the view was inflated from
    // fragment_video_player.
    return (FragmentVideoPlayerBinding)bind(component, view, ResourceIds.layout.fragment_video_player);
  }
}
