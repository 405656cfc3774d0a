/*
 * Base binding for view_workout_player_spotify, a layout with no id'd views and no variables, so
 * the class holds nothing beyond the ViewDataBinding state. Its static inflate and bind overloads
 * add the default component when none is given and pass the layout id to the library's
 * inflateInternal or bind. The concrete subclass that comes back is chosen inside those library
 * calls.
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
 * Binding for view_workout_player_spotify.
 */
public abstract class ViewWorkoutPlayerSpotifyBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from subclasses created through inflate or bind.
   */
  protected ViewWorkoutPlayerSpotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewWorkoutPlayerSpotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that uses the default component; the deprecated overload it calls does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutPlayerSpotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and with a null root nothing
    // is attached.
    return ViewDataBinding.<ViewWorkoutPlayerSpotifyBinding>inflateInternal(inflater, ResourceIds.layout.view_workout_player_spotify, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkoutPlayerSpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkoutPlayerSpotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<ViewWorkoutPlayerSpotifyBinding>inflateInternal(inflater, ResourceIds.layout.view_workout_player_spotify, null, false, component);
  }

  public static ViewWorkoutPlayerSpotifyBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component fills the missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkoutPlayerSpotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is view_workout_player_spotify.
    return (ViewWorkoutPlayerSpotifyBinding) bind(component, view, ResourceIds.layout.view_workout_player_spotify);
  }
}
