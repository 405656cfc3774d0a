/*
 * Holds the views of a channel tab navigation layout that comes in more than one form. One form
 * has channelHamburgerView, channelSelectedTab and channelTabPhone. Another has the four channel
 * buttons: channelExploreTheWorld, channelFavorites, channelLearn and channelLibrary. Each
 * concrete subclass passes null for the views its form lacks, so every field is @Nullable and
 * callers must check a field before using it. The static inflate and bind methods all use the
 * channel_tab_navigation layout id.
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

/**
 * Binding for channel_tab_navigation.
 */
public abstract class ChannelTabNavigationBinding extends ViewDataBinding {
  /**
   * Set only by the subclass that finds the four channel buttons. It is null in the subclass that
   * finds the hamburger view.
   */
  @Nullable
  public final android.widget.Button channelExploreTheWorld;

  @Nullable
  public final android.widget.Button channelFavorites;

  /**
   * The reverse case: present only together with channelSelectedTab and channelTabPhone, and null
   * alongside the four channel buttons.
   */
  @Nullable
  public final com.airbnb.lottie.LottieAnimationView channelHamburgerView;

  @Nullable
  public final android.widget.Button channelLearn;

  @Nullable
  public final android.widget.Button channelLibrary;

  @Nullable
  public final android.widget.Button channelSelectedTab;

  @Nullable
  public final android.widget.LinearLayout channelTabPhone;

  /**
   * The seven parameters cover the union of both forms, in alphabetical order. A subclass passes
   * null for each position it does not fill.
   */
  protected ChannelTabNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button channelExploreTheWorld,
      android.widget.Button channelFavorites,
      com.airbnb.lottie.LottieAnimationView channelHamburgerView,
      android.widget.Button channelLearn,
      android.widget.Button channelLibrary,
      android.widget.Button channelSelectedTab,
      android.widget.LinearLayout channelTabPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelExploreTheWorld = channelExploreTheWorld;
    this.channelFavorites = channelFavorites;
    this.channelHamburgerView = channelHamburgerView;
    this.channelLearn = channelLearn;
    this.channelLibrary = channelLibrary;
    this.channelSelectedTab = channelSelectedTab;
    this.channelTabPhone = channelTabPhone;
  }

  @NonNull
  public static ChannelTabNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on. Whichever subclass comes back, some of its fields will be
    // null, as described above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelTabNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelTabNavigationBinding>inflateInternal(inflater, ResourceIds.layout.channel_tab_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelTabNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelTabNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChannelTabNavigationBinding>inflateInternal(inflater, ResourceIds.layout.channel_tab_navigation, null, false, component);
  }

  public static ChannelTabNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelTabNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for either subclass, since both extend this class.
    return (ChannelTabNavigationBinding) bind(component, view, ResourceIds.layout.channel_tab_navigation);
  }
}
