/*
 * Holds the views of the spinner layout: a RelativeLayout container and a LottieAnimationView for
 * the loading animation, each set once by the constructor. Static inflate and bind factories
 * resolve the spinner layout id and cast the result to this type. They fall back to the default
 * component when none is given.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public abstract class SpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final LottieAnimationView spinnerAnimation;

  /**
   * A concrete subclass supplies both views; _localFieldCount sizes its observable slots in the
   * base class.
   */
  protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout spinner, LottieAnimationView spinnerAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerAnimation = spinnerAnimation;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the spinner under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<SpinnerBinding>inflateInternal(inflater, ResourceIds.layout.spinner, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the spinner with no parent, so it is not attached and gets no parent layout params.
    return ViewDataBinding.<SpinnerBinding>inflateInternal(inflater, ResourceIds.layout.spinner, null, false, component);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the spinner layout. The cast relies on the layout id
    // matching.
    return (SpinnerBinding)bind(component, view, ResourceIds.layout.spinner);
  }
}
