/*
 * Declares the typed handle for a container layout that includes two tooltip layouts, exposing
 * each include as its own child binding rather than as a plain view. The static inflate and bind
 * overloads all resolve through ViewDataBinding with the auto_resistance_tooltip_container layout
 * id. They use the default DataBindingComponent unless a component is given. There are no
 * variables, so callers reach the tooltip views through the two child bindings.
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

public abstract class AutoResistanceTooltipContainerBinding extends ViewDataBinding {
  @NonNull
  public final TooltipAutoResistanceBinding autoResistanceTooltip;

  @NonNull
  public final TooltipAutoResistanceInstructionBinding autoResistanceTooltipInstruction;

  /**
   * The child bindings are built by the subclass from the layout's includes and passed in here.
   * They are final, so they are set once and never replaced.
   */
  protected AutoResistanceTooltipContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TooltipAutoResistanceBinding autoResistanceTooltip,
      TooltipAutoResistanceInstructionBinding autoResistanceTooltipInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoResistanceTooltip = autoResistanceTooltip;
    this.autoResistanceTooltipInstruction = autoResistanceTooltipInstruction;
  }

  /**
   * The inflated container is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AutoResistanceTooltipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoResistanceTooltipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoResistanceTooltipContainerBinding>inflateInternal(inflater, ResourceIds.layout.auto_resistance_tooltip_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the view.
   */
  @NonNull
  public static AutoResistanceTooltipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoResistanceTooltipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutoResistanceTooltipContainerBinding>inflateInternal(inflater, ResourceIds.layout.auto_resistance_tooltip_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AutoResistanceTooltipContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoResistanceTooltipContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup return the binding for this container layout, and the cast
    // narrows it to this type.
    return (AutoResistanceTooltipContainerBinding)bind(component, view, ResourceIds.layout.auto_resistance_tooltip_container);
  }
}
