/*
 * Declares the binding type for fragment_guest_mode_imperial_units, exposing an ImageView, a
 * RelativeLayout, two SwitchCompat toggles and a Button. The protected constructor stores those
 * views in final fields once. The static inflate and bind overloads produce a binding for this
 * layout through ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Binding for fragment_guest_mode_imperial_units.
 */
public abstract class FragmentGuestModeImperialUnitsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.RelativeLayout halContainer;

  /**
   * Typed as SwitchCompat, so its state is read and set as checked or unchecked; this binding does
   * not link it to iuMilesRadioButton.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat iuKilometersRadioButton;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat iuMilesRadioButton;

  @NonNull
  public final android.widget.Button iuNextButton;

  /**
   * The two SwitchCompat arguments share a type, so swapping them at the call site still compiles
   * but binds each field to the other view.
   */
  protected FragmentGuestModeImperialUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.RelativeLayout halContainer,
      androidx.appcompat.widget.SwitchCompat iuKilometersRadioButton,
      androidx.appcompat.widget.SwitchCompat iuMilesRadioButton,
      android.widget.Button iuNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.halContainer = halContainer;
    this.iuKilometersRadioButton = iuKilometersRadioButton;
    this.iuMilesRadioButton = iuMilesRadioButton;
    this.iuNextButton = iuNextButton;
  }

  @NonNull
  public static FragmentGuestModeImperialUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestModeImperialUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the overload without a parent, both passing
    // this layout's id.
    return ViewDataBinding.<FragmentGuestModeImperialUnitsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_guest_mode_imperial_units, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestModeImperialUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestModeImperialUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestModeImperialUnitsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_guest_mode_imperial_units, null, false, component);
  }

  public static FragmentGuestModeImperialUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestModeImperialUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the root is already inflated; the cast assumes it came from
    // fragment_guest_mode_imperial_units.
    return (FragmentGuestModeImperialUnitsBinding) bind(component, view, ResourceIds.layout.fragment_guest_mode_imperial_units);
  }
}
