/*
 * Declares the typed view fields for the player controls layout and the static entry points that
 * create a binding for it or attach one to it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads hand the
 * layout resource to ViewDataBinding to produce the binding.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Holds no bindable variables; subclasses fill these view fields through the protected
 * constructor.
 */
public abstract class FeedfmPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonDislike;

  @NonNull
  public final ImageButton buttonLike;

  @NonNull
  public final ImageButton buttonPause;

  @NonNull
  public final ImageButton buttonSkip;

  @NonNull
  public final View controlsContainer;

  @NonNull
  public final ProgressBar progressBarPlay;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected FeedfmPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonDislike, ImageButton buttonLike, ImageButton buttonPause,
      ImageButton buttonSkip, View controlsContainer, ProgressBar progressBarPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.buttonPause = buttonPause;
    this.buttonSkip = buttonSkip;
    this.controlsContainer = controlsContainer;
    this.progressBarPlay = progressBarPlay;
  }

  @NonNull
  public static FeedfmPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedfmPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedfmPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedfmPlayerControlsBinding>inflateInternal(inflater, ResourceIds.layout.feedfm_player_controls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedfmPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<FeedfmPlayerControlsBinding>inflateInternal(inflater, ResourceIds.layout.feedfm_player_controls, null, false, component);
  }

  public static FeedfmPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedfmPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id; the cast expects the view to come from
    // that layout.
    return (FeedfmPlayerControlsBinding)bind(component, view, ResourceIds.layout.feedfm_player_controls);
  }
}
