/*
 * Gives typed access to a headphones list row: a connecting animation, an icon, a name, a state
 * text and the row's root LinearLayout. The inflate overloads build the row from the
 * list_headphones layout, either attached to a parent or detached. The bind overloads attach to a
 * row view that was inflated earlier. All five view fields are set once by the subclass
 * constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public abstract class ListHeadphonesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView headphonesConnecting;

  @NonNull
  public final ImageView headphonesIcon;

  @NonNull
  public final TextView headphonesName;

  @NonNull
  public final TextView headphonesState;

  /**
   * This field is the row's root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout popupMenuAvailableMachine;

  /**
   * The arguments come in field order; the subclass maps its array slots onto this order.
   */
  protected ListHeadphonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView headphonesConnecting, ImageView headphonesIcon,
      TextView headphonesName, TextView headphonesState, LinearLayout popupMenuAvailableMachine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headphonesConnecting = headphonesConnecting;
    this.headphonesIcon = headphonesIcon;
    this.headphonesName = headphonesName;
    this.headphonesState = headphonesState;
    this.popupMenuAvailableMachine = popupMenuAvailableMachine;
  }

  @NonNull
  public static ListHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this common overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false but a non-null root, the parent's layout params are still applied to
    // the row.
    return ViewDataBinding.<ListHeadphonesBinding>inflateInternal(inflater, ResourceIds.layout.list_headphones, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeadphonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent, so layout params from the row's root stay unresolved
    // until it is added.
    return ViewDataBinding.<ListHeadphonesBinding>inflateInternal(inflater, ResourceIds.layout.list_headphones, null, false, component);
  }

  public static ListHeadphonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeadphonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from list_headphones; the view must be that
    // layout's root.
    return (ListHeadphonesBinding)bind(component, view, ResourceIds.layout.list_headphones);
  }
}
