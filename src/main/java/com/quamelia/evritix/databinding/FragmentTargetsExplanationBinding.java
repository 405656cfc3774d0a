/*
 * Exposes seven views of the targets-explanation layout as public final fields and offers static
 * entry points that produce the binding. The inflate overloads inflate
 * fragment_targets_explanation through ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view against the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentTargetsExplanationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeButtonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button startIFA;

  @NonNull
  public final Button startWorkout;

  @NonNull
  public final TextView title;

  protected FragmentTargetsExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout closeButtonContainer, TextView description,
      TextView description2, TextView hint, Button startIFA, Button startWorkout, TextView title) {
    // Stores the views handed over by a subclass constructor. _localFieldCount sizes the
    // observable slots, and the Impl subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonContainer = closeButtonContainer;
    this.description = description;
    this.description2 = description2;
    this.hint = hint;
    this.startIFA = startIFA;
    this.startWorkout = startWorkout;
    this.title = title;
  }

  @NonNull
  public static FragmentTargetsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTargetsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view as a child.
    return ViewDataBinding.<FragmentTargetsExplanationBinding>inflateInternal(inflater, ResourceIds.layout.fragment_targets_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTargetsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTargetsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentTargetsExplanationBinding>inflateInternal(inflater, ResourceIds.layout.fragment_targets_explanation, null, false, component);
  }

  public static FragmentTargetsExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTargetsExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding against the fragment_targets_explanation layout id and casts the result
    // to this type.
    return (FragmentTargetsExplanationBinding)bind(component, view, ResourceIds.layout.fragment_targets_explanation);
  }
}
