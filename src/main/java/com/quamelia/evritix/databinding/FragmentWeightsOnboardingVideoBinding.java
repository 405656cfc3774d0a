/*
 * Exposes the fragment_weights_onboarding_video layout as a binding with typed fields for a pause
 * overlay, a pause/play button and a player view. A subclass maps the tree and passes the three
 * views into the protected constructor, which stores them once. The inflate overloads without a
 * component fill in the default component and then call ViewDataBinding.inflateInternal with this
 * layout id, and bind does the same for an already inflated view.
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
 * Binding for fragment_weights_onboarding_video.
 */
public abstract class FragmentWeightsOnboardingVideoBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View-level calls such as visibility or click listeners work
   * without a cast.
   */
  @NonNull
  public final android.view.View weightsOnboardingVideoPauseOverlay;

  @NonNull
  public final android.widget.Button weightsOnboardingVideoPausePlayButton;

  /**
   * Holds only the ExoPlayer UI view; nothing here attaches a player to it.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView weightsOnboardingVideoPlayerView;

  /**
   * The parameters arrive in the same order as the subclass's bindings slots 1 to 3, and that
   * order must stay matched.
   */
  protected FragmentWeightsOnboardingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View weightsOnboardingVideoPauseOverlay,
      android.widget.Button weightsOnboardingVideoPausePlayButton,
      com.google.android.exoplayer2.ui.StyledPlayerView weightsOnboardingVideoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightsOnboardingVideoPauseOverlay = weightsOnboardingVideoPauseOverlay;
    this.weightsOnboardingVideoPausePlayButton = weightsOnboardingVideoPausePlayButton;
    this.weightsOnboardingVideoPlayerView = weightsOnboardingVideoPlayerView;
  }

  @NonNull
  public static FragmentWeightsOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout under root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentWeightsOnboardingVideoBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightsOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentWeightsOnboardingVideoBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_onboarding_video, null, false, component);
  }

  public static FragmentWeightsOnboardingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsOnboardingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_weights_onboarding_video; the cast relies on the lookup for
    // that id yielding a subclass of this type.
    return (FragmentWeightsOnboardingVideoBinding) bind(component, view, ResourceIds.layout.fragment_weights_onboarding_video);
  }
}
