/*
 * Declares the fragment_console_update_warning binding, which holds a single Button, along with
 * its static inflate and bind entry points. Overloads without a component add DataBindingUtil's
 * default component and call the deprecated forms. Those hand this layout id to
 * ViewDataBinding.inflateInternal or to the library bind lookup, which returns the concrete
 * subclass that sets nextButton.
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
 * Binding for fragment_console_update_warning.
 */
public abstract class FragmentConsoleUpdateWarningBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; it is the only view this binding exposes.
   */
  @NonNull
  public final android.widget.Button nextButton;

  /**
   * The subclass supplies the Button it matched by id, along with its local field count.
   */
  protected FragmentConsoleUpdateWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentConsoleUpdateWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new hierarchy is added to root.
    return ViewDataBinding.<FragmentConsoleUpdateWarningBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsoleUpdateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // This no-parent overload never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned hierarchy is detached and the caller must place
    // it.
    return ViewDataBinding.<FragmentConsoleUpdateWarningBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_warning, null, false, component);
  }

  public static FragmentConsoleUpdateWarningBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsoleUpdateWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that roots a fragment_console_update_warning hierarchy.
    return (FragmentConsoleUpdateWarningBinding) bind(component, view, ResourceIds.layout.fragment_console_update_warning);
  }
}
