/*
 * Declares the public view references of the top tab navigation layout and the static ways to
 * obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_top_tab_navigation, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that gets built decides which of
 * the fields receive a view, and a field with no matching view in that layout holds null despite
 * its annotation.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.R;

public abstract class FragmentTopTabNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hamburgerMenuContainer;

  @NonNull
  public final LottieAnimationView hamburgerView;

  @NonNull
  public final Button journalOverview;

  @NonNull
  public final LinearLayout journalOverviewContainer;

  @NonNull
  public final Button journalPast;

  @NonNull
  public final LinearLayout journalPastContainer;

  @NonNull
  public final RelativeLayout topTabNavigationRelativeLayout;

  @NonNull
  public final Button topTabNavigationSelectedTab;

  /**
   * Both subclasses in this package fill this from slot 0 of their bindings array, the layout
   * root, so it is the only field that neither of them sets to null.
   */
  @NonNull
  public final View workoutHistoryNavigationBar;

  protected FragmentTopTabNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hamburgerMenuContainer, LottieAnimationView hamburgerView, Button journalOverview,
      LinearLayout journalOverviewContainer, Button journalPast, LinearLayout journalPastContainer,
      RelativeLayout topTabNavigationRelativeLayout, Button topTabNavigationSelectedTab,
      View workoutHistoryNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hamburgerMenuContainer = hamburgerMenuContainer;
    this.hamburgerView = hamburgerView;
    this.journalOverview = journalOverview;
    this.journalOverviewContainer = journalOverviewContainer;
    this.journalPast = journalPast;
    this.journalPastContainer = journalPastContainer;
    this.topTabNavigationRelativeLayout = topTabNavigationRelativeLayout;
    this.topTabNavigationSelectedTab = topTabNavigationSelectedTab;
    this.workoutHistoryNavigationBar = workoutHistoryNavigationBar;
  }

  @NonNull
  public static FragmentTopTabNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the returned root is not attached and its layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return (FragmentTopTabNavigationBinding)ViewDataBinding.<FragmentTopTabNavigationBinding>inflateInternal(inflater, R.layout.fragment_top_tab_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTopTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTopTabNavigationBinding)ViewDataBinding.<FragmentTopTabNavigationBinding>inflateInternal(inflater, R.layout.fragment_top_tab_navigation, null, false, component);
  }

  public static FragmentTopTabNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopTabNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for a binding of this type to come back.
    return (FragmentTopTabNavigationBinding)bind(component, view, R.layout.fragment_top_tab_navigation);
  }
}
