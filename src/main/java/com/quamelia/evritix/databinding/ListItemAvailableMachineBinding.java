/*
 * Gives typed access to an available-machine list row: a connecting animation, an icon, a name and
 * a state text. The root LinearLayout has no field here and is reached through getRoot. Callers
 * inflate the list_item_available_machine layout or bind an existing row, and any overload without
 * a component forwards with the default binding component. The subclass assigns the four fields
 * once, when the binding is built.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public abstract class ListItemAvailableMachineBinding extends ViewDataBinding {
  /**
   * A Lottie view whose playback is left to the holder of the binding.
   */
  @NonNull
  public final LottieAnimationView machineConnectingAnim;

  @NonNull
  public final ImageView machineIcon;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView machineState;

  /**
   * The fields are assigned in parameter order, and none is reassigned later.
   */
  protected ListItemAvailableMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView machineConnectingAnim, ImageView machineIcon,
      TextView machineName, TextView machineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.machineConnectingAnim = machineConnectingAnim;
    this.machineIcon = machineIcon;
    this.machineName = machineName;
    this.machineState = machineState;
  }

  @NonNull
  public static ListItemAvailableMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAvailableMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_available_machine through ViewDataBinding, which returns the binding for
    // the new root.
    return ViewDataBinding.<ListItemAvailableMachineBinding>inflateInternal(inflater, ResourceIds.layout.list_item_available_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAvailableMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAvailableMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached; the caller places the row itself.
    return ViewDataBinding.<ListItemAvailableMachineBinding>inflateInternal(inflater, ResourceIds.layout.list_item_available_machine, null, false, component);
  }

  public static ListItemAvailableMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAvailableMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view that is the root of list_item_available_machine; the result is cast to
    // this type.
    return (ListItemAvailableMachineBinding)bind(component, view, ResourceIds.layout.list_item_available_machine);
  }
}
