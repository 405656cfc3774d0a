/*
 * Declares the binding type for the activity_create_profile layout, exposing its single
 * FragmentContainerView and the static entry points that produce an instance. The inflate
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which inflate the layout through inflateInternal. bind does the same
 * for a view that is already inflated and casts the result to this type.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quamelia.evritix.ResourceIds;

public abstract class ActivityCreateProfileBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contentContainer;

  /**
   * Subclasses pass the container view they have already found; the local field count goes
   * straight to ViewDataBinding and sets how many observed fields it tracks.
   */
  protected ActivityCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, ResourceIds.layout.activity_create_profile, null, false, component);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, ResourceIds.layout.activity_create_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout id, so the result is cast to this
    // type.
    return (ActivityCreateProfileBinding)bind(component, view, ResourceIds.layout.activity_create_profile);
  }
}
