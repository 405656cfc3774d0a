/*
 * Exposes the back button, icon, text and title views of fragment_service_instruction as final
 * fields, and offers static factories that inflate the layout or attach to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component
 * overloads. Those overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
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
 * Binding for fragment_service_instruction.
 */
public abstract class FragmentServiceInstructionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive in field order; the subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected FragmentServiceInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.ImageView icon,
      android.widget.TextView text,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentServiceInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot chooses between adding the inflated tree to root and
    // returning it unattached.
    return ViewDataBinding.<FragmentServiceInstructionBinding>inflateInternal(inflater, ResourceIds.layout.fragment_service_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller must add its root view to a parent itself.
    return ViewDataBinding.<FragmentServiceInstructionBinding>inflateInternal(inflater, ResourceIds.layout.fragment_service_instruction, null, false, component);
  }

  public static FragmentServiceInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentServiceInstructionBinding) bind(component, view, ResourceIds.layout.fragment_service_instruction);
  }
}
