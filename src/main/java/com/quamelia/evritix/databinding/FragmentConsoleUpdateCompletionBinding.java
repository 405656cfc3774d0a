/*
 * Declares typed handles for the fragment_console_update_completion layout: two ImageViews, two
 * Buttons and a TextView. It also provides the static entry points that produce a binding for that
 * layout. The inflate overloads without a component pass DataBindingUtil's default one. Every
 * inflate path ends in ViewDataBinding.inflateInternal with this layout id, and both bind paths
 * end in the library lookup, whose concrete subclass fills the fields through the protected
 * constructor.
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
 * Binding for fragment_console_update_completion.
 */
public abstract class FragmentConsoleUpdateCompletionBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor, each referring to a view inside the
   * inflated hierarchy.
   */
  @NonNull
  public final android.widget.ImageView completionIcon;

  @NonNull
  public final android.widget.Button finishButton;

  @NonNull
  public final android.widget.ImageView lastStepIcon;

  @NonNull
  public final android.widget.Button skipButton;

  @NonNull
  public final android.widget.TextView updateDescription;

  /**
   * The parameters arrive in the same order as the fields, and _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentConsoleUpdateCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView completionIcon,
      android.widget.Button finishButton,
      android.widget.ImageView lastStepIcon,
      android.widget.Button skipButton,
      android.widget.TextView updateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionIcon = completionIcon;
    this.finishButton = finishButton;
    this.lastStepIcon = lastStepIcon;
    this.skipButton = skipButton;
    this.updateDescription = updateDescription;
  }

  @NonNull
  public static FragmentConsoleUpdateCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the caller adds the view.
    // With true, the inflater adds it to root.
    return ViewDataBinding.<FragmentConsoleUpdateCompletionBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsoleUpdateCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned hierarchy is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentConsoleUpdateCompletionBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_completion, null, false, component);
  }

  public static FragmentConsoleUpdateCompletionBinding bind(@NonNull View view) {
    // Shorthand for the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsoleUpdateCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects view to be the root of a fragment_console_update_completion hierarchy; the
    // layout id selects which binding the lookup builds.
    return (FragmentConsoleUpdateCompletionBinding) bind(component, view, ResourceIds.layout.fragment_console_update_completion);
  }
}
