/*
 * Gives typed access to six views of the fragment_manage_profiles layout: a plain View, four
 * TextViews and a RecyclerView. The binding is built either by inflating the layout or by
 * attaching to a view that already holds it. The abstract class fixes the field set, and
 * FragmentManageProfilesBindingImpl and FragmentManageProfilesBindingSw600dpImpl each fill it
 * through the protected constructor. Every static overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. DataBindingUtil.getDefaultComponent() fills in
 * when no component is given.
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
 * Binding for fragment_manage_profiles.
 */
public abstract class FragmentManageProfilesBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View manageProfiles;

  @NonNull
  public final android.widget.TextView manageProfilesCancel;

  @NonNull
  public final android.widget.TextView manageProfilesDescription;

  /**
   * Only the view reference is held; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView manageProfilesRecyclerView;

  @NonNull
  public final android.widget.TextView manageProfilesUnPair;

  @NonNull
  public final android.widget.TextView primaryText;

  /**
   * Arguments must come in this order; both subclasses pass their bindings array slots 1 to 6 to
   * these six parameters in sequence.
   */
  protected FragmentManageProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View manageProfiles,
      android.widget.TextView manageProfilesCancel,
      android.widget.TextView manageProfilesDescription,
      androidx.recyclerview.widget.RecyclerView manageProfilesRecyclerView,
      android.widget.TextView manageProfilesUnPair,
      android.widget.TextView primaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageProfiles = manageProfiles;
    this.manageProfilesCancel = manageProfilesCancel;
    this.manageProfilesDescription = manageProfilesDescription;
    this.manageProfilesRecyclerView = manageProfilesRecyclerView;
    this.manageProfilesUnPair = manageProfilesUnPair;
    this.primaryText = primaryText;
  }

  @NonNull
  public static FragmentManageProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast to this type relies on the layout id naming this layout.
    return ViewDataBinding.<FragmentManageProfilesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_manage_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageProfilesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_manage_profiles, null, false, component);
  }

  /**
   * Uses the default component and delegates to the two-argument bind.
   */
  public static FragmentManageProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageProfilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageProfilesBinding) bind(component, view, ResourceIds.layout.fragment_manage_profiles);
  }
}
