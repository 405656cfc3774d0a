/*
 * Holds typed references to the nine tagged views of a two-button modal with a form field, and
 * offers static bind and inflate helpers for its layout resource. The helpers without a component
 * argument delegate to the deprecated overloads using DataBindingUtil's default component; those
 * pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result. A subclass
 * constructor supplies each view once, and because the fields are final, a new view needs a new
 * binding.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.UserInteractionEditText;

public abstract class TwoButtonFormModalBinding extends ViewDataBinding {
  public final FrameLayout fieldContainer;

  /**
   * Typed as the app's UserInteractionEditText, so callers reach that class's methods without
   * casting.
   */
  public final UserInteractionEditText formFieldEditText;

  public final LinearLayout twoButtonButtonContainer;

  public final LinearLayout twoButtonIconTitleContainer;

  public final TextView twoButtonModalDescription;

  public final ImageView twoButtonModalIcon;

  /**
   * The primary button comes before the secondary in the constructor, but the subclass fills it
   * from slot 9 and the secondary from slot 8.
   */
  public final Button twoButtonModalPrimary;

  public final Button twoButtonModalSecondary;

  public final TextView twoButtonModalTitle;

  protected TwoButtonFormModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fieldContainer, UserInteractionEditText formFieldEditText,
      LinearLayout twoButtonButtonContainer, LinearLayout twoButtonIconTitleContainer,
      TextView twoButtonModalDescription, ImageView twoButtonModalIcon, Button twoButtonModalPrimary,
      Button twoButtonModalSecondary, TextView twoButtonModalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldContainer = fieldContainer;
    this.formFieldEditText = formFieldEditText;
    this.twoButtonButtonContainer = twoButtonButtonContainer;
    this.twoButtonIconTitleContainer = twoButtonIconTitleContainer;
    this.twoButtonModalDescription = twoButtonModalDescription;
    this.twoButtonModalIcon = twoButtonModalIcon;
    this.twoButtonModalPrimary = twoButtonModalPrimary;
    this.twoButtonModalSecondary = twoButtonModalSecondary;
    this.twoButtonModalTitle = twoButtonModalTitle;
  }

  public static TwoButtonFormModalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TwoButtonFormModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoButtonFormModalBinding bind(View view, Object component) {
    // Binds a view inflated from two_button_form_modal; the cast narrows the general result to
    // this type.
    return (TwoButtonFormModalBinding)bind(component, view, ResourceIds.layout.two_button_form_modal);
  }

  @Deprecated
  public static TwoButtonFormModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TwoButtonFormModalBinding)inflateInternal(inflater, ResourceIds.layout.two_button_form_modal, root, attachToRoot, component);
  }

  public static TwoButtonFormModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoButtonFormModalBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root view is detached and has no layout parameters from
    // a parent.
    return (TwoButtonFormModalBinding)inflateInternal(inflater, ResourceIds.layout.two_button_form_modal, null, false, component);
  }
}
