/*
 * Abstract binding for item_user_selection_option that holds references to its initials and title
 * text views. Every static factory funnels into one of two deprecated overloads. inflate passes
 * the layout id to ViewDataBinding.inflateInternal and bind passes it to ViewDataBinding.bind, and
 * both results are cast to this type. The overloads without a component argument use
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
 * Binding for item_user_selection_option.
 */
public abstract class ItemUserSelectionOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView initials;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The fields are set once here from views the subclass has already found, so they stay final for
   * the binding's life.
   */
  protected ItemUserSelectionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView initials,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initials = initials;
    this.title = title;
  }

  @NonNull
  public static ItemUserSelectionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectionOptionBinding>inflateInternal(inflater, ResourceIds.layout.item_user_selection_option, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the delegate always passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemUserSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectionOptionBinding>inflateInternal(inflater, ResourceIds.layout.item_user_selection_option, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns a binding over it rather than creating
   * new views.
   */
  public static ItemUserSelectionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSelectionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSelectionOptionBinding) bind(component, view, ResourceIds.layout.item_user_selection_option);
  }
}
