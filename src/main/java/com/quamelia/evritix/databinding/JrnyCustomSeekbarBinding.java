/*
 * Abstract binding for jrny_custom_seekbar, holding final references to six text views and one
 * TouchInterceptableSeekbar. The constructor stores views the concrete subclass has already
 * located. The static factories get an instance either by inflating the layout through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through ViewDataBinding.bind.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for jrny_custom_seekbar.
 */
public abstract class JrnyCustomSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorCode;

  @NonNull
  public final android.widget.TextView genericErrorDescription;

  @NonNull
  public final android.widget.TextView jrnySeekbarMaxLabel;

  @NonNull
  public final android.widget.TextView jrnySeekbarMidLabel;

  @NonNull
  public final android.widget.TextView jrnySeekbarMinLabel;

  @NonNull
  public final android.widget.TextView jrnySeekbarSelectedLabel;

  /**
   * This field is typed as TouchInterceptableSeekbar rather than a plain widget, so the subclass's
   * cast of its slot throws unless the view in the layout is of that class.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.TouchInterceptableSeekbar seekbar;

  /**
   * Parameter order follows the fields: errorCode, genericErrorDescription, the max, mid, min and
   * selected labels, then seekbar. The concrete subclass passes its array slots 1 to 7 in this
   * same order.
   */
  protected JrnyCustomSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorCode,
      android.widget.TextView genericErrorDescription,
      android.widget.TextView jrnySeekbarMaxLabel,
      android.widget.TextView jrnySeekbarMidLabel,
      android.widget.TextView jrnySeekbarMinLabel,
      android.widget.TextView jrnySeekbarSelectedLabel,
      com.quamelia.evritix.ui.view.components.TouchInterceptableSeekbar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCode = errorCode;
    this.genericErrorDescription = genericErrorDescription;
    this.jrnySeekbarMaxLabel = jrnySeekbarMaxLabel;
    this.jrnySeekbarMidLabel = jrnySeekbarMidLabel;
    this.jrnySeekbarMinLabel = jrnySeekbarMinLabel;
    this.jrnySeekbarSelectedLabel = jrnySeekbarSelectedLabel;
    this.seekbar = seekbar;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static JrnyCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JrnyCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JrnyCustomSeekbarBinding>inflateInternal(inflater, ResourceIds.layout.jrny_custom_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static JrnyCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static JrnyCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JrnyCustomSeekbarBinding>inflateInternal(inflater, ResourceIds.layout.jrny_custom_seekbar, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout.
   */
  public static JrnyCustomSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JrnyCustomSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (JrnyCustomSeekbarBinding) bind(component, view, ResourceIds.layout.jrny_custom_seekbar);
  }
}
