/*
 * Gives typed access to the eight views of the troubleshooting tip item and supplies inflate and
 * bind entry points for its layout. Each convenience overload fills in DataBindingUtil's default
 * component and delegates to a deprecated overload that takes the component explicitly. That
 * overload passes list_item_troubleshooting_tip to ViewDataBinding to get the concrete binding
 * back. The fields are assigned only by the protected constructor, which receives views the
 * concrete class found by id.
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
 * Binding for list_item_troubleshooting_tip.
 */
public abstract class ListItemTroubleshootingTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView troubleshootingTipBullet;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final android.view.View troubleshootingTipIndent;

  @NonNull
  public final android.widget.TextView troubleshootingTipText;

  @NonNull
  public final android.widget.TextView troubleshootingTipsDescription;

  @NonNull
  public final android.widget.TextView troubleshootingTipsSectionHeader;

  @NonNull
  public final android.widget.ImageView troubleshootingTipsSectionImage;

  @NonNull
  public final android.widget.TextView troubleshootingTipsSectionWithImageTextview;

  @NonNull
  public final android.widget.TextView troubleshootingTipsTitle;

  /**
   * Arguments arrive in slots 1 to 8 order from the concrete class's bindings array.
   * _localFieldCount is 0 there, meaning no observable fields are tracked.
   */
  protected ListItemTroubleshootingTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView troubleshootingTipBullet,
      android.view.View troubleshootingTipIndent,
      android.widget.TextView troubleshootingTipText,
      android.widget.TextView troubleshootingTipsDescription,
      android.widget.TextView troubleshootingTipsSectionHeader,
      android.widget.ImageView troubleshootingTipsSectionImage,
      android.widget.TextView troubleshootingTipsSectionWithImageTextview,
      android.widget.TextView troubleshootingTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.troubleshootingTipBullet = troubleshootingTipBullet;
    this.troubleshootingTipIndent = troubleshootingTipIndent;
    this.troubleshootingTipText = troubleshootingTipText;
    this.troubleshootingTipsDescription = troubleshootingTipsDescription;
    this.troubleshootingTipsSectionHeader = troubleshootingTipsSectionHeader;
    this.troubleshootingTipsSectionImage = troubleshootingTipsSectionImage;
    this.troubleshootingTipsSectionWithImageTextview = troubleshootingTipsSectionWithImageTextview;
    this.troubleshootingTipsTitle = troubleshootingTipsTitle;
  }

  @NonNull
  public static ListItemTroubleshootingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that uses the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTroubleshootingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. With false and a non-null root, only root's
    // layout parameters are applied.
    return ViewDataBinding.<ListItemTroubleshootingTipBinding>inflateInternal(inflater, ResourceIds.layout.list_item_troubleshooting_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTroubleshootingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTroubleshootingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both the parent and attachToRoot are off, so the caller must add the binding's root view to
    // a hierarchy.
    return ViewDataBinding.<ListItemTroubleshootingTipBinding>inflateInternal(inflater, ResourceIds.layout.list_item_troubleshooting_tip, null, false, component);
  }

  public static ListItemTroubleshootingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTroubleshootingTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_troubleshooting_tip for the lookup and the cast to
    // this type to succeed.
    return (ListItemTroubleshootingTipBinding) bind(component, view, ResourceIds.layout.list_item_troubleshooting_tip);
  }
}
