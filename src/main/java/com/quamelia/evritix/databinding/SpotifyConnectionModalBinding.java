/*
 * Gives typed access to the spotify_connection_modal layout: a close image, an instruction
 * TextView, and primary and secondary buttons, all held in final fields. The inflate overloads
 * differ in parent, attach flag and component. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with this layout id. bind wraps
 * a tree that is already inflated. Two concrete classes extend this type with the same four views,
 * so callers can hold this type without depending on which subclass the lookup returns.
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
 * Binding for spotify_connection_modal.
 */
public abstract class SpotifyConnectionModalBinding extends ViewDataBinding {
  /**
   * The close control, typed as AppCompatImageView and set once in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final android.widget.TextView modalNoSpotifyAppInstalledInstruction;

  /**
   * Primary and secondary share the AppCompatButton type, so a subclass that swapped their
   * arguments would still compile. Parameter order is the only guard.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton modalPrimary;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton modalSecondary;

  /**
   * Parameters run close, instruction, primary, secondary, which matches slots 1 to 4 in both
   * concrete classes.
   */
  protected SpotifyConnectionModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView closeButton,
      android.widget.TextView modalNoSpotifyAppInstalledInstruction,
      androidx.appcompat.widget.AppCompatButton modalPrimary,
      androidx.appcompat.widget.AppCompatButton modalSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.modalNoSpotifyAppInstalledInstruction = modalNoSpotifyAppInstalledInstruction;
    this.modalPrimary = modalPrimary;
    this.modalSecondary = modalSecondary;
  }

  @NonNull
  public static SpotifyConnectionModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifyConnectionModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root gives only layout params.
    return ViewDataBinding.<SpotifyConnectionModalBinding>inflateInternal(inflater, ResourceIds.layout.spotify_connection_modal, root, attachToRoot, component);
  }

  @NonNull
  public static SpotifyConnectionModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifyConnectionModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<SpotifyConnectionModalBinding>inflateInternal(inflater, ResourceIds.layout.spotify_connection_modal, null, false, component);
  }

  public static SpotifyConnectionModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyConnectionModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's layout tag resolving to one of this type's subclasses.
    return (SpotifyConnectionModalBinding) bind(component, view, ResourceIds.layout.spotify_connection_modal);
  }
}
