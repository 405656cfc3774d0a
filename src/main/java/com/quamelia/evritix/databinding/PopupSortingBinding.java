/*
 * Holds the views of the sorting popup layout as public final fields: an arrow image, a
 * LinearLayout menu, the ConstraintLayout root and a RecyclerView list. Static factories return a
 * binding for that layout. Each factory ends in inflateInternal or bind with the popup_sorting
 * layout id, and the default component is filled in when the caller gives none.
 * PopupSortingBindingImpl supplies the actual views from the inflated tree.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class PopupSortingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popupArrow;

  @NonNull
  public final LinearLayout profileMenu;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView sortsList;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored exactly as given.
   */
  protected PopupSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popupArrow, LinearLayout profileMenu, ConstraintLayout root,
      RecyclerView sortsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupArrow = popupArrow;
    this.profileMenu = profileMenu;
    this.root = root;
    this.sortsList = sortsList;
  }

  @NonNull
  public static PopupSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_sorting, attaching it to root only when attachToRoot is true. With a null
    // root, LayoutInflater applies no parent layout params.
    return ViewDataBinding.<PopupSortingBinding>inflateInternal(inflater, ResourceIds.layout.popup_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the popup is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<PopupSortingBinding>inflateInternal(inflater, ResourceIds.layout.popup_sorting, null, false, component);
  }

  @NonNull
  public static PopupSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from popup_sorting. The cast relies
    // on that layout id matching.
    return (PopupSortingBinding)bind(component, view, ResourceIds.layout.popup_sorting);
  }
}
