/*
 * Exposes the views of fragment_send_app_data as final fields: a close view, six switches, a send
 * button and a status text. It also offers static factories that inflate the layout or attach to
 * an existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component overloads, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. The concrete subclass finds each view by id and hands it to the protected
 * constructor, so the fields never change after construction.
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
 * Binding for fragment_send_app_data.
 */
public abstract class FragmentSendAppDataBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View close;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat collectInternalFiles;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat collectPreferences;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat collectRealmData;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat collectViFiles;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat collectWorkoutAnalytics;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat dumpLogs;

  @NonNull
  public final android.widget.Button sendButton;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * The nine views must arrive in parameter order; the subclass fills them from mapping slots 1 to
   * 9.
   */
  protected FragmentSendAppDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      androidx.appcompat.widget.SwitchCompat collectInternalFiles,
      androidx.appcompat.widget.SwitchCompat collectPreferences,
      androidx.appcompat.widget.SwitchCompat collectRealmData,
      androidx.appcompat.widget.SwitchCompat collectViFiles,
      androidx.appcompat.widget.SwitchCompat collectWorkoutAnalytics,
      androidx.appcompat.widget.SwitchCompat dumpLogs,
      android.widget.Button sendButton,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.collectInternalFiles = collectInternalFiles;
    this.collectPreferences = collectPreferences;
    this.collectRealmData = collectRealmData;
    this.collectViFiles = collectViFiles;
    this.collectWorkoutAnalytics = collectWorkoutAnalytics;
    this.dumpLogs = dumpLogs;
    this.sendButton = sendButton;
    this.statusText = statusText;
  }

  @NonNull
  public static FragmentSendAppDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendAppDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // unattached, and root only supplies layout parameters.
    return ViewDataBinding.<FragmentSendAppDataBinding>inflateInternal(inflater, ResourceIds.layout.fragment_send_app_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendAppDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is never attached.
    return ViewDataBinding.<FragmentSendAppDataBinding>inflateInternal(inflater, ResourceIds.layout.fragment_send_app_data, null, false, component);
  }

  public static FragmentSendAppDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendAppDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_send_app_data.
    return (FragmentSendAppDataBinding) bind(component, view, ResourceIds.layout.fragment_send_app_data);
  }
}
