/*
 * Gives typed access to the single primary Button of the fragment_maintenance_reminder_modal
 * layout. The binding is built either by inflating that layout or by attaching to a view that
 * already holds it. All overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_maintenance_reminder_modal.
 */
public abstract class FragmentMaintenanceReminderModalBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always refers to the button found when the
   * binding was created.
   */
  @NonNull
  public final android.widget.Button primaryBtn;

  protected FragmentMaintenanceReminderModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button primaryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryBtn = primaryBtn;
  }

  @NonNull
  public static FragmentMaintenanceReminderModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceReminderModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceReminderModalBinding>inflateInternal(inflater, ResourceIds.layout.fragment_maintenance_reminder_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceReminderModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceReminderModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentMaintenanceReminderModalBinding>inflateInternal(inflater, ResourceIds.layout.fragment_maintenance_reminder_modal, null, false, component);
  }

  public static FragmentMaintenanceReminderModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceReminderModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view; the cast holds only if that view was inflated from
    // this layout.
    return (FragmentMaintenanceReminderModalBinding) bind(component, view, ResourceIds.layout.fragment_maintenance_reminder_modal);
  }
}
