/*
 * Exposes the one view of the transparent overlay layout, a FrameLayout, behind a typed binding.
 * The inflate overloads create the view tree from the layout resource, and the bind overloads wrap
 * a tree that is already inflated. Every overload without a component argument forwards to a
 * component overload with the default binding component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class LayoutTransparentOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout transparentOverlayFl;

  protected LayoutTransparentOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout transparentOverlayFl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The same FrameLayout is the layout's root, so this field and getRoot refer to one view.
    this.transparentOverlayFl = transparentOverlayFl;
  }

  @NonNull
  public static LayoutTransparentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the call to the four-argument form with the default component; root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransparentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_transparent_overlay and returns the binding created for it,
    // typed here to this class.
    return ViewDataBinding.<LayoutTransparentOverlayBinding>inflateInternal(inflater, ResourceIds.layout.layout_transparent_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransparentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransparentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutTransparentOverlayBinding>inflateInternal(inflater, ResourceIds.layout.layout_transparent_overlay, null, false, component);
  }

  public static LayoutTransparentOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransparentOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from layout_transparent_overlay; the result is cast to
    // this binding type.
    return (LayoutTransparentOverlayBinding)bind(component, view, ResourceIds.layout.layout_transparent_overlay);
  }
}
