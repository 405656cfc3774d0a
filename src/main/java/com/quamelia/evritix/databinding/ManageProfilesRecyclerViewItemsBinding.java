/*
 * Gives typed access to the manage_profiles_recycler_view_items layout. It exposes a
 * ConstraintLayout named availableProfile, a LottieAnimationView named lottieCheckbox, a
 * CustomUserProfileIconRoundView named userInitial, and userName, userSlot and userStatus as
 * TextViews. The static inflate overloads create the tree and binding together, and bind wraps a
 * tree that is already inflated. Each overload without a component argument adds DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which returns the concrete subclass.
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
 * Binding for manage_profiles_recycler_view_items.
 */
public abstract class ManageProfilesRecyclerViewItemsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout availableProfile;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieCheckbox;

  /**
   * The field is typed as the custom view class, so that class's own methods are callable without
   * a cast.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView userInitial;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView userSlot;

  @NonNull
  public final android.widget.TextView userStatus;

  /**
   * The parameter order must match the order the subclass passes bindings slots 1 to 6. The last
   * three are all TextViews, so swapping them would assign the wrong view without a cast error.
   */
  protected ManageProfilesRecyclerViewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout availableProfile,
      com.airbnb.lottie.LottieAnimationView lottieCheckbox,
      com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView userInitial,
      android.widget.TextView userName,
      android.widget.TextView userSlot,
      android.widget.TextView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableProfile = availableProfile;
    this.lottieCheckbox = lottieCheckbox;
    this.userInitial = userInitial;
    this.userName = userName;
    this.userSlot = userSlot;
    this.userStatus = userStatus;
  }

  @NonNull
  public static ManageProfilesRecyclerViewItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageProfilesRecyclerViewItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageProfilesRecyclerViewItemsBinding>inflateInternal(inflater, ResourceIds.layout.manage_profiles_recycler_view_items, root, attachToRoot, component);
  }

  @NonNull
  public static ManageProfilesRecyclerViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageProfilesRecyclerViewItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageProfilesRecyclerViewItemsBinding>inflateInternal(inflater, ResourceIds.layout.manage_profiles_recycler_view_items, null, false, component);
  }

  public static ManageProfilesRecyclerViewItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageProfilesRecyclerViewItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from manage_profiles_recycler_view_items.
    return (ManageProfilesRecyclerViewItemsBinding) bind(component, view, ResourceIds.layout.manage_profiles_recycler_view_items);
  }
}
