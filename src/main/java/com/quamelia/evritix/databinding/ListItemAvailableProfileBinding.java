/*
 * Gives typed access to an available-profile list row: the root LinearLayout, an inner
 * LinearLayout, a loading spinner, a round initial icon, and name, slot and status texts. Callers
 * build the row by inflating list_item_available_profile, or wrap an existing row with bind. Both
 * paths yield a subclass instance whose seven view fields are fixed at construction. Overloads
 * without a component argument forward to the matching component overload with the default binding
 * component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView;

public abstract class ListItemAvailableProfileBinding extends ViewDataBinding {
  /**
   * The inner LinearLayout, mapped by its id linearLayout3.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The row's root view; it is the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout popupMenuAvailableProfile;

  /**
   * A ContentLoadingProgressBar; showing and hiding it is left to callers of the binding.
   */
  @NonNull
  public final ContentLoadingProgressBar profileSpinner;

  @NonNull
  public final CustomUserProfileIconRoundView userInitial;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSlot;

  @NonNull
  public final TextView userStatus;

  /**
   * The arguments follow field order, so the subclass must pass its array slots in this order.
   */
  protected ListItemAvailableProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout3, LinearLayout popupMenuAvailableProfile,
      ContentLoadingProgressBar profileSpinner, CustomUserProfileIconRoundView userInitial,
      TextView userName, TextView userSlot, TextView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout3 = linearLayout3;
    this.popupMenuAvailableProfile = popupMenuAvailableProfile;
    this.profileSpinner = profileSpinner;
    this.userInitial = userInitial;
    this.userName = userName;
    this.userSlot = userSlot;
    this.userStatus = userStatus;
  }

  @NonNull
  public static ListItemAvailableProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAvailableProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAvailableProfileBinding>inflateInternal(inflater, ResourceIds.layout.list_item_available_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAvailableProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAvailableProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent and leaves it detached for the caller to add.
    return ViewDataBinding.<ListItemAvailableProfileBinding>inflateInternal(inflater, ResourceIds.layout.list_item_available_profile, null, false, component);
  }

  public static ListItemAvailableProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAvailableProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_available_profile; the library binding is cast to
    // this type.
    return (ListItemAvailableProfileBinding)bind(component, view, ResourceIds.layout.list_item_available_profile);
  }
}
