/*
 * Declares the typed handle for the app bar menu layout: public final fields for fourteen of its
 * views, three protected view-model slots with getters, and static factories that inflate or
 * attach the layout. Every inflate and bind overload ends in ViewDataBinding with the appbar_menu
 * layout id. Each uses the default DataBindingComponent unless a component is supplied. The view
 * fields are filled once in the constructor from views a subclass resolves. The setters are
 * abstract, so the subclass decides how setting a model leads to a rebind.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

public abstract class AppbarMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBarEntertainmentIconContainer;

  @NonNull
  public final Button appBarGetMembership;

  @NonNull
  public final LinearLayout appBarIconContainer;

  @NonNull
  public final ImageView appBarMusicIconContainer;

  @NonNull
  public final ImageView appBarUsbIcon;

  @NonNull
  public final RelativeLayout appBarUsbIconContainer;

  @NonNull
  public final ImageView appBarVolumeIconContainer;

  @NonNull
  public final ImageView appbarOfflineImage;

  @NonNull
  public final FrameLayout appbarOfflineLayout;

  @NonNull
  public final ImageView bluetoothIconContainer;

  @NonNull
  public final RelativeLayout halContainer;

  @NonNull
  public final RelativeLayout profileIconContainer;

  @NonNull
  public final CustomUserProfileIconRoundView profileImage;

  @NonNull
  public final TextView profileName;

  /**
   * These hold the current models so the getters can return them. The subclass setters write them.
   */
  protected RadioButtonViewModel mRadioButtonViewModel;

  protected TopBarViewModel mTopBar;

  protected VolumeViewModel mVolume;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to allocate for change
   * callbacks. The implementation passes 3.
   */
  protected AppbarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appBarEntertainmentIconContainer, Button appBarGetMembership,
      LinearLayout appBarIconContainer, ImageView appBarMusicIconContainer,
      ImageView appBarUsbIcon, RelativeLayout appBarUsbIconContainer,
      ImageView appBarVolumeIconContainer, ImageView appbarOfflineImage,
      FrameLayout appbarOfflineLayout, ImageView bluetoothIconContainer, RelativeLayout halContainer,
      RelativeLayout profileIconContainer, CustomUserProfileIconRoundView profileImage,
      TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEntertainmentIconContainer = appBarEntertainmentIconContainer;
    this.appBarGetMembership = appBarGetMembership;
    this.appBarIconContainer = appBarIconContainer;
    this.appBarMusicIconContainer = appBarMusicIconContainer;
    this.appBarUsbIcon = appBarUsbIcon;
    this.appBarUsbIconContainer = appBarUsbIconContainer;
    this.appBarVolumeIconContainer = appBarVolumeIconContainer;
    this.appbarOfflineImage = appbarOfflineImage;
    this.appbarOfflineLayout = appbarOfflineLayout;
    this.bluetoothIconContainer = bluetoothIconContainer;
    this.halContainer = halContainer;
    this.profileIconContainer = profileIconContainer;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  /**
   * This is abstract so the implementation can register the model for change callbacks and request
   * a rebind, not only store it.
   */
  public abstract void setRadioButtonViewModel(@Nullable RadioButtonViewModel radioButtonViewModel);

  @Nullable
  public RadioButtonViewModel getRadioButtonViewModel() {
    return mRadioButtonViewModel;
  }

  public abstract void setTopBar(@Nullable TopBarViewModel topBar);

  @Nullable
  public TopBarViewModel getTopBar() {
    return mTopBar;
  }

  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }

  /**
   * Inflates with the app-wide default component. The inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static AppbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarMenuBinding>inflateInternal(inflater, ResourceIds.layout.appbar_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout parameters and the
   * caller must add the view.
   */
  @NonNull
  public static AppbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarMenuBinding>inflateInternal(inflater, ResourceIds.layout.appbar_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppbarMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup returns the binding for appbar_menu. The cast then
    // narrows it to this type.
    return (AppbarMenuBinding)bind(component, view, ResourceIds.layout.appbar_menu);
  }
}
