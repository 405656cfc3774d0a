/*
 * Wraps the fragment_info_tooltip layout, giving typed access to its arrow, button, card, hint and
 * info views. The static inflate overloads build the view tree, and the bind overloads attach to a
 * tree built elsewhere. All of them resolve the layout id through ViewDataBinding, which returns
 * the matching concrete binding. That binding's constructor assigns the five final fields exactly
 * once.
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
 * Binding for fragment_info_tooltip.
 */
public abstract class FragmentInfoTooltipBinding extends ViewDataBinding {
  /**
   * arrow and info are declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View arrow;

  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.LinearLayout card;

  /**
   * hint is the ConstraintLayout from the layout. Callers can change its constraints directly
   * through this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hint;

  @NonNull
  public final android.view.View info;

  /**
   * The views arrive already located. The base constructor receives the count of observable fields
   * this binding tracks.
   */
  protected FragmentInfoTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View arrow,
      android.widget.TextView button,
      android.widget.LinearLayout card,
      androidx.constraintlayout.widget.ConstraintLayout hint,
      android.view.View info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.button = button;
    this.card = card;
    this.hint = hint;
    this.info = info;
  }

  @NonNull
  public static FragmentInfoTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the overload to call unless a specific
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with false and a non-null root, the view
    // gets root's layout parameters but is not attached.
    return ViewDataBinding.<FragmentInfoTooltipBinding>inflateInternal(inflater, ResourceIds.layout.fragment_info_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoTooltipBinding>inflateInternal(inflater, ResourceIds.layout.fragment_info_tooltip, null, false, component);
  }

  public static FragmentInfoTooltipBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_info_tooltip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped binding that the base bind returns for this layout id.
    return (FragmentInfoTooltipBinding) bind(component, view, ResourceIds.layout.fragment_info_tooltip);
  }
}
