/*
 * Declares the top navigation bar's view references and a nullable title variable, plus static
 * factories for the view_top_nav_bar layout. Callers set the title through the abstract
 * setTitleText. The concrete subclass stores the title in mTitleText, where getTitleText reads it
 * back, and applies it to the title view on its next rebind. The factories either inflate the
 * layout or wrap an already-inflated view, and the views reach the final fields only through the
 * protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewTopNavBarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageButton backButtonIcon;
  @NonNull
  public final Button backButtonText;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final View headerContainerView;
  @NonNull
  public final TextView title;
  // variables
  @Nullable
  protected String mTitleText;

  /**
   * headerContainerView comes fourth here, even though it is the first root in the subclass.
   */
  protected ViewTopNavBarBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton backButtonIcon, Button backButtonText, Button cancelButton,
      View headerContainerView, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.backButtonIcon = backButtonIcon;
    this.backButtonText = backButtonText;
    this.cancelButton = cancelButton;
    this.headerContainerView = headerContainerView;
    this.title = title;
  }

  @NonNull
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component; the result is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates view_top_nav_bar under the parent, or into it when attachToParent is true, and
    // casts the result.
    return (ViewTopNavBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_top_nav_bar, parent, attachToParent, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the inflated views are returned without being attached
    // anywhere.
    return (ViewTopNavBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_top_nav_bar, null, false, bindingComponent);
  }
  public static ViewTopNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewTopNavBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps views already inflated from view_top_nav_bar by passing this layout's id to the base
    // bind call.
    return (ViewTopNavBarBinding)bind(bindingComponent, view, ResourceIds.layout.view_top_nav_bar);
  }
  /**
   * Gets the titleText
   */
  @Nullable
  public String getTitleText() {
    // Returns the stored value, which can differ from what the title view shows until the pending
    // rebind runs.
    return mTitleText;
  }
  /**
   * Sets the titleText
   */
  public abstract void setTitleText(@Nullable String titleText);
}
