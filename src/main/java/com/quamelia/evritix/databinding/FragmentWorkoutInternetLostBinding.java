/*
 * Declares the typed view fields of the internet-lost layout, an icon, two text views and a
 * button, together with static inflate and bind entry points. The non-deprecated calls supply the
 * default binding component and delegate to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding to create the concrete binding. Subclasses pass the found views
 * through the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorkoutInternetLostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icNoWifi;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noInternetConnectionLabel;

  @NonNull
  public final Button okayBtn;

  /**
   * The views are stored as passed; the subclass chooses which array slot supplies each one.
   */
  protected FragmentWorkoutInternetLostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icNoWifi, TextView message, TextView noInternetConnectionLabel,
      Button okayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNoWifi = icNoWifi;
    this.message = message;
    this.noInternetConnectionLabel = noInternetConnectionLabel;
    this.okayBtn = okayBtn;
  }

  @NonNull
  public static FragmentWorkoutInternetLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkoutInternetLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutInternetLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutInternetLostBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_workout_internet_lost, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutInternetLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentWorkoutInternetLostBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_workout_internet_lost, null, false, component);
  }

  public static FragmentWorkoutInternetLostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutInternetLostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the internet-lost layout and casts the result to this
    // type.
    return (FragmentWorkoutInternetLostBinding)bind(component, view, com.quamelia.evritix.ResourceIds.layout.fragment_workout_internet_lost);
  }
}
