/*
 * Abstract binding for the user_profile_icon_round_custom_view layout that holds two ImageViews
 * and a TextView as final fields, filled once by the protected constructor. Inflating or binding
 * goes through the static methods. Forms without a component use DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass
 * ResourceIds.layout.user_profile_icon_round_custom_view to ViewDataBinding so that it can return
 * the concrete subclass.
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
 * Binding for user_profile_icon_round_custom_view.
 */
public abstract class UserProfileIconRoundCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView profileRoundIconBackground;

  @NonNull
  public final android.widget.ImageView profileRoundIconCircuit;

  @NonNull
  public final android.widget.TextView profileRoundIconText;

  /**
   * The subclass passes 0 for _localFieldCount and the three views in this parameter order:
   * background, circuit, then text.
   */
  protected UserProfileIconRoundCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView profileRoundIconBackground,
      android.widget.ImageView profileRoundIconCircuit,
      android.widget.TextView profileRoundIconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileRoundIconBackground = profileRoundIconBackground;
    this.profileRoundIconCircuit = profileRoundIconCircuit;
    this.profileRoundIconText = profileRoundIconText;
  }

  @NonNull
  public static UserProfileIconRoundCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileIconRoundCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<UserProfileIconRoundCustomViewBinding>inflateInternal(inflater, ResourceIds.layout.user_profile_icon_round_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileIconRoundCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileIconRoundCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the returned view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<UserProfileIconRoundCustomViewBinding>inflateInternal(inflater, ResourceIds.layout.user_profile_icon_round_custom_view, null, false, component);
  }

  public static UserProfileIconRoundCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileIconRoundCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding.bind builds for this layout id over an existing view is cast to
    // this type.
    return (UserProfileIconRoundCustomViewBinding) bind(component, view, ResourceIds.layout.user_profile_icon_round_custom_view);
  }
}
