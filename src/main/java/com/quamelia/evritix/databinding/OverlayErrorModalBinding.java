/*
 * Gives typed access to the overlay_error_modal layout: an icon, a title, two description texts
 * and a button, plus the FrameLayout root, which is exposed as settingsOverlay. The inflate
 * overloads without a component fill in the library's default one and pass the call on to the
 * deprecated overloads, which inflate through the base class; bind wraps a root that was inflated
 * elsewhere. OverlayErrorModalBindingImpl resolves all six references with one mapping pass.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class OverlayErrorModalBinding extends ViewDataBinding {
  public final TextView description;

  public final ImageView errorIcon;

  public final TextView internationalDescription;

  public final Button modalButton;

  /**
   * Unlike the other fields, this holds the layout's root view, which fills slot 0 in
   * OverlayErrorModalBindingImpl.
   */
  public final FrameLayout settingsOverlay;

  public final TextView title;

  /**
   * The parameters follow the alphabetical order of the fields, so a subclass must match views to
   * positions, not to slot numbers.
   */
  protected OverlayErrorModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView errorIcon, TextView internationalDescription,
      Button modalButton, FrameLayout settingsOverlay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.errorIcon = errorIcon;
    this.internationalDescription = internationalDescription;
    this.modalButton = modalButton;
    this.settingsOverlay = settingsOverlay;
    this.title = title;
  }

  public static OverlayErrorModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayErrorModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view itself.
    return ViewDataBinding.<OverlayErrorModalBinding>inflateInternal(inflater, ResourceIds.layout.overlay_error_modal, root, attachToRoot, component);
  }

  public static OverlayErrorModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayErrorModalBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is detached when it is returned.
    return ViewDataBinding.<OverlayErrorModalBinding>inflateInternal(inflater, ResourceIds.layout.overlay_error_modal, null, false, component);
  }

  public static OverlayErrorModalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayErrorModalBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build for view before the cast
    // narrows it.
    return (OverlayErrorModalBinding)bind(component, view, ResourceIds.layout.overlay_error_modal);
  }
}
