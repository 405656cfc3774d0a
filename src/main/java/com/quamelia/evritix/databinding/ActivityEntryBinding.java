/*
 * Base type for the entry activity binding. It exposes the FragmentContainerView as
 * contentContainer, and its static inflate and bind factories all resolve to the activity_entry
 * layout. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEntryBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView contentContainer;

    /**
     * contentContainer is final and set once from slot 0 of the subclass's binding array.
     */
    protected ActivityEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView contentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ActivityEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityEntryBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.activity_entry, root, attachToRoot, component);
    }

  public static ActivityEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityEntryBinding inflate(LayoutInflater inflater, Object component) {
      // A null root and false leave the inflated view detached.
      return (ActivityEntryBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.activity_entry, null, false, component);
    }

  public static ActivityEntryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityEntryBinding bind(View view, Object component) {
      // Wraps an already inflated view rather than inflating a new one.
      return (ActivityEntryBinding)ViewDataBinding.bind(component, view, com.quamelia.evritix.ResourceIds.layout.activity_entry);
    }
}
