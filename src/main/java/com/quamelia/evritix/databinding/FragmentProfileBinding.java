/*
 * Exposes the views of the fragment_profile layout as typed final fields, and offers static
 * factories that either inflate the layout or attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component
 * overloads. Those overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * ResourceIds.layout.fragment_profile. The concrete subclass finds the views and hands them to the
 * protected constructor, so the fields are set once and never change.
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
 * Binding for fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included no-connection layout, not a plain View, so the included
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final com.quamelia.evritix.databinding.FragmentNoConnection2Binding layoutFragmentNoConnection2;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView profileContainer;

  @NonNull
  public final android.widget.FrameLayout profileNoConnectionContainer;

  /**
   * The subclass must supply the views in the same order as the parameters; _localFieldCount is
   * the number of observable fields the superclass tracks.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.databinding.FragmentNoConnection2Binding layoutFragmentNoConnection2,
      androidx.fragment.app.FragmentContainerView profileContainer,
      android.widget.FrameLayout profileNoConnectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragmentNoConnection2 = layoutFragmentNoConnection2;
    this.profileContainer = profileContainer;
    this.profileNoConnectionContainer = profileNoConnectionContainer;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // unattached, and root only supplies layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, ResourceIds.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, ResourceIds.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_profile, because the layout id selects
    // which binding is created.
    return (FragmentProfileBinding) bind(component, view, ResourceIds.layout.fragment_profile);
  }
}
