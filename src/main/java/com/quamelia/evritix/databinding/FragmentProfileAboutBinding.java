/*
 * Declares the typed view fields for the profile about layout and the static factories that
 * inflate it or bind to it. Subclasses resolve the three views and pass them up through the
 * constructor. Each factory goes through ViewDataBinding with the fragment_profile_about layout
 * resource and returns the result as this type.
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
 * Binding for fragment_profile_about.
 */
public abstract class FragmentProfileAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutApp;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewProfileAbout;

  /**
   * The three views arrive already resolved by the subclass. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected FragmentProfileAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aboutApp,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView recyclerViewProfileAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.back = back;
    this.recyclerViewProfileAbout = recyclerViewProfileAbout;
  }

  /**
   * Uses the default component and hands off to the four-argument form, which does the inflation.
   */
  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<FragmentProfileAboutBinding>inflateInternal(inflater, ResourceIds.layout.fragment_profile_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<FragmentProfileAboutBinding>inflateInternal(inflater, ResourceIds.layout.fragment_profile_about, null, false, component);
  }

  public static FragmentProfileAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. bind looks up the binding for that layout
    // resource, and the cast narrows the result.
    return (FragmentProfileAboutBinding) bind(component, view, ResourceIds.layout.fragment_profile_about);
  }
}
