/*
 * Declares handles for the fragment_console_update_install layout: two TextViews, a
 * LottieAnimationView and a plain View. It also offers the static ways to create or attach a
 * binding. Overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated forms. Those call ViewDataBinding.inflateInternal or the library bind lookup with
 * this layout id, and the returned concrete class fills the fields.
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
 * Binding for fragment_console_update_install.
 */
public abstract class FragmentConsoleUpdateInstallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView installingTime;

  /**
   * This field's type is the Lottie library's animation view, not a standard platform widget.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  /**
   * Typed as a plain View, so it accepts whatever view class the layout uses under that id.
   */
  @NonNull
  public final android.view.View updateInstallStayClose;

  /**
   * The arguments match the fields one to one, and _localFieldCount is passed unchanged to the
   * superclass.
   */
  protected FragmentConsoleUpdateInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView installingTime,
      com.airbnb.lottie.LottieAnimationView progressBar,
      android.widget.TextView progressText,
      android.view.View updateInstallStayClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installingTime = installingTime;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.updateInstallStayClose = updateInstallStayClose;
  }

  @NonNull
  public static FragmentConsoleUpdateInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the new hierarchy to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentConsoleUpdateInstallBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_install, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsoleUpdateInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // This no-parent overload never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent leaves the hierarchy detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentConsoleUpdateInstallBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_install, null, false, component);
  }

  public static FragmentConsoleUpdateInstallBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsoleUpdateInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_console_update_install hierarchy, or the
    // cast fails.
    return (FragmentConsoleUpdateInstallBinding) bind(component, view, ResourceIds.layout.fragment_console_update_install);
  }
}
