/*
 * Exposes the three views of the activity_web_view layout as typed fields, with static factories
 * that inflate the layout or bind an existing view. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand ResourceIds.layout.activity_web_view to
 * ViewDataBinding.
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
 * Binding for activity_web_view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view class here, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final android.view.View backBtnTv;

  @NonNull
  public final android.webkit.WebView contentWv;

  @NonNull
  public final android.widget.FrameLayout webviewNoConnectionContainer;

  /**
   * View arguments follow field order; the subclass passes them in slot order 1 to 3.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtnTv,
      android.webkit.WebView contentWv,
      android.widget.FrameLayout webviewNoConnectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnTv = backBtnTv;
    this.contentWv = contentWv;
    this.webviewNoConnectionContainer = webviewNoConnectionContainer;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, ResourceIds.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller must attach the returned root.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, ResourceIds.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (ActivityWebViewBinding) bind(component, view, ResourceIds.layout.activity_web_view);
  }
}
