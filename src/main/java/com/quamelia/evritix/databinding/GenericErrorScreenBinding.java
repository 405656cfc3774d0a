/*
 * Holds the three text views of the generic_error_screen layout (error code, description and
 * try-again control) and offers static helpers to inflate that layout or bind an existing view of
 * it. Overloads without a component argument use DataBindingUtil's default component. Every helper
 * goes through ViewDataBinding and casts the result to this class, whose concrete implementation
 * the data binding library supplies.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class GenericErrorScreenBinding extends ViewDataBinding {
  public final TextView errorCode;

  public final TextView genericErrorDescription;

  public final TextView tryAgainButton;

  /**
   * The fields are set only here; subclasses pass the views in this parameter order.
   */
  protected GenericErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorCode, TextView genericErrorDescription, TextView tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCode = errorCode;
    this.genericErrorDescription = genericErrorDescription;
    this.tryAgainButton = tryAgainButton;
  }

  public static GenericErrorScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GenericErrorScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericErrorScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because the layout's implementation extends this class.
    return (GenericErrorScreenBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.generic_error_screen, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static GenericErrorScreenBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned root itself.
    return (GenericErrorScreenBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.generic_error_screen, null, false, bindingComponent);
  }

  public static GenericErrorScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericErrorScreenBinding bind(View view,
      Object bindingComponent) {
    // view must be the root of an inflated generic_error_screen layout.
    return (GenericErrorScreenBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.generic_error_screen);
  }
}
