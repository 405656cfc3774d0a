/*
 * Abstract binding that exposes the two text views of item_user_selection_option_add_profile as
 * final fields. Callers obtain an instance only through the static factories. The short inflate
 * and bind overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type.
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
 * Binding for item_user_selection_option_add_profile.
 */
public abstract class ItemUserSelectionOptionAddProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView initials;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The concrete subclass locates the views and passes them in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemUserSelectionOptionAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView initials,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initials = initials;
    this.title = title;
  }

  /**
   * root and attachToRoot carry LayoutInflater's meaning: with attachToRoot false the new view
   * takes root's layout parameters but is not added to it.
   */
  @NonNull
  public static ItemUserSelectionOptionAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectionOptionAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectionOptionAddProfileBinding>inflateInternal(inflater, ResourceIds.layout.item_user_selection_option_add_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSelectionOptionAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the returned root view is
   * detached.
   */
  @NonNull
  @Deprecated
  public static ItemUserSelectionOptionAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectionOptionAddProfileBinding>inflateInternal(inflater, ResourceIds.layout.item_user_selection_option_add_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemUserSelectionOptionAddProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSelectionOptionAddProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSelectionOptionAddProfileBinding) bind(component, view, ResourceIds.layout.item_user_selection_option_add_profile);
  }
}
