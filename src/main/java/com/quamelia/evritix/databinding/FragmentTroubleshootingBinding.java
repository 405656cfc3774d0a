/*
 * Declares the public references for the troubleshooting layout, which are a close ImageView, a
 * LinearLayout for that button and a RecyclerView for the list, plus the static ways to obtain a
 * binding. The inflate overloads end in inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.fragment_troubleshooting. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.R;

public abstract class FragmentTroubleshootingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView troubleshootingCloseButton;

  @NonNull
  public final LinearLayout troubleshootingCloseButtonLayout;

  @NonNull
  public final RecyclerView troubleshootingList;

  protected FragmentTroubleshootingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView troubleshootingCloseButton, LinearLayout troubleshootingCloseButtonLayout,
      RecyclerView troubleshootingList) {
    // _localFieldCount sets how many local observable field slots the superclass keeps; the
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.troubleshootingCloseButton = troubleshootingCloseButton;
    this.troubleshootingCloseButtonLayout = troubleshootingCloseButtonLayout;
    this.troubleshootingList = troubleshootingList;
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the layout params of the inflated view.
    return (FragmentTroubleshootingBinding)ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTroubleshootingBinding)ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, null, false, component);
  }

  public static FragmentTroubleshootingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleshootingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTroubleshootingBinding)bind(component, view, R.layout.fragment_troubleshooting);
  }
}
