/*
 * Exposes the views of the fragment_health_data_consent layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every inflate and bind overload ends in a ViewDataBinding call with the layout id.
 * That call returns the concrete binding, whose constructor fills the fields once. The fields are
 * never reassigned afterwards.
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
 * Binding for fragment_health_data_consent.
 */
public abstract class FragmentHealthDataConsentBinding extends ViewDataBinding {
  /**
   * The field types match the layout. btnAccept and healthConsentBack are plain View, so a caller
   * that needs a button or a text subtype must cast.
   */
  @NonNull
  public final android.view.View btnAccept;

  @NonNull
  public final android.view.View healthConsentBack;

  @NonNull
  public final android.widget.RelativeLayout healthConsentHalContainer;

  @NonNull
  public final android.webkit.WebView healthConsentWv;

  /**
   * Receives views that have already been found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must watch for changes.
   */
  protected FragmentHealthDataConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnAccept,
      android.view.View healthConsentBack,
      android.widget.RelativeLayout healthConsentHalContainer,
      android.webkit.WebView healthConsentWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.healthConsentBack = healthConsentBack;
    this.healthConsentHalContainer = healthConsentHalContainer;
    this.healthConsentWv = healthConsentWv;
  }

  /**
   * Passes on whatever default component DataBindingUtil currently holds, so most callers never
   * deal with components.
   */
  @NonNull
  public static FragmentHealthDataConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthDataConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<FragmentHealthDataConsentBinding>inflateInternal(inflater, ResourceIds.layout.fragment_health_data_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthDataConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes have nothing to resolve against.
    // The caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthDataConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<FragmentHealthDataConsentBinding>inflateInternal(inflater, ResourceIds.layout.fragment_health_data_consent, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, not a child of it.
   */
  public static FragmentHealthDataConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthDataConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is untyped, so its result is cast to this layout's binding type.
    return (FragmentHealthDataConsentBinding) bind(component, view, ResourceIds.layout.fragment_health_data_consent);
  }
}
