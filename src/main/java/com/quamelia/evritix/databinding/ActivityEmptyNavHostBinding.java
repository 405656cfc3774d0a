/*
 * Base type for the empty nav host binding. It exposes the FragmentContainerView as host, and its
 * static inflate and bind factories resolve to that one layout resource. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take it.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmptyNavHostBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView host;

    /**
     * host is final and set once from slot 0 of the subclass's binding array.
     */
    protected ActivityEmptyNavHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView host
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.host = host;
    }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ActivityEmptyNavHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityEmptyNavHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityEmptyNavHostBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.activity_empty_nav_host, root, attachToRoot, component);
    }

  public static ActivityEmptyNavHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityEmptyNavHostBinding inflate(LayoutInflater inflater, Object component) {
      // A null root and false leave the inflated view detached.
      return (ActivityEmptyNavHostBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.activity_empty_nav_host, null, false, component);
    }

  public static ActivityEmptyNavHostBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityEmptyNavHostBinding bind(View view, Object component) {
      // Wraps an already inflated view rather than inflating a new one.
      return (ActivityEmptyNavHostBinding)ViewDataBinding.bind(component, view, com.quamelia.evritix.ResourceIds.layout.activity_empty_nav_host);
    }
}
