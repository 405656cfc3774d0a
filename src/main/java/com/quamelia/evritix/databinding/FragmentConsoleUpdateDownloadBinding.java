/*
 * Declares the fragment_console_update_download binding, which exposes a single plain View and
 * offers static inflate and bind helpers. The two-argument and three-argument inflate overloads
 * add DataBindingUtil's default component and call the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the library
 * lookup keyed by the same id.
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
 * Binding for fragment_console_update_download.
 */
public abstract class FragmentConsoleUpdateDownloadBinding extends ViewDataBinding {
  /**
   * The field is typed as View, so callers get only base View methods without casting.
   */
  @NonNull
  public final android.view.View updateDownloadStayClose;

  /**
   * Only the subclass calls this, passing the view it found by id.
   */
  protected FragmentConsoleUpdateDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View updateDownloadStayClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateDownloadStayClose = updateDownloadStayClose;
  }

  @NonNull
  public static FragmentConsoleUpdateDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which can be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root can be null; when attachToRoot is true the new hierarchy is added to root.
    return ViewDataBinding.<FragmentConsoleUpdateDownloadBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsoleUpdateDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent and adds nothing to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleUpdateDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the result detached for the caller to place.
    return ViewDataBinding.<FragmentConsoleUpdateDownloadBinding>inflateInternal(inflater, ResourceIds.layout.fragment_console_update_download, null, false, component);
  }

  public static FragmentConsoleUpdateDownloadBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsoleUpdateDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to a fragment_console_update_download hierarchy.
    return (FragmentConsoleUpdateDownloadBinding) bind(component, view, ResourceIds.layout.fragment_console_update_download);
  }
}
