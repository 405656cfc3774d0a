/*
 * Gives typed access to the popup_machine_profiles layout. The layout has a scrolling profile list
 * in a container, an add-profile control, manage-profiles and log-out texts, an arrow, a shadow
 * and a divider, with the ConstraintLayout root exposed as rootSwitchPopup. The inflate overloads
 * without a component fill in the library's default one and forward to the deprecated overloads,
 * which work through the base class; bind wraps an existing root. PopupMachineProfilesBindingImpl
 * fills all eleven references.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class PopupMachineProfilesBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods apply without a cast; the same holds for shadow.
   */
  public final View bottomDivider2;

  public final NestedScrollView nestedScroll;

  public final LinearLayout popupArrow;

  public final TextView popupLogOut;

  public final LinearLayout popupMachineProfilesBtnAddProfile;

  public final TextView popupManageProfiles;

  /**
   * The binding holds only the RecyclerView reference; nothing here sets an adapter or a layout
   * manager on it.
   */
  public final RecyclerView profileList;

  public final LinearLayout profileListContainer;

  /**
   * This is the root view of the layout, slot 0 in PopupMachineProfilesBindingImpl, and not a
   * child.
   */
  public final ConstraintLayout rootSwitchPopup;

  public final View shadow;

  public final LinearLayout switchProfileButtons;

  /**
   * The eleven parameters are in alphabetical field order, unlike the slot order in the subclass,
   * so each view must go to its matching position.
   */
  protected PopupMachineProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider2, NestedScrollView nestedScroll, LinearLayout popupArrow,
      TextView popupLogOut, LinearLayout popupMachineProfilesBtnAddProfile,
      TextView popupManageProfiles, RecyclerView profileList, LinearLayout profileListContainer,
      ConstraintLayout rootSwitchPopup, View shadow, LinearLayout switchProfileButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider2 = bottomDivider2;
    this.nestedScroll = nestedScroll;
    this.popupArrow = popupArrow;
    this.popupLogOut = popupLogOut;
    this.popupMachineProfilesBtnAddProfile = popupMachineProfilesBtnAddProfile;
    this.popupManageProfiles = popupManageProfiles;
    this.profileList = profileList;
    this.profileListContainer = profileListContainer;
    this.rootSwitchPopup = rootSwitchPopup;
    this.shadow = shadow;
    this.switchProfileButtons = switchProfileButtons;
  }

  public static PopupMachineProfilesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMachineProfilesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the popup content is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupMachineProfilesBinding>inflateInternal(inflater, ResourceIds.layout.popup_machine_profiles, root, attachToRoot, component);
  }

  public static PopupMachineProfilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMachineProfilesBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the returned root is not attached, and the caller places it, for example
    // in a popup window.
    return ViewDataBinding.<PopupMachineProfilesBinding>inflateInternal(inflater, ResourceIds.layout.popup_machine_profiles, null, false, component);
  }

  public static PopupMachineProfilesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMachineProfilesBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build for view before the cast
    // narrows it.
    return (PopupMachineProfilesBinding)bind(component, view, ResourceIds.layout.popup_machine_profiles);
  }
}
