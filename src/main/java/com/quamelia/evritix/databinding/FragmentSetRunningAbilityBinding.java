/*
 * Gives typed, final references to the views of the running-ability layout, plus static factories
 * for R.layout.fragment_set_running_ability. The plain factories forward to an overload with
 * DataBindingUtil's default component, and the deprecated component overloads cast the result of
 * ViewDataBinding's bind or inflateInternal. Concrete subclasses set every field once through the
 * protected constructor. A subclass passes null for the views its layout variant does not map, so
 * several fields can be null.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.R;

public abstract class FragmentSetRunningAbilityBinding extends ViewDataBinding {
  /**
   * Typed as plain View because the variants supply different kinds of view: the default variant
   * maps content_container, while the Sw600dp variant uses the view that holds the error bar
   * include.
   */
  public final View contentContainer;

  public final ErrorBarBinding errorBar;

  /**
   * Null in FragmentSetRunningAbilityBindingImpl; only the Sw600dp variant maps a title view here.
   */
  public final TextView fitnessLevelTitle;

  public final RelativeLayout halContainer;

  public final Button runningAbilityBack;

  public final Button runningAbilityNext;

  public final RecyclerView runningAbilityRecyclerView;

  /**
   * Null in FragmentSetRunningAbilityBindingSw600dpImpl; check it before use in shared code.
   */
  public final RelativeLayout runningAbilityTitleContainer;

  /**
   * Null in FragmentSetRunningAbilityBindingImpl, so callers that scroll must check it.
   */
  public final NestedScrollView scrollViewSetRunning;

  /**
   * Null in FragmentSetRunningAbilityBindingSw600dpImpl, which maps no top container.
   */
  public final RelativeLayout topHalContainer;

  protected FragmentSetRunningAbilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentContainer, ErrorBarBinding errorBar,
      TextView fitnessLevelTitle, RelativeLayout halContainer, Button runningAbilityBack,
      Button runningAbilityNext, RecyclerView runningAbilityRecyclerView,
      RelativeLayout runningAbilityTitleContainer, NestedScrollView scrollViewSetRunning,
      RelativeLayout topHalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.errorBar = errorBar;
    this.fitnessLevelTitle = fitnessLevelTitle;
    this.halContainer = halContainer;
    this.runningAbilityBack = runningAbilityBack;
    this.runningAbilityNext = runningAbilityNext;
    this.runningAbilityRecyclerView = runningAbilityRecyclerView;
    this.runningAbilityTitleContainer = runningAbilityTitleContainer;
    this.scrollViewSetRunning = scrollViewSetRunning;
    this.topHalContainer = topHalContainer;
  }

  /**
   * Expects the root of an already inflated fragment_set_running_ability layout and uses the
   * default component.
   */
  public static FragmentSetRunningAbilityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetRunningAbilityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetRunningAbilityBinding bind(View view,
      Object component) {
    return (FragmentSetRunningAbilityBinding)bind(component, view, R.layout.fragment_set_running_ability);
  }

  @Deprecated
  public static FragmentSetRunningAbilityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSetRunningAbilityBinding)inflateInternal(inflater, R.layout.fragment_set_running_ability, root, attachToRoot, component);
  }

  public static FragmentSetRunningAbilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetRunningAbilityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // view to a hierarchy.
    return (FragmentSetRunningAbilityBinding)inflateInternal(inflater, R.layout.fragment_set_running_ability, null, false, component);
  }
}
