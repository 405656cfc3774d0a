/*
 * Gives typed access to the view_change_service layout through static bind and inflate factories.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which take an explicit component and cast the ViewDataBinding that the
 * data binding library builds for this layout id. The class declares no view fields, so the
 * binding carries only its root.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewChangeServiceBinding extends ViewDataBinding {

  /**
   * Subclasses pass the root view and their count of observed local fields straight through to
   * ViewDataBinding.
   */
  protected ViewChangeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewChangeServiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewChangeServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChangeServiceBinding bind(View view, Object bindingComponent) {
    // The binding is resolved by this layout id, so the view passed in must have been inflated
    // from view_change_service for the cast to hold.
    return (ViewChangeServiceBinding) bind(bindingComponent, view, ResourceIds.layout.view_change_service);
  }

  @Deprecated
  public static ViewChangeServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ViewChangeServiceBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_change_service, root, attachToRoot, bindingComponent);
  }

  public static ViewChangeServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChangeServiceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new root detached, for the caller to add
    // somewhere later.
    return (ViewChangeServiceBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_change_service, null, false, bindingComponent);
  }
}
