/*
 * Gives typed access to the acivity_about layout, exposing the fragment container and the back
 * button as final fields once the views are found. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with ResourceIds.layout.acivity_about. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class AcivityAboutBinding extends ViewDataBinding {
  public final FrameLayout aboutActivityFragmentContainer;

  public final Button aboutBack;

  protected AcivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aboutActivityFragmentContainer, Button aboutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutActivityFragmentContainer = aboutActivityFragmentContainer;
    this.aboutBack = aboutBack;
  }

  public static AcivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
    // root, and when it is false, root still lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((AcivityAboutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.acivity_about, root, attachToRoot, component));
  }

  public static AcivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent, so the inflated views get no layout parameters from a container and are
    // not attached.
    return ((AcivityAboutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.acivity_about, null, false, component));
  }

  public static AcivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityAboutBinding bind(View view, Object component) {
    return ((AcivityAboutBinding)bind(component, view, ResourceIds.layout.acivity_about));
  }
}
