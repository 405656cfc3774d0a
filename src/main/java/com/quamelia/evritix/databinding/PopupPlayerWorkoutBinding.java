/*
 * Exposes the popup_player_workout layout as three nested bindings, radioPlayer, spotifyPlayer and
 * sources, instead of plain views, so callers reach the inner views through each nested binding's
 * own fields. An instance comes from an inflate overload, which fills in the default component and
 * forwards to the deprecated overload, or from bind on an existing root.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class PopupPlayerWorkoutBinding extends ViewDataBinding {
  public final ViewWorkoutPlayerRadioBinding radioPlayer;

  public final ViewChangeServiceBinding sources;

  public final ViewWorkoutPlayerSpotifyBinding spotifyPlayer;

  /**
   * The nested bindings arrive in alphabetical field order, and the base class gets the given
   * _localFieldCount unchanged.
   */
  protected PopupPlayerWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewWorkoutPlayerRadioBinding radioPlayer, ViewChangeServiceBinding sources,
      ViewWorkoutPlayerSpotifyBinding spotifyPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioPlayer = radioPlayer;
    this.sources = sources;
    this.spotifyPlayer = spotifyPlayer;
  }

  public static PopupPlayerWorkoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlayerWorkoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated popup is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupPlayerWorkoutBinding>inflateInternal(inflater, ResourceIds.layout.popup_player_workout, root, attachToRoot, component);
  }

  public static PopupPlayerWorkoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlayerWorkoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<PopupPlayerWorkoutBinding>inflateInternal(inflater, ResourceIds.layout.popup_player_workout, null, false, component);
  }

  public static PopupPlayerWorkoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlayerWorkoutBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to create for view, and the cast narrows
    // the result.
    return (PopupPlayerWorkoutBinding)bind(component, view, ResourceIds.layout.popup_player_workout);
  }
}
