/*
 * Abstract binding for layout_eula_buttons that holds its accept and decline buttons as final
 * fields. The static factories resolve instances by layout id, either inflating through
 * ViewDataBinding.inflateInternal or wrapping an existing view through ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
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
 * Binding for layout_eula_buttons.
 */
public abstract class LayoutEulaButtonsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAccept;

  @NonNull
  public final android.widget.Button btnDecline;

  /**
   * The button order is btnAccept then btnDecline; a subclass that passes its located views in the
   * other order leaves the two fields swapped.
   */
  protected LayoutEulaButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAccept,
      android.widget.Button btnDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
  }

  /**
   * root may be null; attachToRoot true adds the new view to it, while false only uses it for
   * layout parameters.
   */
  @NonNull
  public static LayoutEulaButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEulaButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEulaButtonsBinding>inflateInternal(inflater, ResourceIds.layout.layout_eula_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEulaButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static LayoutEulaButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEulaButtonsBinding>inflateInternal(inflater, ResourceIds.layout.layout_eula_buttons, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_eula_buttons instead of inflating a new one.
   */
  public static LayoutEulaButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEulaButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEulaButtonsBinding) bind(component, view, ResourceIds.layout.layout_eula_buttons);
  }
}
