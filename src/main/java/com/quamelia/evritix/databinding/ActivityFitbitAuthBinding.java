/*
 * Gives typed entry points for the activity_fitbit_auth layout binding. The inflate overloads
 * build a new view tree from a LayoutInflater, and the bind overloads wrap a view that already
 * exists. The short overloads supply DataBindingUtil's default component and delegate to the
 * longer ones, which hand the layout id to ViewDataBinding. The binding exposes no views or
 * variables of its own.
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

public abstract class ActivityFitbitAuthBinding extends ViewDataBinding {
  @NonNull
  public static ActivityFitbitAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitbitAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ActivityFitbitAuthBinding>inflateInternal(inflater, ResourceIds.layout.activity_fitbit_auth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFitbitAuthBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitbitAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached, without layout params from
    // any parent.
    return ViewDataBinding.<ActivityFitbitAuthBinding>inflateInternal(inflater, ResourceIds.layout.activity_fitbit_auth, null, false, bindingComponent);
  }

  public static ActivityFitbitAuthBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFitbitAuthBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ActivityFitbitAuthBinding)bind(bindingComponent, view, ResourceIds.layout.activity_fitbit_auth);
  }

  protected ActivityFitbitAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
