/*
 * Gives typed access to the views of the privacy-center layout, either by inflating that layout or
 * by attaching to a view already inflated from it. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * twin. The twin hands the layout resource to ViewDataBinding. The four view fields are final and
 * set once in the constructor, so a subclass must pass them already resolved from the view tree.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentPrivacyCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView privacyCenterBackArrow;

  @NonNull
  public final TextView privacyCenterTitle;

  @NonNull
  public final RecyclerView recyclerViewPrivacyCenter;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it; the four views are stored as given.
   */
  protected FragmentPrivacyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView privacyCenterBackArrow, TextView privacyCenterTitle,
      RecyclerView recyclerViewPrivacyCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.privacyCenterBackArrow = privacyCenterBackArrow;
    this.privacyCenterTitle = privacyCenterTitle;
    this.recyclerViewPrivacyCenter = recyclerViewPrivacyCenter;
  }

  @NonNull
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path with a parent ends here. When attachToRoot is false, the parent only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPrivacyCenterBinding>inflateInternal(inflater, ResourceIds.layout.fragment_privacy_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and takes no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentPrivacyCenterBinding>inflateInternal(inflater, ResourceIds.layout.fragment_privacy_center, null, false, component);
  }

  public static FragmentPrivacyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from fragment_privacy_center; the result
    // is cast to this type.
    return (FragmentPrivacyCenterBinding)bind(component, view, ResourceIds.layout.fragment_privacy_center);
  }
}
