/*
 * Declares typed handles for the fragment_code_confirmation layout and the static ways to obtain a
 * binding for it. Two handles are nested bindings of included layouts, and two are a
 * RelativeLayout and a Button. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with the same layout id, and both bind overloads end in the library's bind lookup. In each case
 * a concrete subclass fills these fields through the protected constructor.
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
 * Binding for fragment_code_confirmation.
 */
public abstract class FragmentCodeConfirmationBinding extends ViewDataBinding {
  /**
   * This holds a binding of an included layout, not a View; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final com.quamelia.evritix.databinding.FormCodeConfirmationBinding formCodeConfirmation;

  @NonNull
  public final android.widget.RelativeLayout halContainer;

  @NonNull
  public final LayoutCodeConfirmationBottomButtonsBinding layoutCodeConfirmationBottomButtons;

  /**
   * All handles are final and assigned once, so each stays tied to the hierarchy it was built
   * from.
   */
  @NonNull
  public final android.widget.Button cancel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its tracking of observed fields; the
   * subclasses in this package pass 0.
   */
  protected FragmentCodeConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.databinding.FormCodeConfirmationBinding formCodeConfirmation,
      android.widget.RelativeLayout halContainer,
      LayoutCodeConfirmationBottomButtonsBinding layoutCodeConfirmationBottomButtons,
      android.widget.Button cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCodeConfirmation = formCodeConfirmation;
    this.halContainer = halContainer;
    this.layoutCodeConfirmationBottomButtons = layoutCodeConfirmationBottomButtons;
    this.cancel = cancel;
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. A null root means no parent
    // supplies layout params.
    return ViewDataBinding.<FragmentCodeConfirmationBinding>inflateInternal(inflater, ResourceIds.layout.fragment_code_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and is therefore never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is a detached hierarchy that the caller must add to a container.
    return ViewDataBinding.<FragmentCodeConfirmationBinding>inflateInternal(inflater, ResourceIds.layout.fragment_code_confirmation, null, false, component);
  }

  public static FragmentCodeConfirmationBinding bind(@NonNull View view) {
    // Delegates with the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_code_confirmation; the layout id tells the lookup
    // which binding class to build.
    return (FragmentCodeConfirmationBinding) bind(component, view, ResourceIds.layout.fragment_code_confirmation);
  }
}
